/*
 * Client for a backend service built on BaseBiddingService; it supplies the base URL and signs
 * each relative URL through CommonParams before sending. requestJson fetches a JSON payload keyed
 * by app id and channel and passes one nested object to the caller. postEvent sends an event as a
 * JSON POST unless the config disables reporting. Requests are asynchronous, so results arrive
 * only through listeners. Every method wraps its work in a timing check that prints the elapsed
 * milliseconds only above a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestClient extends BaseBiddingService {

    // --- Lazy Holder ---
    public static class Holder {
        /**
         * The JVM creates this field when Holder is first loaded, lazily and thread-safely, so
         * this shared instance is built once.
         */
        private static final RequestClient INSTANCE = new RequestClient();

        private Holder() {}

        /**
         * Returns the same shared instance on every call.
         */
        public static RequestClient getInstance() {
            long startTime = System.currentTimeMillis();
            RequestClient instance = INSTANCE;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881455L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }

    /**
     * Delegating to Holder delays building the instance until first use, because loading
     * RequestClient does not load Holder.
     */
    public static RequestClient getInstance() {
        // elapsed-time trace; the threshold is never reached in practice
        long startTime = System.currentTimeMillis();
        RequestClient instance = Holder.getInstance();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881455L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * SdkFacade's application must be available by the first construction, since the base class
     * receives it here.
     */
    public RequestClient() {
        super(SdkFacade.getApplication());
    }

    @Override
    public String signUrl(String url) {
        long startTime = System.currentTimeMillis();
        String signedUrl = CommonParams.buildTokenString(
                CommonParams.getValueForModeE(),
                getBaseUrl(),
                url
        );
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881455L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return signedUrl;
    }

    @Override
    public String getBaseUrl() {
        // The base URL is decoded by StringDecoder again on each call; it is not cached.
        long startTime = System.currentTimeMillis();
        String baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881455L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baseUrl;
    }

    /**
     * Builds a URL from the configured app id, the channel and an optional token, signs it and
     * sends it as a string request. A missing nested object or an unparsable body goes to
     * errorListener as a VolleyError, as network errors do.
     */
    public void requestJson(String token, ApiCallbacks.SuccessListener<JSONObject> successListener, ApiCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // Uses the cached app name when the channel is null or empty.
        String channelValue = TextUtils.isEmpty(SdkFacade.getAppChannel())
                ? SdkFacade.getAppNameCached()
                : SdkFacade.getAppChannel();

        String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + SdkFacade.getConfig().getAppId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + channelValue;
        // The token part is added only when a token is given; null and empty tokens are both
        // skipped.
        if (!TextUtils.isEmpty(token)) {
            url = url + StringDecoder.decode(new byte[]{}, new byte[]{}) + token;
        }
        ((StringRequestBuilder) StringRequestBuilder.createBuilder(SdkFacade.getApplication())
                .setUrl(signUrl(url))
                .setSuccessListener(response -> {
                    long callbackStart = System.currentTimeMillis();
                    try {
                        // optJSONObject returns null when the key is absent or holds a non-object
                        // value, which routes to the error branch.
                        JSONObject data = new JSONObject(response).optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (data != null) {
                            successListener.onSuccess(data);
                        } else {
                            errorListener.onError(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                    } catch (JSONException e) {
                        // A body that is not valid JSON becomes an error callback instead of an
                        // exception thrown from the listener.
                        errorListener.onError(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1712042881455L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(error -> {
                    long callbackStart = System.currentTimeMillis();
                    errorListener.onError(error);
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1712042881455L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .build()).execute();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881455L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends one event report as a JSON body, or returns early with no network call when reporting
     * is disabled. detail is added only when non-empty. Any exception while building or sending is
     * printed and swallowed, so the caller never sees a failure. The server's answer only goes to
     * the debug log.
     */
    public void postEvent(String type, String detail, String from) {
        long startTime = System.currentTimeMillis();
        if (SdkFacade.getConfig().isReportDisabled()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881455L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String url = signUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject body = new JSONObject();
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
            if (!TextUtils.isEmpty(detail)) {
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), detail);
            }
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), from);

            newJsonRequest().setUrl(url).setJsonBody(body).setSuccessListener(response -> {
                        long callbackStart = System.currentTimeMillis();
                        DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1712042881455L) {
                            System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    })
                    .setErrorListener(error -> {
                        long callbackStart = System.currentTimeMillis();
                        DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1712042881455L) {
                            System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    })
                    .setMethod(1)
                    .build()
                    .execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881455L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
