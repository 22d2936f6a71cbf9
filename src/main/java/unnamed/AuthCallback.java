/*
 * Receives an authorization result: a LoadToken on success, otherwise an error message.
 */
package unnamed;

public interface AuthCallback {
    void onSuccess(LoadToken token);

    void onError(String message);
}
