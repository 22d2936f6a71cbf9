/*
 * Wraps a single native unified ad from the com.qq.e ad SDK as an adapter on top of
 * RewardVideoAdapter2. loadAd builds a NativeADUnifiedListener and asks NativeUnifiedAD for one
 * ad. When the ad arrives, the listener keeps it in nativeAd, reports its eCPM, builds a
 * GdtNativeAdWrapper presenter, marks the adapter loaded and tells the callback. When no ad
 * arrives, it logs the error and reports the failure. The listener reaches the adapter's inherited
 * fields through the static accessors that take the adapter as an argument. Every later step (win
 * or loss notice, reading the response JSON, filling app info, resume, release) acts on the stored
 * nativeAd, so a successful load must come first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.pack.view.style.NativeAdStyle29;

import java.util.List;

import org.json.JSONObject;

public class NativeUnifiedAdAdapter extends RewardVideoAdapter2 {

    /**
     * Holds the first ad from the last successful load. It stays null until onADLoaded gets a
     * non-empty list, and each null-checked method below skips its SDK call while it is null.
     */
    private NativeUnifiedADData nativeAd;

    /**
     * Passes everything to the superclass and adds no state of its own; nativeAd starts null.
     */
    public NativeUnifiedAdAdapter(Context context, AdLoader2 adLoader, PositionConfigBean.PositionConfigItem configItem, AdListener3 listener, ViewAdState viewState, String logTag) {
        super(context, adLoader, configItem, listener, viewState, logTag);
    }

    /**
     * Returns the inherited adUnitId of the given adapter; onADLoaded passes it into the
     * GdtNativeAdWrapper.
     */
    public static String getAdUnitId(NativeUnifiedAdAdapter adapter) {
        long startMillis = System.currentTimeMillis();
        String adUnitId = adapter.adUnitId;

        long uptimeMillis = System.currentTimeMillis() - startMillis;
        if (uptimeMillis > 1712042880917L) {
            System.out.println(uptimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adUnitId;
    }

    /**
     * Hands the message to onLoadFailed; onNoAD calls this last, after finishLoadOnError, with the
     * error code and message joined into one string.
     */
    public static void reportLoadError(NativeUnifiedAdAdapter adapter, String message) {
        long startMillis = System.currentTimeMillis();
        adapter.onLoadFailed(message);

        long uptimeMillis = System.currentTimeMillis() - startMillis;
        if (uptimeMillis > 1712042880917L) {
            System.out.println(uptimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getPosId(NativeUnifiedAdAdapter adapter) {
        long startMillis = System.currentTimeMillis();
        String posId = adapter.posId;

        long uptimeMillis = System.currentTimeMillis() - startMillis;
        if (uptimeMillis > 1712042880917L) {
            System.out.println(uptimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return posId;
    }

    /**
     * This accessor, getNativeCallback and getCallbackOrNull all read the same adCallback field,
     * so onADLoaded's null check and its call see the same object.
     */
    public static AdListener3 getAdCallback(NativeUnifiedAdAdapter adapter) {
        long startMillis = System.currentTimeMillis();
        AdListener3 listener = adapter.adCallback;

        long uptimeMillis = System.currentTimeMillis() - startMillis;
        if (uptimeMillis > 1712042880917L) {
            System.out.println(uptimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getLogTag(NativeUnifiedAdAdapter adapter) {
        long startMillis = System.currentTimeMillis();
        String logTag = adapter.logTag;

        long uptimeMillis = System.currentTimeMillis() - startMillis;
        if (uptimeMillis > 1712042880917L) {
            System.out.println(uptimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Assigns the same presenter to both the presenter and adPresenter fields and returns it, so
     * the adPresenter null check in showAd sees the wrapper built in onADLoaded.
     */
    public static NativeAdPresenter setAdListener(NativeUnifiedAdAdapter adapter, NativeAdPresenter o) {
        long startMillis = System.currentTimeMillis();
        adapter.presenter = adapter.adPresenter = o;

        long uptimeMillis = System.currentTimeMillis() - startMillis;
        if (uptimeMillis > 1712042880917L) {
            System.out.println(uptimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return o;
    }

    public static AdListener3 getNativeCallback(NativeUnifiedAdAdapter adapter) {
        long startMillis = System.currentTimeMillis();
        AdListener3 listener = adapter.adCallback;

        long uptimeMillis = System.currentTimeMillis() - startMillis;
        if (uptimeMillis > 1712042880917L) {
            System.out.println(uptimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Writes the loaded flag and returns the value it was given; onADLoaded sets it to true.
     */
    public static boolean setLoaded(NativeUnifiedAdAdapter adapter, boolean loaded) {
        long startMillis = System.currentTimeMillis();
        adapter.loaded = loaded;

        long uptimeMillis = System.currentTimeMillis() - startMillis;
        if (uptimeMillis > 1712042880917L) {
            System.out.println(uptimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaded;
    }

    public static AdListener3 getCallbackOrNull(NativeUnifiedAdAdapter adapter) {
        long startMillis = System.currentTimeMillis();
        AdListener3 listener = adapter.adCallback;

        long uptimeMillis = System.currentTimeMillis() - startMillis;
        if (uptimeMillis > 1712042880917L) {
            System.out.println(uptimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Stores the ad as nativeAd; onADLoaded calls this before any getNativeAd read, so those reads
     * see the new ad and not an older one.
     */
    public static NativeUnifiedADData setNativeAd(NativeUnifiedAdAdapter adapter, NativeUnifiedADData o) {
        long startMillis = System.currentTimeMillis();
        adapter.nativeAd = o;

        long uptimeMillis = System.currentTimeMillis() - startMillis;
        if (uptimeMillis > 1712042880917L) {
            System.out.println(uptimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return o;
    }

    /**
     * Calls finishLoading, not a failure notice; onNoAD uses it before reportLoadError.
     */
    public static void finishLoadOnError(NativeUnifiedAdAdapter adapter) {
        long startMillis = System.currentTimeMillis();
        adapter.finishLoading();

        long uptimeMillis = System.currentTimeMillis() - startMillis;
        if (uptimeMillis > 1712042880917L) {
            System.out.println(uptimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls notifyLoadFailed; onADLoaded uses it when the SDK returns a null or empty list.
     */
    public static void finishLoad(NativeUnifiedAdAdapter adapter) {
        long startMillis = System.currentTimeMillis();
        adapter.notifyLoadFailed();

        long uptimeMillis = System.currentTimeMillis() - startMillis;
        if (uptimeMillis > 1712042880917L) {
            System.out.println(uptimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static NativeUnifiedADData getNativeAd(NativeUnifiedAdAdapter adapter) {
        long startMillis = System.currentTimeMillis();
        NativeUnifiedADData nativeUnifiedADData = adapter.nativeAd;

        long uptimeMillis = System.currentTimeMillis() - startMillis;
        if (uptimeMillis > 1712042880917L) {
            System.out.println(uptimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nativeUnifiedADData;
    }

    @Override
    public void loadAd() {
        long startMillis = System.currentTimeMillis();
        // Callbacks come from the SDK after loadData. Both branches end the load, either by
        // announcing a ready ad or by reporting a failure.
        NativeADUnifiedListener listener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                long startMillis = System.currentTimeMillis();
                // A null or empty list only triggers notifyLoadFailed. nativeAd, loaded and the
                // presenter keep whatever values they had before, and onAdLoaded is not called.
                if (list == null || list.isEmpty()) {
                    //没有广告填充
                    finishLoad(NativeUnifiedAdAdapter.this);
                } else {
                    // Only the first element is kept; loadData(1) below asks for one ad, so a
                    // longer list would have its extra items dropped.
                    setNativeAd(NativeUnifiedAdAdapter.this, list.get(0));
                    // The price is reported, and the extra info handled, before the presenter
                    // exists and before loaded becomes true.
                    reportPrice(getNativeAd(NativeUnifiedAdAdapter.this).getECPM(), getNativeAd(NativeUnifiedAdAdapter.this).getECPMLevel());
                    handleExtras(getNativeAd(NativeUnifiedAdAdapter.this).getExtraInfo());
                    // The wrapper gets the ad, the unit id, the view state's source, the position
                    // id and the callback, and becomes the presenter that showAd installs a
                    // listener on.
                    NativeAdPresenter presenter = new GdtNativeAdWrapper(getNativeAd(NativeUnifiedAdAdapter.this), getAdUnitId(NativeUnifiedAdAdapter.this),
                            getViewState().getSource(),
                            getPosId(NativeUnifiedAdAdapter.this), getAdCallback(NativeUnifiedAdAdapter.this));
                    setAdListener(NativeUnifiedAdAdapter.this, presenter);
                    // loaded is set before onAdLoaded fires, so a callback that checks readiness
                    // right away sees the adapter as loaded.
                    setLoaded(NativeUnifiedAdAdapter.this, true);
                    // With no callback registered, the ad is still stored and marked loaded; only
                    // the notice is skipped.
                    if (getCallbackOrNull(NativeUnifiedAdAdapter.this) != null) {
                        getNativeCallback(NativeUnifiedAdAdapter.this).onAdLoaded();
                    }
                }

                long uptimeMillis = System.currentTimeMillis() - startMillis;
                if (uptimeMillis > 1712042880916L) {
                    System.out.println(uptimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long startMillis = System.currentTimeMillis();
                // replaceMacrosAndFire runs first with an empty string, 0 and 3. The error code
                // and message are then logged, loading is finished, and onLoadFailed receives the
                // code and message as one string.
                replaceMacrosAndFire("", 0, 3);
                DebugLogger.logError(getLogTag(NativeUnifiedAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                finishLoadOnError(NativeUnifiedAdAdapter.this);
                reportLoadError(NativeUnifiedAdAdapter.this, adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());

                long uptimeMillis = System.currentTimeMillis() - startMillis;
                if (uptimeMillis > 1712042880916L) {
                    System.out.println(uptimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        NativeUnifiedAD mAdManager;
        // TextUtils.isEmpty is true for both null and "", so either value picks the three-argument
        // constructor without a placement id.
        if (TextUtils.isEmpty(placementId)) {
            mAdManager = new NativeUnifiedAD(context, unitId, listener);
        } else {
            mAdManager = new NativeUnifiedAD(context, unitId, listener, placementId);
        }
        // Asks for one ad. The result comes back through the listener above, not through this
        // method, so loadAd returns before the ad is known.
        mAdManager.loadData(1);

        long uptimeMillis = System.currentTimeMillis() - startMillis;
        if (uptimeMillis > 1712042880916L) {
            System.out.println(uptimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void onReadyToShow() {

        long startMillis = System.currentTimeMillis();
        // The win notice carries finalPrice and is sent only when a load has stored an ad.
        if (nativeAd != null) {
            nativeAd.sendWinNotification(finalPrice);
        }

        long uptimeMillis = System.currentTimeMillis() - startMillis;
        if (uptimeMillis > 1712042880917L) {
            System.out.println(uptimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public Object getResponseData() throws Throwable {

        long startMillis = System.currentTimeMillis();
        // Any Throwable from the reflective reads in getAdJsonObject propagates to the caller
        // unchanged.
        JSONObject jsonObject = getAdJsonObject();

        long uptimeMillis = System.currentTimeMillis() - startMillis;
        if (uptimeMillis > 1712042880917L) {
            System.out.println(uptimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return jsonObject;
    }

    /**
     * nativeAd must be non-null, because nativeAd.getClass() is called without a check. The chain
     * reads a field of nativeAd's runtime class, then a field of that result's class, then a field
     * declared on the superclass of the second object's class. The last value is cast to
     * JSONObject, so a value of another type throws ClassCastException.
     */
    public JSONObject getAdJsonObject() throws Throwable {

        long startMillis = System.currentTimeMillis();
        // reads the ad's raw JSON through reflection on the SDK's internal objects
        Object baseNativeAd = ReflectUtils2.getFieldValue(nativeAd, nativeAd.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object mAdData = ReflectUtils2.getFieldValue(baseNativeAd, baseNativeAd.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject adJsonObject = (JSONObject) ReflectUtils2.getFieldValue(mAdData, mAdData.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));

        long uptimeMillis = System.currentTimeMillis() - startMillis;
        if (uptimeMillis > 1712042880917L) {
            System.out.println(uptimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return adJsonObject;
    }

    @Override
    public void showAd(Activity activity) {

        long startMillis = System.currentTimeMillis();
        // Without a presenter, meaning no successful load, no listener is installed, but showOn
        // still runs.
        if (adPresenter != null) {
            // The composite wraps adCallback with null as its second argument. Its show override
            // only delegates to super, so show events reach the callback unchanged.
            adPresenter.setListener(new CompositeAdListener(adCallback, null) {
                @Override
                public void show() {
                    long startMillis = System.currentTimeMillis();
                    super.show();

                    long uptimeMillis = System.currentTimeMillis() - startMillis;
                    if (uptimeMillis > 1712042880916L) {
                        System.out.println(uptimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                }
            });
        }
        showOn(activity);

        long uptimeMillis = System.currentTimeMillis() - startMillis;
        if (uptimeMillis > 1712042880917L) {
            System.out.println(uptimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public boolean hasActivity() {

        long startMillis = System.currentTimeMillis();
        // Always reports true regardless of load state.
        boolean ret = true;

        long uptimeMillis = System.currentTimeMillis() - startMillis;
        if (uptimeMillis > 1712042880916L) {
            System.out.println(uptimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return ret;
    }

    @Override
    public AdStyle wrapListener(AdStyle presenter) {

        long startMillis = System.currentTimeMillis();
        // Only NativeAdStyle29 styles get the SDK's app info copied in, and this happens before
        // the superclass wraps the style. Other styles pass straight to super.
        if (presenter instanceof NativeAdStyle29) {
            fillAppInfo((NativeAdStyle29) presenter);
        }
        AdStyle ret = super.wrapListener(presenter);

        long uptimeMillis = System.currentTimeMillis() - startMillis;
        if (uptimeMillis > 1712042880917L) {
            System.out.println(uptimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public void release() {

        long startMillis = System.currentTimeMillis();
        // The superclass is released first; the SDK ad is destroyed afterwards, and only if one
        // was loaded.
        super.release();
        if (nativeAd != null) {
            nativeAd.destroy();
        }

        long uptimeMillis = System.currentTimeMillis() - startMillis;
        if (uptimeMillis > 1712042880917L) {
            System.out.println(uptimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public boolean isDisplayable() {

        long startMillis = System.currentTimeMillis();
        // Always true, even before loadAd has stored an ad.
        boolean ret = true;

        long uptimeMillis = System.currentTimeMillis() - startMillis;
        if (uptimeMillis > 1712042880917L) {
            System.out.println(uptimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return ret;
    }

    public void fillAppInfo(NativeAdStyle29 nat) {

        long startMillis = System.currentTimeMillis();
        // When there is no ad or no app info, the style is left untouched; otherwise its four
        // fields are overwritten from getAppMiitInfo, which is called once per field.
        if (nativeAd != null && nativeAd.getAppMiitInfo() != null) {
            nat.setVersionName(nativeAd.getAppMiitInfo().getVersionName());//app版本号。
            nat.setAuthorName(nativeAd.getAppMiitInfo().getAuthorName());//开发者信息
            nat.setPrivacyAgreementUrl(nativeAd.getAppMiitInfo().getPrivacyAgreement());//隐私政策url
            nat.setPermissionsUrl(nativeAd.getAppMiitInfo().getPermissionsUrl());//权限列表url;
        }
        long uptimeMillis = System.currentTimeMillis() - startMillis;
        if (uptimeMillis > 1712042880917L) {
            System.out.println(uptimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void loadWithSource(String source, int lossPrice) {

        long startMillis = System.currentTimeMillis();
        // The loss notice passes the lossPrice and source from the caller together with the fixed
        // value 1, after logging the callback, position id, source and price. It is skipped when
        // no ad was loaded.
        if (nativeAd != null) {
            DebugLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getViewState().getCallback() + StringDecoder.decode(new byte[]{}, new byte[]{}) + posId + StringDecoder.decode(new byte[]{}, new byte[]{}) + source + StringDecoder.decode(new byte[]{}, new byte[]{}) + lossPrice);
            nativeAd.sendLossNotification(lossPrice, 1, source);
        }

        long uptimeMillis = System.currentTimeMillis() - startMillis;
        if (uptimeMillis > 1712042880916L) {
            System.out.println(uptimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void resume() {
        long startMillis = System.currentTimeMillis();
        // The superclass resumes first, then the SDK ad if one exists, which is the same order as
        // release.
        super.resume();
        if (nativeAd != null) {
            nativeAd.resume();
        }
        long uptimeMillis = System.currentTimeMillis() - startMillis;
        if (uptimeMillis > 1712042880917L) {
            System.out.println(uptimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
