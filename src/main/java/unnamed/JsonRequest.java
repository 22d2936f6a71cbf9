/*
 * Builds and runs JSON HTTP requests through Volley. The inner Builder gathers the URL, method,
 * body, header array, retry settings and listeners, and build() hands them to the constructor. The
 * constructor passes the gathered configuration to the superclass and installs a success listener
 * that fans each response out to two optional listeners. buildRequest wraps the inherited method,
 * url and retryCount into a TimedJsonRequest whose callbacks log the exchange and then forward to
 * the success or error listener. getPayload caches its result, so the extra listener later
 * receives that cached payload rather than the server response.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Final subclass of ApiRequest4 that reads the inherited fields method, url, params, jsonArray,
 * retryCount, retryPolicy, successListener and errorListener, so renaming any of them in the
 * superclass breaks this class.
 */
public final class JsonRequest extends ApiRequest4 {

    /**
     * Optional listener that is handed the payload cached by getPayload, not the response; when
     * null it is skipped.
     */
    private final ApiCallbacks.SuccessListener<JSONObject> extraListener;
    /**
     * Optional listener that receives the response delivered to the success path; when null it is
     * skipped.
     */
    private final ApiCallbacks.SuccessListener<JSONObject> responseListener;
    /**
     * Holds the value last returned by getPayload; it stays null until getPayload runs, and in
     * that case null is what the extra listener receives.
     */
    private JSONObject lastResponse;

