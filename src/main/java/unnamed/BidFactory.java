package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface BidFactory extends LoaderSource {

    AdLoader loadAd(String adUnitId);

    boolean containsLoader(String adUnitId);

    void refreshLoaders(String adUnitId, LoaderSource source);

    void storeLoader(String adUnitId, AdLoader loader);

    default void addSource(String adUnitId, LoaderSource source) {
        refreshLoaders(adUnitId, source);
    }

    default boolean hasCache(String adUnitId) {
        return containsLoader(adUnitId);
    }

    default AdLoader getCachedLoader(String adUnitId) {
        return loadAd(adUnitId);
    }

    default AdLoader getLoader(String adUnitId) {
        return loadAd(adUnitId);
    }

    default LoaderEntry findLoader(String adUnitId) {
        return firstEntry(adUnitId);
    }
}
