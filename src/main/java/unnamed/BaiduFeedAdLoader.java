/*
 * Requests one native feed ad from the Baidu ads SDK, sized to the screen width at a 16:9 ratio,
 * and keeps the first returned response in adResponse. Load results arrive through an anonymous
 * FeedAdListener: every failure path sets an error and then calls notifyLoadFailed, while success
 * stores the response, reports its eCPM when the state is ready, wraps it in a NativeAdItem held
 * in presenter, and tells the listener onAdLoaded. attachActivity is meant to run after a
 * successful load, because it rebinds that presenter to the activity and makes showing the ad
 * report a bidding win before presentAd runs. onPrepare reports a bidding loss instead whenever a
 * response was stored. The static helpers read or write the loader's fields on behalf of the
 * listener classes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

public class BaiduFeedAdLoader extends ReflectiveAdLoader {

    /**
     * Created once in the constructor and reused for every loadFeed call on this loader.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Stays null until onNativeLoad receives a non-empty list; onPrepare and the show wrapper both
     * check it for null before reporting bidding results.
     */
    private NativeResponse adResponse;

    public BaiduFeedAdLoader(Context context, AdLoader2 parent, PositionConfigBean.PositionConfigItem position,
                             AdListener3 adListener, ViewAdState viewAdState, String pid) {
        super(context, parent, position, adListener, viewAdState, pid);
        // Reads this.codeId, which the superclass constructor sets, so this line has to stay after
        // the super call.
        this.nativeManager = new BaiduNativeManager(context, this.codeId, true);
    }

    @Override
    public boolean isSupported() {
        // The result is fixed at true, so this loader reports itself as supported in every case.
        long curTimeMs = System.currentTimeMillis();

        boolean result = true;

        long cost = System.currentTimeMillis() - curTimeMs;
        if (cost > 1712042881136L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void loadFeed() {
        long curTimeMs = System.currentTimeMillis();

        int width = ScreenUtils.getAppScreenWidth();
        // The width is divided by about 16/9 and truncated by the int cast; for example, 1080 px
        // gives 1080 / 1.7777778 = 607.5, which becomes 607.
        int height = (int) (width / 1.7777778F);
        // The builder comes from the parent; the computed width and height are applied on top of
        // it before build().
        RequestParameters requestParam = this.buildRequestParameters()
                .setWidth(width).setHeight(height).build();
        // The app SID is set from SdkFacade.getConfig().getLastSyncTime() right before each
        // request, so the request uses whatever value the config holds at load time.
        this.nativeManager.setAppSid(SdkFacade.getConfig().getLastSyncTime());
        // The request is asynchronous: loadFeed returns right away, and the outcome comes later
        // through exactly the callbacks below.
        this.nativeManager.loadFeedAd(requestParam, new BaiduNativeManager.FeedAdListener() {

            @Override
            public void onLpClosed() {
                // Only logs; closing the landing page does not change the loader state.
                long curTimeMs = System.currentTimeMillis();
                DebugLogger.logInfoPlain(getLpLogTag(BaiduFeedAdLoader.this),
                        StringCipher.decrypt(new byte[]{}, new byte[]{}));
                long cost = System.currentTimeMillis() - curTimeMs;
                if (cost > 1712042881126L) {
                    System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeFail(int errCode, String message) {
                long curTimeMs = System.currentTimeMillis();
                // The error text is the code, a fixed separator and the SDK message, joined in
                // that order.
                String error = errCode + StringCipher.decrypt(new byte[]{}, new byte[]{}) + message;
                DebugLogger.logError(getLogTagValue(BaiduFeedAdLoader.this),
                        StringCipher.decrypt(new byte[]{}, new byte[]{}) + error);
                // The error is stored before the failure notification, so anything the
                // notification triggers can already read this message.
                forwardErrorAlt(BaiduFeedAdLoader.this, error);
                finishOnNativeFail(BaiduFeedAdLoader.this);
                long cost = System.currentTimeMillis() - curTimeMs;
                if (cost > 1712042881126L) {
                    System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> responses) {
                long curTimeMs = System.currentTimeMillis();
                DebugLogger.logInfoPlain(getLoadLogTag(BaiduFeedAdLoader.this),
                        StringCipher.decrypt(new byte[]{}, new byte[]{}));
                // A null or empty list counts as a failure. It sets an error and notifies failure,
                // then returns before adResponse or presenter are touched.
                if (responses == null || responses.size() == 0) {
                    forwardErrorAlt2(BaiduFeedAdLoader.this, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    onLoadFailed(BaiduFeedAdLoader.this);
                    long cost = System.currentTimeMillis() - curTimeMs;
                    if (cost > 1712042881126L) {
                        System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                // Only the first response is kept; any further responses in the list are ignored.
                setAdResponse(BaiduFeedAdLoader.this, responses.get(0));
                // The eCPM is reported only when isStateReady() is true. parseRatio turns the
                // response's ECPM level string into a double, which is then autoboxed for
                // reportEcpm.
                if (BaiduFeedAdLoader.this.isStateReady()) {
                    double ecpm = BaiduFeedAdLoader.this.parseRatio(getAdResponse(BaiduFeedAdLoader.this).getECPMLevel());
                    reportEcpm(BaiduFeedAdLoader.this, ecpm);
                }

                // Replaces any earlier presenter with a new NativeAdItem built from the loader
                // context, the stored response and the ad listener; attachActivity later reads
                // this presenter.
                setAdWrapper(BaiduFeedAdLoader.this, new NativeAdItem(getContext(BaiduFeedAdLoader.this),
                        getAdResponse(BaiduFeedAdLoader.this), getDataCallback(BaiduFeedAdLoader.this)));
                // The cast assumes the SDK hands back an XAdNativeResponse; a response of any
                // other NativeResponse type would throw ClassCastException at this point.
                XAdNativeResponse xAdNativeResponse = (XAdNativeResponse) getAdResponse(BaiduFeedAdLoader.this);
                // Starts the video preload, whose outcome comes back through
                // onVideoDownloadSuccess or onVideoDownloadFailed.
                xAdNativeResponse.preloadVideoMaterial();
                // The check and the call use different helpers, but both read the same adListener
                // field, so the null check still covers the onAdLoaded call.
                if (getDataCallbackForLoad(BaiduFeedAdLoader.this) != null) {
                    getDataCallbackAlt(BaiduFeedAdLoader.this).onAdLoaded();
                }
                long cost = System.currentTimeMillis() - curTimeMs;
                if (cost > 1712042881126L) {
                    System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int errCode, String message) {
                long curTimeMs = System.currentTimeMillis();
                // The error is built the same way as in onNativeFail: code, separator, then
                // message.
                String error = errCode + StringCipher.decrypt(new byte[]{}, new byte[]{}) + message;
                DebugLogger.logError(getNoAdLogTag(BaiduFeedAdLoader.this),
                        StringCipher.decrypt(new byte[]{}, new byte[]{}) + error);
                forwardError(BaiduFeedAdLoader.this, error);
                // onLoadComplete also ends in notifyLoadFailed, so a no-fill response is reported
                // to the parent as a failed load.
                onLoadComplete(BaiduFeedAdLoader.this);
                long cost = System.currentTimeMillis() - curTimeMs;
                if (cost > 1712042881126L) {
                    System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long curTimeMs = System.currentTimeMillis();
                // Logging only; a failed video preload does not undo the loaded state set in
                // onNativeLoad.
                DebugLogger.logInfoPlain(getVideoFailLogTag(BaiduFeedAdLoader.this),
                        StringCipher.decrypt(new byte[]{}, new byte[]{}));
                long cost = System.currentTimeMillis() - curTimeMs;
                if (cost > 1712042881126L) {
                    System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long curTimeMs = System.currentTimeMillis();
                // Logging only; the ad is already marked loaded before the video finishes
                // downloading.
                DebugLogger.logInfoPlain(getVideoOkLogTag(BaiduFeedAdLoader.this),
                        StringCipher.decrypt(new byte[]{}, new byte[]{}));
                long cost = System.currentTimeMillis() - curTimeMs;
                if (cost > 1712042881126L) {
                    System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });

        long cost = System.currentTimeMillis() - curTimeMs;
        if (cost > 1712042881136L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void attachActivity(Activity activity) {
        long curTimeMs = System.currentTimeMillis();
        // Without a view state or container there is nowhere to render. The loader sets an error,
        // calls finishLoad and returns without showing anything.
        if (this.viewAdState == null || this.viewAdState.getContainer() == null) {
            DebugLogger.logError(this.logTag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            this.setError(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            this.finishLoad();
            long cost = System.currentTimeMillis() - curTimeMs;
            if (cost > 1712042881136L) {
                System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // presenter is null when no successful load happened; the listener wrapping is skipped in
        // that case, but presentAd still runs below.
        if (this.presenter != null) {
            if (this.presenter instanceof NativeAdItem) {
                NativeAdItem adItem = (NativeAdItem) this.presenter;
                // The NativeAdItem was built with the loader's context, so it is switched to the
                // activity before it renders.
                adItem.setContext(activity);
            }

            // Wraps the original listener so the extra bidding report runs each time the presenter
            // calls show.
            this.presenter.setListener(new CompositeAdListener(adListener, null) {
                @Override
                public void show() {
                    long curTimeMs = System.currentTimeMillis();
                    // The wrapped listener receives show first, and the win is reported
                    // afterwards, only when the state is ready and a response exists.
                    super.show();
                    // Reports the winning bid once the ad is shown
                    if (BaiduFeedAdLoader.this.isStateReady() && getAdResponse(BaiduFeedAdLoader.this) != null) {
                        // Logs the headline, code id and ECPM level before reporting, so a logged
                        // win can be matched to a specific ad.
                        DebugLogger.logDebugChunked(getLogTag(BaiduFeedAdLoader.this),
                                StringCipher.decrypt(new byte[]{}, new byte[]{})
                                        + BaiduFeedAdLoader.this.getAdPresenter().getHeadline()
                                        + StringCipher.decrypt(new byte[]{}, new byte[]{})
                                        + getCodeId(BaiduFeedAdLoader.this)
                                        + StringCipher.decrypt(new byte[]{}, new byte[]{})
                                        + getAdResponse(BaiduFeedAdLoader.this).getECPMLevel());
                        // The response's own ECPM level is passed back as the winning price.
                        getAdResponse(BaiduFeedAdLoader.this).biddingSuccess(getAdResponse(BaiduFeedAdLoader.this).getECPMLevel());
                    }
                    long cost = System.currentTimeMillis() - curTimeMs;
                    if (cost > 1712042881133L) {
                        System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }

        // Runs on both paths, with or without a presenter, once the container check has passed.
        this.presentAd(activity);
        long cost = System.currentTimeMillis() - curTimeMs;
        if (cost > 1712042881136L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onPrepare(AdLoader parent) {
        long curTimeMs = System.currentTimeMillis();
        // The parent's preparation runs before the loss report, so it is not skipped when
        // adResponse is null.
        super.onPrepare(parent);
        // A loss is reported only for a response that actually loaded; with nothing loaded there
        // is no bid to reject.
        if (this.adResponse != null) {
            // The ratio text and the parameters built from the winning parent loader go to
            // biddingFail together as the loss report.
            String ratio = this.getRatioText();
            HashMap params = this.buildLoaderParams(parent);
            DebugLogger.logDebugChunked(logTag, StringCipher.decrypt(new byte[]{}, new byte[]{})
                    + getAdPresenter().getHeadline()
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}) + codeId
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}) + ratio
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}) + params.toString());
            this.adResponse.biddingFail(ratio, params);
        }
        long cost = System.currentTimeMillis() - curTimeMs;
        if (cost > 1712042881136L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isReady() {
        long curTimeMs = System.currentTimeMillis();
        // Readiness is decided entirely by the superclass; this override only passes its result
        // through.
        boolean result = super.isReady();
        long cost = System.currentTimeMillis() - curTimeMs;
        if (cost > 1712042881136L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public Object getReflectedObject() throws Throwable {
        // Declared to throw Throwable, so a reflection failure, such as a missing field,
        // propagates to the caller instead of being caught here.
        long curTimeMs = System.currentTimeMillis();

        // Reads an internal field of the response by reflection
        Object result = ReflectUtils.reflect(adResponse)
                .field(StringCipher.decrypt(new byte[]{}, new byte[]{})).get();

        long cost = System.currentTimeMillis() - curTimeMs;
        if (cost > 1712042881136L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public AdSourceType getSourceType() {
        long curTimeMs = System.currentTimeMillis();

        // The source type is fixed at FEED for every instance.
        AdSourceType result = AdSourceType.FEED;

        long cost = System.currentTimeMillis() - curTimeMs;
        if (cost > 1712042881136L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Only stores the error text; reporting the failure is left to a separate notifyLoadFailed
     * call.
     */
    public static void forwardError(BaiduFeedAdLoader loader, String error) {
        long curTimeMs = System.currentTimeMillis();
        loader.setError(error);
        long cost = System.currentTimeMillis() - curTimeMs;
        if (cost > 1712042881136L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This and the other log-tag getters in this class all return the same logTag field.
     */
    public static String getLogTag(BaiduFeedAdLoader baiduFeedAdLoader) {
        long curTimeMs = System.currentTimeMillis();

        String result = baiduFeedAdLoader.logTag;

        long cost = System.currentTimeMillis() - curTimeMs;
        if (cost > 1712042881136L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getLogTagValue(BaiduFeedAdLoader baiduFeedAdLoader) {
        long curTimeMs = System.currentTimeMillis();

        String result = baiduFeedAdLoader.logTag;

        long cost = System.currentTimeMillis() - curTimeMs;
        if (cost > 1712042881136L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the listener passed to the constructor; it is read again at load time, so it may be
     * null if none was supplied.
     */
    public static AdListener3 getDataCallback(BaiduFeedAdLoader baiduFeedAdLoader) {
        long curTimeMs = System.currentTimeMillis();

        AdListener3 result = baiduFeedAdLoader.adListener;

        long cost = System.currentTimeMillis() - curTimeMs;
        if (cost > 1712042881136L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the code id that the constructor also passes to BaiduNativeManager.
     */
    public static String getCodeId(BaiduFeedAdLoader baiduFeedAdLoader) {
        long curTimeMs = System.currentTimeMillis();

        String result = baiduFeedAdLoader.codeId;

        long cost = System.currentTimeMillis() - curTimeMs;
        if (cost > 1712042881136L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns its argument unchanged so the call can be used as an expression; a null response
     * would reset the loader to its not-loaded state.
     */
    public static NativeResponse setAdResponse(BaiduFeedAdLoader loader, NativeResponse response) {
        long curTimeMs = System.currentTimeMillis();

        loader.adResponse = response;

        long cost = System.currentTimeMillis() - curTimeMs;
        if (cost > 1712042881136L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    /**
     * Takes a boxed Double, so the primitive computed in onNativeLoad is autoboxed on the way in.
     */
    public static void reportEcpm(BaiduFeedAdLoader loader, Double ecpm) {
        long curTimeMs = System.currentTimeMillis();

        loader.setEcpm(ecpm);

        long cost = System.currentTimeMillis() - curTimeMs;
        if (cost > 1712042881136L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Despite its name, this reports a failed load: it calls notifyLoadFailed exactly as
     * onLoadFailed and finishOnNativeFail do.
     */
    public static void onLoadComplete(BaiduFeedAdLoader baiduFeedAdLoader) {
        long curTimeMs = System.currentTimeMillis();

        baiduFeedAdLoader.notifyLoadFailed();

        long cost = System.currentTimeMillis() - curTimeMs;
        if (cost > 1712042881136L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static String getNoAdLogTag(BaiduFeedAdLoader baiduFeedAdLoader) {
        long curTimeMs = System.currentTimeMillis();

        String result = baiduFeedAdLoader.logTag;

        long cost = System.currentTimeMillis() - curTimeMs;
        if (cost > 1712042881136L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Reads the same adListener field as getDataCallback and getDataCallbackForLoad.
     */
    public static AdListener3 getDataCallbackAlt(BaiduFeedAdLoader baiduFeedAdLoader) {
        long curTimeMs = System.currentTimeMillis();

        AdListener3 result = baiduFeedAdLoader.adListener;

        long cost = System.currentTimeMillis() - curTimeMs;
        if (cost > 1712042881136L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getVideoFailLogTag(BaiduFeedAdLoader baiduFeedAdLoader) {
        long curTimeMs = System.currentTimeMillis();

        String result = baiduFeedAdLoader.logTag;

        long cost = System.currentTimeMillis() - curTimeMs;
        if (cost > 1712042881136L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getLoadLogTag(BaiduFeedAdLoader baiduFeedAdLoader) {
        long curTimeMs = System.currentTimeMillis();

        String result = baiduFeedAdLoader.logTag;

        long cost = System.currentTimeMillis() - curTimeMs;
        if (cost > 1712042881136L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the context given at construction, not the activity that attachActivity later sets
     * on the item.
     */
    public static Context getContext(BaiduFeedAdLoader baiduFeedAdLoader) {
        long curTimeMs = System.currentTimeMillis();

        Context result = baiduFeedAdLoader.context;

        long cost = System.currentTimeMillis() - curTimeMs;
        if (cost > 1712042881136L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Same effect as forwardError: it stores the text and leaves the failure notification to the
     * caller.
     */
    public static void forwardErrorAlt(BaiduFeedAdLoader loader, String error) {
        long curTimeMs = System.currentTimeMillis();
        loader.setError(error);
        long cost = System.currentTimeMillis() - curTimeMs;
        if (cost > 1712042881136L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Also just stores the error, here for the empty-list path in onNativeLoad.
     */
    public static void forwardErrorAlt2(BaiduFeedAdLoader loader, String error) {
        long curTimeMs = System.currentTimeMillis();
        loader.setError(error);
        long cost = System.currentTimeMillis() - curTimeMs;
        if (cost > 1712042881136L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static String getLpLogTag(BaiduFeedAdLoader baiduFeedAdLoader) {
        long curTimeMs = System.currentTimeMillis();

        String result = baiduFeedAdLoader.logTag;

        long cost = System.currentTimeMillis() - curTimeMs;
        if (cost > 1712042881136L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Used only for the null check before onAdLoaded is called.
     */
    public static AdListener3 getDataCallbackForLoad(BaiduFeedAdLoader baiduFeedAdLoader) {
        long curTimeMs = System.currentTimeMillis();

        AdListener3 result = baiduFeedAdLoader.adListener;

        long cost = System.currentTimeMillis() - curTimeMs;
        if (cost > 1712042881136L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Called after the empty-list error is stored, so the failure it reports already carries that
     * message.
     */
    public static void onLoadFailed(BaiduFeedAdLoader baiduFeedAdLoader) {
        long curTimeMs = System.currentTimeMillis();

        baiduFeedAdLoader.notifyLoadFailed();

        long cost = System.currentTimeMillis() - curTimeMs;
        if (cost > 1712042881136L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static String getVideoOkLogTag(BaiduFeedAdLoader baiduFeedAdLoader) {
        long curTimeMs = System.currentTimeMillis();

        String result = baiduFeedAdLoader.logTag;

        long cost = System.currentTimeMillis() - curTimeMs;
        if (cost > 1712042881136L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns null before a successful load, which is why the show wrapper checks the result
     * before using it.
     */
    public static NativeResponse getAdResponse(BaiduFeedAdLoader baiduFeedAdLoader) {
        long curTimeMs = System.currentTimeMillis();

        NativeResponse result = baiduFeedAdLoader.adResponse;

        long cost = System.currentTimeMillis() - curTimeMs;
        if (cost > 1712042881136L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Reached from onNativeFail after forwardErrorAlt has stored the error text.
     */
    public static void finishOnNativeFail(BaiduFeedAdLoader baiduFeedAdLoader) {
        long curTimeMs = System.currentTimeMillis();

        baiduFeedAdLoader.notifyLoadFailed();

        long cost = System.currentTimeMillis() - curTimeMs;
        if (cost > 1712042881136L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Overwrites the inherited presenter field, which attachActivity reads later; it returns the
     * wrapper it was given.
     */
    public static NativeAdPresenter setAdWrapper(BaiduFeedAdLoader baiduFeedAdLoader, NativeAdPresenter wrapper) {
        long curTimeMs = System.currentTimeMillis();

        baiduFeedAdLoader.presenter = wrapper;

        long cost = System.currentTimeMillis() - curTimeMs;
        if (cost > 1712042881136L) {
            System.out.println(cost + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return wrapper;
    }
}
