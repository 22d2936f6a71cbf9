package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The runtime permission request: its tip, the 24 h pause after a denial and the way to the app's settings.
 * The permission and the store's name and keys are hidden strings (empty here): the manifest names no such permission,
 * so the system's answer is "denied for good".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionHelperTest {
    private final List<String> answers = new ArrayList<>();
    private Application app;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        SdkFacade.init(app, AdSourceConfig.newBuilder().build());
        activity = Robolectric.setupActivity(Activity.class);
    }

    // the helper as the next start makes it, with a denial recorded that long ago
    private PermissionHelper startWithDenialAgo(long millis) throws Exception {
        new SpHelper(app, "").putLong("", System.currentTimeMillis() - millis);
        Field instance = PermissionHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        return PermissionHelper.getInstance();
    }

    private void request(PermissionHelper helper) {
        helper.requestPermission(activity, "storage is needed", () -> answers.add("granted"), () -> answers.add("denied"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void aDeniedRequestEndsInDeniedAndItsTipIsWithdrawn() throws Exception {
        request(startWithDenialAgo(25 * 3600_000L));
        // PermissionUtils asks the system nothing for a permission the manifest lacks: it answers an empty grant, then the denial
        assertEquals(List.of("granted", "denied"), answers);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            assertTrue(!next.getComponent().getClassName().endsWith("PermissionTipActivity"));
        }
    }

    @Test
    public void withinADayOfADenialNoRequestIsMadeAndTheSettingsAreOffered() throws Exception {
        request(startWithDenialAgo(3600_000L));
        assertEquals(List.of("denied"), answers);
        AlertDialog settings = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(settings);
        assertEquals("storage is needed", String.valueOf(shadowOf(settings).getMessage()));

        settings.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toSettings = shadowOf(app).getNextStartedActivity();
        assertEquals(app.getPackageName(), toSettings.getData().getSchemeSpecificPart());
    }
}
