/*
 * Sends requests to URLs built by BaseRequest.buildUrl from paths that StringDecoder.decode
 * supplies. Two of them post a JSON body and get JSON replies, and one gets its reply as plain
 * text. The caller's success and error listeners go to the builders unchanged.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UrlRequestHelper extends BaseRequest {

    public UrlRequestHelper(Context context) {
        super(context);
    }

    public void postSingleParam(String value, ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        JSONObject params = new JSONObject();
        // A JSONException is only printed, and the request is still sent with whatever params were
        // filled.
        try {
            // The key of the single field comes from StringDecoder.decode, like the path below.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        newRequest().url(buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .params(params)
                .onSuccess(listener)
                .onError(errorListener)
                .method(1)
                .start();
    }

    public void getStringResponse(ApiCallbacks.SuccessListener<String> listener, ApiCallbacks.ErrorListener errorListener) {
        // Uses StringRequestBuilder on the context with no params, so the reply arrives as raw
        // text.
        StringRequestBuilder.createBuilder(context).setUrl(buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .setSuccessListener(listener)
                .setErrorListener(errorListener)
                .build()
                .execute();
    }

    public void postIdList(String id, List<String> ids, ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
            // A null list leaves out "ids"; an empty list sends "ids": [].
            if (ids != null) {
                params.put("ids", new JSONArray(ids));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        newRequest().url(buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .params(params)
                .onSuccess(listener)
                .onError(errorListener)
                .method(1)
                .start();
    }
}
