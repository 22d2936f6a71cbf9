/*
 * Wraps a Volley StringRequest in the project's NetRequest framework. createBuilder hands out a
 * Builder bound to the queue from RequestQueueManager.getCachedQueue. The Builder checks that a
 * url was set, then produces a StringRequestBuilder. Its createRequest turns that into a GET
 * StringRequest whose callbacks go through deliverResponse or deliverError. Those two methods
 * write the request's method, url, params and tag to the verbose log when DebugLogger allows it,
 * then pass the result to whichever listener is stored.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONObject;

/**
 * The type arguments bind the framework's self type to this class and its result type to String,
 * so listeners receive the raw response body.
 */
public final class StringRequestBuilder extends NetRequest<StringRequestBuilder, String> {

    public StringRequestBuilder(ApiRequest.Builder<StringRequestBuilder, String> builder) {
        super(builder);
    }

    /**
     * Runs from the Volley error callback built in createRequest. The log block reads the
     * inherited method, url and params fields when the callback fires, not when the request was
     * created. The ternaries keep a null params or null error from throwing while the log lines
     * are built.
     */
    private void deliverError(String tag, VolleyError error) {
    	long startTime = System.currentTimeMillis();
        if (DebugLogger.isLoggingEnabled()) {
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + ((error != null) ? error.getMessage() : ""));
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // With no error listener registered, the error is only logged (if logging is on) and then
        // dropped.
        if (errorListener != null) {
            errorListener.onError(error);
        }
        // The elapsed time of this method is printed only when it exceeds the fixed constant;
        // otherwise nothing is output.
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712042881576L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success counterpart of deliverError, with the same logging layout and the same listener
     * guard. A null response is logged as an empty string but still passed to the listener as
     * null.
     */
    private void deliverResponse(String tag, String response) {
    	long startTime = System.currentTimeMillis();
        if (DebugLogger.isLoggingEnabled()) {
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + ((response != null) ? response : ""));
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Without a success listener, the response is discarded after logging.
        if (listener != null) {
            listener.onSuccess(response);
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712042881576L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }

    /**
     * Builders made here take their RequestQueue from RequestQueueManager instead of the caller
     * supplying one.
     */
    public static ApiRequest.Builder<StringRequestBuilder, String> createBuilder(Context context) {
    	long startTime = System.currentTimeMillis();
        StringRequestBuilder.Builder builder = new StringRequestBuilder.Builder(context, RequestQueueManager.getCachedQueue(context));
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712042881576L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    @Override
    public Request<?> createRequest(final String tag, JSONObject params) {
    	long startTime = System.currentTimeMillis();
        // Both lambdas capture the tag given to this call, so each request's log lines carry the
        // tag it was created with.
        ApiCallbacks.SuccessListener<String> successListener = response -> deliverResponse(tag, response);
        ApiCallbacks.ErrorListener errorListener = error -> deliverError(tag, error);
        // The HTTP method is always GET here, whatever the inherited method field holds; the url
        // comes from the builder.
        StringRequest request = new StringRequest(Request.Method.GET, url, successListener, errorListener);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712042881576L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return request;
    }

    /**
     * Extends the raw ApiRequest.Builder, so build must return the plain ApiRequest type.
     */
    public static class Builder extends ApiRequest.Builder {

        public Builder(Context context, RequestQueue requestQueue) {
            super(context, requestQueue);
        }

        /**
         * Fails fast with IllegalArgumentException when no url was set, so a request made this way
         * never reaches Volley with a null url. An empty string is not rejected.
         */
        public StringRequestBuilder create() {
        	long startTime = System.currentTimeMillis();
            if (url == null) {
                IllegalArgumentException exception = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1712042881576L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw exception;
            }
            // Passing this builder lets the NetRequest constructor copy its settings, such as url
            // and listeners, into the new object.
            StringRequestBuilder request = new StringRequestBuilder(this);
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1712042881576L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return request;
           }

        @Override
        public ApiRequest build() {
        	long startTime = System.currentTimeMillis();
            StringRequestBuilder request = create();
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1712042881576L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }
    }
}
