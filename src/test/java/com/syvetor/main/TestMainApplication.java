package com.syvetor.main;

import org.robolectric.shadows.ShadowEnvironment;

/**
 * Robolectric runs this in place of the manifest's MainApplication (its "Test" + name rule): a device has a shared
 * storage volume, the host has none until one is added.
 */
public class TestMainApplication extends MainApplication {

    @Override
    public void onCreate() {
        ShadowEnvironment.addExternalDir("external");
        super.onCreate();
    }
}
