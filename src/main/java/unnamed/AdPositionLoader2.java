/*
 * Prepares the ad loaders for one position. loadAdsAsync hands work to loadAdsInBackground, which
 * builds one candidate per config item, sorts the candidates by descending ECPM, gives them dense
 * ECPM ranks, and creates a loader for each. Each loader gets the candidate's rank and is
 * registered with a load tracker and the waterfall in adContext. Candidates left without a loader
 * are dropped. The remaining list is posted to the caller's event as a read-only list. The tag and
 * prefix set by setLogTags, and the waterfall's request data, are read throughout, so they should
 * be in place before loading starts.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 负责单个广告位的加载准备：收集节点、按 ECPM 排序与分级、构造加载器，并交给
 * 【广告瀑布 {@link AdWaterfall}】。
 */
public class AdPositionLoader2 implements AdListManager {

    // region 定义

    /**
     * 按 ECPM 从高到低排序。
     */
    public static final class EcpmComparator implements Comparator<AdCandidate> {

        @Override
        public int compare(AdCandidate o1, AdCandidate o2) {
            // Every method here times itself and prints the elapsed milliseconds only when they
            // exceed a fixed threshold. The timing never changes a result.
            long __startTime = System.currentTimeMillis();
            int result = compareEcpm(o1, o2);
            long __elapsed = System.currentTimeMillis() - __startTime;
            if (__elapsed > 1712042881309L) {
                System.out.println(__elapsed + StringDecoder.string2(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public int compareEcpm(AdCandidate o1, AdCandidate o2) {
            long __startTime = System.currentTimeMillis();
            // Prices are read before the identity check, so both candidates need a non-null
            // configItem even when a candidate is compared with itself.
            double ecpm1 = o1.configItem.getEcpmPrice();
            double ecpm2 = o2.configItem.getEcpmPrice();
            if (o1 == o2) {
                long __elapsed3 = System.currentTimeMillis() - __startTime;
                if (__elapsed3 > 1712042881309L) {
                    System.out.println(__elapsed3 + StringDecoder.string2(new byte[]{}, new byte[]{}));
                }
                return 0;
            }
            // The arguments are swapped to get descending order: ECPM 5.0 against 3.0 gives
            // Double.compare(3.0, 5.0) = -1, so the 5.0 candidate comes first. Collections.sort is
            // stable, so equal prices keep their config order.
            int order = Double.compare(ecpm2, ecpm1);
            long __elapsed5 = System.currentTimeMillis() - __startTime;
            if (__elapsed5 > 1712042881309L) {
                System.out.println(__elapsed5 + StringDecoder.string2(new byte[]{}, new byte[]{}));
            }
            return order;
        }
    }

    // endregion

    // region 属性

    public String prefix;
    public String tag;
    /**
     * The waterfall that supplies the request context and receives every loader that is built.
     */
    public AdWaterfall adContext;
    /**
     * Copied into the load request as isBidMode.
     */
    public boolean isPreload;
    //广告位对象(用来记录配置信息)
    public PositionConfigBean positionConfig;
    public SettingsSnapshot callback;

    // endregion

    // region 构造方法

    public AdPositionLoader2(AdWaterfall adWaterfall, com.talratra.guang.adcore.ad.data.PositionConfigBean positionConfig, SettingsSnapshot callback, boolean isPreload) {
        this.isPreload = isPreload;
        this.positionConfig = positionConfig;
        this.adContext = adWaterfall;
        this.callback = callback;
    }

    // endregion

    // region 实现 AdPositionLoader 接口

    // ---------- 领域职责方法 | 加载流程中的重点方法

    /**
     * "入口方法"，按照收益顺序整理配置中的广告，构造加载器后回调给 event。
     */
    @Override
    public void loadAdsAsync(@MainThread AdEvent<List<AdCandidate>> event) {
        long __startTime = System.currentTimeMillis();
        // Work is handed to HandlerUtils.runOnMainThread, and results reach event only through the
        // post in loadAdsInBackground.
        HandlerUtils.runOnMainThread(() -> loadAdsInBackground(event));
        long __elapsed = System.currentTimeMillis() - __startTime;
        if (__elapsed > 1712042881310L) {
            System.out.println(__elapsed + StringDecoder.string2(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 收集配置文件，生成"广告候选项列表"。
     *
     * @return 以"广告候选项列表"为基础的对象列表。
     */
    @Override
    public List<AdCandidate> buildAdItems() {
        long __startTime = System.currentTimeMillis();
        List<AdCandidate> positionAds = new ArrayList<>();
        //合法性校验
        ArrayList<PositionConfigBean.PositionConfigItem> adConfigList = positionConfig.getAdConfig();
        // A missing or empty config list yields an empty list, which passes through the rest of
        // the chain and reaches event as an empty result.
        if ((adConfigList == null) || (adConfigList.size() <= 0)) {
            //广告配置列表为空,直接返回
            long __elapsed3 = System.currentTimeMillis() - __startTime;
            if (__elapsed3 > 1712042881310L) {
                System.out.println(__elapsed3 + StringDecoder.string2(new byte[]{}, new byte[]{}));
            }
            return positionAds;
        }
        for (PositionConfigBean.PositionConfigItem configItem : adConfigList) {
            // One candidate per config item, in config order. Rank and loader are filled in later
            // by rankByEcpm and bindLoader.
            AdCandidate adNode = new AdCandidate();
            adNode.configItem = configItem;
            positionAds.add(adNode);
        }
        long __elapsed6 = System.currentTimeMillis() - __startTime;
        if (__elapsed6 > 1712042881310L) {
            System.out.println(__elapsed6 + StringDecoder.string2(new byte[]{}, new byte[]{}));
        }
        return positionAds;
    }

    /**
     * 给广告候选项列表进行排序（始终使用 {@link EcpmComparator}，不使用传入的比较器）
     */
    @Override
    public List<AdCandidate> sortByEcpm(List<AdCandidate> list, Comparator<AdCandidate> comparator) {
        long __startTime = System.currentTimeMillis();
        // Sorts in place and returns the same list, so existing references to it see the new
        // order.
        Collections.sort(list, new EcpmComparator());
        long __elapsed2 = System.currentTimeMillis() - __startTime;
        if (__elapsed2 > 1712042881310L) {
            System.out.println(__elapsed2 + StringDecoder.string2(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * 按 ECPM 分级，ECPM 相同的相邻节点共用同一级别。
     */
    @Override
    public List<AdCandidate> rankByEcpm(List<AdCandidate> positionAds) {
        long __startTime = System.currentTimeMillis();
        int rank = 0;
        // A sentinel, so the first node starts at rank 1. If the first ECPM is exactly -999.0,
        // that node gets rank 0 instead.
        double prevEcpm = -999.0;
        for (AdCandidate node : positionAds) {
            double ecpm = node.configItem.getEcpmPrice();
            // Dense ranking relies on sorted input, so that equal prices are adjacent. Sorted
            // ECPMs 9.0, 9.0, 5.0 give ranks 1, 1, 2, while unsorted 9.0, 5.0, 9.0 would give 1,
            // 2, 3.
            if (prevEcpm != ecpm) {
                rank = rank + 1;
            }
            node.rank = rank;
            if (DebugLogger.isLoggingEnabled()) {
                DebugLogger.logDebugChunked(tag, prefix + StringDecoder.string2(new byte[]{}, new byte[]{}) + node.configItem.getAdId() + StringDecoder.string2(new byte[]{}, new byte[]{}) + ecpm + StringDecoder.string2(new byte[]{}, new byte[]{}) + rank);
            }
            prevEcpm = ecpm;
        }
        long __elapsed2 = System.currentTimeMillis() - __startTime;
        if (__elapsed2 > 1712042881310L) {
            System.out.println(__elapsed2 + StringDecoder.string2(new byte[]{}, new byte[]{}));
        }
        return positionAds;
    }

    /**
     * 遍历每份广告候选项列表，构造加载对象。
     *
     * @param positionAds 入参。
     * @return 构造的节点列表。
     */
    @Override
    public List<AdCandidate> prepareAds(List<AdCandidate> positionAds) {
        long __startTime = System.currentTimeMillis();
        DebugLogger.logDebugChunked(tag, prefix + StringDecoder.string2(new byte[]{}, new byte[]{}));
        List<AdCandidate> nodeList = new ArrayList<>();
        // Looked up once and shared by every candidate. The filter exists only in debug builds and
        // is null otherwise.
        AdConfig2.AdTypeConfig cacheItem = AdConfigManager.getInstance().getItemById(adContext.getMaxCount());
        AdFilter filter = SdkFacade.isDebugBuild() ? new AdPlatformFilter() : null;
        AdPositionConfig loadTracker = new AdPositionConfig(adContext.getGroupKey());
        // One request object is built and reused for every config item.
        AdChainBuilder.LoadRequest requestParams = buildRequestParams();
        boolean hasPerServerFilterResult = false;
        for (AdCandidate node : positionAds) {
            AdChainBuilder.LoadResult loadResult = createLoaderResult(node.configItem, cacheItem, requestParams, filter);
            // Accumulated with OR, so a single handled result anywhere triggers the one toast
            // below.
            hasPerServerFilterResult |= loadResult.handled;
            AdLoader loader = loadResult.loader;
            // Candidates without a loader are dropped, so the result can be shorter than the input
            // and its ranks can have gaps.
            if (loader == null) {
                continue;
            }
            //把节点与加载器绑定
            bindLoader(node, loader);
            nodeList.add(node);
            //添加到加载者列表
            loadTracker.bindLoader(loader);
            //添加到瀑布的加载者列表
            adContext.addLoader(loader);
        }
        if (hasPerServerFilterResult) {
            String message = StringDecoder.string2(new byte[]{}, new byte[]{});
            ToastUtils2.showLongMessage(SdkFacade.getApplication(), message);
        }
        if (DebugLogger.isLoggingEnabled() && nodeList.size() > 0) {
            for (AdCandidate node : nodeList) {
                DebugLogger.logInfoPlain(tag, prefix + StringDecoder.string2(new byte[]{}, new byte[]{}) + node.configItem.getAdId() + StringDecoder.string2(new byte[]{}, new byte[]{}) + node.loader.getDescription() + StringDecoder.string2(new byte[]{}, new byte[]{}) + node.loader.rank + StringDecoder.string2(new byte[]{}, new byte[]{}));
            }
        }
        // A read-only view, so whoever receives it through event cannot add or remove candidates.
        List<AdCandidate> result = Collections.unmodifiableList(nodeList);
        logLoadedAds(result);
        long __elapsed5 = System.currentTimeMillis() - __startTime;
        if (__elapsed5 > 1712042881310L) {
            System.out.println(__elapsed5 + StringDecoder.string2(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // ---------- 其他方法

    /**
     * 构造、排序、分级并准备节点，然后把结果回调给 event。
     */
    private void loadAdsInBackground(AdEvent<List<AdCandidate>> event) {
        long __startTime = System.currentTimeMillis();
        DebugLogger.logDebugChunked(tag, prefix + StringDecoder.string2(new byte[]{}, new byte[]{}));
        List<AdCandidate> nodeList = buildAdItems();
        nodeList = sortByEcpm(nodeList, new EcpmComparator());
        nodeList = rankByEcpm(nodeList);
        DebugLogger.logDebugChunked(tag, prefix + StringDecoder.string2(new byte[]{}, new byte[]{}) + nodeList.size());
        List<AdCandidate> loaderList = prepareAds(nodeList);
        // The callback is posted through HandlerUtils.post rather than called inline, and it
        // delivers the unmodifiable list from prepareAds.
        HandlerUtils.post(() -> {
            long __startTime2 = System.currentTimeMillis();
            event.onAdsReady(loaderList);
            long __elapsed2 = System.currentTimeMillis() - __startTime2;
            if (__elapsed2 > 1712042881310L) {
                System.out.println(__elapsed2 + StringDecoder.string2(new byte[]{}, new byte[]{}));
            }
        });
        long __elapsed = System.currentTimeMillis() - __startTime;
        if (__elapsed > 1712042881310L) {
            System.out.println(__elapsed + StringDecoder.string2(new byte[]{}, new byte[]{}));
        }
    }

    public void logLoadedAds(List<AdCandidate> loaderList) {
        long __startTime = System.currentTimeMillis();
        DebugLogger.logDebugChunked(tag, prefix + StringDecoder.string2(new byte[]{}, new byte[]{}));
        long __elapsed = System.currentTimeMillis() - __startTime;
        if (__elapsed > 1712042881310L) {
            System.out.println(__elapsed + StringDecoder.string2(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 把加载器与节点进行绑定。
     */
    public void bindLoader(AdCandidate node, AdLoader loader) {
        long __startTime = System.currentTimeMillis();
        // 同步节点的 ECPM 级别
        loader.rank = node.rank;
        // 交叉引用
        node.loader = loader;
        long __elapsed = System.currentTimeMillis() - __startTime;
        if (__elapsed > 1712042881310L) {
            System.out.println(__elapsed + StringDecoder.string2(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 为单个广告配置创建加载结果，未得到加载器时记录原因。
     */
    public AdChainBuilder.LoadResult createLoaderResult(PositionConfigBean.PositionConfigItem configItem, AdConfig2.AdTypeConfig cacheItem, AdChainBuilder.LoadRequest requestParams, @Nullable AdFilter filter) {

        long __startTime = System.currentTimeMillis();
        AdChainBuilder.LoadResult loadResult = AdChainBuilder.loadSingle(requestParams, configItem, cacheItem, filter);
        // Both branches return the same result. Logging happens only when no loader was made and
        // the message is non-empty.
        if (loadResult.loader == null) {
            if (!TextUtils.isEmpty(loadResult.message)) {
                DebugLogger.logDebugChunked(tag, prefix + loadResult.message);
            }
            long __elapsed2 = System.currentTimeMillis() - __startTime;
            if (__elapsed2 > 1712042881310L) {
                System.out.println(__elapsed2 + StringDecoder.string2(new byte[]{}, new byte[]{}));
            }
            return loadResult;
        }
        long __elapsed = System.currentTimeMillis() - __startTime;
        if (__elapsed > 1712042881310L) {
            System.out.println(__elapsed + StringDecoder.string2(new byte[]{}, new byte[]{}));
        }
        return loadResult;
    }

    /**
     * 组合创建加载器对象所需的参数。
     */
    public AdChainBuilder.LoadRequest buildRequestParams() {

        long __startTime = System.currentTimeMillis();
        AdChainBuilder.LoadRequest requestParams = new AdChainBuilder.LoadRequest();
        requestParams.placement = adContext.placeId;
        requestParams.isBidMode = isPreload;
        requestParams.context = adContext.context;
        requestParams.config = positionConfig;
        requestParams.request = adContext.strategy;
        // These values come from the waterfall's current request, so adContext and its adRequest
        // must be set before prepareAds runs.
        requestParams.callback = adContext.adRequest.getData();

        requestParams.timeout = adContext.adRequest.getTimestamp();
        long __elapsed = System.currentTimeMillis() - __startTime;
        if (__elapsed > 1712042881310L) {
            System.out.println(__elapsed + StringDecoder.string2(new byte[]{}, new byte[]{}));
        }
        return requestParams;
    }

    /**
     * 设置日志标签与前缀。
     */
    @Override
    public void setLogTags(String tag, String prefix) {
        long __startTime = System.currentTimeMillis();
        // prefix is concatenated into log text, so an unset prefix shows up as "null".
        this.prefix = prefix;
        this.tag = tag;
        long __elapsed = System.currentTimeMillis() - __startTime;
        if (__elapsed > 1712042881310L) {
            System.out.println(__elapsed + StringDecoder.string2(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置广告位配置对象
     *
     * @param positionConfig 广告位配置对象。
     */
    @Override
    public void setPositionConfig(com.talratra.guang.adcore.ad.data.PositionConfigBean positionConfig) {
        long __startTime = System.currentTimeMillis();
        // A replaced config affects only later calls to buildAdItems and buildRequestParams.
        this.positionConfig = positionConfig;
        long __elapsed = System.currentTimeMillis() - __startTime;
        if (__elapsed > 1712042881310L) {
            System.out.println(__elapsed + StringDecoder.string2(new byte[]{}, new byte[]{}));
        }
    }

    // endregion
}
