/*
 * Abstract base for the main business module that ComponentManager.getProvider fetches through its
 * ARouter route. On top of IMainBusinessService it adds flags, activity lifecycle hooks, config
 * and data callbacks, and status bar helpers. Only resetState, getCounter and getComponent have
 * bodies here, so an implementation supplies the rest.
 */
package com.syvetor.basis.componentprovider.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import com.talratra.guang.debugtools.model.DebugModel
import org.json.JSONObject
import unnamed.AdConfig
import unnamed.AdResultCallback
import unnamed.MainFragmentParams
import unnamed.PayConfig
import unnamed.PermissionCallback
import unnamed.ReportInfo
import unnamed.SessionStore
import unnamed.SettingsStore

abstract class SensorMainBusinessService : IMainBusinessService {
    abstract fun isSupported(): Boolean
    abstract fun isEnabled(): Boolean
    abstract fun isDebugDisabled(): Boolean
    abstract fun isLoginRequired(): Boolean
    abstract fun canShowAd(): Boolean
    abstract fun isVip(): Boolean
    abstract fun isNightMode(): Boolean
    abstract fun shouldSkipPage(pageName: String?): Boolean
    abstract fun checkPermission(callback: PermissionCallback?)
    abstract fun onHomeShow()
    abstract fun createFragment(params: MainFragmentParams?): LayoutBaseFragment?
    abstract fun markStarted()

    open fun resetState() {
    }

    /**
     * These hooks are named after activity callbacks; their activity, intent and bundle parameters
     * are nullable, so implementations must accept null.
     */
    abstract fun onStart(activity: Activity?)
    abstract fun onActivityStop(activity: Activity?)
    abstract fun onNewIntent(activity: Activity?, intent: Intent?)
    abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    abstract fun onActivityResultExtra(requestCode: Int, resultCode: Int, data: Intent?)
    abstract fun onPause()
    abstract fun onResume(activity: Activity?)
    abstract fun onBackPressed()
    abstract fun onSaveState(activity: Activity?, outState: Bundle?)
    abstract fun setListener(reportInfo: ReportInfo?)
    /**
     * getFlag and getCachedFlag return Boolean?, so null stays distinct from false.
     */
    abstract fun getFlag(): Boolean?
    abstract fun getCachedFlag(): Boolean?
    abstract fun getPayConfig(): PayConfig?
    abstract fun getAdConfig(): AdConfig?
    abstract fun getChannelId(): String
    abstract fun getLiveStatus(): AdResultCallback<Boolean>?
    abstract fun setupStatusBar(activity: Activity)
    abstract fun hideStatusBar(activity: Activity)
    abstract fun setSplashEnabled(enabled: Boolean)
    abstract fun isInTestGroup(): Boolean
    abstract fun onConfigUpdated(config: JSONObject?)
    abstract fun onUserDataUpdated(data: JSONObject?)
    abstract fun onDataReceived(config: JSONObject?)
    abstract fun runDirectly(activity: Activity, runnable: Runnable)
    /**
     * Both runnables and the activity are nullable, unlike runDirectly, whose arguments are
     * non-null.
     */
    abstract fun runWithCallbacks(activity: Activity?, start: Runnable?, end: Runnable?)
    abstract fun getDebugModel(): DebugModel?
    open fun getCounter(): String? = null
    /**
     * By default the component is SettingsStore.getInstance(); subclasses may return another
     * SessionStore.
     */
    open fun getComponent(): SessionStore = SettingsStore.getInstance()
}
