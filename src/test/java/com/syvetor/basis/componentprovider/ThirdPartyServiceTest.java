package com.syvetor.basis.componentprovider;

import static org.junit.Assert.assertFalse;

import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AdCacheStore;
import unnamed.LaunchConfig;
import unnamed.RiskTokenManager;

@RunWith(RobolectricTestRunner.class)
public class ThirdPartyServiceTest {

    // after consent the SDK is set up, then the third-party start starts the device-identity services; the risk token then answers requests
    @Test
    public void thirdPartyStartMakesTheRiskToken() throws Exception {
        // the store's keys are hidden (all empty here): an earlier test's text under the one key would be read as the long
        AdCacheStore.getKvStore().clearAll();
        ComponentManager.Companion.getInstance().getAdSdkService().init(RuntimeEnvironment.getApplication(), new LaunchConfig());
        ComponentManager.Companion.getInstance().getThirdPartyService().init(RuntimeEnvironment.getApplication());
        // the risk SDK starts on a worker thread and answers from another
        AtomicReference<String> token = new AtomicReference<>();
        for (long end = System.currentTimeMillis() + 5000; TextUtils.isEmpty(token.get()) && System.currentTimeMillis() < end; Thread.sleep(50)) {
            ShadowLooper.idleMainLooper();
            RiskTokenManager.requestToken(token::set);
        }
        assertFalse(TextUtils.isEmpty(token.get()));
    }
}
