package unnamed;
import android.content.Context;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告控制器
 */
public class AdSlotController {
    private static final int MAX_RETRY_COUNT = 2;
    private static final int BUFFER_SIZE_512 = 512;
    private static final int BUFFER_SIZE_1024 = 1024;
    private final String positionId2;
    private final String appId;
    private final AdPositionLoader adManager;
    private final AtomicBoolean loadingFlag;
    private CompositeAdListener adListener;
    private Context appContext;
    private AdConfig2 adConfig;
    private int flags = 0;
    private final Map<String, RequestState> loaderCache = new ConcurrentHashMap<>();
    private boolean cancelled = false;
    public String positionId;
    @Deprecated
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static long DEFAULT_TIMEOUT_MS = 5000L;
    private long startTime;
    private long configTime;
    private TextHolder adRequest;
    private int loadCount;
    private AdLoader currentLoader;
    private BottomAdPoolItemHolder adResult;
    private AdWaterfall adSession;
    private String adPositionTypeName;
    private boolean active;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    private String logTag;

    private void startLoad(PositionConfigBean adPositionConfigBean, AdLoader selectAdLoader) {
        long loadTime = System.currentTimeMillis();

        SettingsSnapshot contextWrapper = new SettingsSnapshot();
        contextWrapper.setCallback(this);
        contextWrapper.setPath(positionId2);
        contextWrapper.setExtras(adListener);
        contextWrapper.setContext(appContext);
        contextWrapper.setOptions(adConfig);
        contextWrapper.setTitle(adPositionConfigBean.getStgId());
        contextWrapper.setLevel(adPositionConfigBean.getAdPositionType());
        contextWrapper.setHeight(selectAdLoader.getBidMode() == 0 ? 0 : 1);
        contextWrapper.setUrl(selectAdLoader.getRequestKey());
        adSession = ChainedAdLoader.create(contextWrapper, selectAdLoader);
        appendLog(StringDecoder.decode(new byte[]{},
                new byte[]{}) + selectAdLoader.getAdSource().getSourceType());
        appendLog(StringDecoder.decode(new byte[]{},
                new byte[]{}) + selectAdLoader.getBidMode());
        appendLog(StringDecoder.decode(new byte[]{},
                new byte[]{}) + selectAdLoader.getPriority());
        appendLog(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        appendLog(StringDecoder.decode(new byte[]{},
                new byte[]{}) + selectAdLoader.getPositionId());
        adManager.applyConfig(adPositionConfigBean);
        adSession.load();

        long loadTime2 = System.currentTimeMillis();
        long tempTime = loadTime2 - loadTime;
        if (tempTime > 1712042881349L) {
            System.out.println(tempTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void startLoadForSource(PositionConfigBean configBean, AdLoader selectedLoader, String key2) {
        long loadTime = System.currentTimeMillis();

        SettingsSnapshot contextWrapper = new SettingsSnapshot();
        contextWrapper.setCallback(this);
        contextWrapper.setPath(positionId2);
        contextWrapper.setExtras(adListener);
        contextWrapper.setContext(appContext);
        contextWrapper.setOptions(adConfig);
        contextWrapper.setTitle(configBean.getStgId());
        contextWrapper.setLevel(configBean.getAdPositionType());
        contextWrapper.setUrl(key2);
        contextWrapper.setHeight(selectedLoader.getBidMode() == 0 ? 0 : 1);

        AdSlotController parent = selectedLoader.getController();
        if (parent != null) {
            parent.active = true;

            if (parent.isFinished() || parent.isBidding()) {
                if (parent.isBidding()) {
                    selectedLoader.getStatistics().setDomain(configBean.getModuleId());
                    selectedLoader.getStatistics().setModuleName(configBean.getModuleName());
                    selectedLoader.getStatistics().setAdPosName(configBean.getAdPosName());
                    selectedLoader.getStatistics().setAdPositionType(configBean.getAdPositionType());
                    selectedLoader.getStatistics().setAdPositionTypeName(configBean.getAdPositionTypeName());
                }
            } else if (configBean.isLocalCacheConfig()) {
                selectedLoader.getStatistics().setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                selectedLoader.getStatistics().setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        adSession = ChainedAdLoader.create(contextWrapper, selectedLoader);
        active = true;
        appendLog(StringDecoder.decode(new byte[]{},
                new byte[]{}) + selectedLoader.getAdSource().getSourceType());
        appendLog(StringDecoder.decode(new byte[]{},
                new byte[]{}) + selectedLoader.getBidMode());
        appendLog(StringDecoder.decode(new byte[]{},
                new byte[]{}) + selectedLoader.getPriority());
        appendLog(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        appendLog(StringDecoder.decode(new byte[]{},
                new byte[]{}) + selectedLoader.getPositionId());
        adManager.applyAutoConfig(configBean);
        adSession.load();

        long loadTime2 = System.currentTimeMillis();
        long tempTime = loadTime2 - loadTime;
        if (tempTime > 1712042881349L) {
            System.out.println(tempTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void runTimedLoad(AdSlotController controller, String positionKey,
                                    PositionConfigBean configBean) {
        long loadTime = System.currentTimeMillis();
        controller.loadPosition(positionKey, configBean);
        long loadedTime = System.currentTimeMillis();
        long elapsed = loadedTime - loadTime;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private AdLoader resolveAdLoader(PositionConfigBean adPositionConfigBean, boolean
            isHighEcpmPositionPreload) {
        long startTimestamp = System.currentTimeMillis();

        String s = getPositionKey();
        String positionId = getLoadCount2();
        String loadCount = getLoadCount();
        boolean isMute = null != getEventReporter() ? getEventReporter().getMuted() :
                false;

        AdLoader adLoader2 = null;
        if (!isMute && PositionPreloadManager.getInstance().isPositionAllowed(positionId2, adPositionConfigBean)) {
            DebugLogger.logInfoPlain(logTag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            adLoader2 = AdPoolManager2.getConfig().getCachedLoader(positionId, false);
            if (adLoader2 != null) {
                DebugLogger.logInfoPlain(logTag,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) + adLoader2.getPositionId());
                DebugLogger.logInfoPlain(logTag,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) + adLoader2.getEcpm());
            } else {
                DebugLogger.logInfoPlain(logTag,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                PositionPreloadManager.getInstance().preloadPosition(positionId);
            }
        } else {
            if (isMute) {
                DebugLogger.logInfoPlain(logTag,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                DebugLogger.logInfoPlain(logTag,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }

        AdLoader adLoader1 =
                AdPoolManager2.getSettings().findLoader(loadCount, getGroupId(),
                        getSubGroupId(), false);

        boolean isContains = AdPoolManager2.getSettings().hasLoader(s, loadCount);

        if (adLoader1 != null) {
            DebugLogger.logInfoPlain(logTag,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + adLoader1.getPositionId());
            DebugLogger.logInfoPlain(logTag,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + adLoader1.getEcpm());
        } else {
            DebugLogger.logInfoPlain(logTag,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }

        AdLoader adLoader3 = null;
        if (adPositionConfigBean.isEnableCache()) {
            DebugLogger.logInfoPlain(logTag,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            adLoader3 = AdPoolManager2.getBidFactory().getLoader(s);
            if (adLoader3 != null) {
                DebugLogger.logInfoPlain(logTag,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) + adLoader3.getPositionId());
                DebugLogger.logInfoPlain(logTag,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) + adLoader3.getEcpm());
            } else {
                DebugLogger.logInfoPlain(logTag,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        } else {
            DebugLogger.logInfoPlain(logTag,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }

        AdLoader selectAdLoader2 = pickBetterLoader(adLoader3, pickBetterLoader(adLoader2
                , adLoader1));
        if (adLoader2 == null && adLoader3 == null && !isContains) {
            DebugLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            selectAdLoader2 = null;
        }

        if (selectAdLoader2 != null) {
            if (adLoader2 != null && selectAdLoader2 != adLoader2) {
                adLoader2.getStatistics().setThreshold2(adLoader2.getEcpm());
                double highScore2 = selectAdLoader2.getEcpm();
                adLoader2.getStatistics().setScale(highScore2);
            }
            DebugLogger.logInfoPlain(logTag,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + selectAdLoader2.getPositionId());
            if (!isHighEcpmPositionPreload) {
                selectAdLoader2.markUsed();
            }
            if (selectAdLoader2.isFromPreloadPool()) {
                this.positionId = positionId;
            }
            if (selectAdLoader2.isFromSharedPool()) {
                this.positionId = loadCount;
            }
            this.positionId = s;
            long endTimestamp = System.currentTimeMillis();
            long tempTime = endTimestamp - startTimestamp;
            if (tempTime > 1712042881349L) {
                System.out.println(tempTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return selectAdLoader2;
        } else {
            long endTimestamp = System.currentTimeMillis();
            long tempTime = endTimestamp - startTimestamp;
            if (tempTime > 1712042881349L) {
                System.out.println(tempTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    private void addFlags(int flag) {
        long loadTime = System.currentTimeMillis();

        this.flags = flags | flag;

        long loadedTime = System.currentTimeMillis();
        long elapsed = loadedTime - loadTime;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
