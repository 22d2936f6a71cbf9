/*
 * Holds the ad settings parsed from a server JSON payload with fastjson: each annotated field is
 * bound to the JSON key named in its @JSONField, and the nested static classes give the shape of
 * the nested objects and lists (pools, heartbeat settings, impression limits, per-position ad
 * types, risk and bid limits). Apart from one factory, every type is a plain data holder.
 * PositionLimitConfig is the one with behaviour: it keeps two limits as raw JSON strings and
 * parses each into a typed object on first access, caching the result for later calls.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdConfig2 {
    /**
     * Integer flag values 1 and 0 for the int status fields, since those status fields are ints
     * rather than booleans.
     */
    public static final int FLAG_ENABLED = 1;
    public static final int FLAG_DISABLED = 0;

    @JSONField(name = "uploadMarkStatus")
    public int uploadMarkStatus;
    @JSONField(name = "closePositionList")
    public List<String> closePositionList;
    @JSONField(name = "basePoolConfigList")
    public List<BasePoolConfig> basePoolConfigList;
    @JSONField(name = "highPoolConfigList")
    public List<BasePoolConfig> highPoolConfigList;
    @JSONField(name = "positionAdTypeConfigs")
    public List<AdTypeConfig> positionAdTypeConfigs;
    @JSONField(name = "appSourceConfig")
    public String appSourceConfig;
    @JSONField(name = "projectId")
    public String projectId;
    @JSONField(name = "ksMediaId")
    public String ksMediaId;
    /**
     * The JSON key is "isUserMustang" while the field is mustangUser, so the annotation is what
     * binds them; a missing key leaves the field false.
     */
    @JSONField(name = "isUserMustang")
    public boolean mustangUser;
    @JSONField(name = "filterEventList")
    public List<String> filterEventList;
    @JSONField(name = "faPrice")
    public String faPrice;
    @JSONField(name = "wiPrice")
    public String wiPrice;
    @JSONField(name = "ip")
    public String ip;
    // 广告心跳配置
    @JSONField(name = "adReqFreqConfigDto")
    public AdReqFreqConfig adReqFreqConfigDto;
    // 限制广告位
    @JSONField(name = "impressionLimits")
    public List<ImpressionLimit> impressionLimits;

    @JSONField(name = "uploadMissPosition")
    public List<String> uploadMissPosition;
    @JSONField(name = "bidCacheTime")
    public int bidCacheTime;
    @JSONField(name = "bidCacheLimit")
    public int bidCacheLimit;
    /**
     * Boxed Integer, unlike the int fields above, so an absent key leaves null instead of 0 and
     * readers must null-check before unboxing.
     */
    @JSONField(name = "uploadRate")
    public Integer uploadRate;
    /**
     * 一个广告位的基础配置
     */
    public static class BasePoolConfig {
        @JSONField(name = "adType")
        public int adType;
        @JSONField(name = "poolId")
        public String poolId;
        /**
         * The JSON key is the singular "positionId", but it holds a list of ids.
         */
        @JSONField(name = "positionId")
        public List<String> positionIds;
    }

    public int poolIndex;
    public int bidRetryCount;
    /**
     * The initializer runs when the object is constructed, so bidWaitMillis stays 5000 unless the
     * payload supplies another value.
     */
    public int bidWaitMillis = 5000;
    public BidLimitConfig limitConfig;

    /**
     * Null when the payload has no "riskShowEcpm" object.
     */
    @JSONField(name = "riskShowEcpm")
    public AdConfig2.RiskConfig riskShowEcpm;


    public static class RiskConfig {

        @JSONField(name = "riskEcpm")
        public double riskEcpm;
    }

    /**
     * 展示心跳控制配置
     */
    public static class AdReqFreqConfig {
        @JSONField(name = "freqTime")
        public int freqTime;
        
        @JSONField(name = "freqAdIdCeil")
        public int freqAdIdCeil;

        @JSONField(name = "fillSkipRate")
        public int fillSkipRate;

        @JSONField(name = "fillAudience")
        public ArrayList<String> fillAudience;

        @JSONField(name = "highPriceUnshowRecycleStatus")
        public int highPriceUnshowRecycleStatus;

        @JSONField(name = "highPriceCacheTime")
        public int highPriceCacheTime;

        /**
         * The key spells "UnShow" with a capital S, unlike "highPriceUnshowRecycleStatus" above;
         * keys must match the payload exactly, so this casing cannot be normalised.
         */
        @JSONField(name = "highPriceUnShowRecycleFields")
        public List<PositionEcpm> highPriceUnShowRecycleFields;

        @JSONField(name = "highPriceBackendNotify")
        public int highPriceBackendNotify;

        @JSONField(name = "firstUnshowRecycleStatus")
        public int firstUnshowRecycleStatus;
        @JSONField(name = "mergeStatus")
        public boolean mergeStatus;
        /**
         * Boxed Double, so a missing "shareEcpm" is null rather than 0.0.
         */
        @JSONField(name = "shareEcpm")
        public Double shareEcpm;
        @JSONField(name = "unusedSharePoolPositionList")
        public List<String> unusedSharePoolPositionList;
        @JSONField(name = "shareStatus")
        public boolean shareStatus;
        public int status;
        @JSONField(name = "bidCacheStatus")
        public boolean bidCacheStatus;
        @JSONField(name = "clientBid")
        public boolean clientBid;
    }

    public static class PositionEcpm {
        @JSONField(name = "positionType")
        public int positionType;
        @JSONField(name = "ecpm")
        public Double ecpm;
    }

    /**
     * 限制信息：对应某广告类型中，限制某广告平台竞价一段时间
     */
    public static final class ImpressionLimit {
        @JSONField(name = "adPositionType")
        public String adPositionType;
        @JSONField(name = "platformLimits")
        public List<LimitedPlatform> platformLimits;
    }

    /**
     * 限制平台、是否限制竞价、限制时长
     */
    public static final class LimitedPlatform {
        @JSONField(name = "limitedPlatform")
        public String limitedPlatform;
        @JSONField(name = "limitedBidding")
        public boolean limitedBidding;
        @JSONField(name = "limitedTime")
        public int limitedTime;
    }

    /**
     * 广告位配置
     */
    public static class AdTypeConfig {
        /**
         * Deprecated, but still read from the JSON key "id".
         */
        @Deprecated
        @JSONField(name = "id")
        public int adId;
        @JSONField(name = "adType")
        public int adType;
        @JSONField(name = "expireTime")
        public int expireTime;
        @JSONField(name = "overTime")
        public int overTime;
        public int depthLimit;

        /**
         * Builds a fallback config with expireTime 30 and overTime 5000; adId, adType and
         * depthLimit keep their default of 0.
         */
        public static AdTypeConfig createDefault() {
            long startTime = System.currentTimeMillis();
            AdTypeConfig config = new AdTypeConfig();
            config.expireTime = 30;
            config.overTime = 5000;
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1712042881326L) {
                System.out.println((endTime - startTime) +
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}));
            }
            return config;
        }
    }

    /**
     * 位置限制配置：限制加载创意的数量， 空不限制
     */
    @Deprecated
    public static class PositionLimitConfig {
        @JSONField(name = "positionTypeLimitStatus")
        public int positionTypeLimitStatus;
        /**
         * Map<Integer,Integer>,key:位置类型,value:限制数量,广告加载数量
         */
        @JSONField(name = "positionTypeLimit")
        public String positionTypeLimit;
        /**
         * PlatformLimit
         */
        @JSONField(name = "platformLimit")
        public String platformLimit;
        /**
         * Map<Integer,Integer>
         */
        private Map<Integer, Integer> positionTypeLimitMap;

        private PlatformLimit platformLimitConfig;

        /**
         * Any non-zero status counts as limited, so 1, 2 or -1 all give true and only 0 gives
         * false.
         */
        public boolean isPositionTypeLimited() {
            long startTime = System.currentTimeMillis();
            boolean result = positionTypeLimitStatus != 0;
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1712042881326L) {
                System.out.println((endTime - startTime) +
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}));
            }
            return result;
        }

        /**
         * Returns null when the raw string is absent. Otherwise it parses once and returns the
         * cached map, e.g. "{\"1\":3}" becomes {1=3}, with string keys turned into Integer by the
         * TypeReference.
         */
        public Map<Integer, Integer> getPositionTypeLimits() {
            long startTime = System.currentTimeMillis();
            if (positionTypeLimit == null) {
                long endTime = System.currentTimeMillis();
                if ((endTime - startTime) > 1712042881326L) {
                    System.out.println((endTime - startTime) +
                            StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}));
                }
                return null;
            }
            // Parsing happens only while the cache is empty. Once filled, later changes to
            // positionTypeLimit are not picked up, and a malformed string throws from parseObject
            // with nothing cached.
            if (this.positionTypeLimitMap == null) {
                this.positionTypeLimitMap
                        = JSON.parseObject(
                        positionTypeLimit,
                        new TypeReference<Map<Integer, Integer>>() {
                        }.getType());
            }
            Map<Integer, Integer> result = positionTypeLimitMap;
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1712042881326L) {
                System.out.println((endTime - startTime) +
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}));
            }
            return result;
        }

        /**
         * Works like getPositionTypeLimits. A null platformLimit returns null; otherwise the
         * string is parsed once into a PlatformLimit and the same instance is returned on later
         * calls.
         */
        public PlatformLimit getPlatformLimit() {
            long startTime = System.currentTimeMillis();
            if (platformLimit == null) {
                long endTime = System.currentTimeMillis();
                if ((endTime - startTime) > 1712042881326L) {
                    System.out.println((endTime - startTime) +
                            StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}));
                }
                return null;
            }
            // The cache is filled only on the first successful parse, so a later edit to
            // platformLimit has no effect on the returned object.
            if (this.platformLimitConfig == null) {
                this.platformLimitConfig = JSON.parseObject(
                        platformLimit, PlatformLimit.class);
            }
            PlatformLimit result = platformLimitConfig;
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1712042881326L) {
                System.out.println((endTime - startTime) +
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}));
            }
            return result;
        }

        /**
         * Per-platform and total counts parsed from the platformLimit JSON; any key missing from
         * that JSON leaves its count at 0.
         */
        public static class PlatformLimit {
            @JSONField(name = "gdtLimit")
            public int gdtLimit;
            @JSONField(name = "bdLimit")
            public int bdLimit;
            /**
             * 快手
             */
            @JSONField(name = "ksLimit")
            public int ksLimit;
            @JSONField(name = "csjLimit")
            public int csjLimit;
            @JSONField(name = "totalLimit")
            public int totalLimit;
        }
    }

    public static class BidLimitConfig {
        public int minBid;
        public int maxBid;
        public int minEcpm;
        public int maxEcpm;
        public int cacheSize;
    }
}
