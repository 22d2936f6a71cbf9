package unnamed;

import android.app.Activity;
import android.os.Handler;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdSlotController {

    @Deprecated
    public final static String TAG2 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final int MAX_RETRY_COUNT = 2;
    private static final int FLAG_ACTIVE = 1;
    private static final int BATCH_SIZE = 32;
    private static final int DEPTH_LIMIT = 4;
    private static final int FLAG_64 = 64;
    private final AtomicBoolean loadingFlag = new AtomicBoolean();
    private final AdPositionLoader adManager;
    private final String positionId2;
    private final Handler mainHandler;
    private String requestId;
    private String logTag;
    private int flags = 0;
    private boolean cancelled = false;
    private DataRecord adConfig2;
    private AdLoader adLoader = null;
    private AdCallback4 callback;
    private String adPositionType;
    private AdWaterfall adSession;
    private boolean isLoading;
    private BottomAdPoolItemHolder adResult;
    private boolean active;
    private int loadCount;
    private AdLoader currentLoader;

    public String getAdPositionType() {
        long t2=System.currentTimeMillis();
        String s= adPositionType;
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return s;
    }

    public void postInit() {
        long t2=System.currentTimeMillis();
        HandlerUtils.runOrPost(() -> doCleanup(), false);
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public String getPositionKey() {
        long t2=System.currentTimeMillis();
        String s= positionId2;
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return s;
    }

    public boolean canShowAd() {
        long t2=System.currentTimeMillis();
        if (adSession == null) {
            long t3=System.currentTimeMillis()-t2;
            if (t3>1712042881349L){
                System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return false;
        }
        if (!adSession.canShow()) {
            long t3=System.currentTimeMillis()-t2;
            if (t3>1712042881349L){
                System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return false;
        }

        boolean b = !isEcpmBelowLimit(null, getCurrentLoader());
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return b;
    }

    public void incrementAttempt(String sourceType) {
        long t2=System.currentTimeMillis();
        RequestState requestData = entryFor(sourceType);
        requestData.setSequence(requestData.getSequence() + 1);
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public boolean isBiddingEnabled() {
        long t2=System.currentTimeMillis();
        boolean b=hasFlag(2);
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return b;
    }

    public boolean isLoading() {
        long t2=System.currentTimeMillis();
        boolean b= loadingFlag.get();
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return b;
    }

    public AdLoader getPendingLoader() {
        long t2=System.currentTimeMillis();
        AdLoader adLoader2= this.adLoader;
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return adLoader2;
    }

    public AdLoader2 getResponse() {
        long t2=System.currentTimeMillis();
        AdLoader currentLoader = getCurrentLoader();
        AdLoader2 loader = currentLoader != null ? currentLoader.getAdLoader2() : null;
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return loader;
    }

    public boolean isInteractive() {
        long t2=System.currentTimeMillis();
        boolean b=active;
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return b;
    }

    public void reset() {
        long t2=System.currentTimeMillis();
        clearState();
        addFlags(512);
        addFlags(32);
        notifyChanged();
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public void copyLoadInfo(String sourceType, AdLoader currLoader) {
        long t2=System.currentTimeMillis();
        RequestState requestData = entryFor(sourceType);
        AdPositionConfig config = currLoader.getAdPositionConfig();
        AdPositionConfig callback = requestData.getCallback();
        if (callback != null) {
            callback.setLegacyName(config.getLegacyName());
            callback.setOwner2(config.getNote2());
            callback.setApiKey(config.getName2());
            callback.setModel(config.getTitle2());
            callback.setFactor(config.getProgress2());
            callback.setVolume(config.getProgressValue());
            callback.setReady(config.isReady());
        }
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public int countChain() {
        long t2=System.currentTimeMillis();
        AdWaterfall currentManager = adSession;
        if (currentManager instanceof AbstractAdLoadManager) {
            currentManager = ((AbstractAdLoadManager) currentManager).getDelegate();
        }
        int count = 0;
        while (currentManager != null) {
            currentManager = currentManager.getParent();
            count ++;
        }
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return count;
    }

    public void refreshLoader() {
        long t2=System.currentTimeMillis();
        bindLoader(getCurrentLoader());
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public String getLoadCount() {
        long t2=System.currentTimeMillis();
        String s= String.valueOf(loadCount);
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return s;
    }

    public boolean isShowing() {
        long t2=System.currentTimeMillis();
        boolean b=hasFlag(512);
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return b;
    }

    public void showAd(Activity activity, int slotIndex) {
        long t2=System.currentTimeMillis();
        if (isLoading() || flags == 0) {
            long t3=System.currentTimeMillis()-t2;
            if (t3>1712042881349L){
                System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        PositionConfigBean config = PositionConfigStore.getPositionConfig(positionId2);
        if (config != null) {
            DebugLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{}
                    , new byte[]{})
                    + positionId2);
            loadAd(activity, slotIndex, config);
        } else {
            callback = new AdCallback4() {
                @Override
                public void onPositionConfig(PositionConfigBean config) {
                    long ta=System.currentTimeMillis();
                    AdSlotController.loadWithConfig(AdSlotController.this, activity, slotIndex, config);
                    long tb=System.currentTimeMillis()-ta;
                    if (tb>1712042881347L){
                        System.out.println(tb+StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                }

                @Override
                public void onMessage(int i, String message) {
                    long ta=System.currentTimeMillis();
                    if (getErrorListener(AdSlotController.this) != null) {
                        IdNameItem idName = new IdNameItem();
                        idName.setId(i);
                        idName.setName(message);
                        getErrorListener(AdSlotController.this).dispatchRequest(idName);
                    }
                    long tb=System.currentTimeMillis()-ta;
                    if (tb>1712042881347L){
                        System.out.println(tb+StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                }
            };
            if (isLoading) {
                DebugLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{},
                        new byte[]{})
                        + positionId2);
                callback.onMessage(701, StringDecoder.decode(new byte[]{},new byte[]{}));
            } else {
                DebugLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{},new byte[]{})
                        + positionId2);
            }
        }
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public void setListener(DataRecord config) {
        long t2=System.currentTimeMillis();
        clearState();
        addFlags(4);
        adConfig2 = config;
        notifyChanged();
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public void resetAndRequest() {
        long t2=System.currentTimeMillis();
        clearState();
        addFlags(512);
        addFlags(2);
        notifyChanged();
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public String getStateBits() {
        long t2=System.currentTimeMillis();
        String s=Integer.toBinaryString(flags);
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return s;
    }

    public boolean isBidding() {
        long t2=System.currentTimeMillis();
        boolean b=hasFlag(FLAG_64);
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return b;
    }

    public boolean canUseLoader(AdLoader loader) {
        long t2=System.currentTimeMillis();
        if (this.adSession != null) {
            boolean h=this.adSession.isHead(loader);
            long t3=System.currentTimeMillis()-t2;
            if (t3>1712042881349L){
                System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return h;
        }
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return false;
    }

    public AdLoader createLoader(String sourcePosition, String srcId, int floorPrice) {
        long t2=System.currentTimeMillis();
        AdLoader adLoader = buildRequest().createLoader(sourcePosition, srcId, floorPrice);
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return adLoader;
    }

    public long getTiming(String action) {
        long t2=System.currentTimeMillis();
        long s=this.adManager.logEvent(action);
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return s;
    }

    public boolean isRetryable() {
        long t2=System.currentTimeMillis();
        boolean b=hasFlag(8);
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return b;
    }

    public void setStrategy(BottomAdPoolItemHolder strategy) {
        long t2=System.currentTimeMillis();
        clearState();
        adResult = strategy;
        addFlags(1024);
        notifyChanged();
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public boolean isFinished() {
        long t2=System.currentTimeMillis();
        boolean b=hasFlag(4);
        long t3=System.currentTimeMillis()-t2;
        if (t3>1712042881349L){
            System.out.println(t3+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return b;
    }

}
