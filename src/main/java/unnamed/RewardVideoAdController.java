/*
 * Loads and shows one rewarded video ad through KsAdSDK for a single ad position, and relays the
 * SDK's load and playback callbacks to the listener, statistics object and log tag held by the
 * superclass. loadAd hands requestRewardAd to runWhenReady. A successful load stores the first
 * returned ad in rewardVideoAd, which showAd requires before it does anything. The anonymous SDK
 * callbacks reach the inherited state through the static accessors, many of which return the same
 * field under different names. showAd registers positionKey and eventTags with ActivityTracker2,
 * and the play-start and play-error callbacks release that same key.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.KsExtraRewardType;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 快手激励视频广告
 */
public class RewardVideoAdController extends KsBiddingAd {

    /**
     * Null until onRewardVideoAdLoad stores the first ad of a successful load. showAd does nothing
     * while it is null, and getMediaExtraInfo dereferences it without a check.
     */
    private KsRewardVideoAd rewardVideoAd;

    /**
     * Key under which showAd registers tracking rules with ActivityTracker2. The play-start and
     * play-error callbacks later pass the same key to releaseActivity, and it is never reassigned
     * after construction.
     */
    private String positionKey;
    /**
     * Tags registered together with positionKey in showAd. The constructor fills the list with
     * exactly one entry.
     */
    private ArrayList<String> eventTags;

    public RewardVideoAdController(Context context, AdLoader2 adPolicy, PositionConfigBean.PositionConfigItem configItem, AdListener3 listener, ViewAdState adState, String logTag) {
        super(context, adPolicy, configItem, listener, adState, logTag);

        // The key joins a decoded prefix, the position type from the config item and this object's
        // hashCode(). Controllers for the same position type therefore get different keys whenever
        // their hash codes differ.
        positionKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + configItem.getAdPositionType() + hashCode();
        eventTags = new ArrayList<>();
        eventTags.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the inherited statistics object. getTracker, getStatsSink, getMetricsSink and
     * getRewardCallback read the same field, so all five hand back the same instance.
     */
    public static AdPositionConfig getReporter(RewardVideoAdController rewardVideoAdController) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionConfig adPositionConfig = rewardVideoAdController.statistics;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionConfig;
    }

    /**
     * Returns the inherited logTag. getTraceTag, getSkipTag, getClickTag, getVerifyTag,
     * getEventTag, getSceneTag, getVerifyTagKey, getPlayTag, getEndTag and getLogTag read this
     * same field, so every callback logs under one tag.
     */
    public static String getDismissTag(RewardVideoAdController rewardVideoAdController) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdController.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Reads rewardVideoAd, which is null until a load succeeds. The load callback calls it only
     * after setRewardVideoAd has stored the ad.
     */
    public static KsRewardVideoAd getRewardVideoAd(RewardVideoAdController rewardVideoAdController) {
        long currentTimeMillis = System.currentTimeMillis();
        KsRewardVideoAd ksRewardVideoAd = rewardVideoAdController.rewardVideoAd;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ksRewardVideoAd;
    }

