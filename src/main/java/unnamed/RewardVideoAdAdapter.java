/*
 * Adapts the Baidu RewardVideoAd SDK object to the ReflectiveAdLoader contract. loadAd builds the
 * SDK ad with an anonymous listener, configures it and starts the request, and showAd plays it.
 * The listener passes each lifecycle event to the shared listener held by the superclass, while
 * failures go through handleFailure and then finishLoad. ECPM is read from the SDK ad only after
 * the video download succeeds, the same level is reported back as the winning price when the ad
 * shows, and onBiddingFail reports a loss. The static helpers are accessors that let the anonymous
 * listener reach adTag, unitId, listener and rewardVideoAd, or call handleFailure, finishLoad and
 * applyEcpm, on the enclosing adapter.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * Holds one SDK ad per adapter. rewardVideoAd stays null until loadAd runs, so showAd called
 * before loadAd throws NullPointerException, while onBiddingFail checks for null and skips the SDK
 * call.
 */
public class RewardVideoAdAdapter extends ReflectiveAdLoader {

    /**
     * Replaced on each loadAd call. The callbacks read it through getRewardAd at the time they
     * run, so they use the most recently created SDK ad rather than a reference captured when the
     * listener was built.
     */
    private com.baidu.mobads.sdk.api.RewardVideoAd rewardVideoAd;//激励视频对象

    /**
     * Keeps no state of its own here. Every argument goes to ReflectiveAdLoader, whose context,
     * unitId, adTag and listener fields this class reads later.
     */
    public RewardVideoAdAdapter(Context context, AdLoader2 adLoader, PositionConfigBean.PositionConfigItem positionItem, AdListener3 callback, ViewAdState loaderState, String adTag) {
        super(context, adLoader, positionItem, callback, loaderState, adTag);
    }

