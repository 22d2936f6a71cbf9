/*
 * Obtains a device risk token from the TDRisk SDK and hands it to callers, possibly after a wait.
 * init starts the SDK and fills callbackResult from the asynchronous callback and syncResult from
 * the immediate call, and each result is pushed through dispatchToken to any listeners queued by
 * requestToken. requestToken answers at once from those results or from a locally cached token up
 * to a week old. Otherwise it queues the listener and schedules a delayed fallback that answers
 * with whatever resolveToken has by then. The static fields token, ready, pendingListeners and
 * requested are shared by these paths; dispatchToken and the fallback notify listeners inside
 * HandlerUtils posts, while the immediate answer in requestToken runs on the caller's thread.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import cn.tongdun.mobrisk.TDRisk;
import cn.tongdun.mobrisk.TDRiskCallback;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * All state is static, so there is no per-instance data; every caller shares the same token, queue
 * and flags.
 */
public class RiskTokenManager {

    /**
     * Receives the token; it can be called with an empty value when nothing was found before the
     * wait ended or when the stored delay is zero.
     */
    public interface TokenListener {
        void onToken(String token);
    }

    /**
     * Source codes stored in the result pairs and logs; the callback path stores 0 and the
     * synchronous call stores SOURCE_SYNC.
     */
    public static final int SOURCE_UNKNOWN = -1;
    public static final int SOURCE_CALLBACK = 0;
    public static final int SOURCE_SYNC = 1;

    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Set by the SDK's asynchronous callback in init and holds the token and its source code;
     * resolveToken prefers it over syncResult.
     */
    public static Pair<String, Integer> callbackResult;
    /**
     * Set by the synchronous getBlackBox call in init; resolveToken uses it only while
     * callbackResult is still null.
     */
    public static Pair<String, Integer> syncResult;

    /**
     * Reference point, in elapsedRealtime milliseconds, for the durations passed to EventLogger;
     * set at class load and reset at the start of init.
     */
    public static long startTime = SystemClock.elapsedRealtime();

    /**
     * Last token handed to listeners; null until dispatchToken or requestToken sets it, and it may
     * be set to an empty string.
     */
    private static String token;
    /**
     * Listeners waiting for a token; the copy-on-write list lets a loop over it see a fixed
     * snapshot while other code adds to it.
     */
    private static final List<TokenListener> pendingListeners = new CopyOnWriteArrayList<>();
    /**
     * True once a requestToken round has answered; requestToken clears it on entry.
     */
    private static final AtomicBoolean ready = new AtomicBoolean(false);
    /**
     * Set by the first dispatchToken run and never cleared in this class, so the logLongValue
     * event is sent at most once per process.
     */
    private static final AtomicBoolean requested = new AtomicBoolean(false);

