package unnamed;

/**
 * Callback with no-argument success and error notifications.
 */
public interface LoadCallback {
    void success();

    void error();
}
