/*
 * The native methods an answer-page container implements, plus default methods that map the
 * bridge's call names onto them, so an implementor writes only the abstract ones. Each default is
 * a one-line hand-off; for example, initVideo goes to setInitData and setChallengeData goes to
 * loadVideo.
 */
package unnamed;

import android.view.ViewGroup;

import com.syvetor.answer.bean.AnswerWebCallbackBean;
import com.syvetor.answer.bean.DisableTouchAreaBean;
import com.syvetor.answer.bean.VideoInitBean;

import java.util.List;

/** The answer page's native side (VideoQuanWebView) as its bridge (VideoWebInterface) drives it. */
public interface VideoWebContainer {
    List<DisableTouchAreaBean> getDisableTouchAreas();

    String getContainerSize();

    void setInitData(VideoInitBean bean);

    void loadVideo(VideoInitBean bean);

    void setVideoVisible(boolean visible);

    void setTouchEnabled(boolean enabled);

    void setDisableTouchAreas(List<DisableTouchAreaBean> areas);

    void setPaused(boolean paused);

    ViewGroup getAnswerView();

    void onCallback(AnswerWebCallbackBean bean);

    void release();

    // The names the bridge calls
    default List<DisableTouchAreaBean> getSelectionBoxes() {
        return getDisableTouchAreas();
    }

    default void initVideo(VideoInitBean bean) {
        setInitData(bean);
    }

    default void setChallengeData(VideoInitBean bean) {
        loadVideo(bean);
    }

    /**
     * Whether answering is allowed becomes whether touch is enabled.
     */
    default void setCanAnswer(boolean canAnswer) {
        setTouchEnabled(canAnswer);
    }

    /**
     * A visible guide pauses the video: true goes to setPaused(true).
     */
    default void setGuideVisible(boolean visible) {
        setPaused(visible);
    }

    default ViewGroup getSplashGroup() {
        return getAnswerView();
    }

    default void onPageSelect(AnswerWebCallbackBean bean) {
        onCallback(bean);
    }

    /**
     * Resetting the answer calls release.
     */
    default void resetAnswer() {
        release();
    }
}
