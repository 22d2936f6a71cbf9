/*
 * Resolves the main business service through ARouter, asks it to check permissions, and checks
 * that it opens the permission screen and what it passes to the caller.
 */
package com.syvetor.answer.router;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.syvetor.answer.permission.AnswerCheckPermissionActivity;
import com.syvetor.basis.componentprovider.ComponentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.PermissionCallback;

@RunWith(RobolectricTestRunner.class)
public class AnswerMainBusinessServiceTest {

    @Test
    public void theMainServiceOpensThePermissionScreenAndHandsItsAnswerOn() {
        // Initialises Utils with the test application first.
        Utils.init(RuntimeEnvironment.getApplication());
        List<String> calls = new ArrayList<>();
        AnswerMainBusinessService service = (AnswerMainBusinessService) ARouter.getInstance().build(ComponentManager.MAIN_BUSINESS_SERVICE).navigation();
        service.checkPermission(new PermissionCallback() {
            @Override
            public void onPermissionRequesting() {
                calls.add("requesting");
            }

            @Override
            public void onPermissionGranted() {
                calls.add("granted");
            }
        });
        // The next activity started is the permission screen.
        assertEquals(AnswerCheckPermissionActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Simulates the screen's rejection through its static callback; the caller still sees
        // requesting and then granted.
        AnswerCheckPermissionActivity.mAnswerPermissionCallback.onReject();
        assertEquals(Arrays.asList("requesting", "granted"), calls);
    }
}
