/*
 * Builds and sends JSON API calls for a small set of remote endpoints, with one public method per
 * endpoint. Each method resolves its path through the inherited resolvePath and packs its
 * arguments into a JSONObject, skipping the optional ones when empty. It then builds a JsonApiCall
 * through the shared builder with method code 1 and the caller's listeners, and executes it.
 * Results reach the caller only through the success and error listeners, never through a return
 * value. getBaseUrl and getUserToken override BaseRequest hooks that supply the server root and
 * the caller token.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state of its own beyond the context passed to BaseRequest, so one instance can issue
 * any number of these calls in any order.
 */
public class RemoteRequests extends BaseRequest {
    /**
     * Decoded once at class load, like every path constant here; postOptionalAlt is its only user.
     */
    private static final String optionalValuePath = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * Endpoint path used only by submitFullRecord.
     */
    private static final String pagedQueryPath = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * Endpoint path used only by postOptionalValue.
     */
    private static final String basePath = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * Endpoint path used only by fetchWithOptionalFilter.
     */
    private static final String optionalFieldPath = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * Endpoint path used only by submitRecord.
     */
    private static final String recordPath = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * Endpoint path used only by fetchDefault, which sends no fields.
     */
    private static final String plainPath = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * Endpoint path used only by postRequiredValue.
     */
    private static final String requiredValuePath = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public RemoteRequests(Context context) {
        super(context);
    }

