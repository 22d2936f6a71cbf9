package unnamed;

import android.util.Log;

/**
 * Warn-level android.util.Log wrappers; warn tags each message with this class's simple name.
 */
public class LogUtils {

    public static void logException(String tag, Exception e, String message) {
        Log.w(tag, message, e);
    }

    public static void warn(String message) {
        Log.w(LogUtils.class.getSimpleName(), message);
    }
}
