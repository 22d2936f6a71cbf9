package com.syvetor.basis.componentprovider;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AdSourceConfigManager;
import unnamed.AdSourceManager;
import unnamed.LaunchConfig;

@RunWith(RobolectricTestRunner.class)
public class LaunchServiceTest {

    @Test
    public void appReadyStartsTheAdCore() {
        ComponentManager.Companion.getInstance().getAdSdkService().init(RuntimeEnvironment.getApplication(), new LaunchConfig());
        ComponentManager.Companion.getInstance().getLaunchService().onAppReady(RuntimeEnvironment.getApplication());

        assertNotNull(AdSourceManager.getInstance());
        assertNotNull(AdSourceConfigManager.getInstance());
    }
}
