package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdSlotController {

    @Deprecated
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final int FLAG_64 = 0x40;
    private final Handler mainHandler;
    private AdLoader adLoader = null;
    private boolean isLoading;
    public String positionId;
    private String requestId;
    private String adId;
    private int loadCount;
    private ViewAdState adConfig;
    private AdWaterfall adSession;
    private CompositeAdListener adListener;
    private boolean active;



    private Context appContext;
    private String adPositionTypeName;
    private final AdPositionLoader adManager;
    private AdCallback4 callback;
    private int flags = 0;
    private long lastLoadTime;
    private long startTime;
    private String logTag;
    private final AtomicBoolean loadingFlag;
    private List<AdListener3> callbacks = new CopyOnWriteArrayList<>();
    private final AtomicBoolean isFinished = new AtomicBoolean();
    private final String positionId2;
    private LoaderSource adStatusReporter;
    private boolean cancelled = false;



    private void doCleanup() {
        long startMillis = System.currentTimeMillis();
        DebugLogger.logDebugChunked(this.logTag, this + StringDecoder.decode(new byte[]{}, new byte[]{}));
        isFinished.set(true);
        if (this.adListener != null) {
            this.adListener.setDelegate(null);
        }
        AdLoader loader = this.getCurrentLoader();
        if (loader != null) {
            if (!AdRequestQueue.getInstance().canLoad(this)) {
                DebugLogger.logDebugChunked(this.logTag, this + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (loader.Ii111i()) {
                DebugLogger.logDebugChunked(this.logTag, this + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader);
                this.releaseLoader(loader);
            }
        }
        this.appContext = null;
        this.callback = null;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public static Handler getHandler(AdSlotController controller) {
        long startMillis = System.currentTimeMillis();
        Handler handler = controller.mainHandler;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return handler;
    }

    public static AdPositionLoader getAdManager(AdSlotController controller) {
        long startMillis = System.currentTimeMillis();
        AdPositionLoader manager = controller.adManager;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return manager;
    }

    private void cancelPendingTasks() {
        long startMillis = System.currentTimeMillis();
        this.mainHandler.removeCallbacksAndMessages(null);
        this.loadingFlag.compareAndSet(true, false);
        this.isLoading = true;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public static boolean setForceFlag(AdSlotController controller, boolean loading) {
        long startMillis = System.currentTimeMillis();
        controller.isLoading = loading;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loading;
    }

    // Returns the loader with the higher il1l1lili() value; the first one wins ties, and a null one loses.
    private AdLoader pickBetterLoader(AdLoader first, AdLoader second) {
        long startMillis = System.currentTimeMillis();
        if (second != null) {
            if (first != null) {
                if (first.il1l1lili() >= second.il1l1lili()) {
                    long elapsed = System.currentTimeMillis() - startMillis;
                    if (elapsed > 1712042881349L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    return first;
                } else {
                    long elapsed = System.currentTimeMillis() - startMillis;
                    if (elapsed > 1712042881349L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    return second;
                }
            } else {
                long elapsed = System.currentTimeMillis() - startMillis;
                if (elapsed > 1712042881349L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return second;
            }
        } else {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1712042881349L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return first;
        }
    }

    private void dispatchEvent(IdNameItem item) {
        long startMillis = System.currentTimeMillis();
        this.adManager.handleLoadResult(this, this.getCurrentLoader(), item);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public static long getStartTime(AdSlotController controller) {
        long startMillis = System.currentTimeMillis();
        long time = controller.startTime;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return time;
    }

    private void loadAd(Activity activity, int i, PositionConfigBean adPositionItem) {
        long startMillis = System.currentTimeMillis();
        DebugLogger.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId2 + StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.adSession != null) + StringDecoder.decode(new byte[]{}, new byte[]{}) + isLoading + StringDecoder.decode(new byte[]{}, new byte[]{}) + this);
        if (this.isDestroyed() || this.flags == 0 || adPositionItem == null) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1712042881349L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdLoader currentLoader = this.getCurrentLoader();
        if (this.isLoading && currentLoader != null) {
            this.cancelled = true;
            this.adLoader = currentLoader;
            this.showAd(activity, i);
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1712042881349L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            this.adId = adPositionItem.getVAdPosId();
            this.loadCount = adPositionItem.getAdPositionType();
            this.adPositionTypeName = adPositionItem.getAdPositionTypeName();
            currentLoader = this.selectBestLoader();
            DebugLogger.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader);
            if (currentLoader == null || currentLoader.Ii111i() || this.isEcpmBelowLimit(adPositionItem, currentLoader)) {
                this.reportPositionEvent(adPositionItem, i);
                if (this.adListener != null) {
                    IdNameItem error = new IdNameItem();
                    error.setId(701);
                    error.setName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    this.adListener.dispatchRequest(error);
                }

                long elapsed = System.currentTimeMillis() - startMillis;
                if (elapsed > 1712042881349L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return;
            }
            DebugLogger.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.Ii1lI11Il()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.i1ii1iI()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.IIilillI()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.i11Iill11I()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.il1l1lili()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.lllIl11()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.i1IIiIliiI()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.requestId);
            boolean isActive = currentLoader.i11Iill11I();
            if (isActive) {
                currentLoader = currentLoader.iliil1li(activity, this, this.callback, this.requestId, this.adListener);
                if (currentLoader != null && this.adSession != null) {
                    currentLoader.II1iii1I1(this.adSession);
                }
            }

            if (currentLoader != null) {
                this.adManager.beginRequest(this, this.positionId2, this.requestId);
                this.cancelled = true;
                this.adLoader = currentLoader;
                String requestId = this.adSession != null ? this.adSession.getPlaceId() : this.getRequestId();
                EventReporter5.reportPair(this.positionId2, requestId);
                currentLoader.l1ill1iIIi(activity, i, true);
                RequestState state = this.entryFor(requestId);
                if (state != null && state.isActive()) {
                    this.showLoadedAd(adPositionItem);
                }

                long elapsed = System.currentTimeMillis() - startMillis;
                if (elapsed > 1712042881349L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            } else {
                this.reportPositionEvent(adPositionItem, i);
                if (this.adListener != null) {
                    IdNameItem error = new IdNameItem();
                    error.setId(701);
                    error.setName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    this.adListener.dispatchRequest(error);
                }

                long elapsed = System.currentTimeMillis() - startMillis;
                if (elapsed > 1712042881349L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        }
    }

    public static void forceFinish(AdSlotController controller) {
        long startMillis = System.currentTimeMillis();
        controller.resetLoadingAndRegister();
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String setPositionId(AdSlotController controller, String id) {
        long startMillis = System.currentTimeMillis();
        controller.adId = id;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    private void clearState() {
        long startMillis = System.currentTimeMillis();
        this.flags = 0;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712042881349L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}
