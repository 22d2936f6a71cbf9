/*
 * Inflates the challenge selection layout with the colour shadow and checks two behaviours. The
 * two options' shown percentages must add up to 100, with the wrong mark only on the chosen wrong
 * option. A cancelled countdown must never fire its end callback, while the next countdown does.
 */
package com.syvetor.answer.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.syvetor.answer.EmptyColorShadow;
import com.syvetor.answer.R;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = EmptyColorShadow.class)
public class SelectionStrokeTextView2Test {

    /**
     * Reads an option's percent text without its last character, so "37.5%" yields 37.5.
     */
    private static double percent(SelectionStrokeTextView2 option) {
        String text = ((TextView) option.findViewById(R.id.select_percent_tv)).getText().toString();
        return Double.parseDouble(text.substring(0, text.length() - 1));
    }

    @Test
    public void theTwoOptionsSharesMakeAWholeAndOnlyTheChosenWrongOneShowsTheWrongMark() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View layout = LayoutInflater.from(activity).inflate(R.layout.gz_answer_challenge_selection_layout, null);
        SelectionStrokeTextView2 right = layout.findViewById(R.id.selection_1_stv);
        SelectionStrokeTextView2 wrong = layout.findViewById(R.id.selection_2_stv);
        // Resets the companion's shared seed before the answers are set.
        SelectionStrokeTextView2.Companion.resetSeed();
        right.setAnswer("2", true);
        wrong.setAnswer("3", false);

        // true marks the wrong option as the one chosen; the right option is shown but not chosen.
        wrong.applyResult(true);
        right.applyResult(false);

        assertEquals(100.0, percent(right) + percent(wrong), 0.001);
        assertEquals(View.VISIBLE, right.findViewById(R.id.select_percent_tv).getVisibility());
        // The wrong mark appears only after main-looper work delayed by up to a second.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, wrong.findViewById(R.id.answer_result_wrong_iv).getVisibility());
        assertEquals(View.GONE, right.findViewById(R.id.answer_result_wrong_iv).getVisibility());
    }

    @Test
    public void aCancelledCountdownDoesNotEndAndTheNextOneDoes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View layout = LayoutInflater.from(activity).inflate(R.layout.gz_answer_challenge_selection_layout, null);
        TimeOutProgressBarView bar = layout.findViewById(R.id.answer_timeout_progress_bar);
        int[] ends = {0};
        bar.startCountdown(1, 0, null, () -> { ends[0]++; return Unit.INSTANCE; });
        // Cancelled before any time passes, so the end callback must not run.
        bar.cancelAnimation();
        assertEquals(0, ends[0]);
        bar.startCountdown(1, 0, null, () -> { ends[0]++; return Unit.INSTANCE; });
        // Two seconds of main-looper time let the new countdown run out.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(1, ends[0]);
    }
}
