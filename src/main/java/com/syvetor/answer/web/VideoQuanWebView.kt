/*
 * Hosts a video player view over a web page and splits touches between the two. Init data from
 * setInitData builds the player at once if initViews has already marked the web view ready.
 * Otherwise the data waits in pendingInit until initViews builds the player, and a shared lock
 * guards that hand-off. On each press, the raw touch point is checked against areas set through
 * setDisableTouchAreas, and a touch outside every area also goes to the player. Lifecycle, pause,
 * callback and release calls are passed to the player whenever one exists.
 */
package com.syvetor.answer.web

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.JsonUtils
import com.syvetor.answer.R
import com.syvetor.answer.bean.AnswerWebCallbackBean
import com.syvetor.answer.bean.DisableTouchAreaBean
import com.syvetor.answer.bean.VideoInitBean
import com.syvetor.answer.video.AnswerVideoView
import com.syvetor.answer.video.ChallengeAnswerVideoView
import com.syvetor.web.view.QuanWebView
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject
import unnamed.FileCacheManager
import unnamed.ScreenUtils2
import unnamed.SlotBook
import unnamed.StringDecoder
import unnamed.VideoAdManager
import unnamed.WebClientConfig
import unnamed.WebViewConfig
import unnamed.WithdrawGuideManager
import unnamed.AnswerVideoPlayer
import unnamed.VideoWebContainer

/**
 * 视频版 WebView：在网页上叠加视频播放视图
 * 支持：pause/resume / 点击穿透区域
 */
