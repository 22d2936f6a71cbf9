/*
 * Tests three reporting pieces. The revenue tracker and count recorder take a loader through
 * load() and pass strings to the collecting callback. The heartbeat report writes a counter into
 * an MMKV store. shown() builds a bare AdLoader carrying only an ad type and an eCPM.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdModulesTest {

    private final List<String> reported = new ArrayList<>();

    private static AdLoader shown(int adType, double ecpm) {
        Context context = RuntimeEnvironment.getApplication();
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(adType);
        AdLoader loader = new AdLoader(context, new DefaultAdPolicy(), item, null, null, "pos") {
        };
        loader.setEcpm(ecpm);
        return loader;
    }

    @Test
    public void aShownAdsEcpmIsReportedAsArpu() {
        // An eCPM of 50 is reported as the string "5.000", formatted to three decimals.
        AdRevenueTracker.getInstance().load(shown(2, 50), reported::add);

        assertEquals(List.of("5.000"), reported);
    }

    @Test
    public void onlyAdTypesSixAndFourAreCounted() {
        AdCountRecorder recorder = new AdCountRecorder();
        recorder.load(shown(2, 10), reported::add);
        recorder.load(shown(6, 10), reported::add);
        recorder.load(shown(4, 10), reported::add);

        // Type 2 produces nothing; types 6 and then 4 each produce a report, the running count 1
        // and then 2.
        assertEquals(List.of("1", "2"), reported);
    }

    @SuppressWarnings("unchecked")
    private static void register(Class<? extends AppComponent> type, long firstLaunchTime) throws Exception {
        Field components = ComponentRegistry.class.getDeclaredField("components");
        components.setAccessible(true);
        ((Map<String, AppComponent>) components.get(null)).put(type.getCanonicalName(), (AppComponent) Proxy.newProxyInstance(
                type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> m.getName().equals("getFirstLaunchTime") ? (Object) firstLaunchTime
                        : m.getReturnType() == boolean.class ? (Object) false : m.getReturnType() == int.class ? (Object) 0 : null));
    }

    @Test
    public void aHeartbeatOnTheFirstDayIsCounted() throws Exception {
        ComponentManager.Companion.getInstance().getAdSdkService().init(RuntimeEnvironment.getApplication(), new LaunchConfig());
        // A first launch time of now places the heartbeat on the first day.
        register(AccountService.class, System.currentTimeMillis());
        MMKV store = MmkvCache.getMmkv("");

        HeartbeatReporter.report();
        // The counter is polled up to 50 times at 100 ms, about five seconds, until it leaves 0,
        // since the report is not awaited here.
        for (int i = 0; i < 50 && store.getInt("", 0) == 0; i++) {
            Thread.sleep(100);
        }

        assertEquals(1, store.getInt("", 0));
    }
}
