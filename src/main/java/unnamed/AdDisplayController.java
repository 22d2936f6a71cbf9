/*
 * Decides whether an ad position may be shown and which position config to return for it.
 * initialize installs an empty AdPositionGroup and posts loadConfig to the main thread, which
 * replaces it with the preset strategies. Every lookup against the group first checks that it
 * exists and that its finished flag is set. A position name is resolved to an integer type, first
 * from PositionConfigStore and then from the tags of the preset items. That type drives
 * isPositionAllowed, requestPositionConfig and getConfigByType. A shown flag kept in MMKV, written
 * by markShown for error code 5, closes requestPositionConfig's type-5 path.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Iterator;
import java.util.List;

/**
 * 广告展示控制器实现类
 * 负责管理广告展示策略，包括：
 * 1. 广告位配置的加载和分析
 * 2. 首次展示逻辑处理
 * 3. 广告位类型判断
 * 
 * 使用单例模式实现全局统一管理
 */
public class AdDisplayController implements AdDisplayPolicy {

    /**
     * Built by the first getInstance call and returned by every later one.
     */
    private static AdDisplayPolicy instance;

    /**
     * Source of the preset strategies that loadConfig stores into adConfig.
     */
    private final AdPresetCache configLoader = new AdPresetCache();

    public static final boolean ENABLED = true;

    public static final String TAG_PERF = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Declared volatile so the group assigned in loadConfig, which runs on the main thread, is
     * visible to lookups on other threads.
     */
    private volatile AdPositionGroup adConfig;

    /**
     * Single key for the shown flag, read by shouldShowFirstTime and written by markShown.
     */
    private static final String KEY_SHOWN = StringDecoder.decode(new byte[]{}, new byte[]{});






