/*
 * Keeps per-placement pools of ad loaders in a concurrent map of sorted sets and decides which
 * loader serves a request. Loaders enter through addLoader3 or mergeLoaders, which add entries and
 * may then trim the pool to a configured cap. Readers such as fetchLoader, fetchLoaders, hasCached
 * and countLoaders2 first call evictExpired, which drops expired or disabled entries, reports
 * them, and may start a new load through logLoadResult and AdLoadDispatcher.loadAd. fetchLoader
 * and fetchLoaders walk a pool in the set's sort order and use selectBest to prefer, among entries
 * of equal priority, those whose extra info or scene id match the request. The nested AdFactories
 * holds four shared instances that several static accessors hand out, and onPoolEmpty is the hook
 * run when a sweep's removals leave a pool empty.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * Implements LoaderSource through getLoaderPools, which exposes the live values of loaderPools.
 * All pool state lives in the instance fields below, so separate instances keep separate pools,
 * while every instance shares the AdFactories objects. onPoolEmpty is public and does nothing
 * here, so a subclass can override it to react when a pool runs dry.
 */
public abstract class AdPoolManager2 implements LoaderSource {
    /**
     * Maps a placement id to its pool. Each pool is a ConcurrentSkipListSet, so iteration follows
     * the LoaderEntry ordering, and add, remove and contains decide membership by comparison
     * rather than by equals or identity. ConcurrentHashMap rejects null keys and null values,
     * which is why the public methods test placementId for null before calling containsKey or get.
     * Most methods change a pool set in place; replaceInPool instead installs a new set object
     * under the key.
     */
    public final Map<String, ConcurrentSkipListSet<LoaderEntry>> loaderPools = new ConcurrentHashMap<>();
    /**
     * Log tag passed to the DebugLogger calls that take this.tag; the one-argument constructor
     * appends a separator and its argument to this starting value.
     */
    public String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * When true, trimPool returns before doing any work, so additions through addLoader3 and
     * mergeLoaders keep every entry, with no cap applied.
     */
    public boolean closed = false;

