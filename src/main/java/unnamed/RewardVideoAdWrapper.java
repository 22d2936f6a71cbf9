/*
 * Wraps a TTAdSdk rewarded-video ad for the bidding flow inherited from AbstractCsjBidding. loadAd
 * requests the ad; on success it stores the ad, passes its media extras to handleExtraMap,
 * attaches a download listener and an interaction listener, and then tells adListener the ad
 * loaded. showAd only works after that success: it re-attaches the same interaction listener,
 * registers positionKey and extraKeys with ActivityTracker2, and starts playback. The interaction
 * listener forwards show, click, close, skip, completion, error and reward events to adListener,
 * updating statistics from ActivityTracker2 along the way, and rewardGranted keeps the reward
 * callback to at most one call per wrapper.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * 穿山甲激励视频广告，Wrapper 打包
 *
 */
public class RewardVideoAdWrapper extends AbstractCsjBidding {

    /**
     * Assigned only in onRewardVideoAdLoad, so it stays null until a load succeeds, and until then
     * showAd does nothing.
     */
    public TTRewardVideoAd rewardVideoAd;//穿山甲的激励视频广告最为顶层的操作类
    /**
     * Set once by compareAndSet in onRewardArrived and never reset here, so one wrapper grants at
     * most one reward however many times the SDK reports it.
     */
    public final AtomicBoolean rewardGranted = new AtomicBoolean(false);//记录当前激励视频广告是否已经获奖
    /**
     * The key ActivityTracker2 uses to track this wrapper's show: registered in showAd and
     * released on show or on video error.
     */
    public String positionKey;
    /**
     * Holds a single entry, added in the constructor, and is handed to ActivityTracker2.addRules
     * together with positionKey on every show.
     */
    public ArrayList<String> extraKeys;
    /**
     * Kept as a field so showAd can attach this same listener again just before playing.
     */
    public TTRewardVideoAd.RewardAdInteractionListener rewardInteractionListener;

