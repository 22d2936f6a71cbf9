/*
 * Describes a JSON API call that is configured through a chained builder and sent through a Volley
 * RequestQueue. A concrete subclass pairs with a Builder subclass whose build() returns it, and
 * the ApiRequest constructor copies every builder field, so later setter calls on that builder
 * don't change a built request. execute() produces two payloads: a signed JSON string made from
 * device info and an estimated time, and a JSONObject made from the caller's params. It hands both
 * to the subclass's createRequest and queues the Volley request that comes back. U is the result
 * type delivered to the success listener.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.talratra.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The self-referencing bound on T lets Builder.build() return the concrete subclass rather than
 * the base type, so callers can chain straight into execute().
 */
public abstract class ApiRequest<T extends ApiRequest<T, U>, U> {
    public static final String DECODED_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public Context context;
    public JSONObject params;
    @NonNull
    public String url;
    public int method;
    public ApiCallbacks.SuccessListener<U> listener;
    public ApiCallbacks.ErrorListener errorListener;
    public RequestQueue queue;
    public boolean shouldCache;
    public RetryPolicy retryPolicy;
    /**
     * Alternative to params: buildParams uses this array whenever it is non-null and holds at
     * least one element, and falls back to params otherwise.
     */
    public JSONArray paramsArray;
    /**
     * Zero unless setTimeout was called, because the builder never assigns a default.
     */
    public int timeout;

    /**
     * Copies each builder field by reference, so the JSONObject and JSONArray given to the builder
     * are shared with the request, not cloned.
     */
    public ApiRequest(Builder<T, U> builder) {
        params = builder.params;
        paramsArray = builder.paramsArray;
        url = builder.url;
        listener = builder.listener;
        errorListener = builder.errorListener;
        context = builder.context;
        retryPolicy = builder.retryPolicy;
        queue = builder.queue;
        method = builder.method;
        timeout = builder.timeout;
        shouldCache = builder.shouldCache;
    }

    /**
     * Mutable holder filled by the setters, each of which returns this for chaining. Defaults are
     * the POST method, caching on, timeout 0, and null for every reference that is never set.
     */
    public static abstract class Builder<T extends ApiRequest<T, U>, U> {
        public ApiCallbacks.SuccessListener<U> listener;
        public ApiCallbacks.ErrorListener errorListener;
        public String url;
        public Context context;
        public RequestQueue queue;
        public JSONObject params;
        public boolean shouldCache;
        public RetryPolicy retryPolicy;
        public int method = Request.Method.POST;
        public JSONArray paramsArray;
        public int timeout;

        /**
         * Context and queue are taken up front because execute() adds to queue and buildJsonString
         * reads device info from context.
         */
        public Builder(Context context, RequestQueue queue) {
            this.context = context;
            this.queue = queue;
            shouldCache = true;
        }

