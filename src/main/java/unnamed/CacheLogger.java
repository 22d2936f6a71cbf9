/*
 * Logs a message through DebugLogger.logInfoPlain, tagged with this class's simple name.
 */
package unnamed;

public class CacheLogger {
    public static void log(String message) {
        DebugLogger.logInfoPlain(CacheLogger.class.getSimpleName(), message);
    }
}
