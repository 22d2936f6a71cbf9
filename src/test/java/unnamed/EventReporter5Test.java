package unnamed;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

// An event goes to the stats tracker (AppLifecycleTracker), not to Sensors; the tracker's request filter
// (AdStatsReporter2 registers one) takes it here before the stats thread, which stops at the hidden SQL.
@RunWith(RobolectricTestRunner.class)
public class EventReporter5Test {
    private final List<String> recorded = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        SdkFacade.init(RuntimeEnvironment.getApplication(), AdSourceConfig.newBuilder().build());
        PlainComponents.interceptReports((type, json) -> recorded.add(type + json.optInt("ecpm")));
    }

    @After
    public void tearDown() throws Exception {
        PlainComponents.interceptReports(null);
    }

    @Test
    public void reportedEventReachesTheStatsTrackerWithItsFields() throws Exception {
        EventReporter5.sendJson("ad_show", new JSONObject().put("ecpm", 12));
        assertEquals("[ad_show12]", recorded.toString());
    }
}
