/*
 * Keeps one process-wide set of quiz counters and ad settings, and decides from them when an ad
 * video, a review video or a reward box should appear. init stores the VideoInitBean and seeds the
 * counters from it. The setters then move the counters as play goes on, and the shouldShow*
 * methods compare them with the start and interval values still read live from the stored bean.
 * Most getters dereference videoInitBean without a null check, so init must run before them; only
 * the two icon URL getters fall back to an empty string. shouldShowAdBox records the count it last
 * triggered on, and shouldShowItemBox reads that record back.
 */
package unnamed;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.answer.bean.VideoInitBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class VideoAdManager {
    /**
     * Created lazily by getInstance and never replaced afterwards.
     */
    private static VideoAdManager sInstance;

    /**
     * Kept by reference, so later reads of gameType, start, interval and cooldown see whatever the
     * bean holds at that moment.
     */
    private VideoInitBean videoInitBean;

    private VideoAdManager() {

    }

    /**
     * The first call creates the instance inside a lock on the class, and every later call returns
     * that same object.
     */
    public static VideoAdManager getInstance() {
        if (sInstance == null) {
            synchronized (VideoAdManager.class) {
                if (sInstance == null) {
                    sInstance = new VideoAdManager();
                }
            }
        }
        return sInstance;
    }

    public boolean isGameTypeZero() {
        return videoInitBean.gameType == 0;
    }

    public boolean shouldShowAdVideo() {
        int offset = videoInitBean.adVideoInterval;
        boolean result = false;
        // A zero interval returns false before the modulo below, which would otherwise throw
        // ArithmeticException.
        if (offset == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return result;
        }
        // With adVideoStart 3 and interval 4, the count must exceed 3 and make (count - 3 + 1)
        // divisible by 4, so this fires at 6, 10, 14 and so on.
        if (correctCount > videoInitBean.adVideoStart && (correctCount - videoInitBean.adVideoStart + 1) % videoInitBean.adVideoInterval == 0) {
            result = true;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + videoInitBean.adVideoStart
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + videoInitBean.adVideoInterval
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + correctCount
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + result;
        return result;
    }

    /**
     * 当前第几题
     */
    public int getCurrentQuestion() {
        // answerExamTotal counts answered questions, so after 4 answers this reports question 5.
        return answerExamTotal + 1;
    }

    public boolean isGameTypeTwo() {
        return videoInitBean.gameType == 2;
    }

    /**
     * 当前挑战的正确总数
     */
    private int correctTotalEachChallenge;

    public void setCorrectTotalEachChallenge(int correctTotalEachChallenge) {
        this.correctTotalEachChallenge = correctTotalEachChallenge;
    }

    /**
     * icon图片地址
     */
    public String getAdIconUrl() {
        if (videoInitBean != null) {
            return videoInitBean.adIconUrl;
        }
        return "";
    }

    /**
     * 回顾视频的间隔
     */
    private int answerAdInterval;

    /**
     * 展示回顾视频的时间
     */
    public long getAnswerTimeoutSec() {
        return answerTimeoutSec;
    }

    private long answerTimeoutSec;

    /**
     * 判断是否展示回顾视频
     */
    public boolean shouldShowAnswerAd() {
        int offset = answerAdInterval;
        boolean result = false;
        // A zero interval disables the review video and also avoids dividing by zero below.
        if (offset == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return result;
        }
        // The >= test excludes a count of 0, which would otherwise pass the modulo. With interval
        // 3 this fires at 3, 6 and 9.
        if (correctTotalEachChallenge >= answerAdInterval && correctTotalEachChallenge % answerAdInterval == 0) {
            result = true;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + correctTotalEachChallenge
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + answerAdInterval
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + result;
        return result;
    }

    /**
     * 答题的总数量
     */
    private int answerExamTotal;
    public Integer getGameType() {
        return videoInitBean.gameType;
    }

    /**
     * Resets the per-challenge count to 1 and clears the last box record to 0, so a box can
     * trigger again on any count once the game reloads.
     */
    public void init(VideoInitBean videoInitBean) {
        this.videoInitBean = videoInitBean;
        answerExamTotal = videoInitBean.answerExamTotal;
        correctCount = videoInitBean.correctTotal;
        lastAdBoxCorrect = 0;
        correctTotalEachChallenge = 1;
        answerTimeoutSec = videoInitBean.answerTimeoutSec;
        answerAdInterval = videoInitBean.answerAdInterval;
        challengeExamTotal = videoInitBean.challengeExamTotal;
    }

    public boolean isGameTypeOne() {
        return videoInitBean.gameType == 1;
    }

    public String getAdBoxIconUrl() {
        if (videoInitBean != null) {
            return videoInitBean.adBoxIconUrl;
        }
        return "";
    }

    /**
     * 全局变量，记录当前已经答对的题数。
     */
    private int correctCount;
    /**
     * 本轮挑战题目总数
     */
    private int challengeExamTotal;
    /**
     * 上一次展示宝箱的题数，防止同一题数重复弹出
     */
    private int lastAdBoxCorrect;

    public int getCorrectCount() {
        return correctCount;
    }

    public int getCorrectTotalEachChallenge() {
        return correctTotalEachChallenge;
    }


    /**
     * A null view does nothing. The link text must occur in the tip text, because its index
     * becomes the span start.
     */
    public void setGiveUpRewardTip(TextView giveUpRewardTipTv, Runnable callback) {
        if (giveUpRewardTipTv == null) {
            return;
        }
        String giveUpString = StringDecoder.decode(new byte[]{}, new byte[]{});
        SpannableString spannableString = new SpannableString(giveUpString);

        //设置下划线文字
        int indexOf = giveUpString.indexOf(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        int indexOfEnd = indexOf + StringDecoder.decode(new byte[]{}, new byte[]{}).length();
        // The span colours and underlines the link text, and a tap runs the optional callback
        // before reporting the click to the Sensors analytics helper.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View view) {
                if (callback != null) {
                    callback.run();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                ds.setUnderlineText(true);
            }
        }, indexOf, indexOfEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        giveUpRewardTipTv.setText(spannableString);
        // LinkMovementMethod is what passes taps on the text to the ClickableSpan; without it
        // onClick never runs.
        giveUpRewardTipTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * @param correctTotalEachChallenge 答对数量
     */
    public boolean shouldShowItemBox(int correctTotalEachChallenge) {
        boolean isIntoBox = false;
        if (videoInitBean.adBoxInterval != 0) {
            // True only when the given count equals lastAdBoxCorrect, which shouldShowAdBox
            // records both when it shows the box and when the cooldown holds it back.
            if (correctTotalEachChallenge != 0)
                if (lastAdBoxCorrect != 0 && correctTotalEachChallenge == lastAdBoxCorrect) {
                    isIntoBox = true;
                }
        }
        return isIntoBox;
    }

    public boolean shouldShowAdBox() {
        int offset = videoInitBean.adBoxInterval;
        boolean result = false;
        if (offset == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
        //判断是否进入宝箱
        if (correctCount > videoInitBean.adBoxStart && (correctCount - videoInitBean.adBoxStart + 1) % videoInitBean.adBoxInterval == 0) {
            result = true;
        }
        if (result) {

            //同一题数只触发一次
            if (lastAdBoxCorrect == correctCount) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + correctCount
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            }

            //上次展示时间在配置时间adVideoIntervalTime内
            long lastTime = AdRequestManager2.getLastTime();
            long time = System.currentTimeMillis() - lastTime;
            // lastTime of 0 or less skips the cooldown. The 1000L turns the configured seconds
            // into milliseconds in long arithmetic: with 30 seconds configured and 12000 ms
            // elapsed, 12000 < 30000 and the box is held back.
            if (lastTime > 0 && time < videoInitBean.adVideoIntervalTime * 1000L) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + time / 1000
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + correctCount
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                lastAdBoxCorrect = correctCount;
                return false;
            } else {
                lastAdBoxCorrect = correctCount;
            }
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + videoInitBean.adBoxStart
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + videoInitBean.adBoxInterval
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + correctCount
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + result;
        return result;
    }

    public void setCorrectTotal(int mCorrectTotal) {
        // Replaces the count that shouldShowAdVideo and shouldShowAdBox test.
        correctCount = mCorrectTotal;
    }

    public void setAnswerExamTotal(int mAnswerExamTotal) {
        // Feeds getCurrentQuestion, which reports this value plus one.
        answerExamTotal = mAnswerExamTotal;
    }
    public boolean canSkipReward() {
        return videoInitBean.canSkipReward;
    }

}
