package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A splash load through SplashAdLoader2: the ad service's handle (AdProvider.loadAd) asks the position's waterfall,
 * whose request fails here (no config from the server, whose URL is hidden, none cached), and the loader's listener
 * hears that the splash failed; with a second position it waits for both.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdLoader2Test {

    private String load(String splashSdId) throws Exception {
        SdkFacade.init(RuntimeEnvironment.getApplication(), AdSourceConfig.newBuilder().privacyAgreed(true).build());
        PlainComponents.register(AccountService.class);
        PlainComponents.register(AdService.class);
        // the stats thread dies at its first insert (hidden SQL): this test's own tracker takes the slot's reports
        PlainComponents.interceptReports((type, json) -> true);
        StringBuilder events = new StringBuilder();
        SplashAdLoader2 loader = new SplashAdLoader2();
        loader.setLoadListener(new SplashAdLoader2.LoadListener() {
            public void onFailed() { events.append("failed "); }
            public void onDismissed() { events.append("dismissed "); }
            public void onShown() { events.append("shown "); }
            public void onResult(boolean eligible) { events.append("result "); }
            public void onTimeout() { events.append("timeout "); }
            public void onAdLoaded() { events.append("loaded "); }
        });
        loader.load(RuntimeEnvironment.getApplication(), "quiz-splash", splashSdId, new FrameLayout(RuntimeEnvironment.getApplication()));
        loader.startLoading();
        for (int i = 0; i < 200 && events.length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        PlainComponents.interceptReports(null);
        return events.toString().trim();
    }

    @Test
    public void aSplashWhoseWaterfallFailsAnswersFailed() throws Exception {
        assertEquals("failed", load(null));
    }

    @Test
    public void aSplashWithASecondPositionFailsOnceBothFailed() throws Exception {
        assertEquals("failed", load("quiz-splash-2"));
    }
}
