/*
 * Sends three JSON POST requests through JsonApiCall, each to a path from StringDecoder that
 * resolvePath in BaseRequest turns into a URL. postEmpty sends an empty object, and postParams
 * sends the user id and auth code under keys from StringDecoder. postPairWithCallbacks sends a
 * result and an order id.
 */
package unnamed;

import android.app.Application;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonRequestClient extends BaseRequest {
    private static final String authInfoPath = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String bindPath = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String payResultPath = StringDecoder.decode(new byte[]{}, new byte[]{});

    public JsonRequestClient(Application application) {
        super(application);
    }

    public void postEmpty(ApiCallbacks.SuccessListener<JSONObject> successListener, ApiCallbacks.ErrorListener errorListener) {
        post(authInfoPath, new JSONObject(), successListener, errorListener);
    }

    public void postParams(String userId, String authCode, ApiCallbacks.SuccessListener<JSONObject> successListener, ApiCallbacks.ErrorListener errorListener) {
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authCode);
        } catch (JSONException ignored) {
        }
        post(bindPath, params, successListener, errorListener);
    }

    public void postPairWithCallbacks(String result, String orderId) {
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), result);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), orderId);
        } catch (JSONException ignored) {
        }
        // Both callbacks do nothing, so the caller learns neither success nor failure.
        post(payResultPath, params, response -> {
        }, error -> {
        });
    }

    private void post(String path, JSONObject params, ApiCallbacks.SuccessListener<JSONObject> successListener, ApiCallbacks.ErrorListener errorListener) {
        // Shared by the three public methods: it builds the request from the resolved path, the
        // params and both listeners, then executes it at once.
        JsonApiCall request = (JsonApiCall) JsonApiCall.newBuilder(context)
                .setUrl(resolvePath(path))
                .setParams(params)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build();
        request.execute();
    }
}
