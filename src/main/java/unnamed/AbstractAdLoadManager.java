package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

/**
 * Manages a chain of ad loaders and keeps track of which of them have finished loading.
 */
public abstract class AbstractAdLoadManager extends AdWaterfall implements Observer {
    private static final int MAX_ATTEMPTS = 25;
    public static final int STATUS_READY = 1;
    public static final int NO_VALUE = -1;
    private AdLoader adLoader;

    public final Handler mainHandler;

    public AbstractAdLoadManager(SettingsSnapshot conf) {
        super(conf);
        this.mainHandler = new Handler(Looper.getMainLooper());

        this.loadHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message message) {
                long jSln = System.currentTimeMillis();

                if (message.what == STATUS_READY) {
                    AdLoader mAdLoader = (AdLoader) message.obj;
                    loaderStates.put(mAdLoader, true);
                    DebugLogger.logInfo(logKey, logTag + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + mAdLoader.getAdSource().getSourceType()
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + mAdLoader.getEcpm()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}), paused);
                }

                long lcjsl = System.currentTimeMillis() - jSln;
                if (lcjsl > 1712042881276L) {
                    System.out.println(lcjsl + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
    }

    private boolean hasStarted = false;
    private boolean isLocked;
    private boolean isCompleted;
    public boolean allowCache;
    public boolean cacheRequired;
    public boolean isPaused;
    public boolean loadFinished;
    public boolean loadTimeout;
    public boolean showCalled = false;
    public final Handler loadHandler;

    public AdLoader currentLoader;
    public AdWaterfall delegate;
    private AdCallbackHolder callbackHolder;
    public AbstractAdController adConfig;
    private AdLoader cachedLoader;
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();
    private double bestPrice = -1;


    /**
     * Starts the ad loading process.
     */
    private void startLoad() {
        long jSn = System.currentTimeMillis();
        isPaused = true;
        DebugLogger.logInfo(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), paused);
        beginLoad(cachedLoader);

        long l = System.currentTimeMillis() - jSn;
        if (l > 1712042881277L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Walks the loader chain and decides whether loading may start.
     *
     * @return true if every loader in the chain has finished without success, false otherwise.
     */
    private boolean canStartLoad() {
        long jSn = System.currentTimeMillis();
        AdLoader currentLoader = this.head;

        while (true) {
            if (currentLoader == null) {
                long l = System.currentTimeMillis() - jSn;
                if (l > 1712042881277L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true; // Reached the end of the chain
            }

            if (currentLoader.isEnabled() && currentLoader.isActive() && currentLoader.isWaiting()) {
                long l = System.currentTimeMillis() - jSn;
                if (l > 1712042881277L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }

            if (currentLoader.loadFinished) {
                if (currentLoader.loadSucceeded) {
                    long l = System.currentTimeMillis() - jSn;
                    if (l > 1712042881277L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
            } else {
                long l = System.currentTimeMillis() - jSn;
                if (l > 1712042881277L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            currentLoader = currentLoader.getNextLoader();
        }
    }

    /**
     * Finds a loader other than the given one, preferring the highest-priced loaded one.
     */
    private AdLoader findBestLoader(AdLoader excludeLoader) {
        long jSn = System.currentTimeMillis();
        AdLoader aw = this.head;
        if (aw == null) {
            long l = System.currentTimeMillis() - jSn;
            if (l > 1712042881277L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        AdLoader best = null;

        while (true) {
            if (aw == null) {
                aw = best;
                break;
            }
            if (aw != excludeLoader) {
                if (aw.isEnabled() && aw.isActive()) {
                    if (best == null && aw.price != null)
                        break;
                    if (aw.price != null && aw.price > best.price) {
                        break;
                    }
                }
                if (aw.loadFinished && aw.loadSucceeded) {
                    if (best == null && aw.price != null)
                        best = aw;
                    else if (aw.price != null && aw.price > best.price)
                        best = aw;
                }
            }
            aw = aw.getNextLoader();
        }

        long l = System.currentTimeMillis() - jSn;
        if (l > 1712042881277L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return aw;
    }

}