    /**
     * start is the moment initialize was called, so the logged figure covers both the wait for the
     * main-thread post and the load itself.
     */
    private void loadConfig(Context context, long start) {
        // Each method here times itself and prints the elapsed milliseconds only past a fixed
        // threshold; the timing never changes any result.
        long t = System.currentTimeMillis();
        adConfig = configLoader.loadPresetStrategies(context);
        DebugLogger.logDebugChunked(
                TAG_PERF,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + (System.currentTimeMillis() - start)
        );

        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712042881165L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Maps a position name to its integer type. A stored PositionConfigBean wins; otherwise the
     * first preset item tagged with the name supplies positionType; otherwise the result is 0. For
     * example, a name absent from the store but tagged on an item with positionType 5 yields 5.
     */
    private int resolvePositionType(String adPositionType) {
        long t = System.currentTimeMillis();
        PositionConfigBean config = PositionConfigStore.getPositionConfigFromStore(adPositionType);
        if (config != null) {
            int adType = config.getAdPositionType();
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712042881165L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
           return  adType;
        }
        // 如果缓存没有，再去预置配置中查找
        if (adConfig != null && adConfig.finished) {
            // Items and their tags are scanned in order, so if a name is tagged on several items
            // the first one wins.
            for (AdPositionGroup.PositionItem item : adConfig.items) {
                List<String> tags = item.tags;
                // Items without a tag list are skipped instead of failing.
                if (tags != null) {
                    for (String tag : tags) {
                        if (tag.equals(adPositionType)) {
                            long elapsed = System.currentTimeMillis() - t;
                            if (elapsed > 1712042881165L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            return item.positionType;
                        }
                    }
                }
            }
        }

        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712042881165L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 0 means unresolved; callers pass it on to the position checks, which match it only if
        // some preset item has positionType 0.
        return 0;
    }


    /**
     * 检查是否为首次展示
     *
     * @param adPositionType 广告位类型
     * @return true表示首次展示，false表示已展示过
     */
    private boolean shouldShowFirstTime(String adPositionType) {
        long t = System.currentTimeMillis();
        // The shown flag does not depend on adPositionType: it is one key shared by all positions.
        MMKV mmkv = MmkvCache.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})); // 获取MMKV实例
        boolean shown = mmkv.getBoolean(KEY_SHOWN, false);    // 检查是否已展示
        // Both conditions must hold, so the answer stays false until TimeRecordUtils.initialized
        // is true, even if nothing has been shown yet.
        boolean initialized = TimeRecordUtils.initialized;   // 检查是否初始化成功
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712042881165L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 返回是否为首次展示
        return initialized && !shown;
    }


    /**
     * Returns the first preset item whose positionType equals targetType. If none matches, or the
     * group is missing or not finished, it returns a freshly built default item, so callers never
     * receive null.
     */
    private AdPositionGroup.PositionItem findConfigItem(int targetType) {
        long t = System.currentTimeMillis();
        AdPositionGroup.PositionItem item = null;

        if (adConfig != null && adConfig.finished) {
            for (AdPositionGroup.PositionItem it : adConfig.items) {
                if (targetType == it.positionType) {
                    item = it;
                    break;
                }
            }
        }

        if (item == null) {
            item = new AdPositionGroup.PositionItem();
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712042881165L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return item;
    }

    private boolean isPositionEnabled(int positionType) {
        long t = System.currentTimeMillis();
        // True only when the group exists, is finished and holds an item of this type;
        // containsPosition repeats the null and finished checks itself.
        boolean r = adConfig != null && adConfig.finished && containsPosition(positionType);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712042881165L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
    }


    public static AdDisplayPolicy getInstance() {
        long t = System.currentTimeMillis();
        if (instance == null) instance = new AdDisplayController();
        AdDisplayPolicy r = instance;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712042881165L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
    }


    /**
     * Linear scan for any preset item with this positionType; returns false when the group is
     * missing or not finished.
     */
    private boolean containsPosition(int positionType) {
        long t = System.currentTimeMillis();
        if (adConfig != null && adConfig.finished) {
            for (AdPositionGroup.PositionItem item : adConfig.items) {
                if (positionType == item.positionType) {
                    long elapsed = System.currentTimeMillis() - t;
                    if (elapsed > 1712042881165L)
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return true;
                }
            }
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712042881165L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return false;
    }

    @Override
    public void initialize(Context context) {
        long t = System.currentTimeMillis();
        // Captured before the post so that loadConfig can log the total latency.
        long start = System.currentTimeMillis();
        // The empty group is installed synchronously, so lookups made before the posted load runs
        // see a non-null group and depend on its finished flag.
        adConfig = new AdPositionGroup();
        HandlerUtils.runOnMainThread(() -> loadConfig(context, start));
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712042881165L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void markShown(String p, int error) {
        long t = System.currentTimeMillis();
        // Only error code 5 sets the flag, and p is ignored. Any other code leaves the flag as it
        // is, so shouldShowFirstTime keeps giving its earlier answer.
        if (error == 5) {
            MMKV mmkv = MmkvCache.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mmkv.putBoolean(KEY_SHOWN, true);
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712042881165L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean isPositionAllowed(String p) {
        long t = System.currentTimeMillis();
        // An unresolved name becomes type 0, which is allowed only if a preset item has
        // positionType 0.
        boolean r = isPositionEnabled(resolvePositionType(p));
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712042881165L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
    }

    @NonNull
    @Override
    public PositionConfigHolder requestPositionConfig(String p, boolean applyConfig) {
        long t = System.currentTimeMillis();
        // This default holder, with presetCache false, is returned when applyConfig is false or
        // when any of the three conditions below fails.
        PositionConfigHolder cfg = new PositionConfigHolder();
        cfg.presetCache = false;
        if (!applyConfig) {
            DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + p + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712042881165L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return cfg;
        }
        int pt = resolvePositionType(p);
        boolean p5 = pt == 5;
        boolean first = shouldShowFirstTime(p);
        boolean allow = isPositionEnabled(pt);

        // Example: type 5, shown flag false, initialized true and an item present gives that
        // item's request; once the shown flag is true, the default holder comes back instead.
        boolean showIfAdReady = p5 && first && allow;
        // findConfigItem cannot fall back to a default item here, because allow already proved
        // that an item with pt exists.
        if (showIfAdReady) cfg = findConfigItem(pt).toRequest(true);

        DebugLogger.logDebugChunked(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + p5 + StringDecoder.decode(new byte[]{}, new byte[]{}) + first + StringDecoder.decode(new byte[]{}, new byte[]{}) + allow);
        DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), (showIfAdReady ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712042881165L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return cfg;
    }

    @NonNull
    @Override
    public PositionConfigHolder getConfigByType(String p, int pt) {
        long t = System.currentTimeMillis();
        // A pt of 0 is treated as not supplied and is resolved from the name instead; a name that
        // resolves to 0 still goes on to the check below.
        if (pt == 0) pt = resolvePositionType(p);
        // Unlike requestPositionConfig, there is no type-5 or first-show check here: any position
        // present in the finished group gets its item's request.
        if (containsPosition(pt)) {
            PositionConfigHolder r = findConfigItem(pt).toRequest(true);
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712042881165L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return r;
        }
        PositionConfigHolder res = new PositionConfigHolder();
        res.presetCache = false;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712042881165L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return res;
    }


}
