package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 描述: 广告加载与缓存管理核心类
 */
public class AdSlotController {
    public String positionId;
    public volatile boolean isReady;
    private long loadStartTime;
    @Deprecated
    public static final String LOG_TAG = AdDebugHelper.
            decode(new byte[]{},
                    new byte[]{});
    private static final int MAX_RETRY_COUNT = 2;
    private static final int MAX_MESSAGE_LENGTH = 2048;
    private static final int FLAG_8 = 8;
    private static final int BUFFER_SIZE_512 = 512;
    private static final int BATCH_SIZE = 32;
    private static final int BUFFER_SIZE_1024 = 1024;
    private static final int FLAG_ACTIVE = 1;
    private static final int FLAG_16 = 0x10;
    private static final int FLAG_64 = 64;
    private static final int FLAG_128 = 128;
    private static final int FLAG_256 = 256;
    private static final int DEPTH_LIMIT = 4;

    public static long DEFAULT_TIMEOUT_MS = 5 * 1000;
    private List<AdListener3> callbacks = new CopyOnWriteArrayList<>();
    private String adPositionTypeName;
    private AdConfig2 adConfig;
    private AdStrategy adConfig2;
    private String adId;
    private AdWaterfall adSession;
    private AdRequest adRequest;
    private int flags = 0;
    /** 应用上下文 */
    private Context appContext;
    private final Handler mainHandler;
    private final AtomicBoolean started = new AtomicBoolean();
    private String requestId;
    private final LifecycleTracker adManager;

    // 回调函数
    private AdListener s2sCallback;
    private final Map<String, LoaderState> loaderCache = new ConcurrentHashMap<>();
    private AdLoadCallback adResult;
    private AdTrackerManager trackerManager;
    private AdLoader currentLoader;
    private boolean isLoading;
    private final AtomicBoolean loadingFlag;
    private boolean cancelled = false;
    private long elapsedMs;
    private boolean busy;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    private CompositeAdListener adListener;
    private long configTime;
    private int loadCount;
    private AdLoader adLoader = null;
    private long lastLoadTime;
    private StringBuilder debugLog;
    private String appId;
    private final String positionId2;
    private final String logTag;
    private boolean active;

