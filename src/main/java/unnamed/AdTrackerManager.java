/*
 * A LoaderSource that can also register further sources by key: addSource forwards to
 * addLoaderSource, and isTracked returns firstEntry for the key.
 */
package unnamed;

public interface AdTrackerManager extends LoaderSource {

    void addLoaderSource(String key, LoaderSource source);

    default void addSource(String key, LoaderSource source) {
        addLoaderSource(key, source);
    }

    default LoaderEntry isTracked(String key) {
        return firstEntry(key);
    }
}
