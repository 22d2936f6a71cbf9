package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

// The preload chain starts from a server position list (hidden URL), so these fill the pool as a slot's load does.
@RunWith(RobolectricTestRunner.class)
public class AdPoolTest {

    private static AdLoader loaded(String position, double ecpm) {
        Context context = RuntimeEnvironment.getApplication();
        AdLoader loader = new AdLoader(context, new DefaultAdPolicy(), null, null, null, position) {
            @Override
            public void loadFeed() {
                setEcpm(ecpm);
                notifyAdLoaded();
            }
        };
        loader.setExpireTime(30);
        loader.load();
        return loader;
    }

    @Test
    public void aCachedAdIsTakenHighestEcpmFirst() {
        AdLoader cheap = loaded("pool-1", 10);
        AdLoader dear = loaded("pool-1", 30);
        AdPoolManager2.getConfig().saveLoader("pool-1", cheap);
        AdPoolManager2.getConfig().saveLoader("pool-1", dear);
        assertSame(dear, AdPoolManager2.getConfig().getLoaderOrNull("pool-1", false));
    }

    @Test
    public void aCachedAdExpiresAfterItsCacheMinutes() {
        AdPoolManager2.getConfig().saveLoader("pool-2", loaded("pool-2", 10));
        ShadowSystemClock.advanceBy(Duration.ofMinutes(31));
        assertNull(AdPoolManager2.getConfig().getLoaderOrNull("pool-2", false));
    }
}
