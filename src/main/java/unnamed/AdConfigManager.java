/*
 * Holds the ad configuration state in one process-wide instance. That state covers the upload
 * whitelist, the sample rate, bidding flags and ratios, per-position type configs, and two maps
 * from product ID to position ID. refreshConfig reuses the stored position cache if it was saved
 * less than 30 minutes ago on a non-debug build; otherwise it calls fetchConfig. Both paths end in
 * applyConfig, which copies fields and posts a ConfigChecker event. initLocalMap and
 * fetchRemoteConfig fill the ID maps under rwLock, and lookups use the remote map whenever it has
 * entries. A separate strategy request (loadAds) is gated by the loading flag and lastRequestTime,
 * and is triggered from shouldAllow, recordKey and loadIfDue.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ResourceUtils;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.greenrobot.eventbus.EventBus;

/**
 * 广告配置管理器
 * <p>
 * 功能：
 * 1. 管理白名单与允许列表
 * 2. 管理广告ID映射表（远程/本地）
 * 3. 处理配置的加载、持久化与刷新
 * 4. 对外提供是否命中白名单、是否上传等判定方法
 * <p>
 * 设计要点：
 * - 采用读写锁管理映射表的并发访问
 * - 远程映射表非空时优先于本地映射表
 * - 30分钟内优先使用已缓存的配置（debug 包除外）
 */
public class AdConfigManager {

    // 配置刷新间隔（12小时）
    private static final long REFRESH_INTERVAL = 12 * 60 * 60 * 1000;
    private static final long RETRY_DELAY_MS = 5 * 60 * 1000;
    /**
     * Static and shared by every instance. Only recordKey reads or adds to it, and that method is
     * synchronized on the singleton. Keys are never removed here, so each key can trigger at most
     * one load per process.
     */
    private static final Set<String> requestedKeys = new HashSet<>();

    // 白名单列表 - 命中时直接放行
    public List<String> whiteList;
    // 是否启用竞价
    private boolean enabled;
    // 配置唯一标识
    private String configKey;
    // 允许列表
    private List<String> allowList;
    // 竞价系数
    private BigDecimal bidRatio;
    // 价格系数
    private BigDecimal priceRatio;
    // 竞价类型，缺省为 1
    private Integer bidType;
    // 广告ID映射表锁 - 使用读写锁提高并发性能
    private final ReadWriteLock rwLock = new ReentrantReadWriteLock();
    // 远程广告ID映射表（productID -> positionId）
    private final Map<String, String> remoteMap = new HashMap<>();
    // 本地广告ID映射表
    private final Map<String, String> localMap = new HashMap<>();

    // 按位置ID缓存的位置配置
    private final Map<Integer, AdConfig2.AdTypeConfig> itemsById = new HashMap<>();

    // 上次配置获取时间
    private long lastFetchTime = -1L;
    // 上次策略请求时间
    private long lastRequestTime = -1L;

    // 采样上报比例（0-100）
    public int sampleRate = 100;
    // 加载最大重试次数
    public int maxRetries = 3;

    // 是否强制启用广告
    private boolean forceEnabled;

    // 启动恢复标记
    private boolean pendingStart = false;

    // 加载标志（禁止并发加载）
    private final AtomicBoolean loading = new AtomicBoolean(false);

    // 配置加载标志
    private final AtomicBoolean cacheLoading = new AtomicBoolean(false);


