package com.syvetor.basis.componentprovider;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AdPreloader;
import unnamed.AdSourceConfigManager;
import unnamed.AdSourceManager;
import unnamed.LaunchConfig;

@RunWith(RobolectricTestRunner.class)
public class LaunchServiceTest {

    @Test
    public void appReadyStartsTheAdCore() throws Exception {
        java.lang.reflect.Field preloading = AdPreloader.class.getDeclaredField("preloading");
        preloading.setAccessible(true);
        ((AtomicBoolean) preloading.get(AdPreloader.getInstance())).set(false);
        ComponentManager.Companion.getInstance().getAdSdkService().init(RuntimeEnvironment.getApplication(), new LaunchConfig());
        ComponentManager.Companion.getInstance().getLaunchService().onAppReady(RuntimeEnvironment.getApplication());

        assertNotNull(AdSourceManager.getInstance());
        assertNotNull(AdSourceConfigManager.getInstance());
        // the positions' preload is asked for (its answer, from the hidden config URL, comes on the main looper)
        assertTrue(AdPreloader.getInstance().isPreloading());
    }
}
