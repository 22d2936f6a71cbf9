/*
 * A RetryPolicy that passes its initial timeout, retry count and backoff multiplier to the parent
 * unchanged.
 */
package unnamed;

public class TimeoutRetryPolicy extends RetryPolicy {
    public TimeoutRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }
}
