/*
 * Loads one draw-feed express ad for a configured code ID and exposes its view for display. loadAd
 * builds a slot sized to the container and sends the request. On success it keeps the first ad,
 * wires click, show and render callbacks to the shared listener, and starts rendering. The ad
 * counts as loaded only after rendering succeeds. attachAdView places the rendered view, destroyAd
 * releases it, and getBiddingToken reuses the same slot settings.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class NativeExpressAdLoader extends AbstractCsjBidding {

    /**
     * Set from the first ad of the last successful load; null before any load and after destroyAd.
     */
    public TTNativeExpressAd expressAd;

    public NativeExpressAdLoader(Context context, AdLoader2 loader, PositionConfigBean.PositionConfigItem item, AdListener3 adListener, ViewAdState viewState, String adCodeId) {
        super(context, loader, item, adListener, viewState, adCodeId);
    }

    @Override
    public void loadAd() {
        AdSlot adSlot = buildAdSlot2();
        createAdNative2().loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                DebugLogger.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                // The stored message joins the numeric error code and the SDK message.
                setErrorMessage(i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                notifyLoadFailed();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty result is treated like a request error.
                if (list == null || list.size() == 0) {
                    notifyLoadFailed();
                    return;
                }
                // Only the first ad is kept; the slot asks for one ad.
                expressAd = list.get(0);
                handleExtraMap(expressAd.getMediaExtraInfo());
                expressAd.setCanInterruptVideoPlay(true);
                expressAd.setDownloadListener(new AppDownloadListener());
                expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int i) {
                        if (listener != null) {
                            listener.onAdShowed();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String s, int i) {
                        DebugLogger.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                        notifyLoadFailed();
                        setErrorMessage(i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                    }

                    @Override
                    public void onRenderSuccess(View view, float v, float v1) {
                        // Success reaches the listener here and not on load, so an ad that loads
                        // but fails to render is never reported as loaded.
                        if (listener != null) {
                            listener.onAdLoaded();
                        }
                    }
                });
                // Rendering is asynchronous and ends in onRenderSuccess or onRenderFail above.
                expressAd.render();
            }
        });
    }

    @Override
    public Object getMediaExtraInfo() throws Throwable {
        // Reads two nested fields of the ad by reflection, then calls a method on the inner object
        // and casts its result to JSONObject. Any reflection or cast failure propagates to the
        // caller as a Throwable.
        JSONObject object = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(expressAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        return object;
    }

    @Override
    public void destroyAd() {
        // Base cleanup runs before the SDK ad is released.
        super.destroyAd();
        if (expressAd != null) {
            expressAd.destroy();
            // Clearing the field makes later attachAdView and destroyAd calls skip the released
            // ad.
            expressAd = null;
        }
    }

    @Override
    public void attachAdView(Activity activity) {
        // Android throws if a view that already has a parent is added again, so an attached view
        // is left alone.
        if (expressAd != null && (expressAd.getExpressAdView().getParent() == null)) {
            if (viewState != null && viewState.getContainer() != null) {
                viewState.getContainer().addView(expressAd.getExpressAdView());
            }
        }
    }

    public final AdSlot buildAdSlot2() {
        // Starts from the app screen size; the container size replaces it only when both sides are
        // positive. For example, a 1080x0 container that has not been laid out yet falls back to
        // the screen size.
        int adWidth = ScreenUtils.getAppScreenWidth();
        int height = ScreenUtils.getAppScreenHeight();
        if (viewState != null) {
            ViewGroup container = viewState.getContainer();
            if (container != null) {
                int cWidth = container.getWidth();
                int cHeight = container.getHeight();
                if (cWidth > 0 && cHeight > 0) {
                    adWidth = cWidth;
                    height = cHeight;
                }
            }
        }
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(FloatToIntHelper.roundToInt(adWidth), FloatToIntHelper.roundToInt(height))
                .setImageAcceptedSize(adWidth, height)
                .setOrientation(1);
        // The bid payload is attached only when it is non-empty, so a plain request carries no
        // bid.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        // Runs after the fixed settings above, just before the slot is built.
        applyAdSlotParams(builder);
        return builder.build();
    }

    @Override
    public String getBiddingToken() {
        // The token is requested with the same slot as loadAd, sized from the container at the
        // time of the call.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot2(), true, 9);
    }
}
