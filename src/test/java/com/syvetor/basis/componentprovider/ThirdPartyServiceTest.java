package com.syvetor.basis.componentprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.text.TextUtils;
import android.util.Pair;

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

    // a request made before the risk SDK answers waits; a second request made after the answer, before its delivery
    // runs, gets the token at once, and the first one gets it with the delivery
    @Test
    public void aWaitingRequestGetsTheTokenAfterALaterRequest() {
        RiskTokenManager.callbackResult = null;
        RiskTokenManager.syncResult = null;
        AdCacheStore.getKvStore().clearAll();
        AdCacheStore.saveLongValue(2000L);
        AtomicReference<String> first = new AtomicReference<>();
        AtomicReference<String> second = new AtomicReference<>();
        RiskTokenManager.requestToken(first::set);
        RiskTokenManager.callbackResult = new Pair<>("t1", RiskTokenManager.SOURCE_CALLBACK);
        RiskTokenManager.deliverToken("t1", RiskTokenManager.SOURCE_CALLBACK, RiskTokenManager.startTime);
        RiskTokenManager.requestToken(second::set);
        RiskTokenManager.callbackResult = null; // later tests wait for the risk SDK's own answer, under a delay of 0
        AdCacheStore.getKvStore().clearAll();
        ShadowLooper.idleMainLooper();
        assertEquals("t1", second.get());
        assertEquals("t1", first.get());
    }
}
