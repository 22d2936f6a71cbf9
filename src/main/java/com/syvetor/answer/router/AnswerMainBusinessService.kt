/*
 * Serves the host's main-business requests under an ARouter route, and many of its hooks are empty
 * or return fixed false, null or empty values. checkPermission passes permission checks to
 * AnswerCheckPermissionActivity. openMainFragment picks a URL from a UserSettings flag, builds a
 * fragment through ARouter and hands it to the caller's callback. onDataReceived copies group
 * names from server JSON into the UserGroupTestManager singleton. The started flag is set by
 * markStarted and cleared by resetState.
 */
package com.syvetor.answer.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.syvetor.answer.debug.AnswerDebug
import com.syvetor.answer.permission.AnswerCheckPermissionActivity
import com.syvetor.answer.util.UserGroupTestManager
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import com.syvetor.basis.componentprovider.main.IMainBusinessService
import com.syvetor.basis.componentprovider.main.SensorMainBusinessService
import com.talratra.guang.debugtools.model.DebugModel

import org.json.JSONObject

import unnamed.AdConfig
import unnamed.AdResultCallback
import unnamed.AppConfig
import unnamed.AppUtils3
import unnamed.ChannelUtils
import unnamed.DebugConfig
import unnamed.DisplayCutoutUtils
import unnamed.FlagStore2
import unnamed.MainFragmentParams
import unnamed.PayConfig
import unnamed.PermissionCallback
import unnamed.ReportInfo
import unnamed.StringDecoder
import unnamed.UsageStatsStore
import unnamed.UserSettings

/**
 * Registered under this path, so callers look the service up by route rather than by class.
 */
@Route(path = "/main_business/service/main")
class AnswerMainBusinessService : SensorMainBusinessService() {

    private var started = false

    override fun init(context: Context?) {
    }

    override fun isSupported(): Boolean = true

    override fun isEnabled(): Boolean = false

    override fun isDebugDisabled(): Boolean = false

    override fun isLoginRequired(): Boolean = false

    override fun canShowAd(): Boolean = false

    override fun isVip(): Boolean = false

    override fun isNightMode(): Boolean = false

    override fun shouldSkipPage(pageName: String?): Boolean = false

    override fun checkPermission(callback: PermissionCallback?) {
        // If permission is still needed, the caller is told a request is underway before the
        // request starts with the callback wrapped in PermissionRequestCallback; otherwise granted
        // is reported at once. A null callback only skips these notifications.
        if (AnswerCheckPermissionActivity.needRequestPermission(AppUtils3.getApplication())) {
            callback?.onPermissionRequesting()
            AnswerCheckPermissionActivity.requestPermission(
                PermissionRequestCallback(callback)
            )
        } else {
            callback?.onPermissionGranted()
        }
    }

    override fun onHomeShow() {
    }

