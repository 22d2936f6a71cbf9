/*
 * Adapts the Baidu SDK's RewardVideoAd to the ad loader framework as a reward video source that
 * takes part in bidding. loadAd creates the SDK object with an anonymous listener, configures it
 * and starts the request. The SDK then drives the flow through that listener. Its callbacks log
 * each event and forward it to the inherited adListener. On failure they call reportLoadFailure
 * and then onLoadFailed. After a successful load, the SDK's eCPM level is parsed and stored
 * through updateEcpm when the loader is in the ready state. showAd and onBidLoss act on the same
 * SDK object, so loadAd must run before either has an effect. The static accessors only read
 * inherited fields or forward to inherited methods, which lets the anonymous listener reach them.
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
 * Relies on fields inherited from ReflectiveAdLoader: context and unitId feed the SDK constructor,
 * while adListener, logTag and slotId are read through the static accessors below.
 */
public class RewardVideoAdapter extends ReflectiveAdLoader {

    /**
     * Null until loadAd assigns it. showAd dereferences it directly, while onBidLoss and onAdShow
     * check it for null first. Each loadAd call replaces it with a new SDK object and a new
     * listener.
     */
    private RewardVideoAd rewardVideoAd;

    /**
     * Forwards the message to the inherited reportLoadFailure. onAdFailed calls it with the SDK's
     * error text just before releaseAd, so the failure is reported before onLoadFailed runs.
     */
    public static void reportFailure(RewardVideoAdapter rewardVideoAdapter, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAdapter.reportLoadFailure(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881123L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the inherited adListener. onAdSkip calls onSkippedVideo on it after checking the
     * same field through getSkipListener.
     */
    public static AdListener3 getAdListener(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adCallback = rewardVideoAdapter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881123L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    /**
     * Returns the inherited logTag, the tag onAdFailed logs its error under. Every accessor here
     * whose name ends in Tag reads this one field, so all callbacks log under the same tag.
     */
    public static String getLogTag(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881123L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Same field as getLogTag; it tags the first log line in onAdLoaded.
     */
    public static String getTraceTag(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881123L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the SDK object, which is null before loadAd. onAdShow checks it for null, but
     * onAdLoaded calls getECPMLevel on it directly, since that callback comes from the listener
     * this object was built with.
     */
    public static RewardVideoAd getRewardVideoAd(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        RewardVideoAd rewardVideoAd = rewardVideoAdapter.rewardVideoAd;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881123L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rewardVideoAd;
    }

    /**
     * Used by onRewardVerify to log the verification flag, whatever its value.
     */
    public static String getSkipTag(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881123L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Despite its name, supplies the tag for the close log in onAdClose.
     */
    public static String getDownloadTag(RewardVideoAdapter rewardVideoAdapterVar) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapterVar.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881123L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adListener. onAdShow calls onAdShowed on it after a null check made through
     * getCloseListener, which reads the same field.
     */
    public static AdListener3 getClickListener(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 AdCallback2 = rewardVideoAdapter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881123L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return AdCallback2;
    }

    /**
     * Returns adListener; it serves only as the null check in onAdSkip.
     */
    public static AdListener3 getSkipListener(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 AdCallback2 = rewardVideoAdapter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881123L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return AdCallback2;
    }

    /**
     * Returns adListener. playCompletion calls onVideoComplete on it after checking
     * getPlayListener.
     */
    public static AdListener3 getCompletionListener(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 AdCallback2 = rewardVideoAdapter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881123L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return AdCallback2;
    }

    /**
     * Tag for the only action in onVideoDownloadSuccess, a log line.
     */
    public static String getVideoTag(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881123L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Tag for the debug line in onAdShow that records the source message, slot id and eCPM level.
     */
    public static String getShowTag(RewardVideoAdapter rewardVideoAdapterVar) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapterVar.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881123L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Tag for the extra log line that is written only when the reward is verified.
     */
    public static String getRewardTag(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881123L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adListener and acts as the null check in onRewardVerify. When it is null, neither
     * onReward nor onRewardFailed is reached.
     */
    public static AdListener3 getLoadListener(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 AdCallback2 = rewardVideoAdapter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881123L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return AdCallback2;
    }

    /**
     * Returns adListener. onRewardVerify tests it with instanceof AdListener2, then casts the
     * value from a second call; both calls read the same field.
     */
    public static AdListener3 getShowListener(RewardVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener = adapter.adListener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712042881123L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Forwards to reportLoadFailure just as reportFailure does. It is used by
     * onVideoDownloadFailed, which passes a fixed message instead of SDK text.
     */
    public static void failLoadWithMessage(RewardVideoAdapter rewardVideoAdapter, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAdapter.reportLoadFailure(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881123L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Null check in onAdShow before onAdShowed is called.
     */
    public static AdListener3 getCloseListener(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 AdCallback2 = rewardVideoAdapter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881123L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return AdCallback2;
    }

    /**
     * Null check in playCompletion.
     */
    public static AdListener3 getPlayListener(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 AdCallback2 = rewardVideoAdapter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881123L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return AdCallback2;
    }

    /**
     * Receives onAdCloseStart in onAdClose, which sends it before onAdClosed.
     */
    public static AdListener3 getLoadedListener(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 AdCallback2 = rewardVideoAdapter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881123L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return AdCallback2;
    }

    /**
     * Tag for the click log in onAdClick.
     */
    public static String getClickTag(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881123L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Only calls the inherited onLoadFailed; the SDK object stays in rewardVideoAd.
     * onVideoDownloadFailed calls it after failLoadWithMessage.
     */
    public static void destroyAd(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAdapter.onLoadFailed();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881123L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Tag for the log line at the start of onAdShow.
     */
    public static String getCloseTag(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881123L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Receives onReward when onRewardVerify gets true.
     */
    public static AdListener3 getRewardListener(RewardVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener = adapter.adListener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712042881123L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Null check in onAdClick; getClickedTarget then reads the same field for the call.
     */
    public static AdListener3 getClickCallback(RewardVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener = adapter.adListener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712042881123L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Receives onAdClicked from onAdClick.
     */
    public static AdListener3 getClickedTarget(RewardVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener = adapter.adListener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712042881123L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Receives onAdClosed, the second of the two close notifications.
     */
    public static AdListener3 getClosedTarget(RewardVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener = adapter.adListener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712042881123L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Tag for the skip log in onAdSkip.
     */
    public static String getSkipLogTag(RewardVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String tag = adapter.logTag;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712042881123L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Tag for the completion log in playCompletion.
     */
    public static String getPlacementTag(RewardVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String tag = adapter.logTag;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712042881123L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Same body as destroyAd: it calls onLoadFailed. onAdFailed uses it after reportFailure.
     */
    public static void releaseAd(RewardVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        adapter.onLoadFailed();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712042881123L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Null check in onAdLoaded. It runs even when isStateReady is false, so listeners hear about
     * the load without an eCPM update.
     */
    public static AdListener3 getLoadedCallback(RewardVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener = adapter.adListener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712042881123L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Null check in onAdClose; it guards both close notifications together.
     */
    public static AdListener3 getCloseCallback(RewardVideoAdapter rewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 AdCallback2 = rewardVideoAdapter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881123L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return AdCallback2;
    }

    /**
     * Receives onAdLoaded after any eCPM update, so the stored price is already set when the
     * listener is told.
     */
    public static AdListener3 getLoadedHandler(RewardVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener = adapter.adListener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712042881123L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Tag for the error logged when the video download fails.
     */
    public static String getFailTag(RewardVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String tag = adapter.logTag;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712042881123L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Passes the parsed eCPM to the inherited updateEcpm. The primitive double that onAdLoaded
     * gets from parseRatio is boxed into this Double parameter at the call.
     */
    public static void reportEcpm(RewardVideoAdapter adapter, Double ecpm) {
        long startTime = System.currentTimeMillis();
        adapter.updateEcpm(ecpm);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712042881123L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the inherited slotId, which appears only in the onAdShow debug line. The SDK request
     * itself is built with unitId.
     */
    public static String getSlotId(RewardVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String slotId = adapter.slotId;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712042881123L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * Passes all six arguments to the superclass unchanged; no SDK object exists until loadAd
     * runs.
     */
    public RewardVideoAdapter(Context context, AdLoader2 AdPolicy2, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 AdCallback2, ViewAdState AdConfig2, String str) {
        super(context, AdPolicy2, positionConfigItem, AdCallback2, AdConfig2, str);
    }

    /**
     * Builds the SDK request and starts it. The constructor receives the context, unitId and a
     * listener that closes over this adapter. The assignment is parenthesised so that setAppSid is
     * chained onto the new object in the same expression that stores it in rewardVideoAd. The
     * following setters add the user id, extra info from buildExtraInfo(true) and the built
     * request parameters.
     */
    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        (this.rewardVideoAd = new RewardVideoAd(this.context, this.unitId, new RewardVideoAd.RewardVideoAdListener() {
            // Each callback reads adListener through two accessors, one for the null check and one
            // for the call. Both return the same field, so the check guards the call.
            @Override
            public void onAdClick() {
                long currentTimeMillis = System.currentTimeMillis();
                DebugLogger.logInfoPlain(RewardVideoAdapter.getClickTag(RewardVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (RewardVideoAdapter.getClickCallback(RewardVideoAdapter.this) != null) {
                    RewardVideoAdapter.getClickedTarget(RewardVideoAdapter.this).onAdClicked();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712042881137L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Sends onAdCloseStart and then onAdClosed to the same listener; both are skipped
            // together when no listener is set.
            @Override
            public void onAdClose(float f) {
                long currentTimeMillis = System.currentTimeMillis();
                DebugLogger.logInfoPlain(RewardVideoAdapter.getDownloadTag(RewardVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (RewardVideoAdapter.getCloseCallback(RewardVideoAdapter.this) != null) {
                    RewardVideoAdapter.getLoadedListener(RewardVideoAdapter.this).onAdCloseStart();
                    RewardVideoAdapter.getClosedTarget(RewardVideoAdapter.this).onAdClosed();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712042881137L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Error path from the SDK. It logs the SDK's message after a fixed prefix, reports the
            // message through reportLoadFailure and then calls onLoadFailed. The listener receives
            // no direct notification here.
            @Override
            public void onAdFailed(String str) {
                long currentTimeMillis = System.currentTimeMillis();
                DebugLogger.logError(RewardVideoAdapter.getLogTag(RewardVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                RewardVideoAdapter.reportFailure(RewardVideoAdapter.this, str);
                RewardVideoAdapter.releaseAd(RewardVideoAdapter.this);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712042881137L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Records the price before notifying anyone. When isStateReady is true, the SDK's eCPM
            // level is converted with parseRatio and stored through updateEcpm. The listener's
            // onAdLoaded follows whatever the state check returned.
            @Override
            public void onAdLoaded() {
                long currentTimeMillis = System.currentTimeMillis();
                DebugLogger.logInfoPlain(RewardVideoAdapter.getTraceTag(RewardVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (RewardVideoAdapter.this.isStateReady()) {
                    RewardVideoAdapter adapter = RewardVideoAdapter.this;
                    double ecpm = adapter.parseRatio(RewardVideoAdapter.getRewardVideoAd(adapter).getECPMLevel());
                    RewardVideoAdapter.reportEcpm(RewardVideoAdapter.this, ecpm);
                }
                if (RewardVideoAdapter.getLoadedCallback(RewardVideoAdapter.this) != null) {
                    RewardVideoAdapter.getLoadedHandler(RewardVideoAdapter.this).onAdLoaded();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712042881137L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Notifies onAdShowed first. Then, if the SDK object exists, it logs the source, slot
            // and eCPM and calls biddingSuccess with the ad's own eCPM level. The win is thus
            // reported to the SDK at show time, at the price the SDK itself supplied.
            @Override
            public void onAdShow() {
                long currentTimeMillis = System.currentTimeMillis();
                DebugLogger.logInfoPlain(RewardVideoAdapter.getCloseTag(RewardVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (RewardVideoAdapter.getCloseListener(RewardVideoAdapter.this) != null) {
                    RewardVideoAdapter.getClickListener(RewardVideoAdapter.this).onAdShowed();
                }
                if (RewardVideoAdapter.getRewardVideoAd(RewardVideoAdapter.this) != null) {
                    DebugLogger.logDebugChunked(RewardVideoAdapter.getShowTag(RewardVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdapter.this.getAdSource().getMessage() + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdapter.getSlotId(RewardVideoAdapter.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdapter.getRewardVideoAd(RewardVideoAdapter.this).getECPMLevel());
                    RewardVideoAdapter.getRewardVideoAd(RewardVideoAdapter.this).biddingSuccess(RewardVideoAdapter.getRewardVideoAd(RewardVideoAdapter.this).getECPMLevel());
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712042881137L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Forwards the skip as onSkippedVideo when a listener is set.
            @Override
            public void onAdSkip(float f) {
                long currentTimeMillis = System.currentTimeMillis();
                DebugLogger.logInfoPlain(RewardVideoAdapter.getSkipLogTag(RewardVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (RewardVideoAdapter.getSkipListener(RewardVideoAdapter.this) != null) {
                    RewardVideoAdapter.getAdListener(RewardVideoAdapter.this).onSkippedVideo();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712042881137L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The flag decides the outcome. True sends onReward. False sends onRewardFailed with
            // code -500, but only when the listener is an AdListener2; any other listener type
            // receives nothing. The flag is logged first, even when no listener is set.
            @Override
            public void onRewardVerify(boolean z) {
                long currentTimeMillis = System.currentTimeMillis();
                DebugLogger.logInfoPlain(RewardVideoAdapter.getSkipTag(RewardVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + z);
                if (RewardVideoAdapter.getLoadListener(RewardVideoAdapter.this) != null) {
                    if (z) {
                        DebugLogger.logInfoPlain(RewardVideoAdapter.getRewardTag(RewardVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        RewardVideoAdapter.getRewardListener(RewardVideoAdapter.this).onReward();
                    } else if (RewardVideoAdapter.getShowListener(RewardVideoAdapter.this) instanceof AdListener2) {
                        ((AdListener2) RewardVideoAdapter.getShowListener(RewardVideoAdapter.this)).onRewardFailed(new IdNameItem(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712042881137L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Handled like onAdFailed but with a fixed message: failLoadWithMessage reports it,
            // then destroyAd calls onLoadFailed.
            @Override
            public void onVideoDownloadFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                DebugLogger.logError(RewardVideoAdapter.getFailTag(RewardVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                RewardVideoAdapter.failLoadWithMessage(RewardVideoAdapter.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                RewardVideoAdapter.destroyAd(RewardVideoAdapter.this);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712042881137L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Only logs. A successful load is signalled through onAdLoaded, not here.
            @Override
            public void onVideoDownloadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                DebugLogger.logInfoPlain(RewardVideoAdapter.getVideoTag(RewardVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712042881137L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Forwards completion as onVideoComplete when a listener is set.
            @Override
            public void playCompletion() {
                long currentTimeMillis = System.currentTimeMillis();
                DebugLogger.logInfoPlain(RewardVideoAdapter.getPlacementTag(RewardVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (RewardVideoAdapter.getPlayListener(RewardVideoAdapter.this) != null) {
                    RewardVideoAdapter.getCompletionListener(RewardVideoAdapter.this).onVideoComplete();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712042881137L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, false)).setAppSid(SdkFacade.getConfig().getLastSyncTime());
        this.rewardVideoAd.setDownloadAppConfirmPolicy(3);
        this.rewardVideoAd.setUserId(getUserId());
        this.rewardVideoAd.setExtraInfo(buildExtraInfo(true));
        this.rewardVideoAd.setRequestParameters(buildRequestParameters().build());
        // load runs only after every setter above. Its outcome reaches the adapter solely through
        // the listener callbacks, not through a return value.
        this.rewardVideoAd.load();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881123L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls show on the object created by the latest loadAd. Calling this before loadAd throws a
     * NullPointerException, because rewardVideoAd is still null.
     */
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        this.rewardVideoAd.show();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881123L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs the superclass handling first. Then, only if an SDK object exists, it builds the ratio
     * text and a parameter map from the loader passed in, logs both and hands them to biddingFail.
     * If loadAd never ran, only the superclass handling happens.
     */
    @Override
    public void onBidLoss(AdLoader AdLoader2) {
        long currentTimeMillis = System.currentTimeMillis();
        super.onBidLoss(AdLoader2);
        if (this.rewardVideoAd != null) {
            String ratioText = getRatioText();
            HashMap loaderParams = buildLoaderParams(AdLoader2);
            DebugLogger.logDebugChunked(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getMessage() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + ratioText + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderParams.toString());
            this.rewardVideoAd.biddingFail(ratioText, loaderParams);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881123L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Adds nothing to the superclass check; readiness is decided there.
     */
    @Override
    public boolean isReady() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean isReady = super.isReady();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881123L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isReady;
    }

    // Reads a field nested two levels deep inside the SDK ad object by reflection.
    @Override
    public Object getReflectedObject() throws Throwable {
        // The first reflect reads a named field of rewardVideoAd, and the second reads a named
        // field of that value. Both field names come from StringDecoder.decode. If a named field
        // is absent, ReflectUtils throws and the exception reaches the caller.
        long currentTimeMillis = System.currentTimeMillis();
        Object object = ReflectUtils.reflect((Object) ReflectUtils.reflect(this.rewardVideoAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881123L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    /**
     * Every instance reports the same source type, REWARD_VIDEO.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType rewardVideo = AdSourceType.REWARD_VIDEO;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881123L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rewardVideo;
    }

    /**
     * Returns true unconditionally, in line with the biddingSuccess call in onAdShow and the
     * biddingFail call in onBidLoss.
     */
    @Override
    public boolean isSupportBidding() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881123L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
