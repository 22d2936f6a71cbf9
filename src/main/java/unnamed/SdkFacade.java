/*
 * Static entry point holding the Application and AdSourceConfig set by init, one shared
 * TrackingState and an optional channel override. Most getters read from config without a check,
 * so init must come first, or they throw NullPointerException. isProcessReady, isDebugBuild,
 * isPrivacyAccepted and TrackingState.getPrimaryName check for null and return false or null
 * instead. isPrivacyMode, isPrivacyRestricted and getPrivacyLevel are all derived from
 * isPrivacyAccepted, and sendEvent hands events to the Sensors Data SDK.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

public class SdkFacade {
    private static Application application;
    private static AdSourceConfig config;
    private static String channel;
    /**
     * Created once while the class loads and never replaced; the update methods change its fields
     * in place.
     */
    private static final TrackingState trackingState = new TrackingState();

    public static void init(Application app, AdSourceConfig adSourceConfig) {
        application = app;
        config = adSourceConfig;
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getContext() {
        return application;
    }

    public static Activity getTopActivity() {
        return ActivityTracker.getInstance().getTopActivity();
    }

    public static AdSourceConfig getConfig() {
        return config;
    }

    /**
     * Returns the same object as getTrackingState.
     */
    public static TrackingState getInstance() {
        return trackingState;
    }

    public static TrackingState getTrackingState() {
        return trackingState;
    }

    public static void updateTrackingState(String sessionToken) {
        trackingState.sessionToken = sessionToken;
    }

    public static void bindTrackingTag(String oaid) {
        trackingState.oaid = oaid;
    }

    public static String getSessionToken() {
        return trackingState.sessionToken;
    }

    public static boolean isProcessReady() {
        // True only after init has received a non-null application and a non-null config.
        return application != null && config != null;
    }

    public static boolean isDebugBuild() {
        return config != null && config.isDebugMode();
    }

    public static boolean isDebug() {
        return isDebugBuild();
    }

    public static String getAppKey() {
        return config.getAppKey();
    }

    public static String getAppNameCached() {
        return config.getContentType();
    }

    public static void setChannel(String value) {
        channel = value;
    }

    public static String getChannel() {
        // A non-null value from setChannel takes priority over config's channel. Setting null
        // falls back to config, which then must be present.
        return channel != null ? channel : config.getChannel();
    }

    public static String getAppChannel() {
        return getChannel();
    }

    public static boolean isAutoLogin() {
        return config.isEnabled();
    }

    public static boolean isPrivacyAccepted() {
        return config != null && config.isPrivacyAgreed();
    }

    public static boolean isPrivacyMode() {
        // isPrivacyMode and isPrivacyRestricted make the same test: each is true when config is
        // missing or privacy has not been agreed.
        return !isPrivacyAccepted();
    }

    public static boolean isPrivacyRestricted() {
        return !isPrivacyAccepted();
    }

    public static int getPrivacyLevel() {
        // Returns 1 when privacy is accepted and 0 otherwise, including before init.
        return isPrivacyAccepted() ? 1 : 0;
    }

    public static boolean isCheckEnabled() {
        return config.isRequired();
    }

    // the device id behind the consent gate
    public static String getUniqueDeviceId(Context context) {
        return DeviceInfoUtils.getDeviceUniqueId(context);
    }

    public static JSONObject buildDeviceInfo() {
        // Uses the stored application, so it needs init to have run first.
        return CommonParams.buildDeviceInfo(application);
    }

    public static InnerBuyExtension getInnerBuyFunction() {
        // Looks up the registered InnerBuyExtension through ComponentRegistry on every call,
        // without caching it.
        return ComponentRegistry.getComponent(InnerBuyExtension.class);
    }

    public static void sendEvent(String event, JSONObject properties) {
        // Goes to the global Sensors Data instance; properties are passed through as given.
        SensorsDataAPI.sharedInstance().track(event, properties);
    }

    /**
     * Shared session and device tags. sessionToken and oaid are written through SdkFacade, while
     * the channel, version and primary name are read live on each call.
     */
    public static class TrackingState {
        private String sessionToken;
        private String oaid;
        private String remoteConfig;

        public String getSessionToken() {
            return sessionToken;
        }

        public String getOaid() {
            return oaid;
        }

        public String getPrimaryName() {
            // Returns null before init instead of throwing.
            return config == null ? null : config.getDeviceId();
        }

        public String getRemoteConfig() {
            return remoteConfig;
        }

        public String getSettingValue() {
            // Reads DebugKeys.debugKey at call time, so later changes to it show up here.
            return DebugKeys.debugKey;
        }

        public String getChannel() {
            return SdkFacade.getChannel();
        }

        public int getVersion() {
            // Needs config to be set, otherwise it throws NullPointerException.
            return config.getVersion();
        }

        // the ad service's own SDK version (config.getVersion() is the app's version code)
        public int getSdkVersion() {
            return ComponentRegistry.getComponent(AdService.class).getSDKVersionCode();
        }
    }
}