    /**
     * Removes the entry holding the same AdLoader instance as entry by rebuilding the pool. It
     * copies the pool into a list, drops the first element whose loader is that instance, and
     * stores a new ConcurrentSkipListSet built from the rest under placementId. removeLoader calls
     * it when pool.remove fails, which happens when the freshly created probe entry compares
     * unequal to the stored one. Any reference to the old set obtained before the call still
     * contains the entry. A null entry leaves everything unchanged.
     */
    private void replaceInPool(String placementId, ConcurrentSkipListSet<LoaderEntry> pool, LoaderEntry entry) {
        long t = System.currentTimeMillis();
        if (entry == null) {
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1712042881317L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        DebugLogger.logWarn(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.loader.getPlacementId());
        // Searching a list copy lets the match use loader identity; asking the set itself would
        // match by the entry ordering instead.
        List<LoaderEntry> list = new ArrayList<>(pool);
        LoaderEntry found = null;
        Iterator<LoaderEntry> iter = list.iterator();
        while (iter.hasNext()) {
            LoaderEntry next = iter.next();
            if (next.loader == entry.loader) {
                found = next;
                break;
            }
        }
        if (found != null) {
            list.remove(found);
        }
        // put runs even when nothing was found, so the key then gets a fresh set with the same
        // contents as before.
        this.loaderPools.put(placementId, new ConcurrentSkipListSet<>(list));
        long t22 = System.currentTimeMillis() - t;
        if (t22 > 1712042881317L) System.out.println(t22 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Numbers the loaders in the pool's iteration order, starting at pos and adding one per entry.
     * For example, a three-entry pool with pos 1 gives positions 1, 2 and 3. addLoader3 calls it
     * after each accepted add, so the positions match the order that results from the latest add
     * and trim. A null pool is ignored.
     */
    private void assignPositions(ConcurrentSkipListSet<LoaderEntry> pool, int pos) {
        long t = System.currentTimeMillis();
        if (pool == null) {
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1712042881317L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        int position = pos;
        Iterator<LoaderEntry> iter = pool.iterator();
        while (iter.hasNext()) {
            iter.next().loader.setPosition(position);
            position++;
        }
        long t22 = System.currentTimeMillis() - t;
        if (t22 > 1712042881317L) System.out.println(t22 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Builds a new AdLoaderCache on every call, named by a fixed prefix followed by placementId.
     * Unlike getConfig, it does not return the shared instance.
     */
    public static AdLoaderStore newRequest(String placementId) {
        long t = System.currentTimeMillis();
        AdLoaderStore adLoaderStore = new AdLoaderCache(StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId);
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1712042881317L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return adLoaderStore;
    }

    /**
     * Returns the AdLoaderCache2 held in AdFactories, the same object that getCacheFactory and
     * trackerPool return.
     */
    public static AdLoaderCache3 getTracker() {
        long t = System.currentTimeMillis();
        AdLoaderCache3 adLoaderCache3 = AdFactories.getCacheFactory();
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1712042881316L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return adLoaderCache3;
    }

    /**
     * Holds one shared instance of each of the four factory types. They are created when this
     * nested class is initialized, that is, on the first call to any of its getters. Each getter
     * returns the same object on every call, and the private constructor prevents instantiation.
     * The outer static accessors are thin wrappers over these getters.
     */
    public static class AdFactories {
        private static final AdLoaderStore configFactory = new AdLoaderCache();
        private static final BidFactory bidFactory = new LoaderManagerImpl();
        private static final AdLoaderManager statsFactory = new AdLoaderRegistry();
        private static final AdLoaderCache3 cacheFactory = new AdLoaderCache2();

        /**
         * Returns the shared AdLoaderRegistry; getSettings and configPool hand out the same
         * object.
         */
        public static AdLoaderManager getStatsFactory() {
            long t = System.currentTimeMillis();
            AdLoaderManager adLoaderManager = statsFactory;
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1712042881316L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return adLoaderManager;
        }

        /**
         * Returns the shared AdLoaderCache; getConfig and cachePool hand out the same object,
         * while newRequest builds separate ones.
         */
        public static AdLoaderStore getConfigFactory() {
            long t = System.currentTimeMillis();
            AdLoaderStore adLoaderStore = configFactory;
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1712042881316L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return adLoaderStore;
        }

        /**
         * Returns the shared LoaderManagerImpl; the outer getBidFactory and highEcpmPool hand out
         * the same object.
         */
        public static BidFactory getBidFactory() {
            long t = System.currentTimeMillis();
            BidFactory bidFactory2 = bidFactory;
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1712042881316L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return bidFactory2;
        }

        /**
         * Returns the shared AdLoaderCache2; getTracker and trackerPool hand out the same object,
         * while newKeyedCache builds separate ones.
         */
        public static AdLoaderCache3 getCacheFactory() {
            long t = System.currentTimeMillis();
            AdLoaderCache3 adLoaderCache3 = cacheFactory;
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1712042881316L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return adLoaderCache3;
        }

        private AdFactories() {
        }
    }

    /**
     * Writes one info line. It starts with the request's placement id, extra info and scene id,
     * then lists each entry's extra info, scene id, placement id, spec id, ecpm and load time in
     * list order. selectBest calls it right after sorting, so the log shows the order that decided
     * the winner. It only reads the entries.
     */
    private void logSortResult(List<LoaderEntry> list, String placementId, String extraInfo, String sceneIdentity) {
        long t = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(placementId);
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(extraInfo);
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(sceneIdentity);
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        SimpleDateFormat df = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.CHINA);
        Iterator<LoaderEntry> iterator = list.iterator();
        while (iterator.hasNext()) {
            LoaderEntry entry = iterator.next();
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(entry.loader.getExtraInfo());
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(entry.loader.getSceneId());
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(entry.loader.getPlacementId());
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(entry.loader.getSpec().getId());
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(entry.loader.getEcpm());
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(entry.getLoadTime());
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        DebugLogger.logInfoPlain(this.tag, builder.toString());
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1712042881317L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the shared LoaderManagerImpl from AdFactories; newConfigured instead builds a new
     * one for each placement.
     */
    public static BidFactory getBidFactory() {
        long t = System.currentTimeMillis();
        BidFactory bidFactory2 = AdFactories.getBidFactory();
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1712042881316L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return bidFactory2;
    }

    /**
     * Chooses, among entries with the same priority as best, the one that best fits the request's
     * extra info and scene id. It scans the pool in order, skipping unusable entries, idle loaders
     * under bidding, and loaders whose cache is valid when caching is enabled. It collects the run
     * of equal-priority entries until the first usable entry with a different priority or the end
     * of the pool. If any were collected, best joins them at the head and the first element after
     * sorting wins; if none, best is returned unchanged.
     */
    private LoaderEntry selectBest(final AdRequestConfig config, LoaderEntry best, ConcurrentSkipListSet<LoaderEntry> pool) {
        long t = System.currentTimeMillis();
        final String placementId = config.getPlacementId();
        final String extraInfo = config.getExtraInfo();
        final String sceneIdentity = config.getSceneId();
        final boolean fallbackPreload = config.isPreload();
        final boolean allowPreload = config.isCacheEnabled();
        // Matching runs only when extraInfo or sceneIdentity is non-empty. With both empty there
        // is nothing to match, and best is returned as passed.
        if (!(TextUtils.isEmpty(extraInfo) && TextUtils.isEmpty(sceneIdentity))) {
            List<LoaderEntry> sortList = new ArrayList<>();
            // The value compared is getPriority(); an entry joins the group only when its priority
            // is exactly equal to this double.
            double highestEcpm = best.loader.getPriority();
            Iterator<LoaderEntry> it = pool.iterator();
            while (true) {
                if (it.hasNext()) {
                    LoaderEntry tmp = it.next();
                    AdLoader loader = tmp.loader;
                    // best itself is skipped here because it is added once, explicitly, as the
                    // head of sortList when the first peer is found.
                    if (loader == null || tmp.checkExpired() || loader.isDisabled() || tmp == best) {
                        continue;
                    }
                    // When bidding is on and the request is not a preload, loaders that isIdle
                    // reports as idle (zero remaining and not paused) are passed over and only
                    // logged. fetchLoader applies the same rule before calling here.
                    if (!fallbackPreload && isBiddingEnabled() && isIdle(loader)) {
                        StringBuilder logBuilder = new StringBuilder();
                        logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        logBuilder.append(placementId);
                        logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        logBuilder.append(loader.getPlacementId());
                        logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        logBuilder.append(loader.getAdSlot() == null ? "" : loader.getAdSlot().getSlotId());
                        logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        DebugLogger.logInfoPlain(this.tag, logBuilder.toString());
                        continue;
                    }
                    // With caching enabled, a loader whose cache AdCacheManager2 reports as valid
                    // is left out of the group and not offered.
                    if (allowPreload && AdCacheManager2.isCacheValid(loader)) {
                        continue;
                    }
                    // The first usable entry with a different priority falls through to the block
                    // below and ends the scan, so only the equal-priority run before it counts.
                    // Example: best has priority 5 and the pool order is best, B(5), C(3), D(5). B
                    // joins, C stops the scan, and D is never reached.
                    if (highestEcpm == loader.getPriority()) {
                        // best is inserted only once, before the first peer, so an empty list
                        // afterwards means no peer was found.
                        if (sortList.size() == 0) {
                            sortList.add(best);
                        }
                        sortList.add(tmp);
                        continue;
                    }
                }
                // Reached the end of the pool or the first entry with another priority
                if (sortList.size() > 0) {
                    // Ranks by extra-info match first, then by scene-id match, and within a tier
                    // puts the smaller load time first. Example with extra info x: A(x, loaded
                    // 100), B(scene match, loaded 50) and C(x, loaded 80) sort to C, A, B. Both x
                    // matches beat B, and C comes before A because 80 < 100.
                    Collections.sort(sortList, new Comparator<LoaderEntry>() {
                        public int compare(LoaderEntry l1, LoaderEntry l2) {
                            long t = System.currentTimeMillis();
                            // Precondition: each compared loader returns non-null extra info,
                            // since equals is called on it.
                            boolean m1 = l1.loader.getExtraInfo().equals(extraInfo);
                            boolean m2 = l2.loader.getExtraInfo().equals(extraInfo);
                            boolean s1 = l1.loader.getSceneId() != null && l1.loader.getSceneId().equals(sceneIdentity);
                            boolean s2 = l2.loader.getSceneId() != null && l2.loader.getSceneId().equals(sceneIdentity);
                            int i = 1;
                            int sort;
                            if (m1 && m2) {
                                if (l1.getLoadTime() < l2.getLoadTime()) i = -1;
                                sort = i;
                            } else if (m1) {
                                sort = -1;
                            } else if (m2) {
                                sort = 1;
                            } else if (s1 && s2) {
                                if (l1.getLoadTime() < l2.getLoadTime()) i = -1;
                                sort = i;
                            } else if (s1) {
                                sort = -1;
                            } else if (s2) {
                                sort = 1;
                            } else {
                                if (l1.getLoadTime() < l2.getLoadTime()) i = -1;
                                sort = i;
                            }
                            long t2 = System.currentTimeMillis() - t;
                            if (t2 > 1712042881317L) {
                                System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return sort;
                        }
                    });
                    logSortResult(sortList, placementId, extraInfo, sceneIdentity);
                    // The head of the sorted list becomes the result. best was the head before
                    // sorting, so it stays the result only if no peer ranks above it.
                    best = sortList.get(0);
                    StringBuilder logBuilder2 = new StringBuilder();
                    logBuilder2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    logBuilder2.append(placementId);
                    logBuilder2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    logBuilder2.append(best.loader.getExtraInfo());
                    logBuilder2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    logBuilder2.append(best.loader.getPlacementId());
                    DebugLogger.logInfoPlain(this.tag, logBuilder2.toString());
                    break;
                }
                // Reached when no peer was collected; the log records that best remains the
                // choice.
                StringBuilder logBuilder3 = new StringBuilder();
                logBuilder3.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                logBuilder3.append(placementId);
                logBuilder3.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                logBuilder3.append(best.loader.getPlacementId());
                DebugLogger.logInfoPlain(this.tag, logBuilder3.toString());
                break;
            }
        }
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1712042881317L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return best;
    }

    /**
     * Evicts expired and disabled entries from the placement's pool, then reports whether any
     * remaining loader has getRemaining() above zero. The null check comes first because
     * ConcurrentHashMap.containsKey throws NullPointerException for a null key. An unknown
     * placement gives false. Unlike countLoaders2, it ignores paused state and takes no fallback
     * flag.
     */
    private boolean hasLoadable(String placementId) {
        long t = System.currentTimeMillis();
        if (placementId == null) {
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1712042881317L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        } else if (this.loaderPools.containsKey(placementId)) {
            // ConcurrentHashMap stores no null values, so get after containsKey returns null only
            // if another thread removed the key in between; the null checks below cover that case.
            ConcurrentSkipListSet<LoaderEntry> pool = this.loaderPools.get(placementId);
            if (pool != null && !pool.isEmpty()) {
                evictExpired(pool);
            }
            List<LoaderEntry> loadableList = new ArrayList<>();
            if (pool != null) {
                Iterator<LoaderEntry> it = pool.iterator();
                while (it.hasNext()) {
                    LoaderEntry tmp = it.next();
                    AdLoader load = tmp.loader;
                    if (load != null && load.getRemaining() > 0) {
                        loadableList.add(tmp);
                    }
                }
            }
            boolean result = !loadableList.isEmpty();
            long t3 = System.currentTimeMillis() - t;
            if (t3 > 1712042881317L) System.out.println(t3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        } else {
            long t4 = System.currentTimeMillis() - t;
            if (t4 > 1712042881317L) System.out.println(t4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
    }

    /**
     * Returns the shared AdLoaderCache from AdFactories, the same object that cachePool returns.
     */
    public static AdLoaderStore getConfig() {
        long t = System.currentTimeMillis();
        AdLoaderStore adLoaderStore = AdFactories.getConfigFactory();
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1712042881316L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return adLoaderStore;
    }

    /**
     * Returns the shared AdLoaderRegistry from AdFactories, the same object that configPool
     * returns.
     */
    public static AdLoaderManager getSettings() {
        long t = System.currentTimeMillis();
        AdLoaderManager adLoaderManager = AdFactories.getStatsFactory();
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1712042881316L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return adLoaderManager;
    }

    /**
     * Returns whichever loader has the higher getEcpm(). A tie keeps target, and a null argument
     * yields the other loader (null if both are null). Example: target at 1.5 and backups at 2.0
     * returns backups; 2.0 and 2.0 returns target.
     */
    private AdLoader pickHigherPriority(AdLoader target, AdLoader backups) {
        long t = System.currentTimeMillis();
        if (target == null) {
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1712042881317L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return backups;
        } else if (backups == null) {
            long t22 = System.currentTimeMillis() - t;
            if (t22 > 1712042881317L) System.out.println(t22 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return target;
        } else {
            if (!(target.getEcpm() >= backups.getEcpm())) {
                target = backups;
            }
            long t3 = System.currentTimeMillis() - t;
            if (t3 > 1712042881317L) System.out.println(t3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return target;
        }
    }

    /**
     * Creates a new LoaderManagerImpl for the given placement on every call, passing true as the
     * second constructor argument. The result is neither stored nor shared.
     */
    public static BidFactory newConfigured(String placementId) {
        long t = System.currentTimeMillis();
        BidFactory cf = new LoaderManagerImpl(placementId, true);
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1712042881317L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return cf;
    }

    /**
     * Besides logging, this is where a new load can start. It calls AdLoadDispatcher.loadAd with
     * loader and nextLoader only when AdConfigManager allows ads, loader reports getRemaining()
     * equal to zero, and loader has an ad slot; any other state only logs. For nextLoader,
     * evictExpired passes the best candidate found in other pools, trimPool passes the pool's
     * first loader, and fetchLoader and fetchLoaders pass null.
     */
    private void logLoadResult(final AdLoader loader, final AdLoader nextLoader) {
        long t = System.currentTimeMillis();
        if (AdConfigManager.getInstance().isAdAllowed()) {
            DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // This branch covers loaders that still have a remaining count. They are logged, and
            // no load is dispatched.
            if (loader == null || loader.getRemaining() != 0) {
                StringBuilder logBuilder = new StringBuilder();
                logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                logBuilder.append(loader.getSpec().getId());
                logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                logBuilder.append(loader.getExtraInfo());
                logBuilder.append(" ");
                logBuilder.append(loader.getPlacementId());
                logBuilder.append(" ");
                logBuilder.append(loader.getPriority());
                logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), logBuilder.toString());
            } else {
                StringBuilder logBuilder2 = new StringBuilder();
                logBuilder2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                logBuilder2.append(loader.getSpec().getId());
                logBuilder2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                logBuilder2.append(loader.getExtraInfo());
                logBuilder2.append(" ");
                logBuilder2.append(loader.getPlacementId());
                logBuilder2.append(" ");
                logBuilder2.append(loader.getPriority());
                logBuilder2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), logBuilder2.toString());
                // Dispatch needs the ad slot; without one the load is not started and only a
                // warning is logged.
                if (loader.getAdSlot() != null) {
                    AdLoadDispatcher.loadAd(loader, nextLoader);
                } else {
                    DebugLogger.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                StringBuilder logBuilder3 = new StringBuilder();
                logBuilder3.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                logBuilder3.append(loader.getSpec().getId());
                logBuilder3.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                logBuilder3.append(loader.getExtraInfo());
                logBuilder3.append(" ");
                logBuilder3.append(loader.getPlacementId());
                logBuilder3.append(" ");
                logBuilder3.append(loader.getPriority());
                logBuilder3.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), logBuilder3.toString());
            }
        } else {
            // With ads not allowed, the loader is only logged and no load is started, whatever its
            // state.
            StringBuilder logBuilder4 = new StringBuilder();
            logBuilder4.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logBuilder4.append(loader.getSpec().getId());
            logBuilder4.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logBuilder4.append(loader.getExtraInfo());
            logBuilder4.append(" ");
            logBuilder4.append(loader.getPlacementId());
            logBuilder4.append(" ");
            logBuilder4.append(loader.getPriority());
            logBuilder4.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), logBuilder4.toString());
            StringBuilder logBuilder5 = new StringBuilder();
            logBuilder5.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logBuilder5.append(loader.getExtraInfo());
            logBuilder5.append(" ");
            logBuilder5.append(loader.getPlacementId());
            logBuilder5.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), logBuilder5.toString());
        }
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1712042881317L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Sends a simple report for loader through EventReporter5 with the given type; callers in this
     * class pass 1 for an expired entry and 2 for a disabled one. When the loader's slot has a
     * non-empty preferred key, the position config's source is first set to describePool of that
     * key, so the report carries the placement ids pooled under it. A null loader sends nothing.
     */
    private void reportFailure(AdLoader loader, int type) {
        long t = System.currentTimeMillis();
        if (loader == null) {
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1712042881317L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        AdPositionConfig positionConfig = loader.getPositionConfig();
        String slotId = null;
        if (loader.getAdSlot() != null) {
            slotId = loader.getAdSlot().getPreferredKey();
        }
        if (!TextUtils.isEmpty(slotId)) {
            positionConfig.setSource(describePool(slotId));
        }
        EventReporter5.sendSimpleReport(positionConfig, slotId, type, loader.getPlacementId());
        long t3 = System.currentTimeMillis() - t;
        if (t3 > 1712042881317L) System.out.println(t3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Looks for a replacement candidate for an expiring entry. It derives three keys from the
     * loader's ad slot: the prefixed identifier, the prefixed brand and the raw slot id. Among the
     * pools whose key equals one of them, it compares only each pool's first entry and keeps the
     * one whose loader has the greatest ecpm. Example: matching pools whose first entries have
     * ecpm 2.0 and 3.5 give the 3.5 entry. It returns null when no key matches or every matching
     * pool is empty.
     */
    private LoaderEntry findAlternative(LoaderEntry entry) {
        long t = System.currentTimeMillis();
        String name = entry.loader.getAdSlot() != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.loader.getAdSlot().getIdentifier() : "";
        String brand = entry.loader.getAdSlot() != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.loader.getAdSlot().getBrand() : "";
        String slotId = entry.loader.getAdSlot() != null ? entry.loader.getAdSlot().getSlotId() : "";
        LoaderEntry alternative = null;
        // first() throws NoSuchElementException on an empty set. If another thread empties a pool
        // between the size check and first(), the catch ends the scan and the candidate found so
        // far is returned.
        try {
            Iterator<String> it = this.loaderPools.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                if (key.equals(name) || key.equals(brand) || key.equals(slotId)) {
                    ConcurrentSkipListSet<LoaderEntry> pool = this.loaderPools.get(key);
                    if (pool != null && pool.size() != 0) {
                        // Only a strictly greater ecpm replaces the current candidate, so a tie
                        // keeps the one found first. ConcurrentHashMap does not specify its key
                        // order, so which of two tied pools wins is not fixed.
                        if (alternative == null) {
                            alternative = pool.first();
                        } else if (alternative.loader.getEcpm() < pool.first().loader.getEcpm()) {
                            alternative = pool.first();
                        }
                    }
                }
            }
        } catch (NoSuchElementException e) {
        }
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1712042881317L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return alternative;
    }

    /**
     * Builds a new AdLoaderCache2 on every call, named by a fixed prefix followed by cacheKey;
     * getTracker returns the shared instance instead.
     */
    public static AdLoaderCache3 newKeyedCache(String cacheKey) {
        long t = System.currentTimeMillis();
        AdLoaderCache3 adLoaderCache3 = new AdLoaderCache2(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey);
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1712042881317L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return adLoaderCache3;
    }

    /**
     * Caps the number of idle, stable, live entries in a pool at AdConfigManager's getMaxRetries
     * value, ranking them by ecpm and keeping the top ones; entries of other kinds do not count
     * toward the cap. Trimming starts only when the whole pool is larger than the cap, and stable
     * expired entries are removed along the way. An entry past the cap is kept when a slot can
     * still use it or it has pending work. The loader argument supplies the slot for that test;
     * when it is null, the pool's first loader is used.
     */
    private void trimPool(ConcurrentSkipListSet<LoaderEntry> pool, AdLoader loader) {
        long t = System.currentTimeMillis();
        if (this.closed) {
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1712042881317L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (pool == null) {
            long t22 = System.currentTimeMillis() - t;
            if (t22 > 1712042881317L) System.out.println(t22 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // An empty pool has nothing to trim and no first element to fall back on, so the size test
        // must come before pool.first().
        if (pool.size() >= 1) {
            final AdLoader adLoader;
            if (loader == null) {
                adLoader = pool.first().loader;
            } else {
                adLoader = loader;
            }
            int poolCount = AdConfigManager.getInstance().getMaxRetries();
            // The cap is checked against the whole pool, but below it only the ranked candidates
            // are cut. Example: with cap 2 and a pool of five holding one unstable entry and four
            // candidates, the unstable entry stays and up to two of the four may be dropped.
            if (pool.size() > poolCount) {
                ConcurrentSkipListSet<LoaderEntry> result = new ConcurrentSkipListSet<>();
                StringBuilder logBuilder = new StringBuilder();
                logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                logBuilder.append(poolCount);
                logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                logBuilder.append(pool.size());
                DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), logBuilder.toString());
                // This first entry's loader is passed as nextLoader to logLoadResult for each
                // entry dropped below, so any load that call starts receives it as the second
                // argument.
                LoaderEntry highestEcpm = pool.first();
                List<LoaderEntry> sorts = new ArrayList<>();
                Iterator<LoaderEntry> it = pool.iterator();
                while (it.hasNext()) {
                    LoaderEntry tmp = it.next();
                    AdLoader l = tmp.loader;
                    // Entries whose loader is not stable are kept untouched, even when expired.
                    if (!l.isStable()) {
                        result.add(tmp);
                    } else if (tmp.checkExpired()) {
                        boolean r = pool.remove(tmp);
                        StringBuilder logBuilder2 = new StringBuilder();
                        logBuilder2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        logBuilder2.append(l.getExtraInfo());
                        logBuilder2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        logBuilder2.append(l.getPlacementId());
                        logBuilder2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        logBuilder2.append(l.getPriority());
                        logBuilder2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        logBuilder2.append(r);
                        logBuilder2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        logBuilder2.append(Integer.toHexString(tmp.hashCode()));
                        DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), logBuilder2.toString());
                        logLoadResult(l, highestEcpm.loader);
                    } else if (l.getRemaining() != 0 || l.isDisabled()) {
                        result.add(tmp);
                    } else {
                        sorts.add(tmp);
                    }
                }
                // Orders the candidates by ecpm descending and, for equal ecpm, puts the larger
                // load time first. Example: ecpm 3 (loaded 10), 5 (loaded 10), 5 (loaded 20) and 1
                // sort to 5@20, 5@10, 3, 1. With cap 2 the first two are kept, and 3 and 1 go to
                // the removal test.
                Collections.sort(sorts, new Comparator<LoaderEntry>() {
                    public int compare(LoaderEntry sde1, LoaderEntry sde2) {
                        long t = System.currentTimeMillis();
                        int sort;
                        if (sde1.loader.getEcpm() > sde2.loader.getEcpm()) {
                            sort = -1;
                        } else if (sde1.loader.getEcpm() < sde2.loader.getEcpm()) {
                            sort = 1;
                        } else {
                            sort = sde1.getLoadTime() > sde2.getLoadTime() ? -1 : 1;
                        }
                        long t2 = System.currentTimeMillis() - t;
                        if (t2 > 1712042881317L) {
                            System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return sort;
                    }
                });
                StringBuilder logBuilder3 = new StringBuilder();
                logBuilder3.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                logBuilder3.append(sorts.size());
                DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), logBuilder3.toString());
                // Entries are cut only when more candidates than the cap remain; otherwise all
                // candidates go to result.
                if (sorts.size() > poolCount) {
                    int i = 0;
                    Iterator<LoaderEntry> iter = sorts.iterator();
                    while (iter.hasNext()) {
                        LoaderEntry entry = iter.next();
                        i++;
                        if (i <= poolCount) {
                            result.add(entry);
                        } else {
                            // Three checks protect an entry past the cap: the reference loader's
                            // slot can use this loader, the entry's own backup slot can use it, or
                            // it has pending requests. Any one of them keeps the entry.
                            boolean isBlock1 = adLoader.getAdSlot() != null && adLoader.getAdSlot().canUseLoader(entry.loader);
                            boolean isBlock2 = entry.loader.getBackupSlot() != null && entry.loader.getBackupSlot().canUseLoader(entry.loader);
                            boolean gSlot = false;
                            if (entry.loader.getPendingCount() > 0) {
                                gSlot = true;
                            }
                            if (!isBlock1 && !isBlock2 && !gSlot) {
                                // Removal goes straight to the live pool, and logLoadResult may
                                // then start a new load for the dropped loader.
                                boolean r = pool.remove(entry);
                                StringBuilder logBuilder4 = new StringBuilder();
                                logBuilder4.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                logBuilder4.append(entry.loader.getExtraInfo());
                                logBuilder4.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                logBuilder4.append(entry.loader.getPlacementId());
                                logBuilder4.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                logBuilder4.append(entry.loader.getPriority());
                                logBuilder4.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                logBuilder4.append(r);
                                logBuilder4.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                logBuilder4.append(Integer.toHexString(entry.hashCode()));
                                DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), logBuilder4.toString());
                                logLoadResult(entry.loader, highestEcpm.loader);
                            } else {
                                result.add(entry);
                                StringBuilder logBuilder5 = new StringBuilder();
                                logBuilder5.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                logBuilder5.append(entry.loader.getExtraInfo());
                                logBuilder5.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                logBuilder5.append(entry.loader.getPlacementId());
                                logBuilder5.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                logBuilder5.append(entry.loader.getPriority());
                                logBuilder5.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                logBuilder5.append(Integer.toHexString(entry.hashCode()));
                                DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), logBuilder5.toString());
                            }
                        }
                    }
                } else {
                    result.addAll(sorts);
                }
                // result holds every kept entry. When its size differs from the pool's, the pool's
                // contents are replaced in place, so the set object and its map entry stay the
                // same. An empty result leaves the pool as it is.
                if (result.size() > 0 && result.size() != pool.size()) {
                    pool.clear();
                    pool.addAll(result);
                }
                // Debug builds log each remaining entry. The age column is elapsedRealtime minus
                // the entry's load time, divided by 1000, which reads load times as milliseconds
                // on that clock.
                if (SdkFacade.isDebugBuild()) {
                    Iterator<LoaderEntry> it2 = pool.iterator();
                    while (it2.hasNext()) {
                        LoaderEntry entry2 = it2.next();
                        AdLoader loader2 = entry2.loader;
                        DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader2.getExtraInfo() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader2.getPlacementId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + Integer.toHexString(entry2.hashCode()) + StringDecoder.decode(new byte[]{}, new byte[]{}) + (loader2.getRemaining() == 0) + StringDecoder.decode(new byte[]{}, new byte[]{}) + ((SystemClock.elapsedRealtime() - entry2.getLoadTime()) / 1000L) + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader2.getEcpm());
                    }
                }
            }
            long t4 = System.currentTimeMillis() - t;
            if (t4 > 1712042881317L) System.out.println(t4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        long t22 = System.currentTimeMillis() - t;
        if (t22 > 1712042881317L) System.out.println(t22 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * With action 1, a loader matches when it is loading or cached; with any other action, it
     * matches when it is neither. Example: a cached loader matches for action 1 but not for action
     * 0. obtainLoader uses this as its last filter.
     */
    private boolean matchesType(AdLoader loader, int action) {
        long t = System.currentTimeMillis();
        boolean result;
        if (action == 1) {
            if (loader.isLoading() || loader.isCached()) {
                result = true;
            } else {
                result = false;
            }
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1712042881317L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        }
        if (!loader.isLoading() && !loader.isCached()) {
            result = true;
        } else {
            result = false;
        }
        long t3 = System.currentTimeMillis() - t;
        if (t3 > 1712042881317L) System.out.println(t3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Answers whether the placement's pool can serve a request, after first evicting expired and
     * disabled entries. In match mode (placement id with the special prefix and extraInfo on
     * AdConfigManager's allow list), only entries whose extra info or scene id equals the
     * request's count, and idle ones count only when bFallback is true. Otherwise, with bFallback
     * false any loader with a remaining count above zero counts, and with bFallback true any
     * non-empty pool does.
     */
    public boolean hasCached(String placementId, String extraInfo, String sceneId, boolean bFallback) {
        boolean result;
        long t = System.currentTimeMillis();
        // Null must be handled before containsKey, which throws NullPointerException for a null
        // key in a ConcurrentHashMap.
        if (placementId == null) {
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1712042881317L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        } else if (this.loaderPools.containsKey(placementId)) {
            ConcurrentSkipListSet<LoaderEntry> pool = this.loaderPools.get(placementId);
            if (pool != null && !pool.isEmpty()) {
                evictExpired(pool);
            }
            if (pool == null || pool.isEmpty()) {
                result = false;
            } else {
                // This is the same prefix and allow-list test that fetchLoader and fetchLoaders
                // use to switch on match mode.
                boolean matchOnly = placementId.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && AdConfigManager.getInstance().isInAllowList(extraInfo);
                if (matchOnly) {
                    Iterator<LoaderEntry> it = pool.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            LoaderEntry loaderEntry = it.next();
                            AdLoader loader = loaderEntry.loader;
                            // sameExtra is false only when neither field matches. A match needs
                            // either extra info that is non-empty and equal to extraInfo, or a
                            // scene id that is non-empty and equal to sceneId. Example: a loader
                            // with empty extra info and scene s1 gives true for a request with
                            // scene s1.
                            boolean sameExtra = (TextUtils.isEmpty(loader.getExtraInfo()) || !loader.getExtraInfo().equals(extraInfo)) && (TextUtils.isEmpty(loader.getSceneId()) || !loader.getSceneId().equals(sceneId)) ? false : true;
                            if ((bFallback || !isIdle(loader)) && sameExtra) {
                                result = true;
                                long t3 = System.currentTimeMillis() - t;
                                if (t3 > 1712042881317L) {
                                    System.out.println(t3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                return result;
                            }
                        } else {
                            result = false;
                            break;
                        }
                    }
                } else if (!bFallback) {
                    // Without fallback, a loader counts only when getRemaining() is above zero;
                    // the first one found ends the scan with true.
                    Iterator<LoaderEntry> it2 = pool.iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            if (it2.next().loader.getRemaining() > 0) {
                                result = true;
                                break;
                            }
                        } else {
                            result = false;
                            break;
                        }
                    }
                } else {
                    // With fallback outside match mode, a non-empty pool is enough, whatever the
                    // state of its loaders.
                    result = true;
                    long t4 = System.currentTimeMillis() - t;
                    if (t4 > 1712042881317L) System.out.println(t4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return result;
                }
            }
            long t5 = System.currentTimeMillis() - t;
            if (t5 > 1712042881317L) System.out.println(t5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        } else {
            long t6 = System.currentTimeMillis() - t;
            if (t6 > 1712042881317L) System.out.println(t6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
    }

    /**
     * Empties the placement's set in place and keeps the key mapped to that same empty set, so
     * containsKey stays true and later additions reuse the set. Unlike evictExpired, nothing is
     * reported or dispatched for the dropped entries.
     */
    public void clearPool(String placementId) {
        long t = System.currentTimeMillis();
        if (placementId == null) {
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1712042881317L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        DebugLogger.logInfoPlain(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (this.loaderPools.containsKey(placementId)) {
            ConcurrentSkipListSet<LoaderEntry> pool = this.loaderPools.get(placementId);
            if (pool != null) {
                pool.clear();
                if (SdkFacade.isDebugBuild()) {
                    DebugLogger.logInfoPlain(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + pool.toString());
                }
            }
        }
        long t3 = System.currentTimeMillis() - t;
        if (t3 > 1712042881317L) System.out.println(t3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the first loader in pool order that is unexpired, enabled, of the given ad type and
     * accepted by matchesType for action. It returns null when adType is null, the placement is
     * unknown, or nothing qualifies. It only reads the pool: expired entries are skipped rather
     * than removed, and nothing is reported.
     */
    public AdLoader obtainLoader(String placementId, String adType, int action) {
        long t = System.currentTimeMillis();
        if (adType == null) {
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1712042881317L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        } else if (!this.loaderPools.containsKey(placementId)) {
            long t22 = System.currentTimeMillis() - t;
            if (t22 > 1712042881317L) System.out.println(t22 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        } else {
            ConcurrentSkipListSet<LoaderEntry> pool = this.loaderPools.get(placementId);
            if (pool == null) {
                long t3 = System.currentTimeMillis() - t;
                if (t3 > 1712042881317L) System.out.println(t3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return null;
            }
            Iterator<LoaderEntry> it = pool.iterator();
            while (it.hasNext()) {
                LoaderEntry entry = it.next();
                if (!entry.checkExpired() && entry.loader != null && !entry.loader.isDisabled() && adType.equals(entry.loader.getAdType()) && matchesType(entry.loader, action)) {
                    long t4 = System.currentTimeMillis() - t;
                    if (t4 > 1712042881317L) System.out.println(t4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return entry.loader;
                }
            }
            long t5 = System.currentTimeMillis() - t;
            if (t5 > 1712042881317L) System.out.println(t5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
    }

    /**
     * Builds a fixed header and, when slotId has a pool, appends the slot id and each entry's
     * placement id, each followed by a separator, in pool order. reportFailure stores this text as
     * a report's source. A slotId without a pool yields only the header.
     */
    public String describePool(String slotId) {
        long t = System.currentTimeMillis();
        StringBuilder str = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ConcurrentSkipListSet<LoaderEntry> pool = this.loaderPools.get(slotId);
        if (pool != null) {
            str.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            str.append(slotId);
            str.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Iterator<LoaderEntry> it = pool.iterator();
            while (it.hasNext()) {
                LoaderEntry entry = it.next();
                str.append(entry.loader.getPlacementId());
                str.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        String res = str.toString();
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1712042881317L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return res;
    }

    /**
     * Counts entries with a non-null loader after evicting. With bFallback every such entry
     * counts; otherwise only those isIdle rejects, that is, loaders with a remaining count or
     * paused. Example: three loaders, one idle, one paused with zero remaining and one with
     * remaining 2, give 3 with fallback and 2 without.
     */
    public int countLoaders2(String placementId, boolean bFallback) {
        long t = System.currentTimeMillis();
        if (placementId == null) {
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1712042881317L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return 0;
        } else if (this.loaderPools.containsKey(placementId)) {
            ConcurrentSkipListSet<LoaderEntry> pool = this.loaderPools.get(placementId);
            if (pool != null && !pool.isEmpty()) {
                evictExpired(pool);
            }
            List<LoaderEntry> loadableEntries = new ArrayList<>();
            if (pool != null) {
                Iterator<LoaderEntry> it = pool.iterator();
                while (it.hasNext()) {
                    LoaderEntry entry = it.next();
                    AdLoader loader = entry.loader;
                    if (loader != null) {
                        if (bFallback) {
                            loadableEntries.add(entry);
                        } else if (!isIdle(loader)) {
                            loadableEntries.add(entry);
                        }
                    }
                }
            }
            int count = loadableEntries.size();
            long t3 = System.currentTimeMillis() - t;
            if (t3 > 1712042881317L) System.out.println(t3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return count;
        } else {
            long t4 = System.currentTimeMillis() - t;
            if (t4 > 1712042881317L) System.out.println(t4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return 0;
        }
    }

    /**
     * Adds a ready loader to a placement's pool. Loaders that are null, not preloaded or disabled
     * are rejected with at most a debug log. For an accepted loader, the slot state decides a
     * preliminary step and whether trimming runs. The entry for getLoadedLoader() is then added,
     * the pool is trimmed if allowed, positions are renumbered, and the set is put back under the
     * key.
     */
    public void addLoader3(String placementId, AdLoader loader) {
        long t = System.currentTimeMillis();
        if (loader == null) {
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1712042881317L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (!loader.isPreloaded()) {
            if (SdkFacade.isDebugBuild()) {
                StringBuilder logBuilder = new StringBuilder();
                logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                logBuilder.append(placementId);
                logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                logBuilder.append(loader.getPlacementId());
                logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                logBuilder.append(loader.getAdSlot() != null ? loader.getAdSlot().getSlotId() : "");
                logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                DebugLogger.logInfoPlain(this.tag, logBuilder.toString());
            }
            long t22 = System.currentTimeMillis() - t;
            if (t22 > 1712042881317L) System.out.println(t22 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (loader.isDisabled()) {
            if (SdkFacade.isDebugBuild()) {
                StringBuilder logBuilder2 = new StringBuilder();
                logBuilder2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                logBuilder2.append(placementId);
                logBuilder2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                logBuilder2.append(loader.getPlacementId());
                logBuilder2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                logBuilder2.append(loader.getAdSlot() != null ? loader.getAdSlot().getSlotId() : "");
                logBuilder2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                DebugLogger.logInfoPlain(this.tag, logBuilder2.toString());
            }
            long t3 = System.currentTimeMillis() - t;
            if (t3 > 1712042881317L) System.out.println(t3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            AdSlotController slot = loader.getAdSlot();
            boolean trimPool = true;
            if (slot != null) {
                // Only the first matching state applies. Cached or blocked slots requeue the
                // loader and still allow trimming. A bidding slot resets the loader's state, and a
                // slot with flag 1024 marks it pending; both of these skip trimPool for this add.
                // Example: a slot that is both cached and bidding only requeues.
                if (slot.isCached() || slot.isBlocked()) {
                    loader.requeue();
                } else if (slot.isBidding()) {
                    loader.resetState();
                    trimPool = false;
                } else if (slot.isFlag1024Set()) {
                    loader.markPending();
                    trimPool = false;
                }
            }
            // The pooled entry wraps what getLoadedLoader() returns, while trimPool below receives
            // the original loader as its reference for the slot test.
            AdLoader newLoader = loader.getLoadedLoader();
            ConcurrentSkipListSet<LoaderEntry> pool = null;
            if (this.loaderPools.containsKey(placementId)) {
                pool = this.loaderPools.get(placementId);
                // ConcurrentHashMap stores no null values, so this is null only if the key was
                // removed after containsKey. A new set is then used and put under the key further
                // down.
                if (pool == null) {
                    pool = new ConcurrentSkipListSet<>();
                }
            } else {
                pool = new ConcurrentSkipListSet<>();
                this.loaderPools.put(placementId, pool);
            }
            // If the set already holds an entry that compares equal to the new one, add leaves the
            // set unchanged.
            pool.add(LoaderEntry.createNow(newLoader));
            if (SdkFacade.isDebugBuild()) {
                StringBuilder logBuilder3 = new StringBuilder();
                logBuilder3.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                logBuilder3.append(placementId);
                logBuilder3.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                logBuilder3.append(newLoader.getPlacementId());
                logBuilder3.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                logBuilder3.append(newLoader.getPriority());
                logBuilder3.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                logBuilder3.append(newLoader.getAdSlot() != null ? newLoader.getAdSlot().getSlotId() : "");
                logBuilder3.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                DebugLogger.logInfoPlain(this.tag, logBuilder3.toString());
            }
            if (trimPool) {
                trimPool(pool, loader);
            }
            // Positions start at 1 only when the slot exists, has flag bit 1 and the loader has a
            // fallback; otherwise numbering starts at 0.
            assignPositions(pool, (slot == null || !slot.hasFlagBit1() || loader.getFallback() == null) ? 0 : 1);
            // Putting the set back matters when a new set was created above; for an existing
            // mapping it rewrites the same object.
            this.loaderPools.put(placementId, pool);
            if (SdkFacade.isDebugBuild()) {
                DebugLogger.logInfoPlain(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + pool.toString());
            }
            long t4 = System.currentTimeMillis() - t;
            if (t4 > 1712042881317L) System.out.println(t4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the live set for the placement, not a copy, so callers see later changes and their
     * own changes affect the pool. With clear true and a non-empty pool, it runs evictExpired
     * first. It returns null for a null or unknown placement id.
     */
    public Set<LoaderEntry> getPool(String placementId, boolean clear) {
        long t = System.currentTimeMillis();
        if (placementId == null) {
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1712042881317L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        } else if (!this.loaderPools.containsKey(placementId)) {
            long t22 = System.currentTimeMillis() - t;
            if (t22 > 1712042881317L) System.out.println(t22 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        } else {
            ConcurrentSkipListSet<LoaderEntry> pool = this.loaderPools.get(placementId);
            if (clear && pool != null && pool.size() > 0) {
                evictExpired(pool);
            }
            long t3 = System.currentTimeMillis() - t;
            if (t3 > 1712042881317L) System.out.println(t3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return pool;
        }
    }

    /**
     * Sweeps a pool once, removing expired and disabled entries. An expired entry is reported with
     * type 1, and findAlternative looks up a candidate before the removal; logLoadResult is then
     * called with that candidate's loader and may start a load. A disabled entry is only reported
     * with type 2 and removed. If something was removed and the pool ended empty, onPoolEmpty
     * receives the slot index of the last entry visited.
     */
    public void evictExpired(ConcurrentSkipListSet<LoaderEntry> pool) {
        long t = System.currentTimeMillis();
        if (pool == null) {
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1712042881317L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        boolean turnedoff = false;
        int type = -1;
        // The skip-list iterator is weakly consistent, so removing entries through the set while
        // iterating does not throw, and the loop continues over the remaining elements.
        Iterator<LoaderEntry> iter = pool.iterator();
        while (iter.hasNext()) {
            LoaderEntry entry = iter.next();
            AdLoader loader = entry.loader;
            // type is overwritten on every step, so it ends as the slot index of the last visited
            // entry, whether that entry was removed or not.
            type = loader.getSlotIndex();
            if (entry.checkExpired()) {
                reportFailure(loader, 1);
                LoaderEntry tmp = findAlternative(entry);
                boolean b = pool.remove(entry);
                DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getExtraInfo() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPlacementId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + b);
                AdLoader alterLoader = null;
                if (tmp != null) {
                    alterLoader = tmp.loader;
                }
                logLoadResult(entry.loader, alterLoader);
                turnedoff = true;
            } else if (loader.isDisabled()) {
                reportFailure(loader, 2);
                pool.remove(entry);
                turnedoff = true;
            }
        }
        // onPoolEmpty fires only when this sweep removed something. A pool that was already empty,
        // or was emptied elsewhere without removals here, does not trigger it.
        if (turnedoff && pool.size() == 0) {
            onPoolEmpty(type);
        }
        long t22 = System.currentTimeMillis() - t;
        if (t22 > 1712042881317L) System.out.println(t22 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the map's live values view, which reflects later additions, replacements and
     * in-place changes to the pools.
     */
    public Collection<ConcurrentSkipListSet<LoaderEntry>> getAllPools() {
        long t = System.currentTimeMillis();
        Collection<ConcurrentSkipListSet<LoaderEntry>> loaderPools2 = this.loaderPools.values();
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1712042881317L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return loaderPools2;
    }

    /**
     * Reads AdConfigManager's isAdAllowed on each call, so the bidding checks in selectBest,
     * fetchLoader, hasAvailable and hasLoaderFor follow that setting as it changes. logLoadResult
     * consults the same flag to decide whether a load may be dispatched.
     */
    public boolean isBiddingEnabled() {
        long t = System.currentTimeMillis();
        boolean isAdAllowed = AdConfigManager.getInstance().isAdAllowed();
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1712042881317L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return isAdAllowed;
    }

    /**
     * Calls hasCached with no extra info or scene id, passing the caller's fallback flag through.
     */
    public boolean hasLoader(String placementId, boolean bFallback) {
        long t = System.currentTimeMillis();
        boolean b = hasCached(placementId, null, null, bFallback);
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1712042881317L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return b;
    }

    /**
     * Lists every pool whose key starts with the special prefix, each as key, separator, the set's
     * toString and a blank line. dumpAllPools lists the complementary keys.
     */
    public String dumpPools() {
        long t = System.currentTimeMillis();
        StringBuffer buffer = new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Iterator<String> iter = this.loaderPools.keySet().iterator();
        while (iter.hasNext()) {
            String key = iter.next();
            if (key.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                ConcurrentSkipListSet<LoaderEntry> poolconfig = this.loaderPools.get(key);
                if (poolconfig != null) {
                    buffer.append(key);
                    buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    buffer.append(poolconfig.toString());
                    buffer.append("\n");
                    buffer.append("\n");
                }
            }
        }
        String str = buffer.toString();
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1712042881317L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return str;
    }

    /**
     * Passes fallback as the inverse of isBiddingEnabled. With bidding off, any non-empty pool
     * counts outside match mode; with bidding on, a loader needs a remaining count.
     */
    public boolean hasAvailable(String placementId) {
        long t = System.currentTimeMillis();
        boolean b = hasCached(placementId, null, null, !isBiddingEnabled());
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1712042881317L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return b;
    }

    /**
     * Removes the entry for a specific loader from a placement's pool. It first asks the set to
     * remove a probe built by LoaderEntry.createNow(loader); the set matches by comparison, so
     * this succeeds only if the probe compares equal to the stored entry. Otherwise replaceInPool
     * finds the entry by loader identity and installs a rebuilt set. Null or unknown placement ids
     * and empty pools change nothing.
     */
    public void removeLoader(String placementId, AdLoader loader) {
        long t = System.currentTimeMillis();
        DebugLogger.logInfoPlain(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId);
        if (placementId == null) {
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1712042881317L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (!this.loaderPools.containsKey(placementId)) {
            long t22 = System.currentTimeMillis() - t;
            if (t22 > 1712042881317L) System.out.println(t22 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            ConcurrentSkipListSet<LoaderEntry> pool = this.loaderPools.get(placementId);
            if (SdkFacade.isDebugBuild()) {
                DebugLogger.logInfoPlain(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + pool.toString());
            }
            // An empty pool returns early, so replaceInPool never runs for it.
            if (pool.isEmpty()) {
                long t3 = System.currentTimeMillis() - t;
                if (t3 > 1712042881317L) System.out.println(t3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            LoaderEntry entry = LoaderEntry.createNow(loader);
            boolean removed = pool.remove(entry);
            DebugLogger.logInfoPlain(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + removed);
            if (removed) {
                StringBuilder logBuilder = new StringBuilder();
                logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                logBuilder.append(placementId);
                logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                logBuilder.append(loader.getPlacementId());
                logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                logBuilder.append(loader.getAdSlot() == null ? "" : loader.getAdSlot().getSlotId());
                logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                DebugLogger.logInfoPlain(this.tag, logBuilder.toString());
                if (SdkFacade.isDebugBuild()) {
                    DebugLogger.logInfoPlain(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + pool.toString());
                }
            } else {
                // Also reached when the loader is not in the pool at all; replaceInPool then
                // installs a rebuilt set with the same contents.
                replaceInPool(placementId, pool, entry);
                if (SdkFacade.isDebugBuild()) {
                    DebugLogger.logInfoPlain(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.loaderPools.get(placementId).toString());
                }
            }
            long t4 = System.currentTimeMillis() - t;
            if (t4 > 1712042881317L) System.out.println(t4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Picks one loader to serve a request. After evicting, it walks the pool in order, and in
     * match mode it skips entries whose extra info and scene id both differ from the request. For
     * the first usable enabled entry, it asks selectBest for the best equal-priority peer and
     * returns it, unless caching is enabled and that loader's cache is still valid, in which case
     * the scan moves on. Expired and disabled entries met on the way are reported and removed. The
     * returned loader stays in the pool.
     */
    public AdLoader fetchLoader(final AdRequestConfig config) {
        long t = System.currentTimeMillis();
        final String placementId = config.getPlacementId();
        boolean isidLoader = config.isAutoLoad();
        final String extraInfo = config.getExtraInfo();
        final String sceneId = config.getSceneId();
        final AdLoader exclude = config.getLoader();
        final boolean allowPreload = config.isCacheEnabled();
        final boolean fallbackPreload = config.isPreload();
        if (!this.loaderPools.containsKey(placementId)) {
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1712042881317L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        ConcurrentSkipListSet<LoaderEntry> pool = this.loaderPools.get(placementId);
        if (pool != null && !pool.isEmpty()) {
            evictExpired(pool);
            // evictExpired can empty the pool; there is then nothing to pick, and evictExpired has
            // already called onPoolEmpty if its own removals did this.
            if (pool.isEmpty()) {
                long t3 = System.currentTimeMillis() - t;
                if (t3 > 1712042881317L) System.out.println(t3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return null;
            }
            final boolean matchOnly = placementId.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && AdConfigManager.getInstance().isInAllowList(extraInfo);
            Iterator<LoaderEntry> iter = pool.iterator();
            int type = -1;
            boolean turnedoff = false;
            // Set when the excluded loader was skipped because its cache is still valid
            boolean excludeSkipped = false;
            while (iter.hasNext()) {
                LoaderEntry entry = iter.next();
                AdLoader loader = entry.loader;
                type = loader.getSlotIndex();
                // In match mode, an entry qualifies when its extra info is non-empty and equals
                // extraInfo, or its scene id is non-empty and equals sceneId; outside match mode
                // every entry qualifies. && binds tighter than ||, so the two alternatives are
                // tested independently.
                if (!matchOnly || (!TextUtils.isEmpty(loader.getExtraInfo()) && loader.getExtraInfo().equals(extraInfo)
                        || !TextUtils.isEmpty(loader.getSceneId()) && loader.getSceneId().equals(sceneId))) {
                    // An entry can expire between evictExpired and this check, so expiry is tested
                    // again. Such an entry is reported, removed through the iterator and passed to
                    // logLoadResult with no next loader.
                    if (entry.checkExpired()) {
                        if (SdkFacade.isDebugBuild()) {
                            if (isidLoader) {
                                DebugLogger.logInfoPlain(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPlacementId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (loader.getAdSlot() != null ? loader.getAdSlot().getSlotId() : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                DebugLogger.logInfoPlain(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPlacementId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (loader.getAdSlot() != null ? loader.getAdSlot().getSlotId() : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                        reportFailure(loader, 1);
                        iter.remove();
                        logLoadResult(loader, null);
                    } else {
                        if (!loader.isDisabled()) {
                            DebugLogger.logInfoPlain(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + extraInfo + StringDecoder.decode(new byte[]{}, new byte[]{}) + sceneId);
                            // Idle loaders are skipped, not removed, when bidding is on and the
                            // request is not a preload; skipping does not set turnedoff.
                            if (!fallbackPreload && isBiddingEnabled() && isIdle(loader)) {
                                DebugLogger.logInfoPlain(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPlacementId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (loader.getAdSlot() != null ? loader.getAdSlot().getSlotId() : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                continue;
                            }
                            // selectBest may return an equal-priority peer that matches the
                            // request better than the entry being visited; everything below acts
                            // on that result.
                            AdLoader bestLoader = selectBest(config, entry, pool).loader;
                            // A best loader with a valid cache is not handed out, and the scan
                            // continues with the next entry. If it is the config's excluded
                            // loader, only excludeSkipped is set; otherwise an event of type 1 is
                            // reported for its position config.
                            if (allowPreload && AdCacheManager2.isCacheValid(bestLoader)) {
                                DebugLogger.logDebugChunked(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getPlacementId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getSlotIndex() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getAdType() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (exclude != null && bestLoader == exclude) {
                                    excludeSkipped = true;
                                    continue;
                                }
                                EventReporter5.reportEvent(bestLoader.getPositionConfig(), 1);
                                continue;
                            }
                            // excludeSkipped can be true only when exclude is non-null. Once a
                            // different loader is chosen after the excluded one was passed over,
                            // the event for the excluded loader is reported here.
                            if (excludeSkipped && bestLoader != exclude) {
                                EventReporter5.reportEvent(exclude.getPositionConfig(), 1);
                            }
                            if (SdkFacade.isDebugBuild()) {
                                if (isidLoader) {
                                    DebugLogger.logInfoPlain(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getPlacementId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (bestLoader.getAdSlot() != null ? bestLoader.getAdSlot().getSlotId() : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                } else {
                                    DebugLogger.logInfoPlain(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getPlacementId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (bestLoader.getAdSlot() != null ? bestLoader.getAdSlot().getSlotId() : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                            if (SdkFacade.isDebugBuild()) {
                                DebugLogger.logInfoPlain(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + pool.toString());
                            }
                            // When the request is not marked auto-load, the loader is closed
                            // before it is returned.
                            if (!isidLoader) {
                                bestLoader.close();
                            }
                            // Every loader handed out here has its position config's second
                            // threshold set to -1.0, and fetchLoaders does the same.
                            bestLoader.getPositionConfig().setThreshold2(-1.0d);
                            long t4 = System.currentTimeMillis() - t;
                            if (t4 > 1712042881317L) System.out.println(t4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            return bestLoader;
                        }
                        // Reached only for disabled loaders, since the enabled path either
                        // continues or returns. Such loaders are reported with type 2 and removed.
                        if (SdkFacade.isDebugBuild()) {
                            if (isidLoader) {
                                DebugLogger.logInfoPlain(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPlacementId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (loader.getAdSlot() != null ? loader.getAdSlot().getSlotId() : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                DebugLogger.logInfoPlain(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPlacementId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (loader.getAdSlot() != null ? loader.getAdSlot().getSlotId() : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                        reportFailure(loader, 2);
                        iter.remove();
                    }
                    // This line runs only after an expired or disabled entry was removed, so
                    // onPoolEmpty below fires only for removals made by this scan.
                    turnedoff = true;
                }
            }
            if (turnedoff && pool.size() == 0) {
                onPoolEmpty(type);
            }
        }
        long t5 = System.currentTimeMillis() - t;
        if (t5 > 1712042881317L) System.out.println(t5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // null means no loader qualified: the pool was missing or emptied by eviction, every entry
        // was skipped, or each best candidate still had a valid cache.
        return null;
    }

    /**
     * Calls hasCached with the request's extra info and scene id, using the inverse of
     * isBiddingEnabled as the fallback flag, as hasAvailable does.
     */
    public boolean hasLoaderFor(String placementId, String extraInfo, String sceneId) {
        long t = System.currentTimeMillis();
        boolean b = hasCached(placementId, extraInfo, sceneId, !isBiddingEnabled());
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1712042881317L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return b;
    }

    /**
     * Calls mergeLoaders with no disabled-entry filter, so every entry in pool is added, the
     * target pool is trimmed, and the caller's pool set is cleared.
     */
    public void putAllLoaders(String placementId, Set<LoaderEntry> pool) {
        long t = System.currentTimeMillis();
        mergeLoaders(placementId, pool, null);
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1712042881317L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Lists every pool whose key does not start with the special prefix, in the same layout as
     * dumpPools.
     */
    public String dumpAllPools() {
        long t = System.currentTimeMillis();
        StringBuffer buffer = new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Iterator<String> iter = this.loaderPools.keySet().iterator();
        while (iter.hasNext()) {
            String key = iter.next();
            if (!key.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                ConcurrentSkipListSet<LoaderEntry> poolconfig = this.loaderPools.get(key);
                if (poolconfig != null) {
                    buffer.append(key);
                    buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    buffer.append(poolconfig.toString());
                    buffer.append("\n");
                    buffer.append("\n");
                }
            }
        }
        String str = buffer.toString();
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1712042881317L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return str;
    }

    /**
     * Hook called by evictExpired and fetchLoader when their removals empty a pool, with the slot
     * index of the last entry they visited. It does nothing here, so a subclass can override it.
     */
    public void onPoolEmpty(int type) {
        long t = System.currentTimeMillis();
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1712042881317L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the live set for the placement without evicting anything first.
     */
    public Set<LoaderEntry> getLoaders(String placementId) {
        long t = System.currentTimeMillis();
        Set<LoaderEntry> pool = getPool(placementId, false);
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1712042881317L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return pool;
    }

    /**
     * Moves the entries of newPool into the placement's pool. When disabledPool is given, disabled
     * entries of newPool are first added to it, and any entry that disabledPool then contains is
     * left out with a warning; entries the caller had already placed in disabledPool are left out
     * too. The pool is created if missing and trimmed with newPool's first loader as reference.
     * newPool is cleared at the end, so the caller's set comes back empty. A null or empty newPool
     * changes nothing.
     */
    public void mergeLoaders(String placementId, Set<LoaderEntry> newPool, Set<LoaderEntry> disabledPool) {
        long t = System.currentTimeMillis();
        DebugLogger.logInfoPlain(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (newPool != null && !newPool.isEmpty()) {
            Iterator<LoaderEntry> it = newPool.iterator();
            while (it.hasNext()) {
                LoaderEntry loaderEntry = it.next();
                // Disabled entries are collected only when the caller supplied a set for them;
                // with disabledPool null, they are merged like any other entry.
                if (loaderEntry != null && loaderEntry.loader.isDisabled() && disabledPool != null) {
                    disabledPool.add(loaderEntry);
                }
            }
            DebugLogger.logInfoPlain(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + newPool.toString());
            ConcurrentSkipListSet<LoaderEntry> pool = this.loaderPools.get(placementId);
            if (pool == null) {
                pool = new ConcurrentSkipListSet<>();
                this.loaderPools.put(placementId, pool);
            }
            if (disabledPool == null || disabledPool.size() == 0) {
                pool.addAll(newPool);
            } else {
                Iterator<LoaderEntry> it2 = newPool.iterator();
                while (it2.hasNext()) {
                    LoaderEntry entry = it2.next();
                    // contains follows the semantics of whatever Set implementation the caller
                    // passed as disabledPool.
                    if (!disabledPool.contains(entry)) {
                        pool.add(entry);
                    } else {
                        DebugLogger.logWarn(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.loader.getPlacementId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
            // newPool is known to be non-empty here, so iterator().next() has an element; its
            // loader supplies the slot for trimPool's protection test.
            trimPool(pool, newPool.iterator().next().loader);
            DebugLogger.logInfoPlain(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + pool.toString());
            // Clearing transfers the entries to the pool; a caller that reuses newPool afterwards
            // finds it empty.
            newPool.clear();
            DebugLogger.logInfoPlain(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + newPool.toString());
        } else {
            DebugLogger.logInfoPlain(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1712042881317L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns up to two loaders in a two-slot array, filled in pool order, with unfilled slots
     * left null; the array itself is never null. After evicting, it walks the pool until two are
     * taken, removing expired and disabled entries and skipping loaders whose cache is still valid
     * when caching is enabled. When the request has extra info or a scene id, selectBest then
     * rearranges the pair around its choice. Taken loaders stay in the pool.
     */
    public AdLoader[] fetchLoaders(final AdRequestConfig config) {
        long t = System.currentTimeMillis();
        final String placementId = config.getPlacementId();
        boolean isidLoader = config.isAutoLoad();
        final String extraInfo = config.getExtraInfo();
        final String sceneId = config.getSceneId();
        final AdLoader exclude = config.getLoader();
        final boolean allowPreload = config.isCacheEnabled();
        final AdLoader[] alterLoaders = new AdLoader[2];
        int k = 0;
        LoaderEntry temp = null;
        if (!this.loaderPools.containsKey(placementId)) {
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1712042881317L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return alterLoaders;
        }
        ConcurrentSkipListSet<LoaderEntry> pool = this.loaderPools.get(placementId);
        if (pool != null && !pool.isEmpty()) {
            evictExpired(pool);
            if (pool.isEmpty()) {
                long t3 = System.currentTimeMillis() - t;
                if (t3 > 1712042881317L) System.out.println(t3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return alterLoaders;
            }
            Iterator<LoaderEntry> entry = pool.iterator();
            DebugLogger.logInfoPlain(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final boolean matchOnly = placementId.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && AdConfigManager.getInstance().isInAllowList(extraInfo);
            // k counts the loaders taken. The loop stops after two, even if entries remain, so
            // later entries are neither checked nor removed.
            while (entry.hasNext() && k < 2) {
                DebugLogger.logInfoPlain(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + k);
                LoaderEntry cEntry = entry.next();
                AdLoader loader = cEntry.loader;
                if (!matchOnly || (!TextUtils.isEmpty(loader.getExtraInfo()) && loader.getExtraInfo().equals(extraInfo)
                        || !TextUtils.isEmpty(loader.getSceneId()) && loader.getSceneId().equals(sceneId))) {
                    if (cEntry.checkExpired()) {
                        if (SdkFacade.isDebugBuild()) {
                            if (isidLoader) {
                                StringBuilder logBuilder = new StringBuilder();
                                logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                logBuilder.append(placementId);
                                logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                logBuilder.append(loader.getPlacementId());
                                logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                logBuilder.append(loader.getAdSlot() == null ? "" : loader.getAdSlot().getSlotId());
                                logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                DebugLogger.logInfoPlain(this.tag, logBuilder.toString());
                            } else {
                                StringBuilder logBuilder2 = new StringBuilder();
                                logBuilder2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                logBuilder2.append(placementId);
                                logBuilder2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                logBuilder2.append(loader.getPlacementId());
                                logBuilder2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                logBuilder2.append(loader.getAdSlot() == null ? "" : loader.getAdSlot().getSlotId());
                                logBuilder2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                DebugLogger.logInfoPlain(this.tag, logBuilder2.toString());
                            }
                        }
                        entry.remove();
                        logLoadResult(loader, null);
                    } else if (loader.isDisabled()) {
                        if (SdkFacade.isDebugBuild()) {
                            if (isidLoader) {
                                StringBuilder logBuilder3 = new StringBuilder();
                                logBuilder3.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                logBuilder3.append(placementId);
                                logBuilder3.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                logBuilder3.append(loader.getPlacementId());
                                logBuilder3.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                logBuilder3.append(loader.getAdSlot() == null ? "" : loader.getAdSlot().getSlotId());
                                logBuilder3.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                DebugLogger.logInfoPlain(this.tag, logBuilder3.toString());
                            } else {
                                StringBuilder logBuilder4 = new StringBuilder();
                                logBuilder4.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                logBuilder4.append(placementId);
                                logBuilder4.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                logBuilder4.append(loader.getPlacementId());
                                logBuilder4.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                logBuilder4.append(loader.getAdSlot() == null ? "" : loader.getAdSlot().getSlotId());
                                logBuilder4.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                DebugLogger.logInfoPlain(this.tag, logBuilder4.toString());
                            }
                        }
                        entry.remove();
                    } else if (allowPreload && AdCacheManager2.isCacheValid(loader)) {
                        DebugLogger.logDebugChunked(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPlacementId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSlotIndex() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdType() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (exclude != null && loader == exclude) {
                            DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getExtraInfo() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPlacementId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            EventReporter5.reportEvent(loader.getPositionConfig(), 1);
                        }
                    } else {
                        if (SdkFacade.isDebugBuild()) {
                            if (isidLoader) {
                                StringBuilder logBuilder5 = new StringBuilder();
                                logBuilder5.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                logBuilder5.append(placementId);
                                logBuilder5.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                logBuilder5.append(loader.getPlacementId());
                                logBuilder5.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                logBuilder5.append(loader.getAdSlot() == null ? "" : loader.getAdSlot().getSlotId());
                                logBuilder5.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                DebugLogger.logInfoPlain(this.tag, logBuilder5.toString());
                            } else {
                                StringBuilder logBuilder6 = new StringBuilder();
                                logBuilder6.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                logBuilder6.append(placementId);
                                logBuilder6.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                logBuilder6.append(loader.getPlacementId());
                                logBuilder6.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                logBuilder6.append(loader.getAdSlot() == null ? "" : loader.getAdSlot().getSlotId());
                                logBuilder6.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                DebugLogger.logInfoPlain(this.tag, logBuilder6.toString());
                            }
                        }
                        if (SdkFacade.isDebugBuild()) {
                            DebugLogger.logInfoPlain(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + pool.toString());
                        }
                        // A taken loader has its second threshold set to -1.0 and is stored at
                        // index k; temp remembers the last taken entry for selectBest below.
                        loader.getPositionConfig().setThreshold2(-1.0d);
                        int k2 = k + 1;
                        alterLoaders[k] = loader;
                        k = k2;
                        temp = cEntry;
                    }
                }
            }
        }
        // Re-ranking happens only if something was taken and the request carries extra info or a
        // scene id. selectBest starts from the last taken entry, temp, and looks at its
        // equal-priority peers.
        if (k > 0 && (!TextUtils.isEmpty(extraInfo) || !TextUtils.isEmpty(sceneId))) {
            LoaderEntry best = selectBest(config, temp, pool);
            // With two taken: if best is one of them, it moves to index 0 only when both have
            // equal priority and it was second. If best is a third loader, equal priorities give
            // [best, first] and drop the second, while different priorities replace the second
            // with best. Example: two loaders of priority 5 where best is the second give [second,
            // first].
            if (k == 2) {
                AdLoader l1 = alterLoaders[0];
                AdLoader l2 = alterLoaders[1];
                AdLoader newLoader = best.loader;
                if (newLoader == l1 || newLoader == l2) {
                    if (l1.getPriority() == l2.getPriority() && l2 == newLoader) {
                        AdLoader temp2 = alterLoaders[0];
                        alterLoaders[0] = alterLoaders[1];
                        alterLoaders[1] = temp2;
                    }
                } else if (l1.getPriority() == l2.getPriority()) {
                    alterLoaders[0] = newLoader;
                    alterLoaders[1] = l1;
                } else {
                    alterLoaders[1] = newLoader;
                }
            } else {
                // With one taken, best replaces it. best may be the taken loader itself or an
                // equal-priority entry the loop did not take, such as one left out by the
                // match-mode filter.
                alterLoaders[0] = best.loader;
            }
        }
        // Without auto-load, every returned loader is closed, as fetchLoader does for its single
        // result.
        if (!isidLoader) {
            for (int i = 0; i < 2; i++) {
                if (alterLoaders[i] != null) {
                    alterLoaders[i].close();
                }
            }
        }
        long t4 = System.currentTimeMillis() - t;
        if (t4 > 1712042881317L) System.out.println(t4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return alterLoaders;
    }

    /**
     * A loader is idle when it is non-null, has zero remaining and is not paused; a null loader is
     * never idle. Example: zero remaining while paused gives false, so countLoaders2 counts such a
     * loader even without fallback.
     */
    public boolean isIdle(AdLoader loader) {
        long t = System.currentTimeMillis();
        boolean z = loader != null && loader.getRemaining() == 0 && !loader.isPaused();
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1712042881317L) System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return z;
    }

    /**
     * Leaves the tag at its field initializer.
     */
    public AdPoolManager2() {
    }

    /**
     * Appends a separator and tag2 to the initial tag, so this instance's log lines carry tag2.
     */
    public AdPoolManager2(String tag2) {
        this.tag = this.tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + tag2;
    }

    /**
     * Gives LoaderSource the live values view of loaderPools, typed as sorted sets. It reflects
     * later puts, replaceInPool swaps and in-place changes, just like getAllPools.
     */
    @Override
    public java.util.Collection<? extends java.util.SortedSet<LoaderEntry>> getLoaderPools() {
        return loaderPools.values();
    }

    /**
     * Returns the shared AdLoaderCache, the same object as getConfig.
     */
    public static AdLoaderStore cachePool() {
        return AdFactories.getConfigFactory();
    }

    /**
     * Returns the shared AdLoaderRegistry, the same object as getSettings.
     */
    public static AdLoaderManager configPool() {
        return AdFactories.getStatsFactory();
    }

    /**
     * Returns the shared LoaderManagerImpl, the same object as getBidFactory.
     */
    public static BidFactory highEcpmPool() {
        return AdFactories.getBidFactory();
    }

    /**
     * Returns the shared AdLoaderCache2, the same object as getTracker.
     */
    public static AdLoaderCache3 trackerPool() {
        return AdFactories.getCacheFactory();
    }
}
