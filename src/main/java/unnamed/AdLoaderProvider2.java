/*
 * Builds the ad loader for one placement, after checking the config message. It reads the message
 * from the config bean and the ad type from the position item, substituting defaults when either
 * is null. It logs both under a tag built from posId. Only when the message equals a decoded key,
 * ignoring case, does it delegate to AdLoaderFactory3 with every argument unchanged. Otherwise it
 * logs an error and returns null.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderProvider2 implements AdLoaderFactory4 {

    @Override
    public AdLoader createAdLoader(Context context,
                                   AdLoader2 adConfigBean,
                                   PositionConfigBean.PositionConfigItem configItem,
                                   AdListener3 wrapperListener,
                                   ViewAdState bidder,
                                   String posId) {
        long startTime = System.currentTimeMillis();

        try {
            String message;
            // A null bean falls back to a literal instead of null, so the equalsIgnoreCase call
            // below cannot throw on a missing bean.
            if (adConfigBean != null) {
                message = adConfigBean.getMessage();
            } else {
                message = "";
            }
            int adType;
            // -1 marks an absent position item; adType only appears in log text here and does not
            // affect which branch runs.
            if (configItem != null) {
                adType = configItem.getAdType();
            } else {
                adType = -1;
            }

            // posId is embedded in the tag, so every log line written during this call can be
            // grouped by placement.
            String logTag = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + posId
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            DebugLogger.logInfoPlain(logTag,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                            + message
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + adType);
            // The comparison ignores case, so the message matches the decoded key whatever letter
            // case the config uses.
            if (message.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                AdLoader adLoader = AdLoaderFactory3
                        .createAdLoader(context, adConfigBean, configItem, wrapperListener, bidder, posId);
                // A null loader from the factory is not replaced; it is only logged as a warning
                // with the ad type, and then returned to the caller.
                if (adLoader != null) {
                    DebugLogger.logInfoPlain(logTag,
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + adLoader.getClass().getSimpleName());
                } else {
                    DebugLogger.logWarn(logTag,
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + adType
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return adLoader;
            } else {
                // On a mismatch the factory is never called and control falls through to return
                // null.
                DebugLogger.logError(logTag,
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                                + message
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }


            return null;
        } finally {
            // The finally block runs on both returns; it measures elapsed milliseconds and prints
            // only above a fixed threshold, without touching the returned loader.
            final long tmpTimes = System.currentTimeMillis() - startTime;

            if (tmpTimes > 1712042880899L) {
                System.out.println(tmpTimes + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
