/*
 * Wraps the SensorsDataAPI analytics SDK. initSensors builds the SDK config and starts the SDK,
 * then registers super properties to be attached to later events, reports a device profile and
 * sends an install event. reportDeviceProfile and setOnceProfile build JSON property sets and pass
 * them to sendProfile. sendProfile stamps each set with the current time and chooses set-once or
 * overwrite semantics. trackEvent, trackInstall and enableWebViewTrack all go through the shared
 * SDK instance, so they rely on initSensors having started the SDK first.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsTracker2 {

    /**
     * Compares AppConfig.cachePath against two decoded constants and returns true if it equals
     * either one.
     */
    private static boolean isTestChannel() {
        String cachePath = AppConfig.cachePath;
        return cachePath.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || cachePath.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Sends two profile updates. The first uses set-once semantics, so values already on the
     * profile are kept. The second overwrites, so the version code and device-support flag are
     * refreshed on every call. Each block catches its own JSONException, so a failure building the
     * first set does not stop the second.
     */
    public static void reportDeviceProfile(Context context) {
        String serviceChannel = ComponentManager.Companion.getInstance().getAppService().getChannel();
        String packageChannel = ChannelUtils.getChannel(context);
        // Prefers the channel from the app service. When that is null or empty, TextUtils.isEmpty
        // sends it to the channel ChannelUtils reads for this context.
        String channelForReport = TextUtils.isEmpty(serviceChannel) ? packageChannel : serviceChannel;
        try {
            JSONObject profileProperties = new JSONObject();
            profileProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConfig.cachePath);
            profileProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConfig.sslProtocol);
            profileProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageChannel);
            profileProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channelForReport);
            profileProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConfig.schemaVersion);
            sendProfile(profileProperties, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            JSONObject profileProperties = new JSONObject();
            profileProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils2.getVersionCode(context, context.getPackageName()));
            profileProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceSupportChecker.isSupportedDevice());
            sendProfile(profileProperties, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void initSensors(Application context) {
        String serverUrl = DeviceInfoProvider.getPrefix(DebugConfig.isDebugEnabled());
        // Chooses between two decoded server URLs, depending on whether the debug-dependent prefix
        // from DeviceInfoProvider equals AppConfig.authToken.
        if (!AppConfig.authToken.equals(serverUrl)) {
            serverUrl =  StringDecoder.decode(new byte[]{}, new byte[]{});

        } else {
            serverUrl = StringDecoder.decode(new byte[]{}, new byte[]{});

        }
        SAConfigOptions options = new SAConfigOptions(serverUrl);
        // Only app start and app end are auto-tracked, and SDK logging follows the debug flag.
        options.setAutoTrackEventType(SensorsAnalyticsAutoTrackEventType.APP_START | SensorsAnalyticsAutoTrackEventType.APP_END)
                .enableLog(DebugConfig.isDebugEnabled());
        // When the user has turned data collection off, the options are marked disabled but
        // startWithConfigOptions is still called, and the rest of this method runs unchanged.
        if (!UserSettings.getInstance().isDataCollectEnabled())
            options.disableSDK(true);
        SensorsDataAPI.startWithConfigOptions(context, options);

        try {
            // Super properties are cache path, package channel, version code, schema version and
            // OS API level. Any exception while building them is caught here, so
            // reportDeviceProfile and trackInstall still run.
            JSONObject superProperties = new JSONObject();
            superProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConfig.cachePath);
            superProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ChannelUtils.getChannel(context));
            superProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils2.getVersionCode(context, context.getPackageName()));
            superProperties.put(StringDecoder.decode(new byte[]{},  new byte[]{}), AppConfig.schemaVersion);
            superProperties.put(StringDecoder.decode(new byte[]{},  new byte[]{}), Build.VERSION.SDK_INT);
            SensorsDataAPI.sharedInstance().registerSuperProperties(superProperties);
        } catch (Exception e) {

        }

        reportDeviceProfile(context);

        trackInstall();
    }

    /**
     * Sends the event to the SDK first. Only when debug is enabled does it also combine the event
     * id and its properties into one JSON object and format it.
     */
    public static void trackEvent(String eventId, JSONObject eventProperties) {
        SensorsDataAPI.sharedInstance().track(eventId, eventProperties);
        if (DebugConfig.isDebugEnabled()) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventId);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventProperties);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                JsonUtils.formatJson(jsonObject.toString());
            } catch (JSONException exception) {

            }
        }

    }

    /**
     * Stores the given value under one fixed decoded profile key with set-once semantics, plus the
     * timestamp that sendProfile adds.
     */
    public static void setOnceProfile(String key) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
            sendProfile(properties, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a timestamp key to the caller's own JSONObject before sending, so the caller's object
     * is changed. A null argument is ignored. With once set to true it uses profileSetOnce, which
     * keeps existing values; with false it uses profileSet, which overwrites them.
     */
    public static void sendProfile(JSONObject profileProperties, boolean once) {
        if (profileProperties == null)  return;
        try {
            profileProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DateUtils3.formatNow());
            if (once) {
                SensorsDataAPI.sharedInstance().profileSetOnce(profileProperties);
            } else {
                SensorsDataAPI.sharedInstance().profileSet(profileProperties);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports the installation under a decoded event name.
     */
    public static void trackInstall() {
        SensorsDataAPI.sharedInstance().trackInstallation( StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * A null WebView is ignored; otherwise the shared SDK instance is attached to it with both
     * boolean options set to true.
     */
    public static void enableWebViewTrack(WebView webView) {
        if (webView != null) {
            SensorsDataAPI.sharedInstance().showUpWebView(webView,true, true);
        }
    }

    public static void release() {}

}
