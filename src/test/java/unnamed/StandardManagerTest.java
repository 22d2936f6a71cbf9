/*
 * Exercises StandardManager's compliance dialog under Robolectric. Before each test the SDK is
 * initialised with a config whose required flag is on, and the manager's static state is reset.
 * Then showIfNeeded is called while the shadow clock moves forward. The dialog must appear only
 * once at least 20 seconds have passed since the first call, only once per manager, and not at all
 * when the items are marked checked.
 */
package unnamed;

import android.app.Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.SystemClock;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StandardManagerTest {
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        AdSourceConfig config = AdSourceConfig.newBuilder().build();
        // The private required field is forced to true on the built config by reflection before
        // that config reaches SdkFacade.init.
        Field required = AdSourceConfig.class.getDeclaredField("required");
        required.setAccessible(true);
        required.set(config, true);
        SdkFacade.init(RuntimeEnvironment.getApplication(), config);
        // Clearing the static instance makes each test start with a new manager, so a dialog
        // already shown or a first-check time from another test does not carry over.
        Field instance = StandardManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        activity = Robolectric.setupActivity(Activity.class);
    }

    @Test
    public void complianceDialogShowsOnceTwentySecondsAfterTheFirstCheck() {
        StandardManager.showIfNeeded(activity);
        // The shadow clock now stands 10 seconds after the first check, still inside the 20 second
        // wait, so no dialog may exist yet.
        SystemClock.setCurrentTimeMillis(SystemClock.elapsedRealtime() + 10_000);
        StandardManager.showIfNeeded(activity);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Another 11 seconds puts the clock 21 seconds past the first check, beyond the wait, so
        // the dialog shows the text dumpItems returns.
        SystemClock.setCurrentTimeMillis(SystemClock.elapsedRealtime() + 11_000);
        StandardManager.showIfNeeded(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals(StandardManager.dumpItems(), shadowMessage(dialog));

        // Once the recorded dialogs are cleared, a further call must not show a second one.
        ShadowAlertDialog.reset();
        StandardManager.showIfNeeded(activity);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void noDialogWhenEveryItemIsChecked() {
        StandardManager.markItemChecked(0);
        StandardManager.markItemChecked(1);
        StandardManager.markItemChecked(2);
        StandardManager.showIfNeeded(activity);
        // 21 seconds is past the wait, so only the checked items 0 to 2 keep the dialog away.
        SystemClock.setCurrentTimeMillis(SystemClock.elapsedRealtime() + 21_000);
        StandardManager.showIfNeeded(activity);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    private static String shadowMessage(AlertDialog dialog) {
        // String.valueOf turns the shadow's CharSequence message into a String, or "null", so it
        // can equal dumpItems' String.
        return String.valueOf(org.robolectric.Shadows.shadowOf(dialog).getMessage());
    }
}
