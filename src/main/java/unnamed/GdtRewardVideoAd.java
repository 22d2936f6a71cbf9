/*
 * Wraps a com.qq.e rewarded-video ad in the RewardVideoAdapter2 contract. loadAd builds a
 * RewardVideoADListener, creates the SDK ad through createRewardVideoAd and starts loading. The
 * listener forwards each SDK event to the inherited listener and statistics objects. The static
 * accessors give the anonymous listener its reads and writes of instance state (listener, tag,
 * requestId, sourceName, statistics, loaded, readyFlag). The loaded flag set by the first onADLoad
 * splits later onError calls into show-time failures and load failures. showAd shows the ad at
 * most once, registering positionKey and trackingUrls with ActivityTracker2 first, and onADShow or
 * a show-time onError releases that same key.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

/**
 * Win and loss results reach the SDK through onReadyToShow and loadWithSource. Both do nothing
 * until loadAd has created the SDK object.
 */
public class GdtRewardVideoAd extends RewardVideoAdapter2 {
    /**
     * Null until loadAd runs. onReadyToShow, loadWithSource, isAdShown and showAd check for null,
     * but fetchExtraInfo does not.
     */
    private RewardVideoAD rewardVideoAd;
    /**
     * Key under which showAd registers rules with ActivityTracker2, and under which onADShow and
     * the loaded branch of onError release them. It ends in hashCode() so separate instances of
     * one position type normally get different keys.
     */
    private String positionKey;
    /**
     * Filled with four decoded strings in the constructor and handed unchanged to
     * ActivityTracker2.addRules when the ad is shown.
     */
    private ArrayList<String> trackingUrls;
    /**
     * Set by the first onADLoad. It makes repeated onADLoad calls return early, and it tells
     * onError whether the failure came after a successful load.
     */
    private boolean loaded = false;
    /**
     * Set by showAd just before showAD(). Once true, showAd only warns and isAdShown reports true
     * without asking the SDK.
     */
    private boolean showCalled = false;

