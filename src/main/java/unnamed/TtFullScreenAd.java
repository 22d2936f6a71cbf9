/*
 * Wraps a CSJ full-screen video ad inside the bidding framework that AbstractCsjBidding provides.
 * loadAd asks the SDK for an ad built from buildAdSlot; the asynchronous callback either finishes
 * the load and reports a failure, or stores the ad, passes its media extra info to handleExtraMap
 * and builds an interaction listener that forwards playback events to adListener. showAd,
 * getMediaExtraInfo and release all work on the ad reference stored by that callback, so a load
 * must succeed before showing does anything. release drops the reference, after which showAd is a
 * no-op.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * Full-screen video slot whose SDK events are turned into the framework's generic AdListener3
 * callbacks.
 */
public class TtFullScreenAd extends AbstractCsjBidding {

    /**
     * Null until the SDK delivers an ad in onFullScreenVideoAdLoad, and null again after release;
     * showAd checks it before use.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Kept as a field so showAd can attach the same listener again right before each show.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Only passes its arguments to the superclass; no request is made until loadAd is called.
     */
    public TtFullScreenAd(Context context, AdLoader2 adLoader, PositionConfigBean.PositionConfigItem position, AdListener3 callback, ViewAdState adState, String adKey) {
        super(context, adLoader, position, callback, adState, adKey);
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // The request is asynchronous, so exactly one of onError or onFullScreenVideoAdLoad
        // reports the outcome after loadAd has already returned.
        createAdNative2().loadFullScreenVideoAd(buildAdSlot(),
                new TTAdNative.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        long startTime = System.currentTimeMillis();
                        DebugLogger.logError(logTag, this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                        // Ends the loading phase first, then reports the failure text, which joins
                        // the numeric SDK code and the SDK message.
                        finishLoad();
                        notifyLoadFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712042881665L) System.out.println(elapsed +
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                        long startTime = System.currentTimeMillis();
                        DebugLogger.logInfoPlain(logTag, this.toString() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId);
                        // The ad is stored before anything else so that later calls such as
                        // getMediaExtraInfo and showAd find it.
                        fullScreenVideoAd = ad;
                        // Hands the SDK-provided extra map to the superclass's handleExtraMap as
                        // soon as the ad arrives.
                        handleExtraMap(fullScreenVideoAd.getMediaExtraInfo());
                        // A fresh download listener is attached on load; showAd attaches another
                        // one before showing.
                        fullScreenVideoAd.setDownloadListener(new AppDownloadListener());
                        // Each SDK playback event is logged and then forwarded to adListener only
                        // when one is set, so a missing listener just drops the event.
                        interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                            /**
                             * 视频播放完成回调
                             */
                            @Override
                            public void onVideoComplete() {
                                long startTime = System.currentTimeMillis();
                                DebugLogger.logInfoPlain(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (adListener != null) {
                                    adListener.onVideoComplete();
                                }
                                // On completion the shared instance is flushed after the listener
                                // has been told, so the listener's work comes before the flush.
                                SharedInstance.getInstance(application).flush();
                                long elapsed = System.currentTimeMillis() - startTime;
                                if (elapsed > 1712042881652L)
                                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                            /**
                             * 视频广告播放被用户手动中断回调
                             */
                            @Override
                            public void onSkippedVideo() {
                                long startTime = System.currentTimeMillis();
                                DebugLogger.logInfoPlain(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (adListener != null) {
                                    adListener.onSkippedVideo();
                                }
                                long elapsed = System.currentTimeMillis() - startTime;
                                if (elapsed > 1712042881652L)
                                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                            /**
                             * 视频广告展示回调
                             */
                            @Override
                            public void onAdShow() {
                                long startTime = System.currentTimeMillis();
                                DebugLogger.logInfoPlain(logTag,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId);
                                if (adListener != null) {
                                    adListener.onAdShow();
                                }
                                // Logs the show against the ad state's source, or an empty string
                                // when adState is null, so a missing state never throws here.
                                SharedInstance.getInstance(application).logEvent(adState != null ? adState.getSource() : "");
                                long elapsed = System.currentTimeMillis() - startTime;
                                if (elapsed > 1712042881652L)
                                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                            /**
                             * 视频广告被点击
                             */
                            @Override
                            public void onAdVideoBarClick() {
                                long startTime = System.currentTimeMillis();
                                DebugLogger.logInfoPlain(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (adListener != null) {
                                    adListener.onAdClicked();
                                }
                                long elapsed = System.currentTimeMillis() - startTime;
                                if (elapsed > 1712042881652L)
                                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                            /**
                             * 视频广告关闭回调
                             */
                            @Override
                            public void onAdClose() {
                                long startTime = System.currentTimeMillis();
                                DebugLogger.logInfoPlain(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (adListener != null) {
                                    // onAdCloseStart always comes before onAdClosed, and both fire
                                    // from the single SDK close event.
                                    adListener.onAdCloseStart();
                                    adListener.onAdClosed();
                                }
                                long elapsed = System.currentTimeMillis() - startTime;
                                if (elapsed > 1712042881652L)
                                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        };
                        // The listener is set before onAdLoaded fires, so a caller that shows the
                        // ad from inside onAdLoaded still receives playback events.
                        fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712042881665L)
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onFullScreenVideoCached() {
                        long startTime = System.currentTimeMillis();
                        // Cache completion is only logged; it does not change state or notify
                        // adListener.
                        DebugLogger.logInfoPlain(logTag, this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712042881665L) System.out.println(elapsed +
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                        // This overload ignores the cached ad it receives; readiness is already
                        // reported through onAdLoaded.
                        long startTime = System.currentTimeMillis();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712042881665L) System.out.println(elapsed +
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881648L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public Object getMediaExtraInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Reaches into the SDK ad by reflection: it reads a field of the ad, then a field of that
        // value, then calls a method on the result. All three names come from StringDecoder.
        ReflectUtils ext = ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(fullScreenVideoAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).method(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The reflected result is cast to JSONObject, so any other type throws ClassCastException;
        // reflection errors also propagate, because the method declares Throwable.
        JSONObject json = (JSONObject) ext.get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881648L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return json;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // With no loaded ad or no activity the call returns silently, and no callback reports that
        // nothing was shown.
        if (fullScreenVideoAd != null && activity != null) {
            // Both listeners are attached again just before showing, so the forwarding set up at
            // load time is in place for this show.
            fullScreenVideoAd.setDownloadListener(new AppDownloadListener());
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            // Shows in the GAME_GIFT_BONUS scene, with null as the final argument.
            fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881648L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public String getBiddingToken() {
        long startTime = System.currentTimeMillis();
        // Builds the slot with the same buildAdSlot used by loadAd, so the token describes the
        // same slot the ad request uses.
        String token = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881648L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return token;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881648L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Reported as an INTERACTION source type, not as a separate full-screen type.
        return AdSourceType.INTERACTION;
    }

    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881648L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return false;
    }

    @Override
    public void release() {
        long startTime = System.currentTimeMillis();
        // Lets the superclass release its resources first, then drops the ad so that later showAd
        // calls take the null branch.
        super.release();
        if (fullScreenVideoAd != null) {
            fullScreenVideoAd = null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881648L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
