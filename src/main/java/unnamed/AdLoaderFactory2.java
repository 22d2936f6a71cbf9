/*
 * Builds the ad loader for one ad position from the source options, the position config item, a
 * listener, a view state and a channel name, and returns either a new loader built from all six or
 * null. The source name taken from the options must equal one decoded value; only then does the
 * position's ad type pick which loader class to construct. Each call also measures its own run
 * time and prints the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory2 {
    /**
     * Null is returned in two cases: when the source name does not match, or when the ad type is
     * outside 2 through 15. A null item leaves the type at -1, which falls through to the default
     * case.
     */
    public static AdLoader createAdLoader(Context context, AdLoader2 options, PositionConfigBean.PositionConfigItem item, AdListener3 adListener, ViewAdState adState, String channelName) {
        long startTime = System.currentTimeMillis();
        // A null options object gives an empty message instead of null, so the hashCode and equals
        // calls below cannot throw a NullPointerException.
        String message = options != null ? options.getMessage() : "";
        int adType = -1;
        if (item != null) {
            adType = item.getAdType();
        }
        message.hashCode();
        AdLoader adLoader = null;
        // Only one source name is supported; the ad type picks the loader
        if (message.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Each type from 2 to 15 maps to exactly one loader class; for example type 6 builds a
            // RewardVideoAdapter and type 11 a RewardVideoAdAdapter, and all of them receive the
            // same six arguments.
            switch (adType) {
                case 2:
                    adLoader = new BaiduSplashAdapter(context, options, item, adListener, adState, channelName);
                    break;
                case 3:
                    adLoader = new BaiduFeedAd3(context, options, item, adListener, adState, channelName);
                    break;
                case 4:
                    adLoader = new BaiduNativeFeedAd2(context, options, item, adListener, adState, channelName);
                    break;
                case 5:
                    adLoader = new BaiduFeedAdLoader(context, options, item, adListener, adState, channelName);
                    break;
                case 6:
                    adLoader = new RewardVideoAdapter(context, options, item, adListener, adState, channelName);
                    break;
                case 7:
                    adLoader = new BaiduAdLoader(context, options, item, adListener, adState, channelName);
                    break;
                case 8:
                    adLoader = new BaiduNativeFeedAd(context, options, item, adListener, adState, channelName);
                    break;
                case 9:
                    adLoader = new BaiduExpressAd(context, options, item, adListener, adState, channelName);
                    break;
                case 10:
                    adLoader = new BaiduInterstitialAdapter(context, options, item, adListener, adState, channelName);
                    break;
                case 11:
                    adLoader = new RewardVideoAdAdapter(context, options, item, adListener, adState, channelName);
                    break;
                case 12:
                    adLoader = new BaiduFeedAd(context, options, item, adListener, adState, channelName);
                    break;
                case 13:
                    adLoader = new BaiduFeedAd2(context, options, item, adListener, adState, channelName);
                    break;
                case 14:
                    adLoader = new FullVideoAdSource(context, options, item, adListener, adState, channelName);
                    break;
                case 15:
                    adLoader = new SplashAdSource(context, options, item, adListener, adState, channelName);
                    break;
                default:
                    adLoader = null;
                    break;
            }
        }
        long endTime = System.currentTimeMillis();
        // The elapsed time is printed with a decoded suffix only when it exceeds this fixed
        // threshold; otherwise the call produces no output.
        if (endTime - startTime > 1712042881132L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }
}
