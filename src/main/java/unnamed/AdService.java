/*
 * App component exposing the ad layer's configuration and state: keys, ids, channel, versions, run
 * mode and status flags, plus an intercept list and the AdObject class to use. Three methods act
 * rather than read: bindContext passes a context with a parameter string, recordEvent logs a typed
 * JSON event, and reportError sends a JSON error.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import org.json.JSONObject;

import java.util.List;

public interface AdService extends AppComponent {
    int getMode();

    boolean isConfigMissing();

    int getConfigVersion();

    boolean isSwitchOn();

    JSONObject getExtraJson();

    String getConfigKey();

    String getAppKey();

    String getChannel();

    String getSessionInfo();

    String getTagInfo();

    void bindContext(Context context, String params);

    void recordEvent(String type, JSONObject details);

    boolean isDebug();

    int getAppVersionCode();

    boolean isFlagSet();

    boolean isReady();

    String getVersionName();

    String getDeviceId();

    int getSDKVersionCode();

    String getAppName();

    String getFallbackKey();

    String getOverrideKey();

    String getConfiguredId();

    String getDebugKey();

    boolean isDisabled();

    boolean isRestricted();

    boolean isBlocked();

    int getStatus();

    void reportError(JSONObject error);

    String getSecretValue();

    String requestToken();

    List<String> getInterceptList();

    Class<? extends AdObject> getAdObjectClass();

    String getSdkPackage();

    String getAccessEndpoints();

    String getRunMode();

    String getServiceFlag();

    String getOsType();

    String getExtraParam();
}
