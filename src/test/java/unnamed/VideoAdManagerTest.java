/*
 * Checks VideoAdManager's ad-box and answer-ad rules on its shared instance, which each test
 * re-initialises from a VideoInitBean, with AdRequestManager2's last ad time set directly.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syvetor.answer.bean.VideoInitBean;

import org.junit.Test;

public class VideoAdManagerTest {

    @Test
    public void adBoxComesAtItsIntervalOnceAndNotSoonAfterAnAdClosed() {
        VideoInitBean bean = new VideoInitBean();
        bean.adBoxStart = 1;
        bean.adBoxInterval = 2;
        bean.adVideoIntervalTime = 60;
        bean.correctTotal = 2;
        VideoAdManager manager = VideoAdManager.getInstance();
        manager.init(bean);
        // A last time of 0 means no recent ad, so at 2 correct answers the box shows, but only
        // once for that total.
        AdRequestManager2.setLastTime(0L);
        assertTrue(manager.shouldShowAdBox());
        assertFalse(manager.shouldShowAdBox());

        manager.setCorrectTotal(4);
        // An ad closed just now blocks the box at 4 correct answers; at 6, with the last ad 61
        // seconds back, the 60 second gap has passed.
        AdRequestManager2.setLastTime(System.currentTimeMillis());
        assertFalse(manager.shouldShowAdBox());
        manager.setCorrectTotal(6);
        AdRequestManager2.setLastTime(System.currentTimeMillis() - 61_000L);
        assertTrue(manager.shouldShowAdBox());
    }

    @Test
    public void reviewAdComesAtEveryMultipleOfItsInterval() {
        VideoInitBean bean = new VideoInitBean();
        bean.answerAdInterval = 3;
        VideoAdManager manager = VideoAdManager.getInstance();
        manager.init(bean);
        // 6 is a multiple of the interval 3.
        manager.setCorrectTotalEachChallenge(6);
        assertTrue(manager.shouldShowAnswerAd());
    }
}
