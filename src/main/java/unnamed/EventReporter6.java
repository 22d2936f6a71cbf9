/*
 * Sends event reports to a server through the request builder inherited from BaseRequest. Each of
 * the three report methods resolves its URL with buildUrl, wraps the caller's event JSON in a new
 * request object under fixed keys, writes a chunked debug log, and then sends the request with the
 * same retry policy and method 1. The caller's listeners are passed straight to the builder, so
 * success or error is reported through them. reportEncrypted differs from the other two methods:
 * it sends the event parameters as a Base64 cipher string with a marker field, falls back to plain
 * parameters if building that payload throws, and logs only in debug builds.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter6 extends BaseRequest {
    /**
     * Decoded once when the class is initialised and passed as the first argument to every
     * logDebugChunked call in this class.
     */
    private static final String reportPath = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public EventReporter6(Context context) {
        super(context);
    }

    /**
     * Sends eventParams nested under a single key of a new JSON object; the parameters are neither
     * copied nor encrypted.
     */
    public void reportEvent(JSONObject eventParams,
                            ApiCallbacks.SuccessListener<JSONObject> successListener,
                            ApiCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String encUrl = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String url = buildUrl(encUrl);

        JSONObject requestParams = new JSONObject();
        // A JSONException here is only printed, and the request is still sent, possibly with an
        // empty body.
        try {
            requestParams.put(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}),
                    eventParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Runs on every call, not only in debug builds, and logs the full request body.
        DebugLogger.logDebugChunked(reportPath, JsonUtils2.formatJson(requestParams.toString()));

        // All three report methods build this same policy (15000, 1, 1.0f) and send with method 1;
        // if one changes, the others must be changed too to keep them consistent.
        RetryPolicy retryPolicy = new RetryPolicy(15000, 1, 1.0f);

        newRequest()
                .setUrl(url)
                .setParams(requestParams)
                .setRetryPolicy(retryPolicy)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build()
                .execute();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712042881459L) {
            System.out.println((endTime - startTime) +
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * Overrides the BaseRequest URL with a decoded constant; the report methods ignore it and
     * build their own URL with buildUrl.
     */
    @Override
    public String getUrl() {
        long startTime = System.currentTimeMillis();
        String result = StringDecoder.decode(
                new byte[]{},
                new byte[]{});
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712042881459L) {
            System.out.println((endTime - startTime) +
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
        }
        return result;
    }

    /**
     * 上报数据，事件参数加密传输
     *
     * @param eventType       事件类型
     * @param eventParams     事件参数
     * @param successListener 成功回调
     * @param errorListener   错误回调
     */
    public void reportEncrypted(String eventType,
                                JSONObject eventParams,
                                ApiCallbacks.SuccessListener<JSONObject> successListener,
                                ApiCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String encUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        String url = buildUrl(encUrl);

        JSONObject requestParams = new JSONObject();
        try {
            // The event type is always added first, so it is present even when eventParams is
            // null.
            requestParams.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    eventType);

            // With null eventParams, only the event type is sent: no cipher text and no marker
            // field.
            if (eventParams != null) {
                // 加密事件参数
                String encryptedParams = StringCipher.encryptToBase64(eventParams.toString());

                // The parameters travel as the Base64 string returned by
                // StringCipher.encryptToBase64, and the boolean put after it marks the body as
                // encrypted.
                requestParams.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        encryptedParams);

                requestParams.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        true);
            }
        } catch (Exception e) {
            // Catching Exception covers failures from both the JSON puts and the encryption call,
            // so any of them leads to the plain-text fallback below.
            e.printStackTrace();

            // 加密失败时，使用明文参数
            try {
                requestParams.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        eventParams);
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
        }

        // 仅在调试模式输出日志
        if (SdkFacade.isDebugBuild() && eventParams != null) {
            // Only in debug builds, and only with non-null parameters, the plain-text type and
            // parameters are logged; the encrypted body itself is never logged.
            try {
                JSONObject debugParams = new JSONObject();
                debugParams.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        eventType);
                debugParams.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), eventParams);
                // Errors while building or writing this log are swallowed, so logging can never
                // stop the request from being sent.
                DebugLogger.logDebugChunked(reportPath, JsonUtils2.formatJson(debugParams.toString()));
            } catch (Exception ignored) {
            }
        }

        RetryPolicy retryPolicy = new RetryPolicy(15000, 1, 1.0f);

        newRequest()
                .setUrl(url)
                .setParams(requestParams)
                .setRetryPolicy(retryPolicy)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build()
                .execute();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712042881459L) {
            System.out.println((endTime - startTime) +
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * 上报数据，带 flag 标识
     *
     * @param eventParams     事件参数
     * @param successListener 成功回调
     * @param errorListener   错误回调
     */
    public void reportWithFlag(JSONObject eventParams,
                               ApiCallbacks.SuccessListener<JSONObject> successListener,
                               ApiCallbacks.ErrorListener errorListener) {
        // Same as reportEvent except that a boolean true is put into the body before the event
        // parameters.
        long startTime = System.currentTimeMillis();
        String encUrl = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String url = buildUrl(encUrl);

        JSONObject requestParams = new JSONObject();
        try {
            requestParams.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    true);
            requestParams.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    eventParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Logs the complete body, including the flag, on every call regardless of build type.
        DebugLogger.logDebugChunked(reportPath, JsonUtils2.formatJson(requestParams.toString()));

        RetryPolicy retryPolicy = new RetryPolicy(15000, 1, 1.0f);

        newRequest()
                .setUrl(url)
                .setParams(requestParams)
                .setRetryPolicy(retryPolicy)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build()
                .execute();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712042881459L) {
            System.out.println((endTime - startTime) +
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
        }
    }
}
