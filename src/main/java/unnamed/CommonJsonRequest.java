/*
 * Wraps a Volley JSON request so that each raw reply is unzipped, parsed, and checked against a
 * status object nested inside it, then sent either to the success path or to the error path as a
 * CommonServerError. The constructors record the URL and the serialized request body, which
 * buildServerError and the logging in handleResponse and handleError reuse later. Both
 * constructors give the request a fixed 10000 ms timeout policy. The isDebug flag is read only by
 * getCacheKey.
 */
package unnamed;

import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.syvetor.basis.net.CommonServerError;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonJsonRequest extends BaseJsonRequest {
    /**
     * A reply counts as a success only when its status code equals this value and its error code
     * is 0.
     */
    public static final int SUCCESS_CODE = 1;//成功code值

    /**
     * Set through setDebugMode, for example by createDebugRequest, and read only when the cache
     * key is built.
     */
    private boolean isDebug = false;

    private String url;
    /**
     * Serialized request body, or the text of an empty JSON object when no body was given, kept so
     * that log entries show what was sent.
     */
    private String requestBody;

    /**
     * Builds a request through the constructor without a method and turns on debug mode, which
     * only changes which prefix getCacheKey uses.
     */
    public static CommonJsonRequest createDebugRequest (String url, JSONObject jsonRequest, ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        CommonJsonRequest request = new CommonJsonRequest(url, jsonRequest, listener, errorListener);
        request.setDebugMode(true);

        return request;
    }

    /**
     * optInt and optString give 0 and an empty string when a field is absent, so a bare status
     * object still yields an error. The detail text ends with the whole status object, and the
     * status, code and message are copied onto the error. Error code 4 also shows the message as a
     * toast on the application context. Example: status 0 with code 4 produces a toast plus an
     * error holding status 0 and errorCode 4.
     */
    public static CommonServerError buildServerError(String url, String requestBody, JSONObject response, JSONObject statusObject, int status) {
        int errorCode = statusObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String message = statusObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (errorCode == 4) {
            ToastUtils2.showMessage(AppUtils3.getApplication(), message, false);
        }

        CommonServerError commonServerError = new CommonServerError(StringDecoder.decode(new byte[]{}, new byte[]{}) + statusObject.toString());
        commonServerError.setStatus(status);
        commonServerError.setErrorCode(errorCode);
        commonServerError.setMessage(message);

        if (DebugConfig.isDebugMode()) {
            Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + "   " + message + "   " + url);
        }

        // The full exchange is logged in every build, not only in debug mode.
        RequestLogger.getInstance().logWithPayload(url, requestBody, response);

        return commonServerError;
    }

    public CommonJsonRequest(int method, String url, JSONObject jsonRequest, ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.url = url;
        // A null body is replaced by an empty JSONObject, so requestBody is never null and logging
        // can use it directly.
        this.requestBody = (jsonRequest == null ? new JSONObject() : jsonRequest).toString();
        // Installs the shared timeout policy once the base request has been built.
        this.setRetryPolicy();
    }

    public CommonJsonRequest(String url, JSONObject jsonRequest, ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        super(url, jsonRequest, listener, errorListener);
        this.url = url;
        JSONObject body = (jsonRequest == null ? new org.json.JSONObject() : jsonRequest);
        this.requestBody = body.toString();
        // Unlike the constructor with a method, this one also logs the outgoing body.
        LogUtils.warn(body.toString());
        this.setRetryPolicy();
    }

    private void setRetryPolicy() {
        int TIMEOUT_MS = 10000;
        TimeoutRetryPolicy myRetryPolicy = new TimeoutRetryPolicy(TIMEOUT_MS, 0, 0.0f);
        this.setRetryPolicy(myRetryPolicy);
    }

    /**
     * Picks one of two prefixes depending on isDebug and appends the request URL, so the key
     * depends only on the URL and that flag.
     */
    @Override
    public String getCacheKey() {
        if (isDebug) {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + getRequestUrl();
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + getRequestUrl();
    }

    /**
     * getJSONObject throws when the status object is missing, and that throw becomes a ParseError
     * in the catch. A missing error code defaults to 0. Example: status 1 with error 0 goes to the
     * listener; status 1 with error 3 goes to buildServerError with status 1.
     */
    @Override
    public void handleResponse(JSONObject response) {
        try {
            LogUtils.warn(response.toString());
            if (DebugConfig.isDebugMode()) {
                String formatted = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), url, requestBody, response.toString());
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String logText = "\n" + formatted;
            }

            JSONObject statusObject = response.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int status_code = statusObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int error_code = statusObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            if (status_code == SUCCESS_CODE && error_code == 0) {
                super.handleResponse(response);
            } else {
                super.handleError(CommonJsonRequest.buildServerError(url, requestBody, response, statusObject, status_code));
            }

            // Runs after dispatch, so the debug check of a numeric body field above 500 never
            // changes which path was taken.
            if (DebugConfig.isDebugMode()) {
                int httpCode = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (httpCode > 500) {
                    Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + httpCode + "   " + getRequestInfo());
                }
            }

            // Every parsed reply reaches this check, whether it was delivered as data or as an
            // error.
            RequestLogger.getInstance().logIfCritical(url, requestBody, response);
        } catch (JSONException e) {
            e.printStackTrace();
            super.handleError(new ParseError(e));
        }
    }

    /**
     * The error is forwarded first, so the caller is notified even if the debug logging that
     * follows fails.
     */
    @Override
    public void handleError(VolleyError error) {
        super.handleError(error);
        if (DebugConfig.isDebugMode()) {
            String formatted = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), url, requestBody, error.toString());
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String logText = "\n" + formatted;
            RequestLogger.getInstance().writeMessage(url, formatted);
        }
    }

    /**
     * Any exception thrown while unzipping or parsing the bytes is turned into a ParseError rather
     * than thrown. On success the cache headers from the network response are attached.
     */
    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String jsonString = FileUtils2.gunzipToString(response.data);
            return Response.success(new JSONObject(jsonString), HeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    /**
     * Takes effect only for cache keys computed after the call.
     */
    public void setDebugMode(boolean isDebug) {
        this.isDebug = isDebug;
    }
}
