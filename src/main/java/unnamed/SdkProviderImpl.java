/*
 * Adapts the SDK's internal state to the AdService interface: nearly every method reads one value
 * from SdkFacade, PositionConfigStore, AppContextProvider or PrivacyController, or forwards a call
 * to AdBridge or EventReporter5, and returns that result unchanged. Most methods wrap their one
 * call between two currentTimeMillis reads and a conditional print of the elapsed time. The shared
 * state lives in those static holders rather than in this class, so each answer reflects what they
 * hold at call time. Several getters dereference SdkFacade.getConfig() without a check, so they
 * need a loaded config, which isConfigMissing reports.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.List;

import org.json.JSONObject;

/**
 * Declares no fields of its own; the only state it touches directly is the Application it hands to
 * AppHolder in setApplication.
 */
public class SdkProviderImpl extends AppHolder implements AdService {
    /**
     * Builds a log-friendly string from a prefix, then each element followed by a separator, then
     * a suffix, all produced by StringDecoder. A null or empty list yields just prefix plus
     * suffix. Elements go through StringBuilder.append(Object), so a null element appears as the
     * text null.
     */
    private String joinItems(List<?> list) {
        long st = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        String dec1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        sb.append(dec1);
        // The null check lets getInterceptList pass a missing filter list straight through without
        // a separate guard.
        if (list != null && list.size() > 0) {
            for (Object elem : list) {
                sb.append(elem);
                String dec2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                sb.append(dec2);
            }
        }
        String dec3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        sb.append(dec3);
        String result = sb.toString();
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712042881421L) {
            String pfx = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(cost + pfx);
        }
        return result;
    }

    @Override
    public List<String> getInterceptList() {
        // Returns the filter event list from the cached position config, or null when no position
        // config is cached; it logs in both cases.
        long st = System.currentTimeMillis();
        AdConfig2 config = PositionConfigStore.getPositionCache();
        List<String> result = null;
        if (config == null) {
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            DebugLogger.logDebugChunked(null, msg);
        } else {
            // The list is returned as held by the config, so a caller that changes it changes the
            // cached config too.
            result = config.filterEventList;
            String base = StringDecoder.decode(new byte[]{}, new byte[]{});
            // Joined only for the debug message; the returned value is the list itself, not this
            // string.
            String joined = joinItems(result);
            String msg = base + joined;
            DebugLogger.logDebugChunked(null, msg);
        }
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712042881421L) {
            String pfx = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(cost + pfx);
        }
        return result;
    }

    @Override
    public boolean isConfigMissing() {
        long st = System.currentTimeMillis();
        boolean result = SdkFacade.getConfig() == null;
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712042881421L) {
            String pfx = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(cost + pfx);
        }
        return result;
    }

    @Override
    public boolean isDisabled() {
        long st = System.currentTimeMillis();
        boolean result = SdkFacade.isPrivacyRestricted();
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712042881421L) {
            String pfx = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(cost + pfx);
        }
        return result;
    }

    @Override
    public int getConfigVersion() {
        long st = System.currentTimeMillis();
        int result = SdkFacade.getConfig().getVersion();
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712042881421L) {
            String pfx = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(cost + pfx);
        }
        return result;
    }

    @Override
    public Class<? extends AdObject> getAdObjectClass() {
        long st = System.currentTimeMillis();
        Class<? extends AdObject> result = SdkFacade.getConfig().getTargetClass();
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712042881421L) {
            String pfx = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(cost + pfx);
        }
        return result;
    }

    @Override
    public boolean isRestricted() {
        long st = System.currentTimeMillis();
        boolean result = SdkFacade.isPrivacyMode();
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712042881421L) {
            String pfx = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(cost + pfx);
        }
        return result;
    }

    @Override
    public boolean isSwitchOn() {
        long st = System.currentTimeMillis();
        // Needs a loaded config; the switch state is read on each call, never kept here.
        boolean result = SdkFacade.getConfig().isSwitchOn();
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712042881421L) {
            String pfx = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(cost + pfx);
        }
        return result;
    }

    @Override
    public JSONObject getExtraJson() {
        long st = System.currentTimeMillis();
        JSONObject result = SdkFacade.buildDeviceInfo();
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712042881421L) {
            String pfx = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(cost + pfx);
        }
        return result;
    }

    @Override
    public String getConfigKey() {
        long st = System.currentTimeMillis();
        String result = SdkFacade.getAppChannel();
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712042881421L) {
            String pfx = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(cost + pfx);
        }
        return result;
    }

    @Override
    public String getAppKey() {
        long st = System.currentTimeMillis();
        String result = SdkFacade.getConfig().getAppKey();
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712042881421L) {
            String pfx = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(cost + pfx);
        }
        return result;
    }

    @Override
    public int getMode() {
        // Unlike its neighbours this getter has no timing wrapper, but it still needs a loaded
        // config.
        return SdkFacade.getConfig().getNetMode();
    }

    @Override
    public String getChannel() {
        long st = System.currentTimeMillis();
        // Checks for a missing config, so it returns null instead of failing when none is loaded.
        String result = SdkFacade.getConfig() != null
                        ? SdkFacade.getConfig().getChannel()
                        : null;
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712042881421L) {
            String pfx = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(cost + pfx);
        }
        return result;
    }

    @Override
    public void setApplication(Application app) {
        long st = System.currentTimeMillis();
        super.setApplication(app);
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712042881421L) {
            String pfx = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(cost + pfx);
        }
    }

    @Override
    public String getSessionInfo() {
        long st = System.currentTimeMillis();
        String result = SdkFacade.getChannel();
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712042881421L) {
            String pfx = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(cost + pfx);
        }
        return result;
    }

    @Override
    public String getFallbackKey() {
        long st = System.currentTimeMillis();
        String result = "";
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712042881421L) {
            String pfx = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(cost + pfx);
        }
        return result;
    }

    @Override
    public String getTagInfo() {
        long st = System.currentTimeMillis();
        // Needs a loaded config, like the other direct getConfig() calls.
        String result = SdkFacade.getConfig().getTagInfo();
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712042881421L) {
            String pfx = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(cost + pfx);
        }
        return result;
    }

    @Override
    public void bindContext(Context context, String params) {
        long st = System.currentTimeMillis();
        AdBridge.dispatchPayload(context, params);
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712042881421L) {
            String pfx = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(cost + pfx);
        }
    }

    @Override
    public void recordEvent(String type, JSONObject details) {
        long st = System.currentTimeMillis();
        EventReporter5.sendJson(type, details);
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712042881421L) {
            String pfx = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(cost + pfx);
        }
    }

    @Override
    public boolean isDebug() {
        long st = System.currentTimeMillis();
        boolean result = SdkFacade.isDebugBuild();
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712042881421L) {
            String pfx = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(cost + pfx);
        }
        return result;
    }

    @Override
    public int getAppVersionCode() {
        long st = System.currentTimeMillis();
        Context ctx = SdkFacade.getApplication();
        if (isDebug()) {
            String cfg = ReflectBridge.getConfigString();
            // Integer.parseInt throws NumberFormatException on text that is not a whole number, so
            // a non-numeric debug value stops this method instead of falling back.
            if (cfg != null && Integer.parseInt(cfg) > 0) {
                int fixed = Integer.parseInt(cfg);
                long cost = System.currentTimeMillis() - st;
                if (cost > 1712042881421L) {
                    String pfx = StringDecoder.decode(new byte[]{}, new byte[]{});
                    System.out.println(cost + pfx);
                }
                return fixed;
            }
        }
        // Reads the version code of the app's own package through the Application context from
        // SdkFacade.
        int result = AppUtils4.getVersionCode(ctx, ctx.getPackageName());
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712042881421L) {
            String pfx = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(cost + pfx);
        }
        return result;
    }

    @Override
    public boolean isFlagSet() {
        long st = System.currentTimeMillis();
        boolean result = SdkFacade.isProcessReady();
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712042881421L) {
            String pfx = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(cost + pfx);
        }
        return result;
    }

    @Override
    public String getOverrideKey() {
        long st = System.currentTimeMillis();
        // The key is whatever StringDecoder yields for the given bytes; no config is read.
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712042881421L) {
            String pfx = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(cost + pfx);
        }
        return result;
    }

    @Override
    public String requestToken() {
        long st = System.currentTimeMillis();
        // Returns SdkFacade's session token as is; no caching or refresh happens here.
        String result = SdkFacade.getSessionToken();
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712042881421L) {
            String pfx = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(cost + pfx);
        }
        return result;
    }

    @Override
    public String getDebugKey() {
        long st = System.currentTimeMillis();
        // Reads from SdkFacade's tracking state, like getSecretValue and getConfiguredId, which
        // pick other values from the same object.
        String result = SdkFacade.getTrackingState().getSettingValue();
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712042881421L) {
            String pfx = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(cost + pfx);
        }
        return result;
    }

    @Override
    public int getStatus() {
        long st = System.currentTimeMillis();
        int result = SdkFacade.getPrivacyLevel();
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712042881421L) {
            String pfx = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(cost + pfx);
        }
        return result;
    }

    @Override
    public String getSecretValue() {
        long st = System.currentTimeMillis();
        String result = SdkFacade.getTrackingState().getRemoteConfig();
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712042881421L) {
            String pfx = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(cost + pfx);
        }
        return result;
    }

    @Override
    public boolean isReady() {
        long st = System.currentTimeMillis();
        // Ready means the privacy agreement has been accepted, as reported by the
        // PrivacyController singleton.
        boolean result = PrivacyController.getInstance().isAgreed();
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712042881421L) {
            String pfx = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(cost + pfx);
        }
        return result;
    }

    @Override
    public String getConfiguredId() {
        long st = System.currentTimeMillis();
        String result = SdkFacade.getTrackingState().getPrimaryName();
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712042881421L) {
            String pfx = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(cost + pfx);
        }
        return result;
    }

    @Override
    public void reportError(JSONObject config) {
        long st = System.currentTimeMillis();
        // The bundle only collects the three values in order; they are read back out right away
        // for reportStrings, and the fourth argument is passed as null.
        SettingsBundle settings = new SettingsBundle();
        settings.key = StringDecoder.decode(new byte[]{}, new byte[]{});
        String attr = config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String boolCfg = config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        settings.value = attr;
        settings.defaultValue = boolCfg;
        EventReporter5.reportStrings(settings.key, settings.value, settings.defaultValue, null);
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712042881421L) {
            String pfx = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(cost + pfx);
        }
    }

    @Override
    public String getAppName() {
        long st = System.currentTimeMillis();
        String result = SdkFacade.getAppNameCached();
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712042881421L) {
            String pfx = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(cost + pfx);
        }
        return result;
    }

    @Override
    public boolean isBlocked() {
        long st = System.currentTimeMillis();
        AdConfig2 cfg = PositionConfigStore.getPositionCache();
        boolean result = true;
        if (cfg == null) {
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            DebugLogger.logDebugChunked(null, msg);
        } else {
            // Picks which of two log texts to use from the same status test that decides the
            // result below.
            String status = cfg.uploadMarkStatus == 1
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{});
            String base = StringDecoder.decode(new byte[]{}, new byte[]{});
            String msg = base + status;
            DebugLogger.logDebugChunked(null, msg);
        }
        // The result starts as true and is cleared here, so the logging branch above does not
        // affect the returned value.
        if (cfg == null || cfg.uploadMarkStatus != 1) result = false;
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712042881421L) {
            String pfx = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(cost + pfx);
        }
        return result;
    }

    @Override
    public String getVersionName() {
        long st = System.currentTimeMillis();
        // Like getChannel, returns null rather than failing when no config is loaded.
        String result = SdkFacade.getConfig() != null
                        ? SdkFacade.getConfig().getVersionName()
                        : null;
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712042881421L) {
            String pfx = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(cost + pfx);
        }
        return result;
    }

    @Override
    public String getDeviceId() {
        long st = System.currentTimeMillis();
        // Passes SdkFacade's own Application, so the device id never depends on a context supplied
        // by the caller.
        String result = SdkFacade.getUniqueDeviceId(SdkFacade.getApplication());
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712042881421L) {
            String pfx = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(cost + pfx);
        }
        return result;
    }

    @Override
    public int getSDKVersionCode() {
        long st = System.currentTimeMillis();
        // A fixed value compiled into this class, not read from any config.
        int result = 30042;
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712042881421L) {
            String pfx = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(cost + pfx);
        }
        return result;
    }

    @Override
    public String getSdkPackage() {
        // Returns a constant from SdkConstants; nothing is computed at call time.
        return SdkConstants.BUILD_PROPERTY;
    }

    @Override
    public String getAccessEndpoints() {
        // Reads the base URL from AppContextProvider's singleton config, so that config must be
        // set up before this is called.
        return AppContextProvider.getInstance().getConfig().getBaseUrl();
    }

    @Override
    public String getRunMode() {
        return SdkConstants.BUILD_SETTING;
    }

    @Override
    public String getServiceFlag() {
        // Reads the OAID from SdkFacade's tracking state with no timing wrapper.
        return SdkFacade.getTrackingState().getOaid();
    }

    @Override
    public String getOsType() {
        // Uses the standard os.name system property of the running JVM.
        return System.getProperty("os.name");
    }

    @Override
    public String getExtraParam() {
        // Taken from the same AppContextProvider config as getAccessEndpoints, with the same need
        // for it to be set up first.
        return AppContextProvider.getInstance().getConfig().getExtraParams();
    }
}
