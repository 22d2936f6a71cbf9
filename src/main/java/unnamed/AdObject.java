/*
 * Routes events to one hook: sendEvent, trackEvent and createInstance each call report, and report
 * calls onEvent, which does nothing by default. Overriding onEvent catches all four entry points.
 * Overriding report intercepts the three methods above it and skips onEvent unless the override
 * calls it.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public interface AdObject {

    default void onEvent(Context context, String eventName, JSONObject json) {
    }

    default void report(Context context, String eventName, JSONObject json) {
        onEvent(context, eventName, json);
    }

    default void sendEvent(Context context, String eventName, JSONObject json) {
        report(context, eventName, json);
    }

    default void trackEvent(Context context, String eventName, JSONObject json) {
        report(context, eventName, json);
    }

    default void createInstance(Context context, String eventName, JSONObject json) {
        report(context, eventName, json);
    }
}
