package unnamed;
import android.content.Context;
import android.os.SystemClock;

import com.blankj.utilcode.util.ToastUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdSlotController {
    private static final int FLAG_256 = 1 << 8;
    private static final int MAX_RETRY_COUNT = 2;
    private static final int DEPTH_LIMIT = 4;
    @Deprecated
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    private final String appId;
    private final AdPositionLoader adManager;
    public String positionId;
    private String logTag;

    private AdWaterfall adSession;
    private CompositeAdListener adListener;
    private TextHolder adRequest;
    private long lastLoadTime;
    private int loadCount;

    private boolean active;
    private boolean busy;
    private String adId;
    private DataRecord adConfig2;
    private Context appContext;
    private int flags = 0;

    private final Map<String, RequestState> loaderCache = new ConcurrentHashMap<>();

    private LoaderSource adStatusReporter;

    private ViewAdState adConfig;

    private BottomAdPoolItemHolder adResult;
    private long startTime;
    private StringBuilder debugLog;
    private AdLoader adLoader = null;


    private void showLoadedAd(PositionConfigBean bean) {
        long startMillis = System.currentTimeMillis();
        if (adLoader != null && adSession != null) {
            adLoader.bindSession(adSession);
            if (adLoader.getSessionConfig() != null) {
                adLoader.startLoad(adLoader.getSessionConfig().getKey());
            } else {
                DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader + StringDecoder.decode(new byte[]{}, new byte[]{}) + adSession);
        }
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void runLoadTask(IdNameItem item) {
        long startMillis = System.currentTimeMillis();
        HandlerUtils.post(() -> dispatchEvent(item));
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void startLoad(String key, PositionConfigBean bean) {
        long startMillis = System.currentTimeMillis();
        if (bean.getAdConfig() == null && !bean.isBidStrategy()) {//空判断
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1712042881349L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (adSession != null) {
            if (SdkFacade.isDebugBuild()){
                AdLoader loader = getCurrentLoader();
                if ( loader != null && !loader.isAdReady() && !busy){
                    //debug环境下打印报错日志，使用ToastUtils打印
                    DebugLogger.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    DebugLogger.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            busy = false;
            adSession.release();
        }
        //请求时间
        long requestTime = SystemClock.uptimeMillis() - lastLoadTime;
        boolean isOperation = isBiddingEnabled() || isFinished() || isCached() || isBidding() || isFlag1024Set();
        //创建广告请求对象
        AdChainBuilder.LoadRequest request = new AdChainBuilder.LoadRequest();
        request.placement = key;
        request.tag = appId;
        request.isBidMode = isOperation;
        //上下文
        request.context = appContext;
        request.request = this;
        //配置
        request.config = bean;
        //回调
        request.callback = adRequest;
        request.timeout = requestTime;
        //构造广告请求会话
        adSession = AdChainBuilder.loadChain(request);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void runLoadAsync() {
        long startMillis = System.currentTimeMillis();
        HandlerUtils.post(() -> notifyLoadResult());
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Context getContext(AdSlotController controller) {
        long startMillis = System.currentTimeMillis();
        Context context = controller.appContext;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }

    public static String getPlaceId(AdSlotController controller) {
        long startMillis = System.currentTimeMillis();
        String appId1 = controller.appId;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appId1;
    }

    public static void dispatchLoad(AdSlotController controller,   PositionConfigBean bean, AdLoader loader, String source) {
        long startMillis = System.currentTimeMillis();
        controller.startLoadForSource(bean, loader, source);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void requestAd() {
        long startMillis = System.currentTimeMillis();
        DebugLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adResult == null || adResult.getItem() == null) {
            if (adListener != null) {
                adListener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            String adId = EventReporter5.getDeviceId();
            RequestState requestTime = entryFor(adId);
            requestTime.setTimestamp(SystemClock.uptimeMillis());
            if (adResult.getItem().isSuccess()) {
                FailureNotifier notifier = new FailureNotifier(this, adId);
                notifier.onPositionConfig(adResult.getItem());
            } else {
                new FailureNotifier(this, adId).onMessage(-1, adResult.getItem().errorMsg);
            }
        }
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean hasFlag(int aFlag) {
        long startMillis = System.currentTimeMillis();
        boolean z = (flags & aFlag) == aFlag;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public boolean hasFlagBit4() {
        long startMillis = System.currentTimeMillis();
        boolean hasFlag = hasFlag(DEPTH_LIMIT);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasFlag;
    }

    public String getAttemptCount() {
        long startMillis = System.currentTimeMillis();
        String valueOf = String.valueOf(loadCount);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return valueOf;
    }

    public String getRecordField(String adId) {
        long startMillis = System.currentTimeMillis();
        String url = entryFor(adId).getUrl();
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return url;
    }

    public ViewAdState getEventReporter() {
        long startMillis = System.currentTimeMillis();
        ViewAdState i = adConfig;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public boolean hasFlagBit2048() {
        long startMillis = System.currentTimeMillis();
        boolean hasFlag = hasFlag(2048);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasFlag;
    }

    public String appendLog(String line) {
        long startMillis = System.currentTimeMillis();
        if (!SdkFacade.isDebugBuild()) {
            String empty = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1712042881349L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return empty;
        }
        if (debugLog == null) {
            debugLog = new StringBuilder("");
        }
        debugLog.append(line);
        debugLog.append("\n");
        String sb = debugLog.toString();
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sb;
    }

    public boolean hasFlagBit1() {
        long startMillis = System.currentTimeMillis();
        boolean hasFlag = hasFlag(1);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasFlag;
    }

    public LoaderSource buildRequest() {
        long startMillis = System.currentTimeMillis();
        LoaderSource cached = adStatusReporter;
        if (cached != null) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1712042881349L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return cached;
        }
        if (isBidding()) {
            adStatusReporter = AdPoolManager2.newRequest(positionId);
        } else if (isFlag1024Set()) {
            adStatusReporter = AdPoolManager2.newKeyedCache(positionId);
        } else {
            adStatusReporter = AdPoolManager2.newConfigured(positionId);
        }
        LoaderSource newConfigured = adStatusReporter;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return newConfigured;
    }

}
