/*
 * Wraps an AdSlotController and fans its ad callbacks out to one replaceable listener plus a list
 * of added listeners. The constructor builds a delegate listener, hands it to the controller, and
 * uses it to forward shown, started, completed, rewarded, stopped, clicked, closed, failed, loaded
 * and skipped events. loadAd and preloadAd first set the preload flag, then ask the
 * AdPreloadManager singleton to load this slot. If that load reports false, they queue a different
 * controller method as a fallback. The remaining methods forward to the controller.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 广告 slot 对象，可用于对广告进行包装
 */
public class AdSlot2 {

    /**
     * Assigned last in the constructor, after the delegate listener it is given has been built.
     */
    private final AdSlotController controller;

    /**
     * Copy-on-write, so listeners can be added while an event is being dispatched without a
     * ConcurrentModificationException. Each dispatch loop walks the snapshot taken when it
     * started.
     */
    private final List<AdListener2> listeners = new CopyOnWriteArrayList<>();
    /**
     * The single listener, replaced by setListener and possibly null. On every forwarded event it
     * is called before the list entries.
     */
    private AdListener2 listener;
    private boolean preload = false;

    /**
     * Uses a fresh ViewAdState and no initial single listener.
     */
    public AdSlot2(Context context, @NonNull TextHolder textHolder) {
        this(context, textHolder, new ViewAdState());
    }

    public AdSlot2(Context context, @NonNull TextHolder textHolder, ViewAdState viewAdState) {
        this(context, textHolder, viewAdState, null);
    }

    public AdSlot2(Context context, @NonNull TextHolder textHolder, ViewAdState viewAdState, AdListener2 listener) {
        this.listener = listener;
        // Each forwarding callback checks the single listener for null, calls it, then calls every
        // list entry in insertion order with the same argument.
        AdListener2 delegateListener = new AdListener2() {
            @Override
            public void onAdShown() {
                if (AdSlot2.this.listener != null) {
                    AdSlot2.this.listener.onAdShown();
                }
                for (AdListener2 l : listeners) {
                    l.onAdShown();
                }
            }

            // onAdReady is absorbed here and reaches neither the single listener nor the list;
            // onAdEvent and onAdInfo below behave the same way.
            @Override
            public void onAdReady() {
            }

            @Override
            public void onAdStarted() {
                if (AdSlot2.this.listener != null) {
                    AdSlot2.this.listener.onAdStarted();
                }
                for (AdListener2 l : listeners) {
                    l.onAdStarted();
                }
            }

            @Override
            public void onAdEvent(AdEvent2 event) {
            }

            @Override
            public void onAdCompleted() {
                if (AdSlot2.this.listener != null) {
                    AdSlot2.this.listener.onAdCompleted();
                }
                for (AdListener2 l : listeners) {
                    l.onAdCompleted();
                }
            }

            @Override
            public void onAdRewarded(IdNameItem info) {
                if (AdSlot2.this.listener != null) {
                    AdSlot2.this.listener.onAdRewarded(info);
                }
                for (AdListener2 l : listeners) {
                    l.onAdRewarded(info);
                }
            }

            @Override
            public void onAdStopped() {
                if (AdSlot2.this.listener != null) {
                    AdSlot2.this.listener.onAdStopped();
                }
                for (AdListener2 l : listeners) {
                    l.onAdStopped();
                }
            }

            @Override
            public void onAdClicked() {
                if (AdSlot2.this.listener != null) {
                    AdSlot2.this.listener.onAdClicked();
                }
                for (AdListener2 l : listeners) {
                    l.onAdClicked();
                }
            }

            @Override
            public void onAdClosed() {
                if (AdSlot2.this.listener != null) {
                    AdSlot2.this.listener.onAdClosed();
                }
                for (AdListener2 l : listeners) {
                    l.onAdClosed();
                }
            }

            @Override
            public void onAdInfo(IdNameItem renderCreative) {
            }

            @Override
            public void onAdFailed(String error) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = controller.getPositionKey() + StringDecoder.decode(new byte[]{}, new byte[]{});

                // The error string is passed through unchanged to every listener.
                if (AdSlot2.this.listener != null) {
                    AdSlot2.this.listener.onAdFailed(error);
                }
                for (AdListener2 l : listeners) {
                    l.onAdFailed(error);
                }
            }

            @Override
            public void onAdLoaded() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = controller.getPositionKey() + StringDecoder.decode(new byte[]{}, new byte[]{});

                if (AdSlot2.this.listener != null) {
                    AdSlot2.this.listener.onAdLoaded();
                }
                for (AdListener2 l : listeners) {
                    l.onAdLoaded();
                }
            }