    /**
     * Only stores configuration and prepares the key and list. No SDK object exists and no request
     * is made until loadAd.
     */
    public GdtRewardVideoAd(Context context, AdLoader2 adLoader2, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 adListener3, ViewAdState viewAdState, String str) {
        super(context,adLoader2,positionConfigItem,adListener3,viewAdState,str);
        // The decoded prefix, the position type and the hash code are joined with no separator.
        // For example, type 5 and hash 12345 append "512345" after the prefix.
        this.positionKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigItem.getAdPositionType() + hashCode();
        // Built in a local first, then stored in the field, so later adds go to the same list the
        // field holds.
        ArrayList<String> arrayList = new ArrayList<>();
        this.trackingUrls = arrayList;
        // The four entries keep insertion order, and that order is what addRules receives.
        arrayList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.trackingUrls.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.trackingUrls.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.trackingUrls.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reads the inherited listener field, which may be null. In onADLoad this read makes the
     * onAdLoaded call, after getListener13 has done the null check.
     */
    public static AdListener3 getListener(GdtRewardVideoAd gdtRewardVideoAd) {
        AdListener3 adListener3;
        // The elapsed time between the two clock reads is compared with a fixed constant, and a
        // line is printed only when the gap exceeds it. A field read takes far less time, so the
        // method normally just returns the value. Every method in this class follows the same
        // pattern.
        long currentTimeMillis = System.currentTimeMillis();
        adListener3 = gdtRewardVideoAd.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880915L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    /**
     * Same read of listener. onReward uses it for its null check before getListener5 calls
     * onReward.
     */
    public static AdListener3 getListener10(GdtRewardVideoAd gdtRewardVideoAd) {
        AdListener3 adListener3;
        long currentTimeMillis = System.currentTimeMillis();
        adListener3 = gdtRewardVideoAd.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880915L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    /**
     * Same read of listener. onADClose uses it as the guard for the whole close sequence.
     */
    public static AdListener3 getListener11(GdtRewardVideoAd gdtRewardVideoAd) {
        AdListener3 adListener3;
        long currentTimeMillis = System.currentTimeMillis();
        adListener3 = gdtRewardVideoAd.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880915L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    /**
     * Same read of listener. onADClick uses it for its null check, so without a listener the
     * statistics flag is not set either.
     */
    public static AdListener3 getListener12(GdtRewardVideoAd gdtRewardVideoAd) {
        AdListener3 adListener3;
        long currentTimeMillis = System.currentTimeMillis();
        adListener3 = gdtRewardVideoAd.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880915L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    /**
     * Same read of listener. onADLoad uses it for its null check before onAdLoaded.
     */
    public static AdListener3 getListener13(GdtRewardVideoAd gdtRewardVideoAd) {
        AdListener3 adListener3;
        long currentTimeMillis = System.currentTimeMillis();
        adListener3 = gdtRewardVideoAd.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880915L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    /**
     * Same read of listener. onADShow calls onAdShowed through it.
     */
    public static AdListener3 getListener2(GdtRewardVideoAd gdtRewardVideoAd) {
        AdListener3 adListener3;
        long currentTimeMillis = System.currentTimeMillis();
        adListener3 = gdtRewardVideoAd.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880915L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    /**
     * Same read of listener. onADClick calls onAdClicked through it, after the statistics flag is
     * set.
     */
    public static AdListener3 getListener3(GdtRewardVideoAd gdtRewardVideoAd) {
        AdListener3 adListener3;
        long currentTimeMillis = System.currentTimeMillis();
        adListener3 = gdtRewardVideoAd.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880915L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    /**
     * Same read of listener. onVideoComplete calls onVideoComplete through it.
     */
    public static AdListener3 getListener4(GdtRewardVideoAd gdtRewardVideoAd) {
        AdListener3 adListener3;
        long currentTimeMillis = System.currentTimeMillis();
        adListener3 = gdtRewardVideoAd.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880915L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    /**
     * Same read of listener. onReward calls the no-argument onReward through it, so the reward map
     * is not passed on.
     */
    public static AdListener3 getListener5(GdtRewardVideoAd gdtRewardVideoAd) {
        AdListener3 adListener3;
        long currentTimeMillis = System.currentTimeMillis();
        adListener3 = gdtRewardVideoAd.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880915L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    /**
     * Same read of listener. onADClose calls onAdClosed through it as the last step.
     */
    public static AdListener3 getListener6(GdtRewardVideoAd gdtRewardVideoAd) {
        AdListener3 adListener3;
        long currentTimeMillis = System.currentTimeMillis();
        adListener3 = gdtRewardVideoAd.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880915L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    /**
     * Same read of listener. onADClose calls onAdCloseStart through it as the first step, before
     * the statistics flag.
     */
    public static AdListener3 getListener7(GdtRewardVideoAd gdtRewardVideoAd) {
        AdListener3 adListener3;
        long currentTimeMillis = System.currentTimeMillis();
        adListener3 = gdtRewardVideoAd.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880915L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    /**
     * Same read of listener. onVideoComplete uses it for its null check.
     */
    public static AdListener3 getListener8(GdtRewardVideoAd gdtRewardVideoAd) {
        AdListener3 adListener3;
        long currentTimeMillis = System.currentTimeMillis();
        adListener3 = gdtRewardVideoAd.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880915L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    /**
     * Same read of listener. onADShow uses it for its null check, which runs after the tracker and
     * statistics updates, so those happen even without a listener.
     */
    public static AdListener3 getListener9(GdtRewardVideoAd gdtRewardVideoAd) {
        AdListener3 adListener3;
        long currentTimeMillis = System.currentTimeMillis();
        adListener3 = gdtRewardVideoAd.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880915L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    /**
     * Returns the inherited sourceName for the onADExpose log line.
     */
    public static String getAdSource(GdtRewardVideoAd gdtRewardVideoAd) {
        String str;
        long currentTimeMillis = System.currentTimeMillis();
        str = gdtRewardVideoAd.sourceName;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880915L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns sourceName for the onADShow log line.
     */
    public static String getAdSource2(GdtRewardVideoAd gdtRewardVideoAd) {
        String str;
        long currentTimeMillis = System.currentTimeMillis();
        str = gdtRewardVideoAd.sourceName;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880915L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns sourceName for the onADLoad log line, which is written before the duplicate-load
     * check.
     */
    public static String getAdSource3(GdtRewardVideoAd gdtRewardVideoAd) {
        String str;
        long currentTimeMillis = System.currentTimeMillis();
        str = gdtRewardVideoAd.sourceName;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880915L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns sourceName for the onError log line.
     */
    public static String getAdSource4(GdtRewardVideoAd gdtRewardVideoAd) {
        String str;
        long currentTimeMillis = System.currentTimeMillis();
        str = gdtRewardVideoAd.sourceName;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880915L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns positionKey so the listener can release the ActivityTracker2 entry that showAd
     * registered.
     */
    public static String getPositionKey(GdtRewardVideoAd gdtRewardVideoAd) {
        String str;
        long currentTimeMillis = System.currentTimeMillis();
        str = gdtRewardVideoAd.positionKey;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880915L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the inherited requestId for the onADShow log line.
     */
    public static String getRequestId(GdtRewardVideoAd gdtRewardVideoAd) {
        String str;
        long currentTimeMillis = System.currentTimeMillis();
        str = gdtRewardVideoAd.requestId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880915L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns requestId for the onError log line.
     */
    public static String getRequestId2(GdtRewardVideoAd gdtRewardVideoAd) {
        String str;
        long currentTimeMillis = System.currentTimeMillis();
        str = gdtRewardVideoAd.requestId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880915L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns requestId for the onADExpose log line.
     */
    public static String getRequestId3(GdtRewardVideoAd gdtRewardVideoAd) {
        String str;
        long currentTimeMillis = System.currentTimeMillis();
        str = gdtRewardVideoAd.requestId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880915L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns requestId for the onADLoad log line.
     */
    public static String getRequestId4(GdtRewardVideoAd gdtRewardVideoAd) {
        String str;
        long currentTimeMillis = System.currentTimeMillis();
        str = gdtRewardVideoAd.requestId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880915L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the SDK object. onADLoad calls it three times, to read getECPM, getECPMLevel and
     * getExtraInfo.
     */
    public static RewardVideoAD getRewardVideoAd(GdtRewardVideoAd gdtRewardVideoAd) {
        RewardVideoAD rewardVideoAD;
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAD = gdtRewardVideoAd.rewardVideoAd;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880915L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rewardVideoAD;
    }

    /**
     * Returns the inherited statistics object. onADClose records isSamePosition on it through
     * setFlag.
     */
    public static AdPositionConfig getReporter(GdtRewardVideoAd gdtRewardVideoAd) {
        AdPositionConfig adReporter;
        long currentTimeMillis = System.currentTimeMillis();
        adReporter = gdtRewardVideoAd.statistics;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880915L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adReporter;
    }

    /**
     * Returns statistics. onADShow stores the tagAlreadyAdded result on it through setOverride.
     */
    public static AdPositionConfig getReporter2(GdtRewardVideoAd gdtRewardVideoAd) {
        AdPositionConfig adReporter;
        long currentTimeMillis = System.currentTimeMillis();
        adReporter = gdtRewardVideoAd.statistics;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880915L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adReporter;
    }

    /**
     * Returns statistics. onADShow stores the releaseActivity result on it through setPinned.
     */
    public static AdPositionConfig getReporter3(GdtRewardVideoAd gdtRewardVideoAd) {
        AdPositionConfig adReporter;
        long currentTimeMillis = System.currentTimeMillis();
        adReporter = gdtRewardVideoAd.statistics;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880915L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adReporter;
    }

    /**
     * Returns statistics. onADShow reads getNote2 from it to pass to tagAlreadyAdded.
     */
    public static AdPositionConfig getReporter4(GdtRewardVideoAd gdtRewardVideoAd) {
        AdPositionConfig adReporter;
        long currentTimeMillis = System.currentTimeMillis();
        adReporter = gdtRewardVideoAd.statistics;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880915L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adReporter;
    }

    /**
     * Returns statistics. onADClick records isSamePosition on it through setFlag.
     */
    public static AdPositionConfig getReporter5(GdtRewardVideoAd gdtRewardVideoAd) {
        AdPositionConfig adReporter;
        long currentTimeMillis = System.currentTimeMillis();
        adReporter = gdtRewardVideoAd.statistics;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880915L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adReporter;
    }

    /**
     * Returns the inherited tag used as the onError log tag.
     */
    public static String getTag(GdtRewardVideoAd gdtRewardVideoAd) {
        String str;
        long currentTimeMillis = System.currentTimeMillis();
        str = gdtRewardVideoAd.tag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880915L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the tag for the first onReward log line, the one written before the map lookup.
     */
    public static String getTag10(GdtRewardVideoAd gdtRewardVideoAd) {
        String str;
        long currentTimeMillis = System.currentTimeMillis();
        str = gdtRewardVideoAd.tag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880915L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the tag for the onADClose log line.
     */
    public static String getTag2(GdtRewardVideoAd gdtRewardVideoAd) {
        String str;
        long currentTimeMillis = System.currentTimeMillis();
        str = gdtRewardVideoAd.tag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880915L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the tag for the onADExpose log line.
     */
    public static String getTag3(GdtRewardVideoAd gdtRewardVideoAd) {
        String str;
        long currentTimeMillis = System.currentTimeMillis();
        str = gdtRewardVideoAd.tag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880915L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the tag for the onVideoCached log line.
     */
    public static String getTag4(GdtRewardVideoAd gdtRewardVideoAd) {
        String str;
        long currentTimeMillis = System.currentTimeMillis();
        str = gdtRewardVideoAd.tag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880915L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the tag for the onADLoad log line. Its timing constant is one lower than the other
     * accessors.
     */
    public static String getTag5(GdtRewardVideoAd gdtRewardVideoAd) {
        String str;
        long currentTimeMillis = System.currentTimeMillis();
        str = gdtRewardVideoAd.tag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880914L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the tag for the onADShow log line.
     */
    public static String getTag6(GdtRewardVideoAd gdtRewardVideoAd) {
        String str;
        long currentTimeMillis = System.currentTimeMillis();
        str = gdtRewardVideoAd.tag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880915L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the tag for the onADClick log line.
     */
    public static String getTag7(GdtRewardVideoAd gdtRewardVideoAd) {
        String str;
        long currentTimeMillis = System.currentTimeMillis();
        str = gdtRewardVideoAd.tag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880915L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the tag for the second onReward log line, which carries the value read from the
     * reward map.
     */
    public static String getTag8(GdtRewardVideoAd gdtRewardVideoAd) {
        String str;
        long currentTimeMillis = System.currentTimeMillis();
        str = gdtRewardVideoAd.tag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880915L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the tag for the onVideoComplete log line.
     */
    public static String getTag9(GdtRewardVideoAd gdtRewardVideoAd) {
        String str;
        long currentTimeMillis = System.currentTimeMillis();
        str = gdtRewardVideoAd.tag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880915L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns loaded. onADLoad uses it to drop repeated loads, and onError uses it to choose its
     * failure branch.
     */
    public static boolean isLoaded(GdtRewardVideoAd gdtRewardVideoAd) {
        boolean z;
        long currentTimeMillis = System.currentTimeMillis();
        z = gdtRewardVideoAd.loaded;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880915L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Calls the inherited releaseAd. Only the load-failure branch of onError uses it, after the
     * failure has been reported.
     */
    public static void callReleaseAd(GdtRewardVideoAd gdtRewardVideoAd) {
        long currentTimeMillis = System.currentTimeMillis();
        gdtRewardVideoAd.releaseAd();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880915L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes loaded and returns the same value. onADLoad calls it with true before any reporting,
     * so a second onADLoad arriving later is ignored.
     */
    public static boolean setLoaded(GdtRewardVideoAd gdtRewardVideoAd, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        gdtRewardVideoAd.loaded = z;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880915L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Writes the inherited readyFlag. onADLoad sets it after price and extras are recorded and
     * before the listener is told.
     */
    public static boolean setReadyFlag(GdtRewardVideoAd gdtRewardVideoAd, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        gdtRewardVideoAd.readyFlag = z;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880915L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Passes the message to setFailReason. The loaded branch of onError builds it from the error
     * code, a decoded separator and the error message.
     */
    public static void reportFailure(GdtRewardVideoAd gdtRewardVideoAd, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        gdtRewardVideoAd.setFailReason(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880915L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes the message to onLoadFailed. It is used when the SDK fails before any onADLoad.
     */
    public static void reportLoadError(GdtRewardVideoAd gdtRewardVideoAd, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        gdtRewardVideoAd.onLoadFailed(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880915L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Reads a JSON object out of the SDK's internal objects through reflection.
    public JSONObject fetchExtraInfo() throws Throwable {
        // Follows a chain of four fields: the first is declared on the grandparent class of the
        // SDK object, the next two on the runtime classes of the values just read, and the last on
        // the superclass of the third value, which is cast to JSONObject. A null SDK object or a
        // null link fails at its getClass() call, and a non-JSONObject last value fails the cast.
        long currentTimeMillis = System.currentTimeMillis();
        RewardVideoAD rewardVideoAD = this.rewardVideoAd;
        Object fieldValue = ReflectUtils2.getFieldValue(rewardVideoAD, rewardVideoAD.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldValue2 = ReflectUtils2.getFieldValue(fieldValue, fieldValue.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldValue3 = ReflectUtils2.getFieldValue(fieldValue2, fieldValue2.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject jSONObject = (JSONObject) ReflectUtils2.getFieldValue(fieldValue3, fieldValue3.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880914L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObject;
    }

    /**
     * Results arrive through the listener callbacks below, not as a return value. Each callback
     * logs under its own tag and forwards to the inherited listener only when that listener is
     * non-null.
     */
    @Override  // unnamed.RewardVideoAdapter2
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        RewardVideoADListener rewardVideoADListener = new RewardVideoADListener() {
            @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
            public void onADClick() {
                // A click sets the statistics flag from ActivityTracker2.isSamePosition() before
                // onAdClicked. Both steps are skipped when there is no listener.
                long currentTimeMillis = System.currentTimeMillis();
                DebugLogger.logDebugChunked(GdtRewardVideoAd.getTag7(GdtRewardVideoAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (GdtRewardVideoAd.getListener12(GdtRewardVideoAd.this) != null) {
                    GdtRewardVideoAd.getReporter5(GdtRewardVideoAd.this).setFlag(ActivityTracker2.getInstance().isSamePosition());
                    GdtRewardVideoAd.getListener3(GdtRewardVideoAd.this).onAdClicked();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712042880914L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
            public void onADClose() {
                // The close sequence runs in a fixed order: onAdCloseStart, then the statistics
                // flag from isSamePosition(), then onAdClosed.
                long currentTimeMillis = System.currentTimeMillis();
                DebugLogger.logDebugChunked(GdtRewardVideoAd.getTag2(GdtRewardVideoAd.this), GdtRewardVideoAd.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (GdtRewardVideoAd.getListener11(GdtRewardVideoAd.this) != null) {
                    GdtRewardVideoAd.getListener7(GdtRewardVideoAd.this).onAdCloseStart();
                    GdtRewardVideoAd.getReporter(GdtRewardVideoAd.this).setFlag(ActivityTracker2.getInstance().isSamePosition());
                    GdtRewardVideoAd.getListener6(GdtRewardVideoAd.this).onAdClosed();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712042880914L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
            public void onADExpose() {
                // Exposure is only logged, with instance, source and request id. No listener or
                // statistics call follows.
                long currentTimeMillis = System.currentTimeMillis();
                DebugLogger.logDebugChunked(GdtRewardVideoAd.getTag3(GdtRewardVideoAd.this), GdtRewardVideoAd.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + GdtRewardVideoAd.getAdSource(GdtRewardVideoAd.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + GdtRewardVideoAd.getRequestId3(GdtRewardVideoAd.this));
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712042880914L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
            public void onADLoad() {
                // The log is written on every call, even a repeated one, because it comes before
                // the loaded check.
                long currentTimeMillis = System.currentTimeMillis();
                DebugLogger.logDebugChunked(GdtRewardVideoAd.getTag5(GdtRewardVideoAd.this), GdtRewardVideoAd.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + GdtRewardVideoAd.getAdSource3(GdtRewardVideoAd.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + GdtRewardVideoAd.getRequestId4(GdtRewardVideoAd.this));
                // A second onADLoad for this instance stops here, so price, extras, readyFlag and
                // onAdLoaded are applied only once.
                if (GdtRewardVideoAd.isLoaded(GdtRewardVideoAd.this)) {
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1712042880914L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    return;
                }
                // loaded is set first, so the onError branch chosen from here on is the post-load
                // one, even if a later step fails.
                GdtRewardVideoAd.setLoaded(GdtRewardVideoAd.this, true);
                GdtRewardVideoAd gdtRewardVideoAd = GdtRewardVideoAd.this;
                // Price and level come from the SDK object after the load and go to the inherited
                // reportPrice before the listener hears of the load.
                gdtRewardVideoAd.reportPrice(GdtRewardVideoAd.getRewardVideoAd(gdtRewardVideoAd).getECPM(), GdtRewardVideoAd.getRewardVideoAd(GdtRewardVideoAd.this).getECPMLevel());
                GdtRewardVideoAd gdtRewardVideoAd2 = GdtRewardVideoAd.this;
                // The SDK's extra info is handed to handleExtras before readyFlag is raised, so it
                // is recorded by the time the ad is reported ready.
                gdtRewardVideoAd2.handleExtras(GdtRewardVideoAd.getRewardVideoAd(gdtRewardVideoAd2).getExtraInfo());
                GdtRewardVideoAd.setReadyFlag(GdtRewardVideoAd.this, true);
                if (GdtRewardVideoAd.getListener13(GdtRewardVideoAd.this) != null) {
                    GdtRewardVideoAd.getListener(GdtRewardVideoAd.this).onAdLoaded();
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1712042880914L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
            public void onADShow() {
                // releaseActivity frees the positionKey entry that showAd registered, and its
                // boolean result becomes the statistics pinned value.
                long currentTimeMillis = System.currentTimeMillis();
                DebugLogger.logDebugChunked(GdtRewardVideoAd.getTag6(GdtRewardVideoAd.this), GdtRewardVideoAd.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + GdtRewardVideoAd.getAdSource2(GdtRewardVideoAd.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + GdtRewardVideoAd.getRequestId(GdtRewardVideoAd.this));
                boolean releaseActivity = ActivityTracker2.getInstance().releaseActivity(GdtRewardVideoAd.getPositionKey(GdtRewardVideoAd.this));
                GdtRewardVideoAd.getReporter3(GdtRewardVideoAd.this).setPinned(releaseActivity);
                // tagAlreadyAdded is asked about a decoded tag together with the statistics
                // getNote2 value, and its answer is stored with setOverride. Both tracker updates
                // happen whether or not a listener exists.
                boolean tagAlreadyAdded = ActivityTracker2.getInstance().tagAlreadyAdded(StringDecoder.decode(new byte[]{}, new byte[]{}), GdtRewardVideoAd.getReporter4(GdtRewardVideoAd.this).getNote2());
                GdtRewardVideoAd.getReporter2(GdtRewardVideoAd.this).setOverride(tagAlreadyAdded);
                if (GdtRewardVideoAd.getListener9(GdtRewardVideoAd.this) != null) {
                    GdtRewardVideoAd.getListener2(GdtRewardVideoAd.this).onAdShowed();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712042880914L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
            public void onError(AdError adError) {
                int i;
                String str;
                // A null error falls back to code 500 with an empty message. That pair is only
                // used in the loaded branch, which a null error never reaches.
                long currentTimeMillis = System.currentTimeMillis();
                if (adError != null) {
                    i = adError.getErrorCode();
                    str = adError.getErrorMsg();
                } else {
                    i = 500;
                    str = "";
                }
                String tag = GdtRewardVideoAd.getTag(GdtRewardVideoAd.this);
                // The log line joins instance, source, request id and error message with decoded
                // separators, and the message is empty when the error is null.
                StringBuilder sb = new StringBuilder();
                sb.append(GdtRewardVideoAd.this.toString());
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(GdtRewardVideoAd.getAdSource4(GdtRewardVideoAd.this));
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(GdtRewardVideoAd.getRequestId2(GdtRewardVideoAd.this));
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(adError != null ? adError.getErrorMsg() : "");
                DebugLogger.logDebugChunked(tag, sb.toString());
                // With a null error, only the log line above is written and no failure is
                // reported.
                if (adError != null) {
                    // After a successful load, the error is treated as a show-time failure: the
                    // tracker entry for positionKey is released, the reason is stored, and
                    // notifyError gets the code and message.
                    if (GdtRewardVideoAd.isLoaded(GdtRewardVideoAd.this)) {
                        ActivityTracker2.getInstance().releaseActivity(GdtRewardVideoAd.getPositionKey(GdtRewardVideoAd.this));
                        GdtRewardVideoAd.reportFailure(GdtRewardVideoAd.this, adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                        GdtRewardVideoAd.this.notifyError(i, str);
                    } else {
                        // Before any load, replaceMacrosAndFire runs with an empty string, 0 and
                        // 3. onLoadFailed then gets, for example, code 5004 with message "no ad"
                        // as "5004", a decoded separator and "no ad". Finally the ad is released.
                        GdtRewardVideoAd.this.replaceMacrosAndFire("", 0, 3);
                        GdtRewardVideoAd.reportLoadError(GdtRewardVideoAd.this, adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                        GdtRewardVideoAd.callReleaseAd(GdtRewardVideoAd.this);
                    }
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712042880914L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
            public void onReward(Map<String, Object> map) {
                // The reward map is read with a decoded key and the value is only logged. A null
                // map fails at map.get.
                long currentTimeMillis = System.currentTimeMillis();
                DebugLogger.logDebugChunked(GdtRewardVideoAd.getTag10(GdtRewardVideoAd.this), GdtRewardVideoAd.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                Object obj = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                DebugLogger.logDebugChunked(GdtRewardVideoAd.getTag8(GdtRewardVideoAd.this), GdtRewardVideoAd.this.toString() + obj);
                if (GdtRewardVideoAd.getListener10(GdtRewardVideoAd.this) != null) {
                    GdtRewardVideoAd.getListener5(GdtRewardVideoAd.this).onReward();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712042880914L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
            public void onVideoCached() {
                long currentTimeMillis = System.currentTimeMillis();
                DebugLogger.logDebugChunked(GdtRewardVideoAd.getTag4(GdtRewardVideoAd.this), GdtRewardVideoAd.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712042880914L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
            public void onVideoComplete() {
                // Completion is forwarded as onVideoComplete when a listener exists.
                long currentTimeMillis = System.currentTimeMillis();
                DebugLogger.logDebugChunked(GdtRewardVideoAd.getTag9(GdtRewardVideoAd.this), GdtRewardVideoAd.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (GdtRewardVideoAd.getListener8(GdtRewardVideoAd.this) != null) {
                    GdtRewardVideoAd.getListener4(GdtRewardVideoAd.this).onVideoComplete();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712042880914L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // The field is set before loadAD() so the onADLoad path, which reads it through
        // getRewardVideoAd, finds it. A new loadAd call replaces any earlier SDK object.
        this.rewardVideoAd = createRewardVideoAd(this.context, this.unitId, rewardVideoADListener, this.placementId);
        this.rewardVideoAd.loadAD();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880914L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override  // unnamed.RewardVideoAdapter2
    public void onReadyToShow() {
        long currentTimeMillis = System.currentTimeMillis();
        LiteAbstractAD liteAbstractAD = this.rewardVideoAd;
        if (liteAbstractAD != null) {
            liteAbstractAD.sendWinNotification(this.finalPrice);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880914L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override  // unnamed.RewardVideoAdapter2
    public void loadWithSource(String str, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        RewardVideoAD rewardVideoAD = this.rewardVideoAd;
        if (rewardVideoAD != null) {
            DebugLogger.logDebugChunked(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getViewAdState().getCallback() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.requestId + StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
            rewardVideoAD.sendLossNotification(i, 1, str);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880914L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override  // unnamed.RewardVideoAdapter2
    public boolean hasActivity() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880914L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override  // unnamed.RewardVideoAdapter2
    public boolean isAdShown() {
        boolean z;
        long currentTimeMillis = System.currentTimeMillis();
        if (this.showCalled) {
            z = true;
        } else {
            RewardVideoAD rewardVideoAD = this.rewardVideoAd;
            z = rewardVideoAD != null && rewardVideoAD.hasShown();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880914L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    @Override  // unnamed.RewardVideoAdapter2
    public boolean isDisplayable() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880914L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override  // unnamed.RewardVideoAdapter2
    public boolean isEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880914L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override  // unnamed.RewardVideoAdapter2
    public Object getResponseData() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject fetchExtraInfo = fetchExtraInfo();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880914L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fetchExtraInfo;
    }

    @Override  // unnamed.RewardVideoAdapter2
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.showCalled) {
            DebugLogger.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712042880914L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        RewardVideoAD rewardVideoAD = this.rewardVideoAd;
        // Without an SDK object (loadAd not yet run) nothing happens and showCalled stays false,
        // so a later call can still show.
        if (rewardVideoAD != null) {
            // If the SDK reports the ad as already shown, only a warning is logged and showCalled
            // is left unchanged.
            if (rewardVideoAD.hasShown()) {
                DebugLogger.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // The flag is set before addRules and showAD(), so a call that arrives while
                // showing is already under way returns early. The rules are registered under
                // positionKey before the ad is shown, and onADShow or a show-time onError releases
                // them.
                this.showCalled = true;
                ActivityTracker2.getInstance().addRules(this.positionKey, this.trackingUrls);
                this.rewardVideoAd.showAD();
            }
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1712042880914L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
