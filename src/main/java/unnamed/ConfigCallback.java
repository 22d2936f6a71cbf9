/*
 * Receives a RemoteConfigBean on success or a message string on failure.
 */
package unnamed;

public interface ConfigCallback {
    void onSuccess(RemoteConfigBean config);

    void onFailure(String message);
}
