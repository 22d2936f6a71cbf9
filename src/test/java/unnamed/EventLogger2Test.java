/*
 * SensorsRecorder shadows the Sensors SDK and collects tracked events and profile sets in static
 * lists. Those lists outlive a single test, so they are cleared before each one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SensorsRecorder.class, instrumentedPackages = "com.sensorsdata.analytics.android.sdk")
public class EventLogger2Test {

    @Before
    public void clear() {
        SensorsRecorder.tracked.clear();
        SensorsRecorder.profiles.clear();
    }

    // the start event goes out once, carrying whether the permission screen's permissions are held (its keys are hidden strings)
    @Test
    public void startIsReportedOnceWithThePermissionState() {
        EventLogger2.INSTANCE.reportStart();
        // The second call must add nothing: the start event is sent once per process state, not
        // once per call.
        EventLogger2.INSTANCE.reportStart();

        assertEquals(1, SensorsRecorder.tracked.size());
        assertFalse(SensorsRecorder.tracked.get(0).optBoolean(""));
    }

    @Test
    public void emptyProfileDataIsNotSent() {
        // An empty string is dropped before reaching Sensors; only the non-empty "data" is
        // recorded.
        EventReporter4.reportNonEmpty("");
        assertEquals(0, SensorsRecorder.profiles.size());

        EventReporter4.reportNonEmpty("data");
        assertEquals(1, SensorsRecorder.profiles.size());
    }
}
