/*
 * Sends a JSON request whose signed device-info JSON travels in a single header. An optional
 * payload is wrapped, run through Convert.encode and sent as the POST body. getClient lazily
 * builds one shared OkHttpClient, and postJson uses it to queue the call asynchronously. The
 * OkHttp callback decodes the reply and sorts it into success, server error or parse error. It
 * then hands listener delivery, together with verbose logging through logSuccess or logFailure, to
 * HandlerUtils.post. Each method also times itself and prints the elapsed milliseconds if they
 * exceed a fixed threshold constant.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于一般的请求，参数与返回值均为 JSONObject
 */
public class JsonHttpClient2 {

    /**
     * Decoded tag shared by writeSuccessLog and writeFailureLog for every verbose line.
     */
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Creates the client on first use and returns the same instance afterwards, so all requests
     * share its connection pool and the event listener factory from TimingEventListener.get().
     * There is a 30-second connect timeout, and retryOnConnectionFailure lets OkHttp retry failed
     * connections by itself.
     */
    public static OkHttpClient getClient() {
        long currentTimeMillis = System.currentTimeMillis();

        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .eventListenerFactory(TimingEventListener.get())
                    .retryOnConnectionFailure(true) // 连接失败时自动重试
                    .build();
        }

        OkHttpClient okHttpClient = client;

        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        // The elapsed time is compared with a fixed constant; only above it is the duration
        // printed with a decoded suffix. The same check ends most methods and lambdas below.
        if (currentTimeMillis2 > 1712042881585L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return okHttpClient;
    }

    /**
     * Null until the first getClient call; nothing else in this class assigns it.
     */
    private static OkHttpClient client;

