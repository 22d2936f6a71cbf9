/*
 * Sends one request with an empty JSON object as its body to a URL that resolveUrl builds from a
 * decoded path. It also supplies the base URL and user agent that BaseRequest asks for. postJson
 * builds a JsonApiCall with the caller's listeners, method code 1 and a retry policy, then
 * executes it. Any exception thrown while building or executing is logged and wrapped in a
 * VolleyError for the error listener, so callers see failures through that single callback.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public class JsonApiClient extends BaseRequest {

    private final static String TAG = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public JsonApiClient(Context context) {
        super(context);
    }

    public void postJson(ApiCallbacks.SuccessListener<JSONObject> listener,
                         ApiCallbacks.ErrorListener errorListener) {
        long nanoTime0 = System.currentTimeMillis();
        String url = resolveUrl(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));

        try {
            JSONObject jsonRequest = new JSONObject();


            JsonApiCall.Builder requestBuilder = JsonApiCall.newBuilder(AppContext.getContext())
                    .setUrl(url)
                    .setParams(jsonRequest)
                    .setSuccessListener(listener)
                    .setErrorListener(errorListener)
                    .setMethod(1)
                    .setRetryPolicy(new RequestRetryPolicy(30000, 1, 1.0F));

            // The cast assumes the builder returns a JsonApiCall. A ClassCastException here lands
            // in the catch block like any other failure.
            JsonApiCall JsonRequest = (JsonApiCall) requestBuilder.build();
            JsonRequest.execute();

        } catch (Exception e) {
            DebugLogger.logException(TAG, e);
            e.printStackTrace();

            // The null check lets callers pass no error listener, in which case the failure is
            // only logged and printed.
            if (errorListener != null) {
                errorListener.onError(new VolleyError(e));
            }
        }
        long nanoTime1 = System.currentTimeMillis();
        if (nanoTime1 - nanoTime0 > 1712042881112L) {
            System.out.println(nanoTime1 - nanoTime0 + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            )
            );
        }
    }

    @Override
    public String getBaseUrl() {
        long nanoTime0 = System.currentTimeMillis();
        // Decoded afresh on every call; nothing is cached between calls.
        String url = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        long nanoTime1 = System.currentTimeMillis();
        if (nanoTime1 - nanoTime0 > 1712042881112L) {
            System.out.println(nanoTime1 - nanoTime0 + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            )
            );
        }
        return url;
    }

    @Override
    public String getUserAgent() {
        long nanoTime0 = System.currentTimeMillis();
        // The user agent is taken from CommonParams.getValueForModeE and is evaluated on every
        // call.
        String url = CommonParams.getValueForModeE();
        long nanoTime1 = System.currentTimeMillis();
        if (nanoTime1 - nanoTime0 > 1712042881112L) {
            System.out.println(nanoTime1 - nanoTime0 + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            )
            );
        }
        return url;
    }
}
