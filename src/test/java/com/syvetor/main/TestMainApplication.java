package com.syvetor.main;

import org.robolectric.shadows.ShadowEnvironment;

/**
 * Robolectric runs this in place of the manifest's MainApplication (its "Test" + name rule): a device has a shared
 * storage volume, the host has none until one is added. The start's Sensors SDK puts in a crash handler that ends the
 * process after an uncaught exception on any thread (the stats thread dies on the hidden SQL): the test JVM keeps its own.
 */
public class TestMainApplication extends MainApplication {

    @Override
    public void onCreate() {
        ShadowEnvironment.addExternalDir("external");
        Thread.UncaughtExceptionHandler host = Thread.getDefaultUncaughtExceptionHandler();
        super.onCreate();
        Thread.setDefaultUncaughtExceptionHandler(host);
    }
}
