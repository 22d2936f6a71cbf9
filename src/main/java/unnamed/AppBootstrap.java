/*
 * Runs app startup in stages: init() prepares storage, the Umeng pre-init, the debug-only console
 * log adapter and the lifecycle watcher, and start(config) then puts the ad SDK in limited mode
 * and pre-initializes components. start runs the full analytics path at once only when the
 * UserSettings flag is already set; otherwise startOnce() runs it later and sets the flag. The
 * full path, initAnalytics, goes through initAccountTracking (full ad SDK init, then showHome) and
 * initCrashReporting (UMConfigure.init) before the stat, push and profile calls. The static
 * initialized flag keeps initAnalytics from running through both start and startOnce, and
 * launchConfig must be set by start before either ad SDK step writes to it.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;
import android.widget.OverScroller;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.MetaDataUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.MainActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umcrash.UMCrash;
import com.umeng.umcrash.UMCrashCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class AppBootstrap {
    /**
     * Filled from the Holder's instance when this class is initialized, so getInstance and
     * Holder.get return the same object.
     */
    private static final AppBootstrap INSTANCE = Holder.get();
    /**
     * Set by whichever of start or startOnce runs initAnalytics first; startOnce returns early
     * once it is true.
     */
    private static boolean initialized = false;
    private LaunchConfig launchConfig;
    /**
     * Read once when the singleton is built, so the application must already be available from
     * AppUtils3 at that moment.
     */
    private final Application appContext = AppUtils3.getApplication();

    public static class Holder {
        // 持有应用单例
        private static final AppBootstrap instance = new AppBootstrap();

        private Holder() {
        }

        // 返回应用启动器
        public static AppBootstrap get() {
            return instance;
        }
    }

    private AppBootstrap() {
    }

    /**
     * Only pre-initializes Umeng with the app meta-data key and channel; the full UMConfigure.init
     * call comes later in initCrashReporting.
     */
    private void initUmeng() {
        UMConfigure.setLogEnabled(DebugConfig.isDebugEnabled());
        String metaDataInApp = MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[0], new byte[0]));
        String valueOf = String.valueOf(ChannelUtils.getChannel(appContext));
        UMConfigure.preInit(appContext, metaDataInApp, valueOf);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    public static AppBootstrap getInstance() {
        return INSTANCE;
    }

    // 用户同意隐私协议之前的组件准备
    private void setupComponents() {
        // A stored debug id is passed to the ad SDK only in debug mode and only when it is
        // non-empty.
        if (DebugConfig.isDebugEnabled()) {
            String storedValue = DeviceInfoProvider.getStoredValue();
            if (!TextUtils.isEmpty(storedValue)) {
                ComponentManager.Companion.getInstance().getAdSdkService().setDebugId(storedValue);
            }
        }
        ComponentManager.Companion companion = ComponentManager.Companion;
        // Limited mode stays on until initAccountTracking switches it off and calls the full init.
        companion.getInstance().getAdSdkService().setLimitedMode(appContext, true);
        new FeatureFlags().enableAll();
        // Writes into the config stored by start, so calling this before start would fail on a
        // null launchConfig.
        this.launchConfig.launchActivity = MainActivity.class;
        companion.getInstance().getAdSdkService().preInit(appContext, this.launchConfig);
        companion.getInstance().getMainService().preload(appContext);
    }

    private void initAnalytics() {
        initAccountTracking();
        initCrashReporting();
        ComponentManager.Companion companion = ComponentManager.Companion;
        // The login report is sent only when there is an access token and UserSettings has not yet
        // recorded the login as reported.
        if (!TextUtils.isEmpty(companion.getInstance().getAccountService().getAccessToken()) && !UserSettings.getInstance().isLoginReported()) {
            companion.getInstance().getStatService().reportLogin();
        }
        companion.getInstance().getStatService().openApp();
        companion.getInstance().getPushService().register();
        String deviceId = DeviceInfoProvider.getDeviceId(AppUtils3.getApplication());
        // The identity string joins the cache path, decoded text and the device id; startOnce
        // builds the same string after enabling the SDK.
        SensorsDataAPI.sharedInstance().identify(AppConfig.cachePath + StringDecoder.decode(new byte[0], new byte[0]) + deviceId);
        try {
            JSONObject jSONObject = new JSONObject();
            if (!TextUtils.isEmpty(deviceId)) {
                // Takes the last character of the device id in lower case; an id ending in 'D'
                // gives 'd'. The empty check above avoids charAt(-1).
                char lowerCase = Character.toLowerCase(deviceId.charAt(deviceId.length() - 1));
                jSONObject.put(StringDecoder.decode(new byte[0], new byte[0]), lowerCase);
                jSONObject.put(StringDecoder.decode(new byte[0], new byte[0]), AdIdUtils.charMod8(lowerCase));
                jSONObject.put(StringDecoder.decode(new byte[0], new byte[0]), AdIdUtils.computeSlot(deviceId));
            }
            jSONObject.put(StringDecoder.decode(new byte[0], new byte[0]), Build.MANUFACTURER);
            // Any exception while building or sending the profile is swallowed, so the third-party
            // init below still runs.
            AnalyticsTracker2.sendProfile(jSONObject, true);
        } catch (Exception e) {
        }

        companion.getInstance().getThirdPartyService().init(appContext);
        new OverScroller(AppUtils3.getApplication());
    }

    private void initAdConfig() {
        LogSink.addAdapter(new ConsoleLogAdapter(LogFormat.newBuilder().showThreadInfo(false).methodCount(0).methodOffset(7).tag(StringDecoder.decode(new byte[0], new byte[0])).build()) {
            @Override
            public boolean isLoggable(int i, @Nullable String str) {
                // Returns the debug flag for every priority and tag, so this adapter logs only in
                // debug mode.
                return DebugConfig.isDebugEnabled();
            }
        });
    }

    private void initTasks() {
        ComponentManager.Companion.getInstance().getTaskService().startTasks();
    }

    private void initCrashReporting() {
        String valueOf = String.valueOf(ChannelUtils.getChannel(AppUtils3.getApplication()));
        String num = Integer.toString(AppUtils2.getVersionCode(AppUtils3.getApplication(), AppUtils3.getApplication().getPackageName()));
        String versionName = AppUtils2.getVersionName(AppUtils3.getApplication(), AppUtils3.getApplication().getPackageName());
        // Debug builds report the user's int setting, other builds report AppConfig.schemaVersion.
        // The value is final because the crash callback below captures it.
        final String num2 = Integer.toString(DebugConfig.isDebugEnabled() ? UserSettings.getInstance().getIntSetting() : AppConfig.schemaVersion);
        UMConfigure.init(AppUtils3.getApplication(), MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[0], new byte[0])), valueOf, 1, AppConfig.digestName);
        UMCrash.setAppVersion(versionName, num2, num);
        UMCrash.registerUMCrashCallback(new UMCrashCallback() {
            @Override
            public String onCallback() {
                return StringDecoder.decode(new byte[0], new byte[0]) + num2;
            }
        });
        LogFileWriter.getInstance().recordLog(valueOf, versionName, num2);
    }

    private void initAccountTracking() {
        String accountChannel = ComponentManager.Companion.getInstance().getAccountService().getChannel();
        // An empty or null account channel falls back to the app channel.
        String channel = TextUtils.isEmpty(accountChannel) ? ChannelUtils.getChannel(AppUtils3.getApplication()) : accountChannel;
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecoder.decode(new byte[0], new byte[0]), channel);
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[0], new byte[0]), jSONObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ComponentManager.Companion companion = ComponentManager.Companion;
        companion.getInstance().getAdSdkService().setLimitedMode(appContext, false);
        this.launchConfig.launchActivity = MainActivity.class;
        // The full ad SDK init follows the switch out of limited mode and uses the launch config
        // with MainActivity set.
        companion.getInstance().getAdSdkService().init(appContext, this.launchConfig);
        companion.getInstance().getLaunchService().onAppReady(AppUtils3.getApplication());
        showHome();
    }

    public void start(LaunchConfig launchConfig) {
        // Must be stored before setupComponents and initAnalytics, which both write launchActivity
        // into it.
        this.launchConfig = launchConfig;
        ComponentManager.Companion companion = ComponentManager.Companion;
        companion.getInstance().getStatService().openApp();
        ScreenUtils2.ensureInitialized(this.appContext);
        AnalyticsTracker2.initSensors(this.appContext);
        MainThreadExecutor.post(() -> {
            MainThreadExecutor.runOnMain(() -> ComponentManager.Companion.getInstance().getAccountService().refreshUserInfo());
            PrefsHelper.clearCommonPrefs();
        });
        setupComponents();
        try {
            JSONObject jSONObject = new JSONObject();
            // Read after setupComponents, so the ad SDK has been pre-initialized when its version
            // is registered as a super property.
            jSONObject.put(StringDecoder.decode(new byte[0], new byte[0]), companion.getInstance().getAdSdkService().getSDKVersionCode());
            jSONObject.put(StringDecoder.decode(new byte[0], new byte[0]), companion.getInstance().getAdSdkService().getSDKVersionName());
            SensorsDataAPI.sharedInstance().registerSuperProperties(jSONObject);
        } catch (JSONException e) {
        }
        // 已同意过协议时直接完成完整初始化
        if (UserSettings.getInstance().getFlagF()) {
            initialized = true;
            initAnalytics();
        }
        // Runs whether or not the full initialization happened above.
        initTasks();
    }

    public void startOnce() {
        if (initialized) {
            return;
        }
        initialized = true;
        // Records the flag in UserSettings before the full initialization runs.
        UserSettings.getInstance().markFlagTrue();
        initAnalytics();
        SensorsDataAPI.enableSDK();
        SensorsDataAPI.sharedInstance().identify(AppConfig.cachePath + StringDecoder.decode(new byte[0], new byte[0]) + DeviceInfoProvider.getDeviceId(AppUtils3.getApplication()));
    }

    public void showHome() {
        ComponentManager.Companion.getInstance().getMainService().showHome();
    }

    public void init() {
        StorageProvider.getInstance().init();
        initUmeng();
        initAdConfig();
        ActivityLifecycleWatcher.getInstance().registerLifecycle(this.appContext);
    }
}
