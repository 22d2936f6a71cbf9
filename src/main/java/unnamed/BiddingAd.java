/*
 * Bidding ad built on AbstractCsjBidding that uses the TTAdSdk ad manager. The constructor hands
 * all its arguments to the superclass. doLoad writes a log entry through logEvent and then calls
 * requestAd. getBiddingToken asks the SDK manager for a token for a newly built ad slot. Each
 * overridden method measures its own wall-clock time and prints it only past a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class BiddingAd extends AbstractCsjBidding {
    public BiddingAd(Context context, AdLoader2 adLoader, PositionConfigBean.PositionConfigItem positionConfigItem,
                     AdListener3 adListener, ViewAdState adState, String str) {
        // All six arguments go unchanged to AbstractCsjBidding; this class keeps no fields of its
        // own.
        super(context, adLoader, positionConfigItem, adListener, adState, str);
    }

    @Override
    public void doLoad() {
        long startTime = System.currentTimeMillis();
        String msgHeader = StringDecoder.decode(new byte[]{}, new byte[]{});
        this.logEvent(msgHeader);
        // The log entry is written before the request starts, so it is recorded even if requestAd
        // throws.
        this.requestAd();
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1712042881651L) {
            String text = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(cost + text);
        }
    }

    @Override
    public String getBiddingToken() {
        long startTime = System.currentTimeMillis();
        TTAdManager adManager = TTAdSdk.getAdManager();
        AdSlot adSlot = this.buildAdSlot();
        // A new AdSlot is built on every call, so the token reflects the slot settings at the time
        // of the call; the true and 2 arguments are always passed as fixed values.
        String bidToken = adManager.getBiddingToken(adSlot, true, 2);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881651L) {
            String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(duration + suffix);
        }
        return bidToken;
    }

    @Override
    public void show(Activity activity) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881651L) {
            String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(elapsed + suffix);
        }
    }
}
