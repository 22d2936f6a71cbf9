/*
 * Declares the player surface that an answer page's native side drives: touch areas to block,
 * touch dispatch, page callbacks and init data, enable switches, state changes, and pause and
 * resume. The default methods map the caller's names onto the abstract members, so an implementer
 * only supplies those members. For example, loadVideo goes through bindInitBean to onInitBean.
 * restart, setGuideActive and changeTouchState do nothing unless overridden.
 */
package unnamed

import android.view.MotionEvent
import com.syvetor.answer.bean.AnswerWebCallbackBean
import com.syvetor.answer.bean.DisableTouchAreaBean
import com.syvetor.answer.bean.VideoInitBean

/** An answer video view (BaseAnswerVideoView) as the page's native side (VideoQuanWebView) drives it. */
interface AnswerVideoPlayer {
    var paused: Boolean

    fun getTouchAreas(): List<DisableTouchAreaBean>

    fun dispatchTouch(event: MotionEvent)

    fun dispatchTouchEvent(event: MotionEvent): Boolean

    fun onAnswerCallback(bean: AnswerWebCallbackBean?)

    fun onInitBean(bean: VideoInitBean?)

    fun onPlayerEnabledChanged(z: Boolean)

    fun onSkipEnabledChanged(enabled: Boolean)

    fun onStateChange(i: Int)

    fun onPause()

    fun onResume()

    /**
     * Showing or hiding the video is reported as the player being enabled or disabled.
     */
    fun setVideoShow(videoShow: Boolean) {
        onPlayerEnabledChanged(videoShow)
    }

    fun bindInitBean(videoInitBean: VideoInitBean?) {
        onInitBean(videoInitBean)
    }

    fun restart() {
    }

    fun setGuideActive(active: Boolean) {
    }

    fun changeTouchState(disabled: Boolean) {
    }

    // The names VideoQuanWebView calls
    fun getDisableTouchAreas(): List<DisableTouchAreaBean> = getTouchAreas()

    fun onCallback(entity: AnswerWebCallbackBean?) = onAnswerCallback(entity)

    fun loadVideo(videoInitBean: VideoInitBean) = bindInitBean(videoInitBean)

    /**
     * Touch enabling goes to onSkipEnabledChanged, not to changeTouchState.
     */
    fun setTouchEnabled(enabled: Boolean) = onSkipEnabledChanged(enabled)

    /**
     * Unless restart is overridden, release does nothing.
     */
    fun release() = restart()
}
