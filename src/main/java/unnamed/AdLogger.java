/*
 * Static front end over android.util.Log that sends each level-specific write through one shared
 * AdLevelConfig. Each write method passes its Log priority constant to allowsLevel and, if that
 * returns true, writes under a tag built by buildTag. Overloads taking an Object put that object's
 * class name and the calling method's name in front of the tag. Throwable overloads hand the
 * exception to Log unchanged. isLoggable and stackTraceToString call Log directly and skip the
 * gate.
 */
package unnamed;

import android.util.Log;

public final class AdLogger {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The level values equal android.util.Log's priority constants (VERBOSE 2 through ASSERT 7),
     * so the same int works for allowsLevel and for Log.println.
     */
    public static final int VERBOSE = 0x00000002;

    public static final int DEBUG = 0x00000003;

    public static final int INFO = 0x00000004;

    public static final int WARN = 0x00000005;

    public static final int ERROR = 0x00000006;

    public static final int ASSERT = 0x00000007;

    /**
     * Every write method checks its level against this one instance, so its configuration decides
     * which messages reach logcat.
     */
    private static AdLevelConfig logSwitch = new AdLevelConfig();

    /**
     * Returns the gate's isBlocked result as it stands and does not consult Log.isLoggable.
     */
    public static final boolean isEnabled() {
        return logSwitch.isBlocked();
    }

    public static final boolean isDebugEnabled() {
        return AdLogger.logSwitch.isAvailable();
    }

    public static final void debug(String tag, String msg, Object reference) {
        if (logSwitch.allowsLevel(AdLogger.DEBUG)) {
            Log.d(buildTag(tag, reference), msg);
        }
    }

    /**
     * Asks only the platform's per-tag level and ignores logSwitch, so it can return true for a
     * level the write methods here would drop.
     */
    public static final boolean isLoggable(String tag, int level) {
        return Log.isLoggable(tag, level);
    }

    public static final void warn(String tag, String msg, Object reference) {
        if (logSwitch.allowsLevel(AdLogger.WARN)) {
            Log.w(buildTag(tag, reference), msg);
        }
    }

    public static final void debug(String tag, String msg) {
        if (logSwitch.allowsLevel(AdLogger.DEBUG)) {
            Log.d(buildTag(tag, null), msg);
        }
    }

    /**
     * Returns -1 without writing when the gate refuses the priority. Otherwise it returns
     * Log.println's result, the number of bytes written. The tag never gets an object prefix here.
     */
    public static final int println(int priority, String tag, String msg) {
        return !logSwitch.allowsLevel(priority) ? -1 : Log.println(priority, buildTag(tag, null), msg);
    }

    public static final void error(String tag, String msg, Throwable thr) {
        if (logSwitch.allowsLevel(AdLogger.ERROR)) {
            Log.e(buildTag(tag, null), msg, thr);
        }
    }

    public static final void warn(String tag, String msg, Throwable thr) {
        if (logSwitch.allowsLevel(AdLogger.WARN)) {
            Log.w(buildTag(tag, null), msg, thr);
        }
    }

    public static final void info(String tag, String msg, Throwable thr) {
        if (logSwitch.allowsLevel(AdLogger.INFO)) {
            Log.i(buildTag(tag, null), msg, thr);
        }
    }

    private static final String buildTag(String tag, Object reference) {
        // The tag is built as a fixed StringDecoder prefix, then (only when reference is non-null)
        // the class name, a separator, the caller's method name and a second separator, and
        // finally tag.
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});

        // Any exception is swallowed and the prefix built so far is returned, which can then lack
        // the tag. A null tag does not throw; string concatenation appends it as "null".
        try {
            if (null != reference) {
                prefix += reference.getClass().getName();
                prefix += StringDecoder.decode(new byte[]{}, new byte[]{});
                // Frame 0 is buildTag and frame 1 is the AdLogger method that called it, so index
                // 2 names the code that called, for example, debug(tag, msg, this).
                prefix += new Exception().getStackTrace()[2].getMethodName();
                prefix += StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            prefix += tag;
        } catch (Exception ignored) {
        }

        return prefix;
    }

    public static final void error(String tag, String msg) {
        if (logSwitch.allowsLevel(AdLogger.ERROR)) {
            Log.e(buildTag(tag, null), msg);
        }
    }

    public static final void error(String tag, String msg, Object reference) {
        if (logSwitch.allowsLevel(AdLogger.ERROR)) {
            Log.e(buildTag(tag, reference), msg);
        }
    }

    public static final void info(String tag, String msg) {
        if (logSwitch.allowsLevel(AdLogger.INFO)) {
            Log.i(buildTag(tag, null), msg);
        }
    }

    public static final void verbose(String tag, String msg, Object reference) {
        if (logSwitch.allowsLevel(VERBOSE)) {
            Log.v(buildTag(tag, reference), msg);
        }
    }

    public static final void verbose(String tag, String msg) {
        if (logSwitch.allowsLevel(VERBOSE)) {
            Log.v(buildTag(tag, null), msg);
        }
    }

    /**
     * Not gated by logSwitch; it only formats the throwable through Log.getStackTraceString.
     */
    public static final String stackTraceToString(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }

    public static final void warn(String tag, String msg) {
        if (logSwitch.allowsLevel(AdLogger.WARN)) {
            Log.w(buildTag(tag, null), msg);
        }
    }

    public static final void verbose(String tag, String msg, Throwable thr) {
        if (logSwitch.allowsLevel(VERBOSE)) {
            Log.v(buildTag(tag, null), msg, thr);
        }
    }

    public static final void info(String tag, String msg, Object reference) {
        if (logSwitch.allowsLevel(AdLogger.INFO)) {
            Log.i(buildTag(tag, reference), msg);
        }
    }

    public static final void debug(String tag, String msg, Throwable thr) {
        if (logSwitch.allowsLevel(AdLogger.DEBUG)) {
            Log.d(buildTag(tag, null), msg, thr);
        }
    }
}
