/*
 * Passes the timeout, retry count and backoff multiplier unchanged to RetryPolicy, adding no
 * behavior.
 */
package unnamed;

public class RequestRetryPolicy extends RetryPolicy {
    public RequestRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }
}
