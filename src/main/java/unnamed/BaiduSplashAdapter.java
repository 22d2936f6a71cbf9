/*
 * Adapts the mobads SDK SplashAd to the program's ReflectiveAdLoader. loadAd builds request
 * parameters from the screen size, creates a SplashAd with an anonymous listener, and starts the
 * load. The listener callbacks forward load, present, click, dismiss and failure events to the
 * loader's listener, report eCPM on cache success and send bidding success on present. show puts
 * the loaded ad on the top activity, onBiddingFail reports a lost auction to the SDK, and destroy
 * tears down base and SDK state. The splashAd field is assigned only in loadAd, so show, the
 * bidding calls and getReflectedObject need loadAd to run first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * The static accessors below let the anonymous listener in loadAd read the inherited tag, listener
 * and codeId, the splashAd field, and call the inherited onLoadFailed, release and applyEcpm, each
 * through an explicit adapter argument.
 */
public class BaiduSplashAdapter extends ReflectiveAdLoader {

    /**
     * Stays null until loadAd runs. destroy and onBiddingFail check it for null. show and
     * getReflectedObject dereference it directly, so they require a completed loadAd call.
     */
    private SplashAd splashAd;

    /**
     * All arguments go straight to the superclass; this adapter keeps no extra state besides
     * splashAd.
     */
    public BaiduSplashAdapter(Context context, AdLoader2 parent, PositionConfigBean.PositionConfigItem item, final AdListener3 listener, ViewAdState adState, String adsKey) {
        super(context, parent, item, listener, adState, adsKey);
    }

