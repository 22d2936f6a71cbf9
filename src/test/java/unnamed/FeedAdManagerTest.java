package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.syvetor.basis.widget.FeedAdContainerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The web page's feed ad by its ad id (FeedAdManager): the worker the ad provider makes asks the position's waterfall,
 * whose request fails here (no config from the server, whose URL is hidden): the page hears the failure (status 2,
 * under the hidden, empty key) and nothing enters the container; a click on the ad id finds its worker, whose handle
 * holds no loaded ad to report the click to.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedAdManagerTest {

    @Test
    public void aFeedAdWhoseWaterfallFailsTellsThePageAndLeavesTheContainerEmpty() throws Exception {
        SdkFacade.init(RuntimeEnvironment.getApplication(), AdSourceConfig.newBuilder().privacyAgreed(true).build());
        PlainComponents.register(AccountService.class);
        PlainComponents.register(AdService.class);
        // the stats thread dies at its first insert (hidden SQL): this test's own tracker takes the slot's reports
        PlainComponents.interceptReports((type, json) -> true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FeedAdContainerView container = new FeedAdContainerView(activity);
        FeedAdManager manager = new FeedAdManager(container, activity);
        List<Object> results = new ArrayList<>();
        JSONObject ad = new JSONObject().put("", "quiz-feed");
        manager.loadAd(ad, results::add);
        for (int i = 0; i < 200 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        PlainComponents.interceptReports(null);
        assertEquals("[{\"\":2}]", results.toString());
        assertEquals(0, container.getChildCount());
        assertTrue(manager.handleClick(ad));
    }
}
