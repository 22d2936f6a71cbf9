/*
 * Initializes the Kuaishou ad SDK from an AdSourceConfig and then marks this loader loaded. An
 * empty app id logs an error and returns before setLoaded is called.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;

public class KuaishouAdPlatform extends AdLoader2 {

    @Override
    public String getMessage() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void loadAd(Context context, AdSourceConfig sourceConfig) {
        String appId = sourceConfig.getKuaiShouAppId();
        if (TextUtils.isEmpty(appId)) {
            DebugLogger.logError(null, getMessage() + " app id is empty");
            return;
        }
        // The app name comes from getContentType and debug mode from isEnabled on the same source
        // config.
        KsAdSDK.init(context, new SdkConfig.Builder()
                .appId(appId)
                .appName(sourceConfig.getContentType())
                .showNotification(true)
                .debug(sourceConfig.isEnabled())
                .build());
        setLoaded();
    }
}
