package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPIEmptyImplementation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

// records the events and profile properties the app hands to Sensors (the instance it gets while the SDK is not started)
@Implements(SensorsDataAPIEmptyImplementation.class)
public class SensorsRecorder {
    public static final List<JSONObject> tracked = new ArrayList<>();
    public static final List<JSONObject> profiles = new ArrayList<>();

    @Implementation
    protected void track(String event, JSONObject properties) {
        tracked.add(properties);
    }

    @Implementation
    protected void profileSet(JSONObject properties) {
        profiles.add(properties);
    }
}
