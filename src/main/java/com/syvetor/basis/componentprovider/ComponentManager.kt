package com.syvetor.basis.componentprovider

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.syvetor.basis.componentprovider.push.IPushService
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import unnamed.AdSourceConfig
import unnamed.DebugConfig
import unnamed.LaunchConfig
import unnamed.MainStickyEvent
import unnamed.SdkConstants
import unnamed.SdkFacade
import unnamed.StringDecoder

class ComponentManager private constructor() {

    companion object {
        const val MAIN_BUSINESS_SERVICE = "/main_business/service/main"

        @JvmField
        val INSTANCE = ComponentManager()

        fun getInstance(): ComponentManager = INSTANCE
    }

    private val mainService = object : MainService {
        override fun preload(application: Application) {
            ARouter.getInstance().build(MAIN_BUSINESS_SERVICE).navigation()
        }

        override fun showHome() {
            EventBus.getDefault().postSticky(MainStickyEvent())
        }

        override fun getSkippedActivityName(): String? = null
    }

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
        override fun getPrimaryId(): String? = SdkFacade.getTrackingState().oaid

        override fun getUniqueId(): String? = SdkFacade.getUniqueDeviceId(SdkFacade.getApplication())
    }

    private val adSdkService = object : AdSdkService {
        private var debugId: String? = null
        private var limited = true

        override fun setDebugId(id: String) {
            debugId = id
        }

        override fun setLimitedMode(application: Application, limited: Boolean) {
            this.limited = limited
        }

        override fun preInit(application: Application, launchConfig: LaunchConfig) {
            init(application, launchConfig)
        }

        override fun init(application: Application, launchConfig: LaunchConfig) {
            SdkFacade.init(application, AdSourceConfig.newBuilder()
                .mainActivityClass(launchConfig.launchActivity)
                .privacyAgreed(!limited)
                .debug(DebugConfig.isDebug())
                .deviceId(debugId ?: SdkFacade.getUniqueDeviceId(application))
                .build())
        }

        override fun getSDKVersionCode(): Int = SdkConstants.VERSION_CODE

        override fun getSDKVersionName(): String? = SdkFacade.getConfig()?.versionName
    }

    fun getMainService(): MainService = mainService

    fun getStatService(): StatService = statService

    fun getPushService(): IPushService = pushService

    fun getIdProvider(): IdProvider = idProvider

    fun getAdSdkService(): AdSdkService = adSdkService
}
