/*
 * Wraps the KsAdSDK splash-screen API in the app's bidding-ad base class, so one splash ad can be
 * requested, held, and later shown in a container view. loadAd defers to loadSplashAd, which asks
 * the SDK load manager for an ad, stores the returned KsSplashScreenAd in splashAd, and reports
 * load success or failure through the inherited callback and onLoadFailed. show must run after a
 * successful load, because only then is splashAd set; it puts the SDK's splash view into the
 * container held by viewState. The SDK's interaction events are forwarded to the same AdListener3
 * that receives load events. The many static accessors only read the inherited callback or tag
 * field, or forward to inherited methods, for the instance passed in.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;

/**
 * Splash-format ad on top of KsBiddingAd, whose fields callback, tag and viewState and methods
 * onLoadFailed, clearCachedState, reportExtras, runWhenReady and createSceneBuilder are used here.
 */
public class SplashAdLoader extends KsBiddingAd {
    /**
     * Null until the SDK delivers a non-null ad in onSplashScreenAdLoad; show checks it, and
     * showSplashView and getMediaExtraInfo dereference it directly.
     */
    private KsSplashScreenAd splashAd;

    /**
     * Forwards every argument unchanged to KsBiddingAd; no splash-specific state is set up here.
     */
    public SplashAdLoader(Context context, AdLoader2 home, PositionConfigBean.PositionConfigItem configId,
                          AdListener3 myListener, ViewAdState positionContainer, String parentTag) {
        super(context, home, configId, myListener, positionContainer, parentTag);
    }

