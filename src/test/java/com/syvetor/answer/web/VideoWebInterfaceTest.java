/*
 * Opens the home VideoWebViewFragment in a FragmentActivity and drives its VideoQuanWebView
 * through the DSBridge object registered on the web view, as page script would. Each call is
 * followed by idling the main looper. The test then reads the answer view placed in container_fl:
 * the question shown, whether it is answered, and the clip its video view reports through
 * liIil1lI1. Countdown tests also sleep in real time, and media durations come from the
 * ShadowMediaPlayer setting made in openHome.
 */
package com.syvetor.answer.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.syvetor.answer.EmptyColorShadow;
import com.syvetor.answer.R;
import com.syvetor.answer.a.style.CPOnSPage2;
import com.syvetor.answer.manager.SoundPoolManager;
import com.syvetor.answer.home.VideoWebViewFragment;
import com.syvetor.answer.video.AnswerVideoView;
import com.syvetor.answer.video.BaseAnswerVideoView;
import com.syvetor.answer.video.ChallengeAnswerVideoView;
import com.syvetor.answer.view.SelectionStrokeTextView2;
import com.syvetor.web.CommonWebViewFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;


import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWebView;

import unnamed.AdCallback3;
import unnamed.AdManager2;
import unnamed.SlotBook;
import unnamed.VideoAdManager;

