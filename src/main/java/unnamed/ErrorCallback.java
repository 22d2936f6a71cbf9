/*
 * Single-method callback that receives an ErrorInfo.
 */
package unnamed;

public interface ErrorCallback {
    void onError(ErrorInfo error);
}
