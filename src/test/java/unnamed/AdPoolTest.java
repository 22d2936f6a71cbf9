package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Set;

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

    // the eviction's failure report is kept from the stats thread, which dies at its first insert (hidden SQL)
    @Test
    public void aCachedAdExpiresAfterItsCacheMinutes() throws Exception {
        PlainComponents.interceptReports((type, json) -> true);
        AdPoolManager2.getConfig().saveLoader("pool-2", loaded("pool-2", 10));
        ShadowSystemClock.advanceBy(Duration.ofMinutes(31));
        AdLoader evicted = AdPoolManager2.getConfig().getLoaderOrNull("pool-2", false);
        PlainComponents.interceptReports(null);
        assertNull(evicted);
    }

    // GDT's reward loader reports its load through its listener field (it keeps its own "loaded" too)
    @Test
    public void aLoadedAdIsReadyAndPooled() {
        Context context = RuntimeEnvironment.getApplication();
        SdkFacade.init(RuntimeEnvironment.getApplication(), AdSourceConfig.newBuilder().gdtAppId("1101").build());
        AdSourceConfigManager.reload();
        GdtSdkInitializer gdt = new GdtSdkInitializer();
        gdt.loadAd(context, SdkFacade.getConfig());
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("701");
        AdLoader loader = new GdtRewardVideoAd(context, gdt, item, null, null, "pool-3");
        loader.setExpireTime(30);
        loader.load();
        ShadowLooper.idleMainLooper();
        assertTrue(loader.isReady());
        AdPoolManager2.getConfig().saveLoader("pool-3", loader);
        assertSame(loader, AdPoolManager2.getConfig().getLoaderOrNull("pool-3", false));
    }

    // a taken ad is marked used, as the slot does, and is not handed out again
    @Test
    public void aTakenAdIsNotTakenAgain() throws Exception {
        PlainComponents.interceptReports((type, json) -> true);
        for (double ecpm : new double[]{12, 48, 30}) {
            AdPoolManager2.getConfig().saveLoader("pool-33", loaded("pool-33", ecpm));
        }
        StringBuilder taken = new StringBuilder();
        AdLoader loader;
        while ((loader = AdPoolManager2.getConfig().getLoaderOrNull("pool-33", false)) != null && taken.length() < 40) {
            taken.append(loader.getEcpm()).append(' ');
            loader.markUsed();
        }
        PlainComponents.interceptReports(null);
        assertEquals("48.0 30.0 12.0 ", taken.toString());
    }

    // a bidding slot's pooled loader is reset for its next request, and its loaded ad stays
    @Test
    public void aBiddingSlotsLoadedAdIsPooled() {
        AdSlotController slot = new AdSlotController(RuntimeEnvironment.getApplication(), new TextHolder("pool-bid"));
        slot.updateConfig(null, 0, 0);
        AdLoader loader = loaded("pool-bid", 20);
        loader.setController(slot);
        AdPoolManager2.getConfig().saveLoader("pool-bid", loader);
        assertSame(loader, AdPoolManager2.getConfig().getLoaderOrNull("pool-bid", false));
    }

    // two ads of one eCPM pooled at one moment: the one past its cache minutes is evicted, the other stays
    @Test
    public void ofTwoEqualEcpmAdsTheExpiredOneIsEvicted() throws Exception {
        SdkFacade.init(RuntimeEnvironment.getApplication(), AdSourceConfig.newBuilder().build());
        PlainComponents.interceptReports((type, json) -> true);
        AdLoader longer = loaded("pool-even", 20);
        longer.setExpireTime(60);
        AdPoolManager2.getConfig().saveLoader("pool-even", loaded("pool-even", 20));
        AdPoolManager2.getConfig().saveLoader("pool-even", longer);
        ShadowSystemClock.advanceBy(Duration.ofMinutes(31));
        Set<LoaderEntry> pool = AdPoolManager2.getConfig().getLoaders("pool-even", true);
        PlainComponents.interceptReports(null);
        assertEquals(1, pool.size());
        assertSame(longer, pool.iterator().next().loader);
    }

    // an ad reset for its next load and a loaded one, at one price, are ordered the same way whichever is asked
    @Test
    public void anIdleAndALoadedAdOfOnePriceCompareOneWay() {
        AdLoader idle = loaded("pool-cmp", 20);
        idle.prepareLoad();
        LoaderEntry first = LoaderEntry.createNow(idle);
        LoaderEntry second = LoaderEntry.createNow(loaded("pool-cmp", 20));
        assertEquals(-first.compareTo(second), second.compareTo(first));
    }

    // of two cached ads with one eCPM, one is chosen and the other (not the high-eCPM pool's cheaper one) is its stand-in
    @Test
    public void anEqualEcpmAdIsTheStandIn() {
        PositionConfigBean conf = new PositionConfigBean();
        conf.setEnableCache(true);
        PositionConfigStore.putPositionConfigInMemory("pool-tie", conf);
        AdSlotController slot = new AdSlotController(RuntimeEnvironment.getApplication(), new TextHolder("pool-tie"));
        AdLoader cheaper = loaded("pool-tie", 10);
        cheaper.markCached();
        AdPoolManager2.highEcpmPool().storeLoader(slot.getHighEcpmSourceKey(), cheaper);
        AdPoolManager2.getConfig().saveLoader("pool-tie", loaded("pool-tie", 20));
        AdPoolManager2.getConfig().saveLoader("pool-tie", loaded("pool-tie", 20));
        AdLoader[] best = AdSelector.loadBestAds("pool-tie", slot, null, false, true);
        assertEquals(20, best[1].getEcpm(), 0);
        assertNotSame(best[0], best[1]);
    }
}
