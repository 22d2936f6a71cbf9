/*
 * Adapts an SDK FullScreenVideoAd to the ReflectiveAdLoader contract. loadAd creates the SDK ad
 * with an anonymous listener, applies request parameters and an app sid, and starts loading. The
 * SDK callbacks then log against positionId and forward events to the inherited listener when it
 * is non-null; failures save a reason and end in notifyLoadFailed. Bidding outcomes go back to the
 * same SDK object: onAdShow reports biddingSuccess, and notifyBiddingFailed reports biddingFail.
 * showAd and the bidding calls depend on the fullScreenVideoAd field that loadAd sets, and the
 * static helpers let the callback class reach inherited fields through an explicit instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * 百度全屏视频广告源
 */
public class FullVideoAdSource extends ReflectiveAdLoader {
    /**
     * SDK ad built by loadAd; it stays null until the first load and is replaced by each later
     * call. showAd, notifyBiddingFailed, getReflectedObject and the callbacks (through
     * getFullScreenVideoAd) all read it.
     */
    private FullScreenVideoAd fullScreenVideoAd;

    /**
     * Hands every argument to ReflectiveAdLoader unchanged; no SDK object exists until loadAd
     * runs.
     */
    public FullVideoAdSource(Context context, AdLoader2 loader, PositionConfigBean.PositionConfigItem mPositionConfig, AdListener3 listener, ViewAdState state, String positionId) {
        super(context, loader, mPositionConfig, listener, state, positionId);
    }

