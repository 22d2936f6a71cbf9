/*
 * Wraps a full-screen interstitial ad from UnifiedInterstitialAD behind the RewardVideoAdapter2
 * contract. loadAd needs an Activity, builds a listener that turns SDK callbacks into adListener
 * calls, creates the ad object, applies the mute setting and starts the load. Once onADReceive has
 * reported price and extras and set adLoaded, the caller can showAd. Bidding results go back to
 * the SDK through onReadyToShow for a win and loadWithSource for a loss. The interstitialAD field
 * is the state all methods share; it stays null until loadAd gets past its Activity check.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * 插屏（全屏）广告的封装，基于 UnifiedInterstitialAD。
 */

public class InterstitialAdWrapper extends RewardVideoAdapter2 {

    /**
     * Assigned only in loadAd after the Activity check, and replaced by a new instance on each
     * load; show, win, loss and destroy calls do nothing while it is null.
     */
    private UnifiedInterstitialAD interstitialAD;

    /**
     * Passes every argument to the parent unchanged; this class adds no state of its own beyond
     * the ad object.
     */
    public InterstitialAdWrapper(Context context, AdLoader2 adLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 videoListener, ViewAdState viewAdState, String adSourceTag) {
        super(context, adLoader, positionConfigItem, videoListener, viewAdState, adSourceTag);
    }


    /**
     * Returns true unconditionally, independent of the position config.
     */
    @Override
    public boolean isSupportCache() {
        return true;
    }

    @Override
    public boolean isDisplayable() {
        return true;
    }


