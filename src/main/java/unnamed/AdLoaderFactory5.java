/*
 * Builds an AdTypeOneLoader only when the loader's message equals a decoded string and the
 * position's ad type is 1, and otherwise returns null. Missing inputs never throw here: a null
 * adLoader gives an empty tag and a null config gives ad type -1, which fails the type check.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory5 {

    public static AdLoader createLoader(Context context,
                                        AdLoader2 adLoader,
                                        PositionConfigBean.PositionConfigItem positionConfig,
                                        AdListener3 adListener,
                                        ViewAdState viewAdState,
                                        String posId) {
        long start = System.currentTimeMillis();
        String tag = adLoader != null ? adLoader.getMessage() : "";
        // The -1 fallback can never equal 1, so a null config always makes the factory return
        // null.
        int adType = positionConfig != null ? positionConfig.getAdType() : -1;

        // Only one source with ad type 1 is handled here
        AdTypeOneLoader loader = tag.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) && adType == 1
                ? new AdTypeOneLoader(context, adLoader, positionConfig, adListener, viewAdState, posId)
                : null;
        long elapsed = System.currentTimeMillis() - start;
        // The line prints only when the elapsed milliseconds exceed this fixed threshold; either
        // way the returned loader is unaffected.
        if (elapsed > 1712042881357L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }
}