    /**
     * Each call builds a fresh SDK ad for the inherited adUnitId, so callbacks from a previous
     * instance may still arrive after the field has moved on. The trailing false is passed to the
     * SDK constructor as-is.
     */
    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // The listener refers to the outer instance as FullVideoAdSource.this and goes through the
        // static helpers below to read positionId, listener and the SDK ad.
        fullScreenVideoAd = new FullScreenVideoAd(context, adUnitId, new FullScreenVideoAd.FullScreenVideoAdListener() {

            @Override
            public void onAdShow() {
                long currentTimeMillis = System.currentTimeMillis();
                // Logs the show event under this source's positionId with a label produced by
                // StringDecoder.
                DebugLogger.logInfoPlain(getPositionIdOnAdShow(FullVideoAdSource.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The check and the call read the same listener field through two helpers; when it
                // is null the show event is dropped rather than raising an exception.
                if (getListenerForShowCheck(FullVideoAdSource.this) != null) {
                    getListenerForShow(FullVideoAdSource.this).onAdShow();
                }
                // Reports a bidding win to the SDK using the ad's own ECPM level as the price,
                // after logging the loader message, unit id and that level. The null guard covers
                // the case where the field has not been set.
                if (getFullScreenVideoAd(FullVideoAdSource.this) != null) {
                    DebugLogger.logDebugChunked(getPositionIdOnShow(FullVideoAdSource.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + getLoader().getMessage() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdUnitId(FullVideoAdSource.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getFullScreenVideoAd(FullVideoAdSource.this).getECPMLevel());
                    getFullScreenVideoAd(FullVideoAdSource.this).biddingSuccess(getFullScreenVideoAd(FullVideoAdSource.this).getECPMLevel());
                }
                // Every method here measures its own elapsed milliseconds and prints them, with a
                // decoded suffix, only when the value exceeds the fixed constant; nothing else
                // depends on this.
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712042881133L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClick() {
                long currentTimeMillis = System.currentTimeMillis();
                // A click is logged and forwarded as onAdClicked; no bidding or state change
                // happens here.
                DebugLogger.logInfoPlain(getPositionIdOnClick(FullVideoAdSource.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getListenerForClickCheck(FullVideoAdSource.this) != null) {
                    getListenerForClick(FullVideoAdSource.this).onAdClicked();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712042881133L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClose(float v) {
                long currentTimeMillis = System.currentTimeMillis();
                DebugLogger.logInfoPlain(getPositionIdOnClose(FullVideoAdSource.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getListenerForCloseCheck(FullVideoAdSource.this) != null) {
                    getListenerForClose(FullVideoAdSource.this).onAdClosed();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712042881133L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String s) {
                long currentTimeMillis = System.currentTimeMillis();
                DebugLogger.logError(getPositionIdOnFailed(FullVideoAdSource.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                // The reason must be saved before notifyLoadFailed so that code reacting to the
                // failure can read it.
                recordFailReason(FullVideoAdSource.this, s);
                releaseAfterFailure(FullVideoAdSource.this);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712042881133L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                DebugLogger.logInfoPlain(getPositionIdOnVideoDownloadSuccess(FullVideoAdSource.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // ECPM is recorded only when isStateReady holds. parseRatio turns the SDK's ECPM
                // level string into a double, which applyEcpm passes to setEcpm. This happens
                // before onAdLoaded so the listener sees the price already set.
                if (isStateReady()) {
                    double ecpm = parseRatio(getFullScreenVideoAd(FullVideoAdSource.this).getECPMLevel());
                    applyEcpm(FullVideoAdSource.this, ecpm);
                }
                // Loaded is announced on video download success, not in the SDK's onAdLoaded, so
                // the ad is ready to play when the listener hears about it.
                if (getListenerForDownloadSuccessCheck(FullVideoAdSource.this) != null) {
                    getListenerForDownloadSuccess(FullVideoAdSource.this).onAdLoaded();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712042881133L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                // Download failure saves a fixed decoded reason, calls release() on this source,
                // then notifyLoadFailed; release comes first, so the loader learns of the failure
                // after the source's resources are freed.
                DebugLogger.logError(getPositionIdOnVideoDownloadFailed(FullVideoAdSource.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                recordDownloadFailReason(FullVideoAdSource.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                releaseAfterDownloadFailure(FullVideoAdSource.this);
                releaseAfterFailure(FullVideoAdSource.this);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712042881133L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdLoaded() {
                long currentTimeMillis = System.currentTimeMillis();
                DebugLogger.logInfoPlain(getPositionIdOnLoaded(FullVideoAdSource.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712042881133L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void playCompletion() {
                long currentTimeMillis = System.currentTimeMillis();
                // Playback completion is forwarded as onAdCompleted when a listener is set.
                DebugLogger.logInfoPlain(getPositionIdOnPlayCompletion(FullVideoAdSource.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getListenerForCompletionCheck(FullVideoAdSource.this) != null) {
                    getListenerForCompletion(FullVideoAdSource.this).onAdCompleted();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712042881133L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdSkip(float v) {
                long currentTimeMillis = System.currentTimeMillis();
                DebugLogger.logInfoPlain(getPositionIdOnSkip(FullVideoAdSource.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getListenerForSkipCheck(FullVideoAdSource.this) != null) {
                    getListenerForSkip(FullVideoAdSource.this).onSkippedVideo();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712042881133L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, false);
        // Parameters and app sid must be applied before load(), because load() starts the request
        // that uses them. The app sid is whatever getLastSyncTime returns from SdkFacade's config.
        fullScreenVideoAd.setRequestParameters(buildRequestParameters().build());
        fullScreenVideoAd.setAppSid(SdkFacade.getConfig().getLastSyncTime());
        fullScreenVideoAd.load();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881127L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // The SDK's show() takes no Activity, so the argument is not passed on; loadAd must have
        // run first or the field is null.
        fullScreenVideoAd.show();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881127L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void notifyBiddingFailed(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        // The superclass handles its own bookkeeping first; the SDK is told of the loss only if an
        // ad object exists.
        super.notifyBiddingFailed(loader);
        if (fullScreenVideoAd != null) {
            // The ratio text from the superclass becomes the first biddingFail argument and also
            // appears in the log.
            String longestEcpm = getRatioText();
            // Loader-specific parameters built by the superclass are sent to the SDK as a raw
            // HashMap alongside the price text.
            HashMap params = buildLoaderParams(loader);
            DebugLogger.logDebugChunked(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}) + getLoader().getMessage() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{}) + longestEcpm + StringDecoder.decode(new byte[]{}, new byte[]{}) + params.toString());
            fullScreenVideoAd.biddingFail(longestEcpm, params);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881127L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public boolean isReady() {
        long currentTimeMillis = System.currentTimeMillis();
        // Readiness is decided entirely by the superclass; this override adds only the timing
        // check.
        boolean ready = super.isReady();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881127L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    @Override
    public Object getReflectedObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // The SDK object is reached through two nested private fields
        Object fullScreenVideoAdObj = ReflectUtils.reflect(fullScreenVideoAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        // The second hop reads a field of the object found in the first hop; the field names are
        // decoded at run time, and any reflection failure propagates to the caller as a Throwable.
        Object reflected = ReflectUtils.reflect(fullScreenVideoAdObj).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881127L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return reflected;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // Always reports FULL_VIDEO regardless of state.
        AdSourceType type = AdSourceType.FULL_VIDEO;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881127L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * Shared failure exit: both onAdFailed and onVideoDownloadFailed end here, so each failure
     * path calls notifyLoadFailed once.
     */
    public static void releaseAfterFailure(FullVideoAdSource adSource) {
        long currentTimeMillis = System.currentTimeMillis();
        adSource.notifyLoadFailed();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881127L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Every getPositionIdOn* helper returns the same positionId field; they differ only in which
     * callback calls them (this one serves onAdClose).
     */
    public static String getPositionIdOnClose(FullVideoAdSource adSource) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = adSource.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881127L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Called only from onVideoDownloadFailed, before releaseAfterFailure.
     */
    public static void releaseAfterDownloadFailure(FullVideoAdSource adSource) {
        long currentTimeMillis = System.currentTimeMillis();
        adSource.release();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881127L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Supplies positionId for the bidding-success log in onAdShow.
     */
    public static String getPositionIdOnShow(FullVideoAdSource adSource) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = adSource.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881127L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * The listener helpers come in check/use pairs that both read adSource.listener; this one is
     * the null check for onAdClose.
     */
    public static AdListener3 getListenerForCloseCheck(FullVideoAdSource adSource) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = adSource.listener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881127L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Supplies positionId for the skip log.
     */
    public static String getPositionIdOnSkip(FullVideoAdSource adSource) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = adSource.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881127L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Returns the listener that onAdClick calls after its null check.
     */
    public static AdListener3 getListenerForClick(FullVideoAdSource adSource) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = adSource.listener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881127L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the current SDK ad, which is null before loadAd; onAdShow checks it before use,
     * while onVideoDownloadSuccess dereferences it directly.
     */
    public static FullScreenVideoAd getFullScreenVideoAd(FullVideoAdSource adSource) {
        long currentTimeMillis = System.currentTimeMillis();
        FullScreenVideoAd fullScreenVideoAd = adSource.fullScreenVideoAd;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881127L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fullScreenVideoAd;
    }

    /**
     * Null check for the completion event.
     */
    public static AdListener3 getListenerForCompletionCheck(FullVideoAdSource adSource) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = adSource.listener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881127L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Supplies positionId for the show log at the top of onAdShow.
     */
    public static String getPositionIdOnAdShow(FullVideoAdSource adSource) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = adSource.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881126L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Null check guarding onAdShow's forward to the listener.
     */
    public static AdListener3 getListenerForShowCheck(FullVideoAdSource adSource) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = adSource.listener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881127L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Null check guarding the onAdLoaded forward in onVideoDownloadSuccess.
     */
    public static AdListener3 getListenerForDownloadSuccessCheck(FullVideoAdSource adSource) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = adSource.listener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881127L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Supplies positionId for the download-success log.
     */
    public static String getPositionIdOnVideoDownloadSuccess(FullVideoAdSource adSource) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = adSource.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881127L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Returns the listener that receives onSkippedVideo.
     */
    public static AdListener3 getListenerForSkip(FullVideoAdSource adSource) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = adSource.listener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881127L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Supplies positionId for the download-failure error log.
     */
    public static String getPositionIdOnVideoDownloadFailed(FullVideoAdSource adSource) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = adSource.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881127L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Stores the SDK's failure message through saveFailReason; reached from onAdFailed.
     */
    public static void recordFailReason(FullVideoAdSource adSource, String reason) {
        long currentTimeMillis = System.currentTimeMillis();
        adSource.saveFailReason(reason);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881127L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Supplies positionId for the log in the SDK's onAdLoaded callback.
     */
    public static String getPositionIdOnLoaded(FullVideoAdSource adSource) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = adSource.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881127L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Returns the listener that receives onAdClosed.
     */
    public static AdListener3 getListenerForClose(FullVideoAdSource adSource) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = adSource.listener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881127L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Same effect as recordFailReason; it is reached from onVideoDownloadFailed with a fixed
     * reason rather than an SDK message.
     */
    public static void recordDownloadFailReason(FullVideoAdSource adSource, String reason) {
        long currentTimeMillis = System.currentTimeMillis();
        adSource.saveFailReason(reason);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881127L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the listener that receives onAdShow.
     */
    public static AdListener3 getListenerForShow(FullVideoAdSource adSource) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = adSource.listener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881127L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Null check for the click event.
     */
    public static AdListener3 getListenerForClickCheck(FullVideoAdSource adSource) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = adSource.listener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881127L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Null check for the skip event.
     */
    public static AdListener3 getListenerForSkipCheck(FullVideoAdSource adSource) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = adSource.listener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881127L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Supplies positionId for the completion log.
     */
    public static String getPositionIdOnPlayCompletion(FullVideoAdSource adSource) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = adSource.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881127L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Exposes adUnitId for the bidding-success log in onAdShow; it is the same unit id passed to
     * the SDK constructor.
     */
    public static String getAdUnitId(FullVideoAdSource adSource) {
        long currentTimeMillis = System.currentTimeMillis();
        String adUnitId = adSource.adUnitId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881127L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adUnitId;
    }

    /**
     * Returns the listener that receives onAdLoaded after a successful video download.
     */
    public static AdListener3 getListenerForDownloadSuccess(FullVideoAdSource adSource) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = adSource.listener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881127L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Supplies positionId for the click log.
     */
    public static String getPositionIdOnClick(FullVideoAdSource adSource) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = adSource.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881127L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Returns the listener that receives onAdCompleted.
     */
    public static AdListener3 getListenerForCompletion(FullVideoAdSource adSource) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = adSource.listener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881127L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Supplies positionId for the error log in onAdFailed.
     */
    public static String getPositionIdOnFailed(FullVideoAdSource adSource) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = adSource.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881127L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Takes a boxed Double, so the primitive from parseRatio is autoboxed at the call in
     * onVideoDownloadSuccess before setEcpm stores it.
     */
    public static void applyEcpm(FullVideoAdSource adSource, Double ecpm) {
        long currentTimeMillis = System.currentTimeMillis();
        adSource.setEcpm(ecpm);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881127L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
