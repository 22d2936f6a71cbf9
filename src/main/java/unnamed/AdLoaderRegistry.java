/*
 * Keeps per-placement pools of ad loaders by forwarding each call to the inherited pool manager
 * under a key made of a fixed decoded prefix plus the caller's id, so callers pass bare ids and
 * never the stored key. Request-style calls build an AdRequestConfig and hand it to fetchLoader or
 * fetchLoaders; they differ only in the flags set. Store calls go through addLoader3,
 * putAllLoaders, removeLoader or clearPool. canLoad and describePool read the shared loaderPools
 * map directly. Every overridden method wraps its work in the same timing block.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 广告加载池管理。
 */
public final class AdLoaderRegistry extends AdPoolManager2 implements AdLoaderManager {
    /**
     * Appends a decoded suffix to the inherited tag, which canLoad later uses as its debug log
     * tag.
     */
    public AdLoaderRegistry() {
        tag += StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Answers whether the area's pool holds a loader whose slot controller id equals loadMode; a
     * null area or an absent pool gives false. Example: a pool whose loaders have slot ids A and B
     * gives true for loadMode B and false for C.
     */
    @Override
    public boolean canLoad(String loadMode, String areaID) {
        // The elapsed time is computed in finally, which runs on every path including the early
        // false return and a thrown exception, and it is printed only when it exceeds the fixed
        // threshold.
        long start = System.currentTimeMillis();
        try {
            //区域。
            if (areaID == null) {
                return false;
            }
            //池子的key
            String poolId = StringDecoder.decode(new byte[]{}, new byte[]{}) + areaID;

            // Entries are pruned and scanned only when the key is present.
            if (loaderPools.containsKey(poolId)) {
                //取出这个区域的所有广告实例
                ConcurrentSkipListSet<LoaderEntry> currentAdLoaders = loaderPools.get(poolId);
                // adLoaders starts as the live pool, so when ads are not allowed every remaining
                // entry, idle or not, is scanned.
                Set<LoaderEntry> adLoaders = currentAdLoaders;

                if (adLoaders != null && !currentAdLoaders.isEmpty()) {
                    // Expired entries are removed from the shared set itself before the scan, so
                    // later callers also see the pruned pool.
                    evictExpired(currentAdLoaders);
                }

                if (SdkFacade.isDebugBuild()) {
                    DebugLogger.logInfoPlain(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentAdLoaders.toString());
                }

                // 只保留非空闲的加载器
                if (AdConfigManager.getInstance().isAdAllowed()) {
                    // The filter copies entries into a new HashSet instead of removing them from
                    // the pool, so idle loaders stay pooled and are skipped only for this check.
                    adLoaders = new HashSet<>();
                    for (LoaderEntry entry : currentAdLoaders) {
                        if (!isIdle(entry.loader)) {
                            adLoaders.add(entry);
                        }
                    }
                }

                // Entries without a slot controller are skipped, and the first matching slot id
                // returns at once.
                for (LoaderEntry entry : adLoaders) {
                    AdSlotController controller = entry.loader.getSlotController();
                    if (controller != null) {
                        if (controller.getSlotId().equals(loadMode)) {//控制器存在，并且广告位ID相同，
                            return true;
                        }
                    }
                }
            }
            return false;
        } finally {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1712042881316L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public AdLoader createLoader(String poolId, String placementId, int costMillis) {
        long start = System.currentTimeMillis();
        try {
            // The prefixed key, placement id and cost go to obtainLoader, and its loader is
            // returned unchanged.
            return obtainLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId, placementId, costMillis);
        } finally {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1712042881316L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public String describePool(String poolId) {
        long start = System.currentTimeMillis();
        try {
            // The builder always starts with a decoded header, so an unknown pool yields only that
            // header, not null.
            StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));

            String groupId = StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId;
            SortedSet<LoaderEntry> adLoaders = loaderPools.get(groupId);

            if (adLoaders != null) {
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                builder.append(groupId);
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                for (LoaderEntry entry : adLoaders) {
                    // Only each entry's bidding flag is written, each followed by a decoded
                    // separator, in the sorted set's order; a pool of two entries, bidding then
                    // not, appends true, separator, false, separator.
                    builder.append(entry.loader.isBiddingEnabled());
                    builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            return builder.toString();
        } finally {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1712042881316L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void setLoader(String areaName, AdLoader loader) {
        long start = System.currentTimeMillis();
        try {
            // prepareForPool runs before the loader is added, so the loader is already prepared by
            // the time it can be seen in the pool.
            loader.prepareForPool();
            addLoader3(StringDecoder.decode(new byte[]{}, new byte[]{}) + areaName, loader);
        } finally {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1712042881316L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void saveLoader(String placementId, AdLoader loader) {
        long start = System.currentTimeMillis();
        try {
            // Passes the bare id, because setLoader adds the prefix itself; prefixing here would
            // store the loader under a doubly prefixed key.
            setLoader(placementId, loader);
        } finally {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1712042881316L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void addSource(String key, LoaderSource source) {
        long start = System.currentTimeMillis();
        try {
            // The source is queried with the bare key, while the set it returns is stored under
            // the prefixed key.
            putAllLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, source.getLoaderSet(key));
        } finally {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1712042881316L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public AdLoader getLoader(String placementId, @Nullable String sceneId, @Nullable String configId) {
        long start = System.currentTimeMillis();
        try {
            // This is a lookup-only request with auto-load off and only extra info and scene id
            // set; the sceneId argument goes to setExtraInfo and configId goes to setSceneId.
            AdRequestConfig requestConfig = AdRequestConfig.Builder
                    .create(StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId)
                    .setAutoLoad(false)
                    .setExtraInfo(sceneId)
                    .setSceneId(configId)
                    .build();
            return fetchLoader(requestConfig);
        } finally {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1712042881316L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public AdLoader createLoader(String placementId, @Nullable String sceneId, @Nullable String configId, @Nullable AdLoader policy, boolean cacheEnabled, boolean strictMode) {
        long start = System.currentTimeMillis();
        try {
            // Uses the same argument mapping as getLoader, but auto-load is on, policy becomes the
            // request's loader and strictMode sets the preload flag.
            AdRequestConfig requestConfig = AdRequestConfig.Builder
                    .create(StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId)
                    .setAutoLoad(true)
                    .setExtraInfo(sceneId)
                    .setSceneId(configId)
                    .setLoader(policy)
                    .setCacheEnabled(cacheEnabled)
                    .setPreload(strictMode)
                    .build();
            return fetchLoader(requestConfig);

        } finally {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1712042881316L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public AdLoader getOrCreateLoader(String placementId, @Nullable String sceneId, @Nullable String configId, boolean forceRefresh) {
        long start = System.currentTimeMillis();
        try {
            // Matches the six-argument createLoader without a loader or cache setting, so those
            // stay at the builder's defaults; forceRefresh sets preload.
            AdRequestConfig requestConfig = AdRequestConfig.Builder
                    .create(StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId)
                    .setAutoLoad(true)
                    .setExtraInfo(sceneId)
                    .setSceneId(configId)
                    .setPreload(forceRefresh)
                    .build();
            return fetchLoader(requestConfig);
        } finally {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1712042881316L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public AdLoader[] getLoaders(String placementId, @Nullable String sceneId, @Nullable String configId, @Nullable AdLoader policy, boolean cacheEnabled) {
        long start = System.currentTimeMillis();
        try {
            // Preload is fixed to true here, and the request goes to fetchLoaders, which returns
            // an array rather than a single loader.
            AdRequestConfig requestConfig = AdRequestConfig.Builder
                    .create(StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId)
                    .setAutoLoad(true)
                    .setExtraInfo(sceneId)
                    .setSceneId(configId)
                    .setLoader(policy)
                    .setCacheEnabled(cacheEnabled)
                    .setPreload(true)
                    .build();
            return fetchLoaders(requestConfig);
        } finally {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1712042881316L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public Set<LoaderEntry> getLoaders(String placementId, boolean autoCreate) {
        long start = System.currentTimeMillis();
        try {
            // autoCreate is passed straight to getPool along with the prefixed key.
            return getPool(StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId, autoCreate);
        } finally {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1712042881316L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public boolean hasLoader(String placementId, @Nullable String sceneId, @Nullable String configId) {
        long start = System.currentTimeMillis();
        try {
            // sceneId and configId are passed unprefixed; only the placement id gets the key
            // prefix.
            return hasLoaderFor(StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId, sceneId, configId);
        } finally {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1712042881316L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public Collection<? extends SortedSet<LoaderEntry>> getLoaderPools() {
        long start = System.currentTimeMillis();
        try {
            // No key is involved, so the pools come back exactly as getAllPools gives them, with
            // no prefix filtering.
            return getAllPools();
        } finally {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1712042881316L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public Set<LoaderEntry> getLoaderSet(String placementId) {
        long start = System.currentTimeMillis();
        try {
            // This call resolves to the inherited single-argument getLoaders, not the two-argument
            // override above, so no autoCreate flag applies.
            return getLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId);
        } finally {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1712042881316L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void attachLoader(String placementId, AdLoader adLoader) {
        long start = System.currentTimeMillis();
        try {
            // The loader is handed to removeLoader under the prefixed key.
            removeLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId, adLoader);
        } finally {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1712042881316L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void clearLoaders(String placementId) {
        long start = System.currentTimeMillis();
        try {
            // Only the pool under the prefixed key is cleared.
            clearPool(StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId);
        } finally {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1712042881316L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

}
