/*
 * A result callback whose three failure methods default to a chain from onError to onFailure to
 * onFail, so an implementer may override any one of them.
 */
package unnamed;

public interface BidCallback<T> {
    void onSuccess(T result);

    default void onError(String message) {
        onFailure(message);
    }

    default void onFailure(String message) {
        onFail(message);
    }

    /**
     * getMethod finds the runtime class's public method. If neither onError nor onFailure is
     * overridden, calling onError would loop back here forever, so the message is dropped.
     */
    default void onFail(String message) {
        try {
            if (getClass().getMethod("onError", String.class).getDeclaringClass() != BidCallback.class
                    || getClass().getMethod("onFailure", String.class).getDeclaringClass() != BidCallback.class) {
                onError(message);
            }
        } catch (NoSuchMethodException ignored) {
            // both methods are public members of this interface
        }
    }
}
