/*
 * Keeps two static tables for ad caching: limit entries keyed by ad position type and then by
 * platform source type, and the monotonic time an ad was last loaded, keyed by position id.
 * applyConfig rebuilds the first table from an AdConfig2, markLoaded stamps the second with
 * SystemClock.elapsedRealtime, and isCacheValid combines them by asking getCachedPrice for the
 * limit in seconds and comparing it with the time since the last stamp. hasCachedAd only reports
 * whether getCachedPrice found a limit. Until applyConfig has stored at least one limit, every
 * lookup yields null.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广告缓存管理器
 * 负责管理广告的缓存状态和展现限制
 */
public class AdCacheManager2 {
    // 标签
    private static final String logTag = StringDecoder.decode(new byte[] {},
            new byte[] {});
    // 加载时间映射
    private static final Map<String, Long> lastLoadTimes = new HashMap<>();

    // 配置映射
    private static final Map<String, Map<String, AdConfig2.LimitedPlatform>> configsByPosition = new HashMap<>();

    /**
     * 检查是否有缓存广告
     */
    public static boolean hasCachedAd(AdLoader loader) {
        // 记录时间
        long startTs1 = System.currentTimeMillis();
        // 获取限制时长
        Integer price1 = getCachedPrice(loader, false);
        // 记录时间差
        long elapsed = System.currentTimeMillis() - startTs1;
        // price1 is non-null only when an entry exists for the loader's position type and source
        // type and passes the bidding check, so true means a cache window is configured, not that
        // an ad object is held.
        if (elapsed > 1712042881302L) {
            System.out.println(
                elapsed
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        // 返回是否有缓存广告
        return price1 != null;
    }

    /**
     * 获取缓存有效时长（秒），无限制时返回 null
     */
    public static Integer getCachedPrice(AdLoader loader, boolean debugLogEnabled) {
        // The lookup passes four guards, and each one returns null with an optional chunked debug
        // log: no configuration at all, no table for this position type, no entry for this source
        // type, or an entry that excludes aggregation and splash loaders. The debugLogEnabled flag
        // controls only the logging, never the result.
        long startTs3 = System.currentTimeMillis();
        // 检查配置是否为空
        if (isConfigEmpty()) {
            // 调试日志
            if (debugLogEnabled) {
                DebugLogger.logDebugChunked(
                    logTag,
                    StringDecoder.decode(new byte[] {},
                            new byte[] {})
                        + loader.getSourceName()
                        + StringDecoder.decode(new byte[] {}, new byte[] {})
                        + loader.getPositionId());
            }
            // 记录时间
            long elapsed = System.currentTimeMillis() - startTs3;
            if (elapsed > 1712042881302L) {
                System.out.println(
                    elapsed
                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            // Null means no limit, which isCacheValid turns into a zero-length window.
            return null;
        }
        // 获取广告位类型ID
        String adPositionTypeId = String.valueOf(loader.getAdPositionType());
        // 获取平台类型，以及是否为聚合或开屏
        String limitedPlatform = loader.getSource().getSourceType();
        // The limitedBidding flag can exclude only aggregation and splash loaders; every other
        // loader gets the entry's time whatever that flag holds.
        boolean isAggOrSplash = loader.isAggregation() || loader.isSplash();
        // 获取配置映射
        Map<String, AdConfig2.LimitedPlatform> configMap = configsByPosition.get(adPositionTypeId);
        // 检查配置映射是否为空
        if (configMap == null || configMap.size() == 0) {
            // 调试日志
            if (debugLogEnabled) {
                DebugLogger.logDebugChunked(
                    logTag,
                    StringDecoder.decode(new byte[] {},
                            new byte[] {})
                        + adPositionTypeId
                        + StringDecoder.decode(new byte[] {}, new byte[] {})
                        + loader.getSourceName()
                        + StringDecoder.decode(new byte[] {}, new byte[] {})
                        + loader.getPositionId());
            }
            // 记录时间
            long elapsed = System.currentTimeMillis() - startTs3;
            if (elapsed > 1712042881302L) {
                System.out.println(
                    elapsed
                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            // Reached when the position type string, for example "3" for getAdPositionType 3, has
            // no table or only an empty one left by applyConfig.
            return null;
        }
        // 获取有限平台
        AdConfig2.LimitedPlatform platform = configMap.get(limitedPlatform);
        // 检查平台是否为null
        if (platform == null) {
            // 调试日志
            if (debugLogEnabled) {
                DebugLogger.logDebugChunked(
                    logTag,
                    StringDecoder.decode(new byte[] {},
                            new byte[] {})
                        + adPositionTypeId
                        + StringDecoder.decode(new byte[] {}, new byte[] {})
                        + limitedPlatform
                        + StringDecoder.decode(new byte[] {}, new byte[] {})
                        + loader.getSourceName()
                        + StringDecoder.decode(new byte[] {}, new byte[] {})
                        + loader.getPositionId());
            }
            // 记录时间
            long elapsed = System.currentTimeMillis() - startTs3;
            if (elapsed > 1712042881302L) {
                System.out.println(
                    elapsed
                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            // Reached when the table for this position type has no entry keyed by the source's
            // getSourceType value.
            return null;
        }
        // 检查有限竞价
        if (!platform.limitedBidding && isAggOrSplash) {
            // 调试日志
            if (debugLogEnabled) {
                DebugLogger.logDebugChunked(
                    logTag,
                    StringDecoder.decode(new byte[] {},
                            new byte[] {})
                        + adPositionTypeId
                        + StringDecoder.decode(new byte[] {}, new byte[] {})
                        + limitedPlatform
                        + StringDecoder.decode(new byte[] {}, new byte[] {})
                        + loader.getSourceName()
                        + StringDecoder.decode(new byte[] {}, new byte[] {})
                        + loader.getPositionId());
            }
            // 记录时间
            long elapsed = System.currentTimeMillis() - startTs3;
            if (elapsed > 1712042881302L) {
                System.out.println(
                    elapsed
                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            // An entry with limitedBidding false rejects aggregation and splash loaders, even
            // though an entry exists for their platform.
            return null;
        }
        // 调试日志
        if (debugLogEnabled) {
            // Logged before the value is read, so the log shows the same limitedTime that is
            // returned.
            DebugLogger.logDebugChunked(
                logTag,
                StringDecoder.decode(new byte[] {},
                        new byte[] {})
                    + adPositionTypeId
                    + StringDecoder.decode(new byte[] {}, new byte[] {})
                    + limitedPlatform
                    + StringDecoder.decode(new byte[] {}, new byte[] {})
                    + platform.limitedTime
                    + StringDecoder.decode(new byte[] {}, new byte[] {})
                    + loader.getSourceName());
        }
        // 获取有限时间
        Integer limitedTime = platform.limitedTime;
        // 记录时间
        long elapsed = System.currentTimeMillis() - startTs3;
        if (elapsed > 1712042881302L) {
            System.out.println(
                elapsed
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        // The entry's limitedTime is returned as is; isCacheValid reads it as seconds and
        // multiplies it by 1000.
        return limitedTime;
    }

    /**
     * 检查配置是否为空
     */
    private static boolean isConfigEmpty() {
        // Empty means applyConfig has not run yet, ran with a null config or null limit list, or
        // was given a list with no limits.
        long startTs4 = System.currentTimeMillis();
        // 获取配置大小
        boolean isEmpty = configsByPosition.size() == 0;
        // 记录时间
        long elapsed = System.currentTimeMillis() - startTs4;
        if (elapsed > 1712042881302L) {
            System.out.println(
                elapsed
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return isEmpty;
    }

    /**
     * 检查缓存是否有效
     */
    public static boolean isCacheValid(AdLoader loader) {
        // A position that markLoaded never stamped is invalid before any configuration is
        // consulted, and this path logs whether or not debugging is wanted.
        long startTs5 = System.currentTimeMillis();
        // 获取上次加载时间
        Long lastLoadTime = lastLoadTimes.get(loader.getPositionId());
        // 检查上次加载时间是否为null
        if (lastLoadTime == null) {
            // 调试日志
            DebugLogger.logDebugChunked(
                logTag,
                StringDecoder.decode(new byte[] {}, new byte[] {})
                    + loader.getSourceName()
                    + StringDecoder.decode(new byte[] {}, new byte[] {})
                    + loader.getPositionId()
                    + StringDecoder.decode(new byte[] {}, new byte[] {})
                    + loader.getAdPositionType()
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
            // 记录时间
            long elapsed = System.currentTimeMillis() - startTs5;
            if (elapsed > 1712042881302L) {
                System.out.println(
                    elapsed
                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        // 获取缓存有效时长（秒）
        Integer cachedPrice = getCachedPrice(loader, true);
        // 获取缓存有效时间
        long cacheValidDuration = cachedPrice != null ? cachedPrice.intValue() * 1000L : 0;
        // 计算经过的时间
        long elapsedTime = SystemClock.elapsedRealtime() - lastLoadTime;
        // 检查是否有效
        boolean isValid = elapsedTime <= cacheValidDuration;
        // 调试日志
        DebugLogger.logDebugChunked(
            logTag,
            StringDecoder.decode(new byte[] {}, new byte[] {})
                + loader.getSourceName()
                + StringDecoder.decode(new byte[] {}, new byte[] {})
                + loader.getPositionId()
                + StringDecoder.decode(new byte[] {}, new byte[] {})
                + loader.getAdPositionType()
                + StringDecoder.decode(new byte[] {}, new byte[] {})
                + elapsedTime
                + StringDecoder.decode(new byte[] {}, new byte[] {})
                + cacheValidDuration
                + StringDecoder.decode(new byte[] {}, new byte[] {})
                + isValid);
        // 记录时间
        long elapsed = System.currentTimeMillis() - startTs5;
        if (elapsed > 1712042881302L) {
            System.out.println(
                elapsed
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        // Example: a limit of 30 gives 30000 ms; stamped at elapsedRealtime 100000 and checked at
        // 125000, elapsedTime is 25000, so the result is true, while at 131000 it is false. With
        // no limit the window is 0, so only a check in the same millisecond as the stamp passes.
        return isValid;
    }

    /**
     * 标记广告已加载
     */
    public static void markLoaded(AdLoader loader) {
        // Stamps are keyed by position id alone, so loaders with different sources on one position
        // overwrite a shared stamp. elapsedRealtime keeps counting through sleep and ignores
        // wall-clock changes, which keeps the subtraction in isCacheValid consistent.
        long startTime = System.currentTimeMillis();
        // 获取广告位名称
        String positionName = loader.getPositionId();
        // 存储上次加载时间
        lastLoadTimes.put(positionName, SystemClock.elapsedRealtime());
        // 记录时间
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881302L) {
            System.out.println(
                elapsed
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * 应用配置
     */
    public static void applyConfig(AdConfig2 config) {
        // The table is cleared before it is rebuilt, so a null config or a null limit list leaves
        // no limits at all instead of keeping the previous ones.
        long startTs7 = System.currentTimeMillis();
        // 调试日志
        DebugLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[] {},
                            new byte[] {}));
        // 清空配置映射
        configsByPosition.clear();
        // 检查配置是否为null
        if (config != null) {
            List<AdConfig2.ImpressionLimit> impressionLimits = config.impressionLimits;
            // Within one limit, a later platform entry with the same limitedPlatform replaces an
            // earlier one, and a later limit with the same adPositionType replaces that type's
            // whole earlier table.
            if (impressionLimits != null) {
                // 遍历限制
                for (AdConfig2.ImpressionLimit limit : impressionLimits) {
                    // 新建平台映射
                    Map<String, AdConfig2.LimitedPlatform> platformMap = new HashMap<>();
                    // 遍历平台限制
                    for (AdConfig2.LimitedPlatform platform : limit.platformLimits) {
                        // 存储平台
                        platformMap.put(platform.limitedPlatform, platform);
                    }
                    // 调试日志
                    DebugLogger.logDebugChunked(
                        logTag, StringDecoder.decode(new byte[] {},
                                new byte[] {}) + limit.adPositionType);
                    // 存储配置
                    configsByPosition.put(limit.adPositionType, platformMap);
                }
            }
        }
        // 记录时间
        long elapsed = System.currentTimeMillis() - startTs7;
        if (elapsed > 1712042881302L) {
            System.out.println(
                elapsed
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}