    /**
     * Logs the value and passes it to AdCacheStore.saveLongValue; requestToken reads
     * AdCacheStore.getLongValue as its delay.
     */
    public static void saveTimestamp(long timestamp) {
        long startMillis = System.currentTimeMillis();
        DebugLogger.logInfoPlain(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + timestamp);
        AdCacheStore.saveLongValue(timestamp);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881458L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the first available SDK result, the callback before the synchronous one, and logs
     * its source and the time since startTime; when init has produced neither it returns an empty
     * string, not null, and logs nothing.
     */
    private static String resolveToken() {
        long startMillis = System.currentTimeMillis();
        if (callbackResult != null) {
            EventLogger.logCombinedEvent(true, callbackResult.second, SystemClock.elapsedRealtime() - startTime);
            String result = callbackResult.first;
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1712042881458L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        if (syncResult != null) {
            EventLogger.logCombinedEvent(true, syncResult.second, SystemClock.elapsedRealtime() - startTime);
            String result = syncResult.first;
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1712042881458L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881458L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }

    /**
     * Reads the stored token without waiting; use isReady or requestToken to know whether it has
     * been set.
     */
    public static String getToken() {
        long startMillis = System.currentTimeMillis();
        String result = token;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881458L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The work is posted, so listener calls and field writes happen in the HandlerUtils post.
     * Listeners are served only when value is non-empty and at least one is queued; otherwise
     * token and ready stay as they are, and an early result is reached later only through
     * resolveToken. Example: the sync call returns "" while one listener waits, so nothing is
     * delivered and that listener keeps waiting for the callback or the delayed fallback.
     */
    private static void dispatchToken(final String value, final int source, final long since) {
        long startMillis = System.currentTimeMillis();
        HandlerUtils.post(new Runnable() {
            @Override
            public void run() {
                long runStartMillis = System.currentTimeMillis();
                if (!TextUtils.isEmpty(value) && RiskTokenManager.pendingListeners.size() > 0) {
                    RiskTokenManager.ready.set(true);
                    RiskTokenManager.token = value;
                    for (TokenListener listener : RiskTokenManager.pendingListeners) {
                        listener.onToken(value);
                    }
                    // Clearing after the loop ends this round, so the delayed fallback in
                    // requestToken later finds the list empty and does nothing.
                    RiskTokenManager.pendingListeners.clear();
                    EventLogger.logCombinedEvent(!TextUtils.isEmpty(value), -1, SystemClock.elapsedRealtime() - since);
                    DebugLogger.logInfoPlain(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + value + StringDecoder.decode(new byte[]{}, new byte[]{}) + source);
                }
                // Reached on every dispatch, even when no listener was served; only the first run
                // logs the timing with its source.
                if (RiskTokenManager.requested.get()) {
                    long elapsed = System.currentTimeMillis() - runStartMillis;
                    if (elapsed > 1712042881458L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                RiskTokenManager.requested.set(true);
                EventLogger.logLongValue(false, SystemClock.elapsedRealtime() - since, source);
                long elapsed = System.currentTimeMillis() - runStartMillis;
                if (elapsed > 1712042881458L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881458L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Entry used by the SDK callback in init; it forwards its arguments unchanged to
     * dispatchToken.
     */
    public static void deliverToken(final String value, final int source, final long since) {
        long startMillis = System.currentTimeMillis();
        dispatchToken(value, source, since);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881458L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Must run before requestToken for a fresh token to be possible; without it resolveToken stays
     * empty and requestToken falls back on the cache and the delay.
     */
    public static void init(final Context context) {
        long startMillis = System.currentTimeMillis();
        DebugLogger.logInfoPlain(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Resets the reference time so logged durations measure from this init call.
        startTime = SystemClock.elapsedRealtime();
        final TDRisk.Builder builder = new TDRisk.Builder()
                .partnerCode(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .appKey(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .country(TDRisk.COUNTRY_CN)
                .disableInstallPackageList()    // 禁止探测已安装应用列表
                .disableSensor();   // 禁止传陀螺仪、加速度和地磁场数据
        // The SDK start and both token requests happen inside this runnable, handed to
        // HandlerUtils.runOnMainThread.
        HandlerUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                long runStartMillis = System.currentTimeMillis();
                try {
                    TDRisk.initWithOptions(context, builder);
                } catch (Exception e) {
                    if (SdkFacade.isDebugBuild())
                        ToastUtils.showLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    DebugLogger.logInfoPlain(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    e.printStackTrace();
                }
                // Asynchronous request; once it answers, its result overrides the synchronous one
                // in resolveToken.
                TDRisk.getBlackBox(new TDRiskCallback() {
                    @Override
                    public void onEvent(String blackBox) {
                        long eventStartMillis = System.currentTimeMillis();
                        DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (SystemClock.elapsedRealtime() - RiskTokenManager.startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}) + blackBox);
                        RiskTokenManager.callbackResult = new Pair<>(blackBox, 0);
                        RiskTokenManager.deliverToken(blackBox, 0, RiskTokenManager.startTime);
                        if (!TextUtils.isEmpty(blackBox)) { //如果请求的TD数据不为null，保存本地
                            AdCacheStore.saveText(blackBox);
                        }
                        // Every callback result, empty or not, is posted through UrlRequestHelper.
                        new UrlRequestHelper(context).postSingleParam(blackBox, null, null);
                        long elapsed = System.currentTimeMillis() - eventStartMillis;
                        if (elapsed > 1712042881458L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                try {
                    // Immediate request; if it throws, syncResult stays unset and resolveToken
                    // depends on the callback.
                    String blackBox = TDRisk.getBlackBox();
                    DebugLogger.logInfoPlain(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + (SystemClock.elapsedRealtime() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}) + blackBox);
                    syncResult = new Pair<>(blackBox, SOURCE_SYNC);
                    dispatchToken(blackBox, SOURCE_SYNC, startTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                long elapsed = System.currentTimeMillis() - runStartMillis;
                if (elapsed > 1712042881458L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        DebugLogger.logInfoPlain(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881458L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports whether the latest requestToken round has answered; it stays false while a queued
     * listener is waiting.
     */
    public static boolean isReady() {
        long startMillis = System.currentTimeMillis();
        boolean result = ready.get();
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881458L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Answers one listener per call. It tries the SDK results first, then the cache, then a wait
     * of the stored delay if the token is still empty; with a zero delay the listener gets the
     * empty value at once.
     */
    public static void requestToken(final TokenListener listener) {
        long startMillis = System.currentTimeMillis();
        DebugLogger.logInfoPlain(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + listener);
        ready.set(false);
        // A null listener only marks the state ready, with nothing to notify.
        if (listener == null) {
            ready.set(true);
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1712042881458L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        String currentToken = resolveToken();

        //如果没有，尝试从缓存获取
        if (TextUtils.isEmpty(currentToken)) { //如果没有获取到
            long savedAt = AdCacheStore.getTimestamp(); //查缓存
            //如果获取的TD数据保存到本地的时间，距离当前时间不超过一周，可以使用，否则不可以使用
            if (System.currentTimeMillis() - savedAt < 7 * 24 * 60 * 60 * 1000) {
                currentToken = AdCacheStore.getText(); //获取TD数据
                DebugLogger.logInfoPlain(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + currentToken);
            } else {
                DebugLogger.logInfoPlain(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        long delay = AdCacheStore.getLongValue();
        DebugLogger.logInfoPlain(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + delay);

        // Each call that takes this branch schedules its own delayed check; the first to fire
        // serves every queued listener, and later checks find the list empty unless new listeners
        // arrived.
        if (TextUtils.isEmpty(currentToken) && delay != 0L) {
            pendingListeners.add(listener);
            // 延迟后若仍有等待的监听器，则用当前结果通知它们
            HandlerUtils.postMainDelayed(new Runnable() {
                @Override
                public void run() {
                    long runStartMillis = System.currentTimeMillis();
                    // Skips when dispatchToken has already served and cleared the queue during the
                    // wait.
                    if (pendingListeners.size() >= 1) {
                        HandlerUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                long postStartMillis = System.currentTimeMillis();
                                ready.set(true);
                                // Resolves again without consulting the cache, so listeners may
                                // receive an empty string here.
                                String resolved = resolveToken();
                                token = resolved;
                                for (TokenListener pending : pendingListeners) {
                                    pending.onToken(resolved);
                                }
                                DebugLogger.logInfoPlain(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + resolved + StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingListeners.size());
                                pendingListeners.clear();
                                EventLogger.logCombinedEvent(!TextUtils.isEmpty(resolved), -1, SystemClock.elapsedRealtime() - startTime);
                                long elapsed = System.currentTimeMillis() - postStartMillis;
                                if (elapsed > 1712042881458L) {
                                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                        });
                        long elapsed = System.currentTimeMillis() - runStartMillis;
                        if (elapsed > 1712042881458L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    long elapsed = System.currentTimeMillis() - runStartMillis;
                    if (elapsed > 1712042881458L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }, delay);
        } else {
            // Answers on the caller's thread, unlike the queued path.
            ready.set(true);
            token = currentToken;
            listener.onToken(currentToken);
            EventLogger.logCombinedEvent(!TextUtils.isEmpty(currentToken), -1, SystemClock.elapsedRealtime() - startTime);
            DebugLogger.logInfoPlain(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + currentToken);
        }
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881458L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
