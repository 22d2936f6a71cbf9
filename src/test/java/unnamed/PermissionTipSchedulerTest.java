/*
 * Checks PermissionTipScheduler's timing on Robolectric's main looper. After schedule, nothing may
 * start within 400 ms, and PermissionTipActivity must start by 600 ms. cancelPending must then
 * finish a tip activity built from the started intent. SdkFacade is initialised first.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.talratra.guang.pack.activity.PermissionTipActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionTipSchedulerTest {

    @Test
    public void tipOpensAfterHalfASecondAndClosesWhenCancelled() {
        Application app = RuntimeEnvironment.getApplication();
        SdkFacade.init(app, AdSourceConfig.newBuilder().build());
        PermissionTipScheduler scheduler = new PermissionTipScheduler();

        scheduler.schedule("storage is needed");
        // 400 ms is short of half a second, so no activity may have started yet.
        ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertNull(shadowOf(app).getNextStartedActivity());
        // Another 200 ms carries the clock past the 500 ms mark.
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionTipActivity.class.getName(), started.getComponent().getClassName());

        // The started intent is turned into a real, set-up activity so that cancelPending has a
        // running tip to finish.
        ActivityController<PermissionTipActivity> tip = Robolectric.buildActivity(PermissionTipActivity.class, started).setup();
        scheduler.cancelPending();
        ShadowLooper.idleMainLooper();
        assertTrue(tip.get().isFinishing());
    }
}
