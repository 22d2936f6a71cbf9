/*
 * Manages pools of AdLoader entries keyed by ad unit ID. It builds on AdPoolManager2 for storage
 * and lookup, and exposes that storage through the BidFactory methods. Most public methods
 * delegate to an inherited method, either directly or through an AdRequestConfig built from the
 * arguments. Each wraps the call in the same timing check, which prints elapsed milliseconds only
 * past a fixed constant and never changes the result. refreshLoaders is the one method with its
 * own logic: it sorts a unit's loaders by expiry and bid price before handing them to
 * mergeLoaders.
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
 * 加载器管理实现类
 */
public final class LoaderManagerImpl extends AdPoolManager2 implements BidFactory {

    /**
     * Appends a decoded suffix to the inherited tag, so log lines from this instance carry it; the
     * other constructors pass their own tag string to the parent instead.
     */
    public LoaderManagerImpl() {
        tag += StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 加载广告
     *
     * @param adUnitId 广告单元 ID
     * @return 广告加载器
     */
    @Override
    public AdLoader loadAd(String adUnitId) {
        long currentTimeMillis = System.currentTimeMillis();
        // Passes no existing loader and disables both cache and preload, so the result depends
        // only on the unit ID and the parent's fetch logic.
        AdLoader buildLoader = buildLoader(adUnitId, null, false, false);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1712042881314L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return buildLoader;
    }

    /**
     * 在指定位置加载广告
     *
     * @param adUnitId    广告单元 ID
     * @param sceneId     场景 ID
     * @param autoLoadNum 自动加载数量
     * @return 指定位置的广告加载器
     */
    @Override
    public AdLoader createLoader(String adUnitId, String sceneId, int autoLoadNum) {
        long currentTimeMillis = System.currentTimeMillis();
        // Scene ID and auto-load count are forwarded unchanged to the inherited obtainLoader.
        AdLoader obtainLoader = obtainLoader(adUnitId, sceneId, autoLoadNum);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1712042881314L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return obtainLoader;
    }

    /**
     * 保存广告加载器
     *
     * @param adUnitId  广告单元 ID
     * @param adLoader 广告加载器
     */
    @Override
    public void saveLoader(String adUnitId, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // Routes through storeLoader, so a saved loader passes two timing checks before reaching
        // addLoader3.
        storeLoader(adUnitId, adLoader);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1712042881314L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 刷新条件加载器
     *
     * @param adUnitId      广告单元的唯一标识符，用于查询或操作广告加载器。
     * @param loaderSource  加载器源，用于获取特定广告单元的加载器集合。
     */
    @Override
    public void refreshLoaders(String adUnitId, LoaderSource loaderSource) {
        long currentTimeMillis = System.currentTimeMillis();
        // The loader set comes from the given source, not necessarily this manager, so refreshing
        // can read one pool and merge into this one.
        Set<LoaderEntry> entries = loaderSource.getLoaderSet(adUnitId);
        // A null or empty set skips all filtering and the merge, and only logs the unit ID.
        if (entries != null && !entries.isEmpty()) {
            // Collects entries to drop from the source set; it stays empty when config is disabled
            // or no bid price exists, and mergeLoaders still receives it then.
            Set<LoaderEntry> expiredLoaders = new HashSet<>();
            if (AdConfigManager.getInstance().isEnabled()) {
                Double bidPrice = AdConfigManager.getBidPrice();
                // Without a bid price no loader can be compared, so every entry is left in place.
                if (bidPrice != null) {
                    double localBidPrice = bidPrice;
                    DebugLogger.logDebugChunked(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + localBidPrice);
                    for (LoaderEntry loaderEntry : entries) {
                        AdLoader adLoader = loaderEntry.loader;
                        // Expired loaders are dropped whether or not they bid.
                        if (adLoader.isExpired()) {
                            expiredLoaders.add(loaderEntry);
                        } else {
                            String positionId = adLoader.getPositionId();
                            // A bidding loader at or above the price moves out of the set. With a
                            // price of 10.0, an eCPM of 12.5 moves and 8.0 stays. A loader exactly
                            // at 10.0 moves, because the test is >=.
                            if (adLoader.isBidding() && adLoader.getEcpm() >= localBidPrice) {
                                DebugLogger.logDebugChunked(this.tag, adLoader.getSourceAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + localBidPrice);
                                // The loader is re-saved through the shared settings under its own
                                // position ID rather than adUnitId; a null position ID becomes the
                                // key "null" through String.valueOf.
                                AdPoolManager2.getSettings().saveLoader(String.valueOf(positionId), loaderEntry.loader);
                                expiredLoaders.add(loaderEntry);
                            } else if (!adLoader.isBidding()) {
                                DebugLogger.logDebugChunked(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
                    // When removeAll reports no change, each collected entry is removed one by one
                    // as a second attempt. The final size log then counts what remains.
                    if (!expiredLoaders.isEmpty() && !entries.removeAll(expiredLoaders)) {
                        for (LoaderEntry remainingEntry : expiredLoaders) {
                            entries.remove(remainingEntry);
                        }
                    }
                    DebugLogger.logDebugChunked(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + entries.size() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    DebugLogger.logDebugChunked(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                DebugLogger.logDebugChunked(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Runs for every non-empty set, including disabled-config and missing-price cases,
            // with whatever entries and removals were gathered above.
            mergeLoaders(adUnitId, entries, expiredLoaders);
        } else {
            DebugLogger.logInfoPlain(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        // The elapsed time here covers the whole refresh, including every log call and the merge.
        if (currentTimeMillis2 - currentTimeMillis > 1712042881315L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查是否包含指定广告位 ID 的加载器
     *
     * @param adUnitId 广告单元 ID
     * @return 是否包含指定广告位 ID 的加载器
     */
    @Override
    public boolean containsLoader(String adUnitId) {
        long currentTimeMillis = System.currentTimeMillis();
        // Whether an entry counts as available is decided entirely by the inherited hasAvailable.
        boolean contains = hasAvailable(adUnitId);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1712042881314L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return contains;
    }

    @Override
    public void evictExpired(ConcurrentSkipListSet<LoaderEntry> set) {
        long currentTimeMillis = System.currentTimeMillis();
        // Only adds timing; which entries leave the set is decided by the parent implementation.
        super.evictExpired(set);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1712042881314L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 移除指定广告位 ID 的加载器
     *
     * @param adUnitId 广告单元 ID
     */
    public void removeLoaders(String adUnitId) {
        long currentTimeMillis = System.currentTimeMillis();
        // Clears the whole pool for the unit through the inherited clearPool.
        clearPool(adUnitId);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1712042881314L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void addLoader(String str, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // Despite its name, this method forwards both arguments to the inherited removeLoader.
        removeLoader(str, adLoader);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1712042881314L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void storeLoader(String str, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // Every store path, including saveLoader, ends in addLoader3 with the same two arguments.
        addLoader3(str, adLoader);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1712042881314L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Set<LoaderEntry> findLoaderSet(String str, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        // The boolean is passed straight to getPool; its effect on the returned set lies in the
        // parent.
        Set<LoaderEntry> pool = getPool(str, z);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1712042881314L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pool;
    }

    @Override
    public AdLoader buildLoader(String str, @Nullable AdLoader adLoader, boolean z, boolean z2) {
        long currentTimeMillis = System.currentTimeMillis();
        // Auto-load is fixed to true; the caller controls the existing loader, the cache flag z
        // and the preload flag z2, and fetchLoader returns the result of that request.
        AdLoader fetched = fetchLoader(AdRequestConfig.Builder.create(str).setAutoLoad(true).setLoader(adLoader).setCacheEnabled(z).setPreload(z2).build());
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1712042881314L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fetched;
    }

    public AdLoader getLoader(String str, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        // Same request shape as buildLoader, but with no existing loader and cache off; only
        // preload varies.
        AdLoader fetched = fetchLoader(AdRequestConfig.Builder.create(str).setAutoLoad(true).setLoader(null).setCacheEnabled(false).setPreload(z).build());
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1712042881314L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fetched;
    }

    @Override
    public Collection<? extends SortedSet<LoaderEntry>> getLoaderPools() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the parent's concurrent skip-list sets under the wider SortedSet view required
        // by the interface.
        Collection<ConcurrentSkipListSet<LoaderEntry>> all = getAllPools();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1712042881314L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return all;
    }

    @Override
    public Set<LoaderEntry> getLoaderSet(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // This is also the LoaderSource lookup used when refreshLoaders is called with this
        // manager as the source.
        Set<LoaderEntry> loaders = getLoaders(str);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1712042881314L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaders;
    }

    public AdLoader[] getLoaderArray(String str, @Nullable AdLoader adLoader, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns several loaders at once. Scene ID and extra info are cleared, and preload is
        // forced on regardless of arguments.
        AdLoader[] fetchLoaders = fetchLoaders(AdRequestConfig.Builder
                .create(str).setAutoLoad(true)
                .setExtraInfo(null)
                .setSceneId(null)
                .setLoader(adLoader)
                .setCacheEnabled(z)
                .setPreload(true)
                .build());
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1712042881314L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fetchLoaders;
    }

    public LoaderManagerImpl(String str) {
        // The string goes to the parent as-is, without the decoded suffix the no-argument
        // constructor appends.
        super(str);
    }

    public LoaderManagerImpl(String str, boolean z) {
        super(str);
        // Sets the inherited closed flag after the parent constructor has run, so the parent never
        // sees the caller's value during construction.
        this.closed = z;
    }
}
