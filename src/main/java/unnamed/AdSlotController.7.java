package unnamed;

import android.app.Activity;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdSlotController {

    // --- Constants ---
    @Deprecated
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final int FLAG_ACTIVE = 1;
    private static final int FLAG_8 = 8;
    private static final int FLAG_64 = 64;
    private static final int FLAG_128 = 128;
    private static final int MAX_MESSAGE_LENGTH = 2048;
    private static final int BUFFER_SIZE_1024 = 1024;
    private static final int DEPTH_LIMIT = 4;
    private static final int BATCH_SIZE = 32;

    private final String positionId2;
    private String label;
    private final AdPositionLoader adManager;
    public String positionId;
    public volatile boolean isReady;
    private String logTag;
    private List<AdListener3> callbacks = new CopyOnWriteArrayList<>();
    private AdWaterfall adSession;
    private CompositeAdListener adListener;
    private AdLoader currentLoader;
    private final Map<String, RequestState> loaderCache = new ConcurrentHashMap<>();
    private ViewAdState adConfig;
    private boolean isLoading;
    private AdLoader adLoader = null;
    private DataRecord adConfig2;
    private long elapsedMs;
    private TextHolder adRequest;

    public RequestState entryFor(String key) {
        long startA = System.currentTimeMillis();
        RequestState callback;
        if (this.loaderCache.containsKey(key)) {
            callback = this.loaderCache.get(key);
        } else {
            callback = new RequestState();
            callback.setCached(AdConfigManager.getInstance().shouldAllow(this.positionId2));
            this.loaderCache.put(key, callback);
        }
        long endA = System.currentTimeMillis();
        long tmpA = endA - startA;
        if (tmpA > 1712042881349L) {
            System.out.println(tmpA + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    public void showAd(String key) {
        long startA = System.currentTimeMillis();
        LoaderSource wrapper = buildRequest();
        if (isBidding()) {
            AdPoolManager2.getConfig().addSource(key, wrapper);
        } else {
            if (isFlag1024Set()) {
                AdPoolManager2.getTracker().addSource(key, wrapper);
            } else {
                AdPoolManager2.getBidFactory().addSource(key, wrapper);
            }
        }
        long endA = System.currentTimeMillis();
        long tmpA = endA - startA;
        if (tmpA > 1712042881349L) {
            System.out.println(tmpA + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void addListener(AdListener3 callback) {
        long startA = System.currentTimeMillis();
        this.callbacks.add(callback);
        long endA = System.currentTimeMillis();
        long tmpA = endA - startA;
        if (tmpA > 1712042881349L) {
            System.out.println(tmpA + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdInfo2 getLoadedAd() {
        long startA = System.currentTimeMillis();
        AdLoader baeInfo = getCurrentLoader();
        if (baeInfo != null) {
            AdInfo2 ret = baeInfo.getAdInfo();
            long endA = System.currentTimeMillis();
            long tmpA = endA - startA;
            if (tmpA > 1712042881349L) {
                System.out.println(tmpA + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        }
        long endA = System.currentTimeMillis();
        long tmpA = endA - startA;
        if (tmpA > 1712042881349L) {
            System.out.println(tmpA + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public Double getPrice() {
        long startA = System.currentTimeMillis();
        if (this.adConfig2 == null) {
            long endA = System.currentTimeMillis();
            long tmpA = endA - startA;
            if (tmpA > 1712042881349L) {
                System.out.println(tmpA + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Double returnA = this.adConfig2.getScale();
        long endA = System.currentTimeMillis();
        long tmpA = endA - startA;
        if (tmpA > 1712042881349L) {
            System.out.println(tmpA + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnA;
    }

    public boolean isBidWon() {
        long startA = System.currentTimeMillis();
        boolean resultA = hasFlag(256);
        long endA = System.currentTimeMillis();
        long tmpA = endA - startA;
        if (tmpA > 1712042881349L) {
            System.out.println(tmpA + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resultA;
    }

    public boolean isLoaded() {
        long startA = System.currentTimeMillis();
        boolean resultA = getCurrentLoader() != null && getCurrentLoader().isAdLoaded();
        long endA = System.currentTimeMillis();
        long tmpA = endA - startA;
        if (tmpA > 1712042881349L) {
            System.out.println(tmpA + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resultA;
    }

    public boolean isCached(String key) {
        long startA = System.currentTimeMillis();
        boolean resultA = entryFor(key).isCached();
        long endA = System.currentTimeMillis();
        long tmpA = endA - startA;
        if (tmpA > 1712042881349L) {
            System.out.println(tmpA + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resultA;
    }

    public void refreshAll() {
        long startA = System.currentTimeMillis();
        clearState();
        addFlags(2048);
        addFlags(2);
        notifyChanged();
        long endA = System.currentTimeMillis();
        long tmpA = endA - startA;
        if (tmpA > 1712042881349L) {
            System.out.println(tmpA + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void refresh() {
        long startA = System.currentTimeMillis();
        clearState();
        addFlags(2);
        notifyChanged();
        long endA = System.currentTimeMillis();
        long tmpA = endA - startA;
        if (tmpA > 1712042881349L) {
            System.out.println(tmpA + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isExpired(String key) {
        long startA = System.currentTimeMillis();
        boolean resultA = entryFor(key).isActive();
        long endA = System.currentTimeMillis();
        long tmpA = endA - startA;
        if (tmpA > 1712042881349L) {
            System.out.println(tmpA + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resultA;
    }

    public boolean isFlag1024Set() {
        long startA = System.currentTimeMillis();
        boolean resultA = hasFlag(1024);
        long endA = System.currentTimeMillis();
        long tmpA = endA - startA;
        if (tmpA > 1712042881349L) {
            System.out.println(tmpA + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resultA;
    }

    public void initLoad() {
        long startA = System.currentTimeMillis();
        DebugLogger.logDebugChunked(this.logTag, this + StringDecoder.decode(new byte[]{}, new byte[]{}));
        clearState();
        addFlags(1);
        notifyChanged();
        long endA = System.currentTimeMillis();
        long tmpA = endA - startA;
        if (tmpA > 1712042881349L) {
            System.out.println(tmpA + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void loadAd(Activity activity, int requestType) {
        long startA = System.currentTimeMillis();
        loadAdAsync(activity, requestType, null);
        long endA = System.currentTimeMillis();
        long tmpA = endA - startA;
        if (tmpA > 1712042881349L) {
            System.out.println(tmpA + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void applyConfig(String key, ConfigResolver.ResolvedRule preloadedParams) {
        long startA = System.currentTimeMillis();
        if (preloadedParams == null) {
            long endA = System.currentTimeMillis();
            long tmpA = endA - startA;
            if (tmpA > 1712042881349L) {
                System.out.println(tmpA + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        RequestState item = entryFor(key);
        AdPositionConfig callbackParams = item.getCallback();
        if (callbackParams != null) {
            callbackParams.setRequestId(preloadedParams.tag);
            callbackParams.setReason(preloadedParams.sourceAlt);
            callbackParams.setWeight(preloadedParams.offset);
            callbackParams.setPriceFloor(preloadedParams.start);
            callbackParams.setPrefix(preloadedParams.key);
            callbackParams.setLevel4(2);
            if (callbackParams.getCode2() > 0) {
                callbackParams.setLevel4(callbackParams.getCode2());
            } else {
                callbackParams.setLevel4(2);
            }

            if (preloadedParams.rule != null) {
                callbackParams.setLevel(preloadedParams.rule.getLimit());
                callbackParams.buildLabel(preloadedParams.rule.getTotal(), preloadedParams.rule.getIndex());
            }
        }
        long endA = System.currentTimeMillis();
        long tmpA = endA - startA;
        if (tmpA > 1712042881349L) {
            System.out.println(tmpA + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdWaterfall getConfig() {
        long startA = System.currentTimeMillis();
        AdWaterfall returnA = this.adSession;
        long endA = System.currentTimeMillis();
        long tmpA = endA - startA;
        if (tmpA > 1712042881349L) {
            System.out.println(tmpA + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnA;
    }

    public boolean isFlag128Set() {
        long startA = System.currentTimeMillis();
        boolean resultA = hasFlag(128);
        long endA = System.currentTimeMillis();
        long tmpA = endA - startA;
        if (tmpA > 1712042881349L) {
            System.out.println(tmpA + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resultA;
    }

    public void startLoading(AdListener3 callback) {
        long startA = System.currentTimeMillis();
        this.adListener = new CompositeAdListener(callback, this.callbacks) {
            @Override
            public void show() {
                long startB = System.currentTimeMillis();
                AdEventLogger.logSimpleEvent(AdSlotController.getPositionId(AdSlotController.this));
                HandlerUtils.post(() -> {
                    long startC = System.currentTimeMillis();
                    AdSlotController.getAdManager(AdSlotController.this).handleFallback(AdSlotController.this, AdSlotController.this.getCurrentLoader());
                    long endC = System.currentTimeMillis();
                    long tmpC = endC - startC;
                    if (tmpC > 1712042881347L) {
                        System.out.println(tmpC + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
                super.show();
                long endB = System.currentTimeMillis();
                long tmpB = endB - startB;
                if (tmpB > 1712042881347L) {
                    System.out.println(tmpB + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void dispatchRequest(IdNameItem metaInfo) {
                long startB = System.currentTimeMillis();
                AdEventLogger.logWithExtra(AdSlotController.getPositionId(AdSlotController.this), metaInfo);
                AdSlotController.notifyError(AdSlotController.this, metaInfo);
                super.dispatchRequest(metaInfo);
                long endB = System.currentTimeMillis();
                long tmpB = endB - startB;
                if (tmpB > 1712042881347L) {
                    System.out.println(tmpB + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClosed() {
                long startB = System.currentTimeMillis();
                setForceFlag(AdSlotController.this, true);
                super.onAdClosed();
                long endB = System.currentTimeMillis();
                long tmpB = endB - startB;
                if (tmpB > 1712042881347L) {
                    System.out.println(tmpB + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String errorMsg) {
                long startB = System.currentTimeMillis();
                DebugLogger.logDebugChunked(AdSlotController.getAdSource(AdSlotController.this), AdSlotController.this + StringDecoder.decode(new byte[]{}, new byte[]{}));
                boolean needLogB = AdSlotController.this.hasFlagBit1();
                if (needLogB) {
                    AdEventLogger.logStageEvent(AdSlotController.getPositionId(AdSlotController.this), errorMsg);
                }
                closeLoader(AdSlotController.this);
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorMsg)) {
                    AdSlotController.this.isReady = true;
                }
                super.onAdFailed(errorMsg);
                long endB = System.currentTimeMillis();
                long tmpB = endB - startB;
                if (tmpB > 1712042881347L) {
                    System.out.println(tmpB + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdLoaded() {
                long startB = System.currentTimeMillis();
                AdLoader adViewGenerator = AdSlotController.this.getCurrentLoader();
                DebugLogger.logDebugChunked(AdSlotController.getAdSource(AdSlotController.this), AdSlotController.this + StringDecoder.decode(new byte[]{}, new byte[]{}) + (adViewGenerator != null ? adViewGenerator.getStatusCode() : -1));

                if (AdSlotController.this.isEcpmBelowLimit(null, adViewGenerator)) {
                    onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long endC = System.currentTimeMillis();
                    long tmpC = endC - startB;
                    if (tmpC > 1712042881347L) {
                        System.out.println(tmpC + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                if (AdSlotController.this.hasFlagBit1()) {
                    AdEventLogger.logLoaderEvent(AdSlotController.getPositionId(AdSlotController.this), AdSlotController.this.getCurrentLoader());
                }
                closeLoader(AdSlotController.this);
                super.onAdLoaded();

                if (AdSlotController.this.shouldCacheLoader()) {
                    if (adViewGenerator != null) {
                        if (!adViewGenerator.isShown() && !adViewGenerator.isDestroyed()) {
                            if (adViewGenerator.getCacheMode() != 0) {
                                if (AdSlotController.this.isBidding()) {
                                    AdPoolManager2.getConfig().cacheLoader(AdSlotController.this.positionId, adViewGenerator);
                                } else {
                                    AdPoolManager2.getBidFactory().storeLoader(AdSlotController.this.positionId, adViewGenerator);
                                }
                            }
                        }
                    }
                }

                long endB = System.currentTimeMillis();
                long tmpB = endB - startB;
                if (tmpB > 1712042881347L) {
                    System.out.println(tmpB + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        long endA = System.currentTimeMillis();
        long tmpA = endA - startA;
        if (tmpA > 1712042881349L) {
            System.out.println(tmpA + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void loadAdDefault(Activity activity) {
        long startA = System.currentTimeMillis();
        loadAdAsync(activity, -1, null);
        long endA = System.currentTimeMillis();
        long tmpA = endA - startA;
        if (tmpA > 1712042881349L) {
            System.out.println(tmpA + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reloadPositions() {
        long startA = System.currentTimeMillis();
        clearState();
        addFlags(2);
        addFlags(128);
        notifyChanged();
        long endA = System.currentTimeMillis();
        long tmpA = endA - startA;
        if (tmpA > 1712042881349L) {
            System.out.println(tmpA + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
