/*
 * Builds and caches the one ad SDK configuration object. The process-wide AdManager comes from the
 * nested Holder. buildRequest fills an AdSourceConfig builder from the passed params,
 * SdkConstants, environment checks, device identifiers, current user data and log categories built
 * by buildLogConfigs, then stores the result. Later calls return that stored object and ignore
 * their arguments, so the app id, privacy consent, debug flag and log flags from the first call
 * are the ones that stick.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.MetaDataUtils;
import com.syvetor.main.MainActivity;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.syhsdk.R;
import com.talratra.guang.base.log.LogConfigE;

import java.util.ArrayList;
import java.util.List;

public class AdManager {
    /**
     * Null until the first buildRequest call. After that it holds the built config, and no shown
     * code resets it.
     */
    private AdSourceConfig adRequest;
    /**
     * Copied from Holder during AdManager's static initialization, so both static fields refer to
     * the same object.
     */
    private static final AdManager instance = Holder.getInstance();

    private AdManager() {
    }

    public static AdManager getInstance() {
        return instance;
    }

    /**
     * 构建广告SDK配置，只构建一次并缓存
     */
    public AdSourceConfig buildRequest(@NonNull AdRequestParams adRequestParams) {
        // Only the first call builds. Any later call returns the cached config, even if its
        // adRequestParams differ, for example a changed privacyAgreed value.
        if (adRequest == null) {
            // netMode is 0 for production, 2 for pre-release and 1 otherwise; production is tested
            // first. userType is 1 for a new user and 0 otherwise. The user token goes in as a
            // supplier, so it is read each time the SDK asks rather than fixed at build time.
            // Device ids, user id and register time are read once, here.
            AdSourceConfig.Builder adSourceConfigBuild = AdSourceConfig.newBuilder()
                    .appId(adRequestParams.appId)
                    .netMode(ServerEnv.isProduction() ? 0 : ServerEnv.isPreRelease() ? 2 : 1)
                    .appVersionName(SdkConstants.VERSION_NAME)
                    .appVersionCode(SdkConstants.VERSION_CODE)
                    .channel(SdkConstants.CHANNEL).activityChannel(SdkConstants.CHANNEL).appFlavor(StringDecoder.decode(new byte[]{}, new byte[]{})).productCode(SdkConstants.PRODUCT_CODE)
                    .deviceId(DeviceInfoUtils.getDeviceUniqueId(AppContextHolder.getContext()))
                    .csjAppId(SdkConstants.CSJ_APP_ID)
                    .gdtAppId(SdkConstants.GDT_APP_ID)
                    .kuaiShouAppId(SdkConstants.KUAISHOU_APP_ID)
                    .appName(AppContextHolder.getContext().getResources().getString(R.string.app_name))
                    .userTokenSupplier(() -> ComponentManager.Companion.getInstance().getBasicProvider().getUserToken())
                    .baiduAppId(SdkConstants.BAIDU_APP_ID)
                    .sigmobAppId(SdkConstants.SIGMOB_APP_ID)
                    .sigmobAppKey(SdkConstants.SIGMOB_APP_KEY)
                    .mobvistaAppId(SdkConstants.MOBVISTA_APP_ID)
                    .mobvistaAppKey(SdkConstants.MOBVISTA_APP_KEY)
                    .vivoAppId(SdkConstants.VIVO_APP_ID)
                    .oppoAppId(SdkConstants.OPPO_APP_ID)
                    .xiaomiAppId(SdkConstants.XIAOMI_APP_ID)
                    .manifestMetaData(MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .huaweiAppId(SdkConstants.HUAWEI_APP_ID)
                    .buildTag(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .privacyAgreed(adRequestParams.privacyAgreed)
                    .oaid(SdkFacade.getTrackingState().getOaid())
                    .enableAutoInit(true)
                    .mainActivityClass(MainActivity.class)
                    .userId(UserInfo.getUserId())
                    .userType(UserInfo.isNewUser() ? 1 : 0)
                    .loginType(0)
                    .registerTime(UserInfo.getRegisterTime())
                    .interceptor(new StartupInterceptor())
                    .debug(adRequestParams.debug)
                    .androidId(DeviceInfo2.getAndroidId(AppContextHolder.getContext()))
                    .macAddress(DeviceInfo2.getMacAddress())
                    .logConfigs(buildLogConfigs(adRequestParams.logFlags));
            // Set in its own try block so that any Throwable from this setter or from reading the
            // constant is swallowed, and the build still proceeds without it.
            try {
                adSourceConfigBuild.meteorAppId(SdkConstants.METEOR_APP_ID);
            } catch (Throwable ignored) {
            }
            adRequest = adSourceConfigBuild.build();
        }
        return adRequest;
    }

    /**
     * Adds one log category per true flag, always in the order written below. Null flags fall back
     * to exactly AD_LOAD and AD_SOURCE. Non-null flags with none set give an empty array, not that
     * pair. For example, only isAdLoadLogEnabled and isPushLogEnabled true yields [AD_LOAD, PUSH].
     * The pairings follow the code, such as isMuted adding AD_STAT_UPLOAD_TAG.
     */
    private LogConfigE[] buildLogConfigs(FeatureFlags flags) {
        if (flags == null) {
            return new LogConfigE[]{LogConfigE.AD_LOAD, LogConfigE.AD_SOURCE};
        }
        List<LogConfigE> list = new ArrayList<>();
        if (flags.isVisible()) {
            list.add(LogConfigE.USER_TAG);
        }
        if (flags.isMuted()) {
            list.add(LogConfigE.AD_STAT_UPLOAD_TAG);
        }
        if (flags.isAdStatistLogEnabled()) {
            list.add(LogConfigE.AD_STATIST_LOG);
        }
        if (flags.isRecordAdShowCountEnabled()) {
            list.add(LogConfigE.RECORD_AD_SHOW_COUNT);
        }
        if (flags.isAdLoadLogEnabled()) {
            list.add(LogConfigE.AD_LOAD);
        }
        if (flags.isHighEcpmLogEnabled()) {
            list.add(LogConfigE.HIGH_ECPM);
        }
        if (flags.isExpanded()) {
            list.add(LogConfigE.NET_REQUEST);
        }
        if (flags.isHidden()) {
            list.add(LogConfigE.INNER_SENSORS_DATA);
        }
        if (flags.isLoaded()) {
            list.add(LogConfigE.WIND_CONTROL);
        }
        if (flags.isDirty()) {
            list.add(LogConfigE.BEHAVIOR);
        }
        if (flags.isAdSourceLogEnabled()) {
            list.add(LogConfigE.AD_SOURCE);
        }
        if (flags.isPushLogEnabled()) {
            list.add(LogConfigE.PUSH);
        }
        if (flags.isAdLoaderInterceptLogEnabled()) {
            list.add(LogConfigE.AD_LOADER_INTERCEPT);
        }
        // Passing a zero-length array lets toArray allocate a LogConfigE[] of exactly the list's
        // size.
        return list.toArray(new LogConfigE[0]);
    }

    /**
     * Holds the single AdManager, created when this class is initialized. JVM class-initialization
     * rules ensure that creation runs once, even if several threads touch it first at the same
     * time.
     */
    public static class Holder {
        private static final AdManager instance = new AdManager();

        private Holder() {
        }

        public static AdManager getInstance() {
            return instance;
        }
    }
}