    /**
     * Stores the SDK ad on the given loader and returns the same ad object, so a caller can assign
     * and use it in one expression.
     */
    public static KsSplashScreenAd setSplashAd(SplashAdLoader biddingAd, KsSplashScreenAd ad) {
        final long start = System.currentTimeMillis();
        biddingAd.splashAd = ad;
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880994L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Passes the failure text to the inherited onLoadFailed; the SDK error path calls it after the
     * cached state has been cleared.
     */
    public static void reportLoadFailed(SplashAdLoader biddingAd, String msg) {
        final long start = System.currentTimeMillis();
        biddingAd.onLoadFailed(msg);
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880994L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the inherited callback field as it is at the moment of the call; null is possible,
     * which is why the click handler tests it first.
     */
    public static AdListener3 getClickCallback(SplashAdLoader biddingAd) {
        final long start = System.currentTimeMillis();
        AdListener3 listener = biddingAd.callback;
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880994L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Same read of the callback field; the load-success handler uses it as the null check before
     * calling onAdLoaded.
     */
    public static AdListener3 getLoadCallback(SplashAdLoader biddingAd) {
        final long start = System.currentTimeMillis();
        AdListener3 listener = biddingAd.callback;
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880994L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener3 getSkipTarget(SplashAdLoader biddingAd) {
        final long start = System.currentTimeMillis();
        AdListener3 listener = biddingAd.callback;
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880994L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns splashAd, which is null until a load has succeeded.
     */
    public static KsSplashScreenAd getSplashAd(SplashAdLoader biddingAd) {
        final long start = System.currentTimeMillis();
        KsSplashScreenAd ad = biddingAd.splashAd;
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880994L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Forwards to the inherited clearCachedState; clearState does exactly the same and is used on
     * the null-ad path.
     */
    public static void resetState(SplashAdLoader biddingAd) {
        final long start = System.currentTimeMillis();
        biddingAd.clearCachedState();
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880994L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each of the tag getters in this class returns the same inherited tag field, so every log
     * line shares one tag whichever getter is used.
     */
    public static String getLogTag(SplashAdLoader biddingAd) {
        final long start = System.currentTimeMillis();
        String str = biddingAd.tag;
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880994L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getErrorTag(SplashAdLoader biddingAd) {
        final long start = System.currentTimeMillis();
        String str = biddingAd.tag;
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880994L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdListener3 getAdLoadedCallback(SplashAdLoader biddingAd) {
        final long start = System.currentTimeMillis();
        AdListener3 listener = biddingAd.callback;
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880994L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener3 getStartTarget(SplashAdLoader biddingAd) {
        final long start = System.currentTimeMillis();
        AdListener3 listener = biddingAd.callback;
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880994L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener3 getCloseTarget(SplashAdLoader biddingAd) {
        final long start = System.currentTimeMillis();
        AdListener3 listener = biddingAd.callback;
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880994L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Must be called only when splashAd is non-null, since getView is called on it without a
     * check; show performs that check.
     */
    private void showSplashView(Activity activity, ViewGroup container) {
        final long start = System.currentTimeMillis();
        // The SDK builds the splash view and calls this listener for its lifecycle events; each
        // event that has a listener method is passed to the shared AdListener3.
        View bannerView = splashAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                final long start = System.currentTimeMillis();
                DebugLogger.logInfoPlain(getLogTag(SplashAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{})
                );
                // getClickTarget and getClickCallback both read the same callback field, so the
                // null check guards the listener that is then called.
                if (getClickTarget(SplashAdLoader.this) != null) {
                    getClickCallback(SplashAdLoader.this).onAdClicked();
                }
                final long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712042880993L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdShowEnd() {
                final long start = System.currentTimeMillis();
                DebugLogger.logInfoPlain(getCloseTag(SplashAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{})
                );
                // The natural end of the splash display is reported as onAdClosed, the same event
                // a skip produces.
                if (getCloseTarget(SplashAdLoader.this) != null) {
                    getCloseCallback(SplashAdLoader.this).onAdClosed();
                }
                final long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712042880993L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A show error is only logged with its code and extra text; no listener method is
            // called and no state is cleared.
            @Override
            public void onAdShowError(int code, String extra) {
                final long start = System.currentTimeMillis();
                DebugLogger.logInfoPlain(getErrorTag(SplashAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + extra
                );
                final long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712042880993L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdShowStart() {
                final long start = System.currentTimeMillis();
                DebugLogger.logInfoPlain(getShowTag(SplashAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{})
                );
                // Start of display is forwarded as onAdShowStart, guarded by the same null check
                // on the shared callback.
                if (getStartTarget(SplashAdLoader.this) != null) {
                    getStartCallback(SplashAdLoader.this).onAdShowStart();
                }
                final long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712042880993L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The three download-tips dialog events are accepted but do nothing here.
            @Override
            public void onDownloadTipsDialogCancel() {
                final long start = System.currentTimeMillis();
                final long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712042880993L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
                final long start = System.currentTimeMillis();
                final long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712042880993L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onDownloadTipsDialogShow() {
                final long start = System.currentTimeMillis();
                final long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712042880993L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSkippedAd() {
                final long start = System.currentTimeMillis();
                DebugLogger.logInfoPlain(getSkipTag(SplashAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{})
                );
                if (getSkipTarget(SplashAdLoader.this) != null) {
                    // A user skip is reported as onAdClosed, so listeners cannot tell a skip from
                    // a normal end through this callback.
                    getSkipCallback(SplashAdLoader.this).onAdClosed();
                }
                final long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712042880993L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // If the SDK returns no view, nothing is added and no error is raised; the container stays
        // as it was.
        if (bannerView != null) {
            // The view is appended to whatever the container already holds; existing children are
            // not removed first.
            container.addView(bannerView);
        }
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880994L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Used by the SDK error handler in loadSplashAd to tag its error log.
     */
    public static String getLoadTag(SplashAdLoader biddingAd) {
        final long start = System.currentTimeMillis();
        String str = biddingAd.tag;
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880994L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getShowTag(SplashAdLoader biddingAd) {
        final long start = System.currentTimeMillis();
        String str = biddingAd.tag;
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880994L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getSkipTag(SplashAdLoader biddingAd) {
        final long start = System.currentTimeMillis();
        String str = biddingAd.tag;
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880994L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getCloseTag(SplashAdLoader biddingAd) {
        final long start = System.currentTimeMillis();
        String str = biddingAd.tag;
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880994L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Same forwarding to onLoadFailed as reportLoadFailed; this one serves the null-ad branch.
     */
    public static void handleLoadError(SplashAdLoader biddingAd, String msg) {
        final long start = System.currentTimeMillis();
        biddingAd.onLoadFailed(msg);
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880994L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Read by onSkippedAd after getSkipTarget has checked the same field for null.
     */
    public static AdListener3 getSkipCallback(SplashAdLoader biddingAd) {
        final long start = System.currentTimeMillis();
        AdListener3 listener = biddingAd.callback;
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880994L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Tag for the log line written when the SDK answers the load request.
     */
    public static String getRequestTag(SplashAdLoader biddingAd) {
        final long start = System.currentTimeMillis();
        String str = biddingAd.tag;
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880994L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Duplicate of resetState, used where the SDK reports a load with a null ad.
     */
    public static void clearState(SplashAdLoader biddingAd) {
        final long start = System.currentTimeMillis();
        biddingAd.clearCachedState();
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880994L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts an asynchronous SDK request; the result comes back through the listener below, not as
     * a return value, so splashAd is still unset when this method returns.
     */
    private void loadSplashAd() {
        final long start = System.currentTimeMillis();
        // The scene that identifies the placement comes from the inherited createSceneBuilder.
        KsScene scene = createSceneBuilder().build();
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String message) {
                // SDK-reported failure: log it, clear the cached state, then report a message made
                // of the numeric code, a string from StringDecoder, and the SDK message.
                final long start = System.currentTimeMillis();
                DebugLogger.logError(getLoadTag(SplashAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // State is cleared before the failure is reported, so anything the failure
                // callback triggers runs against the cleared state.
                resetState(SplashAdLoader.this);
                reportLoadFailed(SplashAdLoader.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                final long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712042880993L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The request-result count from the SDK is ignored; success or failure is decided only
            // by onError and onSplashScreenAdLoad.
            @Override
            public void onRequestResult(int result) {
                final long start = System.currentTimeMillis();
                final long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712042880993L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd splashScreenAd) {
                final long start = System.currentTimeMillis();
                DebugLogger.logInfoPlain(getRequestTag(SplashAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + splashScreenAd
                );
                // The SDK parameter is marked @Nullable; a null ad is treated as a failed load
                // with the same clear-then-report order as onError.
                if (splashScreenAd == null) {
                    clearState(SplashAdLoader.this);
                    handleLoadError(SplashAdLoader.this, StringDecoder.decode(new byte[]{}, new byte[]{})
                    );
                    final long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1712042880993L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Storing the ad before notifying listeners lets an onAdLoaded handler call show
                // right away and find splashAd set.
                setSplashAd(SplashAdLoader.this, splashScreenAd);
                // This calls the SDK ad's own getMediaExtraInfo, not the override in this class,
                // and passes its result to the inherited reportExtras.
                reportExtras(getSplashAd(SplashAdLoader.this).getMediaExtraInfo());
                // onAdLoaded is sent only when a callback is set; with no callback the ad is still
                // stored and can be shown later.
                if (getLoadCallback(SplashAdLoader.this) != null) {
                    getAdLoadedCallback(SplashAdLoader.this).onAdLoaded();
                }
                final long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712042880993L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880994L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Read by the click handler as its null check before getClickCallback reads the same field.
     */
    public static AdListener3 getClickTarget(SplashAdLoader biddingAd) {
        final long start = System.currentTimeMillis();
        AdListener3 listener = biddingAd.callback;
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880994L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the callback that onAdShowEnd uses to send onAdClosed.
     */
    public static AdListener3 getCloseCallback(SplashAdLoader biddingAd) {
        final long start = System.currentTimeMillis();
        AdListener3 listener = biddingAd.callback;
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880994L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the callback that onAdShowStart uses to send onAdShowStart.
     */
    public static AdListener3 getStartCallback(SplashAdLoader biddingAd) {
        final long start = System.currentTimeMillis();
        AdListener3 listener = biddingAd.callback;
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880994L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Entry point for loading; the request is not sent directly but handed to the inherited
     * runWhenReady as a task.
     */
    @Override
    public void loadAd() {
        final long start = System.currentTimeMillis();
        runWhenReady(() -> loadSplashAd());
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880994L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the first AdInfo of the SDK ad's template, or null when the template is missing or
     * its list is empty. splashAd must be set first, or getClass throws NullPointerException; a
     * missing field or a failed access throws, which the Throwable clause lets through to the
     * caller.
     */
    @Override
    public Object getMediaExtraInfo() throws Throwable {
        final long start = System.currentTimeMillis();
        // The SDK keeps its ad template in a private field, read it reflectively
        Field mAdTemplateField = splashAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The field found by getDeclaredField is private, so setAccessible is needed before get
        // can read it.
        mAdTemplateField.setAccessible(true);
        // The cast assumes the field holds an AdTemplate; any other type would throw
        // ClassCastException.
        AdTemplate mAdTemplate = (AdTemplate) mAdTemplateField.get(splashAd);
        AdInfo adInfo = null;
        // For example, a list of three entries yields the entry at index 0, and an empty list
        // leaves adInfo null.
        if (mAdTemplate != null && mAdTemplate.adInfoList.size() > 0) {
            adInfo = mAdTemplate.adInfoList.get(0);
        }
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880994L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    /**
     * Shows the stored splash ad in the container from viewState; if any needed part is missing,
     * the call does nothing and notifies no listener.
     */
    @Override
    public void show(Activity activity) {
        final long start = System.currentTimeMillis();
        // All three checks are needed because showSplashView uses splashAd and the container
        // without testing them.
        if (splashAd != null && viewState != null && viewState.getContainer() != null) {
            showSplashView(activity, viewState.getContainer());
        }
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880994L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns true, even before a load has finished; show still guards against a missing
     * ad.
     */
    @Override
    public boolean isDisplayable() {
        final long start = System.currentTimeMillis();
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880994L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
