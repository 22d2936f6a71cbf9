package unnamed;

/**
 * A single-result callback; deliver and call are aliases for onResult.
 */
public interface BoolCallback<T> {

    void onResult(T result);

    default void deliver(T result) {
        onResult(result);
    }

    default void call(T result) {
        onResult(result);
    }
}
