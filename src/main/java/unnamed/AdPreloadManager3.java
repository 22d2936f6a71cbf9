/*
 * Keeps a process-wide cache of preloaded ad loaders keyed by placement text, each valid for a
 * configurable period from the moment it finished loading. Requests enter through loadAd or
 * preloadAll and reach doLoad, which skips keys that are cached and fresh or already in flight,
 * queues them once five loads are pending, and otherwise starts an AdSlotController. Its listener
 * stores the loaded result with a timestamp, clears the pending entry, starts the next queued
 * request and may trigger an idle refresh of expired entries. Callers read with getLoader or
 * remove with takeLoader; the pending set is guarded by a read-write lock, while the maps are
 * concurrent.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdPreloadManager3 {

    /**
     * Cap on loads in flight; when the pending set holds this many, doLoad puts new requests into
     * requestQueue, and each finished load pulls one back out.
     */
    private static final int MAX_PENDING = 5;
    /**
     * Time of the last idle refresh; starting at zero lets the first refreshIfIdle call pass its
     * time check.
     */
    private volatile long lastRefreshTime;
    /**
     * Requests whose load has started but not yet reported success or failure; access goes through
     * lock, and duplicates are judged by getText, not by holder identity.
     */
    private volatile Set<TextHolder> pendingRequests = new HashSet<>();
    private ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Requests deferred by the MAX_PENDING cap, served first-in first-out by loadFromQueue.
     */
    private Queue<TextHolder> requestQueue = new LinkedBlockingQueue<>();
    private ConcurrentMap<String, AdLoader> loaders = new ConcurrentHashMap<>();
    /**
     * Completion time in milliseconds per key, written in onAdLoaded; isStale treats a missing
     * entry as expired.
     */
    private ConcurrentMap<String, Long> timestamps = new ConcurrentHashMap<>();
    /**
     * Static, so setCacheDuration on the singleton changes expiry for every key; the default of 45
     * minutes is 2,700,000 ms.
     */
    private static long cacheDuration = TimeUnit.MINUTES.toMillis(45);
    private static final String TAG = StringDecoder.decode(new byte[]{0x4f, 0x60, (byte) 0x98, 0x6e, (byte) 0xa7, (byte) 0xb9, 0x24, (byte) 0xd9, (byte) 0xea, (byte) 0xcf, 0x4b, (byte) 0x84, 0x28, (byte) 0x97, 0x3b, (byte) 0xf3, 0x17, 0x59, 0x2d, (byte) 0xcf, 0x28, 0x6c, (byte) 0xc9, (byte) 0xa2, (byte) 0xaa}, new byte[]{0x0d, (byte) 0xc6, (byte) 0xf4, 0x0a, (byte) 0xed, (byte) 0xca, (byte) 0xb6, 0x40});

    /**
     * Text-based lookup: two different holders both carrying "home" count as the same pending
     * request.
     */
    private boolean hasPendingRequest(TextHolder textHolder) {
        lock.readLock().lock();
        try {
            for (TextHolder pendingRequest : pendingRequests) {
                if (pendingRequest.getText().equals(textHolder.getText())) {
                    return true;
                }
            }
            return false;
        } finally {
            lock.readLock().unlock();
        }
    }

    private static volatile AdPreloadManager3 instance;
    private AdPreloadManager3() {}

    /**
     * Double-checked locking; the volatile field ensures a thread that sees a non-null instance
     * sees it fully constructed.
     */
    public static AdPreloadManager3 getInstance() {

        if (instance == null) {
            synchronized (AdPreloadManager3.class) {
                if (instance == null) {
                    instance = new AdPreloadManager3();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null both when nothing is cached and when the entry has expired; an expired loader
     * stays in the map so refreshIfIdle can reload it.
     */
    public AdLoader getLoader(String key) {
        AdLoader loader = loaders.get(key);
        if (loader == null || isStale(key)) return null;
        return loader;
    }

    /**
     * Each id goes through loadAd, so the cache, pending and cap checks in doLoad apply per id; a
     * null or empty list does nothing.
     */
    public void preloadAll(Activity activity, List<String> placementIds) {
        if (placementIds != null && !placementIds.isEmpty()) {
            for (String placementId : placementIds) {
                loadAd(activity, new TextHolder(placementId));
            }
        }
    }

    /**
     * Compares by reference, so if a newer load already replaced the loader for this key, the
     * newer one stays.
     */
    public void removeLoader(String key, AdLoader loader) {
        if (loaders.get(key) == loader) {
            loaders.remove(key);
        }
    }


    /**
     * Hands the loader to the caller and drops it from the cache, so the next doLoad for this key
     * starts a fresh load; an expired entry yields null and stays.
     */
    public AdLoader takeLoader(String placementId) {
        if (placementId == null) return null;
        AdLoader loader = getLoader(placementId);
        if (loader != null) {
            return loaders.remove(placementId);
        }
        return null;
    }

    /**
     * Example: 30 minutes gives 1,800,000 ms; the value also sets the minimum gap between idle
     * refreshes.
     */
    public void setCacheDuration(int minutes) {
        cacheDuration = TimeUnit.MINUTES.toMillis(minutes);
    }

    public void doLoad(Activity activity, TextHolder textHolder, boolean ready) {

        // Without a usable activity the request is neither queued nor marked pending, so it is
        // simply dropped.
        if (activity == null || activity.getApplicationContext() == null) {
            DebugLogger.logWarn(null, StringDecoder.decode(new byte[]{0x70, 0x51, 0x5b, (byte) 0x96, 0x02, 0x06, (byte) 0x89, (byte) 0xe5, 0x2f, (byte) 0xce, (byte) 0xc4, 0x22, 0x7e, 0x24, (byte) 0xde, (byte) 0xda, 0x04, (byte) 0xf5, 0x24, (byte) 0xfd, 0x26, 0x71, (byte) 0x9d, 0x2b, 0x41, (byte) 0x9b, 0x28, 0x3e}, new byte[]{0x1c, 0x3c, (byte) 0x9f, 0x25, (byte) 0xa4, 0x60, (byte) 0x78, (byte) 0x8f}));
            return;
        }

        String key = textHolder.getText();

        // A fresh cached loader ends the call; a stale one falls through and is reloaded.
        if (loaders.get(key) != null && !isStale(key)) {
            DebugLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{0x3a, 0x4f, (byte) 0xd2, 0x2b, (byte) 0xc7, 0x1e, 0x65, (byte) 0x9c, (byte) 0xe5, (byte) 0xf2, 0x6e, 0x2b, 0x66, (byte) 0xe9, 0x12, 0x39, 0x75, (byte) 0x98}, new byte[]{0x58, 0x2b, (byte) 0xbc, 0x48, (byte) 0xa2, 0x71, 0x08, 0x58}) + key);
            return;
        }

        if (hasPendingRequest(textHolder)) {
            DebugLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{0x12, 0x13, 0x10, (byte) 0x8c, (byte) 0xdf, (byte) 0x96, (byte) 0x99, (byte) 0xd8, (byte) 0xf4, (byte) 0xcd, (byte) 0xb7, (byte) 0xa2, 0x71, 0x47, (byte) 0xfd, 0x2a, 0x37, 0x7c, 0x6f, 0x2b}, new byte[]{(byte) 0xdc, 0x5d, 0x40, 0x71, (byte) 0x98, (byte) 0xb6, (byte) 0x88, (byte) 0xec}) + key);
            return;
        }

        // When full, the request waits in requestQueue and comes back through doLoad after an
        // earlier load finishes.
        if (pendingRequests.size() >= MAX_PENDING) {
            enqueue(textHolder);
            DebugLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{0x7f, 0x01, 0x28, 0x19, 0x4e, 0x03, (byte) 0xd4, 0x39, 0x47, 0x7a, 0x38, 0x0c, (byte) 0xcb, 0x06, (byte) 0xc0, (byte) 0x97, (byte) 0xdb, 0x09, 0x33, (byte) 0xdb, 0x32, (byte) 0xe9, (byte) 0x92, 0x1e, (byte) 0x8f, (byte) 0xb8, 0x23, (byte) 0x8c, 0x27}, new byte[]{(byte) 0xed, 0x6d, 0x45, 0x7d, 0x26, 0x66, (byte) 0xad, (byte) 0xad}) + key);
            return;
        }

        DebugLogger.logVerbose(TAG, StringDecoder.decode(new byte[]{(byte) 0x82, (byte) 0xa8, (byte) 0xcf, (byte) 0xa6, (byte) 0xf5, 0x77, 0x14, 0x44, 0x5e, (byte) 0x81, 0x74, 0x5f, 0x03, (byte) 0xa7, 0x59, 0x34, (byte) 0x8b, (byte) 0xf0, 0x5c, (byte) 0x9c, (byte) 0xfe, (byte) 0xbc, 0x7e, 0x30, 0x24, (byte) 0xf7, (byte) 0xdb, (byte) 0x9b, 0x68}, new byte[]{(byte) 0xe1, (byte) 0xc1, (byte) 0xa1, (byte) 0x84, 0x12, 0x28, 0x25, 0x67}) + key);
        ViewAdState viewAdState = new ViewAdState();
        viewAdState.setReady(true);
        viewAdState.setLoaded(ready);

        AdSlotController controller = new AdSlotController(activity, textHolder, viewAdState);
        // The listener is registered before the request is marked pending and before initLoad
        // starts work; both callbacks clear the pending entry and pull the next queued request,
        // freeing a slot on success or failure.
        controller.startLoading(new AdLoggingListener() {
            @Override
            public void onAdLoaded() {
                AdLoader loader = controller.getCurrentLoader();
                if (loader != null) {
                    // Stores the controller's loaded result, not the controller, and stamps it
                    // now, which starts its expiry window.
                    getLoaderMap(AdPreloadManager3.this).put(key, loader.getLoadedLoader());
                    getTimestampMap(AdPreloadManager3.this).put(key, System.currentTimeMillis());
                    DebugLogger.logVerbose(StringDecoder.decode(new byte[]{(byte) 0xf5, 32, 0x40, (byte) 0xfa, (byte) 0xab, 0x0f, 0x23, 0x39, 0x01, (byte) 0xaf, 0x64, 0x4b, 0x4a, 0x43, 0x70, (byte) 0xd6, (byte) 0xb3, (byte) 0x88, 0x2c, (byte) 0xe0, (byte) 0xbe, 0x4e, 0x3e, (byte) 0x8e, (byte) 0xe9}, new byte[]{(byte) 0x9b, 0x5e, (byte) 0xc3, (byte) 0x68, (byte) 0xd1, (byte) 0xb7, 0x4f, 0x29}), StringDecoder.decode(new byte[]{0x20, 0x78, (byte) 0xc5, 0x49, (byte) 0x9e, 0x0e, 0x1f, 0x53, (byte) 0xd9, (byte) 0xcb, 0x7d, 0x64, 0x70, (byte) 0xe0, 0x2e, (byte) 0xbf, (byte) 0xa5, (byte) 0xb3, 0x12, (byte) 0xbf, (byte) 0x94, 0x33, 0x5d, (byte) 0xef, (byte) 0xd9}, new byte[]{0x53, 0x16, (byte) 0xa7, 0x2b, (byte) 0xfa, 0x6b, 0x31, 0x0f}) + key);
                    // The pending entry is cleared before loadNextQueued so the queued request's
                    // doLoad sees a free slot, and before refreshLoaders, whose idle check needs
                    // an empty pending set.
                    removeFromManager(AdPreloadManager3.this, key);
                    loadNextQueued(AdPreloadManager3.this);
                    refreshLoaders(AdPreloadManager3.this);
                }
            }

            @Override
            public void onAdFailed(String errCode) {
                removeFromManager(AdPreloadManager3.this, key);
                loadNextQueued(AdPreloadManager3.this);
                DebugLogger.logError(StringDecoder.decode(new byte[]{(byte) 0xac, (byte) 0xc9, 0x5e, (byte) 0xff, (byte) 0xca, 0x22, 0x1f, (byte) 0xe4, 0x26, (byte) 0xc4, (byte) 0xaf, (byte) 0x9d, 0x21, 0x2b, 0x1d, (byte) 0xff, 0x21, 0x33, (byte) 0xd9, 0x1b, (byte) 0xde, 0x29, 0x4e, (byte) 0xd5, 22, 0x72, (byte) 0xd5}, new byte[]{0x44, (byte) 0xaf, 0x49, (byte) 0xac, (byte) 0xbb, 0x7f, 0x6d, (byte) 0xdf}), StringDecoder.decode(new byte[]{(byte) 0xf0, 0x52, (byte) 0x93, (byte) 0xc6, 0x42, 0x42, (byte) 0xcb, (byte) 0x8e, (byte) 0xdf, 47, (byte) 0xfc, (byte) 0x9a, (byte) 0xa1, 0x46, (byte) 0xb6, 6, (byte) 0xc6, (byte) 0xf4, (byte) 0x99, (byte) 0xf7, (byte) 0xcc, 0x5b, 0x3a, (byte) 0xb3, 0x7c, 0x0c, (byte) 0xae, 0x21}, new byte[]{117, (byte) 0xc8, 0x19, 0x6a, 0x35, (byte) 0xa3, 0x31, (byte) 0xb4}) + key);
                refreshLoaders(AdPreloadManager3.this);
            }
        });
        // Marked pending before initLoad so a repeated doLoad for the same key during loading is
        // rejected by hasPendingRequest.
        addPending(textHolder);
        controller.initLoad();
    }

    /**
     * With the default 2,700,000 ms, an entry stored at T is fresh up to T+2,699,999 and stale
     * from T+2,700,000, because the test is >=.
     */
    private boolean isStale(String key) {
        Long ts = timestamps.get(key);
        boolean stale = ts == null || System.currentTimeMillis() - ts >= cacheDuration;
        return stale;
    }

    // Reloads missing or expired loaders once per cache period, only while nothing is pending or queued.
    private void refreshIfIdle() {
        long now = System.currentTimeMillis();
        // Within one cache period of the last refresh nothing happens, even if entries have
        // expired.
        if (now - lastRefreshTime < cacheDuration) return;
        if (pendingRequests.size() == 0 && requestQueue.size() == 0) {
            DebugLogger.logInfoPlain(TAG, StringDecoder.decode(new byte[]{0x59, (byte) 0xb1, (byte) 0x9b, (byte) 0xe2, 0x11, (byte) 0xc8, 0x3b, (byte) 0xee, (byte) 0xf2, (byte) 0xfc, (byte) 0xc9, 0x7c, (byte) 0x85, (byte) 0xfc, 0x1d, (byte) 0xd1, 0x14, 0x77, (byte) 0xd3, 0x49, 0x38, (byte) 0xa2, 0x2f, (byte) 0x8e, 0x6c, (byte) 0xc6, 0x5f, (byte) 0xda, 0x66}, new byte[]{0x2b, (byte) 0xd2, (byte) 0x8a, (byte) 0x90, 0x19, (byte) 0xed, (byte) 0x8c, 0x0c}));
            // Updated only when the idle branch runs, so while loads are busy a later completion
            // can retry the refresh.
            lastRefreshTime = now;
            // The concurrent map's key set can be iterated while completing loads put new entries.
            for (String key : loaders.keySet()) {
                if (loaders.get(key) == null || isStale(key)) {

                    Activity activity = SdkFacade.getTopActivity();
                    if (activity != null) {
                        AdLoader loader = loaders.get(key);
                        if (loader != null) {
                            // Reuses the holder kept by the expired loader, so the reload targets
                            // the same placement; the old loader stays cached until onAdLoaded
                            // replaces it.
                            loadAd(activity, loader.getTextHolder());
                        }
                    }
                }
            }
        }
    }

    /**
     * Always passes false as the ready flag, which doLoad hands to the state object's setLoaded.
     */
    public void loadAd(Activity activity, TextHolder textHolder) {
        doLoad(activity, textHolder, false);
    }

    private void addPending(TextHolder textHolder) {
        lock.writeLock().lock();
        try {
            pendingRequests.add(textHolder);
        } finally {
            lock.writeLock().unlock();
        }
    }

    private void enqueue(TextHolder textHolder) {
        requestQueue.add(textHolder);
    }

    /**
     * Removes every holder whose text equals key, so all holders added under the same text are
     * cleared; collecting first avoids changing the set while iterating it.
     */
    private void removeByKey(String key) {
        lock.writeLock().lock();
        try {
            List<TextHolder> toRemove = new ArrayList<>();
            for (TextHolder holder : pendingRequests) {
                if (holder.getText().equals(key)) {
                    toRemove.add(holder);
                }
            }
            pendingRequests.removeAll(toRemove);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Nothing is polled without a top activity, so queued requests wait for a later completion; a
     * polled holder with empty text is discarded.
     */
    private void loadFromQueue() {
        Activity activity = SdkFacade.getTopActivity();
        if (activity != null) {
            TextHolder textHolder = requestQueue.poll();
            if (textHolder != null) {
                String key = textHolder.getText();
                if (!TextUtils.isEmpty(key)) {
                    // Goes back through doLoad, which may find the key now cached or pending, or
                    // re-queue it if the cap is still reached.
                    loadAd(activity, textHolder);
                }
            }
        }

    }


    /**
     * Static accessors let the anonymous listener in doLoad reach this instance's maps and
     * helpers; they return the live maps that the listener writes into.
     */
    public static ConcurrentMap<String, AdLoader> getLoaderMap(AdPreloadManager3 manager) {
        return manager.loaders;
    }

    public static ConcurrentMap<String, Long> getTimestampMap(AdPreloadManager3 manager) {
        return manager.timestamps;
    }

    public static void refreshLoaders(AdPreloadManager3 manager) {
        manager.refreshIfIdle();
    }

    public static void removeFromManager(AdPreloadManager3 manager, String key) {
        manager.removeByKey(key);
    }

    public static void loadNextQueued(AdPreloadManager3 manager) {
        manager.loadFromQueue();
    }
}