class VideoQuanWebView : QuanWebView ,
    VideoWebContainer{

    /**
     * Null until createVideoView runs, and every forwarding method skips its call while it is
     * null.
     */
    private var videoView: AnswerVideoPlayer? = null
    /**
     * Holds init data that arrives before initViews; initViews uses it and then clears it.
     */
    private var pendingInit: VideoInitBean? = null
    private var fragment: Fragment? = null

    /**
     * Set by setDisableTouchAreas and cleared by the next updateTouchArea call, so at most one
     * move event rechecks the areas after each change.
     */
    private var hasPendingTouchAreas = false
    /**
     * Whether the current gesture is also sent to the player; it is recomputed only in
     * updateTouchArea.
     */
    private var consumingTouch = false
    /**
     * Creating a player sets this to true, which overrides any earlier
     * setVideoTouchEnabled(false).
     */
    private var touchEnabled = false

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    init {
        // The bridge is swapped in here, and bindInterface later hands it this container.
        webInterface = VideoWebInterface()
    }

    // ── 视频避让区域 ──────────────────────────────────────────────────
    private var disableTouchAreas: List<DisableTouchAreaBean> = ArrayList()

    private var videoContainer: FrameLayout? = null
    private var answerView: ViewGroup? = null
    /**
     * initViews sets this inside the lock and setInitData reads it inside the same lock, so init
     * data is applied exactly once and is never dropped.
     */
    private val webReady = AtomicBoolean(false)
    private val lock = Any()

    /**
     * 应用考试组配置：预加载第一个题目的资源
     */
    private fun applyExamGroup(bean: VideoInitBean) {
        // Only the first exam is preloaded: a missing examId becomes cache key 0, and an empty or
        // missing playUrl skips the preload. The slot releases below run even when there is no
        // exam group.
        val examGroup = bean.examGroupInfo
        if (examGroup != null) {
            val exams = examGroup.exams
            if (exams != null && exams.isNotEmpty()) {
                val playUrl = exams[0]?.playUrl ?: ""
                val cacheKey = exams[0]?.examId ?: 0
                if (playUrl.isNotEmpty()) {
                    FileCacheManager.getInstance().preload(playUrl, cacheKey)
                }
            }
        }
        SlotBook.getSlotBook().releaseSecondarySlot()
        SlotBook.getSlotBook().releaseQuaternaryPools()
    }

    // 触点落在避让区域之外时，事件交给视频视图处理
    private fun updateTouchArea(x: Float, y: Float) {
        if (hasPendingTouchAreas) {
            hasPendingTouchAreas = false
        }
        // Reset first, so with no player or with touch disabled the gesture stays with the web
        // page only.
        consumingTouch = false
        if (videoView == null || !touchEnabled) return
        consumingTouch = true
        for (area in disableTouchAreas) {
            // Areas are given in dp and are converted to px before being compared with raw screen
            // coordinates. The bounds are exclusive, so at density 2 an area with x=10 and w=100
            // covers px 20 to 220, and a touch at exactly 20 counts as outside it.
            val left = ScreenUtils2.dpToPx(area.x.toFloat()).toFloat()
            val right = left + ScreenUtils2.dpToPx(area.w.toFloat())
            val top = ScreenUtils2.dpToPx(area.y.toFloat()).toFloat()
            val bottom = top + ScreenUtils2.dpToPx(area.h.toFloat())
            if (x > left && x < right && y > top && y < bottom) {
                consumingTouch = false
                break
            }
        }
    }

    private fun createVideoView(initBean: VideoInitBean, webView: WebView) {
        // A gameType of 3 selects the challenge player; any other value gives the standard player.
        videoView = if (initBean.gameType == 3) {
            ChallengeAnswerVideoView(context, webView, initBean)
        } else {
            AnswerVideoView(context, webView, initBean)
        }
        val height = initBean.height
        // A positive height is in dp, so 200 at density 3 becomes 600 px; zero or a negative
        // height fills the parent.
        val lp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            if (height > 0) ScreenUtils2.dpToPx(height.toFloat()) else RelativeLayout.LayoutParams.MATCH_PARENT
        )
        videoContainer?.addView(videoView as View, lp)
        touchEnabled = true
    }

    override fun bindInterface(viewConfig: WebViewConfig?, clientConfig: WebClientConfig?) {
        super.bindInterface(viewConfig, clientConfig)
        // Links the bridge back to this container after the parent class has bound it.
        if (webInterface is VideoWebInterface) {
            (webInterface as VideoWebInterface).setContainer(this)
        }
    }

    override fun setVideoVisible(visible: Boolean) {
        videoView?.setVideoShow(visible)
    }

    override fun getDisableTouchAreas(): List<DisableTouchAreaBean> {
        // Reads the areas from the player, not from the local disableTouchAreas field, and returns
        // an empty list when there is no player.
        return videoView?.getDisableTouchAreas() ?: emptyList()
    }

    override fun getContainerSize(): String {
        // Reports the layout size in dp, with any non-positive dimension given as 0; it returns an
        // empty string if the layout is missing or building the JSON throws.
        val ll = containerLayout
        if (ll != null) {
            val h = ll.height
            val w = ll.width
            try {
                val `object` = JSONObject()
                `object`.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), if (h > 0) ScreenUtils2.pxToDpRounded(h.toFloat()) else 0)
                `object`.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), if (w > 0) ScreenUtils2.pxToDpRounded(w.toFloat()) else 0)
                return `object`.toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return ""
    }

    override fun setTouchEnabled(enabled: Boolean) {
        setVideoTouchEnabled(enabled)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.rawX
        val y = ev.rawY

        if (ev.action == MotionEvent.ACTION_DOWN) {
            updateTouchArea(x, y)
        }

        if (hasPendingTouchAreas) {
            // If the areas changed during a gesture and the finger is now inside one, the player
            // gets a synthetic ACTION_CANCEL at the current raw position so it drops the gesture.
            if (ev.action == MotionEvent.ACTION_MOVE) {
                updateTouchArea(x, y)
                if (!consumingTouch) {
                    val moveEvent = MotionEvent.obtain(
                        ev.downTime,
                        SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_CANCEL, x, y, 0
                    )
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    if (videoView != null) {
                        videoView!!.dispatchTouchEvent(moveEvent)
                    }
                }
            }
        }

        // The player sees the event first, but the web view always gets it too, and only the web
        // view's result is returned.
        if (videoView != null && consumingTouch) {
            videoView!!.dispatchTouchEvent(ev)
        }

        return super.dispatchTouchEvent(ev)
    }

    override fun onPause() {
        super.onPause()
        if (videoView != null) {
            videoView!!.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (videoView != null) {
            videoView!!.onResume()
        }
    }

    fun setVideoTouchEnabled(enabled: Boolean) {
        // The flag is kept even without a player, so the next press-time check in updateTouchArea
        // honours it.
        this.touchEnabled = enabled
        if (videoView != null) {
            videoView!!.setTouchEnabled(enabled)
        }
    }

    override fun setPaused(paused: Boolean) {
        setVideoPaused(paused)
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onCallback(entity: AnswerWebCallbackBean?) {
        if (videoView != null) {
            videoView!!.onCallback(entity)
        }
    }

    override fun initViews() {
        videoContainer = findViewById<FrameLayout>(R.id.container_fl)
        videoContainer?.visibility = View.VISIBLE
        super.initViews()
        answerView = findViewById<ViewGroup>(R.id.answer_a_view)
        answerView?.visibility = View.GONE
        // Flushes any init data that arrived before the views existed, under the same lock that
        // setInitData uses.
        synchronized(lock) {
            webReady.set(true)
            if (pendingInit != null) {
                val webView = getWebView()
                createVideoView(pendingInit!!, webView)
                pendingInit = null
            }
        }
    }

    override fun release() {
        if (videoView != null) {
            videoView!!.release()
        }
    }

    override fun getAnswerView(): ViewGroup? {
        return answerView
    }

    fun setVideoPaused(paused: Boolean) {
        if (videoView != null) {
            videoView!!.paused = paused
        }
    }

    /**
     * Repeats the ad-manager init and the first-exam preload, then hands the bean to the existing
     * player; if there is no player, the bean is not kept.
     */
    override fun loadVideo(videoInitBean: VideoInitBean?) {
        if (videoInitBean == null) {
            return
        }
        VideoAdManager.getInstance().init(videoInitBean)
        val examGroup = videoInitBean.examGroupInfo
        if (examGroup != null) {
            val exams = examGroup.exams
            if (exams != null && exams.isNotEmpty()) {
                val playUrl = exams[0]?.playUrl ?: ""
                val cacheKey = exams[0]?.examId ?: 0
                if (playUrl.isNotEmpty()) {
                    FileCacheManager.getInstance().preload(playUrl, cacheKey)
                }
            }
        }
        if (videoView != null) {
            videoView!!.loadVideo(videoInitBean)
        }
    }

    fun setFragment(fragment: Fragment?) {
        this.fragment = fragment
    }

    override fun setDisableTouchAreas(areas: List<DisableTouchAreaBean>) {
        this.disableTouchAreas = areas
        // New areas take effect on the next press, or on the next move of a gesture already in
        // progress.
        this.hasPendingTouchAreas = true
    }

    override fun setInitData(bean: VideoInitBean?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (if (bean == null) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else JsonUtils.formatJson(JSON.toJSONString(bean)).toString())
        if (bean == null) {
            return
        }
        VideoAdManager.getInstance().init(bean)
        WithdrawGuideManager.setWithdrawGuide(bean.withdrawGuide)
        // 设置公共URL
        val examGroup = bean.examGroupInfo
        if (examGroup != null) {
            val commonUrls = examGroup.commonUrls
            if (commonUrls != null) {
                // Common URLs are stored only when the exam group provides them; a missing group
                // leaves the earlier settings as they were.
                SlotBook.getSlotBook().setSettings(commonUrls)
            }
        }

        applyExamGroup(bean)

        // Before the web view is ready, a later bean replaces any earlier pending bean, and only
        // the latest one builds the player.
        synchronized(lock) {
            if (webReady.get() && getWebView() != null) {
                val wv = getWebView()
                createVideoView(bean, wv)
            } else {
                pendingInit = bean
            }
        }
    }
}
