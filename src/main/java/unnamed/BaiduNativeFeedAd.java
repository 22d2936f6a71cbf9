/*
 * Loads one Baidu feed ad for a configured slot, keeps the returned NativeResponse, and exposes it
 * through a BaiduNativeAd presenter that the base loader shows. loadAd sets the app id, requests
 * the feed, and on success stores the first response, reports its eCPM when the loader state is
 * ready, builds the presenter and tells the listener the ad is loaded. showAd must follow a
 * successful load: it points the presenter at the showing Activity and wraps its listener so that
 * a show reports bidding success. reportBiddingFail reports a lost bid on the same stored
 * response. The static helpers at the end let the anonymous callbacks read and write this
 * instance's fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * The fields context, unitId, slotId, adCode, adListener and presenter are used here but declared
 * in ReflectiveAdLoader or above it, so the helpers below reach them through the instance passed
 * in.
 */
public class BaiduNativeFeedAd extends ReflectiveAdLoader {

    /**
     * Built once in the constructor and reused by every loadAd call on this instance.
     */
    private final BaiduNativeManager nativeManager;

    /**
     * Null until a load returns a non-empty list, and replaced by each later successful load;
     * showAd, reportBiddingFail and getReflectedObject all act on whichever response is current.
     */
    private NativeResponse nativeResponse;

    public BaiduNativeFeedAd(Context context, AdLoader2 loader, PositionConfigBean.PositionConfigItem loaderConfig, AdListener3 adListener, ViewAdState state, String slotId) {
        super(context, loader, loaderConfig, adListener, state, slotId);
        // Reads this.unitId after the super call, so it relies on the superclass constructor
        // having set the unit id; the manager stays bound to that id for the life of this loader.
        nativeManager = new BaiduNativeManager(context, this.unitId);
    }