    public RewardVideoAdWrapper(Context context, AdLoader2 adLoader, PositionConfigBean.PositionConfigItem configItem,
                                AdListener3 mAdEventListener, ViewAdState settingBundle, String mediaExt) {
        super(context, adLoader, configItem, mAdEventListener, settingBundle, mediaExt);
        // Appending hashCode() after the position type keeps keys apart for wrappers of the same
        // position type.
        this.positionKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + configItem.getAdPositionType() + hashCode();
        extraKeys = new ArrayList<>();
        extraKeys.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public String getBiddingToken() {
        // Uses the same buildAdSlot() as loadAd, so the token and the later load describe the same
        // slot.
        return TTAdSdk.getAdManager()
                .getBiddingToken(buildAdSlot(), true, 7);
    }

    @Override
    public void loadAd() {
        //开始请求广告，设置监听回调代理。
        TTAdNative adNative = createAdNative2();
        // The SDK answers asynchronously through exactly one of onError or onRewardVideoAdLoad;
        // the two cache callbacks below are ignored.
        adNative.loadRewardVideoAd(buildAdSlot(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {//上游渠道返回加载失败的回调
                DebugLogger.logError(logTag, RewardVideoAdWrapper.this.getClass().getSimpleName() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + unitId +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + extraInfo +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + i +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                // Resources are released before the failure goes upstream, and the reported reason
                // is the error code and message joined by a decoded separator.
                RewardVideoAdWrapper.this.release();
                notifyLoadFailed(i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                DebugLogger.logInfoPlain(logTag, RewardVideoAdWrapper.this.getClass().getSimpleName() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + unitId +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + extraInfo);
                // Stored first because every later step in this callback, and showAd, read this
                // field rather than the parameter.
                RewardVideoAdWrapper.this.rewardVideoAd = ttRewardVideoAd;
                //处理激励视频广告扩展数据
                Map<String, Object> mapUtil = RewardVideoAdWrapper.this.rewardVideoAd.getMediaExtraInfo();
                RewardVideoAdWrapper.this.handleExtraMap(mapUtil);
                //激励视频广告设置下载的回调监听
                RewardVideoAdWrapper.this.rewardVideoAd.setDownloadListener(new AppDownloadListener());
                //设置广告的互动监听回调
                rewardInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        //广告展示监听回调
                        DebugLogger.logInfoPlain(logTag, StringDecoder.decode(
                                new byte[]{}, new byte[]{}) + unitId + StringDecoder.decode(
                                new byte[]{}, new byte[]{}) + extraInfo);
                        // The result of releasing this position's tracker entry becomes the pinned
                        // flag, and the override flag records whether the tracker already holds a
                        // tag for the statistics' legacy name.
                        boolean flagNow = ActivityTracker2.getInstance()
                                .releaseActivity(RewardVideoAdWrapper.this.positionKey);
                        statistics.setPinned(flagNow);
                        RewardVideoAdWrapper.this.statistics.setOverride(ActivityTracker2.getInstance()
                                .tagAlreadyAdded(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        RewardVideoAdWrapper.this.statistics.getLegacyName()));
                        //告诉上游，广告展示了
                        if (RewardVideoAdWrapper.this.adListener != null) {
                            RewardVideoAdWrapper.this.adListener.onAdShow();
                        }
                        // Logs the adState source, or an empty string when adState is null.
                        SharedInstance.getInstance(RewardVideoAdWrapper.this.application)
                                .logEvent(RewardVideoAdWrapper.this.adState != null ?
                                        RewardVideoAdWrapper.this.adState.getSource() : "");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        //广告点击监听回调
                        DebugLogger.logInfoPlain(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (RewardVideoAdWrapper.this.adListener != null) {
                            // The click flag is only updated when a listener exists; without one
                            // the click is just logged.
                            RewardVideoAdWrapper.this.statistics
                                    .setFlag(ActivityTracker2.getInstance().isSamePosition());
                            //告诉上游发生了点击动作
                            RewardVideoAdWrapper.this.adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        //广告关闭回调监听触发，在这个监听中我们标记各种状态，然后尝试给上游回调
                        DebugLogger.logInfoPlain(logTag,
                                RewardVideoAdWrapper.this.getClass().getSimpleName() +
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (RewardVideoAdWrapper.this.adListener != null) {
                            // Order matters for the listener: it gets onAdCloseStart before the
                            // statistics flag is refreshed, and onAdClosed after it.
                            RewardVideoAdWrapper.this.adListener.onAdCloseStart();
                            RewardVideoAdWrapper.this.statistics
                                    .setFlag(ActivityTracker2.getInstance().isSamePosition());
                            RewardVideoAdWrapper.this.adListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        //视频播放完毕监听
                        DebugLogger.logInfoPlain(logTag, RewardVideoAdWrapper.this.getClass()
                                .getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (RewardVideoAdWrapper.this.adListener != null) {
                            RewardVideoAdWrapper.this.adListener.onVideoComplete();
                        }
                        SharedInstance.getInstance(RewardVideoAdWrapper.this.application).flush();
                    }

                    @Override
                    public void onVideoError() {
                        //视频播放错误的监听
                        ActivityTracker2.getInstance().releaseActivity(RewardVideoAdWrapper.this.positionKey);
                        DebugLogger.logInfoPlain(logTag, RewardVideoAdWrapper.this.getClass().getSimpleName() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + unitId +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + extraInfo);
                        SharedInstance.getInstance(RewardVideoAdWrapper.this.application).flush();
                        //检查广告缓存是否已过期
                        boolean oldCache = RewardVideoAdWrapper.this.rewardVideoAd != null &&
                                System.currentTimeMillis() > RewardVideoAdWrapper.this.rewardVideoAd.getExpirationTimestamp();
                        String errorTip = StringDecoder.decode(new byte[]{}, new byte[]{});
                        RewardVideoAdWrapper.this.markShowFailed(errorTip + (oldCache ? StringDecoder.decode(new byte[]{}, new byte[]{}) : ""));
                        // Reports a fixed code of -500; see notifyError for how the listener type
                        // decides what is delivered.
                        RewardVideoAdWrapper.this.notifyError(-500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    @Deprecated
                    public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {
                        // This deprecated callback is only logged; the reward decision is made in
                        // onRewardArrived.
                        DebugLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + b);
                    }

                    @Override
                    public void onSkippedVideo() {
                        //用户跳过了视频播放回调
                        if (RewardVideoAdWrapper.this.adListener != null) {
                            RewardVideoAdWrapper.this.adListener.onSkippedVideo();
                        }
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        //这里的逻辑较长，且常用字段较多，因此这里先获取好
                        int rewardAmount = extraInfo.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String rewardName = extraInfo.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String errorMsg = extraInfo.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        int errorCode = extraInfo.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        float rewardScale = extraInfo.getFloat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        DebugLogger.logInfoPlain(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + isRewardValid +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardType + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardScale);
                        // An invalid reward is reported only to AdListener2 listeners, with the
                        // amount and name; other listeners hear nothing and rewardGranted stays
                        // false.
                        if (!isRewardValid) {
                            DebugLogger.logWarn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                    rewardAmount + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardName);
                            if (RewardVideoAdWrapper.this.adListener instanceof AdListener2) {
                                ((AdListener2) RewardVideoAdWrapper.this.adListener).onRewardFailed(new IdNameItem(rewardAmount, rewardName));
                            }
                        } else {
                            // Both reward types grant the same way; type 0 also logs the error
                            // message and code. If the SDK calls twice with a valid reward, the
                            // first compareAndSet turns false into true and calls onReward, and
                            // the second finds true and skips it.
                            if (rewardType == 0) {
                                DebugLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg +
                                        StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode);
                                if (RewardVideoAdWrapper.this.adListener != null) {
                                    //为防止重复回调奖励事件，增加原子布尔判断
                                    if (RewardVideoAdWrapper.this.rewardGranted.compareAndSet(false, true)) {
                                        RewardVideoAdWrapper.this.adListener.onReward();
                                    }
                                }
                            } else {
                                if (RewardVideoAdWrapper.this.adListener != null) {
                                    //为防止重复回调奖励事件，增加原子布尔判断
                                    if (RewardVideoAdWrapper.this.rewardGranted.compareAndSet(false, true)) {
                                        RewardVideoAdWrapper.this.adListener.onReward();
                                    }
                                }
                            }
                        }
                    }
                };
                // The listener is attached before onAdLoaded, so a show started from within
                // onAdLoaded already has it.
                RewardVideoAdWrapper.this.rewardVideoAd.setRewardAdInteractionListener(rewardInteractionListener);
                if (RewardVideoAdWrapper.this.adListener != null) {
                    //平台通知上游广告资源就绪了
                    RewardVideoAdWrapper.this.adListener.onAdLoaded();
                }
            }

            // Readiness is signalled only from onRewardVideoAdLoad, so these cache notifications
            // are left empty.
            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
            }
        });
    }

    // 通知上游展示出错，支持带错误信息的监听则传递错误码和信息
    private void notifyError(int code, String message) {
        // With no listener nothing happens; an AdListener2 gets the code and message, and any
        // other listener gets only a bare onError.
        if (adListener != null) {
            if (adListener instanceof AdListener2) {
                ((AdListener2) adListener).onShowError(new IdNameItem(code, message));
            } else {
                adListener.onError();
            }
        }
    }

    @Override
    public boolean isEnabled() {
        // Returns true unconditionally, whatever the load state.
        return true;
    }

    @Override
    public void showAd(Activity act) {
        // When no ad has loaded or the activity is null, this returns silently and reports nothing
        // to the listener.
        if (RewardVideoAdWrapper.this.rewardVideoAd != null) {
            if (act != null) {
                rewardVideoAd.setRewardAdInteractionListener(rewardInteractionListener);
                ActivityTracker2.getInstance().addRules(this.positionKey, extraKeys);
                RewardVideoAdWrapper.this.rewardVideoAd.showRewardVideoAd(act);
            }
        }
    }

    @Override
    public Object getMediaExtraInfo() throws Throwable {
        // Reads a field of rewardVideoAd, then a field of that value, and invokes a method on the
        // result, all by reflection, casting the outcome to JSONObject; any reflection failure or
        // a null ad propagates to the caller through the declared Throwable.
        JSONObject ret = ReflectUtils.
                reflect((Object) ReflectUtils
                        .reflect((Object) ReflectUtils
                                .reflect(rewardVideoAd)
                                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                        .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        return ret;
    }
}
