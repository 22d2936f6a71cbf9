/*
 * Wraps a UnifiedBannerView so the shared loader flow can load, show, bid on and destroy a banner.
 * loadAd needs an Activity, creates the view with an anonymous listener and starts the load. The
 * listener's callbacks reach this loader's state through the static accessors at the end of the
 * file: they report price and extras on success, report a failure once through the loadFailed
 * flag, and forward close, click and exposure events to the shared listener field. After loading,
 * attachToContainer puts the view on screen, onReadyToShow sends a win notice and loadWithSource
 * sends a loss notice. getResponseData reads the ad's extra JSON from SDK internals by reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class UnifiedBannerLoader extends RewardVideoAdapter2 {
    /**
     * Assigned only in loadAd, so it stays null if loadAd returned early for lack of an Activity;
     * the reflection chain and the onADReceive accessors use it without a null check.
     */
    private UnifiedBannerView bannerView;
    /**
     * Written only through setLoadFailed; the first onNoAD sets it to true so that later onNoAD
     * callbacks skip the failure reporting.
     */
    private boolean loadFailed;

    /**
     * Only stores the arguments through the base class; nothing is loaded until loadAd is called.
     */
    public UnifiedBannerLoader(Context context, AdLoader2 adLoader, PositionConfigBean.PositionConfigItem positionConfig, AdListener3 adListener, ViewAdState viewAdState, String posId) {
        super(context, adLoader, positionConfig, adListener, viewAdState, posId);
    }

    @Override
    public void loadAd() {
        long start = System.currentTimeMillis();
        // Without an Activity the view cannot be built, so the loader releases itself, records the
        // error and returns before any view exists.
        if (getActivity() == null) {
            String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            DebugLogger.logInfoPlain(positionId, errorMsg);
            releaseAd();
            setErrorMessage(errorMsg);
            // The toast shows only when the SDK config is in debug mode; the error is logged and
            // recorded in every case.
            if (SdkFacade.getConfig().isDebugMode()) {
                Toast.makeText(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + tag + " " + errorMsg, Toast.LENGTH_SHORT).show();
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712042880903L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The callbacks read this loader's fields through the static accessors below, passing
        // UnifiedBannerLoader.this each time.
        UnifiedBannerADListener adListener = new UnifiedBannerADListener() {

            @Override
            public void onNoAD(AdError adError) {
                long start = System.currentTimeMillis();
                DebugLogger.logInfoPlain(getPositionId(UnifiedBannerLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode());
                // This guard makes failure handling run once: for example, if two onNoAD callbacks
                // arrive, only the first fires the macro event, releases the ad, reports and sets
                // the flag.
                if (!isLoadFailed(UnifiedBannerLoader.this)) {
                    UnifiedBannerLoader.this.replaceMacrosAndFire("", 0, 3);
                    cancelLoad(UnifiedBannerLoader.this);
                    // The reported text is the SDK error code, then a decoded separator, then the
                    // SDK error message.
                    reportError(UnifiedBannerLoader.this, adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                    setLoadFailed(UnifiedBannerLoader.this, true);
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712042880903L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADReceive() {
                long start = System.currentTimeMillis();
                // bannerView is assigned before loadAD runs, so it is non-null when this callback
                // fires; price is reported before extras, and both come before onAdLoaded.
                reportPrice(getBannerView(UnifiedBannerLoader.this).getECPM(), getBannerView(UnifiedBannerLoader.this).getECPMLevel());
                handleExtras(getBannerView(UnifiedBannerLoader.this).getExtraInfo());
                // getLoadListener and getLoadedListener both return the same listener field, so
                // the null check covers the call.
                if (getLoadListener(UnifiedBannerLoader.this) != null) {
                    getLoadedListener(UnifiedBannerLoader.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712042880903L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClosed() {
                long start = System.currentTimeMillis();
                // Like the success callback, the check and the call read the same listener field,
                // only through differently named accessors.
                if (getCloseListener(UnifiedBannerLoader.this) != null) {
                    getDismissListener(UnifiedBannerLoader.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712042880903L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClicked() {
                long start = System.currentTimeMillis();
                // getClickListener and getErrorListener both return the listener field, so
                // onAdClicked runs only when a listener is set.
                if (getClickListener(UnifiedBannerLoader.this) != null) {
                    getErrorListener(UnifiedBannerLoader.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712042880903L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposure() {
                long start = System.currentTimeMillis();
                // The exposure check and the exposure call read the same listener field.
                if (getExposureCheckListener(UnifiedBannerLoader.this) != null) {
                    getExposureListener(UnifiedBannerLoader.this).onAdExposure();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712042880903L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLeftApplication() {
                long start = System.currentTimeMillis();
                // No action is taken when the user leaves the app; only the timing check runs.
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712042880903L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        Activity activity = getActivity();
        // TextUtils.isEmpty treats both null and "" as empty, so only a non-empty placementId
        // selects the five-argument constructor, which passes null as its fourth argument.
        if (TextUtils.isEmpty(placementId)) {
            bannerView = new UnifiedBannerView(activity, unitId, adListener);
        } else {
            bannerView = new UnifiedBannerView(activity, unitId, adListener, null, placementId);
        }
        bannerView.setRefresh(0);
        // The load runs through the SDK, and its results come back only through the adListener
        // callbacks above.
        bannerView.loadAD();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880903L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getResponseData() throws Throwable {
        long start = System.currentTimeMillis();
        // Any exception from the reflection chain propagates to the caller, because this method
        // declares Throwable.
        JSONObject extra = getBannerExtraJson();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880904L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extra;
    }

    @Override
    public void attachToContainer(Activity activity) {
        long start = System.currentTimeMillis();
        // Android throws if a view that already has a parent is added again, so the getParent
        // check turns repeat calls into no-ops.
        if (bannerView != null && viewState != null && viewState.getContainer() != null && bannerView.getParent() == null) {
            viewState.getContainer().addView(bannerView);
            // Removing the banner from the container triggers destroyAd, which ties the ad's
            // lifetime to the container.
            RemoveViewUtils.attachRemoveListener(viewState.getContainer(), bannerView, this::destroyAd);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880903L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isDisplayable() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880903L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns true in every case, whether or not a banner has loaded.
        return true;
    }

    @Override
    public void onReadyToShow() {
        long start = System.currentTimeMillis();
        if (bannerView != null) {
            // finalPrice comes from the base class and must be set before this is called for the
            // win notice to carry the right price.
            bannerView.sendWinNotification(finalPrice);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880903L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Walks the SDK's internal fields by reflection down to the ad's extra JSON.
    public JSONObject getBannerExtraJson() throws Throwable {
        long start = System.currentTimeMillis();
        // Each step reads a named field from a chosen class (the object's own class, its
        // superclass or its grandparent class), which is where getFieldValue looks for that field.
        // If any step returns null, the next o.getClass() throws NullPointerException.
        Object o = ReflectUtils2.getFieldValue(bannerView, bannerView.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        o = ReflectUtils2.getFieldValue(o, o.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        o = ReflectUtils2.getFieldValue(o, o.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        o = ReflectUtils2.getFieldValue(o, o.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        o = ReflectUtils2.getFieldValue(o, o.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        o = ReflectUtils2.getFieldValue(o, o.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        o = ReflectUtils2.getFieldValue(o, o.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        o = ReflectUtils2.getFieldValue(o, o.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        o = ReflectUtils2.getFieldValue(o, o.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The last value is cast to JSONObject, so a field of another type raises
        // ClassCastException to the caller.
        JSONObject extJsonObj = (JSONObject) ReflectUtils2.getFieldValue(o, o.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880904L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extJsonObj;
    }

    @Override
    public void destroyAd() {
        long start = System.currentTimeMillis();
        // The base cleanup runs first, then the log line and then the SDK view's destroy; a null
        // view means loadAd never built one.
        super.destroyAd();
        DebugLogger.logInfoPlain(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (bannerView != null) {
            bannerView.destroy();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880904L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadWithSource(String roomCode, int finalPrice) {
        long start = System.currentTimeMillis();
        if (bannerView != null) {
            // Logs the loader tag, unit id, room code and price before the loss notice goes out.
            DebugLogger.logDebugChunked(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}) + getLoader().getMessage() + StringDecoder.decode(new byte[]{}, new byte[]{}) + unitId + StringDecoder.decode(new byte[]{}, new byte[]{}) + roomCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + finalPrice);
            // Sends a loss notice with the given price, the reason code 1 and the room code, but
            // only if a view was created.
            bannerView.sendLossNotification(finalPrice, 1, roomCode);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880904L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the shared listener field; getClickListener, getExposureListener, getLoadedListener,
     * getCloseListener, getDismissListener, getLoadListener and getErrorListener all return this
     * same field.
     */
    public static AdListener3 getExposureCheckListener(UnifiedBannerLoader uml) {
        long start = System.currentTimeMillis();
        AdListener3 listener = uml.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880904L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Passes the message to notifyLoadFailed; onNoAD calls it only after cancelLoad has released
     * the ad.
     */
    public static void reportError(UnifiedBannerLoader uml, String st) {
        long start = System.currentTimeMillis();
        uml.notifyLoadFailed(st);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880904L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same field as getExposureCheckListener; the click callback uses it for its null check.
     */
    public static AdListener3 getClickListener(UnifiedBannerLoader uml) {
        long start = System.currentTimeMillis();
        AdListener3 listener = uml.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880905L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the field without a null check, so a caller that runs before loadAd has built the
     * view gets null.
     */
    public static UnifiedBannerView getBannerView(UnifiedBannerLoader uml) {
        long start = System.currentTimeMillis();
        UnifiedBannerView bannerView = uml.bannerView;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880904L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bannerView;
    }

    /**
     * Releases the ad through releaseAd; onNoAD calls it before reportError so the ad is released
     * first.
     */
    public static void cancelLoad(UnifiedBannerLoader uml) {
        long start = System.currentTimeMillis();
        uml.releaseAd();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880904L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same listener field; the exposure callback calls onAdExposure through it after the check
     * passes.
     */
    public static AdListener3 getExposureListener(UnifiedBannerLoader uml) {
        long start = System.currentTimeMillis();
        AdListener3 listener = uml.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880904L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Reads the once-only failure flag that onNoAD checks before reporting.
     */
    public static boolean isLoadFailed(UnifiedBannerLoader uml) {
        long start = System.currentTimeMillis();
        boolean failed = uml.loadFailed;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880904L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return failed;
    }

    /**
     * Gives the callbacks the position id used to tag their log lines.
     */
    public static String getPositionId(UnifiedBannerLoader uml) {
        long start = System.currentTimeMillis();
        String positionId = uml.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880904L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Same listener field; onADReceive calls onAdLoaded through it.
     */
    public static AdListener3 getLoadedListener(UnifiedBannerLoader uml) {
        long start = System.currentTimeMillis();
        AdListener3 listener = uml.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880904L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Same listener field; used for the null check in onADClosed.
     */
    public static AdListener3 getCloseListener(UnifiedBannerLoader uml) {
        long start = System.currentTimeMillis();
        AdListener3 listener = uml.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880905L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Sets the flag and returns the value passed in, so a call with true returns true.
     */
    public static boolean setLoadFailed(UnifiedBannerLoader uml, boolean x) {
        long start = System.currentTimeMillis();
        uml.loadFailed = x;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880904L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return x;
    }

    /**
     * Same listener field; onADClosed calls onAdClosed through it.
     */
    public static AdListener3 getDismissListener(UnifiedBannerLoader uml) {
        long start = System.currentTimeMillis();
        AdListener3 listener = uml.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880905L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Same listener field; used for the null check in onADReceive.
     */
    public static AdListener3 getLoadListener(UnifiedBannerLoader uml) {
        long start = System.currentTimeMillis();
        AdListener3 listener = uml.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880904L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Same listener field; onADClicked calls onAdClicked through it even though the name says
     * error.
     */
    public static AdListener3 getErrorListener(UnifiedBannerLoader uml) {
        long start = System.currentTimeMillis();
        AdListener3 listener = uml.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042880905L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }
}
