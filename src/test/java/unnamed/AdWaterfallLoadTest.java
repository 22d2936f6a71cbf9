package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;


import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdWaterfallLoadTest {

    private static AdLoader answering(Context context, String id, double ecpm) {
        return new AdLoader(context, new DefaultAdPolicy(), null, null, null, id) {
            @Override
            public void loadFeed() {
                setEcpm(ecpm);
                notifyAdLoaded();
            }
        };
    }

    private final RecordingAdListener listener = new RecordingAdListener();

    private WaterfallAdStrategy waterfall(Context context) {
        SettingsSnapshot settings = new SettingsSnapshot();
        settings.setExtras(listener);
        settings.setContext(context);
        settings.setUrl("pos1");
        settings.setCallback(new AdSlotController(context, new TextHolder("pos1")));
        settings.setState(new SettingsSnapshot.VersionedState());
        return new WaterfallAdStrategy(settings);
    }

    // a copied snapshot keeps the width the waterfall reads as its source id, and equals its original
    @Test
    public void aCopiedSnapshotKeepsItsWidth() {
        SettingsSnapshot settings = new SettingsSnapshot();
        settings.setWidth(3);
        SettingsSnapshot copy = settings.copy();
        assertEquals(3, copy.getWidth());
        assertEquals(settings, copy);
    }

    @Test
    public void theHigherPricedAnswerIsTaken() {
        Context context = RuntimeEnvironment.getApplication();
        WaterfallAdStrategy waterfall = waterfall(context);
        AdLoader cheap = answering(context, "a", 10);
        AdLoader dear = answering(context, "b", 30);
        waterfall.addLoader(cheap);
        waterfall.addLoader(dear);
        for (AdLoader loader : new AdLoader[]{cheap, dear}) {
            loader.load();
            waterfall.loadOne(loader);
        }
        ShadowLooper.idleMainLooper();
        assertSame(dear, waterfall.takeFirstLoader());
    }

    // A slot of 32 units at three prices (many alike): its units are ordered dearest first, the sort does not fail.
    @Test
    public void manyUnitsAtFewPricesAreSortedDearestFirst() {
        AdConfigProto.AdConfigResp.Builder resp = AdConfigProto.AdConfigResp.newBuilder();
        for (char price : "01102121111110012002221222120211".toCharArray()) {
            resp.addConfigs(AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder().setAdId("u" + resp.getConfigsCount()).setEcpm(price - '0'));
        }
        AdPositionLoader2 loader = new AdPositionLoader2(null, AdConfigMapper.buildPositionConfig(resp.build()), null, false);
        List<AdCandidate> sorted = loader.sortByEcpm(loader.buildAdItems(), null);
        for (int i = 1; i < sorted.size(); i++) {
            assertTrue(sorted.get(i - 1).configItem.getEcpmPrice() >= sorted.get(i).configItem.getEcpmPrice());
        }
    }

    // A slot's own loader gives way to a pooled one of a higher priority that another slot loaded: it goes back to the
    // pool whole, to be shown later, and the chain goes on with the pooled one.
    @Test
    public void aLoaderThatGivesWayToAPooledOneStaysUsable() {
        Context context = RuntimeEnvironment.getApplication();
        WaterfallAdStrategy waterfall = waterfall(context);
        AdSlotController.setLoadState(waterfall.strategy, 4711);
        waterfall.strategy.initLoad();
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setPriorityS(2);
        AdLoader pooled = new AdLoader(context, new DefaultAdPolicy(), item, null, null, "pos2") {
            @Override
            public void loadFeed() {
                notifyAdLoaded();
            }
        };
        pooled.setExpireTime(30);
        pooled.load();
        pooled.setController(new AdSlotController(context, new TextHolder("pos2")));
        AdPoolManager2.getSettings().setLoader("4711", pooled);
        AdLoader own = answering(context, "a", 10);
        own.load();
        waterfall.addLoader(own);
        assertTrue(waterfall.tryAddLoader(own));
        assertFalse(own.isDestroyed());
    }

    // The slot hands its chain over (notifyClosed) and the manager waits its over-time before it stops waiting; with no
    // answer by then it tells the slot's listener (the chain's settings carry it) that the load failed.
    @Test
    public void theWaterfallStopsWaitingAfterItsOverTime() {
        Context context = RuntimeEnvironment.getApplication();
        WaterfallAdStrategy waterfall = waterfall(context);
        waterfall.setExpireTime(5000);
        waterfall.setLoadStrategy(new AdLoadController(waterfall));
        waterfall.notifyClosed();
        ShadowLooper.idleMainLooper(4999, TimeUnit.MILLISECONDS);
        assertFalse(waterfall.allowCache);
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertTrue(waterfall.allowCache);
        assertEquals("failed", listener.events.toString());
    }

    // a reporting waterfall records each loader it starts, also a second one for the same slot whose bid session is unnamed
    @Test
    public void loadersWithoutABidSessionAreRecorded() {
        Context context = RuntimeEnvironment.getApplication();
        WaterfallAdStrategy waterfall = waterfall(context);
        waterfall.reportEnabled = true;
        for (AdLoader loader : new AdLoader[]{answering(context, "a", 10), answering(context, "b", 20)}) {
            loader.setRequest("r-" + loader.getPositionId());
            waterfall.loadAndReportAsync(loader);
        }
        ShadowLooper.idleMainLooper();
        assertNotNull(BidRecordCache.getInstance().getDisplayInfo(0, false));
    }

    // A plain waterfall position's config names no bid configs, and a bid position read back from the local cache may
    // name only bid configs: building the chain goes on with the other list (no ad source is set up here, so none of
    // them yields a loader) instead of stopping the load.
    @Test
    public void aPositionWithoutBidConfigsStillBuildsItsChain() {
        Context context = RuntimeEnvironment.getApplication();
        SdkFacade.init(RuntimeEnvironment.getApplication(), AdSourceConfig.newBuilder().privacyAgreed(true).build());
        AdSourceManager.initialize(SdkFacade.getConfig());
        AdSlotController slot = new AdSlotController(context, new TextHolder("pos1"));
        PositionConfigBean bean = JSON.parseObject("{\"adPositionType\":3,\"adConfig\":[{\"adType\":2,\"adId\":\"a\"}]}",
                PositionConfigBean.class);
        AdSlotController.runTimedLoad(slot, "pos1", bean);
        AdSlotController.runTimedLoad(slot, "pos1", JSON.parseObject("{\"adPositionType\":3,\"bidStrategyType\":1,"
                + "\"configFromCache\":true,\"bidConfigs\":[{\"adType\":2,\"adId\":\"b\"}]}", PositionConfigBean.class));
    }
}
