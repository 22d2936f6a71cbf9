/*
 * Caches a Catalog of pages at two levels: a process-wide map of soft references in memory, and an
 * MMKV store that keeps each page as JSON under its title, plus a joined list of those titles.
 * saveData puts the catalog in memory and posts persistData, which rewrites the title list, stamps
 * an update time and deletes entries whose titles left the list. loadData returns the in-memory
 * catalog while its soft reference still holds. Otherwise it rebuilds one from the stored title
 * list and the page JSON saved under each title. saveEntry and updateEntry write single pages
 * through encodeEntry, and every method times itself and prints the elapsed milliseconds above a
 * fixed threshold.
 */
package unnamed;

import java.io.File;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PageCacheStore {

    public static final String storeId;
    private static final String pageListKey;
    public static final String cacheKey;
    public static final String updateTimeKey;
    /**
     * Holds the titles joined by a separator; each title is also the MMKV key of that page's JSON,
     * so this list decides which pages readFromStore can find.
     */
    private static final String idListKey;
    /**
     * Only the cacheKey entry is used; being soft, the catalog can be cleared by the garbage
     * collector, so readers must fall back to MMKV.
     */
    private static final Map<String, SoftReference<Object>> memoryCache;

    static {
        storeId = StringDecoder.decode(new byte[]{}, new byte[]{});
        pageListKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        updateTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        idListKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        memoryCache = new ConcurrentHashMap<>();
    }

    /**
     * Writes one page's JSON under its title through a task posted with runOnMainThread; the title
     * list and memory cache are left alone, so a title not already listed is not returned by
     * readFromStore.
     */
    public static void saveEntry(final Catalog.Page entry) {
        final long startMillis = System.currentTimeMillis();
        HandlerUtils.runOnMainThread(() -> {
            final long taskStartMillis = System.currentTimeMillis();
            encodeEntry(MmkvProvider.getMmkv(storeId), entry);
            long taskElapsed = System.currentTimeMillis() - taskStartMillis;
            if (taskElapsed > 1712042881321L) {
                System.out.println(taskElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        // Reads entry.getSections().size(), so the entry's sections must be non-null.
        DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.getSections().size());
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881321L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Memory first, then MMKV; a rebuilt catalog is cached again so later calls skip the store.
     */
    public static Catalog loadData() {
        final long startMillis = System.currentTimeMillis();
        Catalog result = null;
        SoftReference<Object> ref = memoryCache.get(cacheKey);
        Object cached = (ref != null) ? ref.get() : null;
        // instanceof is false for null, covering both a missing map entry and a reference the
        // collector has cleared.
        if (cached instanceof Catalog) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1712042881321L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return (Catalog) cached;
        }
        result = readFromStore();
        // A null result is not cached, so the next call tries MMKV again.
        if (result != null) {
            memoryCache.put(cacheKey, new SoftReference<>(result));
        }
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881321L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns null when the title list is absent or empty; otherwise every stored page goes into
     * archivedPages and the pages list is left unset. For titles A, B, C where B has no stored
     * value, the result holds A and C.
     */
    private static Catalog readFromStore() {
        final long startMillis = System.currentTimeMillis();
        Catalog catalogResult = null;
        MMKV mmkv = MmkvProvider.getMmkv(storeId);
        String[] keys = null;
        // Only this timer feeds the debug log; startMillis feeds the threshold print.
        final long startTimeMillis = System.currentTimeMillis();
        try {
            String keysStr = mmkv.decodeString(idListKey);
            if (!TextUtils.isEmpty(keysStr)) {
                keys = keysStr.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // TextUtils.isEmpty leaves keys null for a missing or empty list, so both cases end
            // here.
            if (keys == null || keys.length == 0) {
                return null;
            }
            catalogResult = new Catalog();
            ArrayList<Catalog.Page> pages = new ArrayList<>();
            catalogResult.setArchivedPages(pages);
            for (String key : keys) {
                String str = mmkv.decodeString(key);
                if (!TextUtils.isEmpty(str)) {
                    // A parse failure jumps to the catch, so titles after the failing one are
                    // never read.
                    Catalog.Page page = JSON.parseObject(str, Catalog.Page.class);
                    pages.add(page);
                }
            }
        } catch (Exception e) {
            // The pages parsed before the failure are still returned
            ErrorReport errorReport = new ErrorReport();
            errorReport.message = e.getMessage();
            errorReport.tag = StringDecoder.decode(new byte[]{-59, -65, -128, -42, -73, -90, -35, -75, -110, -46, -77, -123, -44, -69, -91, -33, -99, -93, -43, -83, -110}, new byte[]{});
            EventReporter5.reportBean(errorReport);
        } finally {
            // The finally also runs on the early null return, so logging and timing happen on
            // every path.
            final long endTimeMillis = System.currentTimeMillis();
            DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (endTimeMillis - startTimeMillis));
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1712042881321L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return catalogResult;
    }

    /**
     * Works on the catalog from loadData, which may be the very object held in memory, so
     * setSections updates that cached copy in place as well as the stored JSON.
     */
    public static void updateEntry(final Catalog.Page entry) {
        final long startMillis = System.currentTimeMillis();
        Catalog catalogResult = loadData();
        // Merging through a HashSet collapses duplicates by Catalog.Page's equals and hashCode, so
        // a page listed in both lists gets a single write.
        Set<Catalog.Page> allPageSet = new HashSet<>();
        if (catalogResult != null) {
            if (catalogResult.getPages() != null) {
                allPageSet.addAll(catalogResult.getPages());
            }
            if (catalogResult.getArchivedPages() != null) {
                allPageSet.addAll(catalogResult.getArchivedPages());
            }
        }
        if (allPageSet.size() > 0) {
            for (final Catalog.Page p : allPageSet) {
                // Every page whose title matches gets the entry's sections and its own write; with
                // no match nothing is stored, and the entry is not added. entry.getTitle() must be
                // non-null.
                if (entry.getTitle().equals(p.getTitle())) {
                    p.setSections(entry.getSections());
                    HandlerUtils.runOnMainThread(() -> {
                        final long taskStartMillis = System.currentTimeMillis();
                        encodeEntry(MmkvProvider.getMmkv(storeId), p);
                        long taskElapsed = System.currentTimeMillis() - taskStartMillis;
                        if (taskElapsed > 1712042881321L) {
                            System.out.println(taskElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });
                    DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + p.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.getSections().size());
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881321L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * For each title in previousKeys that is absent from currentKeys, removes its MMKV value and
     * the StrategyCache file for that key. With previous A, B, C and current A, C, only B is
     * removed. Empty previousKeys removes nothing; currentKeys must be non-null.
     */
    private static void removeStaleKeys(MMKV mmkvStore, String previousKeys, String currentKeys) throws Exception {
        final long startMillis = System.currentTimeMillis();
        if (TextUtils.isEmpty(previousKeys)) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1712042881321L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String[] previousArr = previousKeys.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String[] currentArr = currentKeys.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (String old : previousArr) {
            boolean shouldRemove = true;
            for (String now : currentArr) {
                if (old.equals(now)) {
                    shouldRemove = false;
                    break;
                }
            }
            if (shouldRemove) {
                mmkvStore.remove(old);
                String cleanKey = old;
                StrategyCache cacheUtil = StrategyCache.getInstance();
                // The cache file is found by the same string used as the MMKV key.
                File filePath = cacheUtil.getReadableFile(cleanKey);
                cacheUtil.deleteFile(filePath);
            }
        }
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881321L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Rewrites the title list from pages followed by archivedPages, in that order, with a
     * separator between titles but none after the last; unlike updateEntry, duplicates are kept.
     */
    @WorkerThread
    private static void persistData(Catalog catalog) {
        final long startMillis = System.currentTimeMillis();
        if (catalog == null) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1712042881321L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        MMKV mmkv = MmkvProvider.getMmkv(storeId);
        // The pageListKey entry is dropped on each persist, before the new list is built.
        mmkv.remove(pageListKey);
        StringBuilder builder = new StringBuilder();
        List<Catalog.Page> combinedPages = new ArrayList<>();
        if (catalog.getPages() != null) {
            combinedPages.addAll(catalog.getPages());
        }
        if (catalog.getArchivedPages() != null) {
            combinedPages.addAll(catalog.getArchivedPages());
        }
        try {
            for (int i = 0; i < combinedPages.size(); i++) {
                builder.append(combinedPages.get(i).getTitle());
                if (i != combinedPages.size() - 1) {
                    builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            String oldIds = builder.toString();
            // The previous list must be read before it is overwritten, otherwise removeStaleKeys
            // would compare the new list with itself and delete nothing.
            String prevIds = mmkv.decodeString(idListKey);
            mmkv.encode(idListKey, oldIds);
            // The time and list are written before cleanup, so a failure in removeStaleKeys leaves
            // them updated with some stale entries still present.
            mmkv.encode(updateTimeKey, System.currentTimeMillis());
            removeStaleKeys(mmkv, prevIds, oldIds);
            DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + oldIds);
        } catch (Exception e) {
            e.printStackTrace();
            DebugLogger.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
        }
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881321L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * One value per title; saving a page with an existing title replaces the earlier JSON, and
     * this title key is what readFromStore reads and removeStaleKeys deletes.
     */
    @WorkerThread
    private static void encodeEntry(MMKV mmkv, Catalog.Page page) {
        final long startMillis = System.currentTimeMillis();
        String name = JSON.toJSONString(page);
        mmkv.encode(page.getTitle(), name);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881321L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void saveData(final Catalog catalog) {
        final long startMillis = System.currentTimeMillis();
        // Returns without caching when archivedPages is null or empty, even if pages has content.
        if (catalog == null || catalog.getArchivedPages() == null || catalog.getArchivedPages().isEmpty()) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1712042881321L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Memory is updated before persistence is posted, so a loadData right after this call sees
        // the new catalog without touching MMKV.
        memoryCache.put(cacheKey, new SoftReference<Object>(catalog));
        HandlerUtils.runOnMainThread(() -> {
            final long taskStartMillis = System.currentTimeMillis();
            persistData(catalog);
            long taskElapsed = System.currentTimeMillis() - taskStartMillis;
            if (taskElapsed > 1712042881321L) {
                System.out.println(taskElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881321L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Checks for a non-empty MMKV string under cacheKey, the same key used in the memory map; on
     * any exception it reports and returns false.
     */
    public static boolean hasCachedData() {
        final long startMillis = System.currentTimeMillis();
        boolean exists = false;
        String raw = null;
        try {
            MMKV mmkv = MmkvProvider.getMmkv(storeId);
            raw = mmkv.decodeString(cacheKey, null);
            exists = !TextUtils.isEmpty(raw);
        } catch (Exception e) {
            ErrorReport report = new ErrorReport();
            // raw stays null if getMmkv or decodeString threw, so the report message can be null.
            report.message = raw;
            report.tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter5.reportBean(report);
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1712042881321L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881321L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return exists;
    }
}
