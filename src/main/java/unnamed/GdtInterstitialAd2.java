/*
 * Adapts the ad SDK's unified interstitial ad to the RewardVideoAdapter2 contract. loadAd builds
 * an SDK listener and starts a full-screen load, showAd displays the ad, and releaseAd destroys
 * it. SDK events flow back through that listener into the inherited callback (clicked, showed,
 * closed, loaded, video complete) and into inherited bookkeeping such as reportPrice,
 * handleExtras, finishLoad and onLoadError. The static accessors take an instance and read or
 * write its inherited fields for the anonymous listeners. Bidding outcomes reach the SDK through
 * onReadyToShow for a win and loadWithSource for a loss.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * Apart from interstitialAd, all state used here is inherited: callback, loaded, unitId,
 * placementId, finalPrice, logTag, label and context.
 */
public class GdtInterstitialAd2 extends RewardVideoAdapter2 {
    /**
     * Returns the instance's inherited callback. In onADReceive it serves as the null check, and
     * getLoadedListener then supplies the object that receives onAdLoaded. Every callback getter
     * below returns this same field and differs only in which event uses it.
     */
    public static AdListener3 getLoadedListenerCheck(GdtInterstitialAd2 gdtInterstitialAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adCallback = gdtInterstitialAd2.callback;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        // A timing guard wraps the body of each method. It prints only when the elapsed time
        // passes the fixed threshold, and neither branch changes what the method returns or sets.
        if (currentTimeMillis2 > 1712042880908L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    /**
     * This is the null check that onADClosed makes before it sends the two close notifications.
     */
    public static AdListener3 getClosedListenerCheck(GdtInterstitialAd2 gdtInterstitialAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adCallback = gdtInterstitialAd2.callback;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880908L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    /**
     * This is the target of onAdLoaded once onADReceive has stored the price and extras and set
     * the loaded flag.
     */
    public static AdListener3 getLoadedListener(GdtInterstitialAd2 gdtInterstitialAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adCallback = gdtInterstitialAd2.callback;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880908L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    /**
     * This is the null check that onVideoComplete makes in the media listener.
     */
    public static AdListener3 getVideoCompleteListenerCheck(GdtInterstitialAd2 gdtInterstitialAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adCallback = gdtInterstitialAd2.callback;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880908L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    /**
     * Calls the inherited finishLoad. onNoAD calls it before reportLoadError, the same order the
     * no-activity branch of loadAd uses.
     */
    public static void markFailed(GdtInterstitialAd2 gdtInterstitialAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        gdtInterstitialAd2.finishLoad();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880908L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the inherited loaded flag and returns the value it was given. onADReceive passes true
     * here before it notifies the callback, so the flag is already set when onAdLoaded runs.
     */
    public static boolean setAdLoaded(GdtInterstitialAd2 gdtInterstitialAd2, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        gdtInterstitialAd2.loaded = z;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880908L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * This is the target of onAdClicked after getClickListenerCheck finds a callback.
     */
    public static AdListener3 getClickedListener(GdtInterstitialAd2 gdtInterstitialAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adCallback = gdtInterstitialAd2.callback;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880908L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    /**
     * This is the null check that onADExposure makes.
     */
    public static AdListener3 getExposureListenerCheck(GdtInterstitialAd2 gdtInterstitialAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adCallback = gdtInterstitialAd2.callback;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880908L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    /**
     * This is the receiver of onVideoComplete.
     */
    public static AdListener3 getVideoListener(GdtInterstitialAd2 gdtInterstitialAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adCallback = gdtInterstitialAd2.callback;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880908L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    /**
     * This is the null check that onADClicked makes.
     */
    public static AdListener3 getClickListenerCheck(GdtInterstitialAd2 gdtInterstitialAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adCallback = gdtInterstitialAd2.callback;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880908L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    /**
     * This is the receiver of onAdShowed when the SDK reports exposure.
     */
    public static AdListener3 getExposureListener(GdtInterstitialAd2 gdtInterstitialAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adCallback = gdtInterstitialAd2.callback;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880908L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    /**
     * The SDK ad object. It stays null until loadAd gets past its activity check, and each such
     * call replaces it with a new object bound to the listener made in that call.
     */
    private UnifiedInterstitialAD interstitialAd;

    /**
     * Lets the listener reach the SDK object inside onADReceive to read the eCPM, the eCPM level
     * and the extra info, and to attach the media listener.
     */
    public static UnifiedInterstitialAD getInterstitialAd(GdtInterstitialAd2 gdtInterstitialAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        UnifiedInterstitialAD unifiedInterstitialAD = gdtInterstitialAd2.interstitialAd;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880908L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return unifiedInterstitialAD;
    }

    /**
     * Forwards the composed error text to the inherited onLoadError. onNoAD calls it after
     * markFailed.
     */
    public static void reportLoadError(GdtInterstitialAd2 gdtInterstitialAd2, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        gdtInterstitialAd2.onLoadError(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880908L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This is the receiver of onAdCloseStart, the first of the two close notifications.
     */
    public static AdListener3 getClosedAdHandler(GdtInterstitialAd2 gdtInterstitialAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adCallback = gdtInterstitialAd2.callback;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880908L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    /**
     * This is the receiver of onAdClosed, which is sent after onAdCloseStart.
     */
    public static AdListener3 getClosedListener(GdtInterstitialAd2 gdtInterstitialAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 adCallback = gdtInterstitialAd2.callback;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880908L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    /**
     * Passes everything to the superclass. No SDK object exists until loadAd runs.
     */
    public GdtInterstitialAd2(Context context, AdLoader2 adLoader2, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 adCallback, ViewAdState viewAdState, String str) {
        super(context, adLoader2, positionConfigItem, adCallback, viewAdState, str);
    }

    /**
     * Starts an asynchronous load. A missing activity ends the attempt at once, and otherwise the
     * outcome arrives later through onADReceive or onNoAD.
     */
    @Override // unnamed.RewardVideoAdapter2
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // The SDK constructor needs an activity. Without one, the same message is logged,
        // finishLoad runs, and onLoadError gets that message, with the load bookkeeping closed
        // before the error report. interstitialAd keeps its previous value, which is null on a
        // first load.
        if (getActivity() == null) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            DebugLogger.logInfoPlain(this.logTag, message);
            finishLoad();
            onLoadError(message);
            // The toast shows only when the config's showWelcomeDialog flag is on. Its text joins
            // a prefix, this adapter's label, a space and the message, and a duration of 0 equals
            // Toast.LENGTH_SHORT.
            if (SdkFacade.getConfig().showWelcomeDialog()) {
                Toast.makeText(this.context, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.label + " " + message, 0).show();
            }
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712042880908L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // The listener is built before the SDK object and captures this adapter through
        // GdtInterstitialAd2.this. Its callback-facing events read the callback through the static
        // accessors, and each forwards only when that callback is not null.
        UnifiedInterstitialADListener unifiedInterstitialADListener = new UnifiedInterstitialADListener() {

            // Logs the click, then forwards it as onAdClicked.
            @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
            public void onADClicked() {
                long currentTimeMillis = System.currentTimeMillis();
                DebugLogger.logInfoPlain(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (GdtInterstitialAd2.getClickListenerCheck(GdtInterstitialAd2.this) != null) {
                    GdtInterstitialAd2.getClickedListener(GdtInterstitialAd2.this).onAdClicked();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712042880907L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Sends onAdCloseStart and then onAdClosed to the same callback, both under the one
            // null check.
            @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
            public void onADClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                DebugLogger.logInfoPlain(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (GdtInterstitialAd2.getClosedListenerCheck(GdtInterstitialAd2.this) != null) {
                    GdtInterstitialAd2.getClosedAdHandler(GdtInterstitialAd2.this).onAdCloseStart();
                    GdtInterstitialAd2.getClosedListener(GdtInterstitialAd2.this).onAdClosed();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712042880907L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // SDK exposure is reported to the callback as onAdShowed.
            @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
            public void onADExposure() {
                long currentTimeMillis = System.currentTimeMillis();
                DebugLogger.logInfoPlain(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (GdtInterstitialAd2.getExposureListenerCheck(GdtInterstitialAd2.this) != null) {
                    GdtInterstitialAd2.getExposureListener(GdtInterstitialAd2.this).onAdShowed();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712042880907L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Takes no action apart from the timing guard.
            @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
            public void onADLeftApplication() {
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712042880907L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
            public void onADOpened() {
                long currentTimeMillis = System.currentTimeMillis();
                DebugLogger.logInfoPlain(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712042880907L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Handles a successful load in a fixed order: report the price, pass the extras, set
            // loaded to true, notify onAdLoaded, and only then attach the media listener. A
            // listener of the callback therefore sees the price, extras and flag already in place.
            @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
            public void onADReceive() {
                long currentTimeMillis = System.currentTimeMillis();
                DebugLogger.logInfoPlain(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                GdtInterstitialAd2 gdtInterstitialAd2 = GdtInterstitialAd2.this;
                // Both price values are read from the SDK object received for this load and passed
                // together to the inherited reportPrice.
                gdtInterstitialAd2.reportPrice(GdtInterstitialAd2.getInterstitialAd(gdtInterstitialAd2).getECPM(), GdtInterstitialAd2.getInterstitialAd(GdtInterstitialAd2.this).getECPMLevel());
                GdtInterstitialAd2 gdtInterstitialAd22 = GdtInterstitialAd2.this;
                gdtInterstitialAd22.handleExtras(GdtInterstitialAd2.getInterstitialAd(gdtInterstitialAd22).getExtraInfo());
                GdtInterstitialAd2.setAdLoaded(GdtInterstitialAd2.this, true);
                if (GdtInterstitialAd2.getLoadedListenerCheck(GdtInterstitialAd2.this) != null) {
                    GdtInterstitialAd2.getLoadedListener(GdtInterstitialAd2.this).onAdLoaded();
                }
                // The media listener is attached only after a successful receive. Most of its
                // methods only log, and onVideoComplete is the one that forwards to the callback.
                GdtInterstitialAd2.getInterstitialAd(GdtInterstitialAd2.this).setMediaListener(new UnifiedInterstitialMediaListener() {

                    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
                    public void onVideoInit() {
                        long currentTimeMillis = System.currentTimeMillis();
                        DebugLogger.logInfoPlain(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1712042880907L) {
                            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
                    public void onVideoLoading() {
                        long currentTimeMillis = System.currentTimeMillis();
                        DebugLogger.logInfoPlain(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1712042880907L) {
                            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
                    public void onVideoReady(long j) {
                        long currentTimeMillis = System.currentTimeMillis();
                        DebugLogger.logInfoPlain(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + j);
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1712042880907L) {
                            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
                    public void onVideoStart() {
                        long currentTimeMillis = System.currentTimeMillis();
                        DebugLogger.logInfoPlain(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1712042880907L) {
                            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
                    public void onVideoPause() {
                        long currentTimeMillis = System.currentTimeMillis();
                        DebugLogger.logInfoPlain(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1712042880907L) {
                            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
                    public void onVideoError(AdError adError) {
                        long currentTimeMillis = System.currentTimeMillis();
                        DebugLogger.logInfoPlain(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + (adError != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode() : ""));
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1712042880907L) {
                            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
                    public void onVideoComplete() {
                        long currentTimeMillis = System.currentTimeMillis();
                        DebugLogger.logInfoPlain(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (GdtInterstitialAd2.getVideoCompleteListenerCheck(GdtInterstitialAd2.this) != null) {
                            GdtInterstitialAd2.getVideoListener(GdtInterstitialAd2.this).onVideoComplete();
                        }
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1712042880907L) {
                            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
                    public void onVideoPageOpen() {
                        long currentTimeMillis = System.currentTimeMillis();
                        DebugLogger.logInfoPlain(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1712042880907L) {
                            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
                    public void onVideoPageClose() {
                        long currentTimeMillis = System.currentTimeMillis();
                        DebugLogger.logInfoPlain(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1712042880907L) {
                            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712042880907L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
            public void onNoAD(AdError adError) {
                long currentTimeMillis = System.currentTimeMillis();
                GdtInterstitialAd2.this.replaceMacrosAndFire("", 0, 3);
                DebugLogger.logInfoPlain(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                GdtInterstitialAd2.markFailed(GdtInterstitialAd2.this);
                // The error text joins the SDK error code, a separator and the SDK error message
                // in that order.
                GdtInterstitialAd2.reportLoadError(GdtInterstitialAd2.this, adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712042880907L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
            public void onRenderFail() {
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712042880908L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
            public void onRenderSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712042880908L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
            public void onVideoCached() {
                long currentTimeMillis = System.currentTimeMillis();
                DebugLogger.logInfoPlain(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712042880907L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // TextUtils.isEmpty treats null and "" the same, so either value picks the three-argument
        // constructor. Any other placementId picks the five-argument form with null as its fourth
        // argument.
        Activity activity = getActivity();
        if (TextUtils.isEmpty(this.placementId)) {
            this.interstitialAd = new UnifiedInterstitialAD(activity, this.unitId, unifiedInterstitialADListener);
        } else {
            this.interstitialAd = new UnifiedInterstitialAD(activity, this.unitId, unifiedInterstitialADListener, null, this.placementId);
        }
        // Starts the SDK's asynchronous full-screen load. Its results arrive only through the
        // listener created above.
        this.interstitialAd.loadFullScreenAD();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880908L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the inherited finalPrice as a win notification. It does nothing when no SDK object was
     * created. The field is read as LiteAbstractAD, the type through which sendWinNotification is
     * called.
     */
    @Override // unnamed.RewardVideoAdapter2
    public void onReadyToShow() {
        long currentTimeMillis = System.currentTimeMillis();
        LiteAbstractAD liteAbstractAD = this.interstitialAd;
        if (liteAbstractAD != null) {
            liteAbstractAD.sendWinNotification(this.finalPrice);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880908L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // unnamed.RewardVideoAdapter2
    public Object getResponseData() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject extractNativeJson = extractNativeJson();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880908L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extractNativeJson;
    }

    @Override // unnamed.RewardVideoAdapter2
    public void releaseAd() {
        long currentTimeMillis = System.currentTimeMillis();
        super.releaseAd();
        UnifiedInterstitialAD unifiedInterstitialAD = this.interstitialAd;
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.destroy();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880908L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Walks the SDK's internal object chain by reflection to reach the raw response JSON.
    public JSONObject extractNativeJson() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Needs a non-null interstitialAd, so it can only succeed after loadAd has built one.
        UnifiedInterstitialAD unifiedInterstitialAD = this.interstitialAd;
        // The first field is looked up in the SDK object's grandparent class. The next three are
        // looked up in the runtime class of the value just read, so each hop depends on the real
        // type found at that point.
        Object fieldValue = ReflectUtils2.getFieldValue(unifiedInterstitialAD, unifiedInterstitialAD.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null value at any hop makes the next getClass call throw NullPointerException, and the
        // caller receives it through the throws clause.
        Object fieldValue2 = ReflectUtils2.getFieldValue(fieldValue, fieldValue.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldValue3 = ReflectUtils2.getFieldValue(fieldValue2, fieldValue2.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldValue4 = ReflectUtils2.getFieldValue(fieldValue3, fieldValue3.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The last field is looked up in the superclass of the fourth object's class, and the
        // value is cast to JSONObject. A value of another type throws ClassCastException.
        JSONObject jSONObject = (JSONObject) ReflectUtils2.getFieldValue(fieldValue4, fieldValue4.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880908L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObject;
    }

    @Override // unnamed.RewardVideoAdapter2
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        UnifiedInterstitialAD unifiedInterstitialAD = this.interstitialAd;
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.showFullScreenAD(activity);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880908L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // unnamed.RewardVideoAdapter2
    public boolean isDisplayable() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880908L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override // unnamed.RewardVideoAdapter2
    public void loadWithSource(String str, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        UnifiedInterstitialAD unifiedInterstitialAD = this.interstitialAd;
        if (unifiedInterstitialAD != null) {
            DebugLogger.logDebugChunked(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getMessage() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.unitId + StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
            this.interstitialAd.sendLossNotification(i, 1, str);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880908L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // unnamed.RewardVideoAdapter2
    public boolean isReady() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042880908L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
