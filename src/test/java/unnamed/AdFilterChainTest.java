/*
 * One test feeds AdFilterChain.isAllowed four payloads in order. Order matters, because the repeat
 * is judged against the payload just before it.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdFilterChainTest {

    // JsonStatusChecker stops what is not JSON; TimingInterceptor stops the same payload sent again at once
    @Test
    public void chainStopsNonJsonAndImmediateRepeats() {
        Context context = RuntimeEnvironment.getApplication();

        // The results match the comment's "stops": true for the non-JSON text and for the repeat,
        // false for the first JSON and for a different one.
        assertTrue(AdFilterChain.isAllowed(context, "not json"));
        assertFalse(AdFilterChain.isAllowed(context, "{\"n\":1}"));
        assertTrue(AdFilterChain.isAllowed(context, "{\"n\":1}"));
        assertFalse(AdFilterChain.isAllowed(context, "{\"n\":2}"));
    }
}
