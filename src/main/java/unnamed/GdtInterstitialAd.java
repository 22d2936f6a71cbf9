/*
 * Wraps the SDK's UnifiedInterstitialAD as a RewardVideoAdapter2 so the shared adapter flow can
 * load, show, bid on and destroy an interstitial ad. loadAd builds the SDK object for the current
 * Activity with an anonymous listener, applies the mute option and starts loading. The listener's
 * callbacks reach back into this instance through the static accessors at the end of the class,
 * report price and extras, set adLoaded and forward events to the one shared AdListener3. The
 * interstitialAd field links all the steps: it stays null until loadAd gets past its Activity
 * check, so show2, onReadyToShow, loadWithSource and destroy silently do nothing if called before
 * it. getExtraJson and getResponseData are the exception and throw instead.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public
class GdtInterstitialAd
    extends RewardVideoAdapter2 {
    /**
     * The SDK ad object behind every other method. It is null until loadAd finds an Activity, and
     * each later successful loadAd call replaces it with a new instance.
     */
    private
    UnifiedInterstitialAD interstitialAd;

    /**
     * Only hands its arguments to the base class. No SDK object is built here; that waits for
     * loadAd, which needs an Activity.
     */
    public
    GdtInterstitialAd(Context context, AdLoader2 adLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 listener, ViewAdState adState, String adSource) {
        super(context, adLoader, positionConfigItem, listener, adState, adSource);
    }

    /**
     * 应用视频播放配置
     * 根据静音模式设置插屏广告的视频播放选项
     * muteMode: 0-不设置，1-静音，其他-不静音
     */
    private
    void applyVideoOption() {
        long startTime = System.currentTimeMillis();
        // This is called both before loadAD and before each show, so the option follows muteMode
        // as it stands at that moment. Before loadAd creates the ad, the null check makes the call
        // do nothing. With muteMode 0, setVideoOption is never called, so the SDK's own option is
        // left unchanged.
        if (this.interstitialAd != null) {
            switch (this.muteMode) {
                case 0:
                    break;
                case 1:
                    // 静音模式：详情页和自动播放均为静音
                    VideoOption option1 = (new com.qq.e.ads.cfg.VideoOption.Builder())
                            .setAutoPlayMuted(true)
                            .setDetailPageMuted(true)
                            .build();
                    this.interstitialAd.setVideoOption(option1);
                    break;
                // Any muteMode other than 0 or 1, for example 2 or -1, lands here and turns sound
                // on for both auto-play and the detail page.
                default:
                    VideoOption option = (new VideoOption.Builder())
                          .setAutoPlayMuted(false)
                          .setDetailPageMuted(false)
                          .build();
                    this.interstitialAd.setVideoOption(option);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880920L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public
    void loadAd() {
        long startTime = System.currentTimeMillis();
        // The SDK constructor below needs an Activity. Without one, loading fails at once and
        // never reaches the SDK.
        if (this.getActivity() == null) {
            String errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            DebugLogger.logInfoPlain(this.logTag, errorMessage);
            // clearAd runs before recordError, so the adapter's ad state is reset before the
            // failure is recorded.
            this.clearAd();
            this.recordError(errorMessage);
            // The toast is shown only in debug mode. It uses the stored context because there is
            // no Activity on this path.
            if (SdkFacade.getConfig().isDebugMode()) {
                Toast.makeText(this.context, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.tagPrefix + " " + errorMessage, Toast.LENGTH_SHORT).show();
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042880920L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        } else {
            // Every callback here runs against the outer instance through GdtInterstitialAd.this
            // and the static accessors. Callbacks that read interstitialAd can rely on it being
            // set, because the field is assigned before loadAD at the end of this branch starts
            // the request.
            UnifiedInterstitialADListener adListener = new UnifiedInterstitialADListener() {
                @Override
                public
                void onADClicked() {
                    long startTime = System.currentTimeMillis();
                    DebugLogger.logInfoPlain(GdtInterstitialAd.getLogTag(GdtInterstitialAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // getClickListener and getClickCallback both read the same listener field. The
                    // null check and the call therefore refer to the same object.
                    if (GdtInterstitialAd.getClickListener(GdtInterstitialAd.this) != null) {
                        GdtInterstitialAd.getClickCallback(GdtInterstitialAd.this).onAdClicked();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712042880919L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                }

                @Override
                public
                void onADClosed() {
                    long startTime = System.currentTimeMillis();
                    // This log call passes a null tag, while the other callbacks pass logTag.
                    DebugLogger.logInfoPlain((String) null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The close event goes to the listener only if one is set, using the same
                    // single-field check as the click callback.
                    if (GdtInterstitialAd.getCloseListener(GdtInterstitialAd.this) != null) {
                        GdtInterstitialAd.getCloseCallback(GdtInterstitialAd.this).onAdClosed();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712042880919L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                }

                @Override
                public
                void onADExposure() {
                    long startTime = System.currentTimeMillis();
                    DebugLogger.logInfoPlain(GdtInterstitialAd.getExposureLogTag(GdtInterstitialAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The exposure event is forwarded under the same null check. The listener
                    // hears about exposure, click and close only through these callbacks.
                    if (GdtInterstitialAd.getExposureListener(GdtInterstitialAd.this) != null) {
                        GdtInterstitialAd.getExposureCallback(GdtInterstitialAd.this).onAdExposure();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712042880919L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                }

                // Leaving the application is not passed on to the listener.
                @Override
                public
                void onADLeftApplication() {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712042880919L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Opening is not passed on to the listener. Callers learn about display only from
                // onADExposure.
                @Override
                public
                void onADOpened() {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712042880919L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public
                void onADReceive() {
                    long startTime = System.currentTimeMillis();
                    DebugLogger.logInfoPlain(GdtInterstitialAd.getPosId(GdtInterstitialAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Price comes first: eCPM and its level are reported, then the extras are
                    // handed over, and only then is adLoaded set and onAdLoaded fired. When the
                    // listener hears about the load, the bid data is already in place for the
                    // onReadyToShow or loadWithSource decision.
                    GdtInterstitialAd.this.reportPrice(GdtInterstitialAd.getInterstitialAd(GdtInterstitialAd.this).getECPM(), GdtInterstitialAd.getInterstitialAd(GdtInterstitialAd.this).getECPMLevel());
                    GdtInterstitialAd.this.handleExtras(GdtInterstitialAd.getInterstitialAd(GdtInterstitialAd.this).getExtraInfo());
                    // This is the only place the adapter marks itself loaded. No flag is cleared
                    // on failure here; failure goes through releaseAd instead.
                    GdtInterstitialAd.setAdLoaded(GdtInterstitialAd.this, true);
                    if (GdtInterstitialAd.getLoadListener(GdtInterstitialAd.this) != null) {
                        GdtInterstitialAd.getLoadCallback(GdtInterstitialAd.this).onAdLoaded();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712042880919L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                }

                @Override
                public
                void onNoAD(AdError error) {
                    long startTime = System.currentTimeMillis();
                    // The SDK error message is added to the decoded prefix, so the log shows the
                    // SDK's own reason.
                    DebugLogger.logInfoPlain(GdtInterstitialAd.getErrorLogTag(GdtInterstitialAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorMsg());
                    // replaceMacrosAndFire is called with an empty string, 0 and 3 before cleanup,
                    // so it runs while the ad's state still exists.
                    GdtInterstitialAd.this.replaceMacrosAndFire("", 0, 3);
                    // releaseAd (clearAd) runs before notifyError, so the adapter's state is
                    // already reset when the failure is reported.
                    GdtInterstitialAd.releaseAd(GdtInterstitialAd.this);
                    // The message is the error code, a decoded separator and the SDK message. For
                    // code 5004 it starts with "5004", followed by the separator and then the
                    // message text.
                    GdtInterstitialAd.notifyError(GdtInterstitialAd.this, error.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorMsg());
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712042880919L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Render failure is not turned into a load failure here. Only onNoAD reports
                // failure.
                @Override
                public
                void onRenderFail() {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712042880919L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Render success adds nothing to the load state. onADReceive alone sets adLoaded.
                @Override
                public
                void onRenderSuccess() {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712042880919L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Video caching is not awaited. onADReceive alone marks the ad loaded.
                @Override
                public
                void onVideoCached() {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712042880919L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            };
            Activity activity = this.getActivity();
            // TextUtils.isEmpty treats both null and "" as having no placement. In that case the
            // three-argument constructor is used. Otherwise the five-argument form is used, with
            // null as its fourth argument and placementId as its fifth.
            if (TextUtils.isEmpty(this.placementId)) {
                this.interstitialAd = new UnifiedInterstitialAD(activity, this.unitId, adListener);
            } else {
                this.interstitialAd = new UnifiedInterstitialAD(activity, this.unitId, adListener, null, this.placementId);
            }

            // The video option must be set on the new object before loadAD. The object was only
            // just created, so an earlier call could not have reached it.
            this.applyVideoOption();
            this.interstitialAd.loadAD();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042880920L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * The adapter calls this once the ad won and is about to be shown. It sends the base class's
     * winPrice to the SDK as the win notification, and does nothing if the ad was never created.
     */
    @Override
    public
    void onReadyToShow() {
        long startTime = System.currentTimeMillis();
        if (this.interstitialAd != null) {
            this.interstitialAd.sendWinNotification(this.winPrice);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880920L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public
    Object getResponseData()
        throws Throwable {
        long startTime = System.currentTimeMillis();
        // This returns the JSON dug out by getExtraJson. If loadAd never created the ad, that call
        // throws a NullPointerException, which passes through the declared Throwable.
        JSONObject adInfo = this.getExtraJson();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880920L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    @Override
    public
    void destroy() {
        long startTime = System.currentTimeMillis();
        // The base class is torn down first, then the SDK object. The field keeps its reference
        // afterwards.
        super.destroy();
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880920L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Shows the loaded ad on the given Activity, which may differ from the one it was loaded with.
     * Before loadAd it does nothing.
     */
    @Override
    public
    void show2(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (this.interstitialAd != null) {
            // The option is applied again just before showing, so a muteMode change made after
            // loading still takes effect.
            this.applyVideoOption();
            this.interstitialAd.show(activity);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880920L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 通过反射逐层读取 SDK 内部对象，取出广告数据 JSON
     */
    public
    JSONObject getExtraJson()
        throws Throwable {
        long startTime = System.currentTimeMillis();
        // Walks a chain of private fields inside the SDK object. The first lookup uses the
        // grandparent class of the ad's runtime class. The next five use each value's own runtime
        // class, and the last two use the value's superclass. Field names come from StringDecoder.
        Object current = ReflectUtils2.getFieldValue(this.interstitialAd, this.interstitialAd.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Each step reads from the previous step's result. A null anywhere in the chain makes the
        // next getClass() throw NullPointerException, and a missing field fails inside
        // ReflectUtils2, so the result depends on the SDK's private class layout.
        current = ReflectUtils2.getFieldValue(current, current.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        current = ReflectUtils2.getFieldValue(current, current.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        current = ReflectUtils2.getFieldValue(current, current.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        current = ReflectUtils2.getFieldValue(current, current.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        current = ReflectUtils2.getFieldValue(current, current.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        current = ReflectUtils2.getFieldValue(current, current.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The last value is cast to JSONObject. Anything else raises ClassCastException, which
        // passes through the declared Throwable.
        JSONObject result = (JSONObject)ReflectUtils2.getFieldValue(current, current.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880920L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Always reports the ad as displayable, whatever the load state. That includes before loadAd
     * and after onNoAD, so callers that need a loaded ad must rely on the onAdLoaded callback.
     */
    @Override
    public
    boolean isDisplayable() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880920L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Despite its name, this loads nothing. It tells the SDK this ad lost the auction to adnId at
     * the given price, after logging the loader message, unitId, adnId and price. Without a
     * created ad it does nothing.
     */
    @Override
    public
    void loadWithSource(String adnId, int price) {
        long startTime = System.currentTimeMillis();
        if (this.interstitialAd != null) {
            DebugLogger.logDebugChunked(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getAdLoader().getMessage() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.unitId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adnId + StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
            // price and adnId are passed through unchanged, with a fixed 1 as the second argument.
            this.interstitialAd.sendLossNotification(price, 1, adnId);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880920L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns logTag, not a position id. onADReceive uses it as the log tag.
     */
    public static
    String getPosId(GdtInterstitialAd ad) {
        long startTime = System.currentTimeMillis();
        String logTag = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880920L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns the shared listener field. Every listener accessor below, for click, close, exposure
     * and load, returns this same field.
     */
    public static
    AdListener3 getClickListener(GdtInterstitialAd ad) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = ad.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880920L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static
    AdListener3 getClickCallback(GdtInterstitialAd ad) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = ad.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880920L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Lets onADReceive read the SDK object for eCPM, eCPM level and extra info.
     */
    public static
    UnifiedInterstitialAD getInterstitialAd(GdtInterstitialAd ad) {
        long startTime = System.currentTimeMillis();
        UnifiedInterstitialAD interstitialAd = ad.interstitialAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880920L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return interstitialAd;
    }

    /**
     * Sets the base class's adLoaded flag and returns the value passed in. The only caller passes
     * true from onADReceive.
     */
    public static
    boolean setAdLoaded(GdtInterstitialAd ad, boolean loaded) {
        long startTime = System.currentTimeMillis();
        ad.adLoaded = loaded;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880920L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaded;
    }

    public static
    AdListener3 getLoadListener(GdtInterstitialAd ad) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = ad.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880920L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Same field as getLoadListener, so the null check in onADReceive guards this call.
     */
    public static
    AdListener3 getLoadCallback(GdtInterstitialAd ad) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = ad.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880920L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns logTag. Used as the tag for the failure log in onNoAD.
     */
    public static
    String getErrorLogTag(GdtInterstitialAd ad) {
        long startTime = System.currentTimeMillis();
        String logTag = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880920L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Passes the composed error text to notifyLoadFailed. onNoAD calls it after releaseAd.
     */
    public static
    void notifyError(GdtInterstitialAd ad, String message) {
        long startTime = System.currentTimeMillis();
        ad.notifyLoadFailed(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880920L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns logTag. Used as the tag for the click log.
     */
    public static
    String getLogTag(GdtInterstitialAd ad) {
        long startTime = System.currentTimeMillis();
        String logTag = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880920L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Delegates to clearAd, the same reset loadAd uses when no Activity is available.
     */
    public static
    void releaseAd(GdtInterstitialAd ad) {
        long startTime = System.currentTimeMillis();
        ad.clearAd();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880920L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same listener field as getExposureListener, which guards it in onADExposure.
     */
    public static
    AdListener3 getExposureCallback(GdtInterstitialAd ad) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = ad.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880920L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns logTag. Used as the tag for the exposure log.
     */
    public static
    String getExposureLogTag(GdtInterstitialAd ad) {
        long startTime = System.currentTimeMillis();
        String logTag = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880920L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static
    AdListener3 getExposureListener(GdtInterstitialAd ad) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = ad.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880920L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Same listener field as getCloseListener, which guards it in onADClosed.
     */
    public static
    AdListener3 getCloseCallback(GdtInterstitialAd ad) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = ad.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880920L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the shared listener field. onADClosed uses it as the null check before calling
     * getCloseCallback.
     */
    public static
    AdListener3 getCloseListener(GdtInterstitialAd ad) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = ad.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042880920L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

}