            @Override
            public void onSkippedVideo() {
                if (AdSlot2.this.listener != null) {
                    AdSlot2.this.listener.onSkippedVideo();
                }
                for (AdListener2 l : listeners) {
                    l.onSkippedVideo();
                }
            }
        };
        // The controller reports through the delegate, so listeners set or added later still
        // receive its events.
        controller = new AdSlotController(context, textHolder, viewAdState, delegateListener);
    }

    /**
     * Clears the preload flag before calling the manager, so isPreload reads false for this
     * request.
     */
    public void loadAd() {
        preload = false;
        StringDecoder.decode(new byte[]{},
                        new byte[]{});
        String str = controller.getPositionKey() + StringDecoder.decode(new byte[]{},
                        new byte[]{});
        // The Boolean is auto-unboxed in the if, so the manager must pass a non-null value. True
        // needs no further action here.
        AdPreloadManager.getInstance().load(AdSlot2.this, new AdResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean success) {
                if (success) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message = controller.getPositionKey() + StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message = controller.getPositionKey() + StringDecoder.decode(new byte[]{}, new byte[]{});

                    // On false, the slot falls back to the controller's initLoad, queued through
                    // MainThreadExecutor.post rather than run inside the callback.
                    MainThreadExecutor.post(controller::initLoad);
                }
            }
        });
    }

    /**
     * Same flow as loadAd, but the flag is set to true and the fallback on false is
     * reloadPositions instead of initLoad.
     */
    public void preloadAd() {
        preload = true;
        StringDecoder.decode(new byte[]{},
                        new byte[]{});

        String str = controller.getPositionKey() + StringDecoder.decode(new byte[]{},
                        new byte[]{});
        AdPreloadManager.getInstance().load(AdSlot2.this, new AdResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean success) {
                if (success) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message = controller.getPositionKey() + StringDecoder.decode(new byte[]{}, new byte[]{});

                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message = controller.getPositionKey() + StringDecoder.decode(new byte[]{}, new byte[]{});

                    MainThreadExecutor.post(controller::reloadPositions);
                }
            }
        });
    }

    /**
     * Calls initLoad directly, the same controller method loadAd uses as its fallback.
     */
    public void show() {
        controller.initLoad();
    }

    public void pause() {
        controller.showDeprecatedNotice();
    }

    public void resume() {
        controller.handleAdClosed();
    }

    public void destroy() {
        controller.postInit();
    }

    public void clear() {
        controller.refreshLoader();
    }

    /**
     * The list does not check for duplicates, so a listener added twice receives each event twice.
     */
    public void addListener(AdListener2 listener) {
        listeners.add(listener);
    }

    /**
     * Replaces only the single listener; listeners added through addListener are unaffected.
     * Passing null stops single-listener delivery.
     */
    public void setListener(AdListener2 listener) {
        this.listener = listener;
    }

    public String getAdKey() {
        return controller.getPositionKey();
    }

    public AdInfo2 getAdInfo() {
        return controller.getLoadedAd();
    }

    /**
     * Returns the controller's getEventReporter result, which is typed as ViewAdState.
     */
    public ViewAdState getAdParams() {
        return controller.getEventReporter();
    }

    public AdLoader getAdLoader() {
        return controller.getCurrentLoader();
    }

    /**
     * Reflects whichever of loadAd or preloadAd was called most recently.
     */
    public boolean isPreload() {
        return preload;
    }

    /**
     * 使用 activity 加载广告
     *
     * @param activity  activity 对象
     * @param viewAdState 广告参数
     */
    public void loadWithActivity(Activity activity, ViewAdState viewAdState) {
        controller.requestAd(activity, viewAdState);
    }

    public void loadWithDefaults(Activity mActivity) {
        // Passes -1 as the second argument to showAd.
        controller.showAd(mActivity, -1);
    }

    public void attachActivity(Activity mActivity) {
        controller.loadAdDefault(mActivity);
    }
}