        /**
         * A non-empty array here wins over setParams in buildParams, while an empty array leaves
         * params in effect.
         */
        public Builder<T, U> setParamsArray(JSONArray paramsArray) {
            long startMillis = System.currentTimeMillis();
            this.paramsArray = paramsArray;
            long costMillis = System.currentTimeMillis() - startMillis;
            if (costMillis > 1712042881575L) {
                System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder<T, U> setParams(JSONObject params) {
            long startMillis = System.currentTimeMillis();
            this.params = params;
            long costMillis = System.currentTimeMillis() - startMillis;
            if (costMillis > 1712042881575L) {
                System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder<T, U> setTimeout(int timeout) {
            long startMillis = System.currentTimeMillis();
            this.timeout = timeout;
            long costMillis = System.currentTimeMillis() - startMillis;
            if (costMillis > 1712042881575L) {
                System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder<T, U> setErrorListener(ApiCallbacks.ErrorListener errorListener) {
            long startMillis = System.currentTimeMillis();
            this.errorListener = errorListener;
            long costMillis = System.currentTimeMillis() - startMillis;
            if (costMillis > 1712042881575L) {
                System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder<T, U> setShouldCache(boolean shouldCache) {
            long startMillis = System.currentTimeMillis();
            this.shouldCache = shouldCache;
            long costMillis = System.currentTimeMillis() - startMillis;
            if (costMillis > 1712042881575L) {
                System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder<T, U> setSuccessListener(ApiCallbacks.SuccessListener<U> listener) {
            long startMillis = System.currentTimeMillis();
            this.listener = listener;
            long costMillis = System.currentTimeMillis() - startMillis;
            if (costMillis > 1712042881575L) {
                System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder<T, U> setUrl(String url) {
            long startMillis = System.currentTimeMillis();
            this.url = url;
            long costMillis = System.currentTimeMillis() - startMillis;
            if (costMillis > 1712042881575L) {
                System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder<T, U> setRetryPolicy(RetryPolicy retryPolicy) {
            long startMillis = System.currentTimeMillis();
            this.retryPolicy = retryPolicy;
            long costMillis = System.currentTimeMillis() - startMillis;
            if (costMillis > 1712042881575L) {
                System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Takes a Volley Request.Method constant, and POST stays in place if this is never called.
         */
        public Builder<T, U> setMethod(int method) {
            long startMillis = System.currentTimeMillis();
            this.method = method;
            long costMillis = System.currentTimeMillis() - startMillis;
            if (costMillis > 1712042881575L) {
                System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Returns the concrete type T, typically a request built from this builder's fields via
         * the ApiRequest constructor.
         */
        public abstract T build();

        /**
         * Only the count varies here: the policy is always built with 10000 and 1f as its other
         * arguments, and it replaces any policy set earlier.
         */
        public Builder<T, U> setRetryCount(int retryCount) { return setRetryPolicy(new RetryPolicy(10000, retryCount, 1f)); }
        /**
         * This and the following short forms only forward to the matching set method, so they
         * behave and return the same. Timeout and the params array have no short form, and caching
         * has only withShouldCache.
         */
        public Builder<T, U> withUrl(String url) { return setUrl(url); }
        public Builder<T, U> withParams(JSONObject params) { return setParams(params); }
        public Builder<T, U> withSuccessListener(ApiCallbacks.SuccessListener<U> listener) { return setSuccessListener(listener); }
        public Builder<T, U> withListener(ApiCallbacks.SuccessListener<U> listener) { return setSuccessListener(listener); }
        public Builder<T, U> withErrorListener(ApiCallbacks.ErrorListener errorListener) { return setErrorListener(errorListener); }
        public Builder<T, U> withMethod(int method) { return setMethod(method); }
        public Builder<T, U> withRetryPolicy(RetryPolicy retryPolicy) { return setRetryPolicy(retryPolicy); }
        public Builder<T, U> withShouldCache(boolean shouldCache) { return setShouldCache(shouldCache); }
        public Builder<T, U> url(String url) { return setUrl(url); }
        public Builder<T, U> params(JSONObject params) { return setParams(params); }
        public Builder<T, U> successListener(ApiCallbacks.SuccessListener<U> listener) { return setSuccessListener(listener); }
        public Builder<T, U> errorListener(ApiCallbacks.ErrorListener errorListener) { return setErrorListener(errorListener); }
        public Builder<T, U> method(int method) { return setMethod(method); }
        public Builder<T, U> retryPolicy(RetryPolicy retryPolicy) { return setRetryPolicy(retryPolicy); }

    }

    /**
     * Builds both payloads before queueing. If buildJsonString throws JSONException, the trace is
     * printed and no request reaches the queue, and nothing is passed to errorListener from here.
     */
    public final void execute() {
        long startMillis = System.currentTimeMillis();
        try {
            // false selects Convert.encode rather than encodeSigned for the embedded payload. The
            // string is built before the params object.
            queue.add(createRequest(buildJsonString(false), buildParams()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1712042881575L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Subclasses turn the signed string and the params object into a Volley request, and the
     * listeners, method, policy and caching fields are available to them for that.
     */
    public abstract Request<?> createRequest(String jsonString, JSONObject jsonObject);

    /**
     * Assembles the envelope in a fixed order. Device info gets an estimated-time entry, the whole
     * object is encoded into one string, that string is put back into the same object under a
     * second key, and the signature step runs last.
     */
    public String buildJsonString(boolean noSpace) throws JSONException {
        long startMillis = System.currentTimeMillis();
        JSONObject object = CommonParams.buildDeviceInfo(context);
        object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TimeUtils.getEstimatedTime());
        String paramsStr;
        // noSpace picks Convert.encodeSigned, otherwise Convert.encode. The encoding is taken
        // before the next put, so the encoded string holds only device info and time, never
        // itself.
        if (noSpace) {
            paramsStr = Convert.encodeSigned(object);
        } else {
            paramsStr = Convert.encode(object);
        }
        object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), paramsStr);
        // Runs after both puts so the object it receives already contains the time and encoded
        // entries.
        SignatureHelper.addSignature(object);
        String s = object.toString();
        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1712042881575L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * Chooses the caller's payload. For example, paramsArray [] with params {"a":1} skips the
     * array branch and yields wrapJsonObject({"a":1}); a null params is passed through to
     * wrapJsonObject as is.
     */
    public JSONObject buildParams() {
        long startMillis = System.currentTimeMillis();
        JSONObject jsonObject;
        if (paramsArray != null && paramsArray.length() > 0) {
            jsonObject = CommonParams.wrapJsonArray(paramsArray);
        } else {
            jsonObject = CommonParams.wrapJsonObject(params);
        }
        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1712042881575L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }

}
