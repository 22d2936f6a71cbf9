/*
 * Requests one banner template ad from the ad SDK, renders it, and passes its click, show, render
 * and dislike events on to adListener. loadAd must run first: its callback stores the ad in
 * expressAd, builds expressInteractionListener and starts rendering. showInContainer then adds the
 * rendered view to the container held by adState, and destroyAd releases the ad. The slot sent for
 * loading and the one used for the bidding token are built the same way, so both carry the same
 * width, height and bid data.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 穿山甲 Banner 模板渲染广告，通过 loadBannerExpressAd 加载。
 */
public class NativeExpressBannerAd extends AbstractCsjBidding {
    /**
     * Cleared when the ad reports it has been shown.
     */
    public boolean renderPending;
    public boolean showPending;

    /**
     * Set by the load callback. It stays null until a load succeeds and again after destroyAd.
     */
    public TTNativeExpressAd expressAd;
    public TTNativeExpressAd.ExpressAdInteractionListener expressInteractionListener;
    /**
     * Passed as the accepted height of the template view in every slot this class builds.
     */
    public int adHeight = 0;

    public NativeExpressBannerAd(Context context, AdLoader2 adSource, PositionConfigBean.PositionConfigItem cfgItem,
                                  AdListener3 callback, ViewAdState adState, String key) {
        super(context, adSource, cfgItem, callback, adState, key);
    }

    @Override
    public void loadAd() {
        AdSlot slot = buildAdSlot9();
        createAdNative2()
                .loadBannerExpressAd(slot,
                        new TTAdNative.NativeExpressAdListener() {
                            @Override
                            public void onError(int code, String message) {
                                // The failure text is the SDK error code, then a separator string,
                                // then the SDK message. finishLoad runs on this path only.
                                notifyLoadFailed(code + ilI1.iIiil1(new byte[]{}, new byte[]{}) + message);
                                finishLoad();
                            }

                            @Override
                            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                                if (ads == null || ads.size() == 0) {
                                    notifyLoadFailed();
                                    return;
                                }
                                // Only the first ad is used, matching the slot's ad count of 1.
                                expressAd = ads.get(0);
                                handleExtraMap(expressAd.getMediaExtraInfo());

                                expressAd.setDownloadListener(new AppDownloadListener());
                                // Kept in a field so showInContainer can register the same
                                // listener again.
                                expressInteractionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                                    @Override
                                    public void onAdClicked(View view, int type) {
                                        if (adListener != null) adListener.onAdClicked();
                                        DebugLogger.logInfoPlain(logTag, ilI1.iIiil1(new byte[]{}, new byte[]{}));
                                    }

                                    @Override
                                    public void onAdShow(View view, int type) {
                                        renderPending = false;
                                        showPending = false;
                                        if (adListener != null) adListener.onAdShowed();

                                        DebugLogger.logInfoPlain(logTag, ilI1.iIiil1(new byte[]{}, new byte[]{}));
                                    }

                                    @Override
                                    public void onRenderFail(View view, String msg, int code) {
                                        notifyLoadFailed();
                                        DebugLogger.logError(logTag, ilI1.iIiil1(new byte[]{}, new byte[]{}));
                                    }

                                    @Override
                                    public void onRenderSuccess(View view, float width, float height) {
                                        if (adListener != null) {
                                            // Loaded is reported only once rendering succeeds, not
                                            // when the ad data arrives.
                                            adListener.onAdLoaded();
                                        }

                                        DebugLogger.logInfoPlain(logTag, ilI1.iIiil1(new byte[]{}, new byte[]{}));
                                    }
                                };
                                expressAd.setExpressInteractionListener(expressInteractionListener);
                                // Rendering finishes asynchronously, in onRenderSuccess or
                                // onRenderFail above.
                                expressAd.render();
                            }
                        });
    }

    /**
     * 通过反射读取广告内部对象上的 JSON 数据。
     */
    @Override
    public Object getMediaExtraInfo() throws Throwable {
        // Reads a field of the ad, then a field of that object, then calls a method on the result
        // and casts it to JSONObject. A missing member or a wrong type throws to the caller.
        JSONObject extra = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(expressAd)
                .field(ilI1.iIiil1(new byte[]{}, new byte[]{})).get())
                .field(ilI1.iIiil1(new byte[]{}, new byte[]{})).get())
                .method(ilI1.iIiil1(new byte[]{}, new byte[]{})).get();
        return extra;
    }

    public final AdSlot buildAdSlot9() {
        // Used when there is no container or its inner width is not positive.
        int expressWidth = 320;

        if (adState != null && adState.getContainer() != null) {
            ViewGroup container = adState.getContainer();
            // Width inside the padding. For example, 1080 with 24 padding at each end gives 1032,
            // which is then passed through roundToInt.
            int containerWidth = container.getWidth() - container.getPaddingStart() - container.getPaddingEnd();
            if (containerWidth > 0) {
                expressWidth = FloatToIntHelper.roundToInt(containerWidth);
            }
        }

        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressWidth, adHeight)
                .setImageAcceptedSize(640, 320);

        // A bid response, when present, is attached so the SDK loads that bid.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }

        // Applies further slot settings before the slot is built.
        applyAdSlotParams(builder);
        return builder.build();
    }


    @Override
    public String getBiddingToken() {
        // The slot is rebuilt here, so the token reflects the container's width at the time of the
        // call.
        AdSlot adSlot09 = buildAdSlot9();
        return TTAdSdk.getAdManager().getBiddingToken(adSlot09, true, 1);
    }

    @Override
    public void showInContainer(Activity activity) {
        // The view's parent check stops a second call from adding a view that is already attached,
        // which Android's addView would reject.
        if (expressAd == null || expressAd.getExpressAdView().getParent() != null) return;
        if (adState == null || adState.getContainer() == null) return;

        // Listeners are registered again on the ad before its view is added to the container.
        expressAd.setDownloadListener(new AppDownloadListener());
        expressAd.setExpressInteractionListener(expressInteractionListener);
        expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int pos, String value, boolean enforce) {
                // Choosing a dislike reason removes the ad view and then reports the ad as closed.
                if (expressAd != null) ViewVisibilityUtil.removeView2(expressAd.getExpressAdView());

                if (adListener != null) adListener.onAdClosed();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShow() {

            }
        });

        // The ad only appears here, after the checks above have passed.
        adState.getContainer().addView(expressAd.getExpressAdView());
    }

    @Override
    public void destroyAd() {
        super.destroyAd();
        if (expressAd != null) {
            expressAd.destroy();
            // Clearing the field makes later showInContainer calls return early and a second
            // destroyAd do nothing.
            expressAd = null;
        }
    }
}
