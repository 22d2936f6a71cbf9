/*
 * Exercises AlipayPlugin's two entry points, payOrder and authorize, and checks which callback
 * each reaches when the payment or the auth cannot go through. setUp initializes SdkFacade with a
 * default ad source config, creates a fresh plugin bound to the test application and starts a
 * plain Activity, so each test begins from the same state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlipayPluginTest {
    private AlipayPlugin plugin;
    private Activity activity;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        SdkFacade.init(app, AdSourceConfig.newBuilder().build());
        plugin = new AlipayPlugin();
        plugin.setApplication(app);
        activity = Robolectric.setupActivity(Activity.class);
    }

    @Test
    public void payOrderWithoutTheAlipayTaskFailsWith501() {
        // The wait below yields the thread instead of idling the main looper, so the callback is
        // expected from another thread; a copy-on-write list lets both threads use it.
        List<Integer> codes = new java.util.concurrent.CopyOnWriteArrayList<>();
        plugin.payOrder(activity, "order-info", "order-1", new PayCallback() {
            @Override
            public void onSuccess() {
                codes.add(0);
            }

            @Override
            public void onFailure(int code, String message) {
                codes.add(code);
            }
        });
        // Gives the payment up to 5 seconds; if no callback arrives the list stays empty and the
        // assertion below fails.
        long end = System.currentTimeMillis() + 5000;
        while (codes.isEmpty() && System.currentTimeMillis() < end) {
            Thread.yield();
        }
        // Exactly one entry, 501: a success would have added 0, and a second callback would make
        // the list longer.
        assertEquals(List.of(501), codes);
    }

    // the auth asks the app's server for its signed order first (not reached here): the error; a second ask within a
    // second of the first is dropped
    @Test
    public void authWithoutTheServersOrderEndsInTheErrorAndARepeatWithinASecondIsDropped() throws Exception {
        PlainComponents.register(AdService.class);
        PlainComponents.register(AccountService.class);
        List<String> answers = new ArrayList<>();
        AuthCallback callback = new AuthCallback() {
            @Override
            public void onSuccess(LoadToken token) {
                answers.add("signed in");
            }

            @Override
            public void onError(String message) {
                answers.add("error");
            }
        };
        // Two calls back to back, well inside one second, so the second is the one expected to be
        // dropped.
        plugin.authorize(activity, true, callback);
        plugin.authorize(activity, true, callback);
        // Idles the main looper in 20 ms steps until the first answer arrives or 10 seconds pass.
        for (long end = System.currentTimeMillis() + 10000; answers.isEmpty() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Idles one more full second so that an answer from the repeated call, if it were not
        // dropped, would land before the check.
        for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // A single "error" shows both that the first auth failed and that the repeat produced no
        // callback.
        assertEquals(List.of("error"), answers);
    }
}
