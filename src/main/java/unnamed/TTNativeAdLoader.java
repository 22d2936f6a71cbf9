/*
 * Loads a single native ad through the TTAdNative SDK and wraps it for display. loadAd builds the
 * request with buildAdSlot, and its callback either ends the load and reports failure through
 * notifyLoadFailed, or keeps the first ad in nativeAd, installs a CsjNativeAdWrapper as the
 * presenter and fires onAdLoaded. The static helpers give that anonymous callback access to
 * inherited state. getMediaExtraInfo needs a loaded nativeAd, and destroy skips the SDK call when
 * none was loaded.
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

@Deprecated
public class TTNativeAdLoader extends AbstractCsjBidding {

    /**
     * Stays null until onNativeAdLoad receives a non-empty list.
     */
    public TTNativeAd nativeAd;

    public TTNativeAdLoader(Context context, AdLoader2 loadCallback, PositionConfigBean.PositionConfigItem positionConfig,
                            AdListener3 listener, ViewAdState adSource, String csjPosId) {
        super(context, loadCallback, positionConfig, listener, adSource, csjPosId);
    }

    @Override
    public void loadAd() {
        TTAdNative adNative = createAdNative2();
        adNative.loadNativeAd(buildAdSlot(), new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                // The load is finished before the failure is reported; the message is the SDK code
                // followed by its text.
                markLoadFailed(TTNativeAdLoader.this);
                failWithError(TTNativeAdLoader.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> ads) {
                // A null list and an empty list are both treated as a failed load.
                if (ads == null || ads.isEmpty()) {
                    onNoAdsLoaded(TTNativeAdLoader.this);
                    failWithMessage(TTNativeAdLoader.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // Only the first ad is used, which matches the count of 1 set in buildAdSlot.
                    nativeAd = ads.get(0);
                    handleExtraMap(nativeAd.getMediaExtraInfo());
                    setAdapter(TTNativeAdLoader.this, new CsjNativeAdWrapper(nativeAd, getListenerSnapshot(TTNativeAdLoader.this), TTNativeAdLoader.this));
                    DebugLogger.logInfoPlain(getSlotId(TTNativeAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // All three listener helpers return the same field; the null check keeps
                    // onAdLoaded from failing when no listener was given.
                    if (getListener(TTNativeAdLoader.this) != null) {
                        getListenerRef(TTNativeAdLoader.this).onAdLoaded();
                    }
                }
            }
        });
    }

    @Override
    public Object getMediaExtraInfo() throws Throwable {
        // Walks two internal fields of the SDK ad object via reflection and invokes a method returning the bid data.
        Object innerObject = ReflectUtils.reflect(nativeAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        Object nestedObject = ReflectUtils.reflect(innerObject).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        // Throws if nativeAd is null or a reflected field or method is missing, and the cast fails
        // if the method returns anything other than a JSONObject.
        return (JSONObject) ReflectUtils.reflect(nestedObject).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public void destroy() {
        // The SDK ad is released only when a load succeeded, and the base cleanup always runs
        // afterwards.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.destroy();
    }

    @Override
    public void bindActivity(Activity activity) {
        attachToActivity(activity);
    }

    public final AdSlot buildAdSlot() {
        // Requests one ad with a 600 by 257 image size, deep links enabled and native type 2.
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true).setImageAcceptedSize(600, 257).setNativeAdType(2).setAdCount(1);
        // A non-empty bidAdm is attached with withBid, so the slot carries the bid response.
        if (!TextUtils.isEmpty(bidAdm)) {
            adSlotBuilder.withBid(bidAdm);
        }
        // Applied after the defaults above, so these parameters can change them.
        applyAdSlotParams(adSlotBuilder);
        return adSlotBuilder.build();
    }

    @Override
    public String getBiddingToken() {
        // Builds a new slot on each call, so the token reflects the current codeId and bidAdm.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 2);
    }

    public static void markLoadFailed(TTNativeAdLoader loader) {
        loader.finishLoad();
    }

    public static void failWithError(TTNativeAdLoader loader, String error) {
        loader.notifyLoadFailed(error);
    }

    public static void failWithMessage(TTNativeAdLoader loader, String message) {
        loader.notifyLoadFailed(message);
    }

    /**
     * Returns the same adapter it stores, so a caller can keep using it.
     */
    public static NativeAdPresenter setAdapter(TTNativeAdLoader loader, NativeAdPresenter adapter) {
        loader.presenter = adapter;
        return adapter;
    }

    public static AdListener3 getListenerSnapshot(TTNativeAdLoader loader) {
        return loader.listener;
    }

    public static AdListener3 getListener(TTNativeAdLoader loader) {
        return loader.listener;
    }

    public static AdListener3 getListenerRef(TTNativeAdLoader loader) {
        return loader.listener;
    }

    public static void onNoAdsLoaded(TTNativeAdLoader loader) {
        loader.finishLoad();
    }

    public static String getSlotId(TTNativeAdLoader loader) {
        return loader.slotId;
    }
}
