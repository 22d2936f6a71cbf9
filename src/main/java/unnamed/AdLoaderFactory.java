/*
 * Picks and builds one ad loader for a placement from two inputs: the provider message from
 * providerConfig and the ad type number from positionConfigItem. createLoader first logs both
 * values. It then turns away any provider whose message does not match an expected decoded string,
 * returning null. For a provider that passes, a switch on the ad type builds the matching loader
 * class, and each class gets the same six arguments unchanged. Every path logs its result under a
 * tag built from the ad unit id and checks the elapsed time before it returns, so callers must
 * treat null as "no loader for this provider or type".
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory implements AdLoaderFactory4 {

    @Override
    public AdLoader createLoader(Context context, AdLoader2 providerConfig, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 listener, ViewAdState viewAdState, String adUnitId) {
        long startTime = System.currentTimeMillis();
        AbstractCsjBidding loader = null;
        String message = "";
        int adType = -1;
        if (providerConfig != null) {
            message = providerConfig.getMessage();
        }
        if (positionConfigItem != null) {
            adType = positionConfigItem.getAdType();
        }
        // The log tag wraps adUnitId between two decoded strings, so log lines from different ad
        // units can be told apart.
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        String tag = key + adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{});
        DebugLogger.logInfoPlain(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + message + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType);

        // This gate ignores letter case. A provider whose message differs from the decoded name is
        // refused here with an error log and null, before any loader is built.
        if (!message.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            DebugLogger.logError(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + message + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            // Prints the elapsed milliseconds only when they exceed this fixed threshold; the same
            // check repeats before the final return.
            if (elapsed > 1712042881638L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Reads the message and type a second time, with the same null fallbacks as above.
        String msg = providerConfig != null ? providerConfig.getMessage() : "";
        int type = positionConfigItem != null ? positionConfigItem.getAdType() : -1;
        // This second test is case-sensitive, unlike the gate above. A message that differs only
        // in letter case passes the gate but skips the switch, which leaves loader null and leads
        // to the warning branch.
        if (msg.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Only types 1, 2, 4 to 8, 12, 15 to 17, 20 to 23 and 25 to 27 have loaders. Any other
            // value, such as 3 or -1, falls through with loader still null.
            switch (type) {
                case 1:
                    loader = new BiddingAd(context, providerConfig, positionConfigItem, listener, viewAdState, adUnitId);
                    break;
                case 2:
                    loader = new RewardVideoAdWrapper(context, providerConfig, positionConfigItem, listener, viewAdState, adUnitId);
                    break;
                case 4:
                    loader = new FeedLoader(context, providerConfig, positionConfigItem, listener, viewAdState, adUnitId);
                    break;
                case 5:
                    loader = new FullScreenVideoAdProvider(context, providerConfig, positionConfigItem, listener, viewAdState, adUnitId);
                    break;
                case 6:
                    loader = new TTNativeAdLoader(context, providerConfig, positionConfigItem, listener, viewAdState, adUnitId);
                    break;
                case 7:
                    loader = new CsjSplashAdWrapper(context, providerConfig, positionConfigItem, listener, viewAdState, adUnitId);
                    break;
                case 8:
                    loader = new DrawFeedAdLoader(context, providerConfig, positionConfigItem, listener, viewAdState, adUnitId);
                    break;
                case 12:
                    loader = new AdLoaderType12(context, providerConfig, positionConfigItem, listener, viewAdState, adUnitId);
                    break;
                case 15:
                    loader = new AdLoaderFacade(context, providerConfig, positionConfigItem, listener, viewAdState, adUnitId);
                    break;
                case 16:
                    loader = new NativeExpressAdAdapter(context, providerConfig, positionConfigItem, listener, viewAdState, adUnitId);
                    break;
                case 17:
                    loader = new NativeExpressAdLoader(context, providerConfig, positionConfigItem, listener, viewAdState, adUnitId);
                    break;
                case 20:
                    loader = new NativeExpressBannerAd(context, providerConfig, positionConfigItem, listener, viewAdState, adUnitId);
                    break;
                case 21:
                    loader = new TtNativeAdLoader(context, providerConfig, positionConfigItem, listener, viewAdState, adUnitId);
                    break;
                case 22:
                    loader = new SplashAd2(context, providerConfig, positionConfigItem, listener, viewAdState, adUnitId);
                    break;
                case 23:
                    loader = new AdLoaderType23(context, providerConfig, positionConfigItem, listener, viewAdState, adUnitId);
                    break;
                case 25:
                    loader = new PangleFullScreenVideoAd(context, providerConfig, positionConfigItem, listener, viewAdState, adUnitId);
                    break;
                case 26:
                    loader = new TtFullScreenAd(context, providerConfig, positionConfigItem, listener, viewAdState, adUnitId);
                    break;
                case 27:
                    loader = new FullScreenVideoAdapter(context, providerConfig, positionConfigItem, listener, viewAdState, adUnitId);
                    break;
            }
        }
        // 添加适配商的创建检查日志
        if (loader != null) {
            // Logs the concrete class chosen, which is the quickest way to confirm which type
            // mapped to which loader.
            String loaderName = loader.getClass().getSimpleName();
            DebugLogger.logInfoPlain(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderName);
        } else {
            // Logs adType from the first read, which equals type because both come from the same
            // item.
            DebugLogger.logWarn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881638L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Null here means the provider passed the gate, but either its type has no case or its
        // message differs in letter case.
        return loader;
    }
}
