/*
 * Extends the retry policy so each delivered error is first handled by the base policy, then
 * logged as a debug message carrying the current retry count. A timing check wraps both steps.
 */
package unnamed;

import com.android.volley.VolleyError;

public class ErrorLoggingRequest extends RetryPolicy {
    public ErrorLoggingRequest(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }

    @Override
    public void deliverError(VolleyError error) throws VolleyError {
        long startTime = System.currentTimeMillis();
        // If the base call throws, the exception propagates and neither the debug log nor the
        // timing check runs.
        super.deliverError(error);
        // Log the current retry state after the base handling
        DebugLogger.logDebugChunked(
            StringDecoder.decode(new byte[] {}, new byte[] {}),
            StringDecoder.decode(new byte[] {}, new byte[] {}) + getCurrentRetryCount()
        );
        long endTime = System.currentTimeMillis();
        // Elapsed milliseconds are printed, with a decoded suffix, only when they exceed this
        // fixed constant.
        if (endTime - startTime > 1712042881159L) {
            System.out.println((endTime - startTime) + 
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}
