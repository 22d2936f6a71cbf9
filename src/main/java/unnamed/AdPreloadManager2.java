/*
 * Picks one cached ad loader entry for each ad position type from two pool sources, using a
 * chained filter and a merging selector. It then either returns one entry to a callback or hands
 * the whole selection to a listener. The constructor wires a filter chain in which the expiry
 * check runs first, then the eCPM threshold, then the not-shown check, because each filter
 * consults its next link before its own test. A composite selector runs the backup selector and
 * then the primary one, each yielding at most one entry per pool keyed by position type, and
 * merges their results by eCPM. getAdAsync uses non-refresh mode and answers one position, while
 * refresh uses refresh mode, which also drops entries flagged valid, and reports the full map;
 * both redo the whole selection on every call.
 */
package unnamed;

import android.os.SystemClock;

import androidx.annotation.WorkerThread;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

public class AdPreloadManager2 {
    /**
     * Tag used by the outer class's own log calls; the nested selectors and filters pass their own
     * tags.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Time conversion constants; ExpirationFilter uses the same values as inline literals (1000,
     * 60000 and 10) rather than reading these fields.
     */
    public static final int MILLIS_PER_SECOND = 1000;
    public static final int DEFAULT_EXPIRE_MINUTES = 10;
    public static final int MILLIS_PER_MINUTE = 60000;

    /**
     * The listener may be null; refresh then still runs the selection, with its logging and
     * validity marking, but reports nothing.
     */
    public AdPreloadManager2(AdCacheListener adCacheListener) {
        this.listener = adCacheListener;
        // ValidityFilter.accept calls EcpmThresholdFilter, which first calls ExpirationFilter, so
        // the effective order is expiry, then eCPM threshold, then not shown, and a rejection
        // skips every later check.
        this.filter = new ValidityFilter(new EcpmThresholdFilter(new ExpirationFilter(null)));
        // Backup results are placed first and primary results are merged into them through
        // putBest, so on an eCPM tie in refresh mode the backup entry stays in the map.
        this.selector = new CompositeAdSelector(new BackupAdSelector(null), new PrimaryAdSelector(null));
    }

    /**
     * Receives the map produced by refresh.
     */
    private final AdCacheListener listener;
    /**
     * Head of the filter chain, passed to every selector call.
     */
    private final AdFilter filter;
    /**
     * Merges the backup and primary pool selections.
     */
    private final AdSelector selector;

