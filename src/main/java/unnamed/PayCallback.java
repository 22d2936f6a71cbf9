/*
 * Callback for an outcome: either success, or failure with a code and a message.
 */
package unnamed;

public interface PayCallback {
    void onSuccess();

    void onFailure(int code, String message);
}
