/*
 * Loads and shows a full-screen video ad through the SDK load manager and reports results to the
 * inherited adListener. loadAd defers the request through runWhenReady, and the load callback
 * stores the first returned ad in fullScreenAd. showAd and getMediaExtraInfo both read that field,
 * so they depend on a successful load having happened first. showAd attaches a listener that turns
 * SDK playback events into adListener calls, then starts playback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

public class KsFullScreenVideoAdapter extends KsBiddingAd {

    /**
     * Set only by a successful load callback and null before that, so showAd does nothing and
     * getMediaExtraInfo fails until a load succeeds.
     */
    private KsFullScreenVideoAd fullScreenAd;
    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public KsFullScreenVideoAdapter(Context context, AdLoader2 adLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 listener, ViewAdState viewAdState, String tag) {
        super(context, adLoader, positionConfigItem, listener, viewAdState, tag);
    }

    @Override
    public void loadAd() {
        // The request is not sent here: doLoadAd runs only when runWhenReady invokes it.
        runWhenReady(this::doLoadAd);
    }

    private void doLoadAd() {
        KsScene scene = createSceneBuilder().build();

        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        KsLoadManager.FullScreenVideoAdListener fullScreenVideoAdListener = new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                DebugLogger.logError(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null list, an empty list or a null first element all count as failure:
                // release() runs, then notifyLoadFailed, and onAdLoaded is never called. Only
                // element 0 is kept, and any further ads are ignored.
                if (list == null || list.size() <= 0 || list.get(0) == null) {
                    release();
                    notifyLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                fullScreenAd = list.get(0);

                Map map = fullScreenAd.getMediaExtraInfo();
                // Extras are reported before the loaded callback, so reporting happens even when
                // adListener is null.
                reportExtras(map);

                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onError(int i, String s) {
                DebugLogger.logError(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                release();

                // The failure reason puts the numeric code first, then a decoded separator, then
                // the SDK message.
                notifyLoadFailed(i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
            }

            // Left empty, so only onFullScreenVideoAdLoad drives the loaded path.
            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {
            }
        };

        loadManager.loadFullScreenVideoAd(scene, fullScreenVideoAdListener);
    }

    @Override
    public boolean isReady() {
        // Returns true without checking anything; showAd makes its own availability check with
        // isAdEnable.
        return true;
    }

    @Override
    public boolean isDisplayable() {
        return true;
    }

    @Override
    public Object getMediaExtraInfo() throws Throwable {

        // the SDK keeps the ad info in a private field, read it by reflection
        Class<?> clazz = fullScreenAd.getClass();
        // The field name comes from StringDecoder. A missing field raises NoSuchFieldException,
        // and a value that is not an AdInfo raises ClassCastException; both propagate to the
        // caller.
        Field field = clazz.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        field.setAccessible(true);
        return (AdInfo) field.get(fullScreenAd);
    }

    @Override
    public void showAd(Activity activity) {
        // If no ad is loaded, the SDK reports the ad disabled, or activity is null, nothing is
        // shown and no listener callback fires.
        if (fullScreenAd != null && fullScreenAd.isAdEnable() && activity != null) {
            // Playback is forced to portrait.
            KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().showLandscape(false).build();
            // A fresh listener is attached before each show, replacing any earlier one.
            fullScreenAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    DebugLogger.logInfoPlain(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adListener != null) {
                        adListener.onAdClicked();
                    }
                }

                @Override
                public void onPageDismiss() {
                    DebugLogger.logInfoPlain(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adListener != null) {
                        // Dismissal reports onPageDismissed first, then onAdClosed.
                        adListener.onPageDismissed();
                        adListener.onAdClosed();
                    }
                }

                @Override
                public void onSkippedVideo() {
                    DebugLogger.logInfoPlain(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adListener != null) {
                        adListener.onSkippedVideo();
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    DebugLogger.logInfoPlain(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adListener != null) {
                        adListener.onVideoComplete();
                    }
                }

                @Override
                public void onVideoPlayError(int i, int i1) {
                    // Playback errors are only logged; adListener is not told.
                    DebugLogger.logInfoPlain(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + i1);
                }

                @Override
                public void onVideoPlayStart() {
                    DebugLogger.logInfoPlain(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // onAdShowed fires when the video actually starts, not when showAd is called.
                    if (adListener != null) {
                        adListener.onAdShowed();
                    }
                }
            });

            fullScreenAd.showFullScreenVideoAd(activity, config);
        }
    }
}
