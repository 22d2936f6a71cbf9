/*
 * Converts two server responses, a per-position ad config and a global ad config, into the app's
 * own config beans. buildPositionConfig and buildGlobalConfig are the two public entry points.
 * Each returns null for a null response; otherwise it builds a fresh bean field by field and hands
 * nested messages and repeated entries to private builders. Those builders follow the same rule:
 * null in gives null out, and an empty list gives an empty list. Optional strings and some numbers
 * are copied only when non-empty or non-zero, so otherwise the bean keeps its own default. The
 * class keeps no state, so its methods can be called in any order.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdConfigMapper {
    /**
     * Copies the five per-platform parallel counts into a BidLimitConfig, each into a field with a
     * different name. The Csj count goes to minEcpm, Gdt to maxBid, Baidu to minBid, Ks to
     * cacheSize and the else-platform count to maxEcpm. Readers of BidLimitConfig must follow this
     * mapping, not the field names. A null input returns null.
     */
    private static AdConfig2.BidLimitConfig buildParallelConfig(GlobalConfigBeanPb.WaterfallParallel waterfallParallel) {
        long uptimeMillis = System.currentTimeMillis();
        if (waterfallParallel == null) {
            long cost = System.currentTimeMillis() - uptimeMillis;
            if (cost > 1712042881158L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdConfig2.BidLimitConfig bidLimitConfig = new AdConfig2.BidLimitConfig();
        bidLimitConfig.minEcpm = waterfallParallel.getCsjParallelNum();
        bidLimitConfig.maxBid = waterfallParallel.getGdtParallelNum();
        bidLimitConfig.minBid = waterfallParallel.getBaiduParallelNum();
        bidLimitConfig.cacheSize = waterfallParallel.getKsParallelNum();
        bidLimitConfig.maxEcpm = waterfallParallel.getElsePlatformParallelNum();
        long cost2 = System.currentTimeMillis() - uptimeMillis;
        if (cost2 > 1712042881158L) {
            System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bidLimitConfig;
    }

    /**
     * Builds one position config item from a rule; a null rule gives null. Text fields go through
     * TextUtils.isEmpty, so a null or empty string leaves the item's own value untouched. adStyle
     * is copied only when non-zero. Every other field is copied even when it is zero or false.
     */
    private static PositionConfigBean.PositionConfigItem buildAdRuleItem(AdConfigProto.AdConfigResp.AdRuleConfig adRuleConfig) {
        long uptimeMillis = System.currentTimeMillis();
        if (adRuleConfig == null) {
            long cost = System.currentTimeMillis() - uptimeMillis;
            if (cost > 1712042881158L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        PositionConfigBean.PositionConfigItem positionConfigItem = new PositionConfigBean.PositionConfigItem();
        if (!TextUtils.isEmpty(adRuleConfig.getAdId())) {
            positionConfigItem.setAdId(adRuleConfig.getAdId());
        }
        if (!TextUtils.isEmpty(adRuleConfig.getAdName())) {
            positionConfigItem.setAdName(adRuleConfig.getAdName());
        }
        if (!TextUtils.isEmpty(adRuleConfig.getAdPlatform())) {
            positionConfigItem.setAdPlatform(adRuleConfig.getAdPlatform());
        }
        if (adRuleConfig.getAdStyle() != 0) {
            positionConfigItem.setAdStyle(adRuleConfig.getAdStyle());
        }
        // Unlike adStyle, the ad type is copied even when it is 0.
        positionConfigItem.setAdType(adRuleConfig.getAdType());
        if (!TextUtils.isEmpty(adRuleConfig.getAdTypeName())) {
            positionConfigItem.setAdTypeName(adRuleConfig.getAdTypeName());
        }
        positionConfigItem.setOpenShare(adRuleConfig.getOpenShare());
        // outSort feeds priorityS and inSort feeds weightL; further down, the rule's ecpm lands in
        // thirdEcpm.
        positionConfigItem.setPriorityS(adRuleConfig.getOutSort());
        positionConfigItem.setProperty(adRuleConfig.getProperty());
        positionConfigItem.setRevealEcpm(adRuleConfig.getRevealEcpm());
        positionConfigItem.setShakeStatus(adRuleConfig.getShakeStatus());
        positionConfigItem.setThirdEcpm(adRuleConfig.getEcpm());
        positionConfigItem.setUseIcon(adRuleConfig.getUseIcon());
        positionConfigItem.setWeightL(adRuleConfig.getInSort());
        long cost2 = System.currentTimeMillis() - uptimeMillis;
        if (cost2 > 1712042881158L) {
            System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionConfigItem;
    }

    /**
     * Public entry for one ad position: maps the response into a new PositionConfigBean, or
     * returns null for a null response. The two item lists, the limit lists and the predict map
     * are set only when they hold entries. An empty source therefore leaves the bean's default in
     * place rather than an empty collection.
     */
    public static PositionConfigBean buildPositionConfig(AdConfigProto.AdConfigResp adConfigResp) {
        long uptimeMillis = System.currentTimeMillis();
        if (adConfigResp == null) {
            long cost = System.currentTimeMillis() - uptimeMillis;
            if (cost > 1712042881158L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        PositionConfigBean positionConfigBean = new PositionConfigBean();
        if (adConfigResp.getConfigsList() != null && adConfigResp.getConfigsList().size() > 0) {
            ArrayList<PositionConfigBean.PositionConfigItem> adConfig = new ArrayList<>();
            for (AdConfigProto.AdConfigResp.AdRuleConfig adRuleConfig : adConfigResp.getConfigsList()) {
                // A null rule in the list yields a null entry here, because buildAdRuleItem
                // returns null for it.
                adConfig.add(buildAdRuleItem(adRuleConfig));
            }
            positionConfigBean.setAdConfig(adConfig);
        }
        positionConfigBean.setAdPositionType(adConfigResp.getAdPositionType());
        if (!TextUtils.isEmpty(adConfigResp.getAdPositionTypeName())) {
            positionConfigBean.setAdPositionTypeName(adConfigResp.getAdPositionTypeName());
        }
        if (!TextUtils.isEmpty(adConfigResp.getAdPosName())) {
            positionConfigBean.setAdPosName(adConfigResp.getAdPosName());
        }
        // The crowd id is written twice: here as the audience id, and again further down as the
        // crowd id.
        if (!TextUtils.isEmpty(adConfigResp.getCrowdId())) {
            positionConfigBean.setAudienceId(adConfigResp.getCrowdId());
        }
        // Bid configs use the same item builder as the regular configs but go into a separate
        // list.
        if (adConfigResp.getBidConfigsList() != null && adConfigResp.getBidConfigsList().size() > 0) {
            ArrayList<PositionConfigBean.PositionConfigItem> bidConfig = new ArrayList<>();
            for (AdConfigProto.AdConfigResp.AdRuleConfig adRuleConfig2 : adConfigResp.getBidConfigsList()) {
                bidConfig.add(buildAdRuleItem(adRuleConfig2));
            }
            positionConfigBean.setBidConfigs(bidConfig);
        }
        // cacheAfterShow feeds cacheEmptyAutoPush and priceRatioStatus feeds
        // cacheNotEmptyAutoBidding. The two enable flags below come from supportCacheStatus and
        // highStatus.
        positionConfigBean.setCacheEmptyAutoPush(adConfigResp.getCacheAfterShow());
        positionConfigBean.setCacheNotEmptyAutoBidding(adConfigResp.getPriceRatioStatus());
        if (!TextUtils.isEmpty(adConfigResp.getCpAdPosId())) {
            positionConfigBean.setCpAdPosId(adConfigResp.getCpAdPosId());
        }
        if (!TextUtils.isEmpty(adConfigResp.getCrowdId())) {
            positionConfigBean.setCrowdId(adConfigResp.getCrowdId());
        }
        positionConfigBean.setEnableCache(adConfigResp.getSupportCacheStatus());
        positionConfigBean.setEnableCacheHighEcpmAdPool(adConfigResp.getHighStatus());
        positionConfigBean.setIntervalTime((int) adConfigResp.getIntervalTime());
        if (adConfigResp.getLimitAdIdList() != null && adConfigResp.getLimitAdIdList().size() > 0) {
            // Copied into a new ArrayList, so the bean holds its own list rather than the one the
            // response returned.
            positionConfigBean.setLimitAdId(new ArrayList<>(adConfigResp.getLimitAdIdList()));
        }
        if (adConfigResp.getLimitPlatformList() != null && adConfigResp.getLimitPlatformList().size() > 0) {
            positionConfigBean.setLimitPlatform(new ArrayList<>(adConfigResp.getLimitPlatformList()));
        }
        if (!TextUtils.isEmpty(adConfigResp.getLimitStg())) {
            positionConfigBean.setLimitStg(adConfigResp.getLimitStg());
        }
        // A module id of 0 counts as absent; any other value is stored as its decimal string, e.g.
        // 42 becomes "42".
        if (adConfigResp.getModuleId() != 0) {
            positionConfigBean.setModuleId(String.valueOf(adConfigResp.getModuleId()));
        }
        if (!TextUtils.isEmpty(adConfigResp.getModuleName())) {
            positionConfigBean.setModuleName(adConfigResp.getModuleName());
        }
        positionConfigBean.setMuted(adConfigResp.getMuted());
        if (!TextUtils.isEmpty(adConfigResp.getStgId())) {
            positionConfigBean.setStgId(adConfigResp.getStgId());
        }
        if (!TextUtils.isEmpty(adConfigResp.getStgName())) {
            positionConfigBean.setStgName(adConfigResp.getStgName());
        }
        positionConfigBean.setUsePreStg(adConfigResp.getUsePreStg());
        // The vr position id and name are stored through setVAdPosId and setVadPosName.
        if (!TextUtils.isEmpty(adConfigResp.getVrAdPosId())) {
            positionConfigBean.setVAdPosId(adConfigResp.getVrAdPosId());
        }
        if (!TextUtils.isEmpty(adConfigResp.getVrAdPosName())) {
            positionConfigBean.setVadPosName(adConfigResp.getVrAdPosName());
        }
        positionConfigBean.setAlgStrategy(adConfigResp.getAlgStrategy());
        if (adConfigResp.getPredictEcpmMapMap() != null && adConfigResp.getPredictEcpmMapCount() > 0) {
            // Copied into a new HashMap, and only when the map has at least one entry.
            positionConfigBean.setPredictEcpmMap(new HashMap<>(adConfigResp.getPredictEcpmMapMap()));
        }
        positionConfigBean.setPredictId(adConfigResp.getPredictId());
        // Clamped to at least 1: a response value of 0 or -2 stores 1, while 3 stores 3.
        positionConfigBean.setFillAdTargetNum(Math.max(1, adConfigResp.getFillAdTargetNum()));
        // bidShowTargetEcpm becomes bidEcpmLimit, strategyAudienceType becomes autoStrategyType,
        // and realTimeBidType becomes bidStrategyType.
        positionConfigBean.setBidEcpmLimit(adConfigResp.getBidShowTargetEcpm());
        positionConfigBean.setAutoStrategyType(adConfigResp.getStrategyAudienceType());
        positionConfigBean.setAutoStrategyId(adConfigResp.getAutoStrategyId());
        positionConfigBean.setIp(adConfigResp.getIp());
        positionConfigBean.setBidStrategyType(adConfigResp.getRealTimeBidType());
        long cost2 = System.currentTimeMillis() - uptimeMillis;
        if (cost2 > 1712042881158L) {
            System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionConfigBean;
    }

    /**
     * Maps each impression limit to its position type plus the platform limits built by
     * buildPlatformLimits. A null list gives null, while an empty list gives an empty list.
     */
    private static List<AdConfig2.ImpressionLimit> buildImpressionLimits(List<GlobalConfigBeanPb.ImpressionLimitVO> list) {
        long uptimeMillis = System.currentTimeMillis();
        if (list == null) {
            long cost = System.currentTimeMillis() - uptimeMillis;
            if (cost > 1712042881158L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        List<AdConfig2.ImpressionLimit> arrayList = new ArrayList<>();
        for (GlobalConfigBeanPb.ImpressionLimitVO impressionLimitVO : list) {
            AdConfig2.ImpressionLimit impressionLimit = new AdConfig2.ImpressionLimit();
            impressionLimit.adPositionType = impressionLimitVO.getAdPositionType();
            impressionLimit.platformLimits = buildPlatformLimits(impressionLimitVO.getPlatformLimitsList());
            arrayList.add(impressionLimit);
        }
        long cost2 = System.currentTimeMillis() - uptimeMillis;
        if (cost2 > 1712042881158L) {
            System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return arrayList;
    }

    /**
     * Keeps only riskEcpm from the risk message; a null message gives null.
     */
    private static AdConfig2.RiskConfig buildRiskShow(GlobalConfigBeanPb.RiskShowVo riskShowVo) {
        long uptimeMillis = System.currentTimeMillis();
        if (riskShowVo == null) {
            long cost = System.currentTimeMillis() - uptimeMillis;
            if (cost > 1712042881158L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdConfig2.RiskConfig config = new AdConfig2.RiskConfig();
        config.riskEcpm = riskShowVo.getRiskEcpm();
        long cost2 = System.currentTimeMillis() - uptimeMillis;
        if (cost2 > 1712042881158L) {
            System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * Public entry for the global config: builds a new AdConfig2 from the response, or returns
     * null for a null response. If an ad type is not numeric, the exception from
     * buildPositionAdTypes propagates out of this method and no config is returned.
     */
    public static AdConfig2 buildGlobalConfig(GlobalConfigBeanPb.Resp resp) {
        long uptimeMillis = System.currentTimeMillis();
        if (resp == null) {
            long cost = System.currentTimeMillis() - uptimeMillis;
            if (cost > 1712042881158L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdConfig2 globalConfig = new AdConfig2();
        globalConfig.appSourceConfig = resp.getAppSourceConfig();
        globalConfig.mustangUser = resp.getUserMustang();
        globalConfig.projectId = resp.getProjectId();
        // Both prices are stored as strings made by String.valueOf from the numeric response
        // values.
        globalConfig.wiPrice = String.valueOf(resp.getWiPrice());
        globalConfig.faPrice = String.valueOf(resp.getFaPrice());
        globalConfig.uploadRate = resp.getUploadRate();
        // These three lists are assigned as the response returns them, with no copy made here,
        // unlike the limit lists in buildPositionConfig.
        globalConfig.uploadMissPosition = resp.getUploadMissPositionList();
        globalConfig.closePositionList = resp.getClosePositionListList();
        globalConfig.filterEventList = resp.getFilterEventListList();
        globalConfig.bidCacheTime = resp.getBidCacheTime();
        globalConfig.positionAdTypeConfigs = buildPositionAdTypes(resp.getPositionAdTypeConfigsList());
        globalConfig.impressionLimits = buildImpressionLimits(resp.getImpressionLimitsList());
        globalConfig.adReqFreqConfigDto = buildFreqConfig(resp.getAdReqFreqConfigDto());
        // Base and high pool lists share one builder and differ only in the list they come from.
        globalConfig.basePoolConfigList = buildPoolConfigs(resp.getBasePoolConfigListList());
        globalConfig.highPoolConfigList = buildPoolConfigs(resp.getHighPoolConfigListList());
        globalConfig.ip = resp.getIp();
        globalConfig.ksMediaId = resp.getKsMediaId();
        globalConfig.riskShowEcpm = buildRiskShow(resp.getRiskShowEcpm());
        // The waterfall drop count is stored in poolIndex.
        globalConfig.poolIndex = resp.getWaterfallDropNum();
        globalConfig.limitConfig = buildParallelConfig(resp.getWaterfallParallelNum());
        globalConfig.bidCacheLimit = resp.getBidCacheLimit();
        // The preset strategy timeout is stored in bidRetryCount.
        globalConfig.bidRetryCount = resp.getPresetStrategyTimeout();
        globalConfig.poolIndex = resp.getWaterfallDropNum();
        globalConfig.limitConfig = buildParallelConfig(resp.getWaterfallParallelNum());
        // Only debug builds log the mapped config.
        if (SdkFacade.isDebugBuild()) {
            // Logs the mapped config as JSON off the calling thread
            ExecutorManager.execute(() -> {
                long logStartMillis = System.currentTimeMillis();
                // The task captures the same AdConfig2 instance that is returned, so the JSON
                // shows its fields as they are when the task runs.
                ConfigLogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                        + JSON.toJSONString(globalConfig));
                long logCost = System.currentTimeMillis() - logStartMillis;
                if (logCost > 1712042881158L) {
                    System.out.println(logCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
        long cost2 = System.currentTimeMillis() - uptimeMillis;
        if (cost2 > 1712042881158L) {
            System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return globalConfig;
    }

    /**
     * Maps the request-frequency settings; null in gives null out. fillAudience is always copied
     * into a new list, even when empty. unusedSharePoolPositionList is set only when it has
     * entries and otherwise keeps its AdReqFreqConfig default.
     */
    private static AdConfig2.AdReqFreqConfig buildFreqConfig(GlobalConfigBeanPb.AdReqFreqConfigDto adReqFreqConfigDto) {
        long uptimeMillis = System.currentTimeMillis();
        if (adReqFreqConfigDto == null) {
            long cost = System.currentTimeMillis() - uptimeMillis;
            if (cost > 1712042881158L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdConfig2.AdReqFreqConfig adReqFreqConfig = new AdConfig2.AdReqFreqConfig();
        adReqFreqConfig.fillSkipRate = adReqFreqConfigDto.getFillSkipRate();
        adReqFreqConfig.fillAudience = new ArrayList<>(adReqFreqConfigDto.getFillAudienceList());
        adReqFreqConfig.freqTime = adReqFreqConfigDto.getFreqTime();
        adReqFreqConfig.freqAdIdCeil = adReqFreqConfigDto.getFreqAdIdCeil();
        adReqFreqConfig.shareEcpm = adReqFreqConfigDto.getShareEcpm();
        adReqFreqConfig.shareStatus = adReqFreqConfigDto.getShareStatus();
        adReqFreqConfig.mergeStatus = adReqFreqConfigDto.getMergeStatus();
        adReqFreqConfig.firstUnshowRecycleStatus = adReqFreqConfigDto.getFirstUnshowRecycleStatus();
        // Nested high-price recycle entries are converted by buildHighPriceRecycleFields, and an
        // empty source gives an empty list.
        adReqFreqConfig.highPriceUnShowRecycleFields = buildHighPriceRecycleFields(adReqFreqConfigDto.getHighPriceUnShowRecycleFieldsList());
        adReqFreqConfig.highPriceCacheTime = adReqFreqConfigDto.getHighPriceCacheTime();
        adReqFreqConfig.highPriceBackendNotify = adReqFreqConfigDto.getHighPriceBackendNotify();
        adReqFreqConfig.highPriceUnshowRecycleStatus = adReqFreqConfigDto.getHighPriceUnshowRecycleStatus();
        adReqFreqConfig.bidCacheStatus = adReqFreqConfigDto.getBidCacheStatus();
        if (adReqFreqConfigDto.getUnusedSharePoolPositionListCount() > 0) {
            adReqFreqConfig.unusedSharePoolPositionList = new ArrayList<>(adReqFreqConfigDto.getUnusedSharePoolPositionListList());
        }
        adReqFreqConfig.clientBid = adReqFreqConfigDto.getClientBid();
        long cost2 = System.currentTimeMillis() - uptimeMillis;
        if (cost2 > 1712042881158L) {
            System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adReqFreqConfig;
    }

    /**
     * Builds one AdTypeConfig per position entry, starting from AdTypeConfig.createDefault so
     * unset fields keep their defaults. The ad type arrives as a string and must parse as an int:
     * "3" gives 3, while "" or "a3" throws NumberFormatException. That exception is wrapped in a
     * RuntimeException and aborts the whole list.
     */
    private static List<AdConfig2.AdTypeConfig> buildPositionAdTypes(List<GlobalConfigBeanPb.PositionAdTypeConfig> list) {
        long uptimeMillis = System.currentTimeMillis();
        if (list == null) {
            long cost = System.currentTimeMillis() - uptimeMillis;
            if (cost > 1712042881158L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        List<AdConfig2.AdTypeConfig> arrayList = new ArrayList<>();
        for (GlobalConfigBeanPb.PositionAdTypeConfig positionAdTypeConfig : list) {
            AdConfig2.AdTypeConfig adTypeConfig = AdConfig2.AdTypeConfig.createDefault();
            try {
                adTypeConfig.adType = Integer.parseInt(positionAdTypeConfig.getAdType());
            } catch (NumberFormatException e) {
                RuntimeException runtimeException = new RuntimeException(e);
                long cost2 = System.currentTimeMillis() - uptimeMillis;
                if (cost2 > 1712042881158L) {
                    System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw runtimeException;
            }
            // Only positive times override the defaults: an expireTime of 0 or -1 keeps the
            // default, while 600 replaces it; overTime follows the same rule.
            if (positionAdTypeConfig.getExpireTime() > 0) {
                adTypeConfig.expireTime = positionAdTypeConfig.getExpireTime();
            }
            if (positionAdTypeConfig.getOverTime() > 0) {
                adTypeConfig.overTime = positionAdTypeConfig.getOverTime();
            }
            arrayList.add(adTypeConfig);
        }
        long cost3 = System.currentTimeMillis() - uptimeMillis;
        if (cost3 > 1712042881158L) {
            System.out.println(cost3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return arrayList;
    }

    /**
     * Pairs each high-price entry's ecpm with its position type; null gives null, empty gives
     * empty.
     */
    private static List<AdConfig2.PositionEcpm> buildHighPriceRecycleFields(List<GlobalConfigBeanPb.HighPriceUnShowRecycleField> list) {
        long uptimeMillis = System.currentTimeMillis();
        if (list == null) {
            long cost = System.currentTimeMillis() - uptimeMillis;
            if (cost > 1712042881158L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        List<AdConfig2.PositionEcpm> arrayList = new ArrayList<>();
        for (GlobalConfigBeanPb.HighPriceUnShowRecycleField highPriceUnShowRecycleField : list) {
            AdConfig2.PositionEcpm positionEcpm = new AdConfig2.PositionEcpm();
            positionEcpm.ecpm = highPriceUnShowRecycleField.getEcpm();
            positionEcpm.positionType = highPriceUnShowRecycleField.getPositionType();
            arrayList.add(positionEcpm);
        }
        long cost2 = System.currentTimeMillis() - uptimeMillis;
        if (cost2 > 1712042881158L) {
            System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return arrayList;
    }

    /**
     * Copies bidding flag, platform and time for each platform limit; null gives null, empty gives
     * empty.
     */
    private static List<AdConfig2.LimitedPlatform> buildPlatformLimits(List<GlobalConfigBeanPb.PlatformLimitVO> list) {
        long uptimeMillis = System.currentTimeMillis();
        if (list == null) {
            long cost = System.currentTimeMillis() - uptimeMillis;
            if (cost > 1712042881158L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        List<AdConfig2.LimitedPlatform> arrayList = new ArrayList<>();
        for (GlobalConfigBeanPb.PlatformLimitVO platformLimitVO : list) {
            AdConfig2.LimitedPlatform limitedPlatform = new AdConfig2.LimitedPlatform();
            limitedPlatform.limitedBidding = platformLimitVO.getLimitedBidding();
            limitedPlatform.limitedPlatform = platformLimitVO.getLimitedPlatform();
            limitedPlatform.limitedTime = platformLimitVO.getLimitedTime();
            arrayList.add(limitedPlatform);
        }
        long cost2 = System.currentTimeMillis() - uptimeMillis;
        if (cost2 > 1712042881158L) {
            System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return arrayList;
    }

    /**
     * Converts pool entries to BasePoolConfig, keeping ad type, pool id and position ids; null
     * gives null, empty gives empty.
     */
    private static List<AdConfig2.BasePoolConfig> buildPoolConfigs(List<GlobalConfigBeanPb.PoolConfig> list) {
        long uptimeMillis = System.currentTimeMillis();
        if (list == null) {
            long cost = System.currentTimeMillis() - uptimeMillis;
            if (cost > 1712042881158L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        List<AdConfig2.BasePoolConfig> arrayList = new ArrayList<>();
        for (GlobalConfigBeanPb.PoolConfig poolConfig : list) {
            AdConfig2.BasePoolConfig basePoolConfig = new AdConfig2.BasePoolConfig();
            basePoolConfig.adType = poolConfig.getAdType();
            basePoolConfig.poolId = poolConfig.getPoolId();
            // The position id list is assigned as the response returns it, with no copy made here.
            basePoolConfig.positionIds = poolConfig.getPositionIdList();
            arrayList.add(basePoolConfig);
        }
        long cost2 = System.currentTimeMillis() - uptimeMillis;
        if (cost2 > 1712042881158L) {
            System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return arrayList;
    }
}
