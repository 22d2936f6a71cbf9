/*
 * Builds an ad loader through AdLoaderFactory7 only when the policy's message matches a decoded
 * tag, ignoring case. Any other tag, including the empty one from a null policy, logs an error and
 * returns null without calling the factory. Every log line uses a name built around the unit id.
 * After creation it logs the loader's class name, or a warning with the ad type when the factory
 * returns null.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Creates an AdLoader when the policy tag matches, otherwise returns null.
 */
public class AdLoaderCreator implements AdLoaderFactory4 {

    @Override
    public AdLoader createLoader(Context context, AdLoader2 policy, PositionConfigBean.PositionConfigItem item, AdListener3 listener, ViewAdState cacheManager, String unitId) {
        long startTime = System.currentTimeMillis();
        // A null policy becomes an empty tag and a null item becomes ad type -1, so neither is
        // dereferenced for logging or comparison here.
        String policyTag = policy != null ? policy.getMessage() : "";
        int adTagId = item != null ? item.getAdType() : -1;
        String logClz = StringDecoder.decode(new byte[]{},
                new byte[]{}) + unitId + StringDecoder.decode(new byte[]{}, new byte[]{});
        DebugLogger.logInfoPlain(logClz,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}) + policyTag
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + adTagId);
        // The comparison is case-insensitive; on a mismatch the method returns null without
        // calling the factory.
        if (!policyTag.equalsIgnoreCase(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            DebugLogger.logError(logClz,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + policyTag
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1712042880983L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdLoader adLoader = AdLoaderFactory7.createAdLoader(context, policy, item, listener, cacheManager, unitId);
        if (adLoader != null) {
            DebugLogger.logInfoPlain(logClz,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + adLoader.getClass().getSimpleName());
        } else {
            // A null loader is only logged as a warning and is still returned to the caller.
            DebugLogger.logWarn(logClz,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + adTagId
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712042880983L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

}
