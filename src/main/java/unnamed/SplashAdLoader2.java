/*
 * Loads one or two splash ads into the same container, decides when to report that loading
 * succeeded, failed or timed out, and at show time picks which ad to display. load wires one
 * shared AdEventListener into each ad's callback. The first ad reports success as soon as it
 * loads, unless the load timeout already fired; the second ad only counts once the elapsed-time
 * tick has reached the computed wait. startLoading arms two timers on timeoutHandler: a tick just
 * before the shorter wait, and a hard timeout at the configured delay. Success and timeout race
 * under lock, and only the first one is reported. show prefers the loaded ad with the higher eCPM,
 * arms a close timer on mainHandler, and every outcome reaches the outside only through the
 * LoadListener given to setLoadListener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SplashAdLoader2 {

    public final String tag = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Created in load and shared by both ads' callbacks; onElapsedTick also calls its onAdLoaded
     * directly.
     */
    private AdEventListener adListener;
    /**
     * Assigned from the value loadAd returns; the callback reads this field, so callbacks arriving
     * after destroy see null and report as not eligible.
     */
    private AdHandle firstAd;         // 第一个开屏广告
    private AdHandle secondAd;        // 第二个（补充）开屏广告

    private LoadListener loadListener;

    // 缓存的超时配置（秒），-1 表示尚未读取
    private int cachedTimeout = -1;
    /**
     * Whole seconds of waiting, set by onElapsedTick or onLoadTimeout; it stays -1 until one of
     * them runs, so the second ad's load check fails until then.
     */
    private final AtomicInteger elapsedSeconds = new AtomicInteger(-1);
    /**
     * Set once LoadListener.onAdLoaded has been called; it limits that report to one call and
     * makes onLoadTimeout return without reporting.
     */
    private final AtomicBoolean finished = new AtomicBoolean(false);
    // 第一个广告加载成功
    private final AtomicBoolean notifiedLoaded = new AtomicBoolean(false);
    // 第二个广告加载成功
    private final AtomicBoolean hasSecondary = new AtomicBoolean(false);
    // 第一个广告加载失败
    private final AtomicBoolean secondaryFailed = new AtomicBoolean(false);
    // 第二个广告加载失败
    private final AtomicBoolean primaryFailed = new AtomicBoolean(false);
    // 整体加载已超时
    private final AtomicBoolean primaryLoaded = new AtomicBoolean(false);
    /**
     * Serializes onAdLoaded with onLoadTimeout. Going by the code, notifiedLoaded is set when the
     * first ad loads, hasSecondary when the second loads, secondaryFailed when the first fails,
     * primaryFailed when the second fails, and primaryLoaded when the load timeout wins.
     */
    private final Object lock = new Object();
    // 是否为组合开屏（同时加载第二个广告）
    private final AtomicBoolean hasGroupConfig = new AtomicBoolean(false);
    /**
     * Holds only the load-phase tick and hard timeout, both removed together by cancelTimeouts.
     */
    private Handler timeoutHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the show-time close timer; show clears it, and so do the first ad's close, reward,
     * skip, dismiss and failure callbacks.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Set by show and read by onSelectedTimeout and getSelectedAd.
     */
    private AdHandle selectedAd;

    /**
     * 开始加载广告
     */
    public void load(@NonNull Context context, @NonNull String splashId, @Nullable String splashSdId, @NonNull ViewGroup container) {
        // One listener serves both ads; each ad's callback sets its own flag before calling it, so
        // these methods decide from the combined flag state.
        adListener = new AdEventListener() {
            public boolean clicked = false;

            @Override
            public void onPrimaryResult(boolean rewarded) {
                dispatchResult(rewarded);
            }


            // Close, reward and skip events from either ad all end here, passing on the
            // eligibility the ad callback computed from its source.
            private void dispatchResult(boolean eligible) {
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                if (loadListener != null) {
                    loadListener.onResult(eligible);
                }
            }


            @Override
            public void onClosed() {
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (loadListener != null) {
                    loadListener.onDismissed();
                }
            }


            @Override
            public void onShown() {
                if (loadListener != null) {
                    loadListener.onShown();
                }
            }


            @Override
            public void onRewarded(boolean rewarded) {
                dispatchResult(rewarded);
            }


            @Override
            public void onSkipped(boolean rewarded) {
                dispatchResult(rewarded);
            }


            @Override
            public void onAdClicked() {
                clicked = true;
            }


            // In combined mode, onFailed is sent only when both ads have failed. If the other ad
            // has already loaded, success is reported at once without waiting for the tick, and if
            // the other ad is still pending nothing happens yet. With a single ad, only a failure
            // of the first ad reaches onFailed.
            @Override
            public void onAdFailed(String reason) {
                if (hasGroupConfig.get()) {
                    // 两个广告都加载失败
                    if (secondaryFailed.get() && primaryFailed.get()) {
                        StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        String desc = StringDecoder.decode(new byte[]{},
                                new byte[]{}) + reason;
                        // Timers are cleared so the hard timeout does not also send onTimeout
                        // after onFailed.
                        cancelTimeouts();
                        if (loadListener != null) {
                            loadListener.onFailed();
                        }
                    }
                    // 另一个广告已加载成功
                    else if (notifiedLoaded.get() || hasSecondary.get()) {
                        cancelTimeouts();
                        onAdLoaded();
                    }
                    return;
                }
                if (secondaryFailed.get()) {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    String desc = StringDecoder.decode(new byte[]{},
                            new byte[]{}) + reason;
                    cancelTimeouts();
                    if (loadListener != null) {
                        loadListener.onFailed();
                    }
                }
            }


            // If the timeout already set primaryLoaded, a late load is dropped; otherwise the
            // timers stop and the listener is told once. With no LoadListener set, finished stays
            // false, so a later call can still report.
            @Override
            public void onAdLoaded() {
                synchronized (lock) {
                    if (primaryLoaded.get()) {
                        return;
                    }
                    // 加载成功停止定时器
                    cancelTimeouts();
                    if (loadListener != null && !finished.get()) {
                        StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        loadListener.onAdLoaded();
                        finished.set(true);
                    }
                }
            }
        };
        // 有第二个广告位时为组合开屏
        if (!TextUtils.isEmpty(splashSdId)) {
            // A non-empty second position id turns on combined mode, which changes how onAdFailed
            // treats failures.
            hasGroupConfig.set(true);
        }

        // The first ad is requested before the second; both get the same container.
        loadFirstAd( context, splashId, container, adListener);
        // 加载第二个补充广告
        if (hasGroupConfig.get()) {
            loadSecondAd( context, splashSdId, container, adListener);
        }
    }

    /**
     * 最终的展现
     */
    public void show(Activity activity) {
        // Reset on every call, so a show with nothing loaded leaves getSelectedAd returning null.
        selectedAd = null;
        if (notifiedLoaded.get()) {
            selectedAd = firstAd;
        }

        if (hasSecondary.get()) {
            // 第一个广告未加载成功时展示第二个
            if (selectedAd == null) {
                selectedAd = secondAd;
                String desc = StringDecoder.decode(new byte[]{}, new byte[]{}) + computeTimeout()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{});
            }
            // 如果都成功了，对比ECPM
            else {
                // When both loaded, the second ad wins only on a strictly higher eCPM: 12.0
                // against 12.0 keeps the first, while 12.0 against 12.5 picks the second.
                double primaryPrice = selectedAd.getAdInfo().getEcpm();
                double secondPrice = secondAd.getAdInfo().getEcpm();
                String desc = StringDecoder.decode(new byte[]{}, new byte[]{}) + primaryPrice
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + secondPrice;
                // 第二个广告价格更高时展现第二个
                if (secondPrice > primaryPrice) {
                    selectedAd = secondAd;
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                }
            }
        }

        if (selectedAd != null) {
            // The handle is marked as selected before it is shown.
            selectedAd.markSelected();
            selectedAd.show(activity);
            String placementId = selectedAd.getRequester() != null ? selectedAd.getRequester().getSourceName() : "";
            String desc = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + placementId;

            // 广告最长展示时间（秒），-1 表示不限制
            int timeout = ConfigManager2.getInstance().getCachedValue();

            // 到时后关闭当前展示的广告
            if (timeout != -1) {
                // Any earlier close timer is cleared so only one stays pending; the long cast
                // keeps the millisecond product out of int range, for example 5 becomes 5000 ms.
                mainHandler.removeCallbacksAndMessages(null);
                mainHandler.postDelayed(() -> onSelectedTimeout(timeout), (long) timeout * 1000);
            } else {
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
            }
        } else {
            // With no ad to show, any pending close timer is removed.
            mainHandler.removeCallbacksAndMessages(null);
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * SplashTimeoutConfig is read only while the cache holds -1, so a config that itself returns
     * -1 is read again on every call; the value is in seconds.
     */
    public int getConfigTimeout() {
        if (cachedTimeout == -1) {
            cachedTimeout = SplashTimeoutConfig.getInstance().getTimeout();
        }
        return cachedTimeout;
    }

    /**
     * 取消加载定时器
     */
    public void cancelTimeouts() {
        // Removes both the elapsed tick and the hard timeout that startLoading posted; the close
        // timer on mainHandler is not touched.
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 销毁广告占用的资源
     */
    public void destroy() {
        // Nulling the fields makes a repeated destroy do nothing, and makes the callbacks'
        // eligibility checks return false from then on.
        if (firstAd != null) {
            firstAd.destroy();
            firstAd = null;
        }
        if (secondAd != null) {
            secondAd.destroy();
            secondAd = null;
        }
    }

    /**
     * Outcomes that arrive while this is null are not reported; for onAdLoaded, finished also
     * stays false.
     */
    public void setLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    /**
     * Arms the load-phase timers, clearing earlier ones first so repeated calls leave one set.
     * Example: a config of 3 s and a delay of 5000 ms give a loadTimeout of 3000, so the tick runs
     * at 2990 ms and the hard timeout at 5000 ms.
     */
    public void startLoading() {
        // 清除上一次残留的定时器
        cancelTimeouts();
        StringDecoder.decode(new byte[]{}, new byte[]{});

        int configDelay = ConfigManager2.getInstance().getDelayMillis();
        int loadTimeout = computeTimeout();

        // 等待时间到达前 10ms 记录已耗时
        if (loadTimeout > 0) {
            Handler handler = timeoutHandler;
            int current = loadTimeout;
            Runnable runnable = () -> onElapsedTick(current);
            int delayTime = loadTimeout;
            // Taking off 10 ms lets the tick run before the hard timeout even when both equal the
            // delay; a loadTimeout of 10 or less gives a zero or negative delay, which Handler
            // runs as soon as possible.
            delayTime -= 10;
            handler.postDelayed(runnable, delayTime);
        }
        // The hard timeout always uses the ConfigManager2 delay, not the shorter computed wait.
        timeoutHandler.postDelayed(() -> onLoadTimeout(configDelay), configDelay);
    }

    /**
     * 取配置的超时（换算为毫秒）与全局加载时长中的较小者
     */
    private int computeTimeout() {
        // Example: 3 s becomes 3000 and, against a global 5000, stays 3000; 8 s becomes 8000 and
        // is cut to 5000.
        int matchedTimeout = getConfigTimeout() * 1000;
        ConfigManager2 configManager2 = ConfigManager2.getInstance();

        int globalTimeout = configManager2.getDelayMillis();
        if (matchedTimeout >= globalTimeout) {
            matchedTimeout = globalTimeout;
        }
        return matchedTimeout;
    }

    /**
     * The handle is stored in firstAd before prepare and load run in showAd.
     */
    private void loadFirstAd(Context context, String splashId, ViewGroup container, @NonNull AdEventListener internalListener) {
        AdBuilder builder = new AdBuilder();
        builder.setContext(context);
        builder.setPositionId(splashId);
        // 设置当前页面的占位容器
        builder.setContainer(container);
        builder.setSplash(true);
        builder.setScene(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        firstAd = ComponentManager.Companion.getInstance().getAdService().loadAd(builder, new AdCallback3() {
            // False when the handle or its info is absent; otherwise the ad service decides from
            // the source name.
            private boolean isEligibleRequester() {
                return firstAd != null && firstAd.getAdInfo() != null
                        && ComponentManager.Companion.getInstance().getAdService()
                        .isEligibleSource(firstAd.getAdInfo().getSourceName());
            }

            @Override
            public void onAdClosed() {
                // Clearing mainHandler stops the show-time close timer from closing an ad that is
                // already finishing.
                mainHandler.removeCallbacksAndMessages(null);
                internalListener.onPrimaryResult(isEligibleRequester());
            }


            @Override
            public void onRewarded() {
                mainHandler.removeCallbacksAndMessages(null);
                internalListener.onRewarded(isEligibleRequester());
            }


            @Override
            public void onAdDismissed(ConfigEntry config) {
                super.onAdDismissed(config);
                mainHandler.removeCallbacksAndMessages(null);
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String desc = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + config.getLabel()
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                internalListener.onClosed();
            }


            @Override
            public void onAdClicked() {
                internalListener.onAdClicked();
            }

            @Override
            public void onAdLoaded() {
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                // Set before forwarding, so show and onAdFailed already see the first ad as
                // loaded.
                notifiedLoaded.set(true);
                internalListener.onAdLoaded();
            }

            @Override
            public void onAdShowed() {
                super.onAdShowed();
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                internalListener.onShown();
            }

            @Override
            public void onSkipped() {
                mainHandler.removeCallbacksAndMessages(null);
                internalListener.onSkipped(isEligibleRequester());
            }

            @Override
            public void onAdFailed(String reason) {
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String desc = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + reason;
                mainHandler.removeCallbacksAndMessages(null);
                // A first-ad failure is recorded in secondaryFailed, the flag onAdFailed checks
                // for the first ad.
                secondaryFailed.set(true);
                internalListener.onAdFailed(reason);
            }
        });

        String desc = StringDecoder.decode(new byte[]{}, new byte[]{}) + splashId
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        showAd(firstAd);
    }

    /**
     * Builds the same kind of splash request as loadFirstAd, but for the second position id, with
     * its own callback.
     */
    private void loadSecondAd(Context context, String splashId, ViewGroup container, AdEventListener internalListener) {
        AdBuilder builder = new AdBuilder();
        builder.setContext(context);
        builder.setPositionId(splashId);
        // 设置当前页面的占位容器
        builder.setContainer(container);
        builder.setSplash(true);
        builder.setScene(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        secondAd = ComponentManager.Companion.getInstance().getAdService().loadAd(builder, new AdCallback3() {
            private boolean isEligibleRequester() {
                return secondAd != null && secondAd.getAdInfo() != null
                        && ComponentManager.Companion.getInstance().getAdService()
                        .isEligibleSource(secondAd.getAdInfo().getSourceName());
            }

            @Override
            public void onAdClosed() {
                internalListener.onPrimaryResult(isEligibleRequester());
            }


            @Override
            public void onRewarded() {
                internalListener.onRewarded(isEligibleRequester());
            }


            @Override
            public void onAdClicked() {
                internalListener.onAdClicked();
            }


            @Override
            public void onAdLoaded() {
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                // A second ad that loads before the tick only sets hasSecondary, and the tick then
                // reports it. After a tick with a 3000 ms wait, elapsedSeconds is 3, so 3000 >=
                // 3000 reports at once.
                hasSecondary.set(true);

                // 等待时间已到时直接回调加载成功
                if (elapsedSeconds.get() * 1000 >= computeTimeout()) {
                    internalListener.onAdLoaded();
                }
            }

            @Override
            public void onAdShowed() {
                super.onAdShowed();
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                internalListener.onShown();
            }

            @Override
            public void onSkipped() {
                internalListener.onSkipped(isEligibleRequester());
            }

            @Override
            public void onAdFailed(String reason) {
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String desc = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + reason;
                // A second-ad failure is recorded in primaryFailed.
                primaryFailed.set(true);
                internalListener.onAdFailed(reason);
            }
        });
        String desc = StringDecoder.decode(new byte[]{},
                new byte[]{}) + splashId;
        showAd(secondAd);
    }

    /**
     * Prepares the handle and then starts its load; displaying happens in show.
     */
    private void showAd(AdHandle adHandle) {
        adHandle.prepare();
        adHandle.load();
    }

    /**
     * Stores whole seconds by integer division: 3000 gives 3, and so does 3500. If the second ad
     * is already loaded, success is reported now; otherwise its later load is compared against
     * this value.
     */
    private void onElapsedTick(int ms) {
        String desc = StringDecoder.decode(new byte[]{},
                new byte[]{}) + ms + StringDecoder.decode(new byte[]{}, new byte[]{});
        elapsedSeconds.set(ms / 1000);

        if (hasSecondary.get()) {
            adListener.onAdLoaded();
        }
    }

    /**
     * Closes whatever show picked; the timeout argument is used only in the message.
     */
    private void onSelectedTimeout(int timeout) {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + timeout + StringDecoder.decode(new byte[]{},
                new byte[]{});

        if (selectedAd != null) {
            selectedAd.close();
        }
    }

    /**
     * Records the delay in whole seconds, so a second ad loading after a reported timeout passes
     * its own check but is then dropped by onAdLoaded, because primaryLoaded is set.
     */
    private void onLoadTimeout(int currentTimeout) {
        elapsedSeconds.set(currentTimeout / 1000);
        String message = StringDecoder.decode(new byte[]{},
                new byte[]{}) + elapsedSeconds.get() + StringDecoder.decode(new byte[]{},
                new byte[]{});
        synchronized (lock) {
            // 已回调过加载成功
            if (finished.get()) {
                return;
            }

            // 加载超时且未获得广告
            primaryLoaded.set(true);
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            if (loadListener != null) {
                loadListener.onTimeout();
            }
        }
    }

    /**
     * Null until show picks an ad.
     */
    public AdHandle getSelectedAd() {
        return selectedAd;
    }

    /**
     * 补充分组的格式：
     * {"timeout":..., "userGroup":...}
     */
    public static class UserGroupConfig {
        @JSONField(name = "timeout")
        public int timeout;

        @JSONField(name = "userGroup")
        public String userGroup;

        /**
         * Returns null when userGroup is null; otherwise String.split treats the decoded separator
         * as a regular expression and drops trailing empty entries.
         */
        public String[] splitUserGroups() {
            if (userGroup != null) {
                return userGroup.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * 回调给外层的开屏结果
     */
    public interface LoadListener {

        void onFailed();

        void onDismissed();

        void onShown();

        /**
         * Carries the eligibility computed from the ad's source after a close, reward or skip.
         */
        void onResult(boolean eligible);

        /**
         * Sent when the hard load timeout fires before any success was reported.
         */
        void onTimeout();

        /**
         * Called at most once per instance, from onAdLoaded under lock.
         */
        void onAdLoaded();
    }

    /**
     * 针对每一个广告的内部回调
     */
    public interface AdEventListener {

        /**
         * The first ad calls this as soon as it loads. The second ad calls it only after the wait
         * has elapsed; onAdFailed and onElapsedTick can also call it.
         */
        void onAdLoaded();

        void onAdFailed(String reason);

        void onAdClicked();

        void onPrimaryResult(boolean eligible);

        void onRewarded(boolean eligible);

        void onSkipped(boolean eligible);

        /**
         * Only the first ad's dismiss callback calls this.
         */
        void onClosed();

        void onShown();
    }
}
