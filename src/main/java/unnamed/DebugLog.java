/*
 * Writes debug messages to the Android log under one decoded tag; logIf forwards a message only
 * when its condition is true.
 */
package unnamed;

import android.util.Log;

/*
 * ═══════════════════════════════════════════════════════════
 * 包名: unnamed
 * 文件: DebugLog.java
 * ═══════════════════════════════════════════════════════════
 */

public class DebugLog {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logIf(String message, boolean condition) {
        if (condition) {
            log(message);
        }
    }
}
