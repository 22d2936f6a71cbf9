/*
 * Contract for looking up, creating, saving and adding ad loaders by key. provideLoaders, getPools
 * and getEntries are defaults that forward to getLoaderSet, getLoaderPools and getLoaders with the
 * same arguments.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

public interface LoaderSource {

    Set<LoaderEntry> getLoaderSet(String key);

    default Set<LoaderEntry> provideLoaders(String key) {
        return getLoaderSet(key);
    }

    Collection<? extends SortedSet<LoaderEntry>> getLoaderPools();

    default Collection<? extends SortedSet<LoaderEntry>> getPools() {
        return getLoaderPools();
    }

    Set<LoaderEntry> getLoaders(String key, boolean flag);

    AdLoader createLoader(String key, String placementId, int index);

    void saveLoader(String key, AdLoader loader);

    void addSource(String key, LoaderSource source);

    default Set<LoaderEntry> getEntries(String key, boolean flag) {
        return getLoaders(key, flag);
    }

    default LoaderEntry firstEntry(String key) {
        Set<LoaderEntry> set = getLoaderSet(key);
        // Returns the first element in the set's own iteration order, or null when the set is null
        // or empty.
        return set == null || set.isEmpty() ? null : set.iterator().next();
    }
}
