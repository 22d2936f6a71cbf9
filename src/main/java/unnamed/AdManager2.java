/*
 * Wraps one ad loader obtained from the component manager's ad provider and adds a load timeout
 * plus a tip or dialog shown after the ad is dismissed. The constructors that take a listener wrap
 * it in the inner forwarder and install that as the loader's callback, so every loader event
 * passes through the forwarder before reaching the caller. loadWithTimeout arms a timer on the
 * shared handler, and the forwarder's ready and failed callbacks cancel it. The timedOut flag is
 * shared with the forwarder so that a result arriving after the timeout is dropped once. showTipAd
 * and showDialogAd store what the forwarder should display on the top activity when onAdDismissed
 * fires.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.widget.AdTipView;
import com.syvetor.web.view.webdialog.Dialog2;

/**
 * 广告加载与展示的封装
 */
public class AdManager2 {

    /**
     * Created once per manager and never replaced, so every instance method acts on the same
     * loader.
     */
    private final AdHandle adLoader;
    /**
     * Stays null with the builder-only constructor until setAdListener is called, which is why
     * notifyAdReady, onTimeout and the simulated dismissals check it first.
     */
    private AdListenerForwarder listenerForwarder;

    /**
     * Consumed and cleared by the forwarder's onAdDismissed; null or empty means no tip is shown.
     */
    private String tipText = null;

    /**
     * Dialog options shown on dismissal, but only when no tip text is pending.
     */
    private Dialog2.Options pendingDialog = null;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the manager, so
     * construction must happen on a thread with a Looper, normally the main thread.
     */
    private Handler handler = new Handler();

    /**
     * Set only after the timeout has forwarded its own failure, so that failure still reaches the
     * listener while the next late ready or failed event is swallowed.
     */
    private boolean timedOut = false;

    /**
     * No forwarder is installed here, so loader events do not reach a listener until setAdListener
     * is used.
     */
    public AdManager2(AdBuilder aParam) {
        adLoader = ComponentManager.Companion.getInstance().getAdProvider().createAdLoader(aParam);
    }

    public AdManager2(Context context, String positionID, AdCallback3 adListenerAdapter) {
        AdBuilder builder = new AdBuilder();
        builder.setContext(context);
        builder.setPositionId(positionID);
        adLoader = ComponentManager.Companion.getInstance().getAdProvider().createAdLoader(builder);
        listenerForwarder = new AdListenerForwarder(adLoader, adListenerAdapter);
        adLoader.setCallback(listenerForwarder);
    }

    public AdManager2(Context context, String positionID, ViewGroup bannerContainer, AdCallback3 adListenerAdapter) {
        AdBuilder builder = new AdBuilder();
        builder.setContext(context);
        builder.setPositionId(positionID);
        builder.setBannerContainer(bannerContainer);
        adLoader = ComponentManager.Companion.getInstance().getAdProvider().createAdLoader(builder);
        listenerForwarder = new AdListenerForwarder(adLoader, adListenerAdapter);
        adLoader.setCallback(listenerForwarder);
    }

    public AdManager2(AdBuilder aParam, AdCallback3 adListenerAdapter) {
        adLoader = ComponentManager.Companion.getInstance().getAdProvider().createAdLoader(aParam);
        listenerForwarder = new AdListenerForwarder(adLoader, adListenerAdapter);
        adLoader.setCallback(listenerForwarder);
    }

    /**
     * 预加载广告，延迟大于 0 时延后执行
     */
    public static void preloadAd(AdBuilder aParam, int delayedPreLoadTime) {
        // A positive delay schedules the preload through MainThreadExecutor; zero or a negative
        // value preloads at once on the calling thread.
        if (delayedPreLoadTime > 0) {
            MainThreadExecutor.schedule(new Runnable() {
                @Override
                public void run() {
                    // Each call builds a fresh loader from the builder, independent of any
                    // AdManager2 instance.
                    ComponentManager.Companion.getInstance().getAdProvider().createAdLoader(aParam).preload();
                }
            }, delayedPreLoadTime);
        } else {
            ComponentManager.Companion.getInstance().getAdProvider().createAdLoader(aParam).preload();
        }
    }

