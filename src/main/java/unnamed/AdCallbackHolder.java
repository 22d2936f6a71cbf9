/*
 * Six chains of default methods, each handing on to the next and ending in a no-op, false or null:
 * clear, stop, onStart, startLoad; finish, load, onStop, requestAds; isReady, tryAdvance,
 * tryCancel, checkCanLoad returning false; getTimeoutTask, getLoadTask, createLoadRunnable
 * returning null; fallback, refresh, dispatch; and reset, checkAvailability, forceRefresh,
 * updateLoaderState. Overriding a chain's last method changes the result of every earlier entry
 * point in it.
 */
package unnamed;

public interface AdCallbackHolder {

    default void clear() {
        stop();
    }

    default void stop() {
        onStart();
    }

    default void onStart() {
        startLoad();
    }

    default void startLoad() {
    }

    default void finish() {
        load();
    }

    default void load() {
        onStop();
    }

    default void onStop() {
        requestAds();
    }

    default void requestAds() {
    }

    default boolean isReady() {
        return tryAdvance();
    }

    default boolean tryAdvance() {
        return tryCancel();
    }

    default boolean tryCancel() {
        return checkCanLoad();
    }

    default boolean checkCanLoad() {
        return false;
    }

    default Runnable getTimeoutTask() {
        return getLoadTask();
    }

    default Runnable getLoadTask() {
        return createLoadRunnable();
    }

    default Runnable createLoadRunnable() {
        return null;
    }

    default void fallback() {
        refresh();
    }

    default void refresh() {
        dispatch();
    }

    default void dispatch() {
    }

    default void reset() {
        checkAvailability();
    }

    default void checkAvailability() {
        forceRefresh();
    }

    default void forceRefresh() {
        updateLoaderState();
    }

    default void updateLoaderState() {
    }
}
