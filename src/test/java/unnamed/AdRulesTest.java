/*
 * Checks two ad rules: each show of a loader adds one to the session show count kept under its
 * item's record key, and the high-eCPM retry delay grows with the attempt number until it reaches
 * the item's maximum.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {

    @Test
    public void eachShowCountsTowardTheItemsShowLimit() throws InterruptedException {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdPlatform("p");
        item.setAdId("shown-1");
        // An empty anonymous subclass gives a concrete loader; the nulls sit where other tests
        // pass a listener and a view state.
        AdLoader loader = new AdLoader(RuntimeEnvironment.getApplication(), new DefaultAdPolicy(), item, null, null, "pos1") {
        };
        loader.show(null);
        loader.show(null);
        // This expects the session count for this key to start at zero in this run, so two shows
        // read back as 2.
        assertEquals(2, AdStatsCache.getInstance().getSessionCount(item.getRecordShowCountKey()));
        // the counts are saved on a pool thread: let the save land in this test's store, not the next test's
        for (int i = 0; i < 200 && MmkvProvider.getMmkv("").decodeString("") == null; i++) {
            Thread.sleep(10);
        }
    }

    @Test
    public void aHighEcpmRetryWaitsLongerEachAttemptUpToTheMaximum() {
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item = new HighEcpmPositionConfigBean.HighEcpmPositionConfigItem();
        item.minDuration = 10;
        item.maxDuration = 40;
        item.stepCount = 4;
        // The expected values fit a 10 s step per attempt from the 10 s minimum, in milliseconds:
        // attempt 1 gives 10000 and attempt 3 gives 30000, while attempt 9 would pass 40 s and is
        // held at the 40000 maximum.
        assertEquals(10000, HighEcpmAdManager.computeRetryDelayMs(1, item));
        assertEquals(30000, HighEcpmAdManager.computeRetryDelayMs(3, item));
        assertEquals(40000, HighEcpmAdManager.computeRetryDelayMs(9, item));
    }
}
