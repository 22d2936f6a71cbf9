/*
 * Drives a CSJ reward video load in bidding mode and checks that it fails and which error code
 * prefix it reports. startBiddingLoad initializes the SDK, reloads the ad source config, registers
 * AdService, builds the loader with a bid mode set, starts it and then polls for the listener's
 * first event.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The bid server's URL is built from hidden strings, so no test server can stand in for it:
// a bidding load reaches CsjBiddingClient and takes the failure answer.
@RunWith(RobolectricTestRunner.class)
public class CsjS2SBiddingTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final RecordingAdListener listener = new RecordingAdListener();

    private AdLoader startBiddingLoad(String slotId) throws Exception {
        AdSourceConfig config = AdSourceConfig.newBuilder().csjAppId("5001").userId("u1").build();
        SdkFacade.init(RuntimeEnvironment.getApplication(), config);
        // Reloaded right after SdkFacade.init, so the manager works from the config set just
        // above.
        AdSourceConfigManager.reload();
        PlainComponents.register(AdService.class);
        new TtAdSdkAdapter().loadAd(context, config);
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(2);
        item.setAdId(slotId);
        AdLoader loader = new AdLoaderFactory().createLoader(context, new DefaultAdPolicy(), item, listener, null, "pos-1");
        // Set before load() so the load starts in this bid mode.
        loader.bidMode = 5;
        loader.load();
        // Up to 100 rounds of idling plus 50 ms sleep, about 5 seconds, stopping at the first
        // listener event; the sleep gives work off the main thread time to finish.
        for (int i = 0; i < 100 && listener.events.length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return loader;
    }

    @Test
    public void bidRequestWithoutAnswerFailsTheLoad() throws Exception {
        AdLoader loader = startBiddingLoad("csj-reward-1");
        assertEquals("failed", listener.events.toString());
        // An error message starting with 510 marks a bid request that got no usable answer.
        assertTrue(loader.getErrorMessage().startsWith("510"));
    }

    @Test
    public void noBidTokenFailsBeforeAnyRequest() throws Exception {
        // With an empty slot id the expected code is 504, the failure that comes before any bid
        // request is made.
        AdLoader loader = startBiddingLoad("");
        assertEquals("failed", listener.events.toString());
        assertTrue(loader.getErrorMessage().startsWith("504"));
    }
}
