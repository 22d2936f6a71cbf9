/*
 * Builds one Volley JSON request for an API call and adds it to a request queue. A nested builder
 * collects the url, the params or array, the listeners, the method, the retry settings and the
 * queue. build() fills in an empty params object, rejects a missing url and hands itself to the
 * constructor. send and sendSigned then make a body string from device info, a timestamp and
 * encoded data, pair it with a payload and enqueue a JsonApiRequest. Its callbacks log the
 * exchange and forward the result to the listeners.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.talratra.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequest4 {
    /**
     * Tag used for every verbose log line this class writes.
     */
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Instances made through build() always have a url, because build() throws when it is null.
     */
    @NonNull
    public String url;
    public ApiCallbacks.SuccessListener<JSONObject> successListener;
    public ApiCallbacks.ErrorListener errorListener;
    public RequestQueue requestQueue;
    /**
     * Copied from the builder's retries (default 0) and passed to JsonApiRequest. setRetryCount
     * does not change this value; it changes retryPolicy instead.
     */
    public int retryCount;
    public Context context;
    public int method;
    /**
     * When null, buildRequest applies its own fixed policy.
     */
    public RetryPolicy retryPolicy;
    public JSONObject params;
    /**
     * Takes precedence over params in getPayload, but only when it has at least one entry.
     */
    public JSONArray jsonArray;

    /**
     * Copies every builder field through the builder's static getters without checking them; the
     * checks live in ApiRequestBuilder.build().
     */
    public ApiRequest4(ApiRequestBuilder builder) {
        this.params = ApiRequestBuilder.getParams(builder);
        this.jsonArray = ApiRequestBuilder.getJsonArray(builder);
        this.url = ApiRequestBuilder.getUrl(builder);
        this.successListener = ApiRequestBuilder.getSuccessListener(builder);
        this.errorListener = ApiRequestBuilder.getErrorListener(builder);
        this.context = ApiRequestBuilder.getContext(builder);
        this.retryPolicy = ApiRequestBuilder.getRetryPolicy(builder);
        this.requestQueue = ApiRequestBuilder.getRequestQueue(builder);
        this.method = ApiRequestBuilder.getMethod(builder);
        this.retryCount = ApiRequestBuilder.getRetries(builder);
    }

    /**
     * The queue comes from RequestQueueManager's cache for this context, so requests made through
     * newBuilder go onto that queue.
     */
    public static ApiRequestBuilder newBuilder(Context context) {
        return ApiRequestBuilder.create(context, RequestQueueManager.getCachedQueue(context));
    }

    /**
     * Creates the request but does not enqueue it. Both callbacks capture body, so the success and
     * error logs show the exact string that was sent.
     */
    public Request<?> buildRequest(String body, JSONObject payload) {
        Request<?> request = new JsonApiRequest(method, url, payload, body, response -> logSuccess(body, response),
                error -> logError(body, error), retryCount);
        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        } else {
            // Fallback policy built from 10000, 1 and 1.0f. setRetryCount uses the same first and
            // last values.
            request.setRetryPolicy(new RetryPolicy(10000, 1, 1.0f));
        }
        DebugLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        DebugLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        DebugLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
        DebugLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        // The array is logged whenever it is non-null, even if empty. For an empty array,
        // getPayload sends params instead.
        if (jsonArray != null) {
            DebugLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonArray.toString());
        } else {
            DebugLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
        }
        DebugLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + body);
        DebugLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return request;
    }

    /**
     * The body is unsigned. If buildBody throws JSONException, the stack trace is printed, nothing
     * is queued and neither listener is called.
     */
    public final void send() {
        try {
            Request<?> request = buildRequest(buildBody(false), getPayload());
            requestQueue.add(request);
        } catch (JSONException e) { e.printStackTrace(); }
    }

    public final void request() {
        // Same as send; kept as an alternate entry point.
        send();
    }

    public final void execute() {
        // Same as send; kept as an alternate entry point.
        send();
    }

    /**
     * Same as send, except the data field comes from Convert.encodeSigned.
     */
    public final void sendSigned() {
        try {
            Request<?> request = buildRequest(buildBody(true), getPayload());
            requestQueue.add(request);
        } catch (JSONException e) { e.printStackTrace(); }
    }

    // Uses the JSON array when it has entries, otherwise the params object.
    public JSONObject getPayload() {
        // For example, an array [1, 2] goes to wrapJsonArray, while a null or empty array falls
        // back to wrapJsonObject(params). After build(), params is never null.
        return (jsonArray != null && jsonArray.length() > 0)
                ? CommonParams.wrapJsonArray(jsonArray)
                : CommonParams.wrapJsonObject(params);
    }

    /**
     * Order matters here. The timestamp is added before encoding, so the encoded data includes it.
     * The data field is added after encoding, so it is not part of its own input. addSignature
     * runs last, so it sees the body with both fields in place.
     */
    public String buildBody(boolean sign) throws JSONException {
        JSONObject body = CommonParams.buildDeviceInfo(context);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        String data = sign ? Convert.encodeSigned(body) : Convert.encode(body);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        SignatureHelper.addSignature(body);
        return body.toString();
    }

    /**
     * Runs when the request succeeds. It logs method, url, params, body and response, then calls
     * successListener if one is set; without one the response is only logged. The array payload is
     * not logged here.
     */
    private void logSuccess(String body, JSONObject response) {
        DebugLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        DebugLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        DebugLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
        DebugLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        DebugLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
        DebugLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + body);
        DebugLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + (response != null ? response.toString() : ""));
        DebugLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (successListener != null) successListener.onSuccess(response);
    }

    /**
     * Error counterpart of logSuccess. A null error logs an empty message and is still passed to
     * errorListener, if one is set.
     */
    private void logError(String body, VolleyError error) {
        DebugLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        DebugLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        DebugLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
        DebugLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        DebugLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
        DebugLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + body);
        DebugLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
        DebugLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (errorListener != null) errorListener.onError(error);
    }

    /**
     * Fluent builder: every setter and alias returns this, so calls can be chained and the last
     * one wins for each field.
     */
    public static class ApiRequestBuilder {
        private String url;
        private JSONObject params;
        private JSONArray jsonArray;
        private Context context;
        /**
         * 1 is POST in Volley's Request.Method constants, so requests default to POST.
         */
        private int method = 1;
        private ApiCallbacks.SuccessListener<JSONObject> successListener;
        private ApiCallbacks.ErrorListener errorListener;
        private RetryPolicy retryPolicy;
        private RequestQueue requestQueue;
        /**
         * Only setRetries changes this; the retry policy is a separate setting.
         */
        private int retries = 0;

        /**
         * Private, so instances come only from create, which also attaches the queue.
         */
        private ApiRequestBuilder(Context context) {
            this.context = context;
        }

        public static ApiRequestBuilder create(Context context, RequestQueue queue) {
            ApiRequestBuilder builder = new ApiRequestBuilder(context);
            builder.requestQueue = queue;
            return builder;
        }

        public ApiRequestBuilder setParams(JSONObject params) { this.params = params; return this; }
        public ApiRequestBuilder setJsonArray(JSONArray jsonArray) { this.jsonArray = jsonArray; return this; }
        public ApiRequestBuilder setUrl(String url) { this.url = url; return this; }
        public ApiRequestBuilder setErrorListener(ApiCallbacks.ErrorListener listener) { this.errorListener = listener; return this; }
        public ApiRequestBuilder setSuccessListener(ApiCallbacks.SuccessListener<JSONObject> listener) { this.successListener = listener; return this; }
        public ApiRequestBuilder setMethod(int method) { this.method = method; return this; }
        public ApiRequestBuilder setRetryPolicy(RetryPolicy policy) { this.retryPolicy = policy; return this; }
        public ApiRequestBuilder setRetries(int retries) { this.retries = retries; return this; }

        /**
         * Lines from here to fail are aliases that delegate to the setters above.
         */
        public ApiRequestBuilder url(String url) { return setUrl(url); }
        public ApiRequestBuilder body(JSONObject params) { return setParams(params); }
        public ApiRequestBuilder setBody(JSONObject params) { return setParams(params); }
        public ApiRequestBuilder setJsonBody(JSONObject params) { return setParams(params); }
        public ApiRequestBuilder params(JSONObject params) { return setParams(params); }
        public ApiRequestBuilder onSuccess(ApiCallbacks.SuccessListener<JSONObject> listener) { return setSuccessListener(listener); }
        public ApiRequestBuilder setListener(ApiCallbacks.SuccessListener<JSONObject> listener) { return setSuccessListener(listener); }
        public ApiRequestBuilder onError(ApiCallbacks.ErrorListener listener) { return setErrorListener(listener); }
        public ApiRequestBuilder method(int method) { return setMethod(method); }
        public ApiRequestBuilder setType(int method) { return setMethod(method); }
        /**
         * Replaces any policy set earlier. For example, setRetryCount(3) stores RetryPolicy(10000,
         * 3, 1.0f), which buildRequest then uses instead of its fallback.
         */
        public ApiRequestBuilder setRetryCount(int retries) { return setRetryPolicy(new RetryPolicy(10000, retries, 1.0f)); }
        /**
         * Returns the builder unchanged; verbose logging happens whether or not this is called.
         */
        public ApiRequestBuilder enableLogging() { return this; }
        public ApiRequestBuilder json(JSONObject params) { return setParams(params); }
        public ApiRequestBuilder jsonArray(JSONArray jsonArray) { return setJsonArray(jsonArray); }
        public ApiRequestBuilder success(ApiCallbacks.SuccessListener<JSONObject> listener) { return setSuccessListener(listener); }
        public ApiRequestBuilder fail(ApiCallbacks.ErrorListener listener) { return setErrorListener(listener); }
        public ApiRequest4 prepare() { return build(); }
        /**
         * Builds and sends an unsigned request. A missing url makes build() throw before anything
         * is queued.
         */
        public void start() { build().send(); }
        public ApiRequest4 build() {
            // Mutates the builder itself, so a later build() on the same builder sees the same
            // params object.
            if (params == null) params = new JSONObject();
            if (url == null) throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return new ApiRequest4(this);
        }

        /**
         * Static accessors that let the outer constructor read the builder's private fields.
         */
        public static JSONObject getParams(ApiRequestBuilder builder) {
            return builder.params;}
        public static JSONArray getJsonArray(ApiRequestBuilder builder) {
            return builder.jsonArray;
        }
        public static String getUrl(ApiRequestBuilder builder) {
            return builder.url;}
        public static int getMethod(ApiRequestBuilder builder) {return builder.method;}
        public static Context getContext(ApiRequestBuilder builder) {return builder.context;}
        public static ApiCallbacks.SuccessListener<JSONObject> getSuccessListener(ApiRequestBuilder builder) {return builder.successListener;}
        public static ApiCallbacks.ErrorListener getErrorListener(ApiRequestBuilder builder) {return builder.errorListener;}
        public static RetryPolicy getRetryPolicy(ApiRequestBuilder builder) {return builder.retryPolicy;}
        public static RequestQueue getRequestQueue(ApiRequestBuilder builder) {return builder.requestQueue;}
        public static int getRetries(ApiRequestBuilder builder) {return builder.retries;}
    }
}
