/*
 * Service contracts that ComponentManager implements with anonymous objects and hands out through
 * its getters, so callers depend on these interfaces only. Nullable returns mean a value may be
 * missing, as when no account or config exists yet.
 */
package com.syvetor.basis.componentprovider

import android.app.Activity
import android.app.Application
import android.content.Context
import org.json.JSONObject
import unnamed.AdBuilder
import unnamed.AdCallback3
import unnamed.AdHandle
import unnamed.AdWorker
import unnamed.AdWorkerParams
import unnamed.LaunchConfig

interface MainService {
    fun preload(application: Application)
    fun showHome()
    fun getSkippedActivityName(): String?
}

interface AppService {
    fun getChannel(): String?
    fun onAppForeground()
    fun onAppBackground()
    fun shouldSkipNavigation(): Boolean
}

interface StatService {
    fun openApp()
    fun reportLogin()
}

/**
 * ComponentManager's onAppReady runs the ad config, display, source, cache, heartbeat and preload
 * startup steps in a fixed order.
 */
interface LaunchService {
    fun onAppReady(application: Application)
}

interface ThirdPartyService {
    fun init(application: Application)
}

interface TaskService {
    fun startTasks()
}

interface SessionService {
    fun release()
}

interface UiProvider {
    fun refresh()
}

interface RewardProvider {
    fun onRewardTimeout()
    fun onRewardResult(hasAd: Boolean, rewarded: Boolean)
}

interface EventProvider {
    fun trackEvent(event: String, properties: JSONObject?)
}

interface BasicProvider {
    fun getUserToken(): String?
}

interface IdProvider {
    fun getPrimaryId(): String?
    fun getUniqueId(): String?
}

/**
 * ComponentManager's implementation stores the debug id and limited mode and applies them only
 * inside init, so set both before init. preInit runs init and then registers activity callbacks.
 */
interface AdSdkService {
    fun setDebugId(id: String)
    fun setLimitedMode(application: Application, limited: Boolean)
    fun preInit(application: Application, launchConfig: LaunchConfig)
    fun init(application: Application, launchConfig: LaunchConfig)
    fun getSDKVersionCode(): Int
    fun getSDKVersionName(): String?
}

/**
 * Implemented by AdProviderImpl in ComponentManager, which casts the same object to AdSettings.
 */
interface AdProvider {
    fun createAdLoader(builder: AdBuilder): AdHandle
    fun createAd(builder: AdBuilder, callback: AdCallback3): AdHandle
    fun loadAd(builder: AdBuilder, callback: AdCallback3): AdHandle
    fun isEligibleSource(sourceName: String?): Boolean
    fun createAdWorker(params: AdWorkerParams): AdWorker
    fun createAdInContainer(activity: Activity, adConfig: JSONObject, callback: AdCallback3): AdHandle
    fun createRewardAd(builder: AdBuilder): AdHandle
    fun showInActivity(activity: Activity, adConfig: JSONObject, handle: AdHandle)
    fun getChannelFlag(): Boolean?
    fun getShowCount(platform: String): Int
    fun isAdBlocked(unitId: String): Boolean
}

interface AdSettings {
    fun getRewardCode(): Int
}

interface AccountService {
    fun getAccessToken(): String?
    fun getChannel(): String?
    fun refreshUserInfo()
    /**
     * ComponentManager's implementation runs the callback after logout even when no account is
     * registered.
     */
    fun logout(context: Context, callback: Runnable)
}

/**
 * ComponentManager takes the token from AccountService and the bound account from UserService's
 * Weixin open id.
 */
interface AccountProvider {
    fun getToken(): String?
    fun getBoundAccount(): String?
}

interface MdidProvider {
    fun encodeId(id: String?): String?
    fun getMdidInfo(): com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean
}

interface UserProvider {
    fun getRemoteFlag(): Boolean?
    fun getUserInfo(): unnamed.RemoteConfigBean?
}

interface UserService {
    fun getUserId(): String?
    fun getUserInfo(): com.talratra.guang.base.beans.UserInfo?
}
