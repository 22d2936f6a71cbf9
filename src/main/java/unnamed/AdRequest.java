/*
 * Decides from a type string and its JSON payload whether a request should be intercepted.
 */
package unnamed;

import org.json.JSONObject;

public interface AdRequest {
    boolean shouldIntercept(String type, JSONObject json);
}
