/*
 * Sends small JSON bodies as POST requests through a JsonApiCall built on the application object
 * that SdkFacade returns. requestAdData and postJsonParams follow the same steps. They build the
 * target URL with the inherited buildUrl and put their string arguments into a JSONObject under
 * decoded keys. They then give the URL, body, caller listeners, POST method and a
 * RequestRetryPolicy to the builder and execute the call. The getServerHost and getRequestUrl
 * overrides give the host and path strings. A JSONException while filling the body reaches the
 * caller as a VolleyError.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class AdJsonRequest extends BaseRequest {
    public AdJsonRequest(Context context) {
        super(context);
    }

    /**
     * Sends adId as the only body field. If put throws, the exception is wrapped in a VolleyError
     * and passed to errorListener, and no request is built. With a null errorListener that failure
     * is silently dropped.
     */
    public void requestAdData(String adId, ApiCallbacks.SuccessListener<JSONObject> successListener, ApiCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adId);
            // A new builder and call are made on each invocation, so no body, listener or retry
            // state is shared between requests.
            JsonApiCall jsonApiCall = (JsonApiCall) JsonApiCall.newBuilder(SdkFacade.getApplication())
                    .url(url)
                    .params(jsonObject)
                    .successListener(successListener)
                    .errorListener(errorListener)
                    .method(Request.Method.POST)
                    .retryPolicy(new RequestRetryPolicy(15000, 1, 1f))
                    .build();

            // This is reached only after every put has succeeded, so a half-filled body is never
            // sent.
            jsonApiCall.execute();
        } catch (JSONException e) {
            if (errorListener != null) {
                errorListener.onError(new VolleyError(e));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        // timing check whose threshold is never reached in practice
        if (elapsed > 1712042881463L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns a fixed string that is decoded again on each call rather than cached.
     */
    @Override
    public String getRequestUrl() {
        long startTime = System.currentTimeMillis();
        String requestUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881463L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return requestUrl;
    }

    /**
     * Reads the host from CommonParams on every call, so a value changed there applies to requests
     * built afterward.
     */
    @Override
    public String getServerHost() {
        long startTime = System.currentTimeMillis();
        String baseUrl = CommonParams.getValueForModeE();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881463L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baseUrl;
    }

    /**
     * Works like requestAdData but puts two fields, code then data. If either put throws,
     * execution jumps to the catch, the request is not sent, and the error goes to errorListener
     * when one is given.
     */
    public void postJsonParams(String code, String data,
                               ApiCallbacks.SuccessListener<JSONObject> successListener,
                               ApiCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);

            JsonApiCall jsonApiCall = (JsonApiCall) JsonApiCall.newBuilder(SdkFacade.getApplication())
                    .url(url)
                    .params(jsonObject)
                    .successListener(successListener)
                    .errorListener(errorListener)
                    .method(Request.Method.POST)
                    .retryPolicy(new RequestRetryPolicy(15000, 1, 1f))
                    .build();
            jsonApiCall.execute();
        } catch (JSONException e) {
            if (errorListener != null) {
                errorListener.onError(new VolleyError(e));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881463L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
