package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.syvetor.basis.componentprovider.AdProvider;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.adcore.ad.loader.AdLoader;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * A splash load through SplashAdLoader2: the ad service's handle (AdProvider.loadAd) asks the position's waterfall,
 * whose request fails here (no config from the server, whose URL is hidden, none cached), and the loader's listener
 * hears that the splash failed; with a second position it waits for both.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdLoader2Test {

    private static SplashAdLoader2.LoadListener recording(StringBuilder events) {
        return new SplashAdLoader2.LoadListener() {
            public void onFailed() { events.append("failed "); }
            public void onDismissed() { events.append("dismissed "); }
            public void onShown() { events.append("shown "); }
            public void onResult(boolean eligible) { events.append("result "); }
            public void onTimeout() { events.append("timeout "); }
            public void onAdLoaded() { events.append("loaded "); }
        };
    }

    private String load(String splashSdId) throws Exception {
        SdkFacade.init(RuntimeEnvironment.getApplication(), AdSourceConfig.newBuilder().privacyAgreed(true).build());
        PlainComponents.register(AccountService.class);
        PlainComponents.register(AdService.class);
        // the stats thread dies at its first insert (hidden SQL): this test's own tracker takes the slot's reports
        PlainComponents.interceptReports((type, json) -> true);
        StringBuilder events = new StringBuilder();
        SplashAdLoader2 loader = new SplashAdLoader2();
        loader.setLoadListener(recording(events));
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

    // a combined splash whose first ad loaded (and was reported) and whose second then fails reports "loaded" once;
    // the ad service here hands out idle handles and the test answers their callbacks
    @Test
    public void aSecondAdFailingAfterTheFirstLoadedDoesNotReportLoadedAgain() throws Exception {
        List<AdCallback3> callbacks = new ArrayList<>();
        AdProvider idle = (AdProvider) Proxy.newProxyInstance(AdProvider.class.getClassLoader(), new Class<?>[]{AdProvider.class},
                (p, m, a) -> {
                    callbacks.add((AdCallback3) a[1]);
                    return new AdHandle((AdBuilder) a[0]) {
                        public void loadAd() { }
                        public AdLoader getRequester() { return null; }
                        public AdInfo3 getAdInfo() { return null; }
                        public void pauseAd() { }
                        public void resumeAd() { }
                        public void showAd() { }
                        public void onActivityPaused(Activity activity) { }
                        public void onActivityResumed(Activity activity) { }
                        public void destroyAd() { }
                        public boolean isAdReady() { return false; }
                        public void showAdWithListener() { }
                        public void showAdInActivity(Activity activity, AdBuilder adBuilder) { }
                    };
                });
        Field provider = ComponentManager.class.getDeclaredField("adProvider");
        provider.setAccessible(true);
        Object own = provider.get(ComponentManager.INSTANCE);
        provider.set(ComponentManager.INSTANCE, idle);
        try {
            StringBuilder events = new StringBuilder();
            SplashAdLoader2 loader = new SplashAdLoader2();
            loader.setLoadListener(recording(events));
            loader.load(RuntimeEnvironment.getApplication(), "quiz-splash", "quiz-splash-2", new FrameLayout(RuntimeEnvironment.getApplication()));
            callbacks.get(0).onAdLoaded();
            callbacks.get(1).onAdFailed("no fill");
            assertEquals("loaded", events.toString().trim());
        } finally {
            provider.set(ComponentManager.INSTANCE, own);
        }
    }
}
