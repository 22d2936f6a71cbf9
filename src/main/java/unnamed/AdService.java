package unnamed;

import android.app.Application;
import android.content.Context;

import org.json.JSONObject;

import java.util.List;

public interface AdService extends AppComponent {
    int getMode();

    List<String> getItemList();

    boolean isConfigMissing();

    boolean checkEnabled();

    int getConfigVersion();

    Class<? extends AdObject> getTargetClass();

    boolean isSupported();

    boolean isSwitchOn();

    JSONObject getExtraJson();

    String getConfigKey();

    String getAppKey();

    String getChannel();

    String getSessionInfo();

    String getPlaceholder();

    String getTagInfo();

    void bindContext(Context context, String params);

    void recordEvent(String type, JSONObject details);

    boolean isDebug();

    int getAppVersionCode();

    boolean isFlagSet();

    String getDefaultString();

    String getRegion();

    String getSettingValue();

    int getSlotCount();

    String getRemoteConfig();

    boolean isReady();

    String getPrimaryName();

    void saveConfig(JSONObject config);

    String getLabel();

    boolean isModeOne();

    String getVersionName();

    String getDeviceId();

    int getSDKVersionCode();

    String getSDKVersionName();

    String getAppName();

    String getFallbackKey();

    String getOverrideKey();

    String getConfiguredId();

    String getDebugKey();

    boolean isDisabled();

    boolean isRestricted();

    boolean isBlocked();

    int getStatus();

    boolean shouldDelayReport();

    void reportError(JSONObject error);

    String getSecretValue();

    String requestToken();

    List<String> getInterceptList();

    Class<? extends AdObject> getAdObjectClass();
}
