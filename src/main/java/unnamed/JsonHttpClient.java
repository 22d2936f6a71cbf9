/*
 * Posts JSON over one shared, lazily built OkHttp client and turns each asynchronous reply into a
 * success callback with the parsed JSON or an error callback with a CommonServerError. postJson
 * can pass the request body through GZEncodeUtils, and in that mode it also decodes replies. Each
 * reply is judged by status and error-code fields read from a nested object. Debug-only helpers
 * run on each outcome, and buildServerError packs a non-success reply into an error.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.android.encode.encode24.GZEncodeUtils;
import com.syvetor.basis.net.CommonServerError;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @brief json请求类，用于所有默认直接使用json字符串的接口的请求
 */

public class JsonHttpClient {
    public static final String DEFAULT_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * A reply counts as success only when its status equals this value and its error code is 0.
     */
    public static final int SUCCESS_CODE = 1;
    /**
     * Built on the first getClient call and reused for every later request.
     */
    private static OkHttpClient client;

    /**
     * Receives the nested data object from postJson, not the whole reply; the raw reply text goes
     * in as body, and status is the value already read from that object.
     */
    private static CommonServerError buildServerError(JSONObject json, String body, int status) {
        int errorCode = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String message = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        CommonServerError error = new CommonServerError(StringDecoder.decode(new byte[]{}, new byte[]{}) + json);
        error.setStatus(status);
        error.setErrorCode(errorCode);
        error.setMessage(message);
        error.setResponse(body);
        return error;
    }

    private static void logResponse(@NonNull Call call, JSONObject request, JSONObject response) {
        // Returns at once outside debug builds, so nothing below runs in release.
        if (!DebugConfig.isDebug()) {
            return;
        }

        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});

        Request callRequest = call.request();
        String method = StringDecoder.decode(new byte[]{}, new byte[]{}) + callRequest.method();
        String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + callRequest.url();
        String params = StringDecoder.decode(new byte[]{}, new byte[]{})
                + (request == null ? "" : request.toString());
        String result = StringDecoder.decode(new byte[]{}, new byte[]{}) + response;
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private static void logFailure(@NonNull Call call, JSONObject request, Exception e) {
        if (!DebugConfig.isDebug()) {
            return;
        }

        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});

        Request callRequest = call.request();
        String method = StringDecoder.decode(new byte[]{}, new byte[]{}) + callRequest.method();
        String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + callRequest.url();
        String params = StringDecoder.decode(new byte[]{}, new byte[]{})
                + (request == null ? "" : request.toString());
        String errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Lazily builds the client with a 10-second connect timeout and retry on connection failure.
     */
    private static OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .build();
        }
        return client;
    }

    /**
     * Sends the request asynchronously and returns the Call, so the caller can cancel it; the
     * listeners are invoked later from OkHttp's callback thread, not the calling thread.
     */
    public static Call postJson(boolean encode, final String url, final JSONObject request, final ApiCallbacks.SuccessListener<JSONObject> listener, final ApiCallbacks.ErrorListener errorListener) {
        Request.Builder builder = new Request.Builder()
                .url(url);

        // With a null request no body is attached, and OkHttp's builder then keeps its default GET
        // method.
        if (request != null) {
            MediaType type = MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String content = request.toString();
            // In encode mode the JSON text is encoded by GZEncodeUtils.aEn3 before being sent,
            // under the same media type.
            RequestBody body = encode ? RequestBody.create(GZEncodeUtils.aEn3(content), type) : RequestBody.create(content, type);
            builder.post(body);
        }

        Request okRequest = builder.build();
        Call call = getClient().newCall(okRequest);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                logFailure(call, request, e);
                if (errorListener != null) {
                    CommonServerError error = new CommonServerError();
                    error.setResponse(e.toString());
                    errorListener.onError(error);
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                ResponseBody body = response.body();
                // A reply without a body goes to the error listener with a fixed message and is
                // not parsed.
                if (body == null) {
                    CommonServerError error = new CommonServerError();
                    error.setMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    logFailure(call, request, error);
                    if (errorListener != null) {
                        errorListener.onError(error);
                    }
                    return;
                }

                String content;
                JSONObject result = null;
                JSONObject data = null;
                int status = 0;
                int errorCode = 0;
                CommonServerError serverError = null;
                try {
                    content = body.string();

                    // In encode mode, content not wrapped by the two marker strings is decoded
                    // with aDe3 first; if the decoded text is not valid JSON, the raw content is
                    // parsed instead.
                    if (encode && !(content.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            && content.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                        try {
                            result = new JSONObject(GZEncodeUtils.aDe3(content));
                        } catch (JSONException e) {
                            result = new JSONObject(content);
                        }
                    } else {
                        result = new JSONObject(content);
                    }
                    // getJSONObject throws when the key is missing, which routes to the catch with
                    // result already set.
                    data = result.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    status = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // A missing error code reads as 0, so only the status decides success in that
                    // case.
                    errorCode = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                } catch (Exception e) {
                    serverError = new CommonServerError();
                    if (result != null) {
                        serverError.setMessage(result.toString());
                    } else {
                        serverError.setMessage(e.getMessage());
                    }
                }

                if (serverError != null) {
                    logFailure(call, request, serverError);
                    if (errorListener != null) {
                        errorListener.onError(serverError);
                    }
                } else if (status == SUCCESS_CODE && errorCode == 0) {
                    logResponse(call, request, result);
                    if (listener != null) {
                        listener.onSuccess(result);
                    }
                } else {
                    logResponse(call, request, result);
                    if (errorListener != null) {
                        // data is non-null here, because reaching this branch means getJSONObject
                        // returned without throwing.
                        CommonServerError error = buildServerError(data, result.toString(), status);
                        errorListener.onError(error);
                    }
                }
            }
        });
        return call;
    }

    /**
     * 请求体经 GZEncodeUtils 编码后发送
     */
    public static Call postEncrypted(final String url, final JSONObject request, final ApiCallbacks.SuccessListener<JSONObject> listener, final ApiCallbacks.ErrorListener errorListener) {
        // Always uses encode mode, so replies are decoded as well.
        return postJson(true, url, request, listener, errorListener);
    }
}
