/*
 * Checks NotificationPermissionUtils against Robolectric's shadow NotificationManager.
 * areNotificationsEnabled must follow the shadow's switch both off and on.
 * openNotificationSettings, called with an application context, must start an activity flagged
 * FLAG_ACTIVITY_NEW_TASK that carries this app's uid as an extra.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NotificationPermissionUtilsTest {

    @Test
    public void permissionCheckFollowsTheSystemSwitchAndSettingsOpensThisApp() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(manager).setNotificationsEnabled(false);
        assertFalse(NotificationPermissionUtils.areNotificationsEnabled(app));
        shadowOf(manager).setNotificationsEnabled(true);
        assertTrue(NotificationPermissionUtils.areNotificationsEnabled(app));

        NotificationPermissionUtils.openNotificationSettings(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // NEW_TASK is required to start an activity from a non-activity context such as the
        // Application.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The uid is read back with -1 as the default, so a missing extra fails the comparison.
        assertEquals(app.getApplicationInfo().uid, intent.getIntExtra("", -1));
    }
}