    @Override
    public void loadAd() {

        // UnifiedInterstitialAD is built from an Activity, so without one the load fails at once.
        // State is reset before notifyLoadFailed so that listeners see a clean adapter, and a
        // toast is shown only in debug mode.
        if (getActivity() == null) {
            String errMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            DebugLogger.logInfoPlain(logTag, errMsg);
            resetState();
            notifyLoadFailed(errMsg);
            if (SdkFacade.getConfig().isDebugMode()) {
                Toast.makeText(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + displayName + " " + errMsg, Toast.LENGTH_SHORT).show();
            }
            return;
        }

        // The callbacks read the interstitialAD field rather than a local; it is assigned below,
        // before loadFullScreenAD starts the load that triggers them.
        UnifiedInterstitialADListener interstitialAdListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                DebugLogger.logInfoPlain(null, StringDecoder.decode(new byte[]{}, new byte[]{}));

                // 上报广告价格信息
                reportPrice(interstitialAD.getECPM(), interstitialAD.getECPMLevel());
                // The price is reported first, then the extra info is handed on, both before any
                // listener is told the ad loaded.
                handleExtras(interstitialAD.getExtraInfo());

                // 加载成功
                adLoaded = true;
                // adLoaded is set before onAdLoaded fires, so a listener that checks the adapter's
                // state inside that callback already sees it as loaded.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }

                // The media listener is attached only after a successful receive. Of its
                // callbacks, only onVideoComplete is forwarded to adListener; the rest just log.
                interstitialAD.setMediaListener(new UnifiedInterstitialMediaListener() {
                    // 视频广告播放完成。
                    @Override
                    public void onVideoComplete() {
                        DebugLogger.logInfoPlain(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onVideoComplete();
                        }
                    }

                    // 视频初始化。
                    @Override
                    public void onVideoInit() {
                        DebugLogger.logInfoPlain(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    /**
                     * 视频物料准备完成。
                     * @param duration 视频时长
                     */
                    @Override
                    public void onVideoReady(long duration) {
                        DebugLogger.logInfoPlain(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + duration);
                    }

                    /**
                     * 视频播放失败时回调此方法。
                     *
                     * @param error 错误信息
                     */
                    @Override
                    public void onVideoError(AdError error) {
                        // The message and code are appended only when the SDK passes a non-null
                        // error; a null error gives the prefix alone.
                        DebugLogger.logInfoPlain(null, StringDecoder.decode(new byte[]{}, new byte[]{})
                                + (error != null ? StringDecoder.decode(new byte[]{}, new byte[]{})
                                + error.getErrorMsg()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + error.getErrorCode() : ""));
                    }

                    // 视频播放开始
                    @Override
                    public void onVideoStart() {
                        DebugLogger.logInfoPlain(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    // 视频播放暂停。
                    @Override
                    public void onVideoPause() {
                        DebugLogger.logInfoPlain(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    // 视频加载中。
                    @Override
                    public void onVideoLoading() {
                        DebugLogger.logInfoPlain(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoPageOpen() {
                        DebugLogger.logInfoPlain(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoPageClose() {
                        DebugLogger.logInfoPlain(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }

            // 加载广告失败的回调
            @Override
            public void onNoAD(AdError adError) {
                replaceMacrosAndFire("", 0, 3);
                DebugLogger.logInfoPlain(null, StringDecoder.decode(new byte[]{}, new byte[]{})
                        + adError.getErrorMsg());

                // Here resetState also runs before the failure is reported, as in the
                // missing-Activity branch. The message puts the numeric error code ahead of the
                // SDK's text.
                resetState();
                notifyLoadFailed(adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
            }

            // 点击时回调
            @Override
            public void onADClicked() {
                DebugLogger.logInfoPlain(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClicked();
                }

            }

            // Left-application and render callbacks are deliberately empty; nothing is forwarded
            // for them.
            @Override
            public void onADLeftApplication() {
            }

            // 打开时回调
            @Override
            public void onADOpened() {
                DebugLogger.logInfoPlain(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            /**
             * 成功曝光时回调
             */
            @Override
            public void onADExposure() {
                DebugLogger.logInfoPlain(null, StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (adListener != null) {
                    adListener.onAdShow();
                }
            }

            // 广告关闭时回调
            @Override
            public void onADClosed() {
                DebugLogger.logInfoPlain(null, StringDecoder.decode(new byte[]{}, new byte[]{}));

                // onAdCloseStart always precedes onAdClosed, and both are skipped together when no
                // listener is set.
                if (adListener != null) {
                    adListener.onAdCloseStart();
                    adListener.onAdClosed();
                }

            }

            @Override
            public void onRenderSuccess() {
            }

            @Override
            public void onRenderFail() {
            }

            @Override
            public void onVideoCached() {
                DebugLogger.logInfoPlain(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        };

        Activity activity = getActivity();
        // A null or empty placementId selects the three-argument constructor. Otherwise the
        // five-argument form passes null as the fourth argument and the placement id last.
        // Construction must come before the mute option and the load call below, because
        // configureVideoOption skips its work while the field is null.
        if (TextUtils.isEmpty(this.placementId)) {
            interstitialAD = new UnifiedInterstitialAD(activity, this.unitId, interstitialAdListener);
        } else {
            interstitialAD = new UnifiedInterstitialAD(activity, this.unitId, interstitialAdListener, null, this.placementId);
        }

        // 设置视频播放的静音选项
        configureVideoOption();

        // Loads a new interstitial ad. 加载广告
        this.interstitialAD.loadFullScreenAD();
    }


    /**
     * 竞价胜出时上报成交价。
     */
    @Override
    public void onReadyToShow() {

        // Sends the parent's finalPrice as the winning price; nothing is sent if no ad object was
        // created.
        if (interstitialAD != null) {
            interstitialAD.sendWinNotification(finalPrice);
        }

    }

    @Override
    public void showAd(Activity activity) {
        // Display is delegated to the SDK with the Activity the caller supplies, not the one used
        // for loading.
        if (interstitialAD != null) {
            interstitialAD.showFullScreenAD(activity);
        }
    }

    @Override
    public void destroyAd() {
        // Parent cleanup runs first, then the SDK object is destroyed.
        super.destroyAd();
        if (interstitialAD != null) {
            interstitialAD.destroy();
        }
    }

    @Override
    public Object getResponseData() throws Throwable {
        return getRawJson();
    }


    // 通过反射逐层读取广告对象内部的 JSON 数据
    public JSONObject getRawJson() throws Throwable {
        // Walks five fields by reflection. The first lookup starts at the ad object's grandparent
        // class, the next three use each value's runtime class, and the last uses the fourth
        // value's superclass and casts the result to JSONObject. A missing field or a null value
        // along the way throws out of the method.
        Object field = ReflectUtils2.getFieldValue(interstitialAD, interstitialAD.getClass().getSuperclass().getSuperclass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object field2 = ReflectUtils2.getFieldValue(field, field.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object field3 = ReflectUtils2.getFieldValue(field2, field2.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object field4 = ReflectUtils2.getFieldValue(field3, field3.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (JSONObject) ReflectUtils2.getFieldValue(field4, field4.getClass().getSuperclass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    // muteMode 为 0 时不修改视频选项，为 1 时静音
    private void configureVideoOption() {
        // muteMode 0 leaves the SDK's video defaults untouched. Any other value installs an
        // option: 1 mutes both auto-play and the detail page, while a value such as 2 gives muted
        // false and so turns sound on for both.
        if (interstitialAD != null && muteMode != 0) {
            boolean muted = muteMode == 1;
            VideoOption option = new VideoOption.Builder()
                    .setAutoPlayMuted(muted)
                    .setDetailPageMuted(muted)
                    .build();
            interstitialAD.setVideoOption(option);
        }
    }


    @Override
    public void loadWithSource(String s, int i) {
        // Logs the loader message, unit id and both arguments, then reports the loss. i is the
        // first argument, a constant 1 the second and s the third; nothing is sent if no ad object
        // exists.
        if (interstitialAD != null) {
            DebugLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                    + getAdLoader().getMessage() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.unitId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + s + StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
            interstitialAD.sendLossNotification(i, 1, s);
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

}
