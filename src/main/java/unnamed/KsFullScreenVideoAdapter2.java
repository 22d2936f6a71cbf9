/*
 * Requests one full-screen video ad through the SDK load manager, but only once runWhenReady lets
 * the request run. From a successful load it keeps the first ad, passes that ad's extra info and
 * its eCPM-based price to the bidding base class, and tells the listener the ad is loaded.
 * fullScreenAd is the state the methods share: the load callback sets it, and getMediaExtraInfo
 * and showAd read it, so a successful load must come before either call. showAd attaches a new
 * interaction listener that forwards click, start, end, skip and dismiss events to the shared
 * listener, applies the mute setting, and then shows the ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 快手全屏视频广告
 */
public class KsFullScreenVideoAdapter2 extends KsBiddingAd {
    /**
     * Holds the first ad from the latest successful load and stays null until one succeeds; a
     * later failed load does not clear it.
     */
    private KsFullScreenVideoAd fullScreenAd;
    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Passes every argument straight to KsBiddingAd; no request is made here, so loadAd must be
     * called before anything can be shown.
     */
    public KsFullScreenVideoAdapter2(Context context,
                                     AdLoader2 adLoader,
                                     PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 listener,
                                     ViewAdState loadingController,
                                     String codeId
    ) {
        super(context, adLoader, positionConfigItem, listener, loadingController, codeId);
    }

    /**
     * Builds the request from createSceneBuilder and registers an anonymous callback; the result
     * arrives asynchronously, so this method returns before any ad or error is known.
     */
    private void loadFullScreenAd() {
        long currentTimeMillis = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(createSceneBuilder().build(),
                new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                long currentTimeMillis = System.currentTimeMillis();
                DebugLogger.logError(codeId, StringDecoder.decode(new byte[]{}, new byte[]{}) + i
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                // finishLoad runs before notifyLoadFailed, and the failure reason is built by
                // concatenating the SDK error code and message around the decoded separators.
                finishLoad();
                notifyLoadFailed(i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712042880987L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                long currentTimeMillis = System.currentTimeMillis();
                DebugLogger.logError(codeId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Only the first element is used; a null list, an empty list and a null first
                // entry all fall to the failure branch below.
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    fullScreenAd = list.get(0);

                    // 竞价逻辑
                    reportExtras(fullScreenAd.getMediaExtraInfo());
                    // The eCPM is divided as a double, so a value of 1250 becomes a price of 12.5
                    // rather than 12; a zero or negative eCPM leaves whatever price the base class
                    // already holds.
                    if (fullScreenAd.getECPM() > 0) {
                        setPrice((double)(fullScreenAd.getECPM()) / 100);
                    }
                    // On this success path finishLoad is not called, unlike both failure paths;
                    // the listener gets onAdLoaded only when it is non-null.
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                } else {
                    // The failure branch mirrors onError: it finishes loading first, then reports
                    // the failure.
                    finishLoad();
                    notifyLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712042880987L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {
                // The ad is taken only from onFullScreenVideoAdLoad; the list passed to this
                // callback is ignored.
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712042880987L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880988L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // The request is deferred through runWhenReady rather than made directly, so when it
        // actually starts depends on the base class.
        runWhenReady(() -> loadFullScreenAd());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880988L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getMediaExtraInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // 通过反射读取广告信息
        Field declaredField = fullScreenAd.getClass()
                .getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The field is looked up with getDeclaredField, so it may not be public; without
        // setAccessible, get would throw IllegalAccessException for a non-public field.
        declaredField.setAccessible(true);
        AdInfo obj = (AdInfo) declaredField.get(fullScreenAd);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880988L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return obj;
    }

    @Override
    public boolean isDisplayable() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880988L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // When no ad is loaded, the SDK reports the ad as not enabled, or activity is null, the
        // whole method does nothing and no listener callback fires. Each call otherwise installs a
        // new interaction listener on the ad.
        if (fullScreenAd != null && fullScreenAd.isAdEnable() && activity != null) {

            // 设置全屏视频广告的交互回调监听器
            fullScreenAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                // 点击视频广告的时候
                @Override
                public void onAdClicked() {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Each forwarding callback logs first and then reaches the shared listener
                    // only if it is non-null.
                    DebugLogger.logInfoPlain(codeId, StringDecoder.decode(new byte[]{}, new byte[]{}));

                    if (listener != null) {
                        listener.onAdClicked();
                    }
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1712042880987L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // 当视频广告播放完毕的时候
                @Override
                public void onVideoPlayEnd() {
                    long currentTimeMillis = System.currentTimeMillis();
                    DebugLogger.logInfoPlain(codeId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (listener != null) {
                        // Completion of playback goes to onVideoEnd; a skip is reported separately
                        // through onSkippedVideo, not through this callback.
                        listener.onVideoEnd();
                    }
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1712042880987L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // 当视频广告跳过的时候
                @Override
                public void onSkippedVideo() {
                    long currentTimeMillis = System.currentTimeMillis();
                    DebugLogger.logInfoPlain(codeId, StringDecoder.decode(new byte[]{}, new byte[]{}));

                    if (listener != null) {
                        listener.onSkippedVideo();
                    }
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1712042880987L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // 当视频广告刚开始播放的时候
                @Override
                public void onVideoPlayStart() {
                    long currentTimeMillis = System.currentTimeMillis();
                    DebugLogger.logInfoPlain(codeId, StringDecoder.decode(new byte[]{}, new byte[]{}));

                    if (listener != null) {
                        listener.onVideoStart();
                    }
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1712042880987L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // 当视频广告播放失败的时候
                @Override
                public void onVideoPlayError(int code, int i) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // A playback error is only logged with its two codes; the listener gets no
                    // callback for it.
                    DebugLogger.logInfoPlain(codeId, StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1712042880987L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // 当视频广告播放消失的时候
                @Override
                public void onPageDismiss() {
                    long currentTimeMillis = System.currentTimeMillis();
                    DebugLogger.logInfoPlain(codeId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (listener != null) {
                        // Dismissal sends two events in a fixed order: onAdCloseStart, then
                        // onAdClosed.
                        listener.onAdCloseStart();
                        listener.onAdClosed();
                    }
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1712042880987L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });

            // 设置视频广告播放时的样式
            KsVideoPlayConfig build = new KsVideoPlayConfig.Builder().showLandscape(false).build();
            // A muteMode of 0 leaves the SDK's default sound setting untouched. A value of 1 sets
            // z to true, so sound is disabled (setVideoSoundEnable(false)). Any other value, such
            // as 2, leaves z false and enables sound.
            if (this.muteMode != 0) {
                boolean z = true;
                if (this.muteMode != 1) {
                    z = false;
                }
                build.setVideoSoundEnable(!z);
            }

            // Showing happens only after the interaction listener and play config are set, so
            // events from the start of playback reach the listener.
            fullScreenAd.showFullScreenVideoAd(activity, build);
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1712042880988L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // The source type returned is the fixed REWARD_VIDEO constant, whatever ad was loaded.
        AdSourceType adSourceType = AdSourceType.REWARD_VIDEO;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880988L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }
}