    /**
     * Thin timed wrapper around writeSuccessLog. postJson calls it for code-0 replies and also for
     * server business errors.
     */
    public static void logSuccess(Call call, String uri, JSONObject data, JSONObject result) {
        long currentTimeMillis = System.currentTimeMillis();
        writeSuccessLog(call, uri, data, result);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881585L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Timed wrapper around writeFailureLog, used for transport failures, empty bodies and parse
     * exceptions.
     */
    public static void logFailure(Call call, String uri, JSONObject data, Exception e) {
        long currentTimeMillis = System.currentTimeMillis();
        writeFailureLog(call, uri, data, e);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881585L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does nothing unless DebugLogger reports logging enabled. The uri parameter receives the
     * signed header JSON string from postJson, not the request URL; the URL is read from
     * call.request().
     */
    private static void writeSuccessLog(@NonNull Call call, String uri, JSONObject data, JSONObject result) {
        long currentTimeMillis = System.currentTimeMillis();

        if (DebugLogger.isLoggingEnabled()) {
            DebugLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            DebugLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Request request = call.request();
            DebugLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + request.method());
            DebugLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + request.url());
            // A null payload logs as an empty string instead of the text null.
            DebugLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + (data == null ? "" : data.toString()));
            DebugLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + uri);
            // String concatenation prints a null result as null, without throwing.
            DebugLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
            DebugLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881585L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 发送请求；data 不为空时以 POST 发送
    public static void postJson(Context context, String uri, JSONObject data, ApiCallbacks.SuccessListener<JSONObject> successListener, ApiCallbacks.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        // Device info from CommonParams becomes the header JSON; the timestamp and signature are
        // then added to it in place.
        JSONObject params = CommonParams.buildDeviceInfo(context);
        try {
            // The timestamp goes in before signing so the signature input includes it.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            String sign = Convert.sign(params);
            // The signature field is added only after Convert.sign returns, so it is not part of
            // the data passed to sign. A JSONException from either put is swallowed, and the
            // header is sent with whatever fields were set.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sign);
        } catch (JSONException e) {}

        // Kept final because the callback lambdas pass this string to the log methods.
        final String header = params.toString();
        Headers.Builder builder = new Headers.Builder();
        // addUnsafeNonAscii accepts non-ASCII characters in the value, which the plain
        // Headers.Builder add rejects; device info may contain such text.
        builder.addUnsafeNonAscii(StringDecoder.decode(new byte[]{}, new byte[]{}), header);

        final Request.Builder requestBuilder = new Request.Builder()
                .url(uri)
                .headers(builder.build());

        // Without a payload no body is attached, and the request keeps Request.Builder's default
        // GET method.
        if (data != null) {
            JSONObject body = new JSONObject();
            try {
                // The payload is nested under one decoded key rather than sent as the top-level
                // object.
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
            } catch (Exception e) {
                e.printStackTrace();
            }

            MediaType mediaType = MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The wrapper is serialised and passed through Convert.encode, so the wire body is
            // that encoded string, not raw JSON.
            String realBody = Convert.encode(body.toString());
            RequestBody requestBody = RequestBody.create(mediaType, realBody);

            requestBuilder.post(requestBody);
        }

        Request request = requestBuilder.build();

        // enqueue returns at once; the result arrives on OkHttp's callback thread.
        getClient()
                .newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // With no error listener the failure is dropped without being logged,
                        // because logging happens only inside the posted task.
                        if (errorListener != null) {
                            HandlerUtils.post(() -> {
                                long currentTimeMillis2 = System.currentTimeMillis();
                                logFailure(call, header, data, e);
                                // Only the exception message survives; the original IOException is
                                // not attached to the VolleyError.
                                errorListener.onError(new VolleyError(e.getMessage()));
                                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                                if (currentTimeMillis3 > 1712042881585L) {
                                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            });
                        }
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1712042881585L) {
                            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) {
                        long currentTimeMillis = System.currentTimeMillis();
                        try {
                            final ResponseBody body = response.body();
                            if (body != null) {
                                // string() reads the whole body. Convert.decode reverses the
                                // request encoding before parsing, and a decode or JSON failure
                                // throws into the catch below.
                                JSONObject decodeObj = new JSONObject(Convert.decode(body.string()));
                                // optInt yields 0 when the key is missing or not numeric. A reply
                                // without a code is therefore treated as success, and a code of 5,
                                // for example, goes to the error branch.
                                int code = decodeObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (code == 0) {
                                    // 成功逻辑
                                    if (successListener != null) {
                                        HandlerUtils.post(() -> {
                                            long currentTimeMillis2 = System.currentTimeMillis();
                                            logSuccess(call, header, data, decodeObj);
                                            // The listener gets only the nested object under a
                                            // decoded key; optJSONObject gives null if that key is
                                            // absent or is not an object.
                                            successListener.onSuccess(decodeObj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
                                            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                                            if (currentTimeMillis3 > 1712042881585L) {
                                                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                            }
                                        });
                                    }
                                } else {
                                    // optString returns an empty string when the message key is
                                    // missing, so the server error always carries a non-null
                                    // message.
                                    String msg = decodeObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    YGServerError error = new YGServerError();
                                    error.setErrorCode(code);
                                    error.setMessage(msg);
                                    // 后端业务错误码
                                    if (errorListener != null) {
                                        HandlerUtils.post(() -> {
                                            long currentTimeMillis2 = System.currentTimeMillis();
                                            // Business errors are logged through the success log,
                                            // since the transport and decoding worked.
                                            logSuccess(call, header, data, decodeObj);
                                            errorListener.onError(error);
                                            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                                            if (currentTimeMillis3 > 1712042881585L) {
                                                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                            }
                                        });
                                    }
                                }
                            } else {
                                // 响应体为空
                                NullPointerException throwable = new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                // The NullPointerException is never thrown; it only wraps the
                                // empty-body case so listeners see the same ParseError type as for
                                // parse exceptions.
                                VolleyError volleyError = new ParseError(throwable);
                                // Copies the cause's trace onto the wrapper so logs point at where
                                // the problem was detected, not at the wrapper's construction.
                                volleyError.setStackTrace(throwable.getStackTrace());

                                if (errorListener != null) {
                                    HandlerUtils.post(() -> {
                                        long currentTimeMillis2 = System.currentTimeMillis();
                                        logFailure(call, header, data, throwable);
                                        errorListener.onError(volleyError);
                                        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                                        if (currentTimeMillis3 > 1712042881585L) {
                                            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        }
                                    });
                                }
                            }
                        } catch (Exception e) {
                            // Catches IO errors from reading the body and decoding or JSON errors
                            // alike; all become a ParseError for the listener.
                            if (DebugLogger.isLoggingEnabled()) {
                                e.printStackTrace();
                            }
                            VolleyError volleyError = new ParseError(e);
                            volleyError.setStackTrace(e.getStackTrace());
                            if (errorListener != null) {
                                HandlerUtils.post(() -> {
                                    long currentTimeMillis2 = System.currentTimeMillis();
                                    logFailure(call, header, data, e);
                                    errorListener.onError(volleyError);
                                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                                    if (currentTimeMillis3 > 1712042881585L) {
                                        System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            }
                        }

                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1712042881585L) {
                            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });

        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881585L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Mirrors writeSuccessLog line for line except that the exception message replaces the result,
     * and like it only writes when DebugLogger logging is enabled.
     */
    private static void writeFailureLog(@NonNull Call call, String uri, JSONObject data, Exception e) {
        long currentTimeMillis = System.currentTimeMillis();

        if (DebugLogger.isLoggingEnabled()) {
            DebugLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            DebugLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Request request = call.request();
            DebugLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + request.method());
            DebugLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + request.url());
            DebugLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + (data == null ? "" : data.toString()));
            DebugLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + uri);
            DebugLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            DebugLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881585L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
