/*
 * Requests a Baidu feed ad through one reused BaiduNativeManager and keeps the first
 * NativeResponse the SDK returns. It wraps that response in a presenter chosen by style type and
 * shows it on an Activity. Load results come back asynchronously through the FeedAdListener
 * callbacks. Each failure path sets a fail message and calls notifyLoadFailed; success stores the
 * response, records its eCPM when the state is ready and tells adListener onAdLoaded. showAd
 * reports a bidding win to the SDK on each show, and reportBiddingFailure reports a loss; both do
 * nothing with the SDK until a load has succeeded.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

public class BaiduNativeFeedAd2 extends ReflectiveAdLoader
{
    /**
     * Built once in the constructor for this placement and reused by every loadAd call.
     */
    private BaiduNativeManager nativeManager;
    /**
     * Null until onNativeLoad succeeds; the show listener, reportBiddingFailure and
     * getReflectedObject all read it, and each later successful load overwrites it.
     */
    private NativeResponse nativeResponse;
    
    public BaiduNativeFeedAd2(final Context context, final AdLoader2 loader, final PositionConfigBean.PositionConfigItem positionConfigItem, final AdListener3 adListener, final ViewAdState viewAdState, final String tag) {
        super(context, loader, positionConfigItem, adListener, viewAdState, tag);
        // placementId is read after super(...), so the superclass constructor must have set it by
        // this point.
        this.nativeManager = new BaiduNativeManager(context, this.placementId);
    }
    
    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        final RequestParameters.Builder networkType = this.buildRequestParameters();
        // Stays 0 when there is no view state, no container, or a container that has not been laid
        // out yet. In that case no width is sent and the SDK default applies; a container 1080 px
        // wide sends setWidth(1080).
        int n = 0;
        if (this.viewState != null) {
            final ViewGroup container = this.viewState.getContainer();
            if (container != null) {
                n = container.getWidth();
            }
        }
        if (n > 0) {
            networkType.setWidth(n);
        }
        // Passes the value from SdkFacade's config as the app sid before every request, so it
        // reflects the config at request time.
        this.nativeManager.setAppSid(SdkFacade.getConfig().getLastSyncTime());
        this.nativeManager.loadFeedAd(networkType.build(), new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                DebugLogger.logDebugChunked(BaiduNativeFeedAd2.this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712042881129L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeFail(int code, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                // The code and the SDK message are joined into one fail message; onNoAd builds it
                // the same way.
                String failMessage = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                DebugLogger.logError(BaiduNativeFeedAd2.this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + failMessage);
                BaiduNativeFeedAd2.this.setLoadFailMessage(failMessage);
                BaiduNativeFeedAd2.this.notifyLoadFailed();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712042881129L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long currentTimeMillis = System.currentTimeMillis();
                DebugLogger.logDebugChunked(BaiduNativeFeedAd2.this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list is not an SDK error, but it falls through below to the same
                // failure path.
                if (list != null && list.size() != 0) {
                    // Only the first response is kept; any further responses in the list are
                    // ignored.
                    BaiduNativeFeedAd2.this.nativeResponse = list.get(0);
                    if (BaiduNativeFeedAd2.this.isStateReady()) {
                        // parseRatio turns the SDK's ECPM level string into a double. eCPM is
                        // recorded only while isStateReady holds, so a load arriving in another
                        // state leaves the previous eCPM unchanged.
                        double ecpm = BaiduNativeFeedAd2.this.parseRatio(BaiduNativeFeedAd2.this.nativeResponse.getECPMLevel());
                        BaiduNativeFeedAd2.this.setEcpm(ecpm);
                    }
                    // style type 37 carries video material that is preloaded
                    if (BaiduNativeFeedAd2.this.nativeResponse.getStyleType() == 37) {
                        DebugLogger.logDebugChunked(BaiduNativeFeedAd2.this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // NativeAdItem gets the load-time context here; showAd swaps in the
                        // Activity before display.
                        BaiduNativeFeedAd2.this.presenter = new NativeAdItem(BaiduNativeFeedAd2.this.context, BaiduNativeFeedAd2.this.nativeResponse, BaiduNativeFeedAd2.this.adListener);
                        ((XAdNativeResponse) BaiduNativeFeedAd2.this.nativeResponse).preloadVideoMaterial();
                    } else {
                        DebugLogger.logDebugChunked(BaiduNativeFeedAd2.this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        BaiduNativeFeedAd2.this.presenter = new BaiduNativeAd2(BaiduNativeFeedAd2.this.nativeResponse, BaiduNativeFeedAd2.this.adListener);
                    }
                    // The presenter is set even when no listener is attached, so a later showAd
                    // still has something to show.
                    if (BaiduNativeFeedAd2.this.adListener != null) {
                        BaiduNativeFeedAd2.this.adListener.onAdLoaded();
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1712042881129L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // Returning here keeps the success path from falling into the failure handling
                    // below.
                    return;
                }
                // Reached only when the list was null or empty.
                BaiduNativeFeedAd2.this.setLoadFailMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                BaiduNativeFeedAd2.this.notifyLoadFailed();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712042881129L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int code, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                // Handled exactly like onNativeFail, so the loader cannot tell "no fill" apart
                // from a request error.
                String failMessage = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                DebugLogger.logError(BaiduNativeFeedAd2.this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + failMessage);
                BaiduNativeFeedAd2.this.setLoadFailMessage(failMessage);
                BaiduNativeFeedAd2.this.notifyLoadFailed();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712042881129L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                DebugLogger.logDebugChunked(BaiduNativeFeedAd2.this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712042881129L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                DebugLogger.logDebugChunked(BaiduNativeFeedAd2.this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712042881129L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881121L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    @Override
    public void showAd(final Activity context) {
        long currentTimeMillis = System.currentTimeMillis();
        // With no successful load there is no presenter; listener setup is skipped but showOn is
        // still called below.
        if (this.presenter != null) {
            // The presenter was created with the load-time context, so it is pointed at the
            // showing Activity here.
            if (this.presenter instanceof NativeAdItem) {
                ((NativeAdItem)this.presenter).setContext(context);
            }
            // Replaces the presenter's listener with one that wraps adListener. The show override
            // calls super.show() first and only then reports the bidding win.
            this.presenter.setListener(new CompositeAdListener(this.adListener, null) {
                @Override
                public void show() {
                    long currentTimeMillis = System.currentTimeMillis();
                    super.show();
                    // The win is reported on every show event that passes this check, not once per
                    // load.
                    if (BaiduNativeFeedAd2.this.isStateReady() && BaiduNativeFeedAd2.this.nativeResponse != null) {
                        DebugLogger.logDebugChunked(BaiduNativeFeedAd2.this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduNativeFeedAd2.this.getAdInfo().getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduNativeFeedAd2.this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduNativeFeedAd2.this.nativeResponse.getECPMLevel());
                        // The winning price sent back is the response's own ECPM level, not a
                        // separately computed price.
                        BaiduNativeFeedAd2.this.nativeResponse.biddingSuccess(BaiduNativeFeedAd2.this.nativeResponse.getECPMLevel());
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1712042881133L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // Called whether or not a presenter exists.
        this.showOn(context);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881121L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    @Override
    public void reportBiddingFailure(final AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // The base handling runs first, then the loss is reported to the SDK, and only if a
        // response was loaded.
        super.reportBiddingFailure(adLoader);
        if (this.nativeResponse != null) {
            final String ratioText = this.getRatioText();
            // Parameters are built from the adLoader passed in, which is the one the loss is
            // reported against.
            final HashMap loaderParams = this.buildLoaderParams(adLoader);
            DebugLogger.logDebugChunked(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getAdInfo().getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + ratioText + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderParams.toString());
            this.nativeResponse.biddingFail(ratioText, loaderParams);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881121L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    @Override
    public boolean isReady() {
        long currentTimeMillis = System.currentTimeMillis();
        // Adds nothing to the base readiness check.
        boolean ready = super.isReady();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881121L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }
    
    @Override
    public Object getReflectedObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads a field of the loaded response by reflection, using a name from StringDecoder. Any
        // reflection failure propagates to the caller as a Throwable.
        Object reflected = ReflectUtils.reflect(this.nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881121L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return reflected;
    }
    
    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // Always FEED, whatever style type was loaded.
        AdSourceType type = AdSourceType.FEED;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881121L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }
}
