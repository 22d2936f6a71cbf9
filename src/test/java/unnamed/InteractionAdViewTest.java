/*
 * Checks that the interstitial view's countdown text follows page selection. A selected page index
 * shows the countdown, and index -1 hides it. The test runs under Robolectric with a set-up
 * activity as the context.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talratra.guang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InteractionAdViewTest {

    @Test
    public void interstitialCountdownShowsWhileRunningAndHidesWhenItEnds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InteractionAdView style = new InteractionAdView(activity, new FrameLayout(activity));
        TextView countdown = style.getAdContainer().findViewById(R.id.countdown_tv);
        // Selecting page 3 must make the countdown VISIBLE. Selecting -1 below must make it GONE,
        // not INVISIBLE.
        style.onPageSelected(3);
        assertEquals(View.VISIBLE, countdown.getVisibility());
        style.onPageSelected(-1);
        assertEquals(View.GONE, countdown.getVisibility());
    }
}
