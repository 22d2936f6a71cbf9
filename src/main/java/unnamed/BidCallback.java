package unnamed;

public interface BidCallback<T> {
    void onSuccess(T result);

    default void onError(String message) {
        onFailure(message);
    }

    default void onFailure(String message) {
        onFail(message);
    }

    default void onFail(String message) {
        onError(message);
    }
}
