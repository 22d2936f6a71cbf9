package unnamed;

import android.app.Activity;
import android.content.Context;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告位控制器，封装广告请求、展示与上报逻辑
 */
public class AdSlotController {
    @Deprecated
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final AtomicBoolean loadingFlag;
    private AdWaterfall adSession;
    private String requestId;
    private long elapsedMs;
    private String adId;
    private static final int FLAG_8 = 8;
    private static final int FLAG_16 = 16;
    private static final int FLAG_128 = 128;
    private int flags = 0;

    private Context appContext;
    private final String positionId2;
    private ViewAdState adConfig;
    private int loadCount;
    private boolean detached;
    private AdLoader currentLoader;
    private final AdPositionLoader adManager;
    private CompositeAdListener adListener;
    private String logTag;

    /**
     * 重置loading状态，未标记时通知请求队列
     */
    private void resetLoadingAndRegister() {
        long startTime = System.currentTimeMillis();
        this.loadingFlag.compareAndSet(true, false);
        if (!this.detached) {
            AdRequestQueue.getInstance().notifyFailed(this);
        }
        long b = System.currentTimeMillis() - startTime;
        if (b > 1712042881349L)
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 投递广告请求任务
     */
    private void dispatchLoadTask() {
        long startTime = System.currentTimeMillis();
        HandlerUtils.post(() -> {
            requestAd();
        });
        long b = System.currentTimeMillis() - startTime;
        if (b > 1712042881349L)
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int setLoadState(AdSlotController controller, int count) {
        long startTime = System.currentTimeMillis();
        controller.loadCount = count;
        long b = System.currentTimeMillis() - startTime;
        if (b > 1712042881349L)
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return count;
    }

    private void clearFlags(int flag) {
        long startTime = System.currentTimeMillis();
        this.flags = ~flag & this.flags;
        long b = System.currentTimeMillis() - startTime;
        if (b > 1712042881349L)
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String getAdSource(AdSlotController controller) {
        long startTime = System.currentTimeMillis();
        String vReturn = controller.logTag;
        long b = System.currentTimeMillis() - startTime;
        if (b > 1712042881349L)
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return vReturn;
    }

    private void bindLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        this.adManager.loadPosition(this);
        if (this.loadingFlag.get()) {
            this.runLoadTask(new IdNameItem(500, StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        long b = System.currentTimeMillis() - startTime;
        if (b > 1712042881349L)
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static AdLoader getAdLoader(AdSlotController controller) {
        long startTime = System.currentTimeMillis();
        AdLoader vReturn = controller.currentLoader;
        long b = System.currentTimeMillis() - startTime;
        if (b > 1712042881349L)
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return vReturn;
    }

    private void showAd2(Activity activity, int adSlotId) {
        long startTime = System.currentTimeMillis();
        if (!isLoading()) {
            AdWaterfall waterfall = adSession;
            if (waterfall != null) {
                this.adManager.beginRequest(this, this.positionId2, waterfall.getPlaceId());
                EventReporter5.reportPair(this.positionId2, adSession.getPlaceId());
                adSession.showAd(activity, adSlotId);
            }
        }
        long b = System.currentTimeMillis() - startTime;
        if (b > 1712042881349L)
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void invokeHandleConfigLoaded(AdSlotController controller, PositionConfigBean bean, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        controller.handleConfigLoaded(bean, loader);
        long b = System.currentTimeMillis() - startTime;
        if (b > 1712042881349L)
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void invokeRunLoadTask(AdSlotController controller, IdNameItem item) {
        long startTime = System.currentTimeMillis();
        controller.runLoadTask(item);
        long b = System.currentTimeMillis() - startTime;
        if (b > 1712042881349L)
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static ViewAdState getAdConfig(AdSlotController controller) {
        long startTime = System.currentTimeMillis();
        ViewAdState vReturn = controller.adConfig;
        long b = System.currentTimeMillis() - startTime;
        if (b > 1712042881349L)
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return vReturn;
    }

    public static String getAdId(AdSlotController controller) {
        long startTime = System.currentTimeMillis();
        String vReturn = controller.adId;
        long b = System.currentTimeMillis() - startTime;
        if (b > 1712042881349L)
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return vReturn;
    }

    private void applyAdUnitKey(String key) {
        long startTime = System.currentTimeMillis();
        boolean isWaterfall = this.adSession instanceof AbstractAdLoadManager;
        boolean foundSingle = false;
        boolean foundWaterfall = false;

        // 沿链路查找是否同时存在单个与多个加载器的节点
        AdWaterfall adLoadManager = this.adSession;
        while (adLoadManager != null) {
            if (adLoadManager.countLoaders() < 2) {
                if (!foundSingle) foundSingle = true;
            } else {
                if (!foundWaterfall) foundWaterfall = true;
            }
            if (foundSingle && foundWaterfall) break;
            adLoadManager = adLoadManager.getParent();
        }
        String adUrl = foundWaterfall ? (isWaterfall ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})) : (isWaterfall ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        entryFor(key).setUrl(adUrl);
        long b = System.currentTimeMillis() - startTime;
        if (b > 1712042881349L)
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void reportPositionEvent(PositionConfigBean adPositionConfig, int errorCode) {
        long startTime = System.currentTimeMillis();
        AdPositionConfig config = new AdPositionConfig();
        ViewAdState state = this.adConfig;
        if (state != null) {
            config.setLabel(state.getLabel());
            config.setPositionId(this.positionId2);
            config.setNote(this.adConfig.getLabel());
            config.setPayload(this.adConfig.getExtras());
        }
        if (adPositionConfig == null) {
            adPositionConfig = PositionConfigStore.getPositionConfig(this.positionId2);
        }
        if (adPositionConfig != null) {
            config.setCpPosId(adPositionConfig.getCpAdPosId());
            config.setVPosId(adPositionConfig.getVAdPosId());
            config.setVPosName(adPositionConfig.getVadPosName());
            config.setAdPosName(adPositionConfig.getAdPosName());
            config.setAdPosType(adPositionConfig.getAdPositionType());
            config.setAdPosTypeName(adPositionConfig.getAdPositionTypeName());
            config.setHost2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            config.setDescription2(String.valueOf(errorCode));
            config.setAlias3(StringDecoder.decode(new byte[]{}, new byte[]{}));
            config.setTitle2(adPositionConfig.getStgId());
            config.setSummary(adPositionConfig.getStgName());
            config.setMessage(adPositionConfig.getCrowdId());
            config.setDomain(adPositionConfig.getModuleId());
            config.setModuleName(adPositionConfig.getModuleName());
            config.setLimit(adPositionConfig.getEcpmLimit());
            config.setRequestId(this.requestId);
        }
        EventReporter5.sendDetailedReport(config, getCache(), 701, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long b = System.currentTimeMillis() - startTime;
        if (b > 1712042881349L)
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

}
