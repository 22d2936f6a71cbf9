/*
 * A full-screen overlay that shows an ad in a box sized to 77% of the screen's width and height,
 * with an optional caller view above it and a close button. show() clears earlier content, adds
 * this view to the given parent, builds an AdManager2 for the code, and passes the click and close
 * events to the ClickCallback. The callback also receives the controller. The close button stays
 * invisible until the ad listener reports success, and tapping it removes the overlay before
 * calling onClick. showQuick builds its own detached container and asks AdManager2 to show when
 * ready, without using this view.
 */
package com.syvetor.answer.a.style

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.ScreenUtils
import com.syvetor.answer.R
import unnamed.AdBuilder
import unnamed.AdListenerAdapter
import unnamed.AdManager2
import unnamed.AdViewHelper

class CPOnSPage2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val flContainer: ViewGroup by lazy {
        findViewById(R.id.fl_container)
    }
    private val customView: ViewGroup by lazy {
        findViewById(R.id.custom_view)
    }
    private val ivClose: View by lazy {
        findViewById(R.id.iv_close)
    }

    private var closable = false

    /**
     * Holds the manager from the latest show call. Each call replaces it, and the same object is
     * handed to the callback.
     */
    private var controller: AdManager2? = null

    init {
        View.inflate(context, R.layout.gz_cp_on_s_page_1, this)

        //调整比例
        val screenWidth = ScreenUtils.getScreenWidth()
        // For example, a 1080 px wide screen gives 831, since 831.6 is truncated. Height uses the
        // screen height, so the box keeps the screen's aspect ratio.
        val width = (screenWidth * 0.77).toInt()
        val height = (ScreenUtils.getScreenHeight() * 0.77).toInt()
        flContainer.layoutParams.width = width
        flContainer.layoutParams.height = height
    }

    /**
     * Swallows any exception, so a close tap or dismiss() never throws.
     */
    private fun dismissSafely() {
        try {
            AdViewHelper.dismissView(this)
        } catch (e: Exception) {
            //忽略关闭时的异常
        }
    }

    /**
     * 通知关闭
     */
    fun dismiss() {
        dismissSafely()
    }


    /**
     * 显示插屏。
     */
    fun show(parentContainer: ViewGroup, customView: View?, code: String, timeout: Long, clickCallback: ClickCallback?) {
        //隐藏关闭按钮
        ivClose.visibility = View.INVISIBLE
        // The listener is set again on every show, so only the latest callback is told. The
        // overlay is removed before onClick runs.
        ivClose.setOnClickListener {
            dismissSafely()
            clickCallback?.onClick()
        }
        //自定义view
        try {
            // Clearing first keeps repeated show calls from stacking views. If addView throws
            // because the view already has a parent, the catch skips the rest of this block,
            // including attaching to parentContainer.
            this@CPOnSPage2.customView.removeAllViews()
            if (customView != null) {
                this@CPOnSPage2.customView.addView(customView)
            }
            //移除广告内容
            AdViewHelper.dismissView(this)

            // Removes the previous ad views without requesting a layout pass.
            flContainer.removeAllViewsInLayout()

            parentContainer.visibility = View.VISIBLE
            // If this view is already attached, the exception is swallowed, but the ad below still
            // loads into flContainer.
            parentContainer.addView(this)
        } catch (e: Exception) {
            //忽略添加时的异常
        }

        //广告
        val builder = AdBuilder()
        builder.setContext(parentContainer.context)
        builder.setCode(code)
        builder.setContainer(flContainer)
        controller = AdManager2(builder)
        controller?.setAdListener(object : AdListenerAdapter() {
            override fun onAdClick() {
                clickCallback?.onAdClick()
            }

            override fun onAdClose() {
                clickCallback?.onAdClose()
            }

            // The close button appears only here. If the ad never succeeds, the overlay stays
            // until dismiss() is called.
            override fun onAdSuccess() {
                super.onAdSuccess()
                ivClose.visibility = View.VISIBLE
            }
        })


        // The controller is set before loading, so callback handlers can reach it when events
        // fire.
        clickCallback?.controller = controller
        controller?.loadWithTimeout(timeout)
    }

    companion object {
        fun showQuick(parentContainer: ViewGroup, code: String) {
            //广告
            val builder = AdBuilder()
            builder.setContext(parentContainer.context)
            builder.setCode(code)
            // This container is never attached to a parent. Its bounds are set directly rather
            // than through layout params.
            val container = FrameLayout(parentContainer.context)
            container.left = 0
            container.right = (ScreenUtils.getScreenWidth() * 0.77).toInt()
            container.top = 0
            container.bottom = (ScreenUtils.getScreenHeight() * 0.77).toInt()
            builder.setContainer(container)
            AdManager2(builder).showWhenReady()
        }
    }

    /**
     * Callers subclass this to receive the close tap and ad events. show() fills in controller.
     */
    open class ClickCallback: AdListenerAdapter() {
        var controller: AdManager2? = null
    }
}
