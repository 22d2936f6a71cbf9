package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdSlotController {

    private static final int FLAG_1                     = 1;
    private static final int FLAG_8                     = 8;
    private static final int FLAG_16                    = 16;
    private static final int FLAG_64                    = 64;
    private static final int FLAG_128                   = 128;
    private static final int FLAG_256                   = 256;
    private static final int FLAG_512                   = 512;
    private static final int FLAG_1024                  = 1024;
    private static final int FLAG_2048                  = 2048;
    private static final int FLAG_32                    = 32;
    private static final int FLAG_2                     = 2;
    private static final int FLAG_4                     = 4;

    @Deprecated
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static long DEFAULT_TIMEOUT_MS = 5000L;

    public volatile boolean isReady;

    public String positionId;

    private final String positionId2;

    private final String appId;

    private final AtomicBoolean loadingFlag;

    private String logTag;
    private long lastLoadTime;
    private final AdPositionLoader adManager;
    private LoaderSource adStatusReporter;
    private CompositeAdListener adListener;
    private ViewAdState adConfig;

    private AdLoader currentLoader;

    private DataRecord adConfig2;

    private AdWaterfall adSession;
    private Context appContext;
    private int adPositionType;
    private String adPositionTypeName;
    private String requestId;
    private String adId;
    private long startTime;
    private long configTime;
    private boolean cancelled = false;

    /**
     * 加载广告
     */
    private void runLoadAsync() {
        long start = System.currentTimeMillis();
        // step1: 隐私同意检查
        if (!SdkFacade.isPrivacyAccepted()) {
            if (adListener != null) {
                adListener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712042881349L) System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // step2: 避免重复加载
        if (isLoading()) {
            DebugLogger.logError(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712042881349L) System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // step3: 重置状态
        isReady = false;
        cancelled = false;

        // step4: 广告位屏蔽校验
        AdConfig2 config = PositionConfigStore.getPositionCache();
        List<String> blockList = null;
        if (config != null) {
            blockList = config.closePositionList;
        }
        if (blockList != null && blockList.size() > 0 && blockList.contains(positionId2)) {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            DebugLogger.logWarn(logTag,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            if (adListener != null) {
                adListener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712042881349L) System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        adManager.reset();

        // step5: 竞价加载，交给执行器处理
        if (isBidding()) {
            DebugLogger.logDebug(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + positionId2);
            ExecutorManager.getInstance().post(() -> runBiddingLoad());
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712042881349L) System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // step6: 分发加载任务，交给执行器处理
        if (isFlag1024Set()) {
            DebugLogger.logDebug(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + positionId2);
            ExecutorManager.getInstance().post(() -> dispatchLoadTask());
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712042881349L) System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        lastLoadTime = SystemClock.uptimeMillis();

        PositionConfigBean positionConfigBean =
                PositionConfigStore.getPositionConfig(positionId2);
        int bidStrategyType = 0;
        if (positionConfigBean != null) {
            bidStrategyType = positionConfigBean.getBidStrategyType();
        }

        DebugLogger.logDebug(logTag, StringDecoder.decode(new byte[]{},
                new byte[]{}) + getPositionKey() + StringDecoder.decode(new byte[]{},
                new byte[]{}) + ConfigOptions.getModeName(bidStrategyType));

        String newRequestId = EventReporter5.getDeviceId();
        requestId = newRequestId;

        if (hasFlagBit1()) {
            AdPositionConfig adPositionConfig = new AdPositionConfig();
            adPositionConfig.setPositionId(positionId2);
            adPositionConfig.setRequestId(newRequestId);
            EventReporter5.sendDeviceReport(adPositionConfig);

            if (positionConfigBean != null) {
                adId = positionConfigBean.getVAdPosId();
                adPositionType = positionConfigBean.getAdPositionType();
                adPositionTypeName = positionConfigBean.getAdPositionTypeName();

                adManager.bindPosition(positionConfigBean, newRequestId);

                positionId = getSlotId();

                if (!TextUtils.isEmpty(adId)) {

                    boolean loadSuccess = AdRequestQueue.getInstance().loadAd(adId, this);
                    if (loadSuccess) {

                        DebugLogger.logVerbose(logTag, positionId2 + " " + adId + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        long cost = System.currentTimeMillis() - start;
                        if (cost > 1712042881349L) System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    } else {
                        DebugLogger.logVerbose(logTag, positionId2 + " " + adId + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        // 不立即通知失败，继续正常的广告加载流程
                    }
                }
            }

            // CAS防并发加载
            if (!loadingFlag.compareAndSet(false, true)) {
                DebugLogger.logError(logTag,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                long cost = System.currentTimeMillis() - start;
                if (cost > 1712042881349L) System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }

            if (!areAllLoadersReady()) {
                AdLoader currentAdLoader = getCurrentLoader();
                if (currentAdLoader != null && !currentAdLoader.Ii111i()
                        && !isEcpmBelowLimit(positionConfigBean, currentAdLoader)
                        && !LoaderEntry.isAvailable(currentAdLoader)) {
                    DebugLogger.logError(logTag,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adListener != null)
                        adListener.onAdLoaded();
                    long cost = System.currentTimeMillis() - start;
                    if (cost > 1712042881349L) System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
            }

            String eventKey = getEventReporter() != null ?
                    getEventReporter().getLabel() : null;

            adManager.startWithKey(eventKey);

            if (positionConfigBean != null) {
                adId = positionConfigBean.getVAdPosId();
                adPositionType = positionConfigBean.getAdPositionType();
                adPositionTypeName = positionConfigBean.getAdPositionTypeName();

                AdLoader loader = resolveAdLoader(positionConfigBean, false);
                if (loader != null) {
                    if (!isEcpmBelowLimit(positionConfigBean, loader)) {
                        startLoadForSource(positionConfigBean, loader, newRequestId);

                        // 非单源模式：提交竞价配置
                        if (!ConfigOptions.isModeSingle(bidStrategyType)) {
                            ConfigOptions configOptions = ConfigOptions.builder()
                                    .withLabel(appId)
                                    .withTitle(positionId2)
                                    .withName(newRequestId)
                                    .withRatio(getPrice())
                                    .withCount(getAdStatus())
                                    .withState(bidStrategyType)
                                    .build();
                            AdConfigLoader.getInstance(appContext).loadAd(configOptions);
                        }
                        long cost = System.currentTimeMillis() - start;
                        if (cost > 1712042881349L) System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                }
            }
        }

        // 检查重试
        if (isRetryable() && positionConfigBean != null) {
            adId = positionConfigBean.getVAdPosId();
            adPositionType = positionConfigBean.getAdPositionType();
            adPositionTypeName = positionConfigBean.getAdPositionTypeName();

            positionId = getSlotId();

            // 使用当前的加载器进行重试
            if (currentLoader != null) {
                startLoad(positionConfigBean, currentLoader);
                DebugLogger.logVerbose(logTag, positionId2 + " " + adId + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712042881349L) System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (isFlag128Set() && positionConfigBean != null) {
            adId = positionConfigBean.getVAdPosId();

            AdLoader loader = resolveAdLoader(positionConfigBean, true);
            if (loader != null && !isEcpmBelowLimit(positionConfigBean, loader)) {
                DebugLogger.logDebug(logTag, positionId2 + " " + adId + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                adManager.applyAutoConfig(positionConfigBean);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long cost = System.currentTimeMillis() - start;
                if (cost > 1712042881349L) System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }

        // 其他情况：记录会话时间并提交请求
        DebugLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{},
                new byte[]{}) + positionId2 + StringDecoder.decode(new byte[]{},
                new byte[]{}));

        entryFor(newRequestId).setTimestamp(SystemClock.uptimeMillis());

        ConfigOptions configOptions = ConfigOptions.builder()
                .withLabel(appId)
                .withTitle(positionId2)
                .withName(newRequestId)
                .withRatio(getPrice())
                .withCount(getAdStatus())
                .withState(bidStrategyType)
                .withHandler(new FailureNotifier(this, newRequestId))
                .withActive(adConfig != null && adConfig.getClosed())
                .build();
        AdConfigLoader.getInstance(appContext).loadAd(configOptions);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712042881349L) System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void releaseLoader(AdLoader loader) {
        long start = System.currentTimeMillis();
        if (loader == null) {long cost = System.currentTimeMillis() - start;
            if (cost > 1712042881349L) System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;}
        loader.I1liiI();
        loader.iIIl11l1il();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712042881349L) System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

}
