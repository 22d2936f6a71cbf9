/*
 * Sends requests to a remote service: each public method builds an optional JSON body and passes
 * it, with a URL and the caller's listeners, to the builder from requestBuilder(), then starts the
 * request. Every URL comes from encrypt(), which joins getBaseUrl() and one of the four static
 * sub-paths through CommonParams.buildTokenString. The methods keep no state between calls.
 * Results reach the caller only through the success or error listener given to each call.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdRequestClient extends BaseRequest {

    public AdRequestClient(Context context){
        super(context);
    }

    /**
     * Sub-paths for the four requests. Each is decoded once at class load and is only ever passed
     * to encrypt(), never used as a full URL on its own.
     */
    private static final String reportPath = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String configPath = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String statusPath = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String batchPath = StringDecoder.decode(new byte[]{}, new byte[]{});

    public void reportEvent(String eventId, String action, String platform, String ip, ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        JSONObject dataObj = new JSONObject();
        // A failing put is printed and skipped, so the request still goes out with whichever
        // fields were added. With Android's JSONObject a null value removes its key, so a null
        // argument sends the body without that field.
        try {
            dataObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventId);
            dataObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
            dataObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), platform);
            dataObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ip);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Every request in this class uses method code 1 and hands both listeners straight to the
        // builder, so results come back only through them.
        requestBuilder()
                .url(encrypt(reportPath))
                .json(dataObj)
                .success(listener)
                .fail(errorListener)
                .method(1)
                .build()
                .request();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881469L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public  String getBaseUrl() {
        long startTime = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881469L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String encrypt(String subPath) {
        long startTime = System.currentTimeMillis();
        // The URL is built from three parts: a value from CommonParams.getValueForModeE(), the
        // base URL, and the sub-path given by the caller.
        String result = CommonParams.buildTokenString(CommonParams.getValueForModeE(), getBaseUrl(), subPath);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881469L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void fetchConfig(ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // Unlike reportEvent, this passes json(null) and attaches no body, so only the URL
        // identifies what is fetched.
        requestBuilder()
                .url(encrypt(configPath))
                .json(null)
                .success(listener)
                .fail(errorListener)
                .method(1)
                .build()
                .request();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881469L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void fetchStatus(ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        requestBuilder()
                .url(encrypt(statusPath))
                .json(null)
                .success(listener)
                .fail(errorListener)
                .method(1)
                .build()
                .request();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881469L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void sendBatch(Map<String, String> events, ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        JSONArray body = new JSONArray();
        // Each map entry becomes one JSON object holding the key and the value under two fields,
        // in the map's iteration order. An empty map sends an empty array. If a put fails, the
        // item is still appended, possibly with fewer fields.
        for (Map.Entry<String, String> entry : events.entrySet()) {
            JSONObject item = new JSONObject();
            try {
                item.put(StringDecoder.decode(new byte[]{}, new byte[]{}), entry.getKey());
                item.put(StringDecoder.decode(new byte[]{}, new byte[]{}), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            body.put(item);
        }
        // The array goes through jsonArray() rather than json(), so the body is a list, not an
        // object.
        requestBuilder()
                .url(encrypt(batchPath))
                .jsonArray(body)
                .success(listener)
                .fail(errorListener)
                .method(1)
                .build()
                .request();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881469L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
