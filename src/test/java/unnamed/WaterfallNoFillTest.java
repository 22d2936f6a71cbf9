package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syvetor.basis.componentprovider.ComponentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A quiz reward ad whose waterfall request fails (no config from the server, none cached) ends in the handle's onAdFailed. */
@RunWith(RobolectricTestRunner.class)
public class WaterfallNoFillTest {

    @Test
    public void aFailedWaterfallRequestEndsInOnAdFailed() throws Exception {
        SdkFacade.init(RuntimeEnvironment.getApplication(), AdSourceConfig.newBuilder().privacyAgreed(true).build());
        PlainComponents.register(AccountService.class);
        PlainComponents.register(AdService.class);
        // the stats thread dies at its first insert (the SQL is a hidden, empty string): this test's own tracker keeps
        // the slot's reports from it, and is dropped afterwards
        PlainComponents.interceptReports((type, json) -> true);
        StringBuilder events = new StringBuilder();
        AdBuilder builder = new AdBuilder();
        builder.setContext(RuntimeEnvironment.getApplication());
        builder.setPositionId("quiz-reward");
        ComponentManager.Companion.getInstance().getAdProvider().createAd(builder, new AdCallback3() {
            @Override
            public void onAdFailed(String msg) {
                events.append("failed");
            }
        }).load();
        for (int i = 0; i < 200 && events.length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        PlainComponents.interceptReports(null);
        assertEquals("failed", events.toString());
    }
}