    override fun openMainFragment(activity: Activity?, params: MainFragmentParams?, callback: IMainBusinessService.FragmentCallback?) {
        val flag = UserSettings.getInstance().getFlagB()
        if (flag) {
            // Null params give an empty URL. In debug builds a non-empty AnswerDebug URL takes its
            // place: with an empty debug URL and answerUrl "a", finalUrl is "a".
            val url = params?.answerUrl ?: ""
            val finalUrl = if (DebugConfig.isDebug()) {
                val debugUrl = AnswerDebug.getAnswerWebUrl()
                debugUrl.ifEmpty { url }
            } else {
                url
            }
            // The route and both extra keys come from StringDecoder; the URL goes in as a string
            // extra next to a true boolean extra, and navigation() may return any object or null.
            val fragment = ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), finalUrl)
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                .navigation()
            // Only a LayoutBaseFragment result reaches the callback; any other result, null
            // included, is dropped, so the callback may never fire.
            if (fragment is LayoutBaseFragment) {
                callback?.onFragmentCreated(fragment)
            }
        } else {
            // Without the flag the default URL, empty when params is null, goes through the same
            // route building.
            val fragmentRoute = params?.defaultUrl ?: ""
            val fragment = ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), fragmentRoute)
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                .navigation()
            if (fragment is LayoutBaseFragment) {
                callback?.onFragmentCreated(fragment)
            }
        }
    }

    override fun createFragment(params: MainFragmentParams?): LayoutBaseFragment? = null

    override fun markStarted() {
        started = true
    }

    override fun resetState() {
        // The superclass reset runs before the local flag is cleared.
        super.resetState()
        started = false
    }

    override fun onStart(activity: Activity?) {
    }

    override fun onActivityStop(activity: Activity?) {
        // The stored stats are read before recordUsage runs, so the check sees the state before
        // this stop is recorded. A positive count clears FlagStore2.pendingFlag, while null stats
        // or a zero count leave it as it is.
        val store = UsageStatsStore
        val stats = store.loadStats()
        if (stats != null && stats.count > 0) {
            FlagStore2.pendingFlag = false
        }
        store.recordUsage()
    }

    override fun onNewIntent(activity: Activity?, intent: Intent?) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun onActivityResultExtra(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun onPause() {
    }

    override fun onResume(activity: Activity?) {
    }

    override fun onBackPressed() {
    }

    override fun onSaveState(activity: Activity?, outState: Bundle?) {
    }

    override fun setListener(reportInfo: ReportInfo?) {
    }

    override fun getFlag(): Boolean? = null

    override fun getCachedFlag(): Boolean? = null

    override fun getPayConfig(): PayConfig? = null

    override fun getAdConfig(): AdConfig? = null

    override fun getChannelId(): String = ""

    override fun getLiveStatus(): AdResultCallback<Boolean>? = null

    /**
     * Shows the status bar and makes it transparent; hideStatusBar applies the cutout full-screen
     * handling before hiding the bar.
     */
    override fun setupStatusBar(activity: Activity) {
        BarUtils.setStatusBarVisibility(activity, true)
        BarUtils.transparentStatusBar(activity)
    }

    override fun hideStatusBar(activity: Activity) {
        DisplayCutoutUtils.applyFullScreenCompat(activity)
        BarUtils.setStatusBarVisibility(activity, false)
    }

    override fun setSplashEnabled(enabled: Boolean) {
    }

    override fun isInTestGroup(): Boolean {
        // Returns false unless the UserSettings check is enabled and the cache path starts with a
        // decoded prefix. After that, it is true only when the app's channel equals one of the
        // decoded channel names.
        val flag = UserSettings.getInstance().isTestGroupCheckEnabled()
        if (!flag) {
            return false
        }
        val path = AppConfig.cachePath
        if (!path.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            return false
        }
        if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == ChannelUtils.getChannel(AppUtils3.getApplication())) {
            return true
        }
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) == ChannelUtils.getChannel(AppUtils3.getApplication())
    }

    override fun onConfigUpdated(config: JSONObject?) {
    }

    override fun onUserDataUpdated(data: JSONObject?) {
    }

    override fun onDataReceived(config: JSONObject?) {
        // A null config or a missing group object returns early and leaves UserGroupTestManager
        // unchanged. Otherwise each of the three groups is overwritten, getting an empty string
        // for any absent key.
        val group = config?.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: return
        UserGroupTestManager.instance.primaryGroup =
            group.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        UserGroupTestManager.instance.tertiaryGroup =
            group.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        UserGroupTestManager.instance.secondaryGroup =
            group.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    }

    override fun runDirectly(activity: Activity, runnable: Runnable) {
        // Runs the task at once on the calling thread without using the activity.
        runnable.run()
    }

    /**
     * Neither runnable is invoked.
     */
    override fun runWithCallbacks(activity: Activity?, start: Runnable?, end: Runnable?) {
    }

    override fun getDebugModel(): DebugModel? = AnswerDebug.createDebugModel()
}