    /**
     * Takes a raw HashMap and passes it to logCacheEntries, which reads it as position type to
     * LoaderEntry.
     */
    public static void dumpCache(HashMap hashMap) {
        long startTime = System.currentTimeMillis();
        logCacheEntries(hashMap);
        long elapsed = System.currentTimeMillis() - startTime;
        // The timing check prints only when the measured duration exceeds this fixed bound and
        // never changes the result; the same pattern recurs in the other methods.
        if (elapsed > 1712042881150L) {
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs one line per entry with its kind, position key, ad id, source id and eCPM, or a single
     * line when the map is empty; entries with a null value or null loader are skipped without
     * logging.
     */
    private static void logCacheEntries(HashMap<Integer, LoaderEntry> hashMap) {
        long startTime = System.currentTimeMillis();
        if (hashMap.size() > 0) {
            for (Integer num : hashMap.keySet()) {
                LoaderEntry loaderEntry = hashMap.get(num);
                AdLoader adLoader = loaderEntry != null ? loaderEntry.loader : null;
                if (adLoader != null) {
                    // Bidding is checked before mediation, so a loader reporting both is logged as
                    // bidding.
                    String adType = adLoader.isBidding() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : adLoader.isMediation() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                    DebugLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})+adType+StringDecoder.decode(new byte[]{}, new byte[]{})+num+StringDecoder.decode(new byte[]{}, new byte[]{})+adLoader.getAdId()+StringDecoder.decode(new byte[]{}, new byte[]{})+adLoader.getSourceId()+StringDecoder.decode(new byte[]{}, new byte[]{})+adLoader.getEcpm());
                }
            }
        } else {
            DebugLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881150L) {
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs a full non-refresh selection over both pools on the calling thread, then looks up
     * adPosition as a position type key. The callback is delivered through HandlerUtils.post in
     * both branches rather than being called directly.
     */
    @WorkerThread
    public void getAdAsync(int adPosition, AdCallback5 adCallback) {
        long startTime = System.currentTimeMillis();
        // Non-refresh mode never changes validity flags and resolves eCPM ties in favour of the
        // later-loaded entry.
        HashMap<Integer, LoaderEntry> select = this.selector.select(this.filter, false);
        LoaderEntry loaderEntry = select.get(adPosition);
        // No accepted entry for this position type, so the callback receives null.
        if (loaderEntry == null) {
            DebugLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})+adPosition+StringDecoder.decode(new byte[]{}, new byte[]{}));
            HandlerUtils.post(() -> {
                long callbackStart = System.currentTimeMillis();
                adCallback.onResult(null);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1712042881150L) {
                    System.out.println(callbackElapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        } else {
            HandlerUtils.post(() -> {
                long callbackStart = System.currentTimeMillis();
                // The sample is built inside the posted task, so eCPM and remaining time are read
                // when the task runs, not when the selection was made.
                adCallback.onResult(new MetricSample(loaderEntry.loader.getPositionType(), loaderEntry.loader.getEcpm(), loaderEntry.getRemainingTime()));
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1712042881150L) {
                    System.out.println(callbackElapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881150L) {
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Refresh mode may set validity flags on pool entries through putBest, and entries flagged
     * valid are removed from the result before it is reported.
     */
    @WorkerThread
    public void refresh() {
        long startTime = System.currentTimeMillis();
        HashMap<Integer, LoaderEntry> select = this.selector.select(this.filter, true);
        if (this.listener != null) {
            // A null selection becomes an empty map, so the listener never receives null.
            if (select == null) {
                select = new HashMap<>();
            }
            this.listener.onCacheUpdated(select);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881150L) {
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Result maps are keyed by position type; the boolean switches the selectors and the merge to
     * refresh-mode rules.
     */
    public interface AdSelector {
        HashMap<Integer, LoaderEntry> select(AdFilter filter, boolean refresh);
    }

    public interface AdFilter {
        boolean accept(LoaderEntry entry);
    }

    /**
     * Chain link: subclasses evaluate next first and apply their own test only when next is null
     * or accepts.
     */
    public static abstract class BaseAdFilter implements AdFilter {
        /**
         * Null ends the chain.
         */
        public AdFilter next;

        public BaseAdFilter(AdFilter adFilter) {
            this.next = adFilter;
        }

        /**
         * Returns the request-frequency config from the cached position config, or null when there
         * is no position cache; each filter calls this again on every accept.
         */
        public AdConfig2.AdReqFreqConfig getConfig() {
            long startTime = System.currentTimeMillis();
            AdConfig2.AdReqFreqConfig adReqFreqConfig = PositionConfigStore.getPositionCache() != null ? PositionConfigStore.getPositionCache().adReqFreqConfigDto : null;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881148L) {
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adReqFreqConfig;
        }
    }

    /**
     * Same selection rules as PrimaryAdSelector, but over the pools from
     * AdPoolManager2.getConfig().
     */
    public static final class BackupAdSelector implements AdSelector {
        private BackupAdSelector() {
        }

        /**
         * The AccessMarker argument is ignored; the outer constructor passes null.
         */
        public BackupAdSelector(AccessMarker accessMarker) {
            this();
        }

        @Override
        public HashMap<Integer, LoaderEntry> select(AdFilter filter, boolean refreshMode) {
            long startTime = System.currentTimeMillis();
            // Each pool is a SortedSet, so entries are tried in the set's order and the earliest
            // accepted one represents the pool.
            Collection<? extends SortedSet<LoaderEntry>> loaderPools = AdPoolManager2.getConfig().getLoaderPools();
            // An empty collection is only logged; the loop then does nothing and an empty map is
            // returned.
            if (loaderPools.size() == 0) {
                DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            HashMap<Integer, LoaderEntry> hashMap = new HashMap<>();
            Iterator<? extends SortedSet<LoaderEntry>> it = loaderPools.iterator();
            while (it.hasNext()) {
                // Only the first accepted entry of each pool is considered
                for (LoaderEntry loaderEntry : it.next()) {
                    // accept runs the whole filter chain on each entry until one passes, so
                    // rejected entries ahead of it still produce filter log lines.
                    if (filter.accept(loaderEntry)) {
                        AdLoader adLoader = loaderEntry.loader;
                        int positionType = adLoader.getPositionType();
                        // In refresh mode a valid entry overwrites whatever an earlier pool placed
                        // under the same position type.
                        if (refreshMode && loaderEntry.isValid()) {
                            DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})+adLoader.getPositionType()+StringDecoder.decode(new byte[]{}, new byte[]{})+adLoader.getSourceId()+StringDecoder.decode(new byte[]{}, new byte[]{})+adLoader.getEcpm()+StringDecoder.decode(new byte[]{}, new byte[]{}));
                            hashMap.put(positionType, loaderEntry);
                            break;
                        }
                        // Otherwise the first pool to supply a position type keeps it. For
                        // example, if pool A yields eCPM 20 and a later pool B yields 35 for type
                        // 3, type 3 keeps A's entry here; only CompositeAdSelector compares eCPM.
                        if (hashMap.get(positionType) == null) {
                            DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})+adLoader.getPositionType()+StringDecoder.decode(new byte[]{}, new byte[]{})+adLoader.getSourceId()+StringDecoder.decode(new byte[]{}, new byte[]{})+adLoader.getEcpm());
                            hashMap.put(positionType, loaderEntry);
                        }
                        // The loop breaks after the first accepted entry even when it was not
                        // stored, so a pool never contributes a second candidate.
                        break;
                    }
                }
            }
            // Summary log of what this selector chose, or one line when it chose nothing.
            if (hashMap.size() > 0) {
                for (Integer num : hashMap.keySet()) {
                    LoaderEntry loaderEntry2 = hashMap.get(num);
                    AdLoader adLoader2 = loaderEntry2 != null ? loaderEntry2.loader : null;
                    if (adLoader2 != null) {
                        DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})+num+StringDecoder.decode(new byte[]{}, new byte[]{})+adLoader2.getSourceId()+StringDecoder.decode(new byte[]{}, new byte[]{})+adLoader2.getEcpm());
                    }
                }
            } else {
                DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881149L) {
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return hashMap;
        }
    }

    /**
     * Same rules as BackupAdSelector, but over the pools from AdPoolManager2.getSettings().
     */
    public static final class PrimaryAdSelector implements AdSelector {
        private PrimaryAdSelector() {
        }

        /**
         * The AccessMarker argument is ignored; the outer constructor passes null.
         */
        public PrimaryAdSelector(AccessMarker accessMarker) {
            this();
        }

        @Override
        public HashMap<Integer, LoaderEntry> select(AdFilter filter, boolean refreshMode) {
            long startTime = System.currentTimeMillis();
            // As in BackupAdSelector, each pool's sort order decides which accepted entry
            // represents it.
            Collection<? extends SortedSet<LoaderEntry>> loaderPools = AdPoolManager2.getSettings().getLoaderPools();
            if (loaderPools.size() == 0) {
                DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            HashMap<Integer, LoaderEntry> hashMap = new HashMap<>();
            Iterator<? extends SortedSet<LoaderEntry>> it = loaderPools.iterator();
            while (it.hasNext()) {
                // Only the first accepted entry of each pool is considered
                for (LoaderEntry loaderEntry : it.next()) {
                    if (filter.accept(loaderEntry)) {
                        AdLoader adLoader = loaderEntry.loader;
                        int positionType = adLoader.getPositionType();
                        if (refreshMode && loaderEntry.isValid()) {
                            DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})+adLoader.getPositionType()+StringDecoder.decode(new byte[]{}, new byte[]{})+adLoader.getSourceId()+StringDecoder.decode(new byte[]{}, new byte[]{})+adLoader.getEcpm()+StringDecoder.decode(new byte[]{}, new byte[]{}));
                            hashMap.put(positionType, loaderEntry);
                            break;
                        }
                        // The first pool to supply a position type keeps it unless a later
                        // refresh-mode valid entry overwrote it above.
                        if (hashMap.get(positionType) == null) {
                            DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})+adLoader.getPositionType()+StringDecoder.decode(new byte[]{}, new byte[]{})+adLoader.getSourceId()+StringDecoder.decode(new byte[]{}, new byte[]{})+adLoader.getEcpm());
                            hashMap.put(positionType, loaderEntry);
                        }
                        // The pool is left after its first accepted entry, whether or not that
                        // entry was stored.
                        break;
                    }
                }
            }
            if (hashMap.size() > 0) {
                for (Integer num : hashMap.keySet()) {
                    LoaderEntry loaderEntry2 = hashMap.get(num);
                    AdLoader adLoader2 = loaderEntry2 != null ? loaderEntry2.loader : null;
                    if (adLoader2 != null) {
                        DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})+num+StringDecoder.decode(new byte[]{}, new byte[]{})+adLoader2.getSourceId()+StringDecoder.decode(new byte[]{}, new byte[]{})+adLoader2.getEcpm());
                    }
                }
            } else {
                DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881150L) {
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return hashMap;
        }
    }

    public static final class CompositeAdSelector implements AdSelector{
        private final List<AdSelector> selectors;
        private CompositeAdSelector(AdSelector... adSelectorArr) {
            // Arrays.asList returns a fixed-size list backed by the array, and the selectors run
            // in the order given.
            this.selectors = Arrays.asList(adSelectorArr);
        }

        /**
         * AccessMarker is ignored; the outer class calls the private varargs constructor directly.
         */
        public CompositeAdSelector(AdSelector[] adSelectorArr, AccessMarker accessMarker) {
            this(adSelectorArr);
        }

        /**
         * Removes every entry whose isValid() is true and logs each removal. Keys are collected
         * first because removing while iterating entrySet would throw
         * ConcurrentModificationException.
         */
        private void removeInvalid(HashMap<Integer, LoaderEntry> hashMap) {
            long startTime = System.currentTimeMillis();
            if (hashMap != null && hashMap.size() > 0) {
                ArrayList arrayList = new ArrayList();
                for (Map.Entry<Integer, LoaderEntry> entry : hashMap.entrySet()) {
                    if (entry.getValue().isValid()) {
                        arrayList.add(entry.getKey());
                    }
                }
                if (arrayList.size() > 0) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        Integer num = (Integer) it.next();
                        LoaderEntry remove = hashMap.remove(num);
                        if (remove != null) {
                            AdLoader adLoader = remove.loader;
                            String adType = adLoader.isBidding() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : adLoader.isMediation() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                            DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})+adType+StringDecoder.decode(new byte[]{}, new byte[]{})+num+StringDecoder.decode(new byte[]{}, new byte[]{})+adLoader.getAdId()+StringDecoder.decode(new byte[]{}, new byte[]{})+adLoader.getSourceId()+StringDecoder.decode(new byte[]{}, new byte[]{})+adLoader.getEcpm()+StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881148L) {
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        // Keeps the entry with the higher eCPM for each position type
        private void putBest(HashMap<Integer, LoaderEntry> hashMap, Integer num, LoaderEntry loaderEntry, boolean refreshMode) {
            long startTime = System.currentTimeMillis();
            if (!hashMap.containsKey(num)) {
                hashMap.put(num, loaderEntry);
            } else {
                // A missing or loader-less existing entry counts as eCPM 0.0.
                double existingEcpm = 0.0d;
                LoaderEntry loaderEntry2 = hashMap.get(num);
                if (loaderEntry2 != null && loaderEntry2.loader != null) {
                    existingEcpm = loaderEntry2.loader.getEcpm();
                }
                // For example, existing 12.5 against new 15.0 gives a positive result and the new
                // entry replaces it, while 15.0 against 15.0 falls to the tie rules.
                int compare = Double.compare(loaderEntry.loader.getEcpm(), existingEcpm);
                if (compare > 0) {
                    hashMap.put(num, loaderEntry);
                } else if (compare == 0) {
                    // Refresh-mode tie: the existing entry stays and is flagged valid if either
                    // entry is, so removeInvalid then drops that position type from the result.
                    if (refreshMode) {
                        if (loaderEntry2.isValid() || loaderEntry.isValid()) {
                            loaderEntry2.setValid(true);
                        }
                    } else if (loaderEntry2.getLoadTime() < loaderEntry.getLoadTime()) {
                        hashMap.put(num, loaderEntry);
                    }
                }
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881148L) {
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public HashMap<Integer, LoaderEntry> select(AdFilter filter, boolean refreshMode) {
            long startTime = System.currentTimeMillis();
            HashMap<Integer, LoaderEntry> hashMap = new HashMap<>();
            Iterator<AdSelector> it = this.selectors.iterator();
            while (it.hasNext()) {
                HashMap<Integer, LoaderEntry> select = it.next().select(filter, refreshMode);
                if (select != null) {
                    for (Map.Entry<Integer, LoaderEntry> entry : select.entrySet()) {
                        putBest(hashMap, entry.getKey(), entry.getValue(), refreshMode);
                    }
                }
            }
            // Only refresh mode removes the flagged entries; non-refresh results are returned
            // exactly as merged.
            if (refreshMode) {
                removeInvalid(hashMap);
            }
            // Logs the final map before it is returned.
            AdPreloadManager2.dumpCache(hashMap);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881148L) {
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return hashMap;
        }
    }

    // Accepts an entry only if a threshold is configured for its position type and its eCPM reaches it
    public static final class EcpmThresholdFilter extends BaseAdFilter {
        /**
         * Accepts only entries whose position type has a configured threshold that the entry's
         * eCPM reaches.
         */
        public EcpmThresholdFilter(AdFilter nextFilter) {
            super(nextFilter);
        }

        @Override
        public boolean accept(LoaderEntry entry) {
            boolean accepted;
            long startTime = System.currentTimeMillis();
            AdFilter adFilter = this.next;
            // When the next filter rejects, this filter rejects without reading config or logging.
            if (adFilter == null || adFilter.accept(entry)) {
                AdLoader adLoader = entry.loader;
                int positionType = adLoader.getPositionType();
                double ecpm = adLoader.getEcpm();
                // highPriceUnShowRecycleFields holds per-position thresholds; a null config or
                // null list means no entry can pass.
                List<AdConfig2.PositionEcpm> list = getConfig() != null ? getConfig().highPriceUnShowRecycleFields : null;
                boolean matched = false;
                accepted = false;
                if (list != null) {
                    Iterator<AdConfig2.PositionEcpm> it = list.iterator();
                    while (it.hasNext()) {
                        AdConfig2.PositionEcpm positionEcpm = it.next();
                        // The first list item with a matching position type decides. A threshold
                        // of 50.0 rejects eCPM 48.5 and accepts 50.0, since the comparison is
                        // inclusive.
                        if (positionType == positionEcpm.positionType) {
                            accepted = ecpm >= positionEcpm.ecpm;
                            DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(positionType).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getSourceId()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(ecpm).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(positionEcpm.ecpm).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(accepted ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
                            matched = true;
                            break;
                        }
                    }
                }
                // A position type missing from the list is rejected.
                if (!matched) {
                    DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    accepted = false;
                }
            } else {
                accepted = false;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881148L) {
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return accepted;
        }
    }

    // Accepts entries that are not expired and have been cached for at least the configured minutes
    public static final class ExpirationFilter extends BaseAdFilter {
        /**
         * Accepts entries that are not expired and have been cached for at least the configured
         * number of minutes.
         */
        public ExpirationFilter(AdFilter nextFilter) {
            super(nextFilter);
        }

        @Override
        public boolean accept(LoaderEntry entry) {
            int cacheMinutes;
            long startTime = System.currentTimeMillis();
            AdFilter adFilter = this.next;
            boolean accepted = adFilter == null || adFilter.accept(entry);
            if (accepted) {
                // highPriceCacheTime is taken as minutes; without config the cache time is 10
                // minutes.
                if (getConfig() != null) {
                    cacheMinutes = getConfig().highPriceCacheTime;
                } else {
                    cacheMinutes = 10;
                }
                long loadTime = entry.getLoadTime();
                // Age is computed from SystemClock.elapsedRealtime(), so getLoadTime() must use
                // that clock for the difference to mean anything; that clock keeps counting
                // through deep sleep.
                long elapsedRealtime = SystemClock.elapsedRealtime() - loadTime;
                int positionType = entry.loader.getPositionType();
                String sourceId = entry.loader.getSourceId();
                // An expired entry is rejected whatever its age.
                if (entry.checkExpired()) {
                    DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId + StringDecoder.decode(new byte[]{}, new byte[]{}) + (elapsedRealtime / 1000) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    accepted = false;
                } else {
                    // The entry must be at least the cache time old: with 10 minutes the bound is
                    // 600000 ms, so an entry loaded 12 minutes (720000 ms) ago passes and one
                    // loaded 4 minutes ago does not. The long cast keeps the product from
                    // overflowing int.
                    accepted = elapsedRealtime >= ((long) cacheMinutes) * 60000;
                    DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(positionType).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(sourceId).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(elapsedRealtime / 1000).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(cacheMinutes).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(accepted ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
                }
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881149L) {
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return accepted;
        }
    }

    /**
     * Outermost link of the chain built by the outer constructor; it rejects loaders whose
     * isShown() is true.
     */
    public static final class ValidityFilter extends BaseAdFilter {
        public ValidityFilter(AdFilter nextFilter) {
            super(nextFilter);
        }

        @Override
        public boolean accept(LoaderEntry entry) {
            long startTime = System.currentTimeMillis();
            AdFilter adFilter = this.next;
            // Expiry and eCPM threshold are checked through next before the shown state is read.
            boolean accepted = adFilter == null || adFilter.accept(entry);
            if (accepted) {
                AdLoader adLoader = entry.loader;
                accepted = !adLoader.isShown();
                DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getPositionType()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getSourceId()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.isShown()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(accepted ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881149L) {
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return accepted;
        }
    }
}
