/*
 * Decides whether a reported eCPM is high enough to start a preload. If it is, the code asks a
 * server for a list of flagged platforms and starts a fresh slot load for each cached loader that
 * matches one of them. preload checks the shared loading flag and compares the eCPM with the
 * strategy threshold, then hands off to fetchAbnormalParams, whose callback carries on the work.
 * That callback lowercases platforms into a map and runs filterLoaders over the bid, config,
 * settings and tracker pools, collecting matches into one map. loadAll then calls canLoad and
 * loadAd for each entry, and the loading flag is released on each early return and after the pools
 * are processed.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.AbnormalParamResp;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.List;
import java.util.SortedSet;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdPreloader2 {

    /**
     * Shared by all preload calls; set once the first check passes and reset on every early return
     * or at the end of the fetch callback, so a call arriving meanwhile is dropped rather than
     * queued.
     */
    private static final AtomicBoolean loading = new AtomicBoolean(false);

    /**
     * 拉取异常广告参数
     *
     * @param observer 观察回调
     */
    private static void fetchAbnormalParams(Observer<List<AbnormalParamResp.AbnormalParam>> observer) {
        // The ad service mode picks between two request strings: zero takes the first branch, any
        // other value the second.
        int mediaKind = ComponentRegistry.getComponent(AdService.class).getMode();
        final String reqParam = CommonParams.buildTokenString(
                mediaKind == 0
                        ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        RetryPolicy retryPolicy = new RetryPolicy(15000, 3, 1.0f);

        JsonApiCall.newBuilder(SdkFacade.getApplication())
                .setUrl(reqParam)
                .setSuccessListener(o -> {
                    // Stays null when the body or the parsed response is null, so the observer
                    // gets null for an empty answer too; preload treats null and an empty list the
                    // same way.
                    List<AbnormalParamResp.AbnormalParam> abnormalParams = null;
                    if (o != null) {
                        if (SdkFacade.isDebugBuild()) {
                            final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                            DebugLogger.logInfoPlain(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + o.toString());
                        }
                        // The body is turned back into text with toString and parsed by fastjson;
                        // only the risk platform list is passed on.
                        final AbnormalParamResp resp = JSON.parseObject(o.toString(), AbnormalParamResp.class);
                        if (resp != null) {
                            abnormalParams = resp.getRiskPlatforms();
                        }
                    }

                    // preload always passes an observer, and its callback is what releases the
                    // loading flag, so a reply must reach it on this path.
                    if (observer != null) {
                        observer.onChanged(abnormalParams);
                    }
                })
                .setErrorListener(error -> {
                    if (observer != null) {
                        // Failures are reported as null so the one callback handles success and
                        // error alike and can clear the loading flag.
                        observer.onChanged(null);
                    }
                })
                .setMethod(1)
                .setRetryPolicy(retryPolicy)
                .build()
                .execute();
    }

    /**
     * Starts a preload only when ecpm is at least the threshold. With no strategy the threshold
     * stays 500, so an ecpm of 499.9 returns at once and 500 goes on to the fetch. The method
     * returns before the fetch completes, and the pools are scanned later inside the callback.
     */
    public static void preload(Context context, double ecpm) {
        final String tag3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        //正在预加载，直接取消
        if (loading.get()) {
            DebugLogger.logInfoPlain(tag3, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        //防止重复执行
        loading.set(true);

        DebugLogger.logInfoPlain(tag3, StringDecoder.decode(new byte[]{}, new byte[]{}));
        //获取广告策略
        double defaultRiskECPM = 500d;
        // A non-null strategy always replaces the default, even when its riskEcpm is zero, which
        // lets any non-negative ecpm through.
        final AdConfig2.RiskConfig siteData = AdConfigManager.getInstance().getStrategy();
        if (siteData != null) {
            defaultRiskECPM = siteData.riskEcpm;
            DebugLogger.logInfoPlain(tag3, StringDecoder.decode(new byte[]{}, new byte[]{}) + defaultRiskECPM);
        }
        //判断该条是否触发
        if (ecpm < defaultRiskECPM) {
            DebugLogger.logInfoPlain(tag3, StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm + StringDecoder.decode(new byte[]{}, new byte[]{}) + defaultRiskECPM);
            // Without this reset every later preload call would be rejected by the first check.
            loading.set(false);
            return;
        }

        //获取所有的异常媒体以及异常媒体下面异常广告位等信息
        fetchAbnormalParams(abnormalParams -> {
            if (abnormalParams == null || abnormalParams.size() < 1) {
                //没有拉取到数据，不触发预加载
                DebugLogger.logInfoPlain(tag3, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Releasing the flag here lets the next high-eCPM call try the fetch again.
                loading.set(false);
                return;
            }

            // 将异常媒体转为Map
            final ArrayMap<String, AbnormalParamResp.AbnormalParam> abnormalMap = buildPlatformMap(abnormalParams);
            if (SdkFacade.isDebugBuild()) {
                DebugLogger.logInfoPlain(tag3, StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(abnormalMap));
            }

            // 异常广告信息Loader
            final ArrayMap<String, AdLoader> loaderMap = new ArrayMap<>();

            {
                // All four pool groups write into the same loaderMap, so a later group's loader
                // with the same key replaces an earlier one; the last argument only labels log
                // lines.
                filterLoaders(AdPoolManager2.getBidFactory().getPools(), abnormalMap, loaderMap, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            {
                filterLoaders(AdPoolManager2.getConfig().getPools(), abnormalMap, loaderMap, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            {
                filterLoaders(AdPoolManager2.getSettings().getPools(), abnormalMap, loaderMap, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            {
                filterLoaders(AdPoolManager2.getTracker().getPools(), abnormalMap, loaderMap, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            //执行预加载loaderMap
            loadAll(context, loaderMap);

            // Cleared only after loadAll returns, so loads started inside loadAll run while
            // further preload calls are still refused.
            loading.set(false);
            DebugLogger.logInfoPlain(tag3, StringDecoder.decode(new byte[]{}, new byte[]{}));
        });
    }

    private static void filterLoaders(Collection<? extends SortedSet<LoaderEntry>> panBiddings, ArrayMap<String, AbnormalParamResp.AbnormalParam> abnormalMap, ArrayMap<String, AdLoader> loaderMap, String tagType) {
        // A loader is kept only if every check passes. Its lowercased platform must be in
        // abnormalMap, and the entry's ad ids must hold a fixed decoded value or this loader's ad
        // id. Its position types must contain -99 or this loader's type, and the flagged eCPM must
        // be strictly below the loader's. Bidding loaders are skipped when includeBid is false.
        // Example: a flagged eCPM of 300 keeps a loader at 301 but drops one at 300.
        final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

        if (panBiddings != null && !panBiddings.isEmpty()) {
            for (SortedSet<LoaderEntry> pan : panBiddings) {
                if (pan == null) continue;
                for (LoaderEntry loaderEntry : pan) {
                    if (loaderEntry == null) continue;
                    AdLoader loader = loaderEntry.loader;
                    if (loader == null) continue;

                    DebugLogger.logInfoPlain(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + tagType + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderEntry.toString());

                    //查看该媒体是否异常
                    String platform = loader.getAdSource() != null ? loader.getAdSource().getPlatform() : StringDecoder.decode(new byte[]{}, new byte[]{});
                    // Lowercasing matches the keys from buildPlatformMap, so platform names that
                    // differ only in case still match; a loader without an ad source is checked
                    // under a fixed decoded name.
                    if (!abnormalMap.containsKey(platform.toLowerCase())) {
                        DebugLogger.logInfoPlain(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + tagType + StringDecoder.decode(new byte[]{}, new byte[]{}) + platform + StringDecoder.decode(new byte[]{}, new byte[]{}) + abnormalMap.keySet().toString());
                        continue;
                    }
                    //该媒体为异常，验证媒体下的广告位与广告id是否满足异常广告位条件
                    AbnormalParamResp.AbnormalParam abnormalParam = abnormalMap.get(platform.toLowerCase());
                    if (abnormalParam == null) continue;
                    //验证广告位id或者广告id是否满足
                    if (!abnormalParam.getAdIds().contains(StringDecoder.decode(new byte[]{}, new byte[]{})) && !abnormalParam.getAdIds().contains(loader.getAdId())) {
                        DebugLogger.logInfoPlain(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + tagType + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId());
                        continue;
                    }
                    //验证广告位posType是否满足
                    if (!abnormalParam.getAdPosTypes().contains(-99) && !abnormalParam.getAdPosTypes().contains(loader.getAdPosType())) {
                        DebugLogger.logInfoPlain(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + tagType + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdPosType());
                        continue;
                    }
                    //验证ecpm是否满足
                    if (abnormalParam.getEcpm() >= loader.getEcpm()) {
                        DebugLogger.logInfoPlain(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + tagType + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + abnormalParam.getEcpm());
                        continue;
                    }
                    //验证是否要包含竞价广告
                    if (!abnormalParam.isIncludeBid() && (loader.isBidding() || loader.isBidSuccess())) {
                        DebugLogger.logInfoPlain(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + tagType + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        continue;
                    }
                    //将满足条件的广告信息拿出来

                    String key = TextUtils.isEmpty(loader.getPriceInfo()) ? loader.getPositionKey() : loader.getPriceInfo();
                    DebugLogger.logInfoPlain(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + tagType + StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
                    // Marked selected while filtering, before canLoad runs, so a loader that
                    // canLoad later rejects stays marked.
                    loader.setSelected(true);
                    // Keyed by price info, or by position key when price info is empty; a
                    // duplicate key overwrites, so only the last matching loader per key reaches
                    // loadAll.
                    loaderMap.put(key, loader);
                }
            }
        } else {
            DebugLogger.logInfoPlain(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + tagType + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * @param loader 待装载的广告信息
     * @return 广告是否可以预加载
     */
    private static boolean canLoad(AdLoader loader) {
        // Checks run in order and the first hit returns false. The loader is rejected when there
        // is no slot controller, or the controller is bidding, reports isFlag1024Set or has won a
        // bid. It is also rejected when a pool already holds an entry: the bid factory by slot id,
        // the config pool by the second load count, the settings pool by load count, position key
        // and ad id, or the tracker by attempt count.
        final String tag4 = StringDecoder.decode(new byte[]{}, new byte[]{});

        if (loader == null
                || loader.getSlotController() == null) {
            return false;
        }

        AdSlotController adSlotController = loader.getSlotController();
        if (adSlotController.isBidding()) {
            DebugLogger.logInfoPlain(tag4, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        if (adSlotController.isFlag1024Set()) {
            DebugLogger.logInfoPlain(tag4, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        if (adSlotController.isBidWon()) {
            DebugLogger.logInfoPlain(tag4, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }


        //在1,2,3,4中找到同loader，则过滤
        LoaderEntry biddingData = AdPoolManager2.getBidFactory().findLoader(adSlotController.getSlotId());
        if (biddingData != null) {
            DebugLogger.logInfoPlain(tag4, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        //2
        boolean isShown = adSlotController.getEventReporter()!=null && adSlotController.getEventReporter().getMuted();
        // When the event reporter exists and reports muted, the config pool is not consulted, so
        // an entry there does not block the load.
        if (!isShown && AdPoolManager2.getConfig().getLoaderOrNull(adSlotController.getLoadCount2(), true) != null) {
            //已在池中找到，不加载了
            DebugLogger.logInfoPlain(tag4, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        //3
        AdLoader settingsData = AdPoolManager2.getSettings().getOrCreateLoader(adSlotController.getLoadCount(), adSlotController.getPositionKey(), adSlotController.getAdId(), true);
        // Any non-null result from getOrCreateLoader blocks the load.
        if (settingsData != null) {
            DebugLogger.logInfoPlain(tag4, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        //4
        LoaderEntry trackData = AdPoolManager2.getTracker().isTracked(adSlotController.getAttemptCount());
        if (trackData != null) {
            DebugLogger.logInfoPlain(tag4, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }

        // Reached only when none of the guards above matched.
        return true;
    }

    private static void loadAd(Context context, AdLoader loader) {
        // Nothing is loaded without both a context and a loader.
        if (context == null || loader == null) return;

        final String tag5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        DebugLogger.logInfoPlain(tag5, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionKey() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The cached loader itself is not reused; a new slot controller is built from its position
        // key and refreshed, so the new load is tied to that position.
        TextHolder holder = new TextHolder(loader.getPositionKey());
        AdSlotController adSlotController = new AdSlotController(context, holder);
        adSlotController.refreshAll();
    }

    private static void loadAll(Context context, ArrayMap<String, AdLoader> loaderMap) {
        if (loaderMap == null || loaderMap.isEmpty()) return;

        // Each loader is read back by key and checked by canLoad just before its own load rather
        // than all at once beforehand.
        for (String key : loaderMap.keySet()) {
            AdLoader adLoader = loaderMap.get(key);
            if (adLoader != null) {
                if (canLoad(adLoader)) {
                    loadAd(context, adLoader);
                }
            }
        }
    }

    private static ArrayMap<String, AbnormalParamResp.AbnormalParam> buildPlatformMap(List<AbnormalParamResp.AbnormalParam> params) {
        // params, each entry and each entry's platform must be non-null. Keys are lowercased
        // platform names, so if two entries share a name ignoring case, the later one in the list
        // wins.
        final ArrayMap<String, AbnormalParamResp.AbnormalParam> paramMap = new ArrayMap<>();
        for (AbnormalParamResp.AbnormalParam param : params) {//小写
            paramMap.put(param.getPlatform().toLowerCase(), param);
        }
        return paramMap;
    }
}
