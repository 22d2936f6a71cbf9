package unnamed;

/**
 * Result callback whose onAdsReady and onEvent defaults both forward to onResult.
 */
public interface AdEvent<T> {

    void onResult(T result);

    default void onAdsReady(T result) {
        onResult(result);
    }

    default void onEvent(T result) {
        onResult(result);
    }
}
