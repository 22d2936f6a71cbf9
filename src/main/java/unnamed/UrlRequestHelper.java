package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class UrlRequestHelper extends BaseRequest {

    public UrlRequestHelper(Context context) {
        super(context);
    }

    public void postSingleParam(String value, ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        JSONObject params = new JSONObject();
        try {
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
}
