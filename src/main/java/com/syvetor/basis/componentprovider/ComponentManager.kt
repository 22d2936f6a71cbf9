/*
 * Process-wide singleton that builds one anonymous implementation of each service interface and
 * hands them out through getters, so modules reach the ad SDK, accounts, analytics, routing and
 * startup work without knowing the concrete classes. Most implementations forward to SdkFacade,
 * ComponentRegistry, ARouter, EventBus or manager singletons. Several chain through one another:
 * accountProvider and basicProvider read the token through accountService, and uiProvider
 * refreshes through it. The only mutable state is adSdkService's debug id and limited flag. Both
 * take effect only when its init runs, so setDebugId and setLimitedMode must come first.
 */
package com.syvetor.basis.componentprovider

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.syvetor.basis.componentprovider.main.SensorMainBusinessService
import com.syvetor.basis.componentprovider.push.IPushService
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import android.content.Context
import com.android.encode.encode24.AESUtils
import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean
import unnamed.AdService
import unnamed.AdManager
import unnamed.AdRequestParams
import unnamed.AppInfoProvider
import unnamed.FeatureFlags
import unnamed.AdDisplayController
import unnamed.AdSourceConfig
import unnamed.AdCacheConfigListener
import unnamed.HeartbeatReporter
import unnamed.AdConfigManager
import unnamed.AdConfigManager2
import unnamed.AdPreloader
import unnamed.AdSourceManager
import unnamed.AnalyticsTracker2
import unnamed.ChannelUtils
import unnamed.ActivityLifecycleHandler
import unnamed.ComponentRegistry
import unnamed.RemoteConfigBean
import unnamed.UsageTimeTracker
import unnamed.CrashReporter2
import unnamed.DeviceInfoProvider
import unnamed.DeviceIdManager
import unnamed.IdentifierManager
import unnamed.RiskTokenManager
import unnamed.ImageLoaderHolder
import unnamed.DebugConfig
import unnamed.LaunchConfig
import unnamed.MainStickyEvent
import unnamed.SdkConstants
import unnamed.SdkFacade
import unnamed.StringDecoder
import unnamed.ResponseCallbacks
import unnamed.AccountService as UserAccount

class ComponentManager private constructor() {

    companion object {
        const val MAIN_BUSINESS_SERVICE = "/main_business/service/main"

        @JvmField
        val INSTANCE = ComponentManager()

        fun getInstance(): ComponentManager = INSTANCE
    }

    private val mainService = object : MainService {
        override fun preload(application: Application) {
            // The resolved service is discarded, so only the effect of resolving the main business
            // route remains.
            ARouter.getInstance().build(MAIN_BUSINESS_SERVICE).navigation()
        }

        override fun showHome() {
            // Posted sticky, so a subscriber that registers after this call still receives the
            // latest MainStickyEvent.
            EventBus.getDefault().postSticky(MainStickyEvent())
        }

        override fun getSkippedActivityName(): String? = null
    }

