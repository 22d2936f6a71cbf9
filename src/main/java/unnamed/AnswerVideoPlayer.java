package unnamed;

import android.view.MotionEvent;

import com.syvetor.answer.bean.AnswerWebCallbackBean;
import com.syvetor.answer.bean.DisableTouchAreaBean;
import com.syvetor.answer.bean.VideoInitBean;

import java.util.List;

/** An answer video view (BaseAnswerVideoView) as the page's native side (VideoQuanWebView) drives it. */
public interface AnswerVideoPlayer {
    List<DisableTouchAreaBean> getTouchAreas();

    void dispatchTouch(MotionEvent event);

    boolean dispatchTouchEvent(MotionEvent event);

    void onAnswerCallback(AnswerWebCallbackBean bean);

    void onInitBean(VideoInitBean bean);

    void onPlayerEnabledChanged(boolean enabled);

    void onSkipEnabledChanged(boolean enabled);

    void onStateChange(int state);

    void onPause();

    void onResume();

    default void setVideoShow(boolean show) {
        onPlayerEnabledChanged(show);
    }

    default void bindInitBean(VideoInitBean bean) {
        onInitBean(bean);
    }

    default void restart() {
    }

    default void setGuideActive(boolean active) {
    }

    default void changeTouchState(boolean disabled) {
    }

    // The names VideoQuanWebView calls
    default List<DisableTouchAreaBean> getDisableTouchAreas() {
        return getTouchAreas();
    }

    default void onCallback(AnswerWebCallbackBean bean) {
        onAnswerCallback(bean);
    }

    default void loadVideo(VideoInitBean bean) {
        bindInitBean(bean);
    }

    default void setVideoMuted(boolean muted) {
        setVideoShow(muted);
    }

    default void setTouchEnabled(boolean enabled) {
        onSkipEnabledChanged(enabled);
    }

    default void setPaused(boolean paused) {
        setGuideActive(paused);
    }

    default void release() {
        restart();
    }
}
