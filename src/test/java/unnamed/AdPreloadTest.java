package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The preload's position list and the pools' config come from the server (hidden URLs): the list is handed on as
// AdConfigLoader.preload parses it, the pools' config is the one a former answer left in PositionConfigStore.
@RunWith(RobolectricTestRunner.class)
public class AdPreloadTest {

    private static Field field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    // the preloader and the pools are singletons: each run of this test starts them afresh and leaves them idle
    private static void resetPreload() throws Exception {
        ((AtomicBoolean) field(AdPreloader.getInstance(), "loading").get(AdPreloader.getInstance())).set(false);
        ((AtomicBoolean) field(AdPreloader.getInstance(), "initialized").get(AdPreloader.getInstance())).set(false);
        field(AdPoolManager.getInstance(), "pendingReload").set(AdPoolManager.getInstance(), false);
    }

    // Sources register under their hidden (empty) names, so a pool position's chain finds no loader for its item and
    // fails: the preload goes on from the high-eCPM pool to the bottom pool, which schedules its retry; nothing is pooled.
    @Test
    public void thePreloadRunsThroughBothPoolsToTheSourceLookup() throws Exception {
        SdkFacade.init(RuntimeEnvironment.getApplication(), AdSourceConfig.newBuilder().privacyAgreed(true).build());
        AdSourceManager.initialize(SdkFacade.getConfig());
        // the stats thread dies at its first insert (hidden SQL): this test's own tracker takes the reports, then is dropped
        PlainComponents.interceptReports((type, json) -> true);
        resetPreload();
        String items = "[{\"adType\":2,\"adId\":\"csj-reward-1\",\"priorityS\":1}],\"bidConfigs\":[]";
        PositionConfigStore.saveHighEcpmConfig(JSON.parseObject("{\"poolConfigs\":[{\"adPoolId\":\"high-1\","
                + "\"adPositionType\":3,\"minCacheCount\":1,\"minDuration\":5,\"maxDuration\":60,\"stepCount\":3,\"adConfig\":"
                + items + "}],\"bottomAdPoolConfigs\":[{\"adPoolId\":\"bottom-1\",\"adPositionType\":3,"
                + "\"minCacheAdCount\":1,\"adConfig\":" + items + "}]}", HighEcpmPositionConfigBean.class));
        PreLoadBean bean = JSON.parseObject("{\"adLoadQueueSize\":1,\"positionList\":[{\"adPosId\":\"quiz-reward\"}]}",
                PreLoadBean.class);
        AdPreloader.handlePreloadBean(AdPreloader.getInstance(), bean, true);
        Field pendingReload = field(AdPoolManager.getInstance(), "pendingReload");
        for (int i = 0; i < 200 && !(boolean) pendingReload.get(AdPoolManager.getInstance()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        PlainComponents.interceptReports(null);
        boolean bottomPoolRetries = (boolean) pendingReload.get(AdPoolManager.getInstance());
        resetPreload();
        assertTrue(bottomPoolRetries);
        assertEquals(0, AdPoolManager2.getConfig().countLoaders("3", true));
    }
}
