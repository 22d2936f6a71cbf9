/*
 * Checks how AdViewFactory maps a style id to a view class: a known id gives its template, an id
 * no template claims (999) falls back to a default for each create method, and id 33 gives an
 * interaction holder whose status-bar view gets a real height.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.talratra.guang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Runs under the plain Android Application, so the app's own application class is not created for
 * this test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdViewFactoryTest {

    @Test
    public void styleIdPicksTheTemplateAndUnknownIdsFallBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        assertEquals(NativeAdStyleView.class, AdViewFactory.createLayoutView(10, activity, parent, null).getClass());
        assertEquals(NativeAdStyleView2.class, AdViewFactory.createLayoutView(999, activity, parent, null).getClass());
        assertEquals(NativeInteractionView3.class, AdViewFactory.createStyleView(999, activity, parent, null).getClass());

        AdEventCallback holder = AdViewFactory.createStyleView(33, activity, parent, null);
        assertEquals(InteractionAdViewHolder.class, holder.getClass());
        // A height above zero rules out the negative MATCH_PARENT and WRAP_CONTENT constants, so a
        // pixel height must have been set.
        int statusBar = ((InteractionAdViewHolder) holder).getAdContainer().findViewById(R.id.tv_status_bar).getLayoutParams().height;
        assertTrue(statusBar > 0);
    }
}
