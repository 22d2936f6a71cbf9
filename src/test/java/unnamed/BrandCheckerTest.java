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
}
