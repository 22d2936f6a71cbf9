/*
 * Loads a Pangle full-screen video ad for one ad position. It stores the returned ad and a
 * matching interaction listener in fields, and forwards the SDK's load and playback events to the
 * inherited adListener. loadAd builds its request with buildAdSlot8, which adds a bid payload when
 * bidAdm is set. A successful load stores the ad and then fires onAdLoaded; a failed load runs
 * finishLoad and then onLoadFailed. show does nothing until a load has succeeded. getBiddingToken
 * uses the same slot builder, so token requests and loads describe the same slot.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * Full-screen video form of AbstractCsjBidding. The base class supplies codeId, bidAdm, adTag,
 * logTag, adListener, adState and appContext, since this class uses them without declaring them.
 */
public class PangleFullScreenVideoAd extends AbstractCsjBidding {

    /**
     * Created on each successful load and kept so that show can attach it again before playing.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;
    /**
     * Stays null until onFullScreenVideoAdLoad runs; each later successful load replaces it.
     */
    public TTFullScreenVideoAd fullScreenAd;

    public PangleFullScreenVideoAd(Context context, AdLoader2 adLoader, PositionConfigBean.PositionConfigItem vaCfg, AdListener3 listener, ViewAdState adState, String positionId) {
        super(context, adLoader, vaCfg, listener, adState, positionId);
    }

    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSlot adSlot8 = buildAdSlot8();
        // The request is asynchronous: loadAd returns right after handing the slot to the SDK, and
        // the result arrives later through one of the callbacks below.
        createAdNative2().loadFullScreenVideoAd(adSlot8, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                AdLogger.error(logTag, toString() + StringDecoder.decode(new byte[]{},new byte[]{}) + adTag + StringDecoder.decode(new byte[]{},new byte[]{}) + codeId + StringDecoder.decode(new byte[]{},new byte[]{}) + code + StringDecoder.decode(new byte[]{},new byte[]{}) + message);
                // The failure reason passed on is the numeric error code joined to the SDK
                // message, so callers get both in one string.
                finishLoad();
                onLoadFailed(code + StringDecoder.decode(new byte[]{},new byte[]{}) + message);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712042881673L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * 视频加载完成后回调。
             * @param ad 视频加载完成后返回的对象, 用于播放视频广告。
             */
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                long currentTimeMillis = System.currentTimeMillis();
                AdLogger.info(logTag, toString()+StringDecoder.decode(new byte[]{},new byte[]{})+adTag+StringDecoder.decode(new byte[]{},new byte[]{})+codeId);
                // Both fields are set before onAdLoaded is reported, so a listener that calls show
                // from inside onAdLoaded finds the ad ready.
                fullScreenAd = ad;
                // Passes the SDK's own extra-info map from the loaded ad to the base class, not
                // the value that this class's reflective getMediaExtraInfo returns.
                handleExtraMap(ad.getMediaExtraInfo());
                fullScreenAd.setDownloadListener(new AppDownloadListener());
                // Each callback checks adListener for null on its own, because the ad can outlive
                // the listener or be loaded without one.
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        long currentTimeMillis = System.currentTimeMillis();
                        AdLogger.info(logTag, StringDecoder.decode(new byte[]{},new byte[]{})+adTag+StringDecoder.decode(new byte[]{},new byte[]{})+codeId);
                        if (adListener != null){
                            adListener.onAdShowed();
                        }
                        // Logs the event under the position's source, or under an empty string
                        // when no adState was given.
                        SharedInstance.getInstance(appContext).logEvent(adState!=null ? adState.getSource() : "");
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1712042881635L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long currentTimeMillis = System.currentTimeMillis();
                        AdLogger.info(logTag, StringDecoder.decode(new byte[]{},new byte[]{}));
                        if (adListener != null){
                            adListener.onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1712042881635L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClose() {
                        long currentTimeMillis = System.currentTimeMillis();
                        AdLogger.info(logTag, StringDecoder.decode(new byte[]{},new byte[]{}));
                        if (adListener != null){
                            // Completion is reported before closing on every close, even after a
                            // skip. If the SDK already called onVideoComplete for a fully watched
                            // video, listeners get onVideoComplete twice.
                            adListener.onVideoComplete();
                            adListener.onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1712042881635L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long currentTimeMillis = System.currentTimeMillis();
                        AdLogger.info(logTag, StringDecoder.decode(new byte[]{},new byte[]{}));
                        if (adListener != null) {
                            adListener.onVideoComplete();
                        }
                        // flush runs only on natural completion, not on skip or close.
                        SharedInstance.getInstance(appContext).flush();
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1712042881635L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long currentTimeMillis = System.currentTimeMillis();
                        AdLogger.info(logTag, StringDecoder.decode(new byte[]{},new byte[]{}));
                        if (adListener!=null){
                            adListener.onSkippedVideo();
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1712042881635L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // Attaches the listener to the ad before reporting the load, so events raised
                // during an immediate show are not lost.
                fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712042881673L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                long currentTimeMillis = System.currentTimeMillis();
                // The cache signal is only logged; readiness has already been reported to
                // listeners through onAdLoaded.
                AdLogger.info(logTag, toString()+ StringDecoder.decode(new byte[]{},new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712042881673L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712042881673L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881650L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 构造AdSlot
    public final AdSlot buildAdSlot8(){
        long currentTimeMillis = System.currentTimeMillis();
        // Requests a 500 by 500 express view, allows deep links and passes orientation value 1 as
        // given.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(1);
        // TextUtils.isEmpty treats null and "" alike, so in both cases a plain request without a
        // bid payload is sent.
        if (!TextUtils.isEmpty(bidAdm)){
            builder.withBid(bidAdm);
        }
        // Runs after the bid is attached, so settings the base class adds are applied on top of
        // this builder's defaults.
        applyAdSlotParams(builder);
        AdSlot slot = builder.build();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881650L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slot;
    }

    @Override
    public Object getMediaExtraInfo() throws Throwable{
        long currentTimeMillis = System.currentTimeMillis();
        // Walks two fields inward from fullScreenAd, calls a method on the inner object and casts
        // the result to JSONObject. Any reflection failure, or a result that is not a JSONObject,
        // propagates to the caller because the method declares Throwable.
        JSONObject jsonObject = (JSONObject) ReflectUtils
                .reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(fullScreenAd).field(StringDecoder.decode(new byte[]{},new byte[]{})).get()).field(StringDecoder.decode(new byte[]{},new byte[]{})).get()).method(StringDecoder.decode(new byte[]{},new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881650L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }

    @Override
    public void show(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Calling this before a successful load, or with a null activity, does nothing and gives
        // no signal to the caller.
        if (fullScreenAd != null && activity != null) {
            // The download listener and interaction listener are set again right before playback,
            // so the show always uses this object's current listeners.
            fullScreenAd.setDownloadListener(new AppDownloadListener());
            fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
            // Plays under the GAME_GIFT_BONUS scene and passes null as the scene description.
            fullScreenAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881650L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // Marks this source as full-screen video for the shared ad core, whatever the load state.
        AdSourceType type = AdSourceType.FULL_VIDEO;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881650L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    @Override
    public String getBiddingToken(){
        long currentTimeMillis = System.currentTimeMillis();
        // Builds the token from the same slot used for loading, so it includes the bid payload
        // whenever bidAdm is already set.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot8(), true, 8);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881650L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    @Override
    public boolean isAvailable() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881650L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns true even when fullScreenAd is still null, so callers cannot use it to tell
        // whether an ad has loaded; show's own null check is what stops playback of a missing ad.
        return true;
    }
}