    /**
     * Copies both listeners out of the builder once, so changing the builder's listeners after
     * build() does not affect this request.
     */
    public JsonRequest(Builder builder) {
        super(Builder.getConfig(builder));
        this.responseListener = Builder.getResponseListener(builder);
        this.extraListener = Builder.getExtraListener(builder);
        // Replaces the inherited success listener with a dispatcher; logSuccess calls it, so the
        // two stored listeners are reached only through this object unless successListener is
        // later overwritten.
        this.successListener = new ApiCallbacks.SuccessListener() {
            @Override
            public void onSuccess(Object obj) {
                long startTime = System.currentTimeMillis();
                // The raw listener type delivers Object, so anything other than a JSONObject or
                // null arriving here throws ClassCastException.
                dispatch((JSONObject) obj);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881031L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Calls the extra listener before the response listener, so the extra listener runs
            // first with the cached payload while the response listener gets the object passed in.
            public void dispatch(JSONObject jSONObject) {
                long startTime = System.currentTimeMillis();
                if (JsonRequest.getExtraListener(JsonRequest.this) != null) {
                    JsonRequest.getExtraListener(JsonRequest.this).onSuccess(JsonRequest.getLastResponse(JsonRequest.this));
                }
                if (JsonRequest.getResponseListener(JsonRequest.this) != null) {
                    JsonRequest.getResponseListener(JsonRequest.this).onSuccess(jSONObject);
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881031L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
    }

    /**
     * Collects settings in an ApiRequestBuilder plus the two JSON listeners; each setter returns
     * this so calls chain, for example new Builder(ctx).setUrl(u).setMethod(m).build().
     */
    public static class Builder {
        private final ApiRequestBuilder config;
        private ApiCallbacks.SuccessListener<JSONObject> extraListener;
        private ApiCallbacks.SuccessListener<JSONObject> responseListener;

        /**
         * The config comes from newBuilder(context), and every setter except the two listener
         * setters writes into it.
         */
        public Builder(Context context) {
            this.config = newBuilder(context);
        }

        public Builder setUrl(String str) {
            long startTime = System.currentTimeMillis();
            this.config.setUrl(str);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881031L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the array through setJsonArray; when it is non-null, buildRequest logs it in
         * place of params.
         */
        public Builder setHeaders(JSONArray jSONArray) {
            long startTime = System.currentTimeMillis();
            this.config.setJsonArray(jSONArray);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881031L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the object as params via setParams; buildRequest logs params only when no header
         * array is set, while logSuccess and logError always log params.
         */
        public Builder setBody(JSONObject jSONObject) {
            long startTime = System.currentTimeMillis();
            this.config.setParams(jSONObject);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881031L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setMethod(int i) {
            long startTime = System.currentTimeMillis();
            this.config.setMethod(i);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881031L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Despite the name, the value is passed to setRetries on the config; nothing in this
         * method sets a timeout directly.
         */
        public Builder setTimeout(int i) {
            long startTime = System.currentTimeMillis();
            this.config.setRetries(i);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881031L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * A policy set here replaces the fallback that buildRequest otherwise creates; leaving it
         * unset or passing null selects the fallback.
         */
        public Builder setRetryPolicy(RequestRetryPolicy retryPolicy) {
            long startTime = System.currentTimeMillis();
            this.config.setRetryPolicy(retryPolicy);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881031L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setExtraListener(ApiCallbacks.SuccessListener<JSONObject> successListener) {
            long startTime = System.currentTimeMillis();
            this.extraListener = successListener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881031L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Both listener setters only record the reference, which the constructor reads once; a
         * null leaves that listener skipped during dispatch.
         */
        public Builder setResponseListener(ApiCallbacks.SuccessListener<JSONObject> successListener) {
            long startTime = System.currentTimeMillis();
            this.responseListener = successListener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881031L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * The error listener is kept in the config and is reached from logError after a failed
         * request.
         */
        public Builder setErrorCallback(ApiCallbacks.ErrorListener errorListener) {
            long startTime = System.currentTimeMillis();
            this.config.setErrorListener(errorListener);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881031L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Each call creates a new JsonRequest from the builder's state at that moment.
         */
        public JsonRequest build() {
            long startTime = System.currentTimeMillis();
            JsonRequest jsonRequest = new JsonRequest(this);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881031L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return jsonRequest;
        }

        /**
         * Static accessors let the JsonRequest constructor read the builder's private fields; they
         * do no checks, so a null builder throws NullPointerException.
         */
        public static ApiRequestBuilder getConfig(Builder builder) {
            long startTime = System.currentTimeMillis();
            ApiRequestBuilder config = builder.config;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881031L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return config;
        }

        public static ApiCallbacks.SuccessListener getExtraListener(Builder builder) {
            long startTime = System.currentTimeMillis();
            ApiCallbacks.SuccessListener<JSONObject> listener = builder.extraListener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881031L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return listener;
        }

        public static ApiCallbacks.SuccessListener getResponseListener(Builder builder) {
            long startTime = System.currentTimeMillis();
            ApiCallbacks.SuccessListener<JSONObject> listener = builder.responseListener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881031L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return listener;
        }
    }

    /**
     * Keeps the superclass payload reference in lastResponse; each call overwrites it, so the
     * extra listener receives whatever the most recent call returned.
     */
    @Override
    public JSONObject getPayload() {
        long startTime = System.currentTimeMillis();
        this.lastResponse = super.getPayload();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881032L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this.lastResponse;
    }

    /**
     * Builds the Volley request for one send; str is passed to TimedJsonRequest and repeated in
     * every log block, and jSONObject is passed alongside method and url.
     */
    @Override
    public Request<?> buildRequest(String str, JSONObject jSONObject) {
        long startTime = System.currentTimeMillis();
        // Success routes to logSuccess and failure to logError; both lambdas capture str so the
        // logs tie the outcome to this call, and retryCount is passed through unchanged.
        Request<JSONObject> timedJsonRequest = new TimedJsonRequest(this.method, this.url, jSONObject, str,
                response -> logSuccess(str, response),
                volleyError -> logError(str, volleyError), this.retryCount);
        // When retryPolicy is null, a fresh RequestRetryPolicy built from 30000, 0 and 1.0f is
        // used instead, so each request leaves with a policy attached.
        if (this.retryPolicy != null) {
            timedJsonRequest.setRetryPolicy(this.retryPolicy);
        } else {
            timedJsonRequest.setRetryPolicy(new RequestRetryPolicy(30000, 0, 1.0f));
        }
        // Verbose log block that writes the method, the URL, either the header array or the
        // params, and str; a null params is logged as empty text.
        DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method);
        DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url);
        if (this.jsonArray != null) {
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.jsonArray.toString());
        } else {
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.params != null ? this.params.toString() : ""));
        }
        DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
        DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881032L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return timedJsonRequest;
    }

    /**
     * Static accessors let the anonymous success dispatcher reach this request's private fields
     * through an explicit instance.
     */
    public static JSONObject getLastResponse(JsonRequest jsonRequest) {
        long startTime = System.currentTimeMillis();
        JSONObject response = jsonRequest.lastResponse;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881032L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    public static ApiCallbacks.SuccessListener getExtraListener(JsonRequest jsonRequest) {
        long startTime = System.currentTimeMillis();
        ApiCallbacks.SuccessListener<JSONObject> listener = jsonRequest.extraListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881032L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static ApiCallbacks.SuccessListener getResponseListener(JsonRequest jsonRequest) {
        long startTime = System.currentTimeMillis();
        ApiCallbacks.SuccessListener<JSONObject> listener = jsonRequest.responseListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881032L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Logs the request details and the response, using empty text for a null response, then
     * forwards the response to successListener, which by default is the dispatcher installed by
     * the constructor.
     */
    private void logSuccess(String str, JSONObject jSONObject) {
        long startTime = System.currentTimeMillis();
        DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method);
        DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url);
        DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.params != null ? this.params.toString() : ""));
        DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
        DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (jSONObject != null ? jSONObject.toString() : ""));
        DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // If successListener is null, the response is only logged and reaches no listener.
        if (this.successListener != null) {
            this.successListener.onSuccess(jSONObject);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881032L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Mirrors logSuccess for failures. It logs the same request details and the error message,
     * using empty text for a null error, then passes the error, even a null one, to errorListener
     * when that listener is set.
     */
    private void logError(String str, VolleyError volleyError) {
        long startTime = System.currentTimeMillis();
        DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method);
        DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url);
        DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.params != null ? this.params.toString() : ""));
        DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
        DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (volleyError != null ? volleyError.getMessage() : ""));
        DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (this.errorListener != null) {
            this.errorListener.onError(volleyError);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881032L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
