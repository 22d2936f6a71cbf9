/*
 * Eager singleton that returns TimeUtils' estimated time; currentTime and getCurrentTimeMillis
 * give the same value.
 */
package unnamed;

public class ServerTimeProvider {

    private static final ServerTimeProvider INSTANCE = new ServerTimeProvider();

    public static ServerTimeProvider getInstance() {
        return INSTANCE;
    }

    public long getCurrentTimeMillis() {
        return TimeUtils.getEstimatedTime();
    }

    public long currentTime() {
        return getCurrentTimeMillis();
    }
}
