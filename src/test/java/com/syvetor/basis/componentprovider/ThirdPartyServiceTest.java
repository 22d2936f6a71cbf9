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
        ComponentManager.Companion.getInstance().getAdSdkService().init(RuntimeEnvironment.getApplication(), new LaunchConfig());
        ComponentManager.Companion.getInstance().getThirdPartyService().init(RuntimeEnvironment.getApplication());
        // the risk SDK starts on a worker thread and answers from another
        for (long end = System.currentTimeMillis() + 5000; RiskTokenManager.callbackResult == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            ShadowLooper.idleMainLooper();
        }
        // the store's keys are hidden (one empty key here): text kept under it (the answer, other starts' tokens)
        // would be read back as the request's delay
        AdCacheStore.getKvStore().clearAll();
        AtomicReference<String> token = new AtomicReference<>();
        RiskTokenManager.requestToken(token::set);
        assertFalse(TextUtils.isEmpty(token.get()));
    }
}
