package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdSlotController {
    private AdStrategy adStrategy;
    private AdWaterfall adSession;
    private AdLoader currentLoader;
    private AdEventListener adListener;
    private AdComponent adComponent;
    public String positionId;
    private boolean loaded;
    private StringBuilder debugLog;
    private long loadStartTime;
    private int loadCount;
    private String adId;
    private int loadState = 0;
    private boolean cancelled = false;
    private Context appContext;
    private final String positionId2;
    private ViewAdState adConfig;
    private String logTag;
    private final AdSessionManager adManager;

    /**
     * Whether a bidding loader's eCPM is below the bid limit configured for this position.
     */
    public boolean isEcpmBelowLimit(PositionConfigBean positionConfig, AdLoader loader2) {
        long sTm2 = System.currentTimeMillis();

        boolean below = false;
        if (loader2 == null || !loader2.isBidding()) {
            long elapsed = System.currentTimeMillis() - sTm2;
            if (elapsed > 1712042881349l) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        double bidEcpmLimit = -1;
        if (positionConfig == null) {
            positionConfig = PositionConfigStore.getPositionConfig(positionId2);
        }

        if (positionConfig != null) {
            bidEcpmLimit = positionConfig.getBidEcpmLimit();
        }

        DebugLogger.logInfoPlain(
                StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + positionId2 + StringCodec.decode(new byte[]{}, new byte[]{}) + loader2.getSourceId() + StringCodec.decode(new byte[]{}, new byte[]{}) + loader2.getEcpm() + StringCodec.decode(new byte[]{}, new byte[]{}) + bidEcpmLimit
        );

        if (loader2.getEcpm() < bidEcpmLimit) {
            below = true;
        }
        long elapsed = System.currentTimeMillis() - sTm2;
        if (elapsed > 1712042881349l) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return below;
    }

    public void setSlotEnabled(String nextPositionId, boolean isEnabled) {
        long sTm2 = System.currentTimeMillis();
        PositionEntry positionHelper = entryFor(nextPositionId);
        positionHelper.getCallback().setEnabled(isEnabled);
        long elapsed = System.currentTimeMillis() - sTm2;
        if (elapsed > 1712042881349l) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setSlotWeight(String nextPositionId, int weight) {
        long sTm2 = System.currentTimeMillis();
        PositionEntry positionHelper = entryFor(nextPositionId);
        positionHelper.setPriority(weight);
        long elapsed = System.currentTimeMillis() - sTm2;
        if (elapsed > 1712042881349l) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the session's first loader; once cancelled, falls back to another loader
     * when there is none or it has already been shown.
     */
    public AdLoader getCurrentLoader() {
        long sTm2 = System.currentTimeMillis();
        AdLoader currentLoader = null;

        if (adSession != null) {
            currentLoader = adSession.takeFirstLoader();
        }
        if (currentLoader != null) {
            DebugLogger.logInfoPlain(
                    StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}) + currentLoader.getLoaderId() + StringCodec.decode(new byte[]{}, new byte[]{}) + currentLoader.getSourceId() + StringCodec.decode(new byte[]{}, new byte[]{}) + currentLoader.getAdType() + StringCodec.decode(new byte[]{}, new byte[]{}) + currentLoader.getWeight() + StringCodec.decode(new byte[]{}, new byte[]{}) + currentLoader.getEcpm() + StringCodec.decode(new byte[]{}, new byte[]{}) + currentLoader.isBidding() + StringCodec.decode(new byte[]{}, new byte[]{}) + currentLoader.getStatus() + StringCodec.decode(new byte[]{}, new byte[]{}) + adSession.getPlaceId()
            );
        }

        if (cancelled && (currentLoader == null || currentLoader.isShown())) {
            currentLoader = selectBestLoader();
        }

        long elapsed = System.currentTimeMillis() - sTm2;
        if (elapsed > 1712042881349l) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return currentLoader;
    }

    public int getLoadCount3() {
        long sTm2 = System.currentTimeMillis();
        int ret = loadCount;
        long elapsed = System.currentTimeMillis() - sTm2;
        if (elapsed > 1712042881349l) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public void refreshAll2() {
        long sTm2 = System.currentTimeMillis();
        clearState();
        addFlags(1 << 5);
        notifyChanged();
        long elapsed = System.currentTimeMillis() - sTm2;
        if (elapsed > 1712042881349l) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getPreferredKey() {
        long sTm2 = System.currentTimeMillis();
        String ret = positionId;
        long elapsed = System.currentTimeMillis() - sTm2;
        if (elapsed > 1712042881349l) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public void handleAdClosed() {
        long sTm2 = System.currentTimeMillis();
        if (adListener != null) {
            adListener.onAdClosed();
        }

        AdLoader loader = getCurrentLoader();
        if (loader != null && loader.isShown()) {
            releaseLoader(loader);
        }
        long elapsed = System.currentTimeMillis() - sTm2;
        if (elapsed > 1712042881349l) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void prepareLoad() {
        long sTm2 = System.currentTimeMillis();
        addFlags(1 << 4);
        long elapsed = System.currentTimeMillis() - sTm2;
        if (elapsed > 1712042881349l) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void fullReset() {
        long sTm2 = System.currentTimeMillis();
        clearState();
        addFlags(1 << 8);
        addFlags(1 << 5);
        notifyChanged();
        long elapsed = System.currentTimeMillis() - sTm2;
        if (elapsed > 1712042881349l) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True when there is no session or every session in the chain has a ready loader.
     */
    public boolean areAllLoadersReady() {
        long sTm2 = System.currentTimeMillis();
        if (adSession == null) {
            long elapsed = System.currentTimeMillis() - sTm2;
            if (elapsed > 1712042881349l) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        for (AdWaterfall w = adSession; w != null; w = w.getParent()) {
            if (!w.hasReadyLoader()) {
                long elapsed = System.currentTimeMillis() - sTm2;
                if (elapsed > 1712042881349l) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        long elapsed = System.currentTimeMillis() - sTm2;
        if (elapsed > 1712042881349l) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public void setCurrentLoader(AdLoader loader) {
        long sTm2 = System.currentTimeMillis();
        clearState();
        addFlags(1 << 3);
        this.currentLoader = loader;
        notifyChanged();
        long elapsed = System.currentTimeMillis() - sTm2;
        if (elapsed > 1712042881349l) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the ad id, or the position id when no ad id is set.
     */
    public String getSlotId() {
        long sTm2 = System.currentTimeMillis();
        if (TextUtils.isEmpty(adId)) {
            String ret = positionId2;
            long elapsed = System.currentTimeMillis() - sTm2;
            if (elapsed > 1712042881349l) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        } else {
            String ret = adId;
            long elapsed = System.currentTimeMillis() - sTm2;
            if (elapsed > 1712042881349l) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        }
    }

    @Deprecated
    public void showDeprecatedNotice() {
        long sTm2 = System.currentTimeMillis();
        if (SdkFacade.isDebugBuild()) {
            Toast.makeText(appContext, StringCodec.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        }
        adManager.updateSession(adConfig != null ? adConfig.getLabel() : null);
        long elapsed = System.currentTimeMillis() - sTm2;
        if (elapsed > 1712042881349l) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setSceneName(String tag2) {
        long sTm2 = System.currentTimeMillis();
        this.logTag = tag2;
        long elapsed = System.currentTimeMillis() - sTm2;
        if (elapsed > 1712042881349l) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void loadAdAsync(final Activity activity, final int mode, ViewAdState adConfig) {
        long sTm2 = System.currentTimeMillis();
        if (adConfig != null) {
            this.adConfig = adConfig;
        }
        HandlerUtils.post(new Runnable() {
            @Override
            public void run() {
                showAd2(activity, mode);
            }
        });
        long elapsed = System.currentTimeMillis() - sTm2;
        if (elapsed > 1712042881349l) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getDebugLog() {
        long sTm2 = System.currentTimeMillis();
        if (debugLog == null) {
            debugLog = new StringBuilder("");
        }
        String ret = debugLog.toString();
        long elapsed = System.currentTimeMillis() - sTm2;
        if (elapsed > 1712042881349l) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Collects the cached loaders for this slot from every cache and returns the one
     * that sorts first.
     */
    public AdLoader pickBestCachedLoader(boolean includeShared, boolean strictMode) {
        long sTm2 = System.currentTimeMillis();
        String slotId = getSlotId();
        String sharedKey = getSharedCacheKey();
        String bidKey = getBidCacheKey();
        String fallbackKey = getFallbackCacheKey();
        List candidates = new ArrayList<>();
        if (includeShared) {
            candidates.add(AdCacheRegistry.sharedCache().peekShared(sharedKey, strictMode));
        }
        candidates.add(AdCacheRegistry.bidCache().peekBid(bidKey, getBidCacheSubKey(), getBidCacheExtra(), strictMode));
        candidates.add(AdCacheRegistry.slotCache().peekSlot(slotId, strictMode));
        PositionConfigBean positionConfig = PositionConfigStore.getPositionConfig(positionId2);
        if (FallbackAdPolicy.getInstance().isFallbackEnabled(positionId2, positionConfig)) {
            candidates.add(AdCacheRegistry.fallbackCache().peekFallback(fallbackKey));
        }
        Collections.sort(candidates, new AdLoaderComparator());
        AdLoader best = (AdLoader) candidates.get(0);
        long elapsed = System.currentTimeMillis() - sTm2;
        if (elapsed > 1712042881349l) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return best;
    }

    public boolean hasRefreshFlag() {
        long sTm2 = System.currentTimeMillis();
        boolean flagged = hasFlag(1 << 5);
        long elapsed = System.currentTimeMillis() - sTm2;
        if (elapsed > 1712042881349l) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return flagged;
    }

    /**
     * Maps the slot's ad type to its numeric code, or -1 when none matches.
     */
    public int getAdTypeCode() {
        long sTm2 = System.currentTimeMillis();
        if (matchesType2()) {
            long elapsed = System.currentTimeMillis() - sTm2;
            if (elapsed > 1712042881349l) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 2;
        }
        if (matchesType3()) {
            long elapsed = System.currentTimeMillis() - sTm2;
            if (elapsed > 1712042881349l) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 3;
        }
        if (matchesType4()) {
            long elapsed = System.currentTimeMillis() - sTm2;
            if (elapsed > 1712042881349l) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 4;
        }
        if (matchesType5()) {
            long elapsed = System.currentTimeMillis() - sTm2;
            if (elapsed > 1712042881349l) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 5;
        }
        if (matchesType6()) {
            long elapsed = System.currentTimeMillis() - sTm2;
            if (elapsed > 1712042881349l) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 6;
        }
        if (matchesType7()) {
            long elapsed = System.currentTimeMillis() - sTm2;
            if (elapsed > 1712042881349l) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 7;
        }
        long elapsed = System.currentTimeMillis() - sTm2;
        if (elapsed > 1712042881349l) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }

}
