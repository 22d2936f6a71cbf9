/*
 * Gate for message-only logging. ENABLED is read from DebugConfig.isDebug() when the class
 * initializes. When it is true, debug, info and warn forward to LogSink, while error writes
 * straight to Log.e under TAG.
 */
package unnamed;

import android.util.Log;

public class LogWrapper {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Being static final, ENABLED keeps its first value, and later changes to the debug setting
     * have no effect.
     */
    public static final boolean ENABLED = DebugConfig.isDebug();

    public static void debug(String msg) {
        if (ENABLED) {
            LogSink.debug(msg);
        }
    }

    public static void info(String msg) {
        if (ENABLED) {
            LogSink.info(msg);
        }
    }

    public static void error(String msg) {
        if (ENABLED) {
            Log.e(TAG, msg);
        }
    }

    public static void warn(String msg) {
        if (ENABLED) {
            LogSink.warn(msg);
        }
    }
}
