/*
 * Forwards analytics events to the ComponentManager event provider, but only for names in a fixed
 * list. Before forwarding, it puts a decoded key with value 2 into the JSON payload when
 * SdkConstants.IntCodes declares a certain field. That reflection check runs once per instance and
 * is cached.
 */
package unnamed;

import android.content.Context;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class EventReporter2 implements AdObject {

    private static final List<String> trackedEvents = Arrays.asList(new String[]{});

    /**
     * Null until the first check, then holds its result so later calls skip reflection.
     */
    private Boolean classReference = null;

    // Looks the field up once by reflection and caches whether it exists
    private boolean hasDeclaredField() {
        if (classReference != null) {
            return classReference.booleanValue();
        }
        try {
            Class<?> clz = SdkConstants.IntCodes.class;
            clz.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            classReference = true;
        } catch (Throwable e) {
            classReference = false;
        }
        return classReference.booleanValue();
    }

    @Override
    public void report(Context context, String eventName, JSONObject json) {
        if (trackedEvents.contains(eventName)) {
            try {
                if (hasDeclaredField() && (json != null)) {
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
                }
            } catch (Throwable e) {}
            ComponentManager.Companion.getInstance()
                    .getEventProvider().trackEvent(eventName, json);
        }
    }
}
