/*
 * Logs a message at debug level through android.util.Log under the given tag.
 */
package unnamed;

import android.util.Log;

public class ConfigLogUtils {

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
