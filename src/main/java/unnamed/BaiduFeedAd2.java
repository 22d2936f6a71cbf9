/*
 * Loads one native feed ad through BaiduNativeManager and adapts it to the loader contract
 * inherited from ReflectiveAdLoader. loadAd sets the app SID and starts an asynchronous request.
 * Its callback keeps the first NativeResponse, prices it from its eCPM level when the state is
 * ready, wraps it in a BaiduNativeAd presenter and tells the listener the ad loaded; the failure
 * and no-ad callbacks instead record a reason and then report the load as failed. show later binds
 * the presenter to the Activity and reports the bid win when the ad is displayed, while
 * onBiddingFail reports a loss to the stored response. The static helpers let the anonymous
 * callbacks read and write this loader's state through the outer instance.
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
 * The raw HashMap built in onBiddingFail and passed to the SDK's biddingFail is what needs these
 * suppressions.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class BaiduFeedAd2 extends ReflectiveAdLoader {

    // Created once per loader and reused by every loadAd call; it is bound to unitId as it stands
    // right after super returns, so the superclass constructor must already have set unitId.
    private final BaiduNativeManager nativeManager;
    // Holds the first response of the latest non-empty load and is null until one arrives;
    // onBiddingFail and the win report in show both check it for null before using it.
    private NativeResponse adResponse;

    public BaiduFeedAd2(Context context, AdLoader2 adLoader2, PositionConfigBean.PositionConfigItem config, AdListener3 adListener, ViewAdState viewAdState, String sdkPositionId) {
        super(context, adLoader2, config, adListener, viewAdState, sdkPositionId);
        nativeManager = new BaiduNativeManager(context, unitId);
    }

    /////////////////////////////////////////////////////////////////////////////////////////////

    public static void recordNoAdReason(BaiduFeedAd2 BaiduFeedAd2, String reason) {
        // Used by onNoAd; it forwards the reason unchanged to recordReason, as recordLoadFailure
        // and recordNoFillReason also do.
        long t = System.currentTimeMillis();
		BaiduFeedAd2.recordReason(reason);
		long elapsed = System.currentTimeMillis() - t;
		if (elapsed > 1712042881123L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

    public static void reportNoFill(BaiduFeedAd2 BaiduFeedAd2) {
        // Called when onNativeLoad gets a null or empty list. This helper, reportNoFillFinish and
        // reportLoadFailFinish all call notifyLoadFailed, so an empty list, a no-ad callback and a
        // hard failure all end the same way for the caller.
        long t = System.currentTimeMillis();
        BaiduFeedAd2.notifyLoadFailed();
		long elapsed = System.currentTimeMillis() - t;
		if (elapsed > 1712042881122L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

    public static void reportNoFillFinish(BaiduFeedAd2 BaiduFeedAd2) {
        long t = System.currentTimeMillis();
        BaiduFeedAd2.notifyLoadFailed();
		long elapsed = System.currentTimeMillis() - t;
		if (elapsed > 1712042881123L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

    public static Context getContext(BaiduFeedAd2 BaiduFeedAd2) {
        // Returns the context given at construction; onNativeLoad builds the presenter with it,
        // and show later swaps in the Activity.
        long t = System.currentTimeMillis();
        Context cont = BaiduFeedAd2.context;
		long elapsed = System.currentTimeMillis() - t;
		if (elapsed > 1712042881122L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return cont;
	}

    public static String getPositionId(BaiduFeedAd2 BaiduFeedAd2) {
        long t = System.currentTimeMillis();
        String id = BaiduFeedAd2.positionId;
		long elapsed = System.currentTimeMillis() - t;
		if (elapsed > 1712042881123L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return id;
	}

    public static AdListener3 getAdListenerForNotNull(BaiduFeedAd2 BaiduFeedAd2) {
        // This helper, getAdListenerForLoaded, getAdListenerForSuccess, getAdListenerForClose and
        // getAdListenerForLoad all return the same listener field; the suffix only marks where
        // each one is called.
        long t = System.currentTimeMillis();
        AdListener3 listener = BaiduFeedAd2.listener;
		long elapsed = System.currentTimeMillis() - t;
		if (elapsed > 1712042881122L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return listener;
	}

    public static NativeResponse getNativeResponse(BaiduFeedAd2 BaiduFeedAd2) {
        // May return null before any load has delivered a response, so callers check it before
        // using it.
        long t = System.currentTimeMillis();
        NativeResponse nativeResp = BaiduFeedAd2.adResponse;
		long elapsed = System.currentTimeMillis() - t;
		if (elapsed > 1712042881122L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return nativeResp;
	}

    public static String getLogTagForBidWin(BaiduFeedAd2 BaiduFeedAd2) {
        // Every getLogTagFor helper returns the same logTag field; only the call site differs.
        long t = System.currentTimeMillis();
        String logTag = BaiduFeedAd2.logTag;
		long elapsed = System.currentTimeMillis() - t;
		if (elapsed > 1712042881123L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return logTag;
	}

    public static String getLogTagForClose(BaiduFeedAd2 BaiduFeedAd2) {
        long t = System.currentTimeMillis();
        String logTag = BaiduFeedAd2.logTag;
		long elapsed = System.currentTimeMillis() - t;
		if (elapsed > 1712042881123L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return logTag;
	}

    public static AdListener3 getAdListenerForSuccess(BaiduFeedAd2 BaiduFeedAd2) {
        long t = System.currentTimeMillis();
        AdListener3 listener = BaiduFeedAd2.listener;
		long elapsed = System.currentTimeMillis() - t;
		if (elapsed > 1712042881122L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return listener;
	}

    public static String getLogTagForVideoFail(BaiduFeedAd2 BaiduFeedAd2) {
        long t = System.currentTimeMillis();
        String logTag = BaiduFeedAd2.logTag;
		long elapsed = System.currentTimeMillis() - t;
		if (elapsed > 1712042881123L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return logTag;
	}

    public static void recordLoadFailure(BaiduFeedAd2 BaiduFeedAd2, String reason) {
        long t = System.currentTimeMillis();
        BaiduFeedAd2.recordReason(reason);
		long elapsed = System.currentTimeMillis() - t;
		if (elapsed > 1712042881122L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

    public static void recordNoFillReason(BaiduFeedAd2 BaiduFeedAd2, String reason) {
        long t = System.currentTimeMillis();
        BaiduFeedAd2.recordReason(reason);
		long elapsed = System.currentTimeMillis() - t;
		if (elapsed > 1712042881122L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

    public static AdListener3 getAdListenerForClose(BaiduFeedAd2 BaiduFeedAd2) {
        long t = System.currentTimeMillis();
        AdListener3 listener = BaiduFeedAd2.listener;
		long elapsed = System.currentTimeMillis() - t;
		if (elapsed > 1712042881123L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return listener;
	}

    public static AdListener3 getAdListenerForLoaded(BaiduFeedAd2 BaiduFeedAd2) {
        long t = System.currentTimeMillis();
        AdListener3 listener = BaiduFeedAd2.listener;
		long elapsed = System.currentTimeMillis() - t;
		if (elapsed > 1712042881122L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return listener;
	}

    public static String getLogTagForLoad(BaiduFeedAd2 BaiduFeedAd2) {
        long t = System.currentTimeMillis();
        String logTag = BaiduFeedAd2.logTag;
		long elapsed = System.currentTimeMillis() - t;
		if (elapsed > 1712042881122L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return logTag;
	}

    public static void reportLoadFailFinish(BaiduFeedAd2 BaiduFeedAd2) {
        long t = System.currentTimeMillis();
        BaiduFeedAd2.notifyLoadFailed();
		long elapsed = System.currentTimeMillis() - t;
		if (elapsed > 1712042881123L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

    public static String getLogTagForNoAd(BaiduFeedAd2 BaiduFeedAd2) {
        long t = System.currentTimeMillis();
        String logTag = BaiduFeedAd2.logTag;
		long elapsed = System.currentTimeMillis() - t;
		if (elapsed > 1712042881123L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return logTag;
	}

    public static String getLogTagForFail(BaiduFeedAd2 BaiduFeedAd2) {
        long t = System.currentTimeMillis();
        String logTag = BaiduFeedAd2.logTag;
		long elapsed = System.currentTimeMillis() - t;
		if (elapsed > 1712042881122L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return logTag;
	}

    public static AdListener3 getAdListenerForLoad(BaiduFeedAd2 BaiduFeedAd2) {
        long t = System.currentTimeMillis();
        AdListener3 listener = BaiduFeedAd2.listener;
		long elapsed = System.currentTimeMillis() - t;
		if (elapsed > 1712042881123L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return listener;
	}

    public static NativeResponse setNativeResponse(BaiduFeedAd2 BaiduFeedAd2, NativeResponse response) {
        // Returns the response it stores so the call can be used as an expression; onNativeLoad
        // ignores the result.
        long t = System.currentTimeMillis();
        BaiduFeedAd2.adResponse = response;
		long elapsed = System.currentTimeMillis() - t;
		if (elapsed > 1712042881122L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return response;
	}

    public static void setEcpmPrice(BaiduFeedAd2 BaiduFeedAd2, Double price) {
        // Forwards to setPrice; the double eCPM value from onNativeLoad is boxed into a Double at
        // the call.
        long t = System.currentTimeMillis();
        BaiduFeedAd2.setPrice(price);
		long elapsed = System.currentTimeMillis() - t;
		if (elapsed > 1712042881122L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

    public static String getLogTagForVideoSuccess(BaiduFeedAd2 BaiduFeedAd2) {
        long t = System.currentTimeMillis();
        String logTag = BaiduFeedAd2.logTag;
		long elapsed = System.currentTimeMillis() - t;
		if (elapsed > 1712042881123L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return logTag;
	}

    public static NativeAdPresenter setBiddingAdWrapper(BaiduFeedAd2 BaiduFeedAd2, NativeAdPresenter presenter) {
        // Writes the inherited presenter field that show reads later; a later successful load
        // replaces the previous presenter.
        long t = System.currentTimeMillis();
        BaiduFeedAd2.presenter = presenter;
		long elapsed = System.currentTimeMillis() - t;
		if (elapsed > 1712042881122L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return presenter;
	}

    /////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void loadAd() {
        // Only starts the request and returns; every result arrives later through the
        // FeedAdListener callbacks below.
        long t = System.currentTimeMillis();
        // The superclass supplies a builder, and each call produces a fresh RequestParameters.
        RequestParameters requestParameters = buildRequestParameters().build();

        // The app SID is read from SdkFacade's current config on every load, so a config change
        // takes effect on the next request.
        nativeManager.setAppSid(SdkFacade.getConfig().getAppSid());

        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
            	long t = System.currentTimeMillis();
                DebugLogger.logInfoPlain(getLogTagForLoad(BaiduFeedAd2.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list counts as no fill: a reason is recorded, the failure is
                // reported, and the method returns before touching adResponse, so any earlier
                // response stays in place.
                if (list == null || list.size() == 0) {
                    recordNoFillReason(BaiduFeedAd2.this,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    reportNoFill(BaiduFeedAd2.this);
                    long elapsed = System.currentTimeMillis() - t;
                    if (elapsed > 1712042881124L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // Only the first response is kept; any further entries in the list are ignored.
                setNativeResponse(BaiduFeedAd2.this, list.get(0));
                // The price is set only while isStateReady holds; parseRatio turns the response's
                // eCPM level into the double that setPrice receives.
                if (BaiduFeedAd2.this.isStateReady()) {
                    double ecpmLevel = BaiduFeedAd2.this.parseRatio(getNativeResponse(BaiduFeedAd2.this).getECPMLevel());
                    setEcpmPrice(BaiduFeedAd2.this, ecpmLevel);
                }
                // The presenter is built before the listener is told, so a listener that calls
                // show from inside onAdLoaded already finds the new presenter. It uses the
                // construction-time context, which show replaces with the Activity.
                setBiddingAdWrapper(BaiduFeedAd2.this, new BaiduNativeAd(getContext(BaiduFeedAd2.this),
                        getNativeResponse(BaiduFeedAd2.this),
                        getAdListenerForSuccess(BaiduFeedAd2.this)));
                // Without a listener the load still completes silently; the stored response and
                // presenter remain usable.
                if (getAdListenerForNotNull(BaiduFeedAd2.this) != null) {
                    getAdListenerForLoaded(BaiduFeedAd2.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - t;
                if (elapsed > 1712042881124L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onLpClosed() {
            	// The SDK's landing-page close is passed on to the listener as onAdClosed, but
            	// only when a listener is set.
            	long t = System.currentTimeMillis();
                DebugLogger.logInfoPlain(getLogTagForClose(BaiduFeedAd2.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getAdListenerForLoad(BaiduFeedAd2.this) != null) {
                    getAdListenerForClose(BaiduFeedAd2.this).onAdClosed();
                }
				long elapsed = System.currentTimeMillis() - t;
				if (elapsed > 1712042881124L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

            @Override
            public void onNativeFail(int errorCode, String message) {
            	long t = System.currentTimeMillis();
                // The reason is the error code, a separator and the SDK message joined together;
                // onNoAd builds it the same way.
                String reason = errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                DebugLogger.logError(getLogTagForFail(BaiduFeedAd2.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);
                // The reason is recorded before the failure is reported, so it is already stored
                // when notifyLoadFailed runs.
                recordLoadFailure(BaiduFeedAd2.this, reason);
                reportLoadFailFinish(BaiduFeedAd2.this);
				long elapsed = System.currentTimeMillis() - t;
				if (elapsed > 1712042881124L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

            @Override
            public void onNoAd(int errorCode, String message) {
            	long t = System.currentTimeMillis();
                String reason = errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                DebugLogger.logError(getLogTagForNoAd(BaiduFeedAd2.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);
                // Same order as onNativeFail: record the reason first, then report the failure.
                recordNoAdReason(BaiduFeedAd2.this, reason);
                reportNoFillFinish(BaiduFeedAd2.this);
				long elapsed = System.currentTimeMillis() - t;
				if (elapsed > 1712042881124L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

            @Override
            public void onVideoDownloadSuccess() {
            	// Video download results are only logged; they do not change loader state or reach
            	// the listener.
            	long t = System.currentTimeMillis();
                DebugLogger.logInfoPlain(getLogTagForVideoSuccess(BaiduFeedAd2.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
				long elapsed = System.currentTimeMillis() - t;
				if (elapsed > 1712042881124L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

            @Override
            public void onVideoDownloadFailed() {
            	long t = System.currentTimeMillis();
                DebugLogger.logError(getLogTagForVideoFail(BaiduFeedAd2.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
				long elapsed = System.currentTimeMillis() - t;
				if (elapsed > 1712042881124L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
        });
		long elapsed = System.currentTimeMillis() - t;
		if (elapsed > 1712042881123L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

    @Override
    public void onBiddingFail(AdLoader loser) {
        // The superclass handles the loss first. The SDK is told about it only when a response
        // exists; if the load failed or never returned, only the superclass handling runs.
        long t = System.currentTimeMillis();
        super.onBiddingFail(loser);
        if (adResponse != null) {
            // The ratio text and the loader parameters built from the winning loader go both into
            // the chunked debug log and into the SDK's biddingFail call, so the log shows exactly
            // what was reported.
            String ratioText = getRatioText();
            HashMap params = buildLoaderParams(loser);
            DebugLogger.logDebugChunked(logTag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdLoader2().getMessage() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + ratioText +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + params.toString());
            adResponse.biddingFail(ratioText, params);
        }
		long elapsed = System.currentTimeMillis() - t;
		if (elapsed > 1712042881123L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

    @Override
    public void show(Activity activity) {
        // When a presenter exists it is pointed at the Activity and given a wrapping listener
        // before showAd runs, so the win is reported when the ad is actually shown, not when show
        // is called.
        long t = System.currentTimeMillis();
        if (presenter != null) {
            // Only BaiduNativeAd presenters get the Activity as their context; other presenter
            // types keep theirs.
            if (presenter instanceof BaiduNativeAd) {
                ((BaiduNativeAd) presenter).setContext(activity);
            }
            // The wrapper passes events on to the current listener, with null as its second
            // argument, and only adds to the show event.
            presenter.setListener(new CompositeAdListener(listener, null) {
                @Override
                public void show() {
                	long t = System.currentTimeMillis();
                    // The show event reaches the wrapped listener first; the bid-win report to the
                    // SDK follows.
                    super.show();
                    // The win is reported only when the state is ready and a response is stored;
                    // it sends the response's own eCPM level as the winning price.
                    if (BaiduFeedAd2.this.isStateReady() && getNativeResponse(BaiduFeedAd2.this) != null) {
                        DebugLogger.logDebugChunked(getLogTagForBidWin(BaiduFeedAd2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                BaiduFeedAd2.this.getAdLoader2().getMessage() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionId(BaiduFeedAd2.this) +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + getNativeResponse(BaiduFeedAd2.this).getECPMLevel());
                        getNativeResponse(BaiduFeedAd2.this).biddingSuccess(getNativeResponse(BaiduFeedAd2.this).getECPMLevel());
                    }
					long elapsed = System.currentTimeMillis() - t;
					if (elapsed > 1712042881130L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
            });
        }
        // state is changed even when there is no presenter, and it is changed before showAd runs.
        state = 2;
        showAd(activity);
		long elapsed = System.currentTimeMillis() - t;
		if (elapsed > 1712042881123L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

    @Override
    public boolean isReady() {
        long t = System.currentTimeMillis();
        // Readiness is decided entirely by the superclass; this override adds nothing to that
        // check.
        boolean adReady = super.isReady();
		long elapsed = System.currentTimeMillis() - t;
		if (elapsed > 1712042881123L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return adReady;
	}

    @Override
    public Object getReflectedObject() throws Throwable {
        long t = System.currentTimeMillis();
        // Reads a named private field of the stored response through ReflectUtils; if the lookup
        // fails, the error reaches the caller through the throws Throwable clause.
        ReflectUtils reflect = ReflectUtils.reflect(adResponse);
        Object rawObj = reflect.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
		long elapsed = System.currentTimeMillis() - t;
		if (elapsed > 1712042881123L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return rawObj;
	}

    @Override
    public AdSourceType getAdSourceType() {
        long t = System.currentTimeMillis();
        // This loader always reports the FEED source type.
        AdSourceType adSourceType = AdSourceType.FEED;
		long elapsed = System.currentTimeMillis() - t;
		if (elapsed > 1712042881123L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return adSourceType;
	}
}
