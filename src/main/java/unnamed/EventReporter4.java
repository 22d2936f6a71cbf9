/*
 * Sends single-field profile updates to AnalyticsTracker2: each method puts one value under a
 * fixed key and calls sendProfile with false. Any JSON or other exception is swallowed, so callers
 * never see a failure.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter4 {
    /**
     * The boolean is stored as a JSON boolean, not as text.
     */
    public static void reportFlag(boolean mode) {
        try {
            JSONObject eventParams = new JSONObject();
            eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mode);
            AnalyticsTracker2.sendProfile(eventParams, false);
        } catch (JSONException e) {
        }
    }

    public static void reportText(String mode) {
        try {
            JSONObject eventParams = new JSONObject();
            eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mode);
            AnalyticsTracker2.sendProfile(eventParams, false);
        } catch (Exception e) {
        }
    }

    public static void reportNonEmpty(String data) {
        // Null or empty text is not reported at all, unlike in reportText and reportMessage.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            JSONObject eventParams = new JSONObject();
            eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
            AnalyticsTracker2.sendProfile(eventParams, false);
        } catch (Exception ignored) {
        }
    }

    public static void reportStatus() {
        try {
            String flag;
            // Supported devices always report one fixed value. On other devices the value depends
            // on UserSettings' shouldShow, which picks one of two further values.
            if (BrandChecker.isSupportedDevice(AppUtils3.getApplication())) {
                flag = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                flag = UserSettings.getInstance().shouldShow() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            JSONObject eventParams = new JSONObject();
            eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
            AnalyticsTracker2.sendProfile(eventParams, false);
        } catch (Exception ignored) {
        }
    }

    public static void reportMessage(String message) {
        try {
            JSONObject eventParams = new JSONObject();
            eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
            AnalyticsTracker2.sendProfile(eventParams, false);
        } catch (JSONException e) {
        }
    }
}