    public void loadWithTimeout(long timeOutMiss) {
        // Clears any earlier timeout so only one timer is active per manager.
        handler.removeCallbacksAndMessages(null);
        if (DebugConfig.isDebug()) {
            // 调试开关开启且存储值匹配时，模拟回调
            String storedValue = MediaStoreProperties.getInstance().get(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // In the matching debug case the loader is neither reset nor timed; readiness is faked
            // after 2000 ms and the method returns.
            if (storedValue.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                MainThreadExecutor.schedule(new Runnable() {
                    @Override
                    public void run() {
                        notifyAdReady();
                    }
                }, 2000L);
                return;
            }
        }

        // Only resets the loader and arms the timer; startLoad is the call that invokes load.
        adLoader.reset();
        timedOut = false;
        // Trace: with 5000 ms and the ad ready at 6 s, the timer fires at 5 s, the failure is
        // forwarded and timedOut becomes true, then the 6 s ready event clears the flag and is
        // dropped.
        handler.postDelayed(() -> {
            onTimeout();
        }, timeOutMiss);
    }

    private void notifyAdReady() {
        if (listenerForwarder != null) {
            listenerForwarder.onAdReady();
        }
    }

    private void onTimeout() {
        if (listenerForwarder != null) {
            // This passes through the forwarder's onAdFailed while timedOut is still false, so the
            // listener receives the timeout as a normal failure before the flag is set.
            listenerForwarder.onAdFailed(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        timedOut = true;
    }

    public void startLoad() {
        adLoader.load();
    }

    public boolean isAdReady() {
        return adLoader.isReady();
    }

    public void showDialogAd(Activity activity, String tipText) {
        handler.removeCallbacksAndMessages(null);
        if (DebugConfig.isDebug()) {
            // 调试开关开启且存储值匹配时，模拟回调
            String storedValue = MediaStoreProperties.getInstance().get(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The debug path returns before storing dialog options, so the simulated dismissal
            // shows only a tip or dialog that an earlier call left pending.
            if (storedValue.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                MainThreadExecutor.schedule(new Runnable() {
                    @Override
                    public void run() {
                        retryLoad();
                    }
                }, 1L);
                return;
            }
        }

        pendingDialog = new Dialog2.Options();
        // The message comes from the tipText parameter here, not from the tipText field.
        pendingDialog.duration = -1L;
        pendingDialog.message = tipText;
        adLoader.show(activity);
    }

    public void showTipAd(Activity activity, String tipText) {
        handler.removeCallbacksAndMessages(null);
        if (DebugConfig.isDebug()) {
            // 调试开关开启且存储值匹配时，模拟回调
            String storedValue = MediaStoreProperties.getInstance().get(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (storedValue.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                MainThreadExecutor.schedule(new Runnable() {
                    @Override
                    public void run() {
                        retryShow();
                    }
                }, 1L);
                return;
            }
        }

        // Stored before show so the forwarder can read it when the ad is dismissed.
        this.tipText = tipText;
        adLoader.show(activity);
    }

    public void show(Activity activity) {
        // Passing null means the dismissal shows no tip.
        this.showTipAd(activity, null);
    }

    public void loadAd() {
        // Default timeout of 5000 ms.
        this.loadWithTimeout(5000L);
    }

    public void hideAd() {
        adLoader.hide();
    }

    public void dismissAd() {
        adLoader.dismiss();
    }

    public void destroyAd() {
        adLoader.destroy();
    }

    public void setAdListener(AdCallback3 adListenerAdapter) {
        listenerForwarder = new AdListenerForwarder(adLoader, adListenerAdapter);
        // Registers the new forwarder on the loader's builder instead of through setCallback as
        // the constructors do.
        adLoader.getBuilder().setListener(listenerForwarder);
    }

    public void showWhenReady() {
        // Only preloads, and only when the user setting allows it; otherwise nothing happens.
        if (UserSettings.getInstance().shouldShow()) {
            adLoader.preload();
        }
    }

    /**
     * 模拟广告关闭回调
     */
    private void retryLoad() {
        // Dismissed is sent before closed, so the forwarder's tip or dialog handling runs first.
        if (listenerForwarder != null) {
            listenerForwarder.onAdDismissed();
            listenerForwarder.onAdClosed();
        }
    }

    /**
     * 模拟广告关闭回调
     */
    private void retryShow() {
        if (listenerForwarder != null) {
            listenerForwarder.onAdDismissed();
            listenerForwarder.onAdClosed();
        }
    }

    public AdInfo3 getAdInfo() {
        return adLoader.getInfo();
    }

    public AdBuilder getAdRequest() {
        return adLoader.getBuilder();
    }

    /**
     * Inner class so it can read and clear the manager's handler, timedOut, tipText and
     * pendingDialog; each callback runs the superclass handler first and then forwards to the
     * wrapped listener.
     */
    public class AdListenerForwarder extends AdCallback3 {
        private final AdCallback3 adListener;
        private final AdHandle adHandle;

        public AdListenerForwarder(AdHandle adHandle, AdCallback3 adListener) {
            this.adHandle = adHandle;
            this.adListener = adListener;
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            adListener.onAdLoaded();
        }

        @Override
        public void onAdShown() {
            super.onAdShown();
            adListener.onAdShown();
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            adListener.onAdClosed();
        }

        @Override
        public void onAdError(ConfigEntry errorInfo) {
            super.onAdError(errorInfo);
            adListener.onAdError(errorInfo);
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            adListener.onAdClicked();
        }

        @Override
        public void onAdExposed() {
            super.onAdExposed();
            adListener.onAdExposed();
        }

        @Override
        public void onAdReady() {
            super.onAdReady();
            // Any result, even one that is dropped, cancels the pending timeout.
            handler.removeCallbacksAndMessages(null);
            if (timedOut) {
                timedOut = false;
                return;
            }
            adListener.onAdReady();
        }

        @Override
        public void onAdRewarded() {
            super.onAdRewarded();
            adListener.onAdRewarded();
        }

        @Override
        public void onAdSkipped() {
            super.onAdSkipped();
            adListener.onAdSkipped();
        }

        @Override
        public void onAdDismissed() {
            super.onAdDismissed();

            // The builder's build is called before any tip or dialog is shown.
            if (adHandle.getBuilder() != null) {
                adHandle.getBuilder().build();
            }

            // A tip takes precedence: if both a tip and dialog options are pending, only the tip
            // is shown and the dialog waits for a later dismissal.
            if (!TextUtils.isEmpty(tipText)) {
                Activity topActivity = ActivityUtils.getTopActivity();
                if (topActivity != null) {
                    AdTipView adTipView = new AdTipView(topActivity);
                    adTipView.bind(getAdRequest().build(), tipText, null);
                    adTipView.show(getAdRequest().build());
                }
                // Cleared even when there is no top activity, so an undisplayed tip is discarded
                // rather than retried.
                tipText = null;
            } else if (pendingDialog != null) {
                Activity topActivity = ActivityUtils.getTopActivity();
                if (topActivity != null) {
                    Dialog2 dialog2 = new Dialog2(topActivity);
                    dialog2.show(pendingDialog);

                }
                // Cleared whether or not a dialog was shown, so each stored option set is used at
                // most once.
                pendingDialog = null;
            }

            // The caller is notified after the tip or dialog has been put on screen.
            adListener.onAdDismissed();
        }

        @Override
        public void onAdClose() {
            super.onAdClose();
            adListener.onAdClose();
        }

        @Override
        public void onAdFailed(String msg) {
            super.onAdFailed(msg);
            // Cancelling here also covers the timeout's own call, which arrives with the timer
            // already fired.
            handler.removeCallbacksAndMessages(null);
            if (timedOut) {
                timedOut = false;
                return;
            }

            adListener.onAdFailed(msg);
        }

    }
}
