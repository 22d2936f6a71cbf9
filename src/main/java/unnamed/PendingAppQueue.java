/*
 * Tracks apps waiting to be installed after an ad click. enqueue turns an AdSourceRecord into a
 * ClickRecord keyed by package name and keeps it in a concurrent map, which is loaded from MMKV as
 * JSON when the singleton is built. A private HandlerThread runs processEntries. That method
 * reports a lifecycle event for each package that has since been installed, drops expired entries,
 * saves the map back on ExecutorManager, and runs again a minute later while entries remain.
 * Entries restored from storage are not checked until flush or enqueue schedules a run.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class PendingAppQueue {
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String extraKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Keyed by package name. Callers write to it through enqueue, the handler thread reads and
     * removes from it, and the persist task serializes it from another thread.
     */
    private final Map<String, ClickRecord> entries = new ConcurrentHashMap<>();
    /**
     * Null until the first scheduleFlush. It is created and started once, then reused for every
     * later run.
     */
    private DelayedHandlerThread flushThread;
    private final MMKV storage = MmkvProvider.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
    private static final String storageKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * A looper thread that runs a single task. Every post first cancels whatever is still pending,
     * so at most one run of the task waits at a time.
     */
    public static class DelayedHandlerThread extends HandlerThread {
        private Handler handler;
        private final Runnable task;

        /**
         * The handler is only assigned in initHandler, so startThread must have run on this
         * instance before this is called.
         */
        public static void postTask(DelayedHandlerThread delayedHandlerThread, long j) {
            long currentTimeMillis = System.currentTimeMillis();
            delayedHandlerThread.postTaskDelayed(j);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712042881269L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Must be called once per instance, because initHandler calls Thread.start, which a thread
         * refuses to do twice.
         */
        public static void startThread(DelayedHandlerThread delayedHandlerThread) {
            long currentTimeMillis = System.currentTimeMillis();
            delayedHandlerThread.initHandler();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712042881269L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public DelayedHandlerThread(Runnable runnable) {
            super(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.task = runnable;
        }

        // Replaces any pending run of the task with one after the given delay.
        private void postTaskDelayed(long j) {
            long currentTimeMillis = System.currentTimeMillis();
            // A null token clears every pending callback and message on this handler. For example,
            // if a one-minute reschedule is pending and enqueue posts with delay 0, the later run
            // is replaced by an immediate one.
            this.handler.removeCallbacksAndMessages(null);
            this.handler.postDelayed(this.task, j);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712042881269L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        private void initHandler() {
            long currentTimeMillis = System.currentTimeMillis();
            // The thread is started before getLooper, because getLooper waits until the started
            // thread has prepared its looper.
            start();
            if (this.handler == null) {
                this.handler = new Handler(getLooper());
            }
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712042881269L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static class SingletonHolder {
        /**
         * Built on first use of the holder class. The JVM's class initialization makes that
         * construction happen once, even when several threads call getInstance together.
         */
        private static final PendingAppQueue INSTANCE = new PendingAppQueue(null);

        private SingletonHolder() {
        }

        public static PendingAppQueue getInstance() {
            long currentTimeMillis = System.currentTimeMillis();
            PendingAppQueue pendingAppQueue = INSTANCE;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712042881269L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return pendingAppQueue;
        }
    }

    /**
     * Only used by SingletonHolder. The marker argument is ignored and construction goes to the
     * private constructor.
     */
    public /* synthetic */ PendingAppQueue(DefaultConstructorMarker privateConstructorMarker) {
        this();
    }

    /**
     * Restores saved entries. Nothing is loaded when the stored string is empty or missing.
     * Restored entries wait in the map until flush or enqueue schedules a run.
     */
    private PendingAppQueue() {
        String decodeString = this.storage.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(decodeString)) {
            return;
        }
        Map<String, ClickRecord> map = (Map) GsonUtils.fromJson(decodeString, new TypeToken<Map<String, ClickRecord>>() {
        }.getType());
        // If Gson yields null for the stored text, the map is left empty.
        if (map != null) {
            this.entries.putAll(map);
        }
    }

    // Drops expired entries, reports entries whose app is now installed, and reschedules while any remain.
    private void processEntries() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.entries.isEmpty()) {
            DebugLogger.logInfoPlain(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712042881269L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        String str = logTag;
        DebugLogger.logInfoPlain(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (SdkFacade.isDebugBuild()) {
            DebugLogger.logInfoPlain(str, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.entries);
        }
        List<String> arrayList = new ArrayList<>();
        // Each key is classified once. Keys to drop are gathered in the list and removed after the
        // scan. Keys for apps that are neither expired nor installed stay in the map for the next
        // run.
        for (String str2 : this.entries.keySet()) {
            // Expiry is checked before installation, so an entry whose app was installed after it
            // expired is dropped without any report.
            if (this.entries.get(str2).isExpired()) {
                DebugLogger.logInfoPlain(logTag, str2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                arrayList.add(str2);
            } else if (AppUtils.isAppInstalled(str2)) {
                DebugLogger.logInfoPlain(logTag, str2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Despite its name, this field holds the JSON of the AdSourceRecord's source
                // object written in registerEntry. It is parsed back as an AdPositionConfig.
                String landingUrl = this.entries.get(str2).getLandingUrl();
                if (landingUrl != null) {
                    AdPositionConfig adPositionConfig = GsonUtils.fromJson(landingUrl, AdPositionConfig.class);
                    // The parsed config is marked with setEnabled2(true) before it is reported. A
                    // null field skips the report, but the entry is still removed.
                    adPositionConfig.setEnabled2(true);
                    EventReporter5.reportLifecycleEvent(adPositionConfig);
                }
                arrayList.add(str2);
            } else {
                DebugLogger.logInfoPlain(logTag, str2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        for (String str3 : arrayList) {
            this.entries.remove(str3);
        }
        // Saves after every pass, even when nothing was removed. The write happens on
        // ExecutorManager, not on this handler thread.
        postPersist();
        if (this.entries.isEmpty()) {
            DebugLogger.logInfoPlain(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            DebugLogger.logInfoPlain(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Checks again in 60000 ms, one minute, while anything is still waiting. A new enqueue
            // in the meantime cancels this and runs at once instead.
            DelayedHandlerThread.postTask(this.flushThread, 60000L);
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1712042881269L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates to the holder, so every caller shares one queue and one map.
     */
    public static PendingAppQueue getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        PendingAppQueue companion = SingletonHolder.getInstance();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881269L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return companion;
    }

    private void persist() {
        long currentTimeMillis = System.currentTimeMillis();
        // Writes the whole map as JSON under storageKey, replacing the previous value.
        this.storage.encode(storageKey, GsonUtils.toJson(this.entries));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881269L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void scheduleFlush() {
        long currentTimeMillis = System.currentTimeMillis();
        // Creates and starts the thread only on the first call. Later calls reuse it, which keeps
        // Thread.start from running twice.
        if (this.flushThread == null) {
            DelayedHandlerThread delayedHandlerThread = new DelayedHandlerThread(new Runnable() {
                @Override
                public final void run() {
                    PendingAppQueue.this.processEntries();
                }
            });
            this.flushThread = delayedHandlerThread;
            DelayedHandlerThread.startThread(delayedHandlerThread);
        }
        // With an empty map no run is posted, so a freshly created thread stays idle until entries
        // exist.
        if (!this.entries.isEmpty()) {
            DebugLogger.logInfoPlain(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Delay 0 runs processEntries as soon as the looper gets to it, cancelling any pending
            // one-minute retry.
            DelayedHandlerThread.postTask(this.flushThread, 0L);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881269L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void registerEntry(AdSourceRecord adSourceRecord) {
        long currentTimeMillis = System.currentTimeMillis();
        ClickRecord clickRecord = new ClickRecord();
        String key = adSourceRecord.getKey();
        // A package that is already installed is never queued, so only clicks that come before an
        // install are tracked.
        if (AppUtils.isAppInstalled(key)) {
            DebugLogger.logInfoPlain(logTag, key + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712042881269L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        clickRecord.setPackageName(key);
        clickRecord.setClickTime(adSourceRecord.getTimestamp());
        clickRecord.setLandingUrl(GsonUtils.toJson(adSourceRecord.source));
        // A second click for the same package replaces the earlier record, including its click
        // time and source. The new entry is only saved to storage once processEntries runs.
        this.entries.put(key, clickRecord);
        scheduleFlush();
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1712042881269L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void postPersist() {
        long currentTimeMillis = System.currentTimeMillis();
        // Serialization and the MMKV write run on ExecutorManager's thread, so the handler thread
        // does not wait on storage I/O.
        ExecutorManager.getInstance().post(new Runnable() {
            @Override
            public final void run() {
                PendingAppQueue.this.persist();
            }
        });
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881269L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void enqueue(AdSourceRecord adSourceRecord) {
        long currentTimeMillis = System.currentTimeMillis();
        // When the SDK config is disabled, nothing is recorded. A null record is ignored without
        // any log.
        if (!SdkFacade.getConfig().isEnabled()) {
            DebugLogger.logInfoPlain(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712042881269L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        } else if (adSourceRecord == null) {
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1712042881269L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        } else {
            registerEntry(adSourceRecord);
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1712042881269L) {
                System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Starts processing of entries already in the map, for example ones restored from storage,
     * when the SDK is enabled and the map is not empty. Otherwise it only logs.
     */
    public void flush() {
        long currentTimeMillis = System.currentTimeMillis();
        if (!SdkFacade.getConfig().isEnabled()) {
            DebugLogger.logInfoPlain(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712042881269L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        } else if (this.entries.isEmpty()) {
            DebugLogger.logInfoPlain(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1712042881269L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        } else {
            scheduleFlush();
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1712042881269L) {
                System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
