/*
 * Declares a store of ad loaders looked up by string key, adding clear, count, add, replace, find
 * and pick operations to LoaderSource. Two default methods are plain aliases that pass their
 * arguments unchanged to pickLoader and getLoaderArray.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderStore extends LoaderSource {
    /**
     * As an interface field this is implicitly static and final, decoded once when the interface
     * is initialised.
     */
    String loaderTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    void clearLoaders(String str);

    AdLoader[] getLoaderArray(String str, @Nullable AdLoader adLoader, boolean z);

    int countLoaders(String str, boolean z);

    void replaceLoader(String str, AdLoader adLoader);

    void addLoader(String str, AdLoader adLoader);

    AdLoader getLoaderOrNull(String str, boolean z);

    AdLoader findLoader(String str);

    AdLoader pickLoader(String str, @Nullable AdLoader adLoader, boolean z, boolean z2);

    boolean hasLoader(String str);

    /**
     * Same arguments, same order, same result as pickLoader.
     */
    default AdLoader pickCachedAd(String key, AdLoader current, boolean preferCurrent, boolean keep) {
        return pickLoader(key, current, preferCurrent, keep);
    }

    /**
     * Same as getLoaderArray with the same three arguments.
     */
    default AdLoader[] pickCachedAds(String key, AdLoader current, boolean preferCurrent) {
        return getLoaderArray(key, current, preferCurrent);
    }
}
