/*
 * Sends two kinds of list request through the request builder inherited from BaseRequest. Each
 * public load method builds its URL with buildUrl from a decoded path, then attaches the caller's
 * success and error listeners and sends a request marked type 0 or type 1. getEndpoint supplies
 * the class's decoded endpoint path to the base class. Each method times itself and prints the
 * elapsed milliseconds only above a fixed threshold.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class ApiClient2 extends BaseRequest {

    private final String endpointPath = StringDecoder.decode(new byte[]{}, new byte[]{});

    public ApiClient2(Context context) {
        super(context);
    }
    /**
     * Success delivers a JSONObject to listener, and failure goes to errorListener; type 0 is the
     * only difference from loadAltList besides the decoded path.
     */
    public void loadDefaultList(ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        long start1 = System.currentTimeMillis();

        String url = buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ApiRequest4 request = newRequest().url(url)
                .onSuccess(listener)
                .onError(errorListener)
                .setType(0)
                .build();

        request.send();

        // Covers only building and sending the request, not the arrival of its response.
        long dur1 = System.currentTimeMillis() - start1;
        if(dur1 > 1712042881153L) System.out.println(dur1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public String getEndpoint() {
        long start = System.currentTimeMillis();

        // Decoded anew on every call rather than read from endpointPath.
        String path = StringDecoder.decode(new byte[]{}, new byte[]{});
        long dur = System.currentTimeMillis() - start;
        if(dur > 1712042881153L) System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return path;
    }

    public void loadAltList(ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        long start1 = System.currentTimeMillis();

        // Same flow as loadDefaultList, but this request is marked type 1.
        String url = buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ApiRequest4 request = newRequest().url(url)
                .onSuccess(listener)
                .onError(errorListener)
                .setType(1)
                .build();

        request.send();

        long dur1 = System.currentTimeMillis() - start1;
        if(dur1 > 1712042881153L) System.out.println(dur1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
