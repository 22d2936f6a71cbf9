/*
 * Loads one native ad through the Ks ad SDK and hands it to the shared bidding-ad base class. A
 * load runs inside runWhenReady and builds its scene from the inherited builder. The SDK answers
 * asynchronously: on an error or an unusable result the load ends and a failure is reported;
 * otherwise the first ad is kept, its extras are reported, a presenter wraps it, and the listener
 * is told it loaded. Display is handed to the inherited showOn, and getMediaExtraInfo depends on a
 * prior successful load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

public class NativeAdProvider extends KsBiddingAd {
    /**
     * Set only in the success callback, so it stays null until an ad has loaded.
     */
    private KsNativeAd nativeAd;

    public NativeAdProvider(Context context, AdLoader2 adLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 adListener, ViewAdState viewAdState, String str) {
        super(context, adLoader, positionConfigItem, adListener, viewAdState, str);
    }

    @Override // unnamed.BaseAdController
    public void loadAd() {
        runWhenReady(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                NativeAdProvider.this.loadNativeAd();
            }
        });
    }

    private void loadNativeAd() {
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        KsScene build = createSceneBuilder().build();
        loadManager.loadNativeAd(build, new KsLoadManager.NativeAdListener() {
            @Override // com.kwad.sdk.api.KsLoadManager.NativeAdListener
            public void onError(int i, String str) {
                DebugLogger.logInfoPlain(NativeAdProvider.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // finishLoad runs before the failure is reported, and the message joins the SDK's
                // error code and text.
                NativeAdProvider.this.finishLoad();
                NativeAdProvider.this.notifyLoadFailed(i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
            }

            @Override // com.kwad.sdk.api.KsLoadManager.NativeAdListener
            public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
                // Only the first ad is used; a null list, an empty list or a null first entry all
                // count as a failed load.
                if (list == null || list.isEmpty() || list.get(0) == null) {
                    NativeAdProvider.this.finishLoad();
                    NativeAdProvider.this.notifyLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                NativeAdProvider.this.nativeAd = list.get(0);
                NativeAdProvider.this.reportExtras(NativeAdProvider.this.nativeAd.getMediaExtraInfo());
                // The presenter is assigned before onAdLoaded fires, so it is already set when the
                // listener reacts.
                NativeAdProvider.this.presenter = new KsNativeAdWrapper(NativeAdProvider.this.nativeAd, NativeAdProvider.this.adListener);
                if (NativeAdProvider.this.adListener != null) {
                    NativeAdProvider.this.adListener.onAdLoaded();
                }
            }
        });
    }

    @Override // unnamed.BaseAdController
    public void attachToActivity(Activity activity) {
        showOn(activity);
    }

    @Override // unnamed.BaseAdController
    public boolean isDisplayable() {
        // Returns true whether or not an ad has loaded.
        return true;
    }

    // Reads the SDK's internal AdInfo from the loaded ad via reflection
    @Override // unnamed.BaseAdController
    public Object getMediaExtraInfo() throws Throwable {
        // Looks up a declared field by name on the ad's runtime class; this throws if that class
        // lacks the field, or if no ad has loaded yet.
        Field declaredField = this.nativeAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        declaredField.setAccessible(true);
        return (AdInfo) declaredField.get(this.nativeAd);
    }
}
