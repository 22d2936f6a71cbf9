package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrandCheckerTest {

    // the main business service (reached through ARouter) hands out the session store, ready until it is disabled
    @Test
    public void componentReadinessFollowsTheSessionStore() {
        assertTrue(BrandChecker.isComponentReady());

        SettingsStore.getInstance().setEnabled(false);
        try {
            assertFalse(BrandChecker.isComponentReady());
        } finally {
            SettingsStore.getInstance().setEnabled(true);
        }
    }

    // the blocked channel list names no channel in this build, so the app's channel is not blocked
    @Test
    public void aChannelOffTheBlockedListIsNotBlocked() {
        assertFalse(AdChannelChecker.isChannelBlocked());
    }
}