    /**
     * 加载广告位
     *
     * @apiNote 支持广告类型：{@link RewardVideoAd }
     * @implNote 支持广告类型：{@link RewardVideoAd }
     */
    @Override
    public void loadAd() {
        // startTime feeds the timing check at the end of the method. The same record-then-compare
        // pattern wraps most method bodies in this class. It prints the elapsed milliseconds only
        // when they exceed the fixed threshold, and it never changes a return value or a call.
        long startTime = System.currentTimeMillis();
        // The SDK ad is created before any configuration. The setters below must run before load()
        // so that the request carries the app sid, user id, extra info and request parameters. The
        // trailing false is passed straight to the SDK constructor.
        rewardVideoAd = new RewardVideoAd(context, unitId, new RewardVideoAd.RewardVideoAdListener() {
            /** 广告获取成功 **/
            @Override
            public void onAdLoaded() {
                // This startTime shadows the outer one, so the elapsed figure covers only this
                // callback. A successful load is only logged here; the adapter tells its listener
                // about success later, in onVideoDownloadSuccess.
                long startTime = System.currentTimeMillis();
                DebugLogger.logInfoPlain(getLoadTag(RewardVideoAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881135L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            /** 广告展示 **/
            @Override
            public void onAdShow() {
                long startTime = System.currentTimeMillis();
                DebugLogger.logInfoPlain(getRequestId(RewardVideoAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // getShowListener and getShowAdListener both return adapter.listener. The null
                // check therefore guards the same object that receives onAdShow.
                if (getShowListener(RewardVideoAdAdapter.this) != null) {
                    getShowAdListener(RewardVideoAdAdapter.this).onAdShow();
                }
                // When the SDK ad exists, its ECPM level is logged together with the loader state
                // message and unitId. The same level is then handed back to biddingSuccess, so a
                // shown ad is reported as a bidding win at its own price.
                if (getRewardAd(RewardVideoAdAdapter.this) != null) {
                    DebugLogger.logDebugChunked(getPlacementId(RewardVideoAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdAdapter.this.getLoaderState().getMessage() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAppSid(RewardVideoAdAdapter.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getRewardAd(RewardVideoAdAdapter.this).getECPMLevel());
                    getRewardAd(RewardVideoAdAdapter.this).biddingSuccess(getRewardAd(RewardVideoAdAdapter.this).getECPMLevel());
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881135L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            /** 广告被点击 **/
            @Override
            public void onAdClick() {
                long startTime = System.currentTimeMillis();
                // The tag comes from getCloseTag, which returns adTag like the other string tag
                // helpers, so every event logs under one tag.
                DebugLogger.logInfoPlain(getCloseTag(RewardVideoAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // getClickAdListener and getCallback read the same listener field. A null listener
                // skips onAdClicked instead of throwing.
                if (getClickAdListener(RewardVideoAdAdapter.this) != null) {
                    getCallback(RewardVideoAdAdapter.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881135L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            /** 广告关闭 **/
            @Override
            public void onAdClose(float playProgress) {
                long startTime = System.currentTimeMillis();
                // The playProgress value from the SDK is not forwarded. The listener only learns
                // that the ad was closed.
                DebugLogger.logInfoPlain(getSlotId(RewardVideoAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getListener(RewardVideoAdAdapter.this) != null) {
                    getCloseListener(RewardVideoAdAdapter.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881135L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            /** 广告播放完成 **/
            @Override
            public void playCompletion() {
                long startTime = System.currentTimeMillis();
                DebugLogger.logInfoPlain(getClickTag(RewardVideoAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The null check uses getAdClickListener, but like getPlayListener it returns
                // adapter.listener. Completion is therefore delivered whenever a listener is set.
                if (getAdClickListener(RewardVideoAdAdapter.this) != null) {
                    getPlayListener(RewardVideoAdAdapter.this).onPlayCompletion();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881135L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            /** 广告跳过 **/
            @Override
            public void onAdSkip(float playProgress) {
                long startTime = System.currentTimeMillis();
                // As on close, the skip progress is dropped before onSkippedVideo is called.
                DebugLogger.logInfoPlain(getAdUnitId(RewardVideoAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getSkipAdListener(RewardVideoAdAdapter.this) != null) {
                    getSkipListener(RewardVideoAdAdapter.this).onSkippedVideo();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881135L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            /** 广告获取失败 **/
            @Override
            public void onAdFailed(String message) {
                long startTime = System.currentTimeMillis();
                // The SDK message is appended to the error log line. handleFailure receives the
                // message before finishLoad runs. The download-failure callback follows the same
                // two-step order.
                DebugLogger.logError(getFailAdTag(RewardVideoAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                RewardVideoAdAdapter.onLoadFailed(RewardVideoAdAdapter.this, message);
                RewardVideoAdAdapter.executeOnLoadFailed(RewardVideoAdAdapter.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881135L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            /** 视频下载完成 **/
            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                DebugLogger.logInfoPlain(getDownloadId(RewardVideoAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // ECPM is applied only while isStateReady() holds. parseRatio converts the SDK
                // ad's ECPM level into a double, and setEcpm boxes it into a Double for applyEcpm.
                // If the state is not ready, this event leaves the price untouched.
                if (isStateReady()) {
                    double parseRatio = parseRatio(getRewardAd(RewardVideoAdAdapter.this).getECPMLevel());
                    setEcpm(RewardVideoAdAdapter.this, parseRatio);
                }
                // The load-success callback fires here rather than in onAdLoaded, so the listener
                // hears about a loaded ad only after the video download finishes. It runs whether
                // or not the ECPM was applied above.
                if (getLoadListener(RewardVideoAdAdapter.this) != null) {
                    getLoadedListener(RewardVideoAdAdapter.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881135L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            /** 广告视频下载失败 **/
            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                DebugLogger.logError(getFailTag(RewardVideoAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // This callback receives no SDK message, so handleFailure gets a decoded constant
                // instead of SDK text.
                RewardVideoAdAdapter.onDownloadFailed(RewardVideoAdAdapter.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                RewardVideoAdAdapter.executeOnDownloadFailed(RewardVideoAdAdapter.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881135L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            /** 奖励验证回调 **/
            @Override
            public void onRewardVerify(boolean verified) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881135L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, false);

        // The app sid is taken from the global config through getLastSyncTime, not from this
        // adapter's unitId, which already went to the constructor.
        rewardVideoAd.setAppSid(SdkFacade.getConfig().getLastSyncTime());
        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        rewardVideoAd.setUserId(getUserId());
        // buildExtraInfo and buildRequestParameters are inherited builders. Their results must be
        // set before load() runs.
        rewardVideoAd.setExtraInfo(buildExtraInfo(true));
        rewardVideoAd.setRequestParameters(buildRequestParameters().build());
        // load() starts the request. Its outcome arrives through the listener callbacks above, not
        // as a return value.
        rewardVideoAd.load();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881129L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 展示广告位
     *
     * @param activity 展示广告位所在的宿主Activity实例
     * @apiNote 支持广告类型：{@link RewardVideoAd }
     * @implNote 支持广告类型：{@link RewardVideoAd }
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Requires a prior loadAd call, because rewardVideoAd is dereferenced without a null
        // check.
        rewardVideoAd.show();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881129L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 重写，兼容百度SDK竞败通知接口
     *
     * @param previousLoader Loader实例
     * @apiNote 支持广告类型：{@link RewardVideoAd }
     * @implNote 支持广告类型：{@link RewardVideoAd }
     */
    @Override
    public void onBiddingFail(AdLoader previousLoader) {
        long startTime = System.currentTimeMillis();
        // The superclass handling runs first, whether or not an SDK ad exists. The SDK loss notice
        // follows only when rewardVideoAd has been created.
        super.onBiddingFail(previousLoader);
        if (rewardVideoAd != null) {
            // The reason text from getRatioText and the map built from previousLoader are logged
            // together with the state message and unitId. They are then passed unchanged to
            // biddingFail.
            String winReason = getRatioText();
            HashMap<String, Object> adInfo = buildLoaderParams(previousLoader);
            DebugLogger.logDebugChunked(adTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getLoaderState().getMessage() + StringDecoder.decode(new byte[]{}, new byte[]{}) + unitId + StringDecoder.decode(new byte[]{}, new byte[]{}) + winReason + StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfo.toString());
            //竞胜失败,调用此接口
            rewardVideoAd.biddingFail(winReason, adInfo);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881129L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 重写，兼容第三方SDK广告状态
     *
     * @return boolean
     * @apiNote 支持广告类型：{@link RewardVideoAd }
     * @implNote 支持广告类型：{@link RewardVideoAd }
     */
    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        // Returns super.isReady() unchanged; only the timing check is added around it.
        boolean ready = super.isReady();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881129L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    /**
     * 聚合第三方SDK，组合所需反射的对象Object
     *
     * @return java.lang.Object
     * @apiNote 通过反射逐层读取SDK广告对象内部字段
     */
    @Override
    public Object getReflectedObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Reads a field of rewardVideoAd by name, then reads a field of that inner object, with
        // both names supplied by StringDecoder. If either field is missing, ReflectUtils throws,
        // and the exception reaches the caller through throws Throwable.
        Object reflectedObject = ReflectUtils.reflect((Object) ReflectUtils.reflect(rewardVideoAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881129L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return reflectedObject;
    }

    /**
     * 聚合第三方SDK，获取广告源类型
     *
     * @return com.talratra.guang.adcore.global.AdSourceType
     * @apiNote 获取广告源类型
     */
    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // Every call returns FULL_VIDEO, whatever the SDK loaded.
        AdSourceType adSourceType = AdSourceType.FULL_VIDEO;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881129L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }

    /**
     * Lets the anonymous listener call finishLoad on the enclosing adapter.
     * executeOnDownloadFailed has the same body; the two differ only in which callback uses them.
     */
    public static void executeOnLoadFailed(final RewardVideoAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        adapter.finishLoad();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881129L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * getSlotId, getPlacementId, getAdUnitId, getRequestId, getDownloadId, getFailTag, getLoadTag,
     * getClickTag, getCloseTag and getFailAdTag all return adapter.adTag. Only the name differs,
     * so the choice of helper does not change the log tag.
     */
    public static String getSlotId(final RewardVideoAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String slotId = adapter.adTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881129L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * Same body as executeOnLoadFailed. It is used by onVideoDownloadFailed after onDownloadFailed
     * has passed on the message.
     */
    public static void executeOnDownloadFailed(final RewardVideoAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        adapter.finishLoad();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881129L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getPlacementId(final RewardVideoAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String placementId = adapter.adTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881129L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    /**
     * Each AdListener3 accessor in this class returns the same adapter.listener field. That is why
     * a null check through one accessor and a call through another still refer to one object.
     */
    public static AdListener3 getListener(final RewardVideoAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881129L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getAdUnitId(final RewardVideoAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String adUnitId = adapter.adTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881129L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adUnitId;
    }

    public static AdListener3 getCallback(final RewardVideoAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881129L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the field value at call time. A null result means loadAd has not yet assigned an SDK
     * ad to this adapter.
     */
    public static RewardVideoAd getRewardAd(final RewardVideoAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        RewardVideoAd ad = adapter.rewardVideoAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881129L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    public static AdListener3 getAdClickListener(final RewardVideoAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881129L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getRequestId(final RewardVideoAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String requestId = adapter.adTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881129L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return requestId;
    }

    public static AdListener3 getShowListener(final RewardVideoAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881129L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener3 getLoadListener(final RewardVideoAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881129L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getDownloadId(final RewardVideoAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String downloadId = adapter.adTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881129L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return downloadId;
    }

    public static AdListener3 getSkipListener(final RewardVideoAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881129L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getFailTag(final RewardVideoAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String tag = adapter.adTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881129L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Forwards the message to handleFailure. onDownloadFailed has the same body, so both failure
     * paths share one handler in the superclass.
     */
    public static void onLoadFailed(final RewardVideoAdAdapter adapter, final java.lang.String message) {
        long startTime = System.currentTimeMillis();
        adapter.handleFailure(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881129L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getLoadTag(final RewardVideoAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String tag = adapter.adTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881129L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener3 getCloseListener(final RewardVideoAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881129L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static void onDownloadFailed(final RewardVideoAdAdapter adapter, final java.lang.String message) {
        long startTime = System.currentTimeMillis();
        adapter.handleFailure(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881129L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener3 getShowAdListener(final RewardVideoAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881129L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener3 getClickAdListener(final RewardVideoAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881129L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener3 getSkipAdListener(final RewardVideoAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881129L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getClickTag(final RewardVideoAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String clickTag = adapter.adTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881129L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return clickTag;
    }

    /**
     * Returns unitId. The value passed to setAppSid in loadAd comes from the config instead.
     */
    public static String getAppSid(final RewardVideoAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String appSid = adapter.unitId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881129L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appSid;
    }

    public static AdListener3 getLoadedListener(final RewardVideoAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881129L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getCloseTag(final RewardVideoAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String closeTag = adapter.adTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881129L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return closeTag;
    }

    public static AdListener3 getPlayListener(final RewardVideoAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881129L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getFailAdTag(final RewardVideoAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String tag = adapter.adTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881129L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Takes a boxed Double, so the primitive from parseRatio is autoboxed at the call site. The
     * value is passed unchanged to applyEcpm.
     */
    public static void setEcpm(final RewardVideoAdAdapter adapter, final Double ecpm) {
        long startTime = System.currentTimeMillis();
        adapter.applyEcpm(ecpm);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881129L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
