/*
 * Immutable value holding a count, a ratio and a duration, set once in the constructor and read
 * through getters.
 */
package unnamed;

public class MetricSample {
    private final int count;
    private final double ratio;
    private final long duration;

    public MetricSample(int count, double ratio, long duration) {
        this.count = count;
        this.ratio = ratio;
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    public double getRatio() {
        return ratio;
    }

    public int getCount() {
        return count;
    }
}