    public void postOptionalValue(String optionalValue, ApiCallbacks.SuccessListener<JSONObject> successListener, ApiCallbacks.ErrorListener errorListener) {
        // The same timing wrapper surrounds every method body. It measures only the build and
        // execute steps on the calling thread. It prints the elapsed milliseconds plus a decoded
        // suffix only when they exceed the fixed constant in the comparison below.
        long methodStart = System.currentTimeMillis();
        String urlPath = resolvePath(basePath);
        // Stays null for a null or empty value, so the builder gets null params rather than an
        // empty object. fetchWithOptionalFilter differs here: it always sends an object, empty if
        // need be.
        JSONObject jsonObject = null;
        if (!TextUtils.isEmpty(optionalValue)) {
            jsonObject = new JSONObject();
            try {
                // If put throws, the exception is swallowed and the call still goes out with an
                // empty object.
                jsonObject.put(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ), optionalValue);
            } catch (JSONException ignored) {
            }
        }
        // The cast assumes build returns a JsonApiCall; a different builder result would fail here
        // with ClassCastException.
        JsonApiCall request = (JsonApiCall) JsonApiCall.newBuilder(context)
                .setUrl(urlPath)
                .setParams(jsonObject)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build();
        request.execute();
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1712042881113L) {
            System.out.println((methodEnd - methodStart) +
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
        }
    }

    public void postRequiredValue(String requiredValue, ApiCallbacks.SuccessListener<JSONObject> successListener, ApiCallbacks.ErrorListener errorListener) {
        long methodStart = System.currentTimeMillis();
        String urlPath = resolvePath(requiredValuePath);
        // Unlike postOptionalValue, the object is always created and the value is put without an
        // emptiness check, so an empty string is sent as is. In org.json, putting a null value
        // removes the key, so a null argument yields an empty object.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), requiredValue);
        } catch (JSONException ignored) {
        }
        JsonApiCall request = (JsonApiCall) JsonApiCall.newBuilder(context)
                .setUrl(urlPath)
                .setParams(jsonObject)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build();
        request.execute();
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1712042881113L) {
            System.out.println((methodEnd - methodStart) +
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
        }
    }

    public void submitRecord(String label, String name, int type, ApiCallbacks.SuccessListener<JSONObject> successListener, ApiCallbacks.ErrorListener errorListener) {
        long methodStart = System.currentTimeMillis();
        String urlPath = resolvePath(recordPath);
        JSONObject jsonObject = new JSONObject();
        try {
            // The label key is optional: null or "" leaves it out entirely rather than sending an
            // empty value.
            if (!TextUtils.isEmpty(label)) {
                jsonObject.put(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ), label);
            }
            // Name and type are always written. For example, label "" with name "a" and type 2
            // gives an object with three keys: name, type and the fixed 1 below.
            jsonObject.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), name);
            jsonObject.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), type);
            // A constant 1 is added on every call, independent of the arguments.
            jsonObject.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), 1);
        } catch (JSONException ignored) {
        }
        JsonApiCall request = (JsonApiCall) JsonApiCall.newBuilder(context)
                .setUrl(urlPath)
                .setParams(jsonObject)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build();
        request.execute();
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1712042881113L) {
            System.out.println((methodEnd - methodStart) +
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
        }
    }

    @Override
    public String getBaseUrl() {
        long methodStart = System.currentTimeMillis();
        String result = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1712042881113L) {
            System.out.println((methodEnd - methodStart) +
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
        }
        return result;
    }

    @Override
    public String getUserToken() {
        long methodStart = System.currentTimeMillis();
        String result = CommonParams.getValueForModeE();
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1712042881113L) {
            System.out.println((methodEnd - methodStart) +
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
        }
        return result;
    }

    public void submitFullRecord(String identifier, String label, int type, int flag, String name, ApiCallbacks.SuccessListener<JSONObject> successListener, ApiCallbacks.ErrorListener errorListener) {
        long methodStart = System.currentTimeMillis();
        String urlPath = resolvePath(pagedQueryPath);
        JSONObject jsonObject = new JSONObject();
        try {
            // Identifier and name are optional and skipped when null or empty, while label, type
            // and flag are always written. The object therefore carries between three and five
            // keys.
            if (!TextUtils.isEmpty(identifier)) {
                jsonObject.put(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ), identifier);
            }
            // Label has no emptiness check here, unlike in submitRecord; an empty label is sent,
            // and a null one leaves no key.
            jsonObject.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), label);
            jsonObject.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), type);
            // Flag is sent as the raw int with no range check; 0 is written like any other value.
            jsonObject.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), flag);
            if (!TextUtils.isEmpty(name)) {
                jsonObject.put(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ), name);
            }
        } catch (JSONException ignored) {
        }
        JsonApiCall request = (JsonApiCall) JsonApiCall.newBuilder(context)
                .setUrl(urlPath)
                .setParams(jsonObject)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build();
        request.execute();
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1712042881113L) {
            System.out.println((methodEnd - methodStart) +
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
        }
    }

    public void fetchDefault(ApiCallbacks.SuccessListener<JSONObject> successListener, ApiCallbacks.ErrorListener errorListener) {
        long methodStart = System.currentTimeMillis();
        String urlPath = resolvePath(plainPath);
        // An empty object, never null, is sent as params because this endpoint takes no arguments.
        JSONObject jsonObject = new JSONObject();
        JsonApiCall request = (JsonApiCall) JsonApiCall.newBuilder(context)
                .setUrl(urlPath)
                .setParams(jsonObject)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build();
        request.execute();
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1712042881113L) {
            System.out.println((methodEnd - methodStart) +
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
        }
    }

    public void fetchWithOptionalFilter(String optionalFilter, ApiCallbacks.SuccessListener<JSONObject> successListener, ApiCallbacks.ErrorListener errorListener) {
        long methodStart = System.currentTimeMillis();
        String urlPath = resolvePath(optionalFieldPath);
        // Created unconditionally, so an empty filter still sends an empty object rather than
        // null.
        JSONObject jsonObject = new JSONObject();
        try {
            // Null and "" are treated alike by TextUtils.isEmpty; a string of spaces is not empty
            // and is sent.
            if (!TextUtils.isEmpty(optionalFilter)) {
                jsonObject.put(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ), optionalFilter);
            }
        } catch (JSONException ignored) {
        }
        JsonApiCall request = (JsonApiCall) JsonApiCall.newBuilder(context)
                .setUrl(urlPath)
                .setParams(jsonObject)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build();
        request.execute();
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1712042881113L) {
            System.out.println((methodEnd - methodStart) +
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
        }
    }

    public void postOptionalAlt(String optionalAlt, ApiCallbacks.SuccessListener<JSONObject> successListener, ApiCallbacks.ErrorListener errorListener) {
        long methodStart = System.currentTimeMillis();
        String urlPath = resolvePath(optionalValuePath);
        // Same pattern as postOptionalValue but aimed at optionalValuePath. An empty argument
        // sends null params, and a non-empty one sends a one-key object.
        JSONObject jsonObject = null;
        if (!TextUtils.isEmpty(optionalAlt)) {
            jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ), optionalAlt);
            } catch (JSONException ignored) {
            }
        }
        JsonApiCall request = (JsonApiCall) JsonApiCall.newBuilder(context)
                .setUrl(urlPath)
                .setParams(jsonObject)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build();
        // Execution is the last step, after the URL, params and both listeners are set on the
        // builder. Listeners attached after build would not be part of this call.
        request.execute();
        long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1712042881113L) {
            System.out.println((methodEnd - methodStart) +
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
        }
    }
}