/** The answer page's jobs, driven the way the page drives them: through the bridge object its web view carries. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EmptyColorShadow.class)
public class VideoWebInterfaceTest {

    /**
     * The activity controller, kept so tests can pause and resume the home screen.
     */
    private ActivityController<FragmentActivity> screen;
    private VideoQuanWebView page;
    private WebView web;

    @Before
    public void openHome() {
        screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = screen.get();
        // Every media source reports a 60000 ms duration with no preparation delay, so a result
        // clip ends only after a minute of looper time.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        VideoWebViewFragment fragment = new VideoWebViewFragment();
        Bundle args = new Bundle();
        args.putString(CommonWebViewFragment.KEY_URL, "https://quiz.test/answer");
        fragment.setArguments(args);
        // commitNow attaches the fragment synchronously, so its view exists on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The fragment's root view is the VideoQuanWebView page itself.
        page = (VideoQuanWebView) fragment.getView();
        web = page.getWebView();
    }

    private String call(String method, Object arg) throws Exception {
        // DSBridge registers its handler under the name "_dsbridge"; calling its call method
        // reflectively takes the same path page script takes.
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        // setAccessible lets the reflective call through even when the bridge's class is not
        // public.
        call.setAccessible(true);
        String result = (String) call.invoke(bridge, method, arg.toString());
        // Runs whatever the call posted to the main thread before the test looks at the result.
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    /**
     * Builds one exam whose first option is correct and second wrong; the play URL embeds the id,
     * so id 7 ends in 7.mp4.
     */
    private static JSONObject exam(int id, String question, String right, String wrong) throws Exception {
        return new JSONObject().put("examId", id).put("playUrl", "http://127.0.0.1:9/" + id + ".mp4").put("question", question)
                .put("answerVos", new JSONArray()
                        .put(new JSONObject().put("answerName", right).put("correct", true))
                        .put(new JSONObject().put("answerName", wrong).put("correct", false)));
    }

    /**
     * gameType chooses the kind of answer view, and 3 yields a ChallengeAnswerVideoView in these
     * tests. answerTimeoutSec is 1, and the common URLs give the clips for right, wrong and
     * timed-out answers under SlotBook's keys. Two exams are queued: 1+1 first, then 2+2.
     */
    private static JSONObject initData(int gameType) throws Exception {
        JSONObject urls = new JSONObject().put(SlotBook.KEY_CORRECT, "http://127.0.0.1:9/right.mp4")
                .put(SlotBook.KEY_WRONG, "http://127.0.0.1:9/wrong.mp4").put(SlotBook.KEY_TIMEOUT, "http://127.0.0.1:9/late.mp4");
        return new JSONObject().put("gameType", gameType).put("answerTimeoutSec", 1)
                .put("examGroupInfo", new JSONObject().put("commonUrls", urls)
                        .put("exams", new JSONArray().put(exam(1, "1+1?", "2", "3")).put(exam(2, "2+2?", "4", "5"))));
    }

    /**
     * videoInit places the answer view as the first child of container_fl.
     */
    private BaseAnswerVideoView answerView() {
        ViewGroup container = page.findViewById(R.id.container_fl);
        return (BaseAnswerVideoView) container.getChildAt(0);
    }

    /**
     * An option may be a TextView or a SelectionStrokeTextView2, so its text is read either way;
     * an unmatched text fails the test with that text.
     */
    private View option(BaseAnswerVideoView view, String text) {
        for (int id : new int[]{R.id.selection_1_stv, R.id.selection_2_stv}) {
            View option = view.findViewById(id);
            String shown = option instanceof TextView ? ((TextView) option).getText().toString() : ((SelectionStrokeTextView2) option).getAnswerText();
            if (shown.equals(text)) {
                return option;
            }
        }
        throw new AssertionError(text);
    }

    @Test
    public void homeFragmentOpensThePageWithItsBridge() {
        // The URL from the fragment arguments is what the web view loaded, and the bridge is bound
        // to this page.
        assertEquals("https://quiz.test/answer", shadowOf(web).getLastLoadedUrl());
        assertTrue(page.getWebInterface() instanceof VideoWebInterface);
        assertEquals(page, ((VideoWebInterface) page.getWebInterface()).getContainer());
    }

    @Test
    public void videoInitBindsTheExamAndTheRightOptionPlaysTheRightClip() throws Exception {
        call("videoInit", initData(0));
        BaseAnswerVideoView view = answerView();
        // The first queued exam is bound on init.
        assertEquals("1+1?", ((TextView) view.findViewById(R.id.question_content_stv)).getText().toString());
        option(view, "2").performClick();
        assertTrue(view.isAnswered());
        // The correct option switches the video to the common right-answer clip.
        assertEquals("http://127.0.0.1:9/right.mp4", view.getVideoView().liIil1lI1());
        // Answering also loads a new URL into the web view, one ending in ")".
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith(")"));
    }

    @Test
    public void tappingTheWrongOptionPlaysTheWrongClip() throws Exception {
        call("videoInit", initData(0));
        BaseAnswerVideoView view = answerView();
        option(view, "3").performClick();
        assertEquals("http://127.0.0.1:9/wrong.mp4", view.getVideoView().liIil1lI1());
        // A second tap on the same question changes nothing: the wrong clip keeps playing.
        option(view, "2").performClick();
        assertEquals("http://127.0.0.1:9/wrong.mp4", view.getVideoView().liIil1lI1());
    }

    @Test
    public void challengeCountdownWarnsInItsLastSecondsAndRunningOutPlaysTheTimeOutClip() throws Exception {
        // Challenge type with a two-second limit; videoShow with true starts the countdown.
        call("videoInit", initData(3).put("answerTimeoutSec", 2));
        BaseAnswerVideoView view = answerView();
        assertTrue(view instanceof ChallengeAnswerVideoView);
        call("videoShow", new JSONObject().put("", true));
        // Both real time and main-looper time are let pass, and at about 1.4 s of the 2 s limit
        // the warning sound should have played.
        Thread.sleep(1200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // SoundPoolManager holds its SoundPool in a Kotlin lazy delegate field, read here by
        // reflection to reach the shadow's record of played resources.
        Field pool = SoundPoolManager.class.getDeclaredField("mSoundPool$delegate");
        pool.setAccessible(true);
        SoundPool sounds = (SoundPool) ((kotlin.Lazy<?>) pool.get(SoundPoolManager.Companion.getSharedInstance())).getValue();
        assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.time_out_warn));
        // At about 2.9 s, past the limit, the view counts as answered and plays the timeout clip.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.isAnswered());
        assertEquals("http://127.0.0.1:9/late.mp4", view.getVideoView().liIil1lI1());
    }

    @Test
    public void hidingTheChallengeStopsItsCountdownAndShowingItStartsItAgain() throws Exception {
        call("videoInit", initData(3));
        BaseAnswerVideoView view = answerView();
        call("videoShow", new JSONObject().put("", true));
        // Hidden right after showing, so the countdown must not run out during the next 1.5 s,
        // even though that is beyond the one-second limit.
        call("videoShow", new JSONObject().put("", false));
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(view.isAnswered());
        // Shown again, the countdown restarts, and 1.5 s later the time-out answers the question.
        call("videoShow", new JSONObject().put("", true));
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.isAnswered());
    }

    @Test
    public void disabledTouchAreasKeepTapsFromTheVideo() throws Exception {
        call("videoInit", initData(0));
        // One area from 0,0 measuring 5000 by 5000 covers the whole page; the list travels as a
        // JSON string inside the argument object.
        call("videoDisableTouchArea", new JSONObject().put("", "[{\"x\":0,\"y\":0,\"w\":5000,\"h\":5000}]"));
        // a tap inside the page's own area is not handed to the answer view
        android.view.MotionEvent down = android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0);
        page.dispatchTouchEvent(down);
        assertFalse(answerView().isAnswered());
        // getSelectionBoxArea still returns an empty JSON array.
        assertEquals("[]", call("getSelectionBoxArea", new JSONObject()));
    }

    @Test
    public void newChallengeDataRebindsTheQuestionAndResetRestartsIt() throws Exception {
        call("videoInit", initData(3));
        BaseAnswerVideoView view = answerView();
        JSONObject next = initData(3);
        // The new data carries a single exam, 3+3, with 6 right and 7 wrong.
        next.getJSONObject("examGroupInfo").put("exams", new JSONArray().put(exam(7, "3+3?", "6", "7")));
        call("setNewChallengeData", next);
        assertEquals("3+3?", ((TextView) view.findViewById(R.id.question_content_stv)).getText().toString());
        // The tap lands on the option's answer_root_view child.
        option(view, "7").findViewById(R.id.answer_root_view).performClick();
        assertTrue(view.isAnswered());
        call("resetVideoAnswer", new JSONObject());
        assertFalse(view.isAnswered());
        // Reset clears the answer and goes back to the current exam's own clip, which for id 7
        // ends in 7.mp4.
        assertEquals("http://127.0.0.1:9/7.mp4", view.getVideoView().liIil1lI1());
    }

    @Test
    public void resetWithoutAnArgumentStillResetsTheAnswer() throws Exception {
        call("videoInit", initData(3));
        option(answerView(), "2").findViewById(R.id.answer_root_view).performClick();
        // DSBridge hands null when the page passes no argument
        ((VideoWebInterface) page.getWebInterface()).resetVideoAnswer(null);
        // Idles the main looper before checking, as call() does.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(answerView().isAnswered());
    }

    @Test
    public void pageSelectHandsTheCountsAndNextExamsToTheAnswerView() throws Exception {
        call("videoInit", initData(0));
        call("pageSelect", new JSONObject().put("answerExamTotal", 4).put("correctTotal", 3)
                .put("exams", new JSONArray().put(exam(3, "3+3?", "6", "7"))));
        // answerExamTotal 4 makes the current question 5, one past those answered, and
        // correctTotal passes through as 3.
        assertEquals(5, VideoAdManager.getInstance().getCurrentQuestion());
        assertEquals(3, VideoAdManager.getInstance().getCorrectCount());
        // The answer view's queue now starts with the exam just sent, id 3.
        assertEquals(3, answerView().getExamQueue().peek().examId);
    }

    @Test
    public void theGuideKeepsTheVideoPaused() throws Exception {
        call("videoInit", initData(0));
        call("videoGuideAnswer", new JSONObject().put("", true));
        // A visible guide pauses the answer video.
        assertTrue(answerView().getPaused());
    }

    @Test
    public void theInPageAdScreenShowsOverTheAnswerViewAndHides() throws Exception {
        call("videoInit", initData(0));
        ViewGroup group = page.findViewById(R.id.answer_a_view);
        call("showSplashInnerA", new JSONObject().put("title", "wait").put("", 200));
        // Showing makes answer_a_view visible.
        assertEquals(View.VISIBLE, group.getVisibility());
        // The ad screen is a CPOnSPage2 added as the group's first child.
        assertTrue(group.getChildAt(0) instanceof CPOnSPage2);
        // The title sent by the page is shown in the ad screen's title_tv.
        assertEquals("wait", ((TextView) group.findViewById(R.id.title_tv)).getText().toString());
        call("hideSplashInnerA", new JSONObject());
        // Hiding removes the ad screen from the group.
        assertEquals(0, group.getChildCount());
    }

    @Test
    public void theInPageAdScreenShowsWithoutTheTextToo() {
        ViewGroup group = page.findViewById(R.id.answer_a_view);
        // Built and shown directly with a null and an empty text argument, it still adds itself to
        // the group.
        new CPOnSPage2(group.getContext()).show(group, null, "", 200, null);
        assertTrue(group.getChildAt(0) instanceof CPOnSPage2);
    }

    @Test
    public void theInPageAdsClickAndCloseAreToldToThePage() throws Exception {
        call("videoInit", initData(0));
        // _dscbstub names the page function DSBridge calls back, here adCb.
        call("showSplashInnerA", new JSONObject().put("", 200).put("_dscbstub", "adCb"));
        Field controller = CPOnSPage2.class.getDeclaredField("controller");
        controller.setAccessible(true);
        ViewGroup group = page.findViewById(R.id.answer_a_view);
        // Reaches the ad listener by reflection: the screen's controller field, then its ad
        // request, then that request's listener.
        AdCallback3 ad = ((AdManager2) controller.get(group.getChildAt(0))).getAdRequest().getListener();
        Field told = ShadowWebView.class.getDeclaredField("lastEvaluatedJavascript");
        told.setAccessible(true);
        for (Runnable event : new Runnable[]{ad::onAdClicked, ad::onAdClosed}) {
            // Clearing the shadow's last evaluated script first makes each check see only the
            // script that event produced.
            told.set(shadowOf(web), null);
            event.run();
            shadowOf(Looper.getMainLooper()).idle();
            // Each event is told to the page by evaluating a script that calls window.adCb inside
            // try.
            assertTrue(shadowOf(web).getLastEvaluatedJavascript().startsWith("try{window.adCb("));
        }
    }

    @Test
    public void whileThePageTakesNoAnswersATapIsOnlyReported() throws Exception {
        call("videoInit", initData(0));
        BaseAnswerVideoView view = answerView();
        String playing = view.getVideoView().liIil1lI1();
        // Turns answering off before the tap.
        call("videoCanAnswer", new JSONObject().put("", false));
        option(view, "2").performClick();
        assertFalse(view.isAnswered());
        // The tap does not answer, and the clip stays as it was.
        assertEquals(playing, view.getVideoView().liIil1lI1());
    }

    @Test
    public void theContainerSizeIsToldInDp() throws Exception {
        // Robolectric's default screen is 320 dp wide, which is the width the laid-out page
        // reports.
        shadowOf(Looper.getMainLooper()).idle(); // the page is laid out
        // both keys are hidden (empty): the width, written last, is what stands
        assertEquals(320, new JSONObject(call("getContainerSize", new JSONObject())).getInt(""));
    }

    @Test
    public void pausingTheHomeScreenPausesTheAnswerVideo() throws Exception {
        call("videoInit", initData(0));
        // Pausing the activity pauses the answer view, and resuming undoes it.
        screen.pause();
        assertTrue(answerView().getPaused());
        screen.resume();
        assertFalse(answerView().getPaused());
    }

    @Test
    public void afterTheResultClipEndsAndThePageAnswersTheNextQuestionIsAsked() throws Exception {
        call("videoInit", initData(0));
        BaseAnswerVideoView view = answerView();
        // The right answer starts the right clip, which lasts 60 s under the media info set in
        // openHome.
        option(view, "2").performClick();
        call("pageSelect", new JSONObject().put("answerExamTotal", 1).put("correctTotal", 1));
        // 61 s of looper time lets the result clip end, and with pageSelect already in, the view
        // moves to the next exam, 2+2, unanswered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("2+2?", ((TextView) view.findViewById(R.id.question_content_stv)).getText().toString());
        assertFalse(view.isAnswered());
    }
}