    // Static accessors used by the splash listener; each prints the elapsed time if it exceeds the threshold.
    public static AdListener3 getListenerForDismissCheck(BaiduSplashAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881122L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getTagForCacheSuccess(BaiduSplashAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String tag = adapter.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881122L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getTagForLoad(BaiduSplashAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String tag = adapter.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881122L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getTagForPresent(BaiduSplashAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String tag = adapter.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881122L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener3 getListenerForLoadCheck(BaiduSplashAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881122L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getTagForFail(BaiduSplashAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String tag = adapter.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881122L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener3 getListenerForPresentCheck(BaiduSplashAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881122L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getTagForClick(BaiduSplashAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String tag = adapter.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881122L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener3 getListener(BaiduSplashAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881122L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener3 getListenerForClick(BaiduSplashAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881122L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Routes an SDK failure reason into the inherited onLoadFailed; the failure callback calls it
     * before releaseAd.
     */
    public static void notifyFailure(BaiduSplashAdapter adapter, String reason) {
        long startTime = System.currentTimeMillis();
        adapter.onLoadFailed(reason);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881122L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getTagForLpClosed(BaiduSplashAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String tag = adapter.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881122L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getCodeIdForLog(BaiduSplashAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String codeId = adapter.codeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881122L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    public static AdListener3 getListenerForPresent(BaiduSplashAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881122L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Calls the inherited release. Only the SDK failure callback uses it, after the failure has
     * been reported.
     */
    public static void releaseAd(BaiduSplashAdapter adapter) {
        long startTime = System.currentTimeMillis();
        adapter.release();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881122L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Can return null if loadAd has not assigned the field. onAdPresent checks for that, but
     * onAdCacheSuccess does not.
     */
    public static SplashAd getSplashAd(BaiduSplashAdapter adapter) {
        long startTime = System.currentTimeMillis();
        SplashAd splashAd = adapter.splashAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881122L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return splashAd;
    }

    public static AdListener3 getListenerForClickCheck(BaiduSplashAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881122L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener3 getListenerForLoad(BaiduSplashAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881122L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getTagForDismiss(BaiduSplashAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String tag = adapter.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881122L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Takes a boxed Double; the cache-success callback passes a primitive double from parseRatio,
     * which is autoboxed here before applyEcpm receives it.
     */
    public static void reportEcpm(BaiduSplashAdapter adapter, Double ecpm) {
        long startTime = System.currentTimeMillis();
        adapter.applyEcpm(ecpm);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881122L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts a load only: nothing is shown here, and results come back solely through the
     * SplashInteractionListener callbacks. onAdCacheSuccess acts as the loaded signal, onAdFailed
     * as the failure signal.
     */
    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();

        // Height and width are in dp from the current configuration. For example, a 1080x2340 px
        // screen at density 3.0 yields 780 for height and 360 for width. The three extras are
        // fixed key/value pairs decoded at runtime.
        RequestParameters.Builder parameters = buildRequestParameters()
            .setHeight(context.getResources().getConfiguration().screenHeightDp)
            .setWidth(context.getResources().getConfiguration().screenWidthDp)
            .addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
            .addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
            .addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        (splashAd = new SplashAd(context.getApplicationContext(), codeId, parameters.build(), new SplashInteractionListener() {
            @Override
            public void onAdDismissed() {
                long startTime = System.currentTimeMillis();
                DebugLogger.logInfoPlain(getTagForDismiss(BaiduSplashAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getListenerForDismissCheck(BaiduSplashAdapter.this) != null) {
                    getListener(BaiduSplashAdapter.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881135L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String reason) {
                long startTime = System.currentTimeMillis();
                DebugLogger.logError(getTagForFail(BaiduSplashAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);
                notifyFailure(BaiduSplashAdapter.this, reason);
                releaseAd(BaiduSplashAdapter.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881135L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdCacheFailed() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881135L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdCacheSuccess() {
                long startTime = System.currentTimeMillis();
                DebugLogger.logInfoPlain(getTagForCacheSuccess(BaiduSplashAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (isStateReady()) {
                    // getSplashAd is not null-checked here. This relies on the field having been
                    // assigned in loadAd before the SDK can deliver this callback.
                    double ecpm = parseRatio(getSplashAd(BaiduSplashAdapter.this).getECPMLevel());
                    reportEcpm(BaiduSplashAdapter.this, ecpm);
                }
                if (getListenerForLoadCheck(BaiduSplashAdapter.this) != null) {
                    getListenerForLoad(BaiduSplashAdapter.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881135L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                long startTime = System.currentTimeMillis();
                DebugLogger.logInfoPlain(getTagForLpClosed(BaiduSplashAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881135L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdPresent() {
                long startTime = System.currentTimeMillis();
                DebugLogger.logInfoPlain(getTagForPresent(BaiduSplashAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getListenerForPresentCheck(BaiduSplashAdapter.this) != null) {
                    getListenerForPresent(BaiduSplashAdapter.this).onAdPresented();
                }
                if (getSplashAd(BaiduSplashAdapter.this) != null) {
                    DebugLogger.logDebugChunked(getTagForLoad(BaiduSplashAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduSplashAdapter.this.getLoaderInfo().getMessage()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + getCodeIdForLog(BaiduSplashAdapter.this)
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + getSplashAd(BaiduSplashAdapter.this).getECPMLevel());
                    // The ad's own eCPM level is passed back as the winning price, so the SDK is
                    // told it won at the price it quoted.
                    getSplashAd(BaiduSplashAdapter.this).biddingSuccess(getSplashAd(BaiduSplashAdapter.this).getECPMLevel());
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881135L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClick() {
                long startTime = System.currentTimeMillis();
                DebugLogger.logInfoPlain(getTagForClick(BaiduSplashAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getListenerForClickCheck(BaiduSplashAdapter.this) != null) {
                    getListenerForClick(BaiduSplashAdapter.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881135L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLoaded() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881135L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        })).setAppSid(SdkFacade.getConfig().getLastSyncTime());
        // Runs only after the assignment and setAppSid above. Any callback that reads getSplashAd
        // therefore sees this instance.
        splashAd.load();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881122L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        SplashAd splashAd = this.splashAd;
        if (splashAd != null) {
            splashAd.destroy();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881122L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void show(Activity activity) {
        long startTime = System.currentTimeMillis();
        // The splash ad is shown on the current foreground activity.
        if (ActivityUtils.getTopActivity() == null) {
            DebugLogger.logError(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            markShowFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881122L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // getTopActivity is called a second time here rather than reusing the checked value.
        // splashAd must be non-null, which holds only after loadAd.
        splashAd.show(ActivityUtils.getTopActivity());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881122L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onBiddingFail(AdLoader loser) {
        long startTime = System.currentTimeMillis();
        super.onBiddingFail(loser);
        if (splashAd != null) {
            // The reason string comes from getRatioText. The parameter map is built by
            // buildLoaderParams from the winning loser argument, and both are logged before being
            // passed unchanged to biddingFail.
            String reason = getRatioText();
            HashMap params = buildLoaderParams(loser);
            DebugLogger.logDebugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getLoaderInfo().getMessage()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + reason
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + params.toString());
            splashAd.biddingFail(reason, params);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881122L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        boolean ready = super.isReady();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881122L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    @Override
    public Object getReflectedObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        Object o1 = ReflectUtils.reflect(splashAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        Object o = ReflectUtils.reflect(o1).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881122L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return o;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.SPLASH;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881122L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }

}