    public AdSlotController(Context context, @NonNull AdRequest request) {
        this(context, request, null, null);
    }
    private void applyLoadState(AdLoadTracker adLoadTracker, AdLoadResult adResult) {
        long startTime = System.currentTimeMillis();
        adLoadTracker.setOwner3(adResult.getHost());
        if (isFinished()) {
            adLoadTracker.setLevel3(3);
        } else if (isBidding()) {
            adLoadTracker.setLevel3(4);
        } else if (!isBiddingEnabled() && !isCached()) {
            adLoadTracker.setLevel3(0);
        } else if (isBidWon()) {
            adLoadTracker.setLevel3(1);
        } else if (isShowing()) {
            adLoadTracker.setLevel3(2);
        } else if (hasFlagBit2048()) {
            adLoadTracker.setLevel3(2);
        } else {
            adLoadTracker.setLevel3(0);
        }
        long endTime = System.currentTimeMillis();
        // 计算方法执行时间（毫秒）
        long executionTime = endTime - startTime;
        if (executionTime > 1712042881349L) {
            System.out.println(executionTime
                    + AdDebugHelper.decode(new byte[]{}, new byte[]{}));
        }
    }
    private AdLoader selectBestLoader() {
        long startTime = System.currentTimeMillis();
        AdLoader s2sBest = null;
        AdLoader[] loaderSet = AdSelector.loadBestAds(positionId2, this, null,
                true, false);
        if (loaderSet != null && loaderSet.length > 0) {
            s2sBest = loaderSet[0];
        }
        if (s2sBest != null) {
            DebugLogger.
                    logInfoPlain(AdDebugHelper.
                                    decode(new byte[]{},
                                            new byte[]{}),
                            AdDebugHelper.
                                    decode(new byte[]{}, new byte[]{})
                                    + s2sBest.Ii1lI11Il()
                                    + AdDebugHelper.
                                    decode(new byte[]{},
                                            new byte[]{}) +
                                    s2sBest.i1ii1iI() +
                                    AdDebugHelper.
                                            decode(new byte[]{},
                                                    new byte[]{}) +
                                    s2sBest.IIilillI() +
                                    AdDebugHelper.
                                            decode(new byte[]{},
                                                    new byte[]{}) +
                                    s2sBest.i11Iill11I() +
                                    AdDebugHelper.
                                            decode(new byte[]{},
                                                    new byte[]{}) +
                                    s2sBest.il1l1lili() +
                                    AdDebugHelper.
                                            decode(new byte[]{},
                                                    new byte[]{})
                                    + s2sBest.lllIl11() +
                                    AdDebugHelper.
                                            decode(new byte[]{},
                                                    new byte[]{}) +
                                    s2sBest.i1IIiIliiI() +
                                    AdDebugHelper.
                                            decode(new byte[]{},
                                                    new byte[]{}
                                            ) + requestId);
        }
        AdLoader cacheBest = null;
        final String adUnitKey = getPreferredKey();
        if (adUnitKey != null) {
            AdLoader best0 = createLoader(adUnitKey, requestId, 0);
            if (best0 != null) {
                DebugLogger.
                        logInfoPlain(AdDebugHelper.
                                        decode(new byte[]{},
                                                new byte[]{}),
                                AdDebugHelper.
                                        decode(new byte[]{}, new byte[]{}) +
                                        best0.Ii1lI11Il()
                                        + AdDebugHelper.
                                        decode(new byte[]{},
                                                new byte[]{}) +
                                        best0.i1ii1iI() +
                                        AdDebugHelper.
                                                decode(new byte[]{},
                                                        new byte[]{}) +
                                        best0.IIilillI() +
                                        AdDebugHelper.
                                                decode(new byte[]{},
                                                        new byte[]{})
                                        + best0.i11Iill11I()
                                        + AdDebugHelper.
                                        decode(new byte[]{}, new byte[]{}) +
                                        best0.il1l1lili()
                                        + AdDebugHelper.
                                        decode(new byte[]{},
                                                new byte[]{}) +
                                        best0.lllIl11() +
                                        AdDebugHelper.
                                                decode(new byte[]{},
                                                        new byte[]{})
                                        + best0.i1IIiIliiI()
                                        + AdDebugHelper.
                                        decode(new byte[]{},
                                                new byte[]{}) +
                                        requestId);
            }
            AdLoader best1 = createLoader(adUnitKey, requestId, 1);
            if (best1 != null) {
                DebugLogger.
                        logInfoPlain(AdDebugHelper.
                                        decode(new byte[]{},
                                                new byte[]{}),
                                AdDebugHelper.
                                        decode(new byte[]{}, new byte[]{}) +
                                        best1.Ii1lI11Il()
                                        + AdDebugHelper.
                                        decode(new byte[]{},
                                                new byte[]{}) +
                                        best1.i1ii1iI() +
                                        AdDebugHelper.
                                                decode(new byte[]{},
                                                        new byte[]{}) +
                                        best1.IIilillI() +
                                        AdDebugHelper.
                                                decode(new byte[]{},
                                                        new byte[]{})
                                        + best1.i11Iill11I()
                                        + AdDebugHelper.
                                        decode(new byte[]{}, new byte[]{}) +
                                        best1.il1l1lili()
                                        + AdDebugHelper.
                                        decode(new byte[]{},
                                                new byte[]{}) +
                                        best1.lllIl11() +
                                        AdDebugHelper.
                                                decode(new byte[]{},
                                                        new byte[]{})
                                        + best1.i1IIiIliiI()
                                        + AdDebugHelper.
                                        decode(new byte[]{},
                                                new byte[]{}) +
                                        requestId);
            }
            // 取 il1l1lili() 较大者，相等时取 best1
            if (best1 != null) {
                if (best0 != null && best0.il1l1lili() > best1.il1l1lili()) {
                    cacheBest = best0;
                } else {
                    cacheBest = best1;
                }
            } else {
                cacheBest = best0;
            }
        }
        // 取 il1l1lili() 较大者，相等时取缓存结果
        AdLoader selected = null;
        if (cacheBest != null) {
            if (s2sBest != null && s2sBest.il1l1lili() > cacheBest.il1l1lili()) {
                selected = s2sBest;
            } else {
                selected = cacheBest;
            }
        } else {
            selected = s2sBest;
        }
        long endTime = System.currentTimeMillis();
        // 计算方法执行时间（毫秒）
        long executionTime = endTime - startTime;
        if (executionTime > 1712042881349L) {
            System.out.println(executionTime
                    + AdDebugHelper.decode(new byte[]{}, new byte[]{}));
        }
        return selected;
    }
    public static AdWaterfall getStatus(AdSlotController adSlotController) {
        long startTime = System.currentTimeMillis();
        AdWaterfall status = adSlotController.adSession;
        long endTime = System.currentTimeMillis();
        // 计算方法执行时间（毫秒）
        long executionTime = endTime - startTime;
        if (executionTime > 1712042881349L) {
            System.out.println(executionTime
                    + AdDebugHelper.decode(new byte[]{}, new byte[]{}));
        }
        return status;
    }
    public static void applyAdUnitKeyFor(AdSlotController loader, String adUnitKey) {
        long startTime = System.currentTimeMillis();
        loader.applyAdUnitKey(adUnitKey);
        long endTime = System.currentTimeMillis();
        // 计算方法执行时间（毫秒）
        long executionTime = endTime - startTime;
        if (executionTime > 1712042881349L) {
            System.out.println(executionTime
                    + AdDebugHelper.decode(new byte[]{}, new byte[]{}));
        }
    }
    public static AdLoader resolveAdLoaderOf(AdSlotController loader, PositionConfigBean positionConfigBean, boolean force) {
        long startTime = System.currentTimeMillis();
        AdLoader adLoader = loader.resolveAdLoader(positionConfigBean, force);
        long endTime = System.currentTimeMillis();
        // 计算方法执行时间（毫秒）
        long executionTime = endTime - startTime;
        if (executionTime > 1712042881349L) {
            System.out.println(executionTime
                    + AdDebugHelper.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }
    public static void closeLoader(AdSlotController loader){
        long startTime = System.currentTimeMillis();
        loader.cancelPendingTasks();
        long endTime = System.currentTimeMillis();
        // 计算方法执行时间（毫秒）
        long executionTime = endTime - startTime;
        if (executionTime > 1712042881349L) {
            System.out.println(executionTime
                    + AdDebugHelper.decode(new byte[]{}, new byte[]{}));
        }
    }
    public static void showAd(AdSlotController loader, Activity activity, int timeout, PositionConfigBean positionConfigBean){
        long startTime = System.currentTimeMillis();
        loader.loadAd(activity, timeout, positionConfigBean);
        long endTime = System.currentTimeMillis();
        // 计算方法执行时间（毫秒）
        long executionTime = endTime - startTime;
        if (executionTime > 1712042881349L) {
            System.out.println(executionTime
                    + AdDebugHelper.decode(new byte[]{}, new byte[]{}));
        }
    }
    public static AdSlotController clone(AdSlotController loader){
        long startTime = System.currentTimeMillis();
        Context context = loader.appContext;
        if (context == null) {
            context = AppContext.getApplication();
        }
        AdConfig2 config = loader.adConfig;
        if (config != null) {
            config.clearExtras();
        }
        AdSlotController config2 = new AdSlotController(context, loader.adRequest, loader.adConfig);
        long endTime = System.currentTimeMillis();
        // 计算方法执行时间（毫秒）
        long executionTime = endTime - startTime;
        if (executionTime > 1712042881349L) {
            System.out.println(executionTime
                    + AdDebugHelper.decode(new byte[]{}, new byte[]{}));
        }
        return config2;
    }

    public static AdListener getListener(AdSlotController config2){
        long startTime = System.currentTimeMillis();
        AdListener adListener1 = config2.s2sCallback;
        long endTime = System.currentTimeMillis();
        // 计算方法执行时间（毫秒）
        long executionTime = endTime - startTime;
        if (executionTime > 1712042881349L) {
            System.out.println(executionTime
                    + AdDebugHelper.decode(new byte[]{}, new byte[]{}));
        }
        return adListener1;
    }
    public static String getPositionId(AdSlotController adSlotController){
        long startTime = System.currentTimeMillis();
        String positionId2 = adSlotController.positionId2;
        long endTime = System.currentTimeMillis();
        // 计算方法执行时间（毫秒）
        long executionTime = endTime - startTime;
        if (executionTime > 1712042881349L) {
            System.out.println(executionTime
                    + AdDebugHelper.decode(new byte[]{}, new byte[]{}));
        }
        return positionId2;
    }
    public static String setLastRequestId(AdSlotController adSlotController,String s) {
        long startTime = System.currentTimeMillis();
        adSlotController.adPositionTypeName = s;
        long endTime = System.currentTimeMillis();
        // 计算方法执行时间（毫秒）
        long executionTime = endTime - startTime;
        if (executionTime > 1712042881349L) {
            System.out.println(executionTime
                    + AdDebugHelper.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    private void notifyLoadResult() {
        long startTime = System.currentTimeMillis();
        if (highEcpmItem != null) {
            String deviceId = EventReporter5.getDeviceId();
            entryFor(deviceId)
                    .setTimestamp(configTime);
            if (highEcpmItem.isSuccess()) {
                new FailureNotifier(this, deviceId)
                        .onPositionConfig(highEcpmItem);
            } else {
                new FailureNotifier(this, deviceId)
                        .onMessage(-1, highEcpmItem.errorMsg);
            }
        } else if (adListener != null) {
            adListener.onAdFailed(AdDebugHelper.
                    decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        // 计算方法执行时间（毫秒）
        long executionTime = endTime - startTime;
        if (executionTime > 1712042881349L) {
            System.out.println(executionTime
                    + AdDebugHelper.decode(new byte[]{}, new byte[]{}));
        }
    }
    public static boolean isLoading(AdSlotController adSlotController){
        long startTime = System.currentTimeMillis();
        boolean isLoading = adSlotController.isLoading;
        long endTime = System.currentTimeMillis();
        // 计算方法执行时间（毫秒）
        long executionTime = endTime - startTime;
        if (executionTime > 1712042881349L) {
            System.out.println(executionTime
                    + AdDebugHelper.decode(new byte[]{}, new byte[]{}));
        }
        return isLoading;
    }
    public static CompositeAdListener getErrorListener(AdSlotController adSlotController){
        long startTime = System.currentTimeMillis();
        CompositeAdListener adListener=adSlotController.adListener;
        long endTime = System.currentTimeMillis();
        // 计算方法执行时间（毫秒）
        long executionTime = endTime - startTime;
        if (executionTime > 1712042881349L) {
            System.out.println(executionTime
                    + AdDebugHelper.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }
    public static boolean setForceFlag(AdSlotController adSlotController, boolean b) {
        long startTime = System.currentTimeMillis();
        adSlotController.busy =b;
        long endTime = System.currentTimeMillis();
        // 计算方法执行时间（毫秒）
        long executionTime = endTime - startTime;
        if (executionTime > 1712042881349L) {
            System.out.println(executionTime
                    + AdDebugHelper.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }
}
