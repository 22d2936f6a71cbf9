/*
 * Builds and runs a request through BaseRequest's builder, fills its parameters from a
 * caller-supplied callback, and turns the outcome into an ApiResult. A successful response is
 * parsed with Gson into the given model class and flagged successful. A server error becomes a
 * fresh model carrying the error code, flagged unsuccessful. Any other failure, or a parse or
 * instantiation problem, yields ApiResult.failure().
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.VolleyError;
import com.google.gson.GsonBuilder;
import com.talratra.guang.base.net.BaseModel;
import com.talratra.guang.base.net.YGServerError;

import org.json.JSONObject;

public class NetRequests {
    public static <T extends BaseModel> void sendRequest(BaseRequest request, Object url,
                                                         int method,
                                                         String result,
                                                         Class<T> clazz, @Nullable ResultCallback<JSONObject> params, @NonNull ResultCallback<ApiResult<T>> callback) {
        request.newRequest().url(request.buildUrl(result))
                .params(buildParams(params))
                .setSuccessListener(new ApiCallbacks.SuccessListener() {
                    @Override
                    public void onSuccess(Object data) {
                        handleSuccess((JSONObject) data);
                    }

                    public void handleSuccess(JSONObject data) {
                        try {
                            T model = new GsonBuilder().create()
                                .fromJson(data.toString(), clazz);
                            // Success is forced to true on every parsed model, whatever the JSON
                            // held.
                            model.setSuccess(true);
                            callback.accept(ApiResult.success(clazz.cast(model)));
                        } catch (Exception e) {
                            e.printStackTrace();
                            // 这里处理解析异常
                            callback.accept(ApiResult.failure());
                        }
                    }
                }).setErrorListener(new ApiCallbacks.ErrorListener() {
                    @Override
                    public void onError(VolleyError error) {
                        // Server errors still arrive through ApiResult.success, with success false
                        // and the code set, so callers must check the model, not only the result.
                        if (error instanceof YGServerError) {
                            try {
                                YGServerError serverError = (YGServerError) error;
                                // Needs an accessible no-arg constructor; if instantiation fails,
                                // control falls through to the generic failure below.
                                T model = clazz.newInstance();
                                model.setCode(serverError.getErrorCode());
                                model.setSuccess(false);
                                callback.accept(ApiResult.success(clazz.cast(model)));
                                return;
                            } catch (InstantiationException e) {
                                e.printStackTrace();
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                        }
                        // 这里说明请求异常了，处理异常信息
                        callback.accept(ApiResult.failure());
                    }
                }).setMethod(method)
                .build()
                .execute();
    }

    public static <T> void prepareRequest(Object changeParam,
                                          String addr,
                                          Class<T> clazz, ResultCallback<JSONObject> params, ResultCallback<ApiResult<T>> callback) {

    }

    /**
     * Always returns a non-null object: empty when params is null, and holding whatever was added
     * before an exception when the callback throws.
     */
    private static JSONObject buildParams(@Nullable ResultCallback<JSONObject> params) {
        JSONObject jsonObject = new JSONObject();
        if (params == null) {
            return jsonObject;
        }
        try {
            params.accept(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
