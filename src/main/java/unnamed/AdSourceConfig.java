/*
 * Holds the start-up settings for the ad sources: per-platform app ids and keys, app version and
 * channel, user and device identity, consent, and assorted flags. A nested Builder fills one
 * instance field by field, and build returns it. Apart from the builder, only setAutoReplay,
 * setPrivacyAgreed, setAdListener and setDeviceId assign fields, and they change the built object
 * in place. Several getters return a shared field rather than one of their own name:
 * getBaiduAppId, getAppSid, getLastSyncTime and getResolvedAppId all give baiduAppId, and
 * getChannel and getDisplayName both give channel.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.base.log.LogConfigE;

import java.util.List;
import java.util.Map;

public class AdSourceConfig {
    private String appId;
    private int netMode;
    private String appVersionName;
    private int appVersionCode;
    private String channel;
    private String activityChannel;
    private String appFlavor;
    private String productCode;
    private String deviceId;
    private String csjAppId;
    private String gdtAppId;
    private String kuaiShouAppId;
    private String appName;
    /**
     * Supplies a user token string on demand; it is filled in through the builder.
     */
    private UserTokenSupplier userTokenSupplier;
    private String baiduAppId;
    private String sigmobAppId;
    private String sigmobAppKey;
    private String mobvistaAppId;
    private String mobvistaAppKey;
    private String vivoAppId;
    private String oppoAppId;
    private String xiaomiAppId;
    private String manifestMetaData;
    private String huaweiAppId;
    private String buildTag;
    /**
     * Consent state given at build time; setPrivacyAgreed may replace it on the built object.
     */
    private boolean privacyAgreed;
    private String oaid;
    private boolean enableAutoInit;
    /**
     * Activity class returned by both initThirdPartyLibs and getSplashActivity.
     */
    private Class<? extends Activity> mainActivityClass;
    private String userId;
    private int userType;
    private int loginType;
    private long registerTime;
    private boolean debug;
    private String androidId;
    private String macAddress;
    private String meteorAppId;
    private String appKey;
    private String eventName;
    private String customName;
    private String userAgent;
    /**
     * Starts as an empty string rather than null, so getSupportGroupPackages does not return null.
     */
    private String supportGroupPackages = "";
    private boolean locationEnabled;
    private boolean switchOn;
    private String tagInfo;
    private boolean autoReplay;
    private boolean reportDisabled;
    private boolean welcomeDialog;
    private boolean required;
    private boolean visible;
    private boolean enabled;
    private int revisionLimit;
    private int limit;
    private String title;
    private boolean dirty;
    private boolean debugLogEnabled;
    private boolean finalConfig;
    private boolean encryptedEndpoint;
    /**
     * Listener with a single onRevoked method; the builder has no method for it, so only
     * setAdListener assigns it.
     */
    private AdListener adListener;
    private AdCallbacks interceptor;
    /**
     * The builder stores the caller's array itself, so later changes the caller makes to that
     * array show through here.
     */
    private LogConfigE[] logConfigs;
    private List<String> tagList;
    private int maxRetry;
    private String sdkName;
    private String defaultAppIdResolved;
    private String defaultBundle;
    private String defaultNameResolved;
    private String resolvedAppId;
    private String resolvedAppKey;
    private String resolvedAppKeyAlt;
    private String resolvedAppName;
    private String resolvedCategory;
    private String resolvedEnv;
    private String resolvedFlag;
    private String resolvedIcon;
    private String resolvedKey;
    private String resolvedLabel;
    private String resolvedOther;
    private String resolvedSecret;
    private String resolvedSlot;
    private String resolvedTitle;
    private String resolvedVersion;
    /**
     * Lists of strings keyed by name, read one key at a time through getExtraMapValue.
     */
    private Map<String, List<String>> extraMap;
    private AdCallback2 callback;
    private Class<? extends AdObject> targetClass;

    public String getUserId() {
        return userId;
    }

    /**
     * Each call starts a fresh Builder, and each Builder owns a fresh config.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    public String getAppId() {
        return appId;
    }

    public int getNetMode() {
        return netMode;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getBaiduAppId() {
        return baiduAppId;
    }

    public String getKuaiShouAppId() {
        return kuaiShouAppId;
    }

    /**
     * Returns baiduAppId, the same value as getBaiduAppId.
     */
    public String getAppSid() {
        return baiduAppId;
    }

    /**
     * Returns baiduAppId as well, the same String as getBaiduAppId and getAppSid.
     */
    public String getLastSyncTime() {
        return baiduAppId;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * Returns channel, the same value as getChannel.
     */
    public String getDisplayName() {
        return channel;
    }

    public String getVersionName() {
        return appVersionName;
    }

    public int getVersion() {
        return appVersionCode;
    }

    public boolean isDebugMode() {
        return debug;
    }

    /**
     * Returns appName.
     */
    public String getContentType() {
        return appName;
    }

    /**
     * Only returns mainActivityClass and does no setup; getSplashActivity returns the same class.
     */
    public Class<? extends Activity> initThirdPartyLibs() {
        return mainActivityClass;
    }

    public Class<? extends Activity> getSplashActivity() {
        return mainActivityClass;
    }

    public Class<? extends AdObject> getTargetClass() {
        return targetClass;
    }

    public AdCallback2 getCallback() {
        return callback;
    }

    public String getEventName() {
        return eventName;
    }

    public String getCustomName() {
        return customName;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getSupportGroupPackages() {
        return supportGroupPackages;
    }

    public boolean isLocationEnabled() {
        return locationEnabled;
    }

    public boolean isSwitchOn() {
        return switchOn;
    }

    public String getTagInfo() {
        return tagInfo;
    }

    public boolean isAutoReplay() {
        return autoReplay;
    }

    public boolean isReportDisabled() {
        return reportDisabled;
    }

    public boolean showWelcomeDialog() {
        return welcomeDialog;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getRevisionLimit() {
        return revisionLimit;
    }

    public int getLimit() {
        return limit;
    }

    public String getTitle() {
        return title;
    }

    public boolean isDirty() {
        return dirty;
    }

    public boolean isDebugLogEnabled() {
        return debugLogEnabled;
    }

    public boolean isFinal() {
        return finalConfig;
    }

    public boolean isEncryptedEndpoint() {
        return encryptedEndpoint;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    /**
     * Returns the held list itself, so changes made through the returned list alter this config.
     */
    public List<String> getTagList() {
        return tagList;
    }

    public int getMaxRetry() {
        return maxRetry;
    }

    /**
     * Returns csjAppId, not the sdkName field.
     */
    public String getSdkName() {
        return csjAppId;
    }

    /**
     * Returns gdtAppId, not the defaultAppIdResolved field.
     */
    public String getDefaultAppIdResolved() {
        return gdtAppId;
    }

    public String getDefaultBundle() {
        return defaultBundle;
    }

    public String getDefaultNameResolved() {
        return defaultNameResolved;
    }

    /**
     * Returns baiduAppId, not the resolvedAppId field.
     */
    public String getResolvedAppId() {
        return baiduAppId;
    }

    public String getResolvedAppKey() {
        return resolvedAppKey;
    }

    public String getResolvedAppKeyAlt() {
        return resolvedAppKeyAlt;
    }

    public String getResolvedAppName() {
        return resolvedAppName;
    }

    public String getResolvedCategory() {
        return resolvedCategory;
    }

    public String getResolvedEnv() {
        return resolvedEnv;
    }

    public String getResolvedFlag() {
        return resolvedFlag;
    }

    public String getResolvedIcon() {
        return resolvedIcon;
    }

    public String getResolvedKey() {
        return resolvedKey;
    }

    public String getResolvedLabel() {
        return resolvedLabel;
    }

    public String getResolvedOther() {
        return resolvedOther;
    }

    public String getResolvedSecret() {
        return resolvedSecret;
    }

    public String getResolvedSlot() {
        return resolvedSlot;
    }

    public String getResolvedTitle() {
        return resolvedTitle;
    }

    public String getResolvedVersion() {
        return resolvedVersion;
    }

    /**
     * Gives the value of the latest setPrivacyAgreed call if one was made after build, and the
     * builder's value otherwise.
     */
    public boolean isPrivacyAgreed() {
        return privacyAgreed;
    }

    /**
     * Returns null both when no map is held and when the key is missing, so a null result alone
     * does not tell the two cases apart.
     */
    public List<String> getExtraMapValue(String key) {
        return extraMap == null ? null : extraMap.get(key);
    }

    /**
     * Changes the built config in place, so anything already holding this instance sees the new
     * value.
     */
    public void setAutoReplay(boolean autoReplay) {
        this.autoReplay = autoReplay;
    }

    // AdManager builds the config once, before consent: the SDK's state given after it (consent, the revoke listener,
    // a debug build's device id) is set on it
    public void setPrivacyAgreed(boolean privacyAgreed) {
        this.privacyAgreed = privacyAgreed;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Replaces any device id that was given through the builder.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Produces a user token string each time get is called.
     */
    public interface UserTokenSupplier {
        String get();
    }

    /**
     * Single-callback listener for a revocation event.
     */
    public interface AdListener {
        void onRevoked();
    }

    /**
     * Fluent builder that writes straight into one AdSourceConfig; each method sets one field and
     * returns this for chaining.
     */
    public static class Builder {
        /**
         * Created together with the builder, so every call on this builder mutates the same
         * instance.
         */
        private final AdSourceConfig config = new AdSourceConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder netMode(int netMode) {
            config.netMode = netMode;
            return this;
        }

        public Builder appVersionName(String appVersionName) {
            config.appVersionName = appVersionName;
            return this;
        }

        public Builder appVersionCode(int appVersionCode) {
            config.appVersionCode = appVersionCode;
            return this;
        }

        public Builder channel(String channel) {
            config.channel = channel;
            return this;
        }

        public Builder activityChannel(String activityChannel) {
            config.activityChannel = activityChannel;
            return this;
        }

        public Builder appFlavor(String appFlavor) {
            config.appFlavor = appFlavor;
            return this;
        }

        public Builder productCode(String productCode) {
            config.productCode = productCode;
            return this;
        }

        public Builder deviceId(String deviceId) {
            config.deviceId = deviceId;
            return this;
        }

        public Builder csjAppId(String csjAppId) {
            config.csjAppId = csjAppId;
            return this;
        }

        public Builder gdtAppId(String gdtAppId) {
            config.gdtAppId = gdtAppId;
            return this;
        }

        public Builder kuaiShouAppId(String kuaiShouAppId) {
            config.kuaiShouAppId = kuaiShouAppId;
            return this;
        }

        public Builder appName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder userTokenSupplier(UserTokenSupplier userTokenSupplier) {
            config.userTokenSupplier = userTokenSupplier;
            return this;
        }

        public Builder baiduAppId(String baiduAppId) {
            config.baiduAppId = baiduAppId;
            return this;
        }

        public Builder sigmobAppId(String sigmobAppId) {
            config.sigmobAppId = sigmobAppId;
            return this;
        }

        public Builder sigmobAppKey(String sigmobAppKey) {
            config.sigmobAppKey = sigmobAppKey;
            return this;
        }

        public Builder mobvistaAppId(String mobvistaAppId) {
            config.mobvistaAppId = mobvistaAppId;
            return this;
        }

        public Builder mobvistaAppKey(String mobvistaAppKey) {
            config.mobvistaAppKey = mobvistaAppKey;
            return this;
        }

        public Builder vivoAppId(String vivoAppId) {
            config.vivoAppId = vivoAppId;
            return this;
        }

        public Builder oppoAppId(String oppoAppId) {
            config.oppoAppId = oppoAppId;
            return this;
        }

        public Builder xiaomiAppId(String xiaomiAppId) {
            config.xiaomiAppId = xiaomiAppId;
            return this;
        }

        public Builder manifestMetaData(String manifestMetaData) {
            config.manifestMetaData = manifestMetaData;
            return this;
        }

        public Builder huaweiAppId(String huaweiAppId) {
            config.huaweiAppId = huaweiAppId;
            return this;
        }

        public Builder buildTag(String buildTag) {
            config.buildTag = buildTag;
            return this;
        }

        /**
         * Initial consent value; the config's own setPrivacyAgreed can change it later.
         */
        public Builder privacyAgreed(boolean privacyAgreed) {
            config.privacyAgreed = privacyAgreed;
            return this;
        }

        public Builder oaid(String oaid) {
            config.oaid = oaid;
            return this;
        }

        public Builder enableAutoInit(boolean enableAutoInit) {
            config.enableAutoInit = enableAutoInit;
            return this;
        }

        public Builder mainActivityClass(Class<? extends Activity> mainActivityClass) {
            config.mainActivityClass = mainActivityClass;
            return this;
        }

        public Builder userId(String userId) {
            config.userId = userId;
            return this;
        }

        public Builder userType(int userType) {
            config.userType = userType;
            return this;
        }

        public Builder loginType(int loginType) {
            config.loginType = loginType;
            return this;
        }

        public Builder registerTime(long registerTime) {
            config.registerTime = registerTime;
            return this;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder androidId(String androidId) {
            config.androidId = androidId;
            return this;
        }

        public Builder macAddress(String macAddress) {
            config.macAddress = macAddress;
            return this;
        }

        public Builder meteorAppId(String meteorAppId) {
            config.meteorAppId = meteorAppId;
            return this;
        }

        public Builder interceptor(AdCallbacks interceptor) {
            config.interceptor = interceptor;
            return this;
        }

        public Builder logConfigs(LogConfigE[] logConfigs) {
            config.logConfigs = logConfigs;
            return this;
        }

        /**
         * Returns the instance being filled, not a copy. Calling build twice gives the same
         * object, and builder calls made after build still change the returned config. Fields
         * never given to the builder keep Java defaults (null, 0 or false), except
         * supportGroupPackages, which starts as an empty string.
         */
        public AdSourceConfig build() {
            return config;
        }
    }
}
