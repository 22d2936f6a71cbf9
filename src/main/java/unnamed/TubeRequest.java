/*
 * Sends two kinds of POST reports through BaseRequest: sendTubeStat posts an action description
 * with a tube id, and reportEvent posts the integer 2 with a name. Each builds a JSONObject, takes
 * its target URL from sign, and passes a JsonApiCall to execute. sign joins the key from
 * buildSignKey, the host from getBaseUrl and a decoded service name through
 * CommonParams.buildTokenString. Every method measures its own wall-clock time and prints the
 * elapsed value only when it passes a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class TubeRequest extends BaseRequest {

    /**
     * Stores the context in BaseRequest. The senders later pass the inherited context field to
     * JsonApiCall.newBuilder.
     */
    public TubeRequest(Context context) {
        super(context);
    }

    /**
     * Both senders use the returned string directly as the request URL. Java evaluates arguments
     * left to right, so buildSignKey runs before getBaseUrl.
     */
    @Override
    public String sign(String serviceName) {
        // Start of the timing pattern that each method and callback repeats: read the clock, do
        // the work, then print the duration only if it exceeds the threshold.
        long startTime = System.currentTimeMillis();
        String currentKey = CommonParams.buildTokenString(buildSignKey(), getBaseUrl(), serviceName);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712042881457L) {
            System.out.println(duration +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return currentKey;
    }

    @Override
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis();
        String hostUrl = StringDecoder.decode(new byte[]{}, new byte[]{});

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712042881457L) {
            System.out.println(duration +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hostUrl;
    }

    /**
     * A status of 0 selects the first decoded key, and any other value selects the second. If the
     * registry returns null, getStatus throws NullPointerException.
     */
    private String buildSignKey() {
        long startTime = System.currentTimeMillis();
        AdService service = ComponentRegistry.getComponent(AdService.class);
        String key = service.getStatus() == 0 ?
                StringDecoder.decode(new byte[]{}, new byte[]{}) :
                StringDecoder.decode(new byte[]{}, new byte[]{});

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712042881457L) {
            System.out.println(duration +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    /**
     * Converts action to text through EventLogger.describeFlag before sending it, and puts tubeId
     * into the JSON as a String.
     */
    public void sendTubeStat(String tubeId, int action) {
        long startTime = System.currentTimeMillis();
        JSONObject params = new JSONObject();
        try {
            params.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    EventLogger.describeFlag(action)
            );

            params.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    tubeId
            );
        } catch (JSONException e) {

            e.printStackTrace();
        }
        String url = sign(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The cast requires build to return a JsonApiCall at runtime. Any other type throws
        // ClassCastException here, before any request is sent.
        JsonApiCall call = (JsonApiCall) JsonApiCall.newBuilder(context)
                .url(url)  // 使用签名后的 URL
                .params(params)
                .method(Request.Method.POST)  // 指定 POST 请求方式
                .successListener(new ApiCallbacks.SuccessListener() {
                    @Override
                    public void onSuccess(Object response) {
                        long startTime = System.currentTimeMillis();
                        // The response must be a JSONObject, or the cast throws inside the
                        // callback.
                        handleSuccess((JSONObject) response);

                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1712042881457L) {
                            System.out.println(duration +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }


                    // Does nothing with the response beyond timing itself.
                    public void handleSuccess(JSONObject response) {
                        long startTime = System.currentTimeMillis();


                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1712042881457L) {
                            System.out.println(duration +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .errorListener(new ApiCallbacks.ErrorListener() {
                    @Override
                    public void onError(VolleyError error) {
                        long startTime = System.currentTimeMillis();


                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1712042881457L) {
                            System.out.println(duration +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .build();
        // sendTubeStat returns void, so this call is the only result of the method.
        call.execute();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712042881457L) {
            System.out.println(duration +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Sends the constant 2 and the given name to a service named by its own decoded string. It
     * uses the same sign-build-execute path as sendTubeStat.
     */
    public void reportEvent(String tName) {
        long startTime = System.currentTimeMillis();
        JSONObject params = new JSONObject();
        try {
            params.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    2
            );

            params.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    tName
            );
        } catch (JSONException e) {
            // As in sendTubeStat, a failed put leaves a partial body and the request still goes
            // out.
            e.printStackTrace();
        }
        String url = sign(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JsonApiCall call = (JsonApiCall) JsonApiCall.newBuilder(context)
                .url(url)
                .params(params)
                .method(Request.Method.POST)
                .successListener(new ApiCallbacks.SuccessListener() {
                    @Override
                    public void onSuccess(Object response) {
                        long startTime = System.currentTimeMillis();
                        // As in the other sender, a response that is not a JSONObject throws
                        // ClassCastException here.
                        handleSuccess((JSONObject) response);

                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1712042881456L) {
                            System.out.println(duration +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }


                    public void handleSuccess(JSONObject response) {
                        long startTime = System.currentTimeMillis();


                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1712042881456L) {
                            System.out.println(duration +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                })
                .errorListener(new ApiCallbacks.ErrorListener() {
                    @Override
                    public void onError(VolleyError error) {
                        long startTime = System.currentTimeMillis();


                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1712042881456L) {
                            System.out.println(duration +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }


                })
                .build();
        // Runs once per call, so each reportEvent produces one request.
        call.execute();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712042881457L) {
            System.out.println(duration +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
