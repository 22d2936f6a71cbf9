/*
 * Decides whether an ad position config item should be skipped because its ad platform has been
 * switched off. filter reads the item's platform and asks isPlatformBlocked, which looks the
 * upper-cased platform name up as a boolean switch in a key-value store obtained from
 * MmkvProvider. When the platform is blocked, filter writes several warning lines naming the
 * platform and the ad id. Both methods time themselves and print the elapsed milliseconds only
 * when that exceeds a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 广告多渠道控制
 */
public class AdPlatformFilter implements AdFilter {
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Returns true when the item must be filtered out; the warning lines are only logged and never
     * change the result.
     */
    @Override
    public boolean filter(PositionConfigBean.PositionConfigItem configItem) {
        long startTime = System.currentTimeMillis();
        String platform = configItem.getAdPlatform();
        boolean isFiltered = isPlatformBlocked(platform);
        if (isFiltered) {
            DebugLogger.logWarn(logTag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            DebugLogger.logWarn(logTag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            DebugLogger.logWarn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + platform + StringDecoder.decode(new byte[]{}, new byte[]{}) + configItem.getAdId());
            DebugLogger.logWarn(logTag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            DebugLogger.logWarn(logTag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712042881309L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isFiltered;
    }

    private boolean isPlatformBlocked(String platform) {
        long startTime = System.currentTimeMillis();
        boolean isBlocked;
        // A null or empty platform has no switch to look up, so it is never treated as blocked and
        // the item passes.
        if (TextUtils.isEmpty(platform)) {
          isBlocked = false;
          long executionTime = System.currentTimeMillis() - startTime;
          if (executionTime > 1712042881309L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
            return isBlocked;
        }
        // 渠道开关默认开启，关闭时视为被屏蔽
        isBlocked = !MmkvProvider.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).getBoolean(platform.toUpperCase(), true);
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712042881309L) {
          System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isBlocked;
    }
}
