/*
 * Builds and sends Volley requests whose body is a JSON object and whose reply is a JSON envelope
 * that is unwrapped before delivery. A caller gets a JsonApiCallBuilder from newBuilder, then
 * build() checks the URL and creates a JsonApiCall. Later, createRequest wraps the call's settings
 * in a JsonBodyRequest with its own retry policy. On the network side, parseNetworkResponse turns
 * bytes into a string, optionally through Convert.decode. deliverResponse then routes that string
 * through parseJsonResponse, which compares the envelope's integer code with the expected success
 * code and passes on either the inner data string or a YGServerError. The inner string is parsed
 * into a JSONObject and reaches the caller's listener through handleResponse; failures go through
 * handleError.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Json API Request object which handles the request management for a Json API.
 *
 */
public final class JsonApiCall extends ApiRequest<JsonApiCall, JSONObject> {

    /**
     * Returns a builder tied to the shared queue from RequestQueueManager.getCachedQueue, so every
     * call built from it is queued on that cached queue rather than on a fresh one.
     */
    public static ApiRequest.Builder<JsonApiCall, JSONObject> newBuilder(final Context context) {
        long rdCall33 = System.currentTimeMillis();
        ApiRequest.Builder<JsonApiCall, JSONObject> ret10 = new JsonApiCallBuilder(context, RequestQueueManager.getCachedQueue(context));
        long rdDur33 = System.currentTimeMillis() - rdCall33;
        if (rdDur33 > 1712042881582L) {
            System.out.println(rdDur33 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret10;
    }

    /**
     * Sets timeout to 0 after the parent copies the builder's settings. createRequest passes
     * timeout to JsonBodyRequest as its success code, so unless it is changed later, only an
     * envelope code of 0 counts as success.
     */
    public JsonApiCall(ApiRequest.Builder<JsonApiCall, JSONObject> builder) {
        super(builder);
        this.timeout = 0;
    }

    /**
     * Maps this call's state onto a JsonBodyRequest: the successCode argument becomes the request
     * body, tag becomes the header value, shouldCache becomes the compression flag, and timeout
     * becomes the expected envelope code. Both listeners capture tag, so the logs in
     * handleResponse and handleError can name the request.
     */
    @Override
    public Request<?> createRequest(final String tag, final JSONObject successCode) {
        long rdCall34 = System.currentTimeMillis();

        // Adapts the parsed JSONObject back to this call, so logging and the null check on the
        // caller's listener happen in one place.
        ApiCallbacks.SuccessListener<JSONObject> listener = new ApiCallbacks.SuccessListener<JSONObject>() {
            /**
             * @see ApiCallbacks.SuccessListener#onSuccess(Object)
             */
            @Override
            public void onSuccess(JSONObject response) {
                handleResponse(tag, response);
            }
        };

        // Every failure goes through handleError: transport errors, server errors built from the
        // envelope, ParseErrors, and JSON parse failures of the inner data.
        ApiCallbacks.ErrorListener errorListener = new ApiCallbacks.ErrorListener() {
            /**
             * @see ApiCallbacks.ErrorListener#onError(VolleyError)
             */
            @Override
            public void onError(VolleyError error) {
                handleError(tag, error);
            }
        };

        // Headers are passed as string
        Request<String> request =
                new JsonBodyRequest(this.method, this.url, successCode, tag, this.shouldCache, listener, errorListener,
                        this.timeout);

        // A caller-set retry policy wins; otherwise Volley's DefaultRetryPolicy is used with a
        // 10000 ms initial timeout, one retry and a backoff multiplier of 1, so at most two
        // attempts with no growing timeout.
        if (this.retryPolicy != null) {
            request.setRetryPolicy(this.retryPolicy);
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1f));
        }

        // Logging is skipped entirely when disabled, so none of the toString calls on params run
        // in that case. When paramsArray is set, it is logged in place of params.
        if (DebugLogger.isLoggingEnabled()) {
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonApiCall.this.method);
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonApiCall.this.url);
            if (JsonApiCall.this.paramsArray != null) {
                DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonApiCall.this.paramsArray.toString());
            } else {
                DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (JsonApiCall.this.params != null ? JsonApiCall.this.params.toString() : ""));
            }
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long rdDur34 = System.currentTimeMillis() - rdCall34;
        if (rdDur34 > 1712042881582L) {
            System.out.println(rdDur34 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return request;
    }

    /**
     * Runs once the inner data string has been parsed into a JSONObject. It logs the exchange and
     * then hands the object to the caller's success listener; if no listener was set, the response
     * is dropped without error.
     */
    private void handleResponse(String tag, JSONObject response) {
        long rdCall35 = System.currentTimeMillis();
        if (DebugLogger.isLoggingEnabled()) {
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonApiCall.this.method);
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonApiCall.this.url);
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + (JsonApiCall.this.params != null ? JsonApiCall.this.params.toString() : ""));
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (response != null ? response.toString() : ""));
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The listener is optional, so a call built without one still completes without throwing.
        if (JsonApiCall.this.listener != null) {
            JsonApiCall.this.listener.onSuccess(response);
        }
        long rdDur35 = System.currentTimeMillis() - rdCall35;
        if (rdDur35 > 1712042881582L) {
            System.out.println(rdDur35 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Mirrors handleResponse for failures. A null error is allowed in the log line, and it is
     * still forwarded unchanged to the caller's error listener when one is set.
     */
    private void handleError(String tag, VolleyError error) {
        long rdCall36 = System.currentTimeMillis();
        if (DebugLogger.isLoggingEnabled()) {
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonApiCall.this.method);
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonApiCall.this.url);
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + (JsonApiCall.this.params != null ? JsonApiCall.this.params.toString() : ""));
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (JsonApiCall.this.errorListener != null) {
            JsonApiCall.this.errorListener.onError(error);
        }
        long rdDur36 = System.currentTimeMillis() - rdCall36;
        if (rdDur36 > 1712042881582L) {
            System.out.println(rdDur36 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builder for JsonApiCall; its constructor only forwards the context and queue to the parent
     * builder.
     */
    public static class JsonApiCallBuilder extends ApiRequest.Builder<JsonApiCall, JSONObject> {

        public JsonApiCallBuilder(final Context context, final RequestQueue queue) {
            super(context, queue);
        }

        /**
         * Delegates to create, so build() and create() produce calls that are validated the same
         * way.
         */
        @Override
        public JsonApiCall build() {
            long rdCall37 = System.currentTimeMillis();

            JsonApiCall ret11 = create();
            long rdDur37 = System.currentTimeMillis() - rdCall37;
            if (rdDur37 > 1712042881581L) {
                System.out.println(rdDur37 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret11;
        }

        /**
         * Completes the builder state before construction, because the JsonApiCall constructor
         * reads it through the parent.
         */
        public JsonApiCall create() {
            long rdCall38 = System.currentTimeMillis();
            // A missing body defaults to an empty JSONObject, so the JsonBodyRequest constructor
            // can call requestBody.toString() without a null check.
            if (this.params == null) {
                this.params = new JSONObject();
            }

            // The URL is the only required setting; without it an IllegalArgumentException is
            // thrown before any call object exists.
            if (this.url == null) {
                RuntimeException ret12 = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long rdDur38 = System.currentTimeMillis() - rdCall38;
                if (rdDur38 > 1712042881581L) {
                    System.out.println(rdDur38 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw ret12;
            }

            JsonApiCall ret12 = new JsonApiCall(this);
            long rdDur38 = System.currentTimeMillis() - rdCall38;
            if (rdDur38 > 1712042881581L) {
                System.out.println(rdDur38 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret12;
        }
    }

    /**
     * Volley request that sends the JSON body as an encoded string and unwraps a code/data
     * envelope before the string listener sees it.
     */
    public static class JsonBodyRequest extends StringBodyRequest {

        public static final int DEFAULT_VALUE = 0;
        /**
         * Envelope code that marks success; parseJsonResponse compares the response's integer
         * field against it.
         */
        private int successCode = 0;
        /**
         * Value sent as the single request header. It starts as the tag passed to the constructor,
         * possibly re-serialized without one key.
         */
        private String params;
        /**
         * When true, parseNetworkResponse runs the body through Convert.decode before parsing.
         */
        private boolean compressed;

        /**
         * The body is always passed through Convert.encode, whatever the compress flag says; the
         * flag only affects how the response is read.
         */
        public JsonBodyRequest(final int method, final String url, final JSONObject requestBody,
                               final String params,
                               final boolean compress, final ApiCallbacks.SuccessListener<JSONObject> listener,
                               final ApiCallbacks.ErrorListener errorListener,
                               final int success) {
            super(method, url, Convert.encode(requestBody.toString()),
                    new ApiCallbacks.SuccessListener<String>() {

                        @Override
                        public void onSuccess(String response) {
                            long rdCall39 = System.currentTimeMillis();
                            // The string reaching this listener is the inner data string from
                            // parseJsonResponse, not the raw reply. Invalid JSON in it is reported
                            // as a VolleyError wrapping the JSONException, instead of being
                            // thrown.
                            if (listener != null) {
                                try {
                                    listener.onSuccess(new JSONObject(response));
                                } catch (JSONException e) {
                                    errorListener.onError(new VolleyError(e));
                                }
                            }
                            long rdDur39 = System.currentTimeMillis() - rdCall39;
                            if (rdDur39 > 1712042881581L) {
                                System.out.println(rdDur39 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }, errorListener);
            // Must be set in the constructor, because parseNetworkResponse reads it on Volley's
            // network thread.
            this.compressed = compress;

            if (DebugLogger.isLoggingEnabled()) {
                DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + Convert.encode(requestBody.toString()));
            }

            this.successCode = success;
            this.params = params;
            // If the tag is a JSON object containing the checked key, that key is stripped and the
            // rest becomes the header. If the tag is not valid JSON, the JSONException is ignored
            // and the tag is sent unchanged.
            try {
                JSONObject json = new JSONObject(params);
                if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    json.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    this.params = json.toString();
                }
            } catch (JSONException je) {

            }
        }

        /**
         * Sends the params string as a header, or the default headers when it is empty.
         */
        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            long rdCall40 = System.currentTimeMillis();
            // A non-empty header value replaces the parent's headers instead of adding to them;
            // only one entry is sent.
            if (!TextUtils.isEmpty(this.params)) {
                Map<String, String> ret13 = new HashMap<String, String>();
                ret13.put(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
                long rdDur40 = System.currentTimeMillis() - rdCall40;
                if (rdDur40 > 1712042881581L) {
                    System.out.println(rdDur40 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return ret13;
            } else {
                Map<String, String> ret14 = super.getHeaders();
                long rdDur40 = System.currentTimeMillis() - rdCall40;
                if (rdDur40 > 1712042881581L) {
                    System.out.println(rdDur40 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return ret14;
            }
        }

        /**
         * Returns one fixed content type for every request, whatever the method or body.
         */
        @Override
        public String getBodyContentType() {
            long rdCall41 = System.currentTimeMillis();
            String ret15 = StringDecoder.decode(new byte[]{}, new byte[]{});
            long rdDur41 = System.currentTimeMillis() - rdCall41;
            if (rdDur41 > 1712042881581L) {
                System.out.println(rdDur41 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret15;
        }

        /**
         * Unwraps the envelope. For example, with successCode 0, a body whose integer field holds
         * 0 delivers its data string, while one holding 5 delivers a YGServerError with error code
         * 5 and the body's message. optInt yields 0 when the field is missing or not a number, so
         * such a body also counts as success when the expected code is 0.
         */
        public void parseJsonResponse(final String json) {
            long rdCall42 = System.currentTimeMillis();
            DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + json);
            // A null body is not treated as an error; a fixed fallback string is delivered
            // instead.
            if (json == null) {
                super.deliverResponse(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long rdDur42 = System.currentTimeMillis() - rdCall42;
                if (rdDur42 > 1712042881581L) {
                    System.out.println(rdDur42 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            try {
                JSONObject jo = new JSONObject(json);
                int code = jo.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (code == successCode) {
                    String actualData = jo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

                    // optString returns an empty string for a missing field. An empty data value,
                    // or one equal to the compared constant, is replaced by a fixed fallback
                    // string so the listener always gets something to parse.
                    if (actualData != null && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(actualData) && !"".equals(actualData)) {
                        // Calling super skips this class's deliverResponse override; otherwise the
                        // inner data would be unwrapped a second time.
                        super.deliverResponse(actualData);
                    } else {
                        super.deliverResponse(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    // A code other than successCode becomes a YGServerError that carries the
                    // server's code and message, so callers can tell it apart from transport
                    // failures.
                    String message = jo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    YGServerError serverErr = new YGServerError();
                    serverErr.setErrorCode(code);
                    serverErr.setMessage(message);
                    deliverError(serverErr);
                }
            } catch (Exception ex) {
                if (DebugLogger.isLoggingEnabled()) {
                    ex.printStackTrace();
                }
                // Any failure while unwrapping, including malformed JSON, becomes a ParseError. It
                // keeps the original stack trace so logs point at the real cause.
                ParseError error = new ParseError(ex);
                error.setStackTrace(ex.getStackTrace());
                deliverError(error);
            }
            long rdDur42 = System.currentTimeMillis() - rdCall42;
            if (rdDur42 > 1712042881581L) {
                System.out.println(rdDur42 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Volley calls this with the string produced by parseNetworkResponse; it is diverted
         * through parseJsonResponse so the listener only ever sees unwrapped data.
         */
        @Override
        public void deliverResponse(String response) {
            long rdCall43 = System.currentTimeMillis();
            parseJsonResponse((String) response);
            long rdDur43 = System.currentTimeMillis() - rdCall43;
            if (rdDur43 > 1712042881581L) {
                System.out.println(rdDur43 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Converts raw bytes using the platform default charset and attaches the cache metadata
         * returned by HeaderParser.parseHeaders.
         */
        @Override
        public Response<String> parseNetworkResponse(NetworkResponse response) {
            long rdCall44 = System.currentTimeMillis();
            Response<String> ret16;
            try {
                String json;
                if (compressed) {
                    json = Convert.decode(new String(response.data));
                    // If decoding yields null for a non-empty body, the raw bytes are used as
                    // plain text, so uncompressed replies still work with the flag on. An empty
                    // body stays null and reaches parseJsonResponse's null branch.
                    if (response.data.length > 0 && null == json) {
                        json = new String(response.data);
                    }
                } else {
                    json = new String(response.data);
                }
                ret16 = Response.success(json, HeaderParser.parseHeaders(response));
            } catch (Exception e) {
                // Any exception here, such as a null data array, becomes a ParseError result;
                // nothing is thrown back into Volley.
                Response<String> ret17 = Response.error(new ParseError(e));
                long rdDur44 = System.currentTimeMillis() - rdCall44;
                if (rdDur44 > 1712042881581L) {
                    System.out.println(rdDur44 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return ret17;
            }
            long rdDur44 = System.currentTimeMillis() - rdCall44;
            if (rdDur44 > 1712042881581L) {
                System.out.println(rdDur44 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return ret16;
        }

    }
}
