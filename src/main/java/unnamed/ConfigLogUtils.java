package unnamed;

public class ConfigLogUtils {

    public static void log(String tag, String message) {
        DebugLogger.logDebugChunked(tag, message);
    }
}
