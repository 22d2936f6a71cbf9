/*
 * DefaultRetryPolicy whose retry runs through the overridable deliverError hook. By default, that
 * hook runs Volley's normal retry step.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;

public class RetryPolicy extends DefaultRetryPolicy {
    public RetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        deliverError(error);
    }

    public void deliverError(VolleyError error) throws VolleyError {
        // Calls super.retry directly, because calling retry here would lead back into deliverError
        // without end.
        super.retry(error);
    }
}
