/*
 * Listener for success, or for an error with a code and a message.
 */
package unnamed;

public interface PayStatusListener {
    void onSuccess();

    void onError(int code, String message);
}
