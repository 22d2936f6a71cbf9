/*
 * Requests a Baidu feed ad through a BaiduNativeManager, keeps the first NativeResponse the SDK
 * returns, and wraps it in a BaiduNativeAd presenter that showAd later displays. loadAd registers
 * a FeedAdListener. On success it stores the response, applies an eCPM price when isStateReady
 * holds, builds the presenter and calls the listener's onAdLoaded; on failure it records a message
 * and reports the load as failed. The static accessors let the anonymous listeners read and write
 * this instance's fields and call its inherited methods. Bidding results go back to the SDK:
 * biddingSuccess when a ready ad is shown, and biddingFail from notifyBiddingFail, both only after
 * a response has been stored.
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
 * Loads a Baidu feed (native) ad and reports bidding success or failure back to the Baidu SDK.
 */
public class BaiduFeedAd3
extends ReflectiveAdLoader {
    /**
     * Created once in the constructor from the context and the unitId field, and reused by every
     * loadAd call on this instance. It is final, so a different unit needs a new loader.
     */
    private final BaiduNativeManager baiduNativeManager;
    /**
     * Stays null until onNativeLoad receives a non-empty list. The show callback and
     * notifyBiddingFail skip their SDK bidding calls while it is null, and getReflectedObject
     * reads a field from it.
     */
    private NativeResponse nativeResponse;

    /**
     * All arguments go to the superclass first; the manager is built afterwards from the inherited
     * unitId.
     */
    public BaiduFeedAd3(Context context, AdLoader2 adLoader2, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 adListener3, ViewAdState viewAdState, String posId) {
        super(context, adLoader2, positionConfigItem, adListener3, viewAdState, posId);
        this.baiduNativeManager = new BaiduNativeManager(context, this.unitId);
    }

    /**
     * Passes the message to the inherited recordFailure; the onNoAd callback uses it before ending
     * the load with finishLoad.
     */
    public static void recordError(BaiduFeedAd3 baiduFeedAd3, String message) {
        long l = System.currentTimeMillis();
        baiduFeedAd3.recordFailure(message);
        l = System.currentTimeMillis() - l;
        if (l > 1712042881126L) {
            String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(l + suffix);
        }
    }

    /**
     * Returns the inherited posId, which the show callback puts into its debug log line.
     */
    public static String getPosId(BaiduFeedAd3 baiduFeedAd3) {
        long l = System.currentTimeMillis();
        String posId = baiduFeedAd3.posId;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712042881126L) {
            String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(l2 + suffix);
        }
        return posId;
    }

    /**
     * Like getNoAdTag, getVideoFailTag, getLoadTag, getShowTag and getVideoSuccessTag, this
     * returns the same inherited tag field. The separate names only mark which callback is
     * logging.
     */
    public static String getFailTag(BaiduFeedAd3 baiduFeedAd3) {
        long l = System.currentTimeMillis();
        String tag = baiduFeedAd3.tag;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712042881126L) {
            String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(l2 + suffix);
        }
        return tag;
    }

    /**
     * Returns the inherited listener field, the same field that getConfigListener and
     * getLoadListener return.
     */
    public static AdListener3 getAdListener(BaiduFeedAd3 baiduFeedAd3) {
        long l = System.currentTimeMillis();
        AdListener3 listener = baiduFeedAd3.listener;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712042881126L) {
            String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(l2 + suffix);
        }
        return listener;
    }

    /**
     * Gives the anonymous callbacks read access to the private nativeResponse field, which they
     * cannot reach directly through the outer instance's static helpers otherwise.
     */
    public static NativeResponse getNativeResponse(BaiduFeedAd3 baiduFeedAd3) {
        long l = System.currentTimeMillis();
        NativeResponse response = baiduFeedAd3.nativeResponse;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712042881126L) {
            String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(l2 + suffix);
        }
        return response;
    }

    /**
     * Stores the response and returns the same value. onNativeLoad calls it before anything reads
     * the response back.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAd3 baiduFeedAd3, NativeResponse nativeResponse) {
        long l = System.currentTimeMillis();
        baiduFeedAd3.nativeResponse = nativeResponse;
        l = System.currentTimeMillis() - l;
        if (l > 1712042881126L) {
            String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(l + suffix);
        }
        return nativeResponse;
    }

    /**
     * Forwards the parsed price to the inherited applyEcpm. onNativeLoad calls it only while
     * isStateReady is true.
     */
    public static void setEcpmPrice(BaiduFeedAd3 baiduFeedAd3, Double d) {
        long l = System.currentTimeMillis();
        baiduFeedAd3.applyEcpm(d);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712042881126L) {
            String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(l2 + suffix);
        }
    }

    /**
     * Ends the load through finishLoad rather than notifyLoadFailed. This is the path the onNoAd
     * callback takes, unlike onNativeFail and the empty-list case.
     */
    public static void notifyNoAdFailure(BaiduFeedAd3 baiduFeedAd3) {
        long l = System.currentTimeMillis();
        baiduFeedAd3.finishLoad();
        l = System.currentTimeMillis() - l;
        if (l > 1712042881126L) {
            String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(l + suffix);
        }
    }

    public static String getNoAdTag(BaiduFeedAd3 baiduFeedAd3) {
        long l = System.currentTimeMillis();
        String tag = baiduFeedAd3.tag;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712042881126L) {
            String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(l2 + suffix);
        }
        return tag;
    }

    public static String getVideoFailTag(BaiduFeedAd3 baiduFeedAd3) {
        long l = System.currentTimeMillis();
        String tag = baiduFeedAd3.tag;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712042881126L) {
            String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(l2 + suffix);
        }
        return tag;
    }

    public static String getLoadTag(BaiduFeedAd3 baiduFeedAd3) {
        long l = System.currentTimeMillis();
        String tag = baiduFeedAd3.tag;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712042881126L) {
            String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(l2 + suffix);
        }
        return tag;
    }

    public static AdListener3 getConfigListener(BaiduFeedAd3 baiduFeedAd3) {
        long l = System.currentTimeMillis();
        AdListener3 listener = baiduFeedAd3.listener;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712042881126L) {
            String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(l2 + suffix);
        }
        return listener;
    }

    /**
     * Same action as recordError and recordLoadError: it hands the message to recordFailure.
     * onNativeFail uses this variant.
     */
    public static void recordErrorMessage(BaiduFeedAd3 baiduFeedAd3, String message) {
        long l = System.currentTimeMillis();
        baiduFeedAd3.recordFailure(message);
        l = System.currentTimeMillis() - l;
        if (l > 1712042881126L) {
            String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(l + suffix);
        }
    }

    public static void recordLoadError(BaiduFeedAd3 baiduFeedAd3, String message) {
        long l = System.currentTimeMillis();
        baiduFeedAd3.recordFailure(message);
        l = System.currentTimeMillis() - l;
        if (l > 1712042881126L) {
            String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(l + suffix);
        }
    }

    public static String getShowTag(BaiduFeedAd3 baiduFeedAd3) {
        long l = System.currentTimeMillis();
        String tag = baiduFeedAd3.tag;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712042881126L) {
            String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(l2 + suffix);
        }
        return tag;
    }

    public static AdListener3 getLoadListener(BaiduFeedAd3 baiduFeedAd3) {
        long l = System.currentTimeMillis();
        AdListener3 listener = baiduFeedAd3.listener;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712042881126L) {
            String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(l2 + suffix);
        }
        return listener;
    }

    /**
     * Reports load failure through notifyLoadFailed. onNativeLoad calls it when the SDK delivers a
     * null or empty list.
     */
    public static void notifyEmptyResponse(BaiduFeedAd3 baiduFeedAd3) {
        long l = System.currentTimeMillis();
        baiduFeedAd3.notifyLoadFailed();
        l = System.currentTimeMillis() - l;
        if (l > 1712042881126L) {
            String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(l + suffix);
        }
    }

    public static String getVideoSuccessTag(BaiduFeedAd3 baiduFeedAd3) {
        long l = System.currentTimeMillis();
        String tag = baiduFeedAd3.tag;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712042881126L) {
            String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(l2 + suffix);
        }
        return tag;
    }

    /**
     * Returns the context given at construction; onNativeLoad passes it to the BaiduNativeAd it
     * builds.
     */
    public static Context getContext(BaiduFeedAd3 baiduFeedAd3) {
        long l = System.currentTimeMillis();
        Context context = baiduFeedAd3.context;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712042881126L) {
            String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(l2 + suffix);
        }
        return context;
    }

    public static void notifyLoadFailed(BaiduFeedAd3 baiduFeedAd3) {
        long l = System.currentTimeMillis();
        baiduFeedAd3.notifyLoadFailed();
        l = System.currentTimeMillis() - l;
        if (l > 1712042881126L) {
            String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(l + suffix);
        }
    }

    /**
     * Writes the inherited presenter field, which showAd reads and wires to a listener. It returns
     * the stored value.
     */
    public static NativeAdPresenter setPresenter(BaiduFeedAd3 baiduFeedAd3, NativeAdPresenter nativeAdPresenter) {
        long l = System.currentTimeMillis();
        baiduFeedAd3.presenter = nativeAdPresenter;
        l = System.currentTimeMillis() - l;
        if (l > 1712042881126L) {
            String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(l + suffix);
        }
        return nativeAdPresenter;
    }

    /**
     * Builds request parameters with the superclass builder, sets the app sid on the manager, then
     * starts an asynchronous feed request. The result arrives through one of the listener
     * callbacks below.
     */
    @Override
    public void loadAd() {
        long l = System.currentTimeMillis();
        RequestParameters requestParameters = this.buildRequestParameters().build();
        // The app sid is set on every load, before loadFeedAd, from the value the SdkFacade config
        // returns at that moment.
        this.baiduNativeManager.setAppSid(SdkFacade.getConfig().getLastSyncTime());
        this.baiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener(){

            // Closing the landing page triggers no state change in this loader.
            @Override
            public void onLpClosed() {
                long l = System.currentTimeMillis();
                l = System.currentTimeMillis() - l;
                if (l > 1712042881125L) {
                    String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
                    System.out.println(l + suffix);
                }
            }

            // Receives the SDK's loaded responses. Only a non-empty list counts as success; a null
            // or empty list is reported as a failed load.
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long l = System.currentTimeMillis();
                DebugLogger.logInfoPlain(BaiduFeedAd3.getLoadTag(BaiduFeedAd3.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Only index 0 is kept. A list of three responses stores the first and ignores the
                // other two.
                if (list != null && list.size() != 0) {
                    BaiduFeedAd3.setNativeResponse(BaiduFeedAd3.this, list.get(0));
                    // The ECPM level string from the response is converted by parseRatio into a
                    // double, then applied as the price. Outside the ready state no price is set.
                    if (BaiduFeedAd3.this.isStateReady()) {
                        double d = BaiduFeedAd3.this.parseRatio(BaiduFeedAd3.getNativeResponse(BaiduFeedAd3.this).getECPMLevel());
                        BaiduFeedAd3.setEcpmPrice(BaiduFeedAd3.this, d);
                    }
                    BaiduFeedAd3 baiduFeedAd3 = BaiduFeedAd3.this;
                    // The presenter is built after setNativeResponse, because it takes the stored
                    // response as an argument, together with the construction context and the
                    // listener.
                    BaiduFeedAd3.setPresenter(baiduFeedAd3, new BaiduNativeAd(BaiduFeedAd3.getContext(baiduFeedAd3), BaiduFeedAd3.getNativeResponse(BaiduFeedAd3.this), BaiduFeedAd3.getConfigListener(BaiduFeedAd3.this)));
                    // getAdListener and getLoadListener return the same listener field, so this
                    // null check covers the onAdLoaded call.
                    if (BaiduFeedAd3.getAdListener(BaiduFeedAd3.this) != null) {
                        BaiduFeedAd3.getLoadListener(BaiduFeedAd3.this).onAdLoaded();
                    }
                    l = System.currentTimeMillis() - l;
                    if (l > 1712042881125L) {
                        String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
                        System.out.println(l + suffix);
                    }
                    // Leaves the callback so the success path does not fall through to the
                    // empty-list failure handling below.
                    return;
                }
                // Empty or null list: a failure message is recorded, then notifyLoadFailed is
                // called through notifyEmptyResponse.
                BaiduFeedAd3.recordLoadError(BaiduFeedAd3.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                BaiduFeedAd3.notifyEmptyResponse(BaiduFeedAd3.this);
                l = System.currentTimeMillis() - l;
                if (l > 1712042881125L) {
                    String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
                    System.out.println(l + suffix);
                }
            }

            // SDK load failure. The numeric code and the SDK message are joined into one text,
            // which is logged, recorded with recordFailure, and followed by notifyLoadFailed.
            @Override
            public void onNativeFail(int code, String message) {
                long l = System.currentTimeMillis();
                String error = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                DebugLogger.logError(BaiduFeedAd3.getFailTag(BaiduFeedAd3.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                BaiduFeedAd3.recordErrorMessage(BaiduFeedAd3.this, error);
                BaiduFeedAd3.notifyLoadFailed(BaiduFeedAd3.this);
                l = System.currentTimeMillis() - l;
                if (l > 1712042881125L) {
                    String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
                    System.out.println(l + suffix);
                }
            }

            // Same message handling as onNativeFail, but the load ends through finishLoad instead
            // of notifyLoadFailed.
            @Override
            public void onNoAd(int code, String message) {
                long l = System.currentTimeMillis();
                String error = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                DebugLogger.logError(BaiduFeedAd3.getNoAdTag(BaiduFeedAd3.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                BaiduFeedAd3.recordError(BaiduFeedAd3.this, error);
                BaiduFeedAd3.notifyNoAdFailure(BaiduFeedAd3.this);
                l = System.currentTimeMillis() - l;
                if (l > 1712042881125L) {
                    String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
                    System.out.println(l + suffix);
                }
            }

            // Video download success is only logged under the tag; no loader state changes.
            @Override
            public void onVideoDownloadSuccess() {
                long l = System.currentTimeMillis();
                DebugLogger.logInfoPlain(BaiduFeedAd3.getVideoSuccessTag(BaiduFeedAd3.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                l = System.currentTimeMillis() - l;
                if (l > 1712042881125L) {
                    String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
                    System.out.println(l + suffix);
                }
            }

            // Video download failure is only logged as an error; it does not fail the already
            // reported load.
            @Override
            public void onVideoDownloadFailed() {
                long l = System.currentTimeMillis();
                DebugLogger.logError(BaiduFeedAd3.getVideoFailTag(BaiduFeedAd3.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                l = System.currentTimeMillis() - l;
                if (l > 1712042881125L) {
                    String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
                    System.out.println(l + suffix);
                }
            }
        });
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1712042881126L) {
            String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(l2 + suffix);
        }
    }

    /**
     * Attaches a show listener to the presenter when one exists, then calls showOn with the
     * activity in every case, including when no ad was loaded.
     */
    @Override
    public void showAd(Activity activity) {
        long l = System.currentTimeMillis();
        NativeAdPresenter nativeAdPresenter = this.presenter;
        if (nativeAdPresenter != null) {
            // A BaiduNativeAd is switched to the activity as its context, replacing the context it
            // received at load time.
            if (nativeAdPresenter instanceof BaiduNativeAd) {
                ((BaiduNativeAd) nativeAdPresenter).setContext(activity);
            }
            // The presenter's listener is replaced with a CompositeAdListener around this loader's
            // listener, with null as the second argument. Its show override adds the bidding
            // report.
            this.presenter.setListener(new CompositeAdListener(this.listener, null){

                @Override
                public void show() {
                    long l = System.currentTimeMillis();
                    // super.show runs first, so the wrapped listener receives the show event
                    // before the SDK is told the bid succeeded.
                    super.show();
                    // biddingSuccess is sent only when the loader is in the ready state and a
                    // response exists. The response's own ECPM level is passed back as the winning
                    // price.
                    if (BaiduFeedAd3.this.isStateReady()) {
                        if (BaiduFeedAd3.getNativeResponse(BaiduFeedAd3.this) != null) {
                            DebugLogger.logDebugChunked(BaiduFeedAd3.getShowTag(BaiduFeedAd3.this), StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + BaiduFeedAd3.this.getAdSource().getMessage() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + BaiduFeedAd3.getPosId(BaiduFeedAd3.this) + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + BaiduFeedAd3.getNativeResponse(BaiduFeedAd3.this).getECPMLevel());
                            BaiduFeedAd3.getNativeResponse(BaiduFeedAd3.this).biddingSuccess(BaiduFeedAd3.getNativeResponse(BaiduFeedAd3.this).getECPMLevel());
                        }
                    }
                    if ((l = System.currentTimeMillis() - l) > 1712042881132L) {
                        String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
                        System.out.println(l + suffix);
                    }
                }
            });
        }
        // This runs even when presenter is null, so a show attempt without a loaded ad still
        // reaches showOn.
        this.showOn(activity);
        l = System.currentTimeMillis() - l;
        if (l > 1712042881126L) {
            String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(l + suffix);
        }
    }

    /**
     * Runs the superclass handling first, then reports the lost bid to the SDK, but only if a
     * response was stored by onNativeLoad.
     */
    @Override
    public void notifyBiddingFail(AdLoader loader) {
        long l = System.currentTimeMillis();
        super.notifyBiddingFail(loader);
        if (this.nativeResponse != null) {
            // The ratio text and the parameter map, built from the loader passed in, are logged
            // together with the source message and posId, then sent with biddingFail.
            String ratioText = this.getRatioText();
            HashMap map = this.buildLoaderParams(loader);
            DebugLogger.logDebugChunked(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getAdSource().getMessage()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.posId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + ratioText
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + map.toString());
            this.nativeResponse.biddingFail(ratioText, map);
        }
        l = System.currentTimeMillis() - l;
        if (l > 1712042881126L) {
            String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(l + suffix);
        }
    }

    /**
     * Readiness is decided entirely by the superclass; this override adds no condition of its own.
     */
    @Override
    public boolean isReady() {
        long l = System.currentTimeMillis();
        boolean bl = super.isReady();
        l = System.currentTimeMillis() - l;
        if (l > 1712042881126L) {
            String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(l + suffix);
        }
        return bl;
    }

    /**
     * Reads a named field from the stored response through ReflectUtils and returns its value. The
     * declared Throwable lets reflection errors reach the caller.
     */
    @Override
    public Object getReflectedObject() throws Throwable {
        long l = System.currentTimeMillis();
        Object reflected = ReflectUtils.reflect(this.nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        l = System.currentTimeMillis() - l;
        if (l > 1712042881126L) {
            String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(l + suffix);
        }
        return reflected;
    }

    /**
     * Every call reports FEED as the source type of this loader.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long l = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.FEED;
        l = System.currentTimeMillis() - l;
        if (l > 1712042881126L) {
            String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(l + suffix);
        }
        return adSourceType;
    }

}
