/*
 * Loads one native feed ad through TTAdSdk for a configured code id and supplies the bidding token
 * for the same request, since loadAd and getBiddingToken both build their slot with buildAdSlot7.
 * The load callback keeps the first ad in feedAd, wraps it in a CsjNativeAdWrapper as the
 * presenter, passes its media extra info to handleExtraMap and then tells the listener. Failures
 * go through handleLoadFailure. destroy releases and clears feedAd.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class FeedLoader extends AbstractCsjBidding {

    public FeedLoader(Context context, AdLoader2 strategy, PositionConfigBean.PositionConfigItem config,
                      AdListener3 adListener3, ViewAdState showConfig, String codeId) {
        super(context, strategy, config, adListener3, showConfig, codeId);
        // With this on, buildAdSlot7 calls supportRenderControl on every slot it builds, unless
        // the flag is changed later.
        supportRenderControl = true;
    }

    /**
     * These static accessors let the anonymous listener in loadAd reach the loader's fields and
     * failure handling. Several of them read the same field (adListener, logTag, codeId,
     * positionId) or call the same method.
     */
    public static AdListener3 getListener(FeedLoader loader) {
        return loader.adListener;
    }

    public static String getLogTag(FeedLoader loader) {
        return loader.logTag;
    }

    public static String getCodeId(FeedLoader loader) {
        return loader.codeId;
    }

    public static void cancelLoad(FeedLoader loader) {
        loader.handleLoadFailure();
    }

    public static AdListener3 getAdListener(FeedLoader loader) {
        return loader.adListener;
    }

    public static NativeAdPresenter setAdWrapper(FeedLoader loader, NativeAdPresenter adWrapper) {
        loader.presenter = adWrapper;
        return adWrapper;
    }

    public static String getPositionKey(FeedLoader loader) {
        return loader.positionId;
    }

    public static String getTag(FeedLoader loader) {
        return loader.logTag;
    }

    public static void abortLoad(FeedLoader loader) {
        loader.handleLoadFailure();
    }

    public static String getSlotCodeId(FeedLoader loader) {
        return loader.codeId;
    }

    public static AdListener3 getListenerCopy(FeedLoader loader) {
        return loader.adListener;
    }

    public static void callReportError(FeedLoader loader, String message) {
        loader.reportError(message);
    }

    public static String getPositionId(FeedLoader loader) {
        return loader.positionId;
    }

    @Override
    public String getBiddingToken() {
        // Builds the same slot that loadAd uses, so the token describes the request that will load
        // the ad.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot7(), false, 5);
    }

    @Override
    public void loadAd() {
        TTAdNative nativeAd = createAdNative2();
        nativeAd.loadFeedAd(buildAdSlot7(), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                DebugLogger.logInfoPlain(getLogTag(FeedLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{})
                        + getPositionId(FeedLoader.this)
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCodeId(FeedLoader.this)
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);

                // The failure is recorded before the error is reported. The reported message is
                // the error code and the SDK message joined by a decoded string.
                cancelLoad(FeedLoader.this);
                callReportError(FeedLoader.this, errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> arrayList) {
                DebugLogger.logInfoPlain(getTag(FeedLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{})
                        + getPositionKey(FeedLoader.this)
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSlotCodeId(FeedLoader.this));
                // A null or empty list counts as a failed load but, unlike onError, reports no
                // error.
                if (arrayList == null || arrayList.isEmpty()) {
                    abortLoad(FeedLoader.this);
                    return;
                }
                // The slot asks for one ad, so only the first entry is kept.
                feedAd = arrayList.get(0);
                setAdWrapper(FeedLoader.this, new CsjNativeAdWrapper(feedAd, getListenerCopy(FeedLoader.this), FeedLoader.this));
                handleExtraMap(arrayList.get(0).getMediaExtraInfo());
                // getAdListener and getListener both read adListener, so this check guards the
                // call.
                if (getAdListener(FeedLoader.this) != null) {
                    getListener(FeedLoader.this).onAdLoaded();
                }
            }
        });
    }

    public TTFeedAd feedAd;

    public final AdSlot buildAdSlot7() {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320)
                .setUserID(getUserId())
                .setMediaExtra(getMediaExtra())
                .setOrientation(1);
        applyAdSlotParams(builder);
        // 补充参数
        if (supportRenderControl) {
            builder.supportRenderControl();
        }
        // Once a bid result has set bidAdm, the slot carries it so the SDK loads that bid's ad. A
        // null or empty value leaves the request without a bid.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        return builder.build();
    }

    @Override
    public void onResume(Activity activity) {
        // The activity is not used; resuming is left to the inherited resume().
        resume();
    }

    @Override
    public void destroy() {
        super.destroy();
        // feedAd is set to null after it is destroyed, so a second destroy call skips it.
        if (feedAd != null) {
            feedAd.destroy();
            feedAd = null;
        }
    }

    /**
     * A result that is not a JSONObject throws ClassCastException at the cast. After destroy,
     * feedAd is null when the reads start.
     */
    @Override
    public Object getMediaExtraInfo() throws Throwable {
        // 通过反射逐层读取广告对象的内部字段，再调用方法取得 JSON
        final JSONObject extra = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(feedAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        return extra;
    }
}