    /**
     * Returns the inherited listener. Every accessor here that returns AdListener3 reads this same
     * field, so a null check made through one accessor guards a call made through another.
     */
    public static AdListener3 getListener(RewardVideoAdController rewardVideoAdController) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adListener3 = rewardVideoAdController.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    /**
     * onError in requestRewardAd logs its failure line under this tag.
     */
    public static String getTraceTag(RewardVideoAdController rewardVideoAdController) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdController.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Stores the ad and returns the same reference. The load callback ignores the returned value.
     */
    public static KsRewardVideoAd setRewardVideoAd(RewardVideoAdController rewardVideoAdController, KsRewardVideoAd ksRewardVideoAd) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAdController.rewardVideoAd = ksRewardVideoAd;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ksRewardVideoAd;
    }

    /**
     * onVideoSkipToEnd logs under this tag.
     */
    public static String getSkipTag(RewardVideoAdController rewardVideoAdController) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdController.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * onVideoPlayStart reads getNote2 from statistics through this accessor.
     */
    public static AdPositionConfig getTracker(RewardVideoAdController rewardVideoAdController) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionConfig adPositionConfig = rewardVideoAdController.statistics;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionConfig;
    }

    /**
     * Unlike the tag accessors, this returns positionKey. The play-start and play-error callbacks
     * use it to release the tracker entry that showAd registered.
     */
    public static String getPositionKey(RewardVideoAdController rewardVideoAdController) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdController.positionKey;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * onVideoPlayStart writes the setOverride result into statistics through this accessor.
     */
    public static AdPositionConfig getStatsSink(RewardVideoAdController rewardVideoAdController) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionConfig adPositionConfig = rewardVideoAdController.statistics;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionConfig;
    }

    /**
     * Forwards to the inherited markShowFailed. Its one caller in this class is onVideoPlayError,
     * which runs during playback rather than loading.
     */
    public static void notifyLoadError(RewardVideoAdController rewardVideoAdController, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAdController.markShowFailed(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * onVideoPlayStart stores the releaseActivity result with setPinned through this accessor.
     */
    public static AdPositionConfig getMetricsSink(RewardVideoAdController rewardVideoAdController) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionConfig adPositionConfig = rewardVideoAdController.statistics;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionConfig;
    }

    public static AdListener3 getPlayListener(RewardVideoAdController rewardVideoAdController) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adListener3 = rewardVideoAdController.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    /**
     * Forwards to the inherited release(). onRewardVideoAdLoad calls it when the result list holds
     * no usable ad.
     */
    public static void notifyNoAd(RewardVideoAdController rewardVideoAdController) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAdController.release();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Used as the null check on listener in onRewardVideoAdLoad before onAdLoaded is called.
     */
    public static AdListener3 getAdCallback(RewardVideoAdController rewardVideoAdController) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adListener3 = rewardVideoAdController.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    public static AdListener3 getDelegate(RewardVideoAdController rewardVideoAdController) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adListener3 = rewardVideoAdController.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    public static String getClickTag(RewardVideoAdController rewardVideoAdController) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdController.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdListener3 getHandler(RewardVideoAdController rewardVideoAdController) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adListener3 = rewardVideoAdController.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    public static AdListener3 getObserver(RewardVideoAdController rewardVideoAdController) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adListener3 = rewardVideoAdController.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    /**
     * Returns statistics, not a listener. onPageDismiss sets its flag through it.
     */
    public static AdPositionConfig getRewardCallback(RewardVideoAdController rewardVideoAdController) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionConfig adPositionConfig = rewardVideoAdController.statistics;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionConfig;
    }

    /**
     * Forwards to release(), the same as notifyNoAd. onError calls it before reporting the load
     * failure.
     */
    public static void notifyPlayFinished(RewardVideoAdController rewardVideoAdController) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAdController.release();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener3 getCloseListener(RewardVideoAdController rewardVideoAdController) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adListener3 = rewardVideoAdController.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    public static AdListener3 getSkipListener(RewardVideoAdController rewardVideoAdController) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adListener3 = rewardVideoAdController.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    public static AdListener3 getVerifyListener(RewardVideoAdController rewardVideoAdController) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adListener3 = rewardVideoAdController.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    public static AdListener3 getRewardListener(RewardVideoAdController rewardVideoAdController) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adListener3 = rewardVideoAdController.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    public static String getVerifyTag(RewardVideoAdController rewardVideoAdController) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdController.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Forwards to the inherited notifyLoadFailed, the same as notifyLoadFailure. onError uses this
     * one, and the empty-result path uses the other.
     */
    public static void notifyPlayError(RewardVideoAdController rewardVideoAdController, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAdController.notifyLoadFailed(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * onPageDismiss calls onAdClosed through this accessor, after onPageDismissed.
     */
    public static AdListener3 getCloseCallback(RewardVideoAdController rewardVideoAdController) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adListener3 = rewardVideoAdController.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    /**
     * 加载广告
     */
    private void requestRewardAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // Issues the request with the scene built by createSceneBuilder(). The outcome arrives
        // only through the listener below, never as a return value, so rewardVideoAd is set only
        // inside onRewardVideoAdLoad.
        KsAdSDK.getLoadManager().loadRewardVideoAd(createSceneBuilder().build(), new KsLoadManager.RewardVideoAdListener() {
            // On load failure the controller is released first. Then notifyLoadFailed receives a
            // message holding both the SDK error code and its text, so listeners get both values
            // in one string.
            @Override
            public void onError(int i, String str) {
                long currentTimeMillis = System.currentTimeMillis();
                DebugLogger.logError(RewardVideoAdController.getTraceTag(RewardVideoAdController.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                RewardVideoAdController.notifyPlayFinished(RewardVideoAdController.this);
                RewardVideoAdController.notifyPlayError(RewardVideoAdController.this, i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712042880985L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Only the first ad in the list is used, and any further entries are ignored. Its
            // extra info is reported before onAdLoaded fires, so the listener hears of the load
            // only after the ad is stored and reported.
            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                long currentTimeMillis = System.currentTimeMillis();
                DebugLogger.logError(RewardVideoAdController.getLogTag(RewardVideoAdController.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null list, an empty list and a null first entry are all treated as no fill.
                // Each leads to release() and then notifyLoadFailed, and onAdLoaded is never
                // called.
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    RewardVideoAdController.setRewardVideoAd(RewardVideoAdController.this, list.get(0));
                    RewardVideoAdController rewardVideoAdController = RewardVideoAdController.this;
                    // This is the SDK ad's own getMediaExtraInfo, not the reflective override
                    // defined later in this class.
                    rewardVideoAdController.reportExtras(RewardVideoAdController.getRewardVideoAd(rewardVideoAdController).getMediaExtraInfo());
                    // getAdCallback and getSkipListener both return listener, so this check guards
                    // the onAdLoaded call. With a null listener, a successful load is stored and
                    // reported but nobody is told.
                    if (RewardVideoAdController.getAdCallback(RewardVideoAdController.this) != null) {
                        RewardVideoAdController.getSkipListener(RewardVideoAdController.this).onAdLoaded();
                    }
                } else {
                    RewardVideoAdController.notifyNoAd(RewardVideoAdController.this);
                    RewardVideoAdController.notifyLoadFailure(RewardVideoAdController.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712042880985L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The SDK's batch-result callback is left empty. Loading outcomes depend entirely on
            // onError and onRewardVideoAdLoad.
            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712042880985L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * onVideoPlayEnd uses this as its null check on listener before calling onVideoEnd through
     * getPlayListener.
     */
    public static AdListener3 getEndListener(RewardVideoAdController rewardVideoAdController) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adListener3 = rewardVideoAdController.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    public static String getEventTag(RewardVideoAdController rewardVideoAdController) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdController.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getSceneTag(RewardVideoAdController rewardVideoAdController) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdController.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getVerifyTagKey(RewardVideoAdController rewardVideoAdController) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdController.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getPlayTag(RewardVideoAdController rewardVideoAdController) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdController.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getEndTag(RewardVideoAdController rewardVideoAdController) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdController.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * onRewardVideoAdLoad logs its success line under this tag.
     */
    public static String getLogTag(RewardVideoAdController rewardVideoAdController) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdController.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdListener3 getSkipCallback(RewardVideoAdController rewardVideoAdController) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adListener3 = rewardVideoAdController.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    public static AdListener3 getSkipTarget(RewardVideoAdController rewardVideoAdController) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adListener3 = rewardVideoAdController.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    /**
     * Called when the SDK reports a load but no usable ad came back. release() has already run
     * through notifyNoAd by then.
     */
    public static void notifyLoadFailure(RewardVideoAdController rewardVideoAdController, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAdController.notifyLoadFailed(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * onAdClicked calls onAdClicked on the listener through this accessor, after
     * getClickDelegate's null check.
     */
    public static AdListener3 getClickListener(RewardVideoAdController rewardVideoAdController) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adListener3 = rewardVideoAdController.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    public static AdListener3 getClickDelegate(RewardVideoAdController rewardVideoAdController) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adListener3 = rewardVideoAdController.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    public static AdListener3 getRewardTarget(RewardVideoAdController rewardVideoAdController) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adListener3 = rewardVideoAdController.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    public static AdListener3 getRewardDelegate(RewardVideoAdController rewardVideoAdController) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adListener3 = rewardVideoAdController.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    /**
     * Reports a playback error to the listener. An AdListener2 receives the code and message
     * wrapped in an IdNameItem, any other AdListener3 gets the no-argument onError, and a null
     * listener means nothing is reported. For example, code 5 reaches an AdListener2 as
     * IdNameItem(5, message).
     */
    public void onPlayError(int i, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.listener != null) {
            if (this.listener instanceof AdListener2) {
                ((AdListener2) this.listener).onError(new IdNameItem(i, str));
            } else {
                this.listener.onError();
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The request is handed to the inherited runWhenReady as a lambda instead of being called
     * directly. When the SDK load actually starts is therefore governed by that method, not by
     * loadAd returning.
     */
    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        runWhenReady(() -> requestRewardAd());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads a field of the loaded ad's runtime class by reflection and returns it cast to AdInfo.
     * getDeclaredField searches only that exact class, not its superclasses, so it throws
     * NoSuchFieldException if the field is declared elsewhere. A null rewardVideoAd before any
     * load gives a NullPointerException, and a value of another type gives a ClassCastException.
     * All of these propagate through the throws Throwable clause.
     */
    @Override
    public Object getMediaExtraInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        Field declaredField = rewardVideoAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Without setAccessible, get would throw IllegalAccessException for a non-public field.
        declaredField.setAccessible(true);
        Object obj = (AdInfo) declaredField.get(rewardVideoAd);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return obj;
    }

    /**
     * Shows the stored ad only when one is loaded, the SDK still reports it enabled, and an
     * activity is given. Otherwise the call returns without notifying anyone, so a caller cannot
     * tell the show was skipped. The interaction listener is attached before showRewardVideoAd is
     * called.
     */
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (rewardVideoAd != null && rewardVideoAd.isAdEnable() && activity != null) {
            rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                // Records in statistics whether ActivityTracker2 reports the same position, then
                // tells the listener. Both steps sit inside the null check on listener, so with no
                // listener the flag is not set either.
                @Override
                public void onAdClicked() {
                    long currentTimeMillis = System.currentTimeMillis();
                    DebugLogger.logInfoPlain(RewardVideoAdController.getClickTag(RewardVideoAdController.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (RewardVideoAdController.getClickDelegate(RewardVideoAdController.this) != null) {
                        RewardVideoAdController.getReporter(RewardVideoAdController.this).setFlag(ActivityTracker2.getInstance().isSamePosition());
                        RewardVideoAdController.getClickListener(RewardVideoAdController.this).onAdClicked();
                    }
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1712042880985L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Only extra-reward type 1 is forwarded, as an AdEvent2, and only when the
                // listener is an AdListener2. Any other type is only logged as a warning, and type
                // 1 with a plain AdListener3 produces nothing.
                @Override
                public void onExtraRewardVerify(@KsExtraRewardType int i) {
                    long currentTimeMillis = System.currentTimeMillis();
                    DebugLogger.logInfoPlain(RewardVideoAdController.getEventTag(RewardVideoAdController.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
                    if (i == 1) {
                        // getVerifyListener, getRewardDelegate and getListener all read listener,
                        // so the null check and instanceof test here cover the cast on the next
                        // line.
                        if (RewardVideoAdController.getVerifyListener(RewardVideoAdController.this) != null && (RewardVideoAdController.getRewardDelegate(RewardVideoAdController.this) instanceof AdListener2)) {
                            ((AdListener2) RewardVideoAdController.getListener(RewardVideoAdController.this)).onAdEvent(new AdEvent2());
                        }
                    } else {
                        DebugLogger.logWarn(RewardVideoAdController.getVerifyTag(RewardVideoAdController.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1712042880986L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // When the ad page closes, the same statistics flag as in onAdClicked is set. Then
                // the listener gets onPageDismissed before onAdClosed, in that order.
                @Override
                public void onPageDismiss() {
                    long currentTimeMillis = System.currentTimeMillis();
                    DebugLogger.logInfoPlain(RewardVideoAdController.getDismissTag(RewardVideoAdController.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (RewardVideoAdController.getHandler(RewardVideoAdController.this) != null) {
                        RewardVideoAdController.getRewardCallback(RewardVideoAdController.this).setFlag(ActivityTracker2.getInstance().isSamePosition());
                        RewardVideoAdController.getDelegate(RewardVideoAdController.this).onPageDismissed();
                        RewardVideoAdController.getCloseCallback(RewardVideoAdController.this).onAdClosed();
                    }
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1712042880985L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Step-wise reward progress is ignored. Only onRewardVerify grants the reward to
                // the listener.
                @Override
                public void onRewardStepVerify(int i, int i2) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1712042880986L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // The SDK has verified the reward, so onRewarded is forwarded whenever a listener
                // exists.
                @Override
                public void onRewardVerify() {
                    long currentTimeMillis = System.currentTimeMillis();
                    DebugLogger.logInfoPlain(RewardVideoAdController.getVerifyTagKey(RewardVideoAdController.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (RewardVideoAdController.getRewardListener(RewardVideoAdController.this) != null) {
                        RewardVideoAdController.getRewardTarget(RewardVideoAdController.this).onRewarded();
                    }
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1712042880986L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Forwards onVideoEnd. This is separate from onVideoSkipToEnd, which reports a
                // skip instead.
                @Override
                public void onVideoPlayEnd() {
                    long currentTimeMillis = System.currentTimeMillis();
                    DebugLogger.logInfoPlain(RewardVideoAdController.getEndTag(RewardVideoAdController.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (RewardVideoAdController.getEndListener(RewardVideoAdController.this) != null) {
                        RewardVideoAdController.getPlayListener(RewardVideoAdController.this).onVideoEnd();
                    }
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1712042880986L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // On a playback failure, the tracker entry for positionKey is released, both codes
                // are logged, and the show is marked failed with a message built from both codes.
                // The listener is then told through onPlayError with the first code and a message
                // ending in the second. For example, codes 3 and 9 reach an AdListener2 as
                // IdNameItem with code 3 and a message ending in 9.
                @Override
                public void onVideoPlayError(int i, int i2) {
                    long currentTimeMillis = System.currentTimeMillis();
                    ActivityTracker2.getInstance().releaseActivity(RewardVideoAdController.getPositionKey(RewardVideoAdController.this));
                    DebugLogger.logInfoPlain(RewardVideoAdController.getSceneTag(RewardVideoAdController.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + i2);
                    RewardVideoAdController.notifyLoadError(RewardVideoAdController.this, i + StringDecoder.decode(new byte[]{}, new byte[]{}) + i2);
                    RewardVideoAdController.this.onPlayError(i, StringDecoder.decode(new byte[]{}, new byte[]{}) + i2);
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1712042880986L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // The result of releaseActivity for positionKey is stored with setPinned. Whether
                // tagAlreadyAdded finds the getNote2 value of statistics is stored with
                // setOverride. Both happen before onVideoStart, so statistics already hold these
                // values when the listener runs.
                @Override
                public void onVideoPlayStart() {
                    long currentTimeMillis = System.currentTimeMillis();
                    DebugLogger.logInfoPlain(RewardVideoAdController.getPlayTag(RewardVideoAdController.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    boolean releaseActivity = ActivityTracker2.getInstance().releaseActivity(RewardVideoAdController.getPositionKey(RewardVideoAdController.this));
                    RewardVideoAdController.getMetricsSink(RewardVideoAdController.this).setPinned(releaseActivity);
                    boolean tagAlreadyAdded = ActivityTracker2.getInstance().tagAlreadyAdded(StringDecoder.decode(new byte[]{}, new byte[]{}), RewardVideoAdController.getTracker(RewardVideoAdController.this).getNote2());
                    RewardVideoAdController.getStatsSink(RewardVideoAdController.this).setOverride(tagAlreadyAdded);
                    if (RewardVideoAdController.getCloseListener(RewardVideoAdController.this) != null) {
                        RewardVideoAdController.getObserver(RewardVideoAdController.this).onVideoStart();
                    }
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1712042880986L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // The skip position j is not used, and the listener only receives onSkippedVideo.
                @Override
                public void onVideoSkipToEnd(long j) {
                    long currentTimeMillis = System.currentTimeMillis();
                    DebugLogger.logInfoPlain(RewardVideoAdController.getSkipTag(RewardVideoAdController.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (RewardVideoAdController.getSkipCallback(RewardVideoAdController.this) != null) {
                        RewardVideoAdController.getSkipTarget(RewardVideoAdController.this).onSkippedVideo();
                    }
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1712042880986L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // Every show uses portrait playback, since showLandscape(false) is set
            // unconditionally.
            KsVideoPlayConfig build = new KsVideoPlayConfig.Builder().showLandscape(false).build();
            // sound mode 0 leaves the default, 1 mutes the video
            if (muteMode != 0) {
                // Any non-zero value other than 1 turns sound on explicitly. For example, muteMode
                // 2 gives setVideoSoundEnable(true) and muteMode 1 gives false.
                build.setVideoSoundEnable(muteMode != 1);
            }
            // Rules for positionKey are registered before the ad is shown, because the start and
            // error callbacks later release that same key.
            ActivityTracker2.getInstance().addRules(positionKey, eventTags);
            // The show call comes last, after the interaction listener, play config and tracker
            // rules are all in place.
            rewardVideoAd.showRewardVideoAd(activity, build);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns true, whether or not an ad has loaded. showAd performs its own checks on
     * rewardVideoAd.
     */
    @Override
    public boolean isDisplayable() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Always returns true regardless of load state, so a caller cannot learn from it whether
     * rewardVideoAd is set.
     */
    @Override
    public boolean isCached() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880986L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
