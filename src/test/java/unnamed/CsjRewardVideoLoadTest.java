/*
 * Loads reward video ads through AdLoaderFactory with the CSJ adapter set up for a test app id,
 * then checks the outcome through a RecordingAdListener or by calling the wrapper's reward
 * callback directly. loadRewardVideo initializes SdkFacade and the adapter, idles the main looper,
 * builds a position item of ad type 2 and starts the load.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CsjRewardVideoLoadTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final RecordingAdListener listener = new RecordingAdListener();

    private AdLoader loadRewardVideo(String slotId, AdListener3 listener) {
        AdSourceConfig config = AdSourceConfig.newBuilder().csjAppId("5001").userId("u1").build();
        SdkFacade.init(RuntimeEnvironment.getApplication(), config);
        new TtAdSdkAdapter().loadAd(context, config);
        // Runs the work the adapter posted during setup before the loader is created.
        shadowOf(Looper.getMainLooper()).idle();
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(2);
        item.setAdId(slotId);
        AdLoader loader = new AdLoaderFactory().createLoader(context, new DefaultAdPolicy(), item, listener, null, "pos-1");
        loader.load();
        // Idles again so callbacks from the load reach the listener before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return loader;
    }

    @Test
    public void emptySlotIdFails() {
        loadRewardVideo("", listener);
        // The listener records a single "failed" event for the empty slot id.
        assertEquals("failed", listener.events.toString());
    }

    // a reward the SDK marks invalid reaches a listener that has no reward-failure notice: the SDK's callback goes on
    @Test
    public void anInvalidRewardForAPlainListenerDoesNotThrow() {
        // An anonymous AdListener3 with no overrides keeps the interface defaults; the cast
        // expects a reward video load to yield a RewardVideoAdWrapper.
        RewardVideoAdWrapper loader = (RewardVideoAdWrapper) loadRewardVideo("701", new AdListener3() { });
        // False with amount 0 and an empty Bundle reports an invalid reward; the test passes if
        // this call returns normally.
        loader.rewardInteractionListener.onRewardArrived(false, 0, new Bundle());
    }
}
