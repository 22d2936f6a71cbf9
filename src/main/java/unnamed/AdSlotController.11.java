package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds the state, loaders and callbacks of one ad position.
 */
public class AdSlotController {

    private static final int MAX_RETRY_COUNT = 2;

    @Deprecated
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private TextHolder adRequest;

    private ViewAdState adConfig;

    private final AdPositionLoader adManager;

    /** Handler bound to the main looper. */
    private final Handler mainHandler;

    private final AtomicBoolean loadingFlag;

    private Context appContext;

    /** Product id the position was resolved from, or null when the id was used directly. */
    private final String appId;

    private final String positionId2;

    private AdLoader currentLoader;

    private CompositeAdListener adListener;

    private String logTag;

    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;

    private List<AdListener3> callbacks = new CopyOnWriteArrayList<>();

    private DataRecord adConfig2;

    public volatile boolean isReady;

    private long startTime;

    private long configTime;

    private String adId;

    private static final int FLAG_ACTIVE = 1;
    private static final int FLAG_4 = 1 << 2;
    private static final int FLAG_8 = 1 << 3;
    private static final int FLAG_32 = 1 << 5;
    private static final int FLAG_256 = 1 << 8;


    public AdSlotController(Context context, @NonNull TextHolder adUnit, ViewAdState cfg) {
        this(context, adUnit, cfg, null);
    }

    /**
     * Creates a position controller bound to an ad position.
     *
     * @param context  Context instance
     * @param adUnit   Request descriptor, cannot be null
     * @param cfg      Position-level configuration
     * @param callback Listener to register, may be null
     */
    public AdSlotController(Context context, @NonNull TextHolder adUnit, ViewAdState cfg, AdListener3 callback) {
        this.appContext = context;
        this.mainHandler = new Handler(Looper.getMainLooper());

        // A product id is mapped to its position id; anything else is taken as the position id itself
        if (AdConfigManager.getInstance().hasProductId(adUnit.getText())) {
            this.appId = adUnit.getText();
            this.positionId2 = AdConfigManager.getInstance().getPositionId(appId);
        } else {
            this.appId = null;
            this.positionId2 = adUnit.getText();
        }

        this.adConfig = cfg;
        startLoading(callback);
        this.adRequest = adUnit;
        this.logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId2;
        this.loadingFlag = new AtomicBoolean(false);
        this.adManager = new AdPositionLoader(positionId2);
        this.isReady = false;
    }

    public static final class LoaderHandle {
        private final AdSlotController host;

        public LoaderHandle(AdSlotController host) {
            this.host = host;
        }

        public boolean isLoaded() {
            long t0 = System.currentTimeMillis();
            boolean ret0 = isLoading(host);
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1712042881347L) {
                System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret0;
        }

