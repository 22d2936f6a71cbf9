/*
 * An ad loader registry keyed by ad unit id whose default methods are aliases for its abstract
 * members. hasCache maps to containsLoader, getCachedLoader and getLoader(id) map to loadAd, and
 * addSource maps to refreshLoaders. LoaderSource.getLoaders is satisfied by findLoaderSet.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Set;

public interface BidFactory extends LoaderSource {

    AdLoader loadAd(String adUnitId);

    boolean containsLoader(String adUnitId);

    void refreshLoaders(String adUnitId, LoaderSource source);

    void storeLoader(String adUnitId, AdLoader loader);

    Set<LoaderEntry> findLoaderSet(String adUnitId, boolean flag);

    AdLoader buildLoader(String adUnitId, AdLoader current, boolean preferCurrent, boolean keep);

    AdLoader getLoader(String adUnitId, boolean flag);

    @Override
    default Set<LoaderEntry> getLoaders(String adUnitId, boolean flag) {
        return findLoaderSet(adUnitId, flag);
    }

    /**
     * Forwards all four arguments unchanged to buildLoader.
     */
    default AdLoader pickHighEcpmAd(String adUnitId, AdLoader current, boolean preferCurrent, boolean keep) {
        return buildLoader(adUnitId, current, preferCurrent, keep);
    }

    /**
     * Wraps the single pick from buildLoader, with keep false. A null pick gives an empty array,
     * never null.
     */
    default AdLoader[] pickHighEcpmAds(String adUnitId, AdLoader current, boolean preferCurrent) {
        AdLoader loader = buildLoader(adUnitId, current, preferCurrent, false);
        return loader == null ? new AdLoader[0] : new AdLoader[]{loader};
    }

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

    /**
     * firstEntry is inherited, not declared in this interface.
     */
    default LoaderEntry findLoader(String adUnitId) {
        return firstEntry(adUnitId);
    }
}
