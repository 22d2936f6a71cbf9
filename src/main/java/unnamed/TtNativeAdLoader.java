/*
 * Requests one native ad from the ad SDK, keeps the first ad returned, wraps it in a presenter and
 * tells the listener it has loaded. buildAdSlot4 describes the request, and getBiddingToken reuses
 * it, so the token and the load use the same slot settings. The anonymous SDK callback reaches
 * back into the loader through static helpers, which read or write the inherited listener,
 * presenter and adId fields or call resetState and notifyError. destroy releases the held ad
 * before the parent cleanup runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class TtNativeAdLoader extends AbstractCsjBidding {

    public TTNativeAd nativeAd;

    public TtNativeAdLoader(Context context, AdLoader2 loader, PositionConfigBean.PositionConfigItem positionConfig, AdListener3 listener, ViewAdState viewAdState, String adId) {
        super(context, loader, positionConfig, listener, viewAdState, adId);
    }

    @Override
    public void loadAd() {
        // The slot is rebuilt on every call, so any bidAdm set before loadAd is included in the
        // request.
        AdSlot adSlot = buildAdSlot4();

        createAdNative2().loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int i, String s) {
                // On an SDK error the state is reset first, then the error code and message are
                // joined into one string for notifyError.
                resetLoadState(TtNativeAdLoader.this);
                reportError(TtNativeAdLoader.this, i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {
                // A null or empty list counts as a failure: the state is reset, an error is
                // reported, and nativeAd keeps whatever value it held before.
                if (list == null || list.isEmpty()) {
                    markLoadFailed(TtNativeAdLoader.this);
                    reportLoadError(TtNativeAdLoader.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }

                // Only the first ad is kept; the slot asks for one, and any further entries are
                // ignored.
                nativeAd = list.get(0);
                handleExtraMap(nativeAd.getMediaExtraInfo());

                setAdWrapper(TtNativeAdLoader.this, new CsjNativeAdWrapper(nativeAd, getAdListener(TtNativeAdLoader.this), TtNativeAdLoader.this));
                DebugLogger.logInfoPlain(getAdId(TtNativeAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The presenter is stored either way, but onAdLoaded is only called when a
                // listener is set.
                if (getListener(TtNativeAdLoader.this) != null) {
                    getCallback(TtNativeAdLoader.this).onAdLoaded();
                }
            }
        });
    }

    public final AdSlot buildAdSlot4() {
        // These are fixed request settings: deep links allowed, a 600 by 257 image size, native
        // type 1 and a single ad.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(1)
                .setAdCount(1);

        // When bid markup is present the slot is tied to that bid; a null or empty bidAdm leaves a
        // plain request.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }

        // applyAdSlotParams works on the same builder after the fixed settings and before build.
        applyAdSlotParams(builder);
        return builder.build();
    }

    @Override
    public String getBiddingToken() {
        // Each call builds a fresh slot with the same codeId and settings that loadAd uses.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot4(), false, 1);
    }

    @Override
    public Object getMediaExtraInfo() throws Throwable {
        // Reads the ad's extra JSON through the SDK's internal fields
        JSONObject extraInfo = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(nativeAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        // Any failure in the reflection chain reaches the caller through the throws clause.
        return extraInfo;
    }

    @Override
    public void destroy() {
        // nativeAd stays null until a load succeeds, so destroy can run before any load or after a
        // failed one.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.destroy();
    }

    @Override
    public void showAd(Activity activity) {
        showOn(activity);
    }

    public static String getAdId(TtNativeAdLoader ttNativeAdLoader) {
        return ttNativeAdLoader.adId;
    }

    public static void resetLoadState(TtNativeAdLoader ttNativeAdLoader) {
        ttNativeAdLoader.resetState();
    }

    public static AdListener3 getListener(TtNativeAdLoader ttNativeAdLoader) {
        return ttNativeAdLoader.listener;
    }

    /**
     * getListener, getCallback and getAdListener all return the same listener field.
     */
    public static AdListener3 getCallback(TtNativeAdLoader ttNativeAdLoader) {
        return ttNativeAdLoader.listener;
    }

    public static AdListener3 getAdListener(TtNativeAdLoader ttNativeAdLoader) {
        return ttNativeAdLoader.listener;
    }

    public static NativeAdPresenter setAdWrapper(TtNativeAdLoader ttNativeAdLoader, NativeAdPresenter nativeAdPresenter) {
        ttNativeAdLoader.presenter = nativeAdPresenter;
        return nativeAdPresenter;
    }

    /**
     * Both error helpers pass the message to notifyError unchanged, just as markLoadFailed and
     * resetLoadState both call resetState.
     */
    public static void reportLoadError(TtNativeAdLoader ttNativeAdLoader, String str) {
        ttNativeAdLoader.notifyError(str);
    }

    public static void reportError(TtNativeAdLoader ttNativeAdLoader, String str) {
        ttNativeAdLoader.notifyError(str);
    }

    public static void markLoadFailed(TtNativeAdLoader ttNativeAdLoader) {
        ttNativeAdLoader.resetState();
    }

}
