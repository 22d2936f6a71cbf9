/*
 * Immutable pair of a session duration and a daily count.
 */
package unnamed;

public class SessionStats {
    public final long duration;
    public final int dailyCount;

    public SessionStats(long duration, int dailyCount) {
        this.duration = duration;
        this.dailyCount = dailyCount;
    }
}