    @Override
    public void loadAd() {
        long start = System.currentTimeMillis();
        RequestParameters requestParameters = buildRequestParameters().build();
        // The app id comes from the global SDK config and is set on every load, before the request
        // goes out.
        nativeManager.setAppSid(SdkFacade.getConfig().getBaiduAppId());
        // Every outcome of the request arrives through this listener, not through the return of
        // loadAd, so callers learn the result only via adListener and the base failure handling.
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long start = System.currentTimeMillis();
                DebugLogger.logInfoPlain(BaiduNativeFeedAd.getAdCodeOnLoad(BaiduNativeFeedAd.this), StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                // A null list and an empty list are treated the same: the failure is recorded, the
                // base failure handling runs, and the early return leaves nativeResponse and
                // presenter untouched.
                if (list == null || list.size() == 0) {
                    BaiduNativeFeedAd.logEmptyResponse(BaiduNativeFeedAd.this, StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    BaiduNativeFeedAd.notifyLoadFailed(BaiduNativeFeedAd.this);
                    long end = System.currentTimeMillis();
                    // Elapsed time is printed only when the difference exceeds this fixed
                    // threshold; the same measure-and-compare pattern wraps every method and
                    // callback in this class.
                    if ((end - start) > 1712042881133L) {
                        System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
                // Only the first response is kept; with a list of three responses, indices 1 and 2
                // are dropped.
                BaiduNativeFeedAd.setNativeResponse(BaiduNativeFeedAd.this, list.get(0));
                // The price is set only when the loader state is ready; otherwise no eCPM is
                // reported for this response.
                if (BaiduNativeFeedAd.this.isStateReady()) {
                    // getECPMLevel gives the level as the SDK returns it, and parseRatio turns it
                    // into the double passed to setEcpmPrice.
                    double price = BaiduNativeFeedAd.this.parseRatio(BaiduNativeFeedAd.getNativeResponse(BaiduNativeFeedAd.this).getECPMLevel());
                    BaiduNativeFeedAd.reportEcpm(BaiduNativeFeedAd.this, price);
                }
                // The presenter is built with the constructor's context, not an Activity; showAd
                // later swaps in the showing Activity before display.
                BaiduNativeFeedAd.setAdWrapper(BaiduNativeFeedAd.this, new BaiduNativeAd(BaiduNativeFeedAd.getContext(BaiduNativeFeedAd.this), BaiduNativeFeedAd.getNativeResponse(BaiduNativeFeedAd.this), BaiduNativeFeedAd.getListenerOnLoad(BaiduNativeFeedAd.this)));
                // getAdListener and getAdListenerOnShow both read the same adListener field, so
                // onAdLoaded fires only when a listener was supplied.
                if (BaiduNativeFeedAd.getAdListener(BaiduNativeFeedAd.this) != null) {
                    BaiduNativeFeedAd.getAdListenerOnShow(BaiduNativeFeedAd.this).onAdLoaded();
                }
                long end = System.currentTimeMillis();
                if ((end - start) > 1712042881133L) {
                    System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onNativeFail(int errorCode, String msg) {
                long start = System.currentTimeMillis();
                // The message becomes the error code, then a decoded separator, then the SDK text;
                // for code 40 and text "timeout" it starts with "40" and ends with "timeout".
                msg = errorCode + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + msg;
                DebugLogger.logError(BaiduNativeFeedAd.getAdCodeOnFail(BaiduNativeFeedAd.this), StringDecoder.decode(new byte[]{},
                        new byte[]{}) + msg);
                // Records the failure text first, then runs the shared failure handling; the same
                // two base calls serve the empty-list path and onNoAd.
                BaiduNativeFeedAd.logLoadError(BaiduNativeFeedAd.this, msg);
                BaiduNativeFeedAd.notifyError(BaiduNativeFeedAd.this);
                long end = System.currentTimeMillis();
                if ((end - start) > 1712042881133L) {
                    System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int errorCode, String msg) {
                long start = System.currentTimeMillis();
                // Built the same way as in onNativeFail, so both callbacks record messages that
                // lead with the numeric code.
                msg = errorCode + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + msg;
                DebugLogger.logError(BaiduNativeFeedAd.getAdCodeOnNoAd(BaiduNativeFeedAd.this), StringDecoder.decode(new byte[]{},
                        new byte[]{}) + msg);
                // logNoAdError and notifyNoAd call the same recordLoadFailure and
                // handleLoadFailure as the other failure paths, so a no-fill differs from an error
                // only in its log entry.
                BaiduNativeFeedAd.logNoAdError(BaiduNativeFeedAd.this, msg);
                BaiduNativeFeedAd.notifyNoAd(BaiduNativeFeedAd.this);
                long end = System.currentTimeMillis();
                if ((end - start) > 1712042881133L) {
                    System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long start = System.currentTimeMillis();
                // Video download outcomes are only logged; they change no state and do not notify
                // the listener.
                DebugLogger.logInfoPlain(BaiduNativeFeedAd.getAdCodeOnVideoDownload(BaiduNativeFeedAd.this), StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                long end = System.currentTimeMillis();
                if ((end - start) > 1712042881133L) {
                    System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long start = System.currentTimeMillis();
                DebugLogger.logError(BaiduNativeFeedAd.getAdCodeOnVideoFail(BaiduNativeFeedAd.this), StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                long end = System.currentTimeMillis();
                if ((end - start) > 1712042881133L) {
                    System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                // Closing the landing page has no effect beyond the timing check.
                long start = System.currentTimeMillis();
                long end = System.currentTimeMillis();
                if ((end - start) > 1712042881133L) {
                    System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        });
        long end = System.currentTimeMillis();
        if ((end - start) > 1712042881121L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        // The presenter is null until onNativeLoad has succeeded, so showing before a load skips
        // the context swap and listener wrapping.
        NativeAdPresenter presenter = this.presenter;
        if (presenter != null) {
            // Only a BaiduNativeAd accepts a new context; other presenter types keep the one they
            // were built with.
            if (presenter instanceof BaiduNativeAd) {
                ((BaiduNativeAd) presenter).setContext(activity);
            }
            // The composite listener forwards to adListener and adds bidding-success reporting on
            // show; it replaces whatever listener the presenter held, including the one given at
            // construction.
            this.presenter.setListener(new CompositeAdListener(adListener, null) {
                @Override
                public void show() {
                    long start = System.currentTimeMillis();
                    // The wrapped listener is notified of the show before the win is reported to
                    // the SDK.
                    super.show();
                    // Win reporting needs both a ready state and a stored response; without a
                    // response, getECPMLevel would have nothing to act on.
                    if (BaiduNativeFeedAd.this.isStateReady() && BaiduNativeFeedAd.getNativeResponse(BaiduNativeFeedAd.this) != null) {
                        DebugLogger.logDebugChunked(BaiduNativeFeedAd.getAdCodeOnVideoSuccess(BaiduNativeFeedAd.this), StringDecoder.decode(new byte[]{},
                                new byte[]{}) + BaiduNativeFeedAd.this.getAdSource().getMessage() + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + BaiduNativeFeedAd.getSlotId(BaiduNativeFeedAd.this) + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + BaiduNativeFeedAd.getNativeResponse(BaiduNativeFeedAd.this).getECPMLevel());
                        // The response's own eCPM level is passed back as the winning price.
                        BaiduNativeFeedAd.getNativeResponse(BaiduNativeFeedAd.this).biddingSuccess(BaiduNativeFeedAd.getNativeResponse(BaiduNativeFeedAd.this).getECPMLevel());
                    }
                    long end = System.currentTimeMillis();
                    if ((end - start) > 1712042881122L) {
                        System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }
            });
        }
        // doShow runs whether or not a presenter exists; what happens without one is decided by
        // the base class.
        doShow(activity);
        long end = System.currentTimeMillis();
        if ((end - start) > 1712042881121L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reportBiddingFail(AdLoader loser) {
        long start = System.currentTimeMillis();
        // The base class handles its part of the lost bid first; the SDK is told only if a
        // response was actually loaded.
        super.reportBiddingFail(loser);
        if (nativeResponse != null) {
            // 优选手竞败回传
            String ratio = getRatioText();
            // The loser's details, built by the base class, travel with the ratio text to the SDK
            // loss callback.
            HashMap params = buildLoaderParams(loser);
            DebugLogger.logDebugChunked(adCode, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + getAdSource().getMessage() + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + slotId + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + ratio + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + params.toString());
            nativeResponse.biddingFail(ratio, params);
        }
        long end = System.currentTimeMillis();
        if ((end - start) > 1712042881121L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public boolean isReady() {
        long start = System.currentTimeMillis();
        // Adds nothing to the superclass readiness check.
        boolean superReady = super.isReady();
        long end = System.currentTimeMillis();
        if ((end - start) > 1712042881121L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return superReady;
    }

    @Override
    public Object getReflectedObject() throws Throwable {
        long start = System.currentTimeMillis();
        // Reads one field of the stored response by reflection, using a decoded field name; any
        // reflection failure propagates to the caller as the declared Throwable.
        Object reflectedObject = ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{},
                new byte[]{})).get();
        long end = System.currentTimeMillis();
        if ((end - start) > 1712042881121L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return reflectedObject;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        // Always reports INTERACTION as the source type for this loader.
        AdSourceType integer = AdSourceType.INTERACTION;
        long end = System.currentTimeMillis();
        if ((end - start) > 1712042881121L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return integer;
    }

//region 便捷方法
    public static void logNoAdError(BaiduNativeFeedAd ad, String msg) {
        long start = System.currentTimeMillis();
        // Same call as logLoadError and logEmptyResponse; the three names only mark which callback
        // used it.
        ad.recordLoadFailure(msg);
        long end = System.currentTimeMillis();
        if ((end - start) > 1712042881121L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public static String getSlotId(BaiduNativeFeedAd ad) {
        long start = System.currentTimeMillis();
        // Returns the slot id held by the instance, used in the show log.
        String slotId1 = ad.slotId;
        long end = System.currentTimeMillis();
        if ((end - start) > 1712042881121L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return slotId1;
    }

    public static String getAdCodeOnFail(BaiduNativeFeedAd ad) {
        long start = System.currentTimeMillis();
        // getAdCodeOnFail, getAdCodeOnNoAd, getAdCodeOnVideoFail, getAdCodeOnLoad,
        // getAdCodeOnVideoSuccess and getAdCodeOnVideoDownload all return the same adCode field;
        // the suffix only names the caller.
        String adCode1 = ad.adCode;
        long end = System.currentTimeMillis();
        if ((end - start) > 1712042881121L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return adCode1;
    }

    public static AdListener3 getAdListener(BaiduNativeFeedAd ad) {
        long start = System.currentTimeMillis();
        // Returns adListener as is, which may be null; getListenerOnLoad and getAdListenerOnShow
        // read the same field.
        AdListener3 adListener1 = ad.adListener;
        long end = System.currentTimeMillis();
        if ((end - start) > 1712042881121L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return adListener1;
    }

    public static NativeResponse getNativeResponse(BaiduNativeFeedAd ad) {
        long start = System.currentTimeMillis();
        // May be null before the first successful load.
        NativeResponse nativeResponse1 = ad.nativeResponse;
        long end = System.currentTimeMillis();
        if ((end - start) > 1712042881121L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return nativeResponse1;
    }

    public static NativeResponse setNativeResponse(BaiduNativeFeedAd ad, NativeResponse nativeResponse) {
        long start = System.currentTimeMillis();
        // Overwrites any earlier response without releasing it, and returns the value passed in.
        ad.nativeResponse = nativeResponse;
        long end = System.currentTimeMillis();
        if ((end - start) > 1712042881121L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return nativeResponse;
    }

    public static void reportEcpm(BaiduNativeFeedAd ad, Double price) {
        long start = System.currentTimeMillis();
        // The Double is auto-unboxed or passed on as setEcpmPrice requires; onNativeLoad supplies
        // it from a boxed double.
        ad.setEcpmPrice(price);
        long end = System.currentTimeMillis();
        if ((end - start) > 1712042881121L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public static void notifyNoAd(BaiduNativeFeedAd ad) {
        long start = System.currentTimeMillis();
        // notifyNoAd, notifyLoadFailed and notifyError all call handleLoadFailure, so the base
        // loader sees one kind of failure whatever its cause.
        ad.handleLoadFailure();
        long end = System.currentTimeMillis();
        if ((end - start) > 1712042881121L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public static String getAdCodeOnNoAd(BaiduNativeFeedAd ad) {
        long start = System.currentTimeMillis();
        String adCode1 = ad.adCode;
        long end = System.currentTimeMillis();
        if ((end - start) > 1712042881121L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return adCode1;
    }

    public static String getAdCodeOnVideoFail(BaiduNativeFeedAd ad) {
        long start = System.currentTimeMillis();
        String adCode1 = ad.adCode;
        long end = System.currentTimeMillis();
        if ((end - start) > 1712042881121L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return adCode1;
    }

    public static String getAdCodeOnLoad(BaiduNativeFeedAd ad) {
        long start = System.currentTimeMillis();
        String adCode1 = ad.adCode;
        long end = System.currentTimeMillis();
        if ((end - start) > 1712042881121L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return adCode1;
    }

    public static AdListener3 getListenerOnLoad(BaiduNativeFeedAd ad) {
        long start = System.currentTimeMillis();
        AdListener3 adListener1 = ad.adListener;
        long end = System.currentTimeMillis();
        if ((end - start) > 1712042881121L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return adListener1;
    }

    public static void logLoadError(BaiduNativeFeedAd ad, String msg) {
        long start = System.currentTimeMillis();
        ad.recordLoadFailure(msg);
        long end = System.currentTimeMillis();
        if ((end - start) > 1712042881121L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public static void logEmptyResponse(BaiduNativeFeedAd ad, String msg) {
        long start = System.currentTimeMillis();
        ad.recordLoadFailure(msg);
        long end = System.currentTimeMillis();
        if ((end - start) > 1712042881121L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public static String getAdCodeOnVideoSuccess(BaiduNativeFeedAd ad) {
        long start = System.currentTimeMillis();
        String adCode1 = ad.adCode;
        long end = System.currentTimeMillis();
        if ((end - start) > 1712042881121L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return adCode1;
    }

    public static AdListener3 getAdListenerOnShow(BaiduNativeFeedAd ad) {
        long start = System.currentTimeMillis();
        AdListener3 adListener1 = ad.adListener;
        long end = System.currentTimeMillis();
        if ((end - start) > 1712042881121L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return adListener1;
    }

    public static void notifyLoadFailed(BaiduNativeFeedAd ad) {
        long start = System.currentTimeMillis();
        ad.handleLoadFailure();
        long end = System.currentTimeMillis();
        if ((end - start) > 1712042881121L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public static String getAdCodeOnVideoDownload(BaiduNativeFeedAd ad) {
        long start = System.currentTimeMillis();
        String adCode1 = ad.adCode;
        long end = System.currentTimeMillis();
        if ((end - start) > 1712042881121L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return adCode1;
    }

    public static Context getContext(BaiduNativeFeedAd ad) {
        long start = System.currentTimeMillis();
        // Returns the context given at construction, which is the one the presenter is built with.
        Context context1 = ad.context;
        long end = System.currentTimeMillis();
        if ((end - start) > 1712042881121L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return context1;
    }

    public static void notifyError(BaiduNativeFeedAd ad) {
        long start = System.currentTimeMillis();
        ad.handleLoadFailure();
        long end = System.currentTimeMillis();
        if ((end - start) > 1712042881121L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public static NativeAdPresenter setAdWrapper(BaiduNativeFeedAd ad, NativeAdPresenter nativeAdPresenter) {
        long start = System.currentTimeMillis();
        // Sets the presenter that showAd reads later; returns the value passed in.
        ad.presenter = nativeAdPresenter;
        long end = System.currentTimeMillis();
        if ((end - start) > 1712042881121L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return nativeAdPresenter;
    }

//endregion
}
