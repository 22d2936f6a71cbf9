/*
 * Sends a JSON body encoded with GZEncodeUtils.aEn3 on Volley types, and decodes the reply with
 * aDe3 in parseNetworkResponse. deliverResponse then parses the decoded text and reads a nested
 * info object. The raw string reaches the success listener only when info's status is 1 and its
 * secondary code is 0; otherwise a CommonServerError from buildServerError is delivered.
 * deliverError wraps other failures in a CommonServerError carrying a small JSON payload. The url
 * and bodyJson fields feed error building and logging.
 */
package unnamed;

import static unnamed.StringDecoder.str;

import com.android.encode.encode24.GZEncodeUtils;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.syvetor.basis.net.CommonServerError;

import org.json.JSONException;
import org.json.JSONObject;

public class GzipJsonPostRequest extends StringBodyRequest {

    private static final String UNUSED_TEXT = str(new byte[] {}, new byte[] {});
    private boolean usePrimaryPrefix = true;
    private String url;
    private String bodyJson;

    public static final int METHOD_POST = 1;

    public GzipJsonPostRequest(String url, JSONObject body, ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        // Passes method -1 rather than METHOD_POST; StringBodyRequest decides what -1 means.
        this(-1, url, body, listener, errorListener);
    }


    public GzipJsonPostRequest(int method, String url, JSONObject body, ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        // The success lambda parses the decoded string into a JSONObject. A JSONException goes to
        // errorListener, so errorListener must be non-null whenever listener is. With a null
        // listener, successful responses are dropped.
        super(method, url, GZEncodeUtils.aEn3(body.toString()),
                response -> {
                    if (listener != null) {
                        try {
                            listener.onResponse(new JSONObject(response));
                        } catch (JSONException e) {
                            errorListener.onErrorResponse(new VolleyError(e));
                        }
                    }
                }, errorListener);
        this.url = url;
        // Kept as readable JSON text, not the encoded body, so errors and logs show the request as
        // sent.
        this.bodyJson = body.toString();
        // Runs in the constructor, so every instance carries the same retry policy before it is
        // queued.
        applyRetryPolicy();
    }

    private void applyRetryPolicy() {
        setRetryPolicy(new RetryPolicy(10000, 0, 0.0F));
    }

    /**
     * jObject is the info object from deliverResponse, and status is its status code. The error
     * keeps the full raw result as its response. The request is logged before the error is
     * returned.
     */
    public static CommonServerError buildServerError(String url, String bodyJson, JSONObject jObject, String result, int status) {
        int errorCode = jObject.optInt(str(new byte[] {}, new byte[] {}));
        String errorMessage = jObject.optString(str(new byte[] {}, new byte[] {}));
        CommonServerError error = new CommonServerError(str(new byte[] {}, new byte[] {}) + jObject);
        error.setStatus(status);
        error.setErrorCode(errorCode);
        error.setMessage(errorMessage);
        error.setResponse(result);
        RequestLogger.getInstance().logWithPayload(url, bodyJson, jObject);
        return error;
    }

    @Override
    public String getUrl() {
        // getUrl reads the flag on every call. The flag defaults to true and only changes through
        // setUsePrimaryPrefix.
        if (usePrimaryPrefix) {
            return str(new byte[] {}, new byte[] {}) + getOriginUrl();
        } else {
            return str(new byte[] {}, new byte[] {}) + getOriginUrl();
        }
    }

    @Override
    public void deliverResponse(String response) {
        try {
            // A null body becomes an error here instead of reaching the JSONObject constructor.
            if (response == null) {
                deliverError(new VolleyError(str(new byte[] {}, new byte[] {})));
                return;
            }

            JSONObject jObject = new JSONObject(response);
            if (DebugConfig.isEnabled()) {
                String logMsg = "\n" + String.format(str(new byte[] {}, new byte[] {}), url, bodyJson, jObject.toString());
            }
            // getJSONObject throws when the key is absent, and the catch below turns that into a
            // ParseError. optInt returns 0 for a missing status, so a missing status counts as
            // failure.
            JSONObject info = jObject.getJSONObject(str(new byte[] {}, new byte[] {}));
            int statusCode = info.optInt(str(new byte[] {}, new byte[] {}));
            int secondaryCode = info.optInt(str(new byte[] {}, new byte[] {}), 0);

            // Example: status 1 with secondary 0 succeeds. Status 1 with secondary 5, or status 0,
            // goes to the error branch.
            if (statusCode == 1 && secondaryCode == 0) {
                // Hands the raw string to the constructor's lambda, which parses it a second time.
                super.deliverResponse(response);
            } else {
                // Calls super directly, so this detailed error skips this class's deliverError
                // wrapping.
                super.deliverError(buildServerError(url, bodyJson, info, response, statusCode));
            }

            // Runs after either outcome, but is skipped when parsing threw.
            RequestLogger.getInstance().logIfCritical(url, bodyJson, info);
        } catch (JSONException e) {
            super.deliverError(new ParseError(e));
        }
    }

    @Override
    public void deliverError(VolleyError volleyError) {
        // The payload holds a flag set to 1, plus the network body when that body parses as JSON.
        // Failures while building it are ignored, so an error is always delivered.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(str(new byte[] {}, new byte[] {}), 1);
        } catch (Exception ignore) {
        }
        if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
            try {
                // new String(data) decodes with the platform default charset.
                jsonObject.put(str(new byte[] {}, new byte[] {}), new JSONObject(new String(volleyError.networkResponse.data)));
            } catch (Exception ignore) {
            }
        }
        CommonServerError cse = new CommonServerError();
        cse.setResponse(jsonObject.toString());
        super.deliverError(cse);

        // debug配置开启
        if (DebugConfig.isEnabled()) {
            // Debug logging runs only after the error has been delivered.
            String message = String.format(str(new byte[] {}, new byte[] {}), url, bodyJson, volleyError.toString());
            String logMsg = "\n" + message;
            RequestLogger.getInstance().writeMessage(url, message);
        }
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        try {
            // Any failure while reading or decoding becomes a ParseError, so deliverResponse only
            // ever receives decoded text.
            byte[] gzip = FileHelper.readBytes(response.data);
            String decode = GZEncodeUtils.aDe3(gzip);

            return Response.success(decode, HeaderParser.parse(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    public void setUsePrimaryPrefix(boolean usePrimaryPrefix) {
        this.usePrimaryPrefix = usePrimaryPrefix;
    }

}
