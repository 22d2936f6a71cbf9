package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The watched-ad reward: an install the reward gate does not admit gets the failed result and no ad is asked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdRewardManagerTest {

    @Test
    public void aRewardClaimOutsideTheGateEndsUnrewardedWithoutAnAd() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextProvider.getInstance().init(app, null);
        AdRewardManager manager = AdRewardManager.getInstance();
        manager.onRewardValue(7L);
        manager.dispatchPending();
        assertFalse(EventBus.getDefault().getStickyEvent(StickyStateEvent.class).state);
        assertNull(manager.currentRequest);
    }
}
