/*
 * Resolves a device id with OpenIdResolver and records the callback's outcome in a shared
 * reference and a one-shot latch. The success test idles past INIT_DELAY_MS and expects 32
 * lowercase hex characters. The timeout test sets Main.respond to false, so no answer comes, and
 * expects ERROR_TIMEOUT after 3 s of looper time. respondAgain restores that static flag after
 * every test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.annotation.NonNull;

import cn.shuzilm.core.Main;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OpenIdResolverTest {

    private final AtomicReference<String> result = new AtomicReference<>();
    /**
     * With a count of one, the first callback of either kind releases the await.
     */
    private final CountDownLatch done = new CountDownLatch(1);

    private OpenIdResolver resolver() {
        return new OpenIdResolver(new OpenIdResolver.OpenIdCallback() {
            @Override
            public void onSuccess(@NonNull String openId) {
                result.set("id:" + openId);
                done.countDown();
            }

            @Override
            public void onError(int code) {
                result.set("error:" + code);
                done.countDown();
            }
        });
    }

    @After
    public void respondAgain() {
        Main.respond = true;
    }

    @Test
    public void deviceIdResolvesThroughTheIdService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        resolver().init(app, "config");
        // The resolver's work waits INIT_DELAY_MS on the main looper. Idling 50 ms beyond that
        // lets the delayed step run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(OpenIdResolver.INIT_DELAY_MS + 50));
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // Passing the result as the failure message shows the actual value when the pattern does
        // not match.
        assertTrue(result.get(), result.get().matches("id:[0-9a-f]{32}"));
    }

    @Test
    public void deviceIdTimesOutWhenTheIdServiceNeverAnswers() {
        Main.respond = false;
        resolver().init(RuntimeEnvironment.getApplication(), "config");
        // 3 s of idled looper time must be enough for the resolver's timeout to fire onError.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("error:" + OpenIdResolver.ERROR_TIMEOUT, result.get());
    }
}
