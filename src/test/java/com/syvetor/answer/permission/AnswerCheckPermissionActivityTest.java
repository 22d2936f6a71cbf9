/*
 * Hands system permission results straight to the permission screen and records, in order, what
 * reaches its static callback. Whether a denial counts as plain or as never-ask-again is set
 * through the shadow package manager's rationale flag.
 */
package com.syvetor.answer.permission;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AnswerPermissionHelper;
import unnamed.AppContextProvider;

/** The permission screen's answers: granted, denied (remembered for a day), never ask again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnswerCheckPermissionActivityTest {
    /**
     * Request code passed with every simulated result.
     */
    private static final int REQUEST_PHONE_STATE = 1;
    /**
     * Callback calls in arrival order, so a second rejection shows up as a second entry.
     */
    private final List<String> answers = new ArrayList<>();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Sets up AppContextProvider with the test application before the screen or its helpers
        // run.
        AppContextProvider.getInstance().init(app, null);
        // The callback is a static field, so each test installs its own and sees no calls left
        // from earlier tests.
        AnswerCheckPermissionActivity.mAnswerPermissionCallback = new AnswerCheckPermissionActivity.PermissionCallback() {
            @Override
            public void onAllow() {
                answers.add("allow");
            }

            @Override
            public void onReject() {
                answers.add("reject");
            }
        };
    }

    // The screen's statement texts are hidden strings (empty in this checkout), so its layout is not built here:
    // the system's answer is handed in as Android hands it to the waiting screen.
    private void answer(int result) {
        AnswerCheckPermissionActivity screen = Robolectric.buildActivity(AnswerCheckPermissionActivity.class).get();
        // The screen is built but not created, and both grant entries carry the same result.
        screen.onRequestPermissionsResult(REQUEST_PHONE_STATE, AnswerPermissionHelper.getPhoneStatePermissions(), new int[]{result, result});
    }

    @Test
    public void grantedAllows() {
        answer(PERMISSION_GRANTED);
        assertEquals(Arrays.asList("allow"), answers);
    }

    @Test
    public void aDenialRejectsAndTheScreenRefusesAtOnceForADay() {
        // Returning true for the rationale makes the denial a plain one rather than
        // never-ask-again.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE, true);
        answer(PERMISSION_DENIED);
        // After a plain denial the screen no longer asks, and a freshly set-up screen finishes at
        // once and reports a second rejection.
        assertFalse(AnswerCheckPermissionActivity.needRequestPermission(app));
        assertTrue(Robolectric.buildActivity(AnswerCheckPermissionActivity.class).setup().get().isFinishing());
        assertEquals(Arrays.asList("reject", "reject"), answers);
    }

    @Test
    public void neverAskAgainRejectsWithoutTheDayMemo() {
        answer(PERMISSION_DENIED);
        assertEquals(Arrays.asList("reject"), answers);
        // Never-ask-again leaves no memo, so the screen would still ask.
        assertTrue(AnswerCheckPermissionActivity.needRequestPermission(app));
    }
}