    /**
     * Error callback that loadAds hands to AdStrategyLoader. Clearing loading lets the next
     * loadAds compareAndSet succeed; without it, no later strategy request could start. Setting
     * lastRequestTime to 0 makes refreshIfStale request again on its next call, so the next
     * shouldAllow call retries at once.
     */
    private void onRequestError(VolleyError error) {
        long methodStart = System.currentTimeMillis();
        DebugLogger.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
        loading.set(false);
        // 清除时间戳，使得下次可以重新尝试
        lastRequestTime = 0;
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1712042881325L) {
            System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 装载竞价类型作为缓存
     */
    private void loadBidType() {
        long methodStart = System.currentTimeMillis();
        // When the source config is missing, bidType is left as it was. While it stays null,
        // getBidType calls this again on every call until a config with a bidType appears.
        AdSourceIDConfig config = AdSourceConfigManager.getInstance().getConfig(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (config != null) {
            bidType = config.bidType;
        }
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1712042881324L) {
            System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the private fetch timestamp on the given manager and returns the value written. A
     * value of -1 turns off shouldAllow's 12-hour refetch check, because that check requires
     * lastFetchTime >= 0.
     */
    public static long setLastFetchTime(AdConfigManager manager, long time) {
        long methodStart = System.currentTimeMillis();
        manager.lastFetchTime = time;
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1712042881325L) {
            System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return time;
    }

    /**
     * Lets outside code run the private applyConfig with all its side effects: field updates,
     * AdCacheManager2 update and the ConfigChecker event.
     */
    public static void applyConfigTo(AdConfigManager manager, AdConfig2 config) {
        long methodStart = System.currentTimeMillis();
        manager.applyConfig(config);
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1712042881325L) {
            System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads shareStatus from the stored position cache on every call rather than from an instance
     * field. It returns false when the cache or its frequency section is absent.
     */
    public static boolean isShareEnabled() {
        long methodStart = System.currentTimeMillis();
        AdConfig2 config = PositionConfigStore.getPositionCache();
        if (config == null || config.adReqFreqConfigDto == null) {
            long methodEnd = System.currentTimeMillis();
            if (methodEnd - methodStart > 1712042881324L) {
                System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        boolean result = config.adReqFreqConfigDto.shareStatus;
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1712042881324L) {
            System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Holder idiom: the JVM runs this class's static block once, on first use, so exactly one
     * AdConfigManager is built, and only when getInstance is first called.
     */
    public static class InstanceHolder {
        private static final AdConfigManager instance;

        static {
            // 初始化实例
            instance = new AdConfigManager();
        }

        private InstanceHolder() {}

        public static AdConfigManager getInstance() {
            long methodStart = System.currentTimeMillis();
            AdConfigManager result = instance;
            long methodEnd = System.currentTimeMillis();
            if (methodEnd - methodStart > 1712042881324L) {
                System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Private, so InstanceHolder's static block is the only place an instance is created.
     */
    private AdConfigManager() {}

    /**
     * 获取 AdConfigManager 实例
     */
    public static AdConfigManager getInstance() {
        long methodStart = System.currentTimeMillis();
        AdConfigManager result = InstanceHolder.getInstance();
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1712042881324L) {
            System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 拉取远程广告ID映射表
     */
    private void fetchRemoteConfig() {
        long methodStart = System.currentTimeMillis();
        // Timing probe for the mapping request. Offset is set at request start and cacheTime at
        // completion. showCount is 0 on a loaded list and -1 on error, and EventReporter5 reports
        // it.
        AdPositionConfig timingHelperFirst = new AdPositionConfig();
        timingHelperFirst.setOffset(SystemClock.uptimeMillis());

        // The request completes asynchronously. onSuccess casts its data to the bean list and
        // forwards it to onListLoaded, which does the map work.
        AdConfigLoader.getInstance(SdkFacade.getApplication()).loadProdPosMappings(new BidCallback() {
            public void onListLoaded(List<AdProdID2PosAdIDBean> list) {
                long methodStart = System.currentTimeMillis();
                // An empty list returns before the timing report and before touching any map, so
                // the maps keep what they held.
                if (list.isEmpty()) {
                    long methodEnd = System.currentTimeMillis();
                    if (methodEnd - methodStart > 1712042881323L) {
                        System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                // 首次耗时打点
                timingHelperFirst.setCacheTime(SystemClock.uptimeMillis());
                timingHelperFirst.setShowCount(0);
                EventReporter5.reportTimingOnly(timingHelperFirst);

                try {
                    // Entries are merged into remoteMap, not swapped in. IDs from earlier fetches
                    // stay, and a repeated productID takes the newest positionId. The write lock
                    // blocks getPositionId and hasProductId readers for the duration.
                    rwLock.writeLock().lock();
                    // 读取远端ID映射表
                    for (int i = 0; i < list.size(); i++) {
                        AdProdID2PosAdIDBean adProdID2PosAdIDBean = list.get(i);
                        remoteMap.put(adProdID2PosAdIDBean.productID, adProdID2PosAdIDBean.positionId);
                    }

                    // 数据不为空使用远程的数据，并把广告id清单存储起来
                    if (!remoteMap.isEmpty()) {
                        localMap.clear();
                        // 存储远程ID为本地
                        PositionConfigStore.saveTodayShowSources(remoteMap);
                    }
                } finally {
                    rwLock.writeLock().unlock();

                    long methodEnd = System.currentTimeMillis();
                    if (methodEnd - methodStart > 1712042881323L) {
                        System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                long methodStart = System.currentTimeMillis();
                // On failure only the timing is reported. Both maps are untouched, so lookups keep
                // using whatever was loaded before.
                timingHelperFirst.setShowCount(-1);
                timingHelperFirst.setCacheTime(SystemClock.uptimeMillis());
                EventReporter5.reportTimingOnly(timingHelperFirst);
                long methodEnd = System.currentTimeMillis();
                if (methodEnd - methodStart > 1712042881323L) {
                    System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object data) {
                long methodStart = System.currentTimeMillis();
                // Unchecked cast: the loader is expected to deliver a List of AdProdID2PosAdIDBean
                // here.
                this.onListLoaded((List<AdProdID2PosAdIDBean>) data);
                long methodEnd = System.currentTimeMillis();
                if (methodEnd - methodStart > 1712042881323L) {
                    System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1712042881324L) {
            System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns shareEcpm from the stored cache, or null when the cache or frequency section is
     * absent, so callers must handle a null Double.
     */
    public static Double getBidPrice() {
        long methodStart = System.currentTimeMillis();
        AdConfig2 cfg = PositionConfigStore.getPositionCache();
        Double result = cfg == null || cfg.adReqFreqConfigDto == null ? null : cfg.adReqFreqConfigDto.shareEcpm;
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1712042881324L) {
            System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Static entry point used by runPending's posted Runnable to start the remote mapping fetch.
     */
    public static void fetchRemote(AdConfigManager manager) {
        long methodStart = System.currentTimeMillis();
        manager.fetchRemoteConfig();
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1712042881325L) {
            System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the live remoteMap object itself. Callers that read or change it should hold the
     * lock from getRwLock, as the instance methods do.
     */
    public static Map getRemoteMap(AdConfigManager manager) {
        long methodStart = System.currentTimeMillis();
        Map result = manager.remoteMap;
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1712042881325L) {
            System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the live localMap object itself, under the same locking rule as getRemoteMap.
     */
    public static Map getLocalMap(AdConfigManager manager) {
        long methodStart = System.currentTimeMillis();
        Map result = manager.localMap;
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1712042881325L) {
            System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 初始化本地广告ID映射表
     * 优先使用已存储的映射，否则异步解析本地资源 JSON
     */
    private void initLocalMap() {
        long methodStart = System.currentTimeMillis();
        // A map stored by an earlier fetchRemoteConfig is used directly. Otherwise the asset JSON
        // is parsed on ExecutorManager, so the file read and parse run off the calling thread, and
        // lookups made before it finishes miss.
        Map<String, String> todayShowAdMap = PositionConfigStore.getTodayShowSourceMap();
        if (todayShowAdMap == null || todayShowAdMap.isEmpty()) {
            ExecutorManager.execute(AdConfigManager.this::loadAssetMap);
        } else {
            localMap.putAll(todayShowAdMap);
        }
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1712042881324L) {
            System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 刷新数据
     */
    private void refreshIfStale() {
        long methodStart = System.currentTimeMillis();
        // lastRequestTime has three states. -1 initially means no request from here. 0 after a
        // request error means request now. A positive value older than REFRESH_INTERVAL means
        // request. Example: a success at elapsed 1,000 ms, then a call at 43,201,001 ms, gives a
        // difference of 43,200,001 > 43,200,000, so loadAds runs.
        boolean expired = lastRequestTime > 0 && (SystemClock.elapsedRealtime() - lastRequestTime) > REFRESH_INTERVAL;
        if (lastRequestTime == 0 || expired) {
            DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            loadAds();
        }
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1712042881325L) {
            System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void loadAssetMap() {
        long methodStart = System.currentTimeMillis();
        // A null read result skips parsing. A parse exception is printed and leaves assetConfig
        // null, so localMap is not changed in either case.
        String allLocalData = ResourceUtils.readAssets2String(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 解析 JSON 到内存映射
        if (allLocalData != null) {
            List<AdProdID2PosAdIDBean> assetConfig = null;
            try {
                assetConfig = JSON.parseArray(allLocalData, AdProdID2PosAdIDBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 解析本地ID映射表
            if (assetConfig != null) {
                try {
                    // Write lock is needed because this runs on an executor thread while
                    // getPositionId and hasProductId may read. Parsed entries are added on top of
                    // what localMap already holds.
                    rwLock.writeLock().lock();
                    for (int i = 0; i < assetConfig.size(); i++) {
                        AdProdID2PosAdIDBean idBean = assetConfig.get(i);
                        localMap.put(idBean.productID, idBean.positionId);
                    }
                } finally {
                    rwLock.writeLock().unlock();
                }
            }
        }
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1712042881325L) {
            System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 策略请求成功回调：保存结果并更新请求时间
     */
    private void onFetchSuccess(Catalog catalog) {
        long methodStart = System.currentTimeMillis();
        // The catalog is serialized only when logging is enabled, so the cost is skipped
        // otherwise.
        if (DebugLogger.isLoggingEnabled()) {
            DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + AutoStrategyFileParser.serialize(catalog));
        }
        // Clears loading for the next loadAds and persists the catalog. It then stamps
        // lastRequestTime in elapsedRealtime, the same clock refreshIfStale compares against.
        loading.set(false);
        PositionConfigStore.storeAdLimit(catalog);
        lastRequestTime = SystemClock.elapsedRealtime();
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1712042881325L) {
            System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 应用广告配置
     * 更新白名单和采样率
     * 构建映射表
     *
     * @param config 广告配置对象
     */
    private void applyConfig(AdConfig2 config) {
        // Copies fields from a fetched or cached config into this manager, or resets the upload
        // settings when config is null. In both cases it then broadcasts a ConfigChecker.
        long methodStart = System.currentTimeMillis();
        if (config != null) {
            // 设置白名单
            this.whiteList = config.uploadMissPosition;

            // 设置采样率：从 config.uploadRate 获取，缺省为 100
            if (config.uploadRate != null) {
                this.sampleRate = config.uploadRate;
            } else {
                this.sampleRate = 100; // 100%
            }

            // 读取并配置竞价功能的开关和参数
            AdConfig2.AdReqFreqConfig freqConfig = config.adReqFreqConfigDto;
            // Without a frequency section, allowList and enabled keep their earlier values instead
            // of being reset.
            if (freqConfig != null) {
                this.allowList = freqConfig.unusedSharePoolPositionList;         // 允许列表
                this.enabled = freqConfig.clientBid; // 是否启用竞价
            }
            // If a constructor throws on an unparsable or null value, the exception is swallowed
            // and the old value stays. priceRatio is assigned first, so a good wiPrice with a bad
            // faPrice updates only priceRatio.
            try {
                this.priceRatio = new BigDecimal(config.wiPrice); // 价格系数
                this.bidRatio = new BigDecimal(config.faPrice); // 竞价系数
            } catch (Exception ignored) {
            }
            /* 存储关联配置 */
            String adSourceConfigJson = config.appSourceConfig;
            // Set even when projectId is null, which makes getConfigKey return null.
            this.configKey = config.projectId;

            // Only a non-empty source JSON is persisted. The AdSourceConfigManager cache is then
            // cleared so later getConfig calls reread it, and platforms are registered again. If
            // registerAllPlatforms throws, loadBidType is skipped and bidType keeps its old value.
            if (!TextUtils.isEmpty(adSourceConfigJson)) {
                PositionConfigStore.saveAdSourceConfigs(adSourceConfigJson);
                AdSourceConfigManager.clearCache();
                try {
                    AdSourceManager.getInstance().registerAllPlatforms();
                    this.loadBidType();
                } catch (Exception ignored) {

                }
            }

            // Entries are keyed by adId and merged. None are removed, and a later config
            // overwrites an entry with the same adId.
            if (config.positionAdTypeConfigs != null && !config.positionAdTypeConfigs.isEmpty()) {
                for (AdConfig2.AdTypeConfig item : config.positionAdTypeConfigs) {
                    itemsById.put(item.adId, item);
                }
            }
            AdCacheManager2.applyConfig(config);
            // bidCacheLimit is stored as is; getMaxRetries turns any value below 1 into 3.
            maxRetries = config.bidCacheLimit;
        } else {
            // A null config clears the whitelist to an empty list and restores 100 percent
            // sampling. The ratios, allowList, enabled and itemsById keep their earlier values.
            this.whiteList = new ArrayList<>();
            this.sampleRate = 100;
        }
        // 广播配置更新完成事件
        EventBus.getDefault().post(new ConfigChecker(config));
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1712042881324L) {
            System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Exposes the lock that guards remoteMap and localMap, for callers of getRemoteMap and
     * getLocalMap.
     */
    public static ReadWriteLock getRwLock(AdConfigManager manager) {
        long methodStart = System.currentTimeMillis();
        ReadWriteLock result = manager.rwLock;
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1712042881325L) {
            System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 获取最大重试次数
     *
     * @return 最大重试次数
     */
    public int getMaxRetries() {
        long methodStart = System.currentTimeMillis();
        // Example: bidCacheLimit 0 or -2 gives 3, and 5 gives 5.
        int result = maxRetries < 1 ? 3 : maxRetries;
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1712042881324L) {
            System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 按位置ID筛选内存缓存项，避免重复解析
     */
    public AdConfig2.AdTypeConfig getItemById(int positionIdInt) {
        long methodStart = System.currentTimeMillis();
        AdConfig2.AdTypeConfig cacheItem;
        // A position ID that no applied config named gets the default item. The default is not
        // stored in itemsById, so a later config's entry for that ID still takes effect.
        if (itemsById.containsKey(positionIdInt)) {
            cacheItem = itemsById.get(positionIdInt);
        } else {
            cacheItem = AdConfig2.AdTypeConfig.createDefault();
        }
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1712042881324L) {
            System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cacheItem;
    }

    /**
     * 获取竞价类型
     */
    public int getBidType() {
        long methodStart = System.currentTimeMillis();
        // Tries a lazy load first. If the source config still has no bidType, the result is 1.
        if (bidType == null) {
            loadBidType();
        }
        int result = bidType == null ? 1 : bidType;
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1712042881324L) {
            System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean useSecondaryBidding() {
        // True for any bid type other than 1. With no bidType loaded the type defaults to 1, so
        // this returns false.
        return getBidType() != 1;
    }

    /**
     * 竞价展示策略
     */
    public AdConfig2.RiskConfig getStrategy() {
        long methodStart = System.currentTimeMillis();
        // Returns riskShowEcpm from the stored cache. It is null when there is no cache, and also
        // when that field itself is unset.
        AdConfig2 config = PositionConfigStore.getPositionCache();
        if (config == null) {
            long methodEnd = System.currentTimeMillis();
            if (methodEnd - methodStart > 1712042881325L) {
                System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdConfig2.RiskConfig result = config.riskShowEcpm;
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1712042881325L) {
            System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 检查广告是否允许展示
     *
     * @return true表示允许展示，false表示不允许展示
     */
    public boolean isAdAllowed() {
        long methodStart = System.currentTimeMillis();
        // Once forceEnable has run, this returns true regardless of the cached config; nothing
        // here resets forceEnabled.
        if (forceEnabled) {
            DebugLogger.logInfoPlain(EventReporter5.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long methodEnd = System.currentTimeMillis();
            if (methodEnd - methodStart > 1712042881324L) {
                System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        // 其他情况 null 结果默认 false
        AdConfig2 config = PositionConfigStore.getPositionCache();
        if (config == null || config.adReqFreqConfigDto == null) {
            long methodEnd = System.currentTimeMillis();
            if (methodEnd - methodStart > 1712042881324L) {
                System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Otherwise the answer is the server's bidCacheStatus flag.
        boolean result = config.adReqFreqConfigDto.bidCacheStatus;
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1712042881324L) {
            System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 获取广告位ID
     * 远程映射表非空时查远程映射表，否则查本地映射表
     *
     * @param productId 产品ID
     * @return 广告位ID（PositionId），如未找到则返回原始 productId
     */
    public String getPositionId(String productId) {
        long methodStart = System.currentTimeMillis();
        try {
            // The read lock lets lookups run together while excluding the writers in
            // fetchRemoteConfig and loadAssetMap.
            rwLock.readLock().lock();

            // 优先使用远端配置，否则使用本地配置
            Map<String, String> mapToSearch = localMap;
            // The whole remote map is chosen whenever it has any entry; there is no per-key
            // fallback to localMap. Example: remote {A:1}, local {B:2}; looking up "B" returns
            // "B", not "2".
            if (remoteMap != null && !remoteMap.isEmpty()) {
                mapToSearch = remoteMap;
            }

            if (mapToSearch != null && mapToSearch.containsKey(productId)) {
                String productID = mapToSearch.get(productId);
                // A key mapped to an empty or null value falls through, and the input productId is
                // returned as if unmapped.
                if (!TextUtils.isEmpty(productID)) {
                    return productID;
                }
            }
        } finally {
            // The finally block also runs when the return inside the try is taken, so the read
            // lock is released on every path.
            rwLock.readLock().unlock();
            long methodEnd = System.currentTimeMillis();
            if (methodEnd - methodStart > 1712042881324L) {
                System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // 未找到映射，返回原始productId（透传）
        return productId;
    }


    /**
     * 获取价格系数
     *
     * @return BigDecimal对象，默认为1
     */
    public BigDecimal getPriceRatio() {
        long methodStart = System.currentTimeMillis();
        // A missing ratio becomes 1 and is stored, so later calls return the same object until
        // applyConfig parses a new one.
        if (priceRatio == null) {
            priceRatio = BigDecimal.valueOf(1);
        }
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1712042881324L) {
            System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return priceRatio;
    }

    /**
     * 检查广告ID是否在允许列表中
     *
     * @param positionId 广告位置ID
     * @return true表示在允许列表中，false表示不在允许列表中或列表为空
     */
    public boolean isInAllowList(String positionId) {
        long methodStart = System.currentTimeMillis();
        // A null or empty ID, or a null or empty allowList, yields false before any lookup.
        if (TextUtils.isEmpty(positionId)) {
            long methodEnd = System.currentTimeMillis();
            if (methodEnd - methodStart > 1712042881324L) {
                System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (allowList == null || allowList.size() <= 0) {
            long methodEnd = System.currentTimeMillis();
            if (methodEnd - methodStart > 1712042881324L) {
                System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Exact string match over the list from the last config that had a frequency section.
        boolean result = allowList.contains(positionId);
        DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1712042881324L) {
            System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 记录并去重 key，首次出现且网络可用时触发加载
     */
    public synchronized void recordKey(String provinceKey) {
        long methodStart = System.currentTimeMillis();
        // A key equal to this fixed value never starts a load and is not recorded.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(provinceKey)) {
            long methodEnd = System.currentTimeMillis();
            if (methodEnd - methodStart > 1712042881325L) {
                System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (requestedKeys.contains(provinceKey)) {
            long methodEnd = System.currentTimeMillis();
            if (methodEnd - methodStart > 1712042881325L) {
                System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // While a request is in flight, the key is not recorded, so a later call with the same key
        // can still trigger a load.
        if (loading.get()) {
            long methodEnd = System.currentTimeMillis();
            if (methodEnd - methodStart > 1712042881325L) {
                System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // When offline, the key is also left unrecorded, so it can trigger a load once the network
        // is back.
        if (!DeviceInfoUtils.isNetworkConnected(SdkFacade.getApplication())) {
            DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + provinceKey + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long methodEnd = System.currentTimeMillis();
            if (methodEnd - methodStart > 1712042881325L) {
                System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        DebugLogger.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + provinceKey + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The key is recorded before loadAds, so it is marked even if another thread's request
        // wins loadAds's compareAndSet.
        requestedKeys.add(provinceKey);
        loadAds();
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1712042881325L) {
            System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 判断广告ID映射表是否含有产品id
     *
     * @param productId 产品ID
     * @return true表示可以找到，false表示找不到
     */
    public boolean hasProductId(String productId) {
        long methodStart = System.currentTimeMillis();
        try {
            // Chooses the map the same way as getPositionId. A key mapped to an empty value still
            // returns true here, while getPositionId treats it as unmapped.
            rwLock.readLock().lock();
            // 优先使用远端配置，否则使用本地配置
            Map<String, String> mapToSearch = localMap;
            if (remoteMap != null && !remoteMap.isEmpty()) {
                mapToSearch = remoteMap;
            }

            if (mapToSearch == null) {
                return false;
            }
            return mapToSearch.containsKey(productId);
        } finally {
            rwLock.readLock().unlock();
            long methodEnd = System.currentTimeMillis();
            if (methodEnd - methodStart > 1712042881324L) {
                System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 运行挂起的操作
     */
    public void runPending() {
        long methodStart = System.currentTimeMillis();
        // init sets pendingStart when the process is not ready or is visible. The flag is cleared
        // before the post, so a repeated call does not schedule a second remote mapping fetch.
        if (pendingStart) {
            pendingStart = false;
            HandlerUtils.post(new Runnable() {
                @Override
                public void run() {
                    long methodStart = System.currentTimeMillis();
                    fetchRemote(AdConfigManager.this);
                    long methodEnd = System.currentTimeMillis();
                    if (methodEnd - methodStart > 1712042881323L) {
                        System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1712042881324L) {
            System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查竞价是否已启用
     *
     * @return true表示启用，false表示未启用
     */
    public boolean isEnabled() {
        long methodStart = System.currentTimeMillis();
        // Mirrors clientBid from the last config that had a frequency section; it is false until
        // then.
        boolean result = enabled;
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1712042881324L) {
            System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 强制启用广告功能
     */
    public void forceEnable() {
        long methodStart = System.currentTimeMillis();
        // One-way switch: isAdAllowed returns true from now on.
        this.forceEnabled = true;
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1712042881324L) {
            System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取额外信息
     * 从广告配置中获取 ksMediaId
     *
     * @return 额外信息字符串，如果配置不存在则返回空字符串
     */
    public String getExtraInfo() {
        long methodStart = System.currentTimeMillis();
        String result;
        AdConfig2 config = PositionConfigStore.getPositionCache();
        if (config != null) {
            // Empty string only when there is no cache; a cache with no ksMediaId gives null.
            result = config.ksMediaId;
        } else {
            result = "";
        }
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1712042881324L) {
            System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 初始化广告管理器
     * 加载配置文件，预加载本地配置，设置待处理标志
     */
    public void init() {
        long methodStart = System.currentTimeMillis();
        // Source configs and the local ID map load first, so getPositionId has data before any
        // remote fetch. When isRequired is false, no remote fetch is scheduled and pendingStart
        // stays false.
        AdSourceConfigManager.reload();
        initLocalMap();
        /** 初始化配置 */
        if (SdkFacade.getConfig().isRequired()) {
            // The fetch is deferred to runPending when the process is not ready or is visible.
            // Otherwise it runs on the main thread after 3000 ms.
            if (!SdkFacade.isProcessReady() || SdkFacade.getConfig().isVisible()) {
                pendingStart = true;
            } else {
                // 延迟 3 秒拉取远程映射表
                HandlerUtils.postMainDelayed(AdConfigManager.this::fetchRemoteConfig, 3000);
            }
        }
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1712042881324L) {
            System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取广告IP标签
     * 从广告配置中获取 ip
     *
     * @return IP标签字符串，如果配置不存在则返回空字符串
     */
    public String getAdTag() {
        long methodStart = System.currentTimeMillis();
        // 从广告配置中获取 IP
        String result;
        AdConfig2 config = PositionConfigStore.getPositionCache();
        if (config != null) {
            // Empty string only when there is no cache; a cache with no ip gives null.
            result = config.ip;
        } else {
            result = "";
        }
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1712042881324L) {
            System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void refreshConfig() {
        long methodStart = System.currentTimeMillis();
        // 标记正在加载
        cacheLoading.set(true);

        // 读取内存缓存
        AdConfig2 config = PositionConfigStore.getPositionCache();
        boolean isDebug = SdkFacade.isDebugBuild();

        // 判断是否可以使用缓存（debug 包除外，30分钟内）
        if (config != null && !isDebug) {
            // lastSaveTime is wall-clock milliseconds. Example: saved 10 minutes ago gives 600,000
            // < 1,800,000, so the cache is applied. Saved 40 minutes ago, a save time of 0 or
            // below, or a debug build goes to fetchConfig.
            long lastSaveTime = PositionConfigStore.getLastSaveTime();
            if (lastSaveTime > 0) {
                long diff = System.currentTimeMillis() - lastSaveTime;
                long thirtyMinutes = 30 * 60 * 1000; // 30分钟毫秒数

                if (diff < thirtyMinutes) {
                    // 30分钟内：优先走本地配置
                    cacheLoading.set(false);
                    applyConfig(config);
                    // Starts shouldAllow's 12-hour refetch timer on the elapsedRealtime clock,
                    // even though the config came from cache.
                    lastFetchTime = SystemClock.elapsedRealtime();
                    DebugLogger.logDebugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long methodEnd = System.currentTimeMillis();
                    if (methodEnd - methodStart > 1712042881325L) {
                        System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
        }

        // 超过30分钟或debug包：走网络请求
        cacheLoading.set(false);
        // Asynchronous. The config and lastFetchTime change only when the callback fires.
        fetchConfig();
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1712042881325L) {
            System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取配置键
     *
     * @return 配置键字符串
     */
    public String getConfigKey() {
        long methodStart = System.currentTimeMillis();
        // Holds projectId from the last applied non-null config, and null before any.
        String result = configKey;
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1712042881324L) {
            System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 检查填充测试是否启用
     *
     * @return true表示启用填充测试，false表示未启用
     */
    public boolean isFillEnabled() {
        long methodStart = System.currentTimeMillis();
        AdConfig2 config = PositionConfigStore.getPositionCache();
        if (config == null || config.adReqFreqConfigDto == null) {
            long methodEnd = System.currentTimeMillis();
            if (methodEnd - methodStart > 1712042881324L) {
                System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Reads mergeStatus from the stored cache; false when the cache or frequency section is
        // absent.
        boolean result = config.adReqFreqConfigDto.mergeStatus;
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1712042881324L) {
            System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 预热方法（空实现）
     */
    public void warmUp() {
        long methodStart = System.currentTimeMillis();
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1712042881325L) {
            System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取广告配置
     * 从服务端获取广告配置模型
     */
    public void fetchConfig() {
        long methodStart = System.currentTimeMillis();
        // 从服务端获取广告配置模型
        DataRepository.getInstance(SdkFacade.getApplication()).fetchModel(new BidCallback() {
            public void onConfigLoaded(AdConfig2 model) {
                long methodStart = System.currentTimeMillis();
                // 应用配置
                applyConfig(model);

                // 保存最新配置
                PositionConfigStore.savePositionCache(model);

                // 更新最后获取时间
                lastFetchTime = SystemClock.elapsedRealtime();

                AdConfig2.AdReqFreqConfig freqConfig = model.adReqFreqConfigDto;

                // The frequency-call schedule is updated only when the model carries a frequency
                // section.
                if (freqConfig != null) {
                    TimedAdCalls.loadAds(freqConfig.freqTime, freqConfig.freqAdIdCeil, freqConfig.fillSkipRate, freqConfig.fillAudience);
                }
                long methodEnd = System.currentTimeMillis();
                if (methodEnd - methodStart > 1712042881323L) {
                    System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(String message) {
                long methodStart = System.currentTimeMillis();
                // Falls back to the stored cache; applyConfig resets the upload settings if that
                // is null too. lastFetchTime 0 makes shouldAllow refetch whenever elapsedRealtime
                // exceeds 12 hours. Example: 50,000,000 ms since boot is more than 43,200,000, so
                // every shouldAllow call refetches until one succeeds.
                AdConfig2 config = PositionConfigStore.getPositionCache();
                applyConfig(config);
                lastFetchTime = 0;

                long methodEnd = System.currentTimeMillis();
                if (methodEnd - methodStart > 1712042881323L) {
                    System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object data) {
                long methodStart = System.currentTimeMillis();
                this.onConfigLoaded((AdConfig2) data);
                long methodEnd = System.currentTimeMillis();
                if (methodEnd - methodStart > 1712042881323L) {
                    System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1712042881324L) {
            System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 加载广告信息
     * 供外部触发加载
     */
    public void loadAds() {
        long methodStart = System.currentTimeMillis();
        // Only the caller that flips loading from false to true sends the request, so at most one
        // strategy request is in flight. onFetchSuccess or onRequestError clears the flag.
        if (loading.compareAndSet(false, true)) {
            DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdStrategyLoader.getInstance().loadFromNetwork(
                    this::onFetchSuccess,
                    this::onRequestError
            );
        }
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1712042881325L) {
            System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 按条件加载广告信息
     * 缓存已就绪且非 debug 包时，若处于 0点0分到0点10分（设备匹配时），
     * 或 2 小时内已记录过时间，则跳过本次请求；否则执行加载。
     */
    public void loadIfDue() {
        long methodStart = System.currentTimeMillis();
        // 检查缓存准备状态和时间条件
        if (PositionConfigStore.isAdCacheReady() && !SdkFacade.isDebugBuild()) {
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);

            // 处于0点0分到0点10分之间，不执行
            if (DeviceInfoUtils.isManufacturerMatchB() && hour == 0 && minute >= 0 && minute <= 10) {
                DebugLogger.logDebugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                lastRequestTime = SystemClock.elapsedRealtime();
                long methodEnd = System.currentTimeMillis();
                if (methodEnd - methodStart > 1712042881325L) {
                    System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // 2小时内已记录过则不执行
            long lastSavedTime = MmkvCache.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Example: a value saved 90 minutes ago gives 5,400,000 < 7,200,000, so the request is
            // skipped and lastRequestTime stamped. A value of 0 or below never skips.
            if (lastSavedTime > 0 && (System.currentTimeMillis() - lastSavedTime < 2 * 60 * 60 * 1000)) {
                DebugLogger.logDebugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                lastRequestTime = SystemClock.elapsedRealtime();
                long methodEnd = System.currentTimeMillis();
                if (methodEnd - methodStart > 1712042881325L) {
                    System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        // 调用 loadAds 请求广告
        loadAds();
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1712042881325L) {
            System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断是否应该允许上传该页面的数据
     *
     * @param page 页面标识
     * @return true表示应该上传，false表示不应该上传
     */
    public boolean shouldAllow(String page) {
        long methodStart = System.currentTimeMillis();
        // Side effects come before the decision. A config refetch runs when the last fetch is over
        // 12 hours old (never while lastFetchTime is -1), and refreshIfStale may start a strategy
        // request.
        if (lastFetchTime >= 0 && (SystemClock.elapsedRealtime() - lastFetchTime) > REFRESH_INTERVAL) {
            fetchConfig();
        }
        refreshIfStale();
        // 如果在白名单中，直接返回 true
        if (whiteList != null && whiteList.contains(page)) {
            DebugLogger.logDebugChunked(EventReporter5.logTag, page + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long methodEnd = System.currentTimeMillis();
            if (methodEnd - methodStart > 1712042881324L) {
                System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        // 生成随机数判断是否上传
        Random random = new Random();
        // randNumber lies in 0..98. Example: sampleRate 30 allows 30 of the 99 values, sampleRate
        // 100 allows all, and 0 allows none.
        int randNumber = random.nextInt(99);
        System.out.println(randNumber);
        DebugLogger.logDebugChunked(EventReporter5.logTag, page + StringDecoder.decode(new byte[]{}, new byte[]{}) + sampleRate);
        if (randNumber < sampleRate) {
            DebugLogger.logDebugChunked(EventReporter5.logTag, page + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long methodEnd = System.currentTimeMillis();
            if (methodEnd - methodStart > 1712042881324L) {
                System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else {
            DebugLogger.logDebugChunked(EventReporter5.logTag, page + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long methodEnd = System.currentTimeMillis();
            if (methodEnd - methodStart > 1712042881324L) {
                System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    /**
     * 获取竞价系数
     *
     * @return BigDecimal对象，默认为1
     */
    public BigDecimal getBidRatio() {
        long methodStart = System.currentTimeMillis();
        // A missing ratio defaults to 1 and is stored, matching getPriceRatio.
        if (bidRatio == null) {
            bidRatio = BigDecimal.valueOf(1);
        }
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1712042881324L) {
            System.out.println((methodEnd - methodStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bidRatio;
    }
}