        public void release() {
            long t0 = System.currentTimeMillis();
            AdPositionLoader mgr = getAdManager(host);
            mgr.setStatusCached();
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1712042881347L) {
                System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public void handleCallback(ConfigResolver.ResolvedRule strategy) {
            long t0 = System.currentTimeMillis();
            AdPositionLoader mgr = getAdManager(host);
            mgr.setResponseKey(strategy);
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1712042881347L) {
                System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public void reportShow() {
            long t0 = System.currentTimeMillis();
            AdPositionLoader mgr = getAdManager(host);
            mgr.setStatusFailed();
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1712042881347L) {
                System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public void reportEcpm(double ecpm, String reason, String key) {
            long t0 = System.currentTimeMillis();
            RequestState entry = host.entryFor(key);
            AdPositionConfig cb = entry.getCallback();
            if (cb != null) {
                cb.setPriceFloor(ecpm);
                cb.setWeight(ecpm);
                cb.setReason(reason);
                cb.setRequestId(reason);
            }
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1712042881347L) {
                System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    /**
     * Delivers ad failure events to the error listener of the owning controller.
     */
    public static class FailureNotifier implements AdCallback4 {
        private final String key;
        private final AdSlotController owner;

        public FailureNotifier(AdSlotController owner, String key) {
            this.key = key;
            this.owner = owner;
        }

        private void notifyPositionFailed(PositionConfigBean positionConfig) {
            long t0 = System.currentTimeMillis();
            owner.appendLog(positionConfig.getAdPosName());
            if (getErrorListener(owner) != null) {
                getErrorListener(owner).onAdFailed(positionConfig.getAdPosName() + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1712042881348L) {
                System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        private void notifyFailureAll() {
            long t0 = System.currentTimeMillis();
            if (owner.isFinished()) {
                DebugLogger.logInfoPlain(getAdSource(owner), StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                owner.retryRequest(key);
            }
            if (getErrorListener(owner) != null) {
                getErrorListener(owner).onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}) + getPlaceId(owner)
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + getPositionId(owner) + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1712042881348L) {
                System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        private void notifyFailed(String adName) {
            long t0 = System.currentTimeMillis();
            owner.appendLog(adName);
            if (getErrorListener(owner) != null) {
                getErrorListener(owner).onAdFailed(adName);
            }
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1712042881348L) {
                System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Increments the retry count of the given request entry.
     *
     * @param key Request key
     */
    public void recordAttempt(String key) {
        long t0 = System.currentTimeMillis();
        RequestState entry = entryFor(key);
        entry.setRetryCount(entry.getRetryCount() + 1);
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1712042881349L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Gets bidLimitEcpm value.
     *
     * @return bidLimitEcpm value, or null if no high eCPM item is set
     */
    public Double getBidLimitEcpm() {
        long t0 = System.currentTimeMillis();
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem hc = this.highEcpmItem;
        if (hc == null) {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1712042881349L) {
                System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Double r = hc.bidLimitEcpm;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1712042881349L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    public void addLoader(String key, AdLoader loader) {
        long t0 = System.currentTimeMillis();
        buildRequest().register(key, loader);
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1712042881349L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Gets current callback instance.
     *
     * @return CompositeAdListener instance
     */
    public AdListener2 getCallback() {
        long t0 = System.currentTimeMillis();
        CompositeAdListener ret0 = this.adListener;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1712042881349L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret0;
    }

    /**
     * Checks whether state flag 16 is set.
     */
    public boolean isBlocked() {
        long t0 = System.currentTimeMillis();
        final int FLAG_16 = 1 << 4;
        boolean ret0 = hasFlag(FLAG_16);
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1712042881349L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret0;
    }

    /**
     * Triggers an ad request.
     *
     * @param activity  Current Activity instance
     * @param adListener Ad callback listener
     */
    public void requestAd(Activity activity, ViewAdState adListener) {
        long t0 = System.currentTimeMillis();
        loadAdAsync(activity, -1, adListener);
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1712042881349L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * @return the tag built from the position id
     */
    public String getKey() {
        long t0 = System.currentTimeMillis();
        String ret0 = logTag;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1712042881349L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret0;
    }

    public void reset2() {
        long t0 = System.currentTimeMillis();
        final int FLAG_2 = 1 << 1;
        clearState();
        addFlags(FLAG_256);
        addFlags(FLAG_2);
        notifyChanged();
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1712042881349L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Applies high eCPM configuration update.
     *
     * @param cfg       High eCPM configuration
     * @param timeout   Stored as the configuration time
     * @param startTime Stored as the start time
     */
    public void updateConfig(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem cfg, long timeout, long startTime) {
        long t0 = System.currentTimeMillis();
        final int FLAG_64 = 1 << 6;
        clearState();
        addFlags(FLAG_64);
        this.highEcpmItem = cfg;
        this.configTime = timeout;
        this.startTime = startTime;
        notifyChanged();
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1712042881349L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getSequence(String key) {
        long t0 = System.currentTimeMillis();
        RequestState entry = entryFor(key);
        int ret0 = entry.getSequence();
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1712042881349L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret0;
    }

    public ResponseRecord getCache() {
        long t0 = System.currentTimeMillis();
        ResponseRecord mgr = adManager.getState();
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1712042881349L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mgr;
    }

}