    /**
     * Both methods send an event through SdkFacade with an empty properties object.
     */
    private val statService = object : StatService {
        override fun openApp() {
            SdkFacade.sendEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), JSONObject())
        }

        override fun reportLogin() {
            SdkFacade.sendEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), JSONObject())
        }
    }

    private val pushService = object : IPushService {
        override fun register() {
        }
    }

    private val idProvider = object : IdProvider {
        // The primary id is the oaid from SdkFacade's tracking state; the unique id is computed by
        // SdkFacade for the application.
        override fun getPrimaryId(): String? = SdkFacade.getTrackingState().oaid

        override fun getUniqueId(): String? = SdkFacade.getUniqueDeviceId(SdkFacade.getApplication())
    }

    private val adSdkService = object : AdSdkService {
        // Null until setDebugId runs; once set, init passes it to the config as the device id.
        private var debugId: String? = null
        // Starts true, so privacy counts as not agreed until setLimitedMode(application, false) is
        // followed by an init.
        private var limited = true

        override fun setDebugId(id: String) {
            debugId = id
        }

        override fun setLimitedMode(application: Application, limited: Boolean) {
            // Only stored; nothing changes until the next init reads it.
            this.limited = limited
        }

        // the SDK's first init: its activity callbacks start with the config it was given
        override fun preInit(application: Application, launchConfig: LaunchConfig) {
            init(application, launchConfig)
            application.registerActivityLifecycleCallbacks(ActivityLifecycleHandler(SdkFacade.getConfig()))
        }

        // the config is the first commit's (AdManager.buildRequest, built once); consent given later reaches it here
        override fun init(application: Application, launchConfig: LaunchConfig) {
            // For example, limited true gives privacyAgreed false; after setLimitedMode(app,
            // false) and another init, it becomes true.
            val config = AdManager.getInstance().buildRequest(AdRequestParams().apply {
                appId = AppInfoProvider(application).getAppId()
                privacyAgreed = !limited
                debug = DebugConfig.isDebug()
                // Every log flag is switched on, whatever the debug setting.
                logFlags = FeatureFlags().apply { enableAll() }
            })
            config.setPrivacyAgreed(!limited)
            // When the ad listener fires, the account is logged out through accountService, with
            // an empty follow-up Runnable.
            config.setAdListener(AdSourceConfig.AdListener { getAccountService().logout(application, Runnable { }) })
            debugId?.let { config.setDeviceId(it) }
            SdkFacade.init(application, config)
        }

        // the ad service's own SDK version (SdkConstants.VERSION_CODE is the app's, given to the config as appVersionCode)
        override fun getSDKVersionCode(): Int = ComponentRegistry.getComponent(AdService::class.java)!!.getSDKVersionCode()

        // Null when SdkFacade holds no config.
        override fun getSDKVersionName(): String? = SdkFacade.getConfig()?.versionName
    }

    // the account behind the tree's own registry (AccountService -> TimedUserManager in ClassMappingRegistrar)
    private val accountService = object : AccountService {
        // Looked up on every call rather than cached, so an account registered later is still
        // found; while none is registered, getAccessToken gives null and refreshUserInfo does
        // nothing.
        private fun account(): UserAccount? = ComponentRegistry.getComponent(UserAccount::class.java)

        override fun getAccessToken(): String? = account()?.getUserInfo()?.getAccessToken()

        override fun getChannel(): String? = ChannelUtils.getChannel(SdkFacade.getApplication())

        override fun refreshUserInfo() {
            // Both listeners are empty, so the fetch result is neither waited for nor reported.
            account()?.fetchUserInfo(ResponseCallbacks.SuccessListener { }, ResponseCallbacks.ErrorListener { })
        }

        override fun logout(context: Context, callback: Runnable) {
            account()?.logout()
            // The callback runs right after logout returns, even when no account is registered.
            callback.run()
        }
    }

    private val accountProvider = object : AccountProvider {
        override fun getToken(): String? = accountService.getAccessToken()

        // The bound account is the Weixin open id from userService's user info, null when there is
        // none.
        override fun getBoundAccount(): String? = userService.getUserInfo()?.getWeixinOpenId()
    }

    // the reward changes the account: its user info is fetched again
    private val uiProvider = object : UiProvider {
        override fun refresh() {
            accountService.refreshUserInfo()
        }
    }

    // nothing in the tree waits on the reward's outcome beyond the StickyStateEvent AdRewardManager posts
    private val rewardProvider = object : RewardProvider {
        override fun onRewardTimeout() {
        }

        override fun onRewardResult(hasAd: Boolean, rewarded: Boolean) {
        }
    }

    private val appService = object : AppService {
        override fun getChannel(): String? = ChannelUtils.getChannel(SdkFacade.getApplication())

        // the app's usage time runs while it is in the foreground
        override fun onAppForeground() {
            UsageTimeTracker.getInstance().onResume()
        }

        override fun onAppBackground() {
            UsageTimeTracker.getInstance().onPause()
        }

        override fun shouldSkipNavigation(): Boolean = false
    }

    private val launchService = object : LaunchService {
        // The steps run in this order: the config manager is initialised before its refresh, then
        // come display, sources, the cache listener, heartbeat, the remote config request and
        // preloading. AdSourceManager gets whatever config SdkFacade holds at this moment.
        override fun onAppReady(application: Application) {
            AdConfigManager.getInstance().init()
            AdConfigManager.getInstance().refreshConfig()
            AdDisplayController.getInstance().initialize(application)
            AdSourceManager.initialize(SdkFacade.getConfig())
            AdCacheConfigListener().registerEventBus()
            HeartbeatReporter.start()
            AdConfigManager2.getInstance().requestConfig(null)
            AdPreloader.getInstance().preloadAll()
        }
    }

    private val thirdPartyService = object : ThirdPartyService {
        override fun init(application: Application) {
            ImageLoaderHolder.init(application)
            // The crash reporter receives the channel, device id, device model, version name and
            // the app version code as text. Its start listener returns a map holding the channel,
            // which is read again on each call.
            CrashReporter2.initCrashReport(application, ChannelUtils.getChannel(application),
                DeviceInfoProvider.getDeviceId(application), android.os.Build.MODEL,
                CrashReporter2.getVersionName(application), SdkConstants.VERSION_CODE.toString(),
                DebugConfig.isDebug(), CrashReporter2.CrashStartListener { _, _, _, _ -> mapOf("channel" to ChannelUtils.getChannel(application)) })
            DeviceIdManager.getInstance().init(application, SdkFacade.getConfig())
            // The oaid request passes a null listener, so nothing here waits for its result.
            IdentifierManager.getInstance(application).requestOaid(application, null)
            RiskTokenManager.init(application)
        }
    }

    private val taskService = object : TaskService {
        override fun startTasks() {
        }
    }

    private val mdidProvider = object : MdidProvider {
        override fun encodeId(id: String?): String? = AESUtils.encrypt(id)

        // Only the oaid is filled in; cdid stays null.
        override fun getMdidInfo(): MdidInfoBean = MdidInfoBean().apply { oaid = SdkFacade.getTrackingState().oaid }
    }

    // the remote user config is AdConfigManager2's; it carries no flag, so that caller falls back to the local setting
    private val userProvider = object : UserProvider {
        override fun getRemoteFlag(): Boolean? = null

        override fun getUserInfo(): RemoteConfigBean? = AdConfigManager2.getInstance().getConfig()
    }

    // nothing in the tree holds a session for it to release
    private val sessionService = object : SessionService {
        override fun release() {
        }
    }

    private val eventProvider = object : EventProvider {
        override fun trackEvent(event: String, properties: JSONObject?) {
            // Forwarded unchanged to AnalyticsTracker2.
            AnalyticsTracker2.trackEvent(event, properties)
        }
    }

    private val basicProvider = object : BasicProvider {
        override fun getUserToken(): String? = accountService.getAccessToken()
    }

    private val userService = object : UserService {
        // Goes through getUserInfo, so it is null when no account is registered or the account has
        // no user info.
        override fun getUserId(): String? = getUserInfo()?.getUserId()

        override fun getUserInfo(): com.talratra.guang.base.beans.UserInfo? =
            ComponentRegistry.getComponent(UserAccount::class.java)?.getUserInfo()
    }

    // the ad handles are RewardAdWrapper's (over AdSlot2)
    private val adProvider: AdProvider = unnamed.AdProviderImpl()

    /**
     * The cast needs AdProviderImpl to implement AdSettings as well; otherwise creating INSTANCE
     * fails with ClassCastException.
     */
    private val adSettings: AdSettings = adProvider as AdSettings

    /**
     * getAdProvider and getAdService return the same object.
     */
    fun getAdProvider(): AdProvider = adProvider

    // SplashAdLoader2's name for the ad provider
    fun getAdService(): AdProvider = adProvider

    fun getAdSettings(): AdSettings = adSettings

    fun getMainService(): MainService = mainService

    fun getStatService(): StatService = statService

    fun getPushService(): IPushService = pushService

    fun getIdProvider(): IdProvider = idProvider

    fun getAdSdkService(): AdSdkService = adSdkService

    fun getAccountService(): AccountService = accountService

    fun getAccountProvider(): AccountProvider = accountProvider

    fun getUiProvider(): UiProvider = uiProvider

    fun getRewardProvider(): RewardProvider = rewardProvider

    fun getAppService(): AppService = appService

    fun getLaunchService(): LaunchService = launchService

    fun getThirdPartyService(): ThirdPartyService = thirdPartyService

    fun getTaskService(): TaskService = taskService

    fun getMdidProvider(): MdidProvider = mdidProvider

    fun getUserProvider(): UserProvider = userProvider

    fun getEventProvider(): EventProvider = eventProvider

    fun getBasicProvider(): BasicProvider = basicProvider

    fun getUserService(): UserService = userService

    fun getSessionService(): SessionService = sessionService

    // the main business module behind MAIN_BUSINESS_SERVICE
    fun getProvider(): SensorMainBusinessService =
        ARouter.getInstance().build(MAIN_BUSINESS_SERVICE).navigation() as SensorMainBusinessService
}
