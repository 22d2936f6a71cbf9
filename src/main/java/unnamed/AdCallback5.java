/*
 * Single callback that delivers one MetricSample.
 */
package unnamed;

public interface AdCallback5 {
    void onResult(MetricSample sample);
}
