/*
 * Wraps another AdRequest: shouldIntercept forwards both arguments to the delegate, returns its
 * answer and times the call. A null delegate yields false without throwing.
 */
package unnamed;

import org.json.JSONObject;

public class TimedJsonPredicate implements AdRequest {
    private final AdRequest delegate;

    public TimedJsonPredicate(AdRequest adRequest) {
        this.delegate = adRequest;
    }

    @Override
    public boolean shouldIntercept(String str, JSONObject jSONObject) {
        long nanoTime = System.currentTimeMillis();
        boolean z = false;
        AdRequest adRequest = this.delegate;
        if (adRequest != null && adRequest.shouldIntercept(str, jSONObject)) {
            z = true;
        }
        // Wall-clock milliseconds, printed with a decoded message only when above the fixed
        // threshold.
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1712042881035L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return z;
    }
}
