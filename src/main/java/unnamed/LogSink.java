package unnamed;

import com.orhanobut.logger.LogAdapter;
import com.orhanobut.logger.Logger;

/**
 * Static wrappers over the orhanobut Logger: addAdapter registers an adapter, and debug, info and
 * warn log at those levels through the registered adapters.
 */
public class LogSink {
    public static void addAdapter(LogAdapter adapter) {
        Logger.addLogAdapter(adapter);
    }

    public static void debug(String message) {
        Logger.d(message);
    }

    public static void info(String message) {
        Logger.i(message);
    }

    public static void warn(String message) {
        Logger.w(message);
    }
}
