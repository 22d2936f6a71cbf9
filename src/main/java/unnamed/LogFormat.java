package unnamed;

import com.orhanobut.logger.PrettyFormatStrategy;

/**
 * Returns a new PrettyFormatStrategy builder from the orhanobut logger library.
 */
public class LogFormat {
    public static PrettyFormatStrategy.Builder newBuilder() {
        return PrettyFormatStrategy.newBuilder();
    }
}
