/*
 * Wraps the Baidu SDK's ExpressInterstitialAd so the shared ad framework behind ReflectiveAdLoader
 * can load, bid on and show an interstitial ad. loadAd creates a fresh SDK ad object, stores it in
 * expressAd, registers a listener, applies request parameters and starts the load. The SDK's
 * callbacks then feed back into the inherited adListener, notifyError, handleLoadFailure, cleanup
 * and setEcpm. showAd, reportBiddingFail and getReflectedObject all act on that same expressAd
 * field, so they depend on loadAd having run first. The static one-argument helpers each read a
 * field of the given adapter or forward one call to it, and the anonymous listener reaches the
 * adapter's state through them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

public class BaiduInterstitialAdapter extends ReflectiveAdLoader {
    /**
     * Null until loadAd runs. Each loadAd call replaces it with a new SDK object, so showAd and
     * reportBiddingFail always act on the most recently loaded ad.
     */
    private ExpressInterstitialAd expressAd;

    /**
     * Hands every argument unchanged to the superclass. No SDK object exists yet; that is created
     * only in loadAd.
     */
    public BaiduInterstitialAdapter(Context context, AdLoader2 adSource, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 adListener, ViewAdState viewAdState, String str) {
        super(context, adSource, positionConfigItem, adListener, viewAdState, str);
    }

    /**
     * Always reports INTERACTION as the source type under which the framework files this loader,
     * whatever state the ad is in.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long v = System.currentTimeMillis();
        AdSourceType ret = AdSourceType.INTERACTION;
        long timeDiff = System.currentTimeMillis() - v;
        if (timeDiff > 1712042881124L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Uses only the superclass's notion of readiness and never asks the SDK object. showAd applies
     * its own separate check on expressAd.isReady before showing.
     */
    @Override
    public boolean isReady() {
        long v = System.currentTimeMillis();
        boolean ret = super.isReady();
        long timeDiff = System.currentTimeMillis() - v;
        if (timeDiff > 1712042881124L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Runs the superclass's bidding-failure handling first, then, if an SDK ad exists, passes the
     * loss on to the SDK as well.
     */
    @Override
    public void reportBiddingFail(AdLoader adLoader) {
        long v = System.currentTimeMillis();
        super.reportBiddingFail(adLoader);
        // expressAd is still null when loadAd never ran, so only the superclass part takes effect
        // and the SDK is not told.
        if (this.expressAd != null) {
            String ratioText = getRatioText();
            // The ratio text and the parameter map are computed once and used for both the log
            // line and the SDK call, so what is logged matches what the SDK receives.
            HashMap build = buildLoaderParams(adLoader);
            // The log goes out before biddingFail, so the values appear in the log even if the SDK
            // call then throws.
            DebugLogger.logDebugChunked(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getMessage() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + ratioText + StringDecoder.decode(new byte[]{}, new byte[]{}) + build.toString());
            // The SDK receives the ratio text together with the parameters built from the adLoader
            // passed in.
            this.expressAd.biddingFail(ratioText, build);
        }
        long timeDiff = System.currentTimeMillis() - v;
        if (timeDiff > 1712042881124L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAd() {
        long v = System.currentTimeMillis();
        // context and unitId are inherited from the superclass, which received them through the
        // constructor.
        ExpressInterstitialAd expressInterstitialAd = new ExpressInterstitialAd(this.context, this.unitId);
        this.expressAd = expressInterstitialAd;
        // The app sid comes from the global config through SdkFacade and is set before the
        // listener and the load, so it is already in place when the request starts.
        expressInterstitialAd.setAppSid(SdkFacade.getConfig().getAppSid());
        // Every SDK callback is routed back to this adapter through the static helpers or through
        // direct calls on BaiduInterstitialAdapter.this.
        this.expressAd.setLoadListener(new ExpressInterstitialListener() {
            @Override
            public void onAdCacheFailed() {
                long v = System.currentTimeMillis();
                DebugLogger.logInfoPlain(BaiduInterstitialAdapter.getCacheFailTag(BaiduInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long timeDiff = System.currentTimeMillis() - v;
                if (timeDiff > 1712042881127L) {
                    System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdCacheSuccess() {
                long v = System.currentTimeMillis();
                DebugLogger.logInfoPlain(BaiduInterstitialAdapter.getCacheSuccessTag(BaiduInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long timeDiff = System.currentTimeMillis() - v;
                if (timeDiff > 1712042881127L) {
                    System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposed() {
                long v = System.currentTimeMillis();
                DebugLogger.logInfoPlain(BaiduInterstitialAdapter.getAdRequestTag(BaiduInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (BaiduInterstitialAdapter.getExposeListenerRef(BaiduInterstitialAdapter.this) != null) {
                    BaiduInterstitialAdapter.getExposeListener(BaiduInterstitialAdapter.this).onAdExposed();
                }
                long timeDiff = System.currentTimeMillis() - v;
                if (timeDiff > 1712042881127L) {
                    System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposureFailed() {
                long v = System.currentTimeMillis();
                BaiduInterstitialAdapter.this.notifyError(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long timeDiff = System.currentTimeMillis() - v;
                if (timeDiff > 1712042881127L) {
                    System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLoaded() {
                long v = System.currentTimeMillis();
                DebugLogger.logInfoPlain(BaiduInterstitialAdapter.getLoadedTag(BaiduInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long timeDiff = System.currentTimeMillis() - v;
                if (timeDiff > 1712042881127L) {
                    System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClick() {
                long v = System.currentTimeMillis();
                DebugLogger.logInfoPlain(BaiduInterstitialAdapter.getClickTag(BaiduInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (BaiduInterstitialAdapter.getClickListenerRef(BaiduInterstitialAdapter.this) != null) {
                    BaiduInterstitialAdapter.getClickListener(BaiduInterstitialAdapter.this).onAdClicked();
                }
                long timeDiff = System.currentTimeMillis() - v;
                if (timeDiff > 1712042881127L) {
                    System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
            public void onAdClose() {
                long v = System.currentTimeMillis();
                DebugLogger.logInfoPlain(BaiduInterstitialAdapter.getCloseTag(BaiduInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (BaiduInterstitialAdapter.getCloseListenerRef(BaiduInterstitialAdapter.this) != null) {
                    BaiduInterstitialAdapter.getCloseListener(BaiduInterstitialAdapter.this).onAdClosed();
                }
                long timeDiff = System.currentTimeMillis() - v;
                if (timeDiff > 1712042881127L) {
                    System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
            public void onAdFailed(int i10, String str) {
                long v = System.currentTimeMillis();
                DebugLogger.logInfoPlain(BaiduInterstitialAdapter.getFailTag(BaiduInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                BaiduInterstitialAdapter.handleAdFailed(BaiduInterstitialAdapter.this, i10, str);
                BaiduInterstitialAdapter.handleFailureCleanup(BaiduInterstitialAdapter.this);
                long timeDiff = System.currentTimeMillis() - v;
                if (timeDiff > 1712042881127L) {
                    System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                long v = System.currentTimeMillis();
                DebugLogger.logInfoPlain(BaiduInterstitialAdapter.getLpClosedTag(BaiduInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long timeDiff = System.currentTimeMillis() - v;
                if (timeDiff > 1712042881127L) {
                    System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
            public void onNoAd(int i10, String str) {
                long v = System.currentTimeMillis();
                DebugLogger.logInfoPlain(BaiduInterstitialAdapter.getNoAdTag(BaiduInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                BaiduInterstitialAdapter.handleNoAdError(BaiduInterstitialAdapter.this, i10, str);
                BaiduInterstitialAdapter.handleNoAdCleanup(BaiduInterstitialAdapter.this);
                long timeDiff = System.currentTimeMillis() - v;
                if (timeDiff > 1712042881127L) {
                    System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
            @Deprecated
            public void onVideoDownloadFailed() {
                long v = System.currentTimeMillis();
                DebugLogger.logInfoPlain(BaiduInterstitialAdapter.getVideoFailTag(BaiduInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long timeDiff = System.currentTimeMillis() - v;
                if (timeDiff > 1712042881127L) {
                    System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
            @Deprecated
            public void onVideoDownloadSuccess() {
                long v = System.currentTimeMillis();
                // Only when the superclass state check passes is the SDK's eCPM level string
                // turned into a Double by parseRatio and stored through setEcpm.
                if (BaiduInterstitialAdapter.this.isStateReady()) {
                    BaiduInterstitialAdapter.reportEcpm(BaiduInterstitialAdapter.this, BaiduInterstitialAdapter.this.parseRatio(BaiduInterstitialAdapter.getExpressAd(BaiduInterstitialAdapter.this).getECPMLevel()));
                }

                // With a null adListener, the log and the onAdLoaded call are both skipped; any
                // eCPM recorded above stays set.
                if (BaiduInterstitialAdapter.getLoadListenerRef(BaiduInterstitialAdapter.this) != null) {
                    DebugLogger.logInfoPlain(BaiduInterstitialAdapter.getVideoDownloadTag(BaiduInterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    BaiduInterstitialAdapter.getLoadListener(BaiduInterstitialAdapter.this).onAdLoaded();
                }

                long timeDiff = System.currentTimeMillis() - v;
                if (timeDiff > 1712042881127L) {
                    System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // Request parameters must be in place before load() so they are part of the request that
        // is sent.
        this.expressAd.setRequestParameters(buildRequestParameters().build());
        this.expressAd.load();
        long timeDiff = System.currentTimeMillis() - v;
        if (timeDiff > 1712042881124L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long v = System.currentTimeMillis();
        ExpressInterstitialAd expressInterstitialAd = this.expressAd;
        // Catches two cases: loadAd never called, where expressAd is null, and a load still
        // pending or failed, where isReady is false.
        if (expressInterstitialAd == null || !expressInterstitialAd.isReady()) {
            notifyError(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            this.expressAd.show(activity);
        }
        long timeDiff = System.currentTimeMillis() - v;
        if (timeDiff > 1712042881124L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getReflectedObject() throws Throwable {
        long v = System.currentTimeMillis();
        // Reads the SDK's inner ad object through two private fields
        ReflectUtils reflect = ReflectUtils.reflect(expressAd);
        Object obj2 = (reflect).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        Object obj = (ReflectUtils.reflect(obj2)).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long timeDiff = System.currentTimeMillis() - v;
        if (timeDiff > 1712042881124L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return obj;
    }

    /**
     * Like every other get…Tag helper here, this returns the adapter's single tag field. Each
     * listener event therefore logs under the same tag, and the separate names only mark which
     * callback uses them.
     */
    public static String getAdRequestTag(BaiduInterstitialAdapter baiduInterstitialAdapter) {
        long v = System.currentTimeMillis();
        String ret = baiduInterstitialAdapter.tag;
        long timeDiff = System.currentTimeMillis() - v;
        if (timeDiff > 1712042881124L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public static String getLoadedTag(BaiduInterstitialAdapter baiduInterstitialAdapter) {
        long v = System.currentTimeMillis();
        String ret = baiduInterstitialAdapter.tag;
        long timeDiff = System.currentTimeMillis() - v;
        if (timeDiff > 1712042881124L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public static String getClickTag(BaiduInterstitialAdapter baiduInterstitialAdapter) {
        long v = System.currentTimeMillis();
        String ret = baiduInterstitialAdapter.tag;
        long timeDiff = System.currentTimeMillis() - v;
        if (timeDiff > 1712042881124L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public static String getCloseTag(BaiduInterstitialAdapter baiduInterstitialAdapter) {
        long v = System.currentTimeMillis();
        String ret = baiduInterstitialAdapter.tag;
        long timeDiff = System.currentTimeMillis() - v;
        if (timeDiff > 1712042881124L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public static String getFailTag(BaiduInterstitialAdapter baiduInterstitialAdapter) {
        long v = System.currentTimeMillis();
        String ret = baiduInterstitialAdapter.tag;
        long timeDiff = System.currentTimeMillis() - v;
        if (timeDiff > 1712042881124L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public static String getNoAdTag(BaiduInterstitialAdapter baiduInterstitialAdapter) {
        long v = System.currentTimeMillis();
        String ret = baiduInterstitialAdapter.tag;
        long timeDiff = System.currentTimeMillis() - v;
        if (timeDiff > 1712042881124L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public static String getVideoFailTag(BaiduInterstitialAdapter baiduInterstitialAdapter) {
        long v = System.currentTimeMillis();
        String ret = baiduInterstitialAdapter.tag;
        long timeDiff = System.currentTimeMillis() - v;
        if (timeDiff > 1712042881124L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public static String getVideoDownloadTag(BaiduInterstitialAdapter baiduInterstitialAdapter) {
        long v = System.currentTimeMillis();
        String ret = baiduInterstitialAdapter.tag;
        long timeDiff = System.currentTimeMillis() - v;
        if (timeDiff > 1712042881124L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public static String getLpClosedTag(BaiduInterstitialAdapter baiduInterstitialAdapter) {
        long v = System.currentTimeMillis();
        String ret = baiduInterstitialAdapter.tag;
        long timeDiff = System.currentTimeMillis() - v;
        if (timeDiff > 1712042881124L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Used only by onAdCacheSuccess and returns the same shared tag.
     */
    public static String getCacheSuccessTag(BaiduInterstitialAdapter baiduInterstitialAdapter) {
        long v = System.currentTimeMillis();
        String ret = baiduInterstitialAdapter.tag;
        long timeDiff = System.currentTimeMillis() - v;
        if (timeDiff > 1712042881124L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Used only by onAdCacheFailed and returns the same shared tag.
     */
    public static String getCacheFailTag(BaiduInterstitialAdapter baiduInterstitialAdapter) {
        long v = System.currentTimeMillis();
        String ret = baiduInterstitialAdapter.tag;
        long timeDiff = System.currentTimeMillis() - v;
        if (timeDiff > 1712042881124L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Stores the Double unchanged through setEcpm. onVideoDownloadSuccess calls it with the value
     * parsed from the SDK's eCPM level.
     */
    public static void reportEcpm(BaiduInterstitialAdapter baiduInterstitialAdapter, Double d) {
        long v = System.currentTimeMillis();
        baiduInterstitialAdapter.setEcpm(d);
        long timeDiff = System.currentTimeMillis() - v;
        if (timeDiff > 1712042881124L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the current SDK object, which is null before the first loadAd.
     */
    public static ExpressInterstitialAd getExpressAd(BaiduInterstitialAdapter baiduInterstitialAdapter) {
        long v = System.currentTimeMillis();
        ExpressInterstitialAd ret = baiduInterstitialAdapter.expressAd;
        long timeDiff = System.currentTimeMillis() - v;
        if (timeDiff > 1712042881124L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * This getter and getLoadListener both return adListener. onVideoDownloadSuccess uses this one
     * for the null check and the other for the call.
     */
    public static AdListener3 getLoadListenerRef(BaiduInterstitialAdapter baiduInterstitialAdapter) {
        long v = System.currentTimeMillis();
        AdListener3 ret = baiduInterstitialAdapter.adListener;
        long timeDiff = System.currentTimeMillis() - v;
        if (timeDiff > 1712042881124L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Returns the same adListener field as getLoadListenerRef; it is called only after that null
     * check has passed.
     */
    public static AdListener3 getLoadListener(BaiduInterstitialAdapter baiduInterstitialAdapter) {
        long v = System.currentTimeMillis();
        AdListener3 ret = baiduInterstitialAdapter.adListener;
        long timeDiff = System.currentTimeMillis() - v;
        if (timeDiff > 1712042881124L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Sends the SDK's no-ad code and message unchanged to handleLoadFailure. handleAdFailed does
     * the same thing, so the framework receives both outcomes through one path.
     */
    public static void handleNoAdError(BaiduInterstitialAdapter baiduInterstitialAdapter, int i10, String str) {
        long v = System.currentTimeMillis();
        baiduInterstitialAdapter.handleLoadFailure(i10, str);
        long timeDiff = System.currentTimeMillis() - v;
        if (timeDiff > 1712042881124L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Tears the adapter down through cleanup after a no-ad result. onNoAd calls it only after
     * handleNoAdError.
     */
    public static void handleNoAdCleanup(BaiduInterstitialAdapter baiduInterstitialAdapter) {
        long v = System.currentTimeMillis();
        baiduInterstitialAdapter.cleanup();
        long timeDiff = System.currentTimeMillis() - v;
        if (timeDiff > 1712042881124L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards the SDK's failure code and message unchanged to handleLoadFailure.
     */
    public static void handleAdFailed(BaiduInterstitialAdapter baiduInterstitialAdapter, int i10, String str) {
        long v = System.currentTimeMillis();
        baiduInterstitialAdapter.handleLoadFailure(i10, str);
        long timeDiff = System.currentTimeMillis() - v;
        if (timeDiff > 1712042881124L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Both click getters return adListener; onAdClick checks this one for null before calling
     * through getClickListener.
     */
    public static AdListener3 getClickListenerRef(BaiduInterstitialAdapter baiduInterstitialAdapter) {
        long v = System.currentTimeMillis();
        AdListener3 ret = baiduInterstitialAdapter.adListener;
        long timeDiff = System.currentTimeMillis() - v;
        if (timeDiff > 1712042881124L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public static AdListener3 getClickListener(BaiduInterstitialAdapter baiduInterstitialAdapter) {
        long v = System.currentTimeMillis();
        AdListener3 ret = baiduInterstitialAdapter.adListener;
        long timeDiff = System.currentTimeMillis() - v;
        if (timeDiff > 1712042881124L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Calls cleanup after a load failure. onAdFailed calls it only after handleAdFailed has
     * reported the error.
     */
    public static void handleFailureCleanup(BaiduInterstitialAdapter baiduInterstitialAdapter) {
        long v = System.currentTimeMillis();
        baiduInterstitialAdapter.cleanup();
        long timeDiff = System.currentTimeMillis() - v;
        if (timeDiff > 1712042881124L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Both expose getters return adListener; onADExposed checks this one for null before calling
     * through getExposeListener.
     */
    public static AdListener3 getExposeListenerRef(BaiduInterstitialAdapter baiduInterstitialAdapter) {
        long v = System.currentTimeMillis();
        AdListener3 ret = baiduInterstitialAdapter.adListener;
        long timeDiff = System.currentTimeMillis() - v;
        if (timeDiff > 1712042881124L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public static AdListener3 getExposeListener(BaiduInterstitialAdapter baiduInterstitialAdapter) {
        long v = System.currentTimeMillis();
        AdListener3 ret = baiduInterstitialAdapter.adListener;
        long timeDiff = System.currentTimeMillis() - v;
        if (timeDiff > 1712042881124L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Both close getters return adListener; onAdClose checks this one for null before calling
     * through getCloseListener.
     */
    public static AdListener3 getCloseListenerRef(BaiduInterstitialAdapter baiduInterstitialAdapter) {
        long v = System.currentTimeMillis();
        AdListener3 ret = baiduInterstitialAdapter.adListener;
        long timeDiff = System.currentTimeMillis() - v;
        if (timeDiff > 1712042881124L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public static AdListener3 getCloseListener(BaiduInterstitialAdapter baiduInterstitialAdapter) {
        long v = System.currentTimeMillis();
        AdListener3 ret = baiduInterstitialAdapter.adListener;
        long timeDiff = System.currentTimeMillis() - v;
        if (timeDiff > 1712042881124L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }
}
