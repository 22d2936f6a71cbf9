/*
 * Checks, under Robolectric, what the launch service's onAppReady starts once the ad SDK service
 * has been initialised with a default LaunchConfig. Each test first resets a singleton field by
 * reflection, so the value read afterwards can only come from this test's onAppReady call. The
 * second test then advances the main looper until the config fetch has answered.
 */
package com.syvetor.basis.componentprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AdConfigManager;
import unnamed.AdDisplayController;
import unnamed.AdPreloader;
import unnamed.AdSourceConfigManager;
import unnamed.AdSourceManager;
import unnamed.LaunchConfig;

@RunWith(RobolectricTestRunner.class)
public class LaunchServiceTest {

    @Test
    public void appReadyStartsTheAdCore() throws Exception {
        // Cleared so the final isPreloading check passes only if onAppReady starts the preload
        // again.
        java.lang.reflect.Field preloading = AdPreloader.class.getDeclaredField("preloading");
        preloading.setAccessible(true);
        ((AtomicBoolean) preloading.get(AdPreloader.getInstance())).set(false);
        // The SDK service is initialised before the app is reported ready, the order both tests
        // keep.
        ComponentManager.Companion.getInstance().getAdSdkService().init(RuntimeEnvironment.getApplication(), new LaunchConfig());
        ComponentManager.Companion.getInstance().getLaunchService().onAppReady(RuntimeEnvironment.getApplication());

        assertNotNull(AdSourceManager.getInstance());
        assertNotNull(AdSourceConfigManager.getInstance());
        // the positions' preload is asked for (its answer, from the hidden config URL, comes on the main looper)
        assertTrue(AdPreloader.getInstance().isPreloading());
    }

    // the app, ready, asks for the global config (its answer, a failure from the hidden URL here, marks the last fetch)
    // and has the display controller read its preset strategies
    @Test
    public void appReadyFetchesTheGlobalConfigAndLoadsThePresetStrategies() throws Exception {
        // -1 stands for no answer yet; the loop below waits while the field still holds it.
        AdConfigManager.setLastFetchTime(AdConfigManager.getInstance(), -1L);
        Field lastFetch = AdConfigManager.class.getDeclaredField("lastFetchTime");
        lastFetch.setAccessible(true);
        ComponentManager.Companion.getInstance().getAdSdkService().init(RuntimeEnvironment.getApplication(), new LaunchConfig());
        ComponentManager.Companion.getInstance().getLaunchService().onAppReady(RuntimeEnvironment.getApplication());
        // Each pass advances the main looper by 20 ms of virtual time so the posted fetch answer
        // can run, giving up after 10 s of wall time; a timeout leaves -1 and fails the next
        // assertion.
        for (long end = System.currentTimeMillis() + 10000; (long) lastFetch.get(AdConfigManager.getInstance()) == -1L && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // 0 is the value the failed fetch is expected to record.
        assertEquals(0L, lastFetch.get(AdConfigManager.getInstance()));
        Field presets = AdDisplayController.class.getDeclaredField("adConfig");
        presets.setAccessible(true);
        assertNotNull(presets.get(AdDisplayController.getInstance()));
    }
}
