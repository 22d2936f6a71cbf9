/*
 * Records the time of the last onForeground call. On onBackground, it sends one analytics event
 * through SdkFacade.sendEvent with the milliseconds elapsed since then.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionStatsManager {
    private static final SessionStatsManager INSTANCE = new SessionStatsManager();

    private long foregroundTime;

    public static SessionStatsManager getInstance() {
        return INSTANCE;
    }

    public void onForeground() {
        foregroundTime = System.currentTimeMillis();
    }

    public void onBackground() {
        JSONObject properties = new JSONObject();
        try {
            // If onForeground never ran, foregroundTime is still 0 and the value sent is the full
            // current epoch time.
            properties.put(StringDecoder.decode(new byte[0], new byte[0]), System.currentTimeMillis() - foregroundTime);
        } catch (JSONException ignored) {
        }
        SdkFacade.sendEvent(StringDecoder.decode(new byte[0], new byte[0]), properties);
    }
}
