/*
 * Walks the privacy consent gate through the launcher screen and through direct checkAndShowPolicy
 * calls, logging the launcher callback's statuses and "go on" in steps. launch resets three
 * singletons by reflection, initialises the SDK, starts SplashScreen and waits for its dialog. ask
 * clears the steps and polls until the callback answers. press clicks a button on the latest
 * dialog and drains the looper. The test relies on order: a refusal, then an agreement, then an
 * ask that needs no dialog.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.syvetor.main.view.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)

public class PrivacyControllerTest {
    /**
     * The log is cleared at each ask, so every assertion sees only that ask's steps.
     */
    private final List<String> steps = new ArrayList<>();
    private final ResultCallback2 launcher = new ResultCallback2() {
        @Override
        public void onDone() {
            steps.add("go on");
        }

        @Override
        public void onStatus(int status) {
            steps.add("status " + status);
        }
    };

    // the launcher asks; the session request finds no server here and the answer comes all the same
    private void ask(Activity activity) {
        steps.clear();
        PrivacyController.getInstance().checkAndShowPolicy(activity, launcher);
        // Polls in 20 ms looper steps for up to 10 s of wall time, until the callback records its
        // first step.
        for (long end = System.currentTimeMillis() + 10000; steps.isEmpty() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private void press(int button) {
        // This assumes a dialog is showing. If none is, getLatestAlertDialog returns null and the
        // call throws.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Draining the looper lets the click's posted work and callbacks finish before asserting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // the launcher opened on a fresh gate: the consent gate's singletons outlive a test, and one run before this one may
    // have left its token or answer in them
    private SplashScreen launch() throws Exception {
        for (Class<?> gate : new Class<?>[]{PrivacyController.class, SessionManager.class, SessionGuard.class}) {
            Field instance = gate.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        SdkFacade.init(RuntimeEnvironment.getApplication(), AdSourceConfig.newBuilder().build());
        PlainComponents.register(AdService.class);
        SplashScreen launcherScreen = Robolectric.setupActivity(SplashScreen.class);
        // The same bounded poll, but waiting for the consent dialog instead of a step.
        for (long end = System.currentTimeMillis() + 10000; ShadowAlertDialog.getLatestAlertDialog() == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return launcherScreen;
    }

    @Test
    public void refuseKeepsTheAppAtTheGateAgreeLetsItGoOnAndIsRemembered() throws Exception {
        SplashScreen launcherScreen = launch();
        assertFalse(launcherScreen.isFinishing());
        // Refusing at launch must finish the launcher screen.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(launcherScreen.isFinishing());

        Activity activity = Robolectric.setupActivity(Activity.class);
        ask(activity);
        press(DialogInterface.BUTTON_NEGATIVE);
        // Asking reports status 0, and refusing then reports status 2; a refusal never reports "go
        // on".
        assertEquals(List.of("status 0", "status 2"), steps);

        ask(activity);
        press(DialogInterface.BUTTON_POSITIVE);
        // Agreeing reports status 1 followed by "go on".
        assertEquals(List.of("status 0", "status 1", "go on"), steps);

        ask(activity);
        // Once agreed, the gate answers "go on" straight away with no dialog, so nothing is
        // pressed.
        assertEquals(List.of("go on"), steps);
    }

    // a revoke clears the gate's stored agreement (performLogout) and leaves UserSettings' flag (startOnce's): the next
    // start's launcher asks the gate, which asks for consent again
    @Test
    public void afterARevokeTheLauncherAsksAgain() throws Exception {
        UserSettings.getInstance().markFlagTrue();
        SplashScreen launcherScreen = launch();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(launcherScreen.isFinishing());
    }
}
