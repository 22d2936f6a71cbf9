/*
 * Single-method callback that delivers one result of type T.
 */
package unnamed;

public interface AdResultCallback<T> {
    void onResult(T result);
}
