package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdModulesTest {

    private final List<String> reported = new ArrayList<>();

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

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
        AdRevenueTracker.getInstance().load(shown(2, 50), reported::add);

        assertEquals(List.of("5.000"), reported);
    }

    @Test
    public void onlyAdTypesSixAndFourAreCounted() {
        AdCountRecorder recorder = new AdCountRecorder();
        recorder.load(shown(2, 10), reported::add);
        recorder.load(shown(6, 10), reported::add);
        recorder.load(shown(4, 10), reported::add);

        assertEquals(List.of("1", "2"), reported);
    }
}
