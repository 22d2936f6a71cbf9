/*
 * Declares a key-based store of AdLoader instances on top of AdTrackerManager. Loaders are put,
 * set, looked up, counted, removed or cleared by string key. The two default tracker pickers pass
 * their arguments unchanged to the single and array lookups.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderCache3 extends AdTrackerManager {

    /**
     * Interface fields are implicitly public static final, so this value is computed once, when
     * the interface is initialized. The parameter of the same name in setLoader shadows it.
     */
    String cacheKey = StringDecoder.decode(new byte[]{},
            new byte[]{});

    AdLoader[] findLoaders(String key, @Nullable AdLoader conflictLoader, boolean flagRequired);

    AdLoader findLoader(String key, @Nullable AdLoader conflictLoader, boolean flagRequired);

    void putLoader(String key, AdLoader loader);

    boolean applyFlag(String loaderKey, boolean flag);

    AdLoader getLoader(String loaderKey);

    int countLoaders(String tag, boolean flagRequired);

    AdLoader removeLoader(String loaderKey);

    void clearLoader(String loaderKey);

    void setLoader(String cacheKey, AdLoader adLoader);

    /**
     * Same result as findLoader with the same three arguments; pickTrackerAds below does the same
     * for findLoaders.
     */
    default AdLoader pickTrackerAd(String key, AdLoader current, boolean preferCurrent) {
        return findLoader(key, current, preferCurrent);
    }

    default AdLoader[] pickTrackerAds(String key, AdLoader current, boolean preferCurrent) {
        return findLoaders(key, current, preferCurrent);
    }
}
