/*
 * A Volley JSON request whose delivery hooks go through public handleResponse and handleError, so
 * subclasses can override those to change delivery. The defaults call Volley's own delivery, which
 * invokes the listeners.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public class BaseJsonRequest extends JsonObjectRequest {

    public BaseJsonRequest(int method, String url, JSONObject jsonRequest,
                           ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
    }

    public BaseJsonRequest(String url, JSONObject jsonRequest,
                           ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        super(url, jsonRequest, listener, errorListener);
    }

    /**
     * A handleResponse override that does not call super keeps the listener from running.
     */
    @Override
    protected void deliverResponse(JSONObject response) {
        handleResponse(response);
    }

    public void handleResponse(JSONObject response) {
        super.deliverResponse(response);
    }

    @Override
    public void deliverError(VolleyError error) {
        handleError(error);
    }

    public void handleError(VolleyError error) {
        super.deliverError(error);
    }

    public String getRequestUrl() {
        return getUrl();
    }

    /**
     * Returns the URL, then a space and the body decoded with the platform default charset, or the
     * URL alone when there is no body.
     */
    public String getRequestInfo() {
        byte[] body = getBody();
        return getUrl() + (body == null ? "" : " " + new String(body));
    }
}
