/*
 * Runs a check on the main thread about once a minute that evicts expired loader entries from
 * AdPoolManager2's four pools. init must come first, or startMonitor does nothing. Each run
 * schedules the next one while a handler exists. stopMonitor cancels the pending run, and release
 * also drops the handler so the chain cannot restart.
 */
package com.talratra.guang.adcore.ad.cacheNoty;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ConcurrentSkipListSet;

import unnamed.AdPoolManager2;
import unnamed.LoaderEntry;
import unnamed.LoaderSource;

public class AdCacheMonitor {

    /**
     * 60 × 1000 = 60000 ms between checks.
     */
    private static final long CHECK_INTERVAL_MS = 60 * 1000L;

    private Handler handler;
    private Runnable checkTask;

    public void init() {
        handler = new Handler(Looper.getMainLooper());
        checkTask = this::checkPools;
    }

    public void startMonitor() {
        if (handler == null) {
            return;
        }
        // Removing the pending run first means repeated starts leave a single scheduled check.
        handler.removeCallbacks(checkTask);
        handler.postDelayed(checkTask, CHECK_INTERVAL_MS);
    }

    public void stopMonitor() {
        if (handler != null) {
            handler.removeCallbacks(checkTask);
        }
    }

    public void release() {
        stopMonitor();
        handler = null;
        checkTask = null;
    }

    private void checkPools() {
        LoaderSource[] pools = {AdPoolManager2.cachePool(), AdPoolManager2.configPool(),
                AdPoolManager2.highEcpmPool(), AdPoolManager2.trackerPool()};
        for (LoaderSource pool : pools) {
            // Pools that are not AdPoolManager2 instances, including null ones, are skipped.
            if (pool instanceof AdPoolManager2) {
                AdPoolManager2 manager = (AdPoolManager2) pool;
                for (ConcurrentSkipListSet<LoaderEntry> set : manager.loaderPools.values()) {
                    manager.evictExpired(set);
                }
            }
        }
        // After release the handler is null, so no further check is scheduled.
        if (handler != null) {
            handler.postDelayed(checkTask, CHECK_INTERVAL_MS);
        }
    }
}
