/*
 * Sends a JSON POST through the request builder inherited from BaseRequest, using a URL built from
 * two decoded parts and the caller's success and error listeners. Every method except the
 * constructor measures its own run time in a finally block, which runs on normal return and on
 * exceptions alike, and prints the elapsed milliseconds only when they exceed a fixed constant.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class ApiRequest2 extends BaseRequest {
    private final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public ApiRequest2(Context context) {
        super(context);
    }

    public void request(int method, String url, String label, String format, final String str, final ApiCallbacks.SuccessListener<JSONObject> successListener, final ApiCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis(); // 记录开始时间
        try {
        } finally {
            long duration = System.currentTimeMillis() - startTime; // 计算执行时间
            if (duration > 1712042881037L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public String getTag() {
        long startTime = System.currentTimeMillis(); // 记录开始时间
        try {
            // The return value is computed before the finally block runs, and the timing code does
            // not change it.
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } finally {
            long duration = System.currentTimeMillis() - startTime; // 计算执行时间
            if (duration > 1712042881037L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void postJson(@NonNull JSONObject jsonObject, final ApiCallbacks.SuccessListener<JSONObject> successListener, final ApiCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis(); // 记录开始时间
        try {
            // buildUrl is inherited and joins the two decoded strings into the request address.
            String url = buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Calls are chained in order: address, JSON body, the caller's two listeners, method
            // code 1, then build(), whose result is dispatched by send(); the outcome reaches the
            // caller only through those listeners.
            newRequest()
                    .url(url)
                    .body(jsonObject)
                    .onSuccess(successListener)
                    .onError(errorListener)
                    .method(1)
                    .build()
                    .send();
        } finally {
            long duration = System.currentTimeMillis() - startTime; // 计算执行时间
            if (duration > 1712042881037L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
