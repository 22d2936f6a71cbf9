/*
 * Each report method sends the answer_permission event with a one-key JSON object, such as
 * {"storage": true}, through SdkFacade.sendEvent. isEnabled asks AnswerCheckPermissionActivity
 * whether the application holds the permission.
 */
package unnamed;

import com.syvetor.answer.permission.AnswerCheckPermissionActivity;

import org.json.JSONException;
import org.json.JSONObject;

/** Events of the permission screen (AnswerCheckPermissionActivity), sent through SdkFacade.sendEvent. */
public class EventReporter3 {
    private static final String EVENT = "answer_permission";

    private static void send(String key, boolean value) {
        JSONObject properties = new JSONObject();
        try {
            properties.put(key, value);
        } catch (JSONException ignored) {
        }
        SdkFacade.sendEvent(EVENT, properties);
    }

    public static boolean isEnabled() {
        return AnswerCheckPermissionActivity.hasPermission(SdkFacade.getApplication());
    }

    public static void reportResultEvent(boolean finished) {
        send("finished", finished);
    }

    public static void reportLaunchEvent() {
        send("launch", true);
    }

    public static void reportReferrerEvent() {
        send("phone_state_asked", true);
    }

    public static void reportFlagEventD(boolean storageGranted) {
        send("storage", storageGranted);
    }

    public static void reportFlagEventB(boolean phoneStateGranted) {
        send("phone_state", phoneStateGranted);
    }
}
