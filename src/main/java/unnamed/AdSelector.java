/*
 * Picks which ad a slot should show by drawing candidates from up to four pools (local cache, high
 * eCPM, remote config, third-party tracker), each queried only when its gate for the position
 * passes, then weighing the winner against the ad already shown. loadBestAd folds single
 * candidates through selectBetter; loadBestAds merges candidate arrays in a TreeSet so it can also
 * return a backup ad. Both break equal-eCPM ties with computePriority and use null to mean keep
 * the current ad. getSortedLoaders lists all entries of the enabled pools in ValueComparator
 * order, and loadAd is loadBestAd that always removes the winner from its pool.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * 广告选择器，负责从多个广告池中选择收益最高的广告。
 */
public class AdSelector {

    // 收益相同时优先返回 first
    private static AdLoader selectBetter(AdLoader first, AdLoader second) {
        long currentTimeMillis = System.currentTimeMillis();
        // A missing side loses outright, so two nulls yield null and one candidate passes through
        // unchanged.
        if (second == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712042881311L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return first;
        }
        if (first == null) {
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1712042881311L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return second;
        }
        // On equal eCPM the `>=` keeps first, which is why callers put the pool that should win
        // ties in the first argument.
        if (first.getEcpm() >= second.getEcpm()) {
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1712042881311L) {
                System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return first;
        }
        long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis5 > 1712042881311L) {
            System.out.println(currentTimeMillis5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return second;
    }

    /**
     * Scores an ad for equal-eCPM ties, where the higher score wins: -1 for null, 10 if not
     * cached, 9 for a cached ad that is none of splash, dialog or screen-off, then 8, 7 and 6 for
     * those kinds. Because any non-null ad scores at least 0, a null current ad always loses the
     * tie.
     */
    private static int computePriority(@Nullable AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adLoader == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712042881311L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }
        // When several kind flags are true, the checks in the ternary below give splash precedence
        // over dialog, and dialog over screen-off.
        boolean isSplash = adLoader.isSplashAd();
        boolean isDialog = adLoader.isDialogAd();
        boolean isScreenOff = adLoader.isScreenOffAd();
        boolean isCacheValid = adLoader.isCached();
        boolean isNormal = isCacheValid && !isSplash && !isDialog && !isScreenOff;

        // Example: a candidate that is not cached scores 10 and a current cached normal ad scores
        // 9, so the candidate wins the tie; a current splash ad (8) would also lose to it.
        int i = !adLoader.isCached() ? 10 : isNormal ? 9 : isSplash ? 8 : isDialog ? 7 : isScreenOff ? 6 : 0;
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1712042881311L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Accepts a null varargs array and skips null elements, because the pool pickers may return
     * arrays whose slots are empty. When the target is a TreeSet, a wrapper that compares equal to
     * one already present is not added, so the loader added earlier wins.
     */
    private static void addLoaders(Collection<AdLoaderWrapper> collection, AdLoader... adLoaderArr) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adLoaderArr != null) {
            for (AdLoader adLoader : adLoaderArr) {
                if (adLoader != null) {
                    collection.add(new AdLoaderWrapper(adLoader));
                }
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881311L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 选择最佳广告
     *
     * @param positionId     广告位 ID
     * @param slotController 广告位控制器
     * @param currentAd      当前已加载的广告（用于比较 eCPM）
     * @param preferCurrent  是否优先保持当前广告
     * @param keepInPool     为 false 时将选中的广告移出广告池
     * @return 最佳广告，可能为 null
     */
    public static AdLoader loadBestAd(
            String positionId,
            AdSlotController slotController,
            AdLoader currentAd,
            boolean preferCurrent,
            boolean keepInPool) {
        // Every return below goes through the same elapsed-time check before leaving.
        long currentTimeMillis = System.currentTimeMillis();
        // 获取当前广告的收益，用于比较
        double currentEcpm = (currentAd != null) ? currentAd.getEcpm() : -1.0;
        // 读取广告位配置，决定本次更新允许从哪些数据源竞争。
        PositionConfigBean posConf = PositionConfigStore.getPositionConfig(positionId);
        String str = slotController.getCacheSourceKey(); // 本地缓存来源
        String str2 = slotController.getHighEcpmSourceKey(); // 高 eCPM 来源
        String str3 = slotController.getConfigSourceKey(); // 远端广告配置来源
        String str4 = slotController.getTrackerSourceKey(); // 第三方 Tracker 来源
        String str5 = slotController.getLogTag();

        // These stay null when their pool's gate is closed or the pool has nothing to offer, and
        // selectBetter then ignores them.
        AdLoader adLoaderFromTraffic = null;
        AdLoader adLoaderFromConfig = null;
        // The high eCPM pool is gated on the position being allowed; posConf may be null here and
        // is passed on as is.
        if (HighEcpmAdManager.getInstance().isPositionAllowed(positionId, posConf)) {
            DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}));
            adLoaderFromTraffic = AdPoolManager2.highEcpmPool().pickHighEcpmAd(str2, currentAd, preferCurrent, true);
            if (adLoaderFromTraffic != null) {
                DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderFromTraffic.getSourceId());
                DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderFromTraffic.getEcpm());
            } else {
                DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (AdConfigManager.getInstance().isEnabled()) {
            DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}));
            adLoaderFromConfig = AdPoolManager2.configPool().pickConfigAd(str3, positionId, slotController.getConfigSourceParam(), currentAd, preferCurrent, true);
            if (adLoaderFromConfig != null) {
                DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderFromConfig.getSourceId());
                DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderFromConfig.getEcpm());
            } else {
                DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        AdLoader adLoaderFromCache = null;
        // The cache pool needs a config with caching switched on, so a position without config
        // never draws from the cache.
        if (posConf != null && posConf.isEnableCache()) {
            DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}));
            adLoaderFromCache = AdPoolManager2.cachePool().pickCachedAd(str, currentAd, preferCurrent, true);
            if (adLoaderFromCache != null) {
                DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderFromCache.getSourceId());
                DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderFromCache.getEcpm());
            } else {
                DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        AdLoader adLoaderFromTracker = null;
        // Only the tracker picker is called without the trailing boolean argument that the other
        // three pickers receive.
        if (AdPoolManager.getInstance().shouldShowAd(positionId, posConf)) {
            DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}));
            adLoaderFromTracker = AdPoolManager2.trackerPool().pickTrackerAd(str4, currentAd, preferCurrent);
            if (adLoaderFromTracker != null) {
                DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderFromTracker.getSourceId());
                DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderFromTracker.getEcpm());
            } else {
                DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Fold order sets tie precedence. Tracker beats config, the high eCPM ad beats that
        // winner, and the cached ad beats everything. For example, cache 2.0 and high eCPM 2.0
        // resolves to the cached ad.
        AdLoader selectBetter3 = selectBetter(adLoaderFromTracker, adLoaderFromConfig);
        AdLoader selectBetter4 = selectBetter(adLoaderFromTraffic, selectBetter3);
        AdLoader selectBetter = selectBetter(adLoaderFromCache, selectBetter4);
        if (selectBetter != null) {
            // A pool can hand back the ad already on screen; returning null then tells the caller
            // to keep it rather than swap an ad for itself.
            if (selectBetter == currentAd) {
                DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712042881311L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            double ecpm = selectBetter.getEcpm();
            DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}) + selectBetter.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + selectBetter.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm);
            // When the caller prefers the current ad and it is still a valid cache entry, the eCPM
            // comparisons are skipped and the candidate goes straight on to be returned.
            if (preferCurrent && currentAd != null && AdCacheManager2.isCacheValid(currentAd)) {
                DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm);
            } else if (ecpm < currentEcpm) {
                DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentEcpm + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1712042881311L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            } else if (ecpm == currentEcpm) {
                // 收益相同时，比较优先级
                int candidatePriority = computePriority(selectBetter);
                // This branch only compares tie scores; when the candidate has the higher eCPM,
                // control skips it and the candidate is returned.
                int currentPriority = computePriority(currentAd);

                // The current ad keeps the slot when its score is equal or higher. Reaching the
                // log line below implies currentAd is non-null, since a null current scores -1 and
                // any candidate scores 0 or more.
                if (currentPriority >= candidatePriority) {
                    DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm + StringDecoder.decode(new byte[]{}, new byte[]{}) + selectBetter.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentAd.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis4 > 1712042881311L) {
                        System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return null;
                }
            }
            // Removal happens only after the candidate has passed every check, so a rejected
            // candidate stays in its pool for later calls.
            if (!keepInPool) {
                selectBetter.removeFromPool();
            }
            long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis5 > 1712042881311L) {
                System.out.println(currentTimeMillis5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return selectBetter;
        }
        // No pool produced a candidate, so there is nothing to replace the current ad with.
        long currentTimeMillis6 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis6 > 1712042881311L) {
            System.out.println(currentTimeMillis6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 选择最佳的展示广告和替补广告
     *
     * @param positionId     广告位ID
     * @param slotController 广告位控制器
     * @param currentAd      当前广告，可能为 null
     * @param preferCurrent  当前广告是否优先保留
     * @param keepInPool     命中的候选广告是否继续保留在广告池中
     * @return 数组结构：[0] 为选中的广告 (null 表示不替换)，[1] 为替补广告 (null 表示无替补)
     */
    public static AdLoader[] loadBestAds(
            String positionId,
            AdSlotController slotController,
            AdLoader currentAd,
            boolean preferCurrent,
            boolean keepInPool) {

        // Same gating and comparison rules as loadBestAd, but each picker returns an array whose
        // first slot is that pool's best, and the result carries a backup alongside the choice.
        long currentTimeMillis = System.currentTimeMillis();
        double currentEcpm = (currentAd != null) ? currentAd.getEcpm() : -1.0;

        // 读取广告位配置，决定本次更新允许从哪些数据源竞争。
        PositionConfigBean posConf = PositionConfigStore.getPositionConfig(positionId);

        String str = slotController.getCacheSourceKey(); // 本地缓存来源
        String str2 = slotController.getHighEcpmSourceKey(); // 高 eCPM 来源
        String str3 = slotController.getConfigSourceKey(); // 远端广告配置来源
        String str4 = slotController.getTrackerSourceKey(); // 第三方 Tracker 来源
        String str5 = slotController.getLogTag();

        AdLoader[] trafficCandidates = null;
        AdLoader[] configCandidates = null;

        // 1. 高 eCPM 广告池
        if (HighEcpmAdManager.getInstance().isPositionAllowed(positionId, posConf)) {
            DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}));
            trafficCandidates = AdPoolManager2.highEcpmPool().pickHighEcpmAds(str2, currentAd, preferCurrent);
            // A pool may return an array with a null head; that case is logged as empty, and
            // addLoaders later skips the null slots.
            if (trafficCandidates != null && trafficCandidates[0] != null) {
                AdLoader adLoaderFromTraffic = trafficCandidates[0];
                DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderFromTraffic.getSourceId());
                DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderFromTraffic.getEcpm());
            } else {
                DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 2. 远端广告配置广告池
        if (AdConfigManager.getInstance().isEnabled()) {
            DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}));
            configCandidates = AdPoolManager2.configPool().pickConfigAds(str3, positionId, slotController.getConfigSourceParam(), currentAd, preferCurrent);
            if (configCandidates != null && configCandidates[0] != null) {
                AdLoader adLoaderFromConfig = configCandidates[0];
                DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderFromConfig.getSourceId());
                DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderFromConfig.getEcpm());
            } else {
                DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 3. 缓存广告
        AdLoader[] cacheCandidates = null;
        if (posConf != null && posConf.isEnableCache()) {
            DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}));
            cacheCandidates = AdPoolManager2.cachePool().pickCachedAds(str, currentAd, preferCurrent);
            if (cacheCandidates != null && cacheCandidates[0] != null) {
                AdLoader adLoaderFromCache = cacheCandidates[0];
                DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderFromCache.getSourceId());
                DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderFromCache.getEcpm());
            } else {
                DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 4. 第三方 Tracker 广告池
        AdLoader[] trackerCandidates = null;
        if (AdPoolManager.getInstance().shouldShowAd(positionId, posConf)) {
            DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}));
            trackerCandidates = AdPoolManager2.trackerPool().pickTrackerAds(str4, currentAd, preferCurrent);
            if (trackerCandidates != null && trackerCandidates[0] != null) {
                AdLoader adLoaderFromTracker = trackerCandidates[0];
                DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderFromTracker.getSourceId());
                DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderFromTracker.getEcpm());
            } else {
                DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // bestFromPools is the top of the merged set before the current ad is added. secondAd is
        // the entry ranked just after it once the current ad is also in the set.
        AdLoader bestFromPools = null;
        AdLoader secondAd = null;
        NavigableSet<AdLoaderWrapper> navigableSet = new TreeSet<>();
        // Insertion order is cache, high eCPM, tracker, config; where AdLoaderWrapper treats two
        // loaders as equal, the TreeSet keeps the one inserted first.
        addLoaders(navigableSet, cacheCandidates);
        addLoaders(navigableSet, trafficCandidates);
        addLoaders(navigableSet, trackerCandidates);
        addLoaders(navigableSet, configCandidates);
        AdLoaderWrapper adLoaderWrapper = null;
        // first() returns the entry that the wrapper ordering ranks first.
        if (!navigableSet.isEmpty()) {
            adLoaderWrapper = navigableSet.first();
        }
        if (adLoaderWrapper != null) {
            bestFromPools = adLoaderWrapper.loader;
        }
        // The current ad joins only after the best is taken, so it can become the backup but never
        // the choice unless a pool already held it.
        addLoaders(navigableSet, currentAd);
        if (adLoaderWrapper != null && !navigableSet.isEmpty()) {
            // With no pool candidates, adLoaderWrapper is null and no backup is picked, even when
            // a current ad exists.
            AdLoaderWrapper adLoaderWrapperHigher = navigableSet.higher(adLoaderWrapper);
            if (adLoaderWrapperHigher != null) {
                secondAd = adLoaderWrapperHigher.loader;
            }
        }
        // Slot 0 stays null unless the candidate replaces the current ad. Slot 1 starts as the
        // next-ranked loader and can be overwritten below.
        AdLoader[] adLoaderArr = new AdLoader[]{null, secondAd};
        if (bestFromPools != null) {
            // The pools offered the ad already showing, so only the backup is reported.
            if (bestFromPools == currentAd) {
                DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712042881311L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return adLoaderArr;
            }
            double ecpm = bestFromPools.getEcpm();
            DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestFromPools.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestFromPools.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm);
            // As in loadBestAd, a valid preferred current ad bypasses the eCPM checks and the
            // candidate is accepted.
            if (preferCurrent && currentAd != null && AdCacheManager2.isCacheValid(currentAd)) {
                DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm);
            } else if (ecpm < currentEcpm) {
                DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentEcpm + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A lower-eCPM candidate is not shown; it replaces secondAd as the backup. For
                // example, candidate 1.5 against current 2.0 gives [null, candidate].
                adLoaderArr[1] = bestFromPools;
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1712042881311L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return adLoaderArr;
            } else if (ecpm == currentEcpm) {
                // 收益相同时，比较优先级
                int candidatePriority = computePriority(bestFromPools);
                int currentPriority = computePriority(currentAd);

                // A tie the current ad wins returns [null, secondAd], and the candidate stays in
                // its pool.
                if (currentPriority >= candidatePriority) {
                    DebugLogger.logDebugChunked(str5, StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestFromPools.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentAd.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis4 > 1712042881311L) {
                        System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return adLoaderArr;
                }
            }
            // Only the chosen ad leaves its pool; the backup in slot 1 is never removed here.
            if (!keepInPool) {
                bestFromPools.removeFromPool();
            }
            adLoaderArr[0] = bestFromPools;
        }
        long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis5 > 1712042881311L) {
            System.out.println(currentTimeMillis5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaderArr;
    }

    /**
     * Wraps the loader of each entry in a LoaderState and appends them in the set's iteration
     * order. A null or empty set adds nothing.
     */
    private static void addLoaderItems(List<LoaderState> list, Set<LoaderEntry> set) {
        long currentTimeMillis = System.currentTimeMillis();
        if (set != null && set.size() != 0) {
            for (LoaderEntry entry : set) {
                list.add(new LoaderState(entry.loader));
            }
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712042881311L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1712042881311L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取指定广告位所有广告池中广告的排序列表。
     *
     * @param positionId 广告位 ID
     * @param slotType   广告位类型
     * @return 排序后的广告列表
     */
    public static List<LoaderState> getSortedLoaders(@NonNull String positionId, int slotType) {
        long currentTimeMillis = System.currentTimeMillis();
        PositionConfigBean posConf = PositionConfigStore.getPositionConfig(positionId);
        // The cache pool is keyed by the config's vAdPosId and falls back to positionId when there
        // is no config or the id is empty.
        String vAdPosId = posConf != null ? posConf.getVAdPosId() : null;
        if (TextUtils.isEmpty(vAdPosId)) {
            vAdPosId = positionId;
        }
        // The other three pools are keyed by the slot type as text; slot type 3, for example,
        // gives the key "3". loadBestAd instead takes its keys from the slot controller.
        String slotTypeKey = String.valueOf(slotType);

        // 缓存池使用 vAdPosId，其余广告池使用 slotType 作为 Key
        String str2 = slotTypeKey;  // 高 eCPM 来源
        String str3 = slotTypeKey;  // 远端广告配置来源
        String str4 = slotTypeKey;  // 第三方 Tracker 来源
        ArrayList<LoaderState> list = new ArrayList<>();

        // isTrackerEnable holds the high eCPM gate, and shouldLoadAdFromTracker holds the tracker
        // gate. These are the same four gates loadBestAd uses.
        boolean isTrackerEnable = HighEcpmAdManager.getInstance().isPositionAllowed(positionId, posConf);
        boolean isGameAdEnable = AdConfigManager.getInstance().isEnabled();
        boolean isCacheEnabled = posConf != null && posConf.isEnableCache();
        boolean shouldLoadAdFromTracker = AdPoolManager.getInstance().shouldShowAd(positionId, posConf);

        // Pools are appended in the order cache, high eCPM, tracker, config.
        if (isCacheEnabled) {
            addLoaderItems(list, AdPoolManager2.cachePool().getEntries(vAdPosId, true));
        }
        if (isTrackerEnable) {
            addLoaderItems(list, AdPoolManager2.highEcpmPool().getEntries(str2, true));
        }
        if (shouldLoadAdFromTracker) {
            addLoaderItems(list, AdPoolManager2.trackerPool().getEntries(str4, true));
        }
        if (isGameAdEnable) {
            addLoaderItems(list, AdPoolManager2.configPool().getEntries(str3, true));
        }

        // Collections.sort is stable, so loaders that ValueComparator ranks equal keep the pool
        // order in which they were appended.
        Collections.sort(list, new ValueComparator());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881311L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * 选择最佳广告，并将选中的广告移出广告池
     *
     * @param placementId    广告位 ID
     * @param slotController 广告位控制器
     * @param currentAd      当前已加载的广告
     * @param preferCurrent  是否优先保持当前广告
     * @return 最佳广告，可能为 null
     */
    public static AdLoader loadAd(
            String placementId,
            AdSlotController slotController,
            AdLoader currentAd,
            boolean preferCurrent) {
        long currentTimeMillis = System.currentTimeMillis();
        // Passing false for keepInPool means an accepted ad is always taken out of its pool. A
        // null result leaves every pool untouched.
        AdLoader loadBestAd = loadBestAd(placementId, slotController, currentAd, preferCurrent, false);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881311L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loadBestAd;
    }
}
