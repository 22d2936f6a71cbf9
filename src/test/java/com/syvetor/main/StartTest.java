package com.syvetor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Ignore("the start's files wait for classes of other parts: README, Left out of the build")
    @Test
    public void coldStartReachesMainActivityAndTheHomeFragment() throws Exception {
        Activity activity = StartProgram.start();

        assertEquals(MainActivity.class, activity.getClass());
        assertTrue(StartProgram.fragments(activity).contains("com.syvetor.answer.home.VideoWebViewFragment"));
    }
}
