/*
 * Turns an error into a short toast. For Volley errors the message comes from the error's type;
 * otherwise the caller's hint is used, and a generic network-error string replaces any missing or
 * blank text. When called off the main thread, the toast is posted to the main thread instead. The
 * boolean result tells whether the error was a VolleyError, not whether a toast appeared.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.talratra.guang.base.R;
import com.talratra.guang.base.net.YGServerError;

/**
 * 弹出错误提示的工具类
 */
public class ErrorToaster {

    /**
     * 显示错误信息。
     *
     * @param errorObject 错误信息。
     */
    public static boolean showErrorToast(Context context, Object errorObject) {
        long startTime = System.currentTimeMillis();
        // Any object that is not an Exception becomes null, so no hint is supplied, the generic
        // message is shown and the result is false.
        boolean returnObj = showError(context, errorObject != null && errorObject instanceof Exception ? (Exception) errorObject : null, null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881577L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return returnObj;
    }

    /**
     * 显示错误信息。
     *
     * @param hint  详细信息
     */
    public static boolean showError(Context context, Exception error, String hint) {
        long startTime = System.currentTimeMillis();
        // A null context returns false at once and no toast is built.
        if (context == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881577L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        boolean isServerError = false;
        // Any VolleyError sets the result to true, even if it falls into the final else branch,
        // and the caller's hint is overwritten.
        if (error != null && error instanceof VolleyError) {
            isServerError = true;
            if (error instanceof YGServerError) {
                // This server error type is checked first, so its own message is used; a null or
                // blank message falls through to the generic text below.
                hint = error.getMessage();
            } else if (error instanceof TimeoutError) {
                hint = context.getString(R.string.yg_sdk_network_error_timeout_tips);
            } else if (error instanceof ServerError) {
                hint = context.getString(R.string.yg_sdk_network_error_server_error_tips);
            } else if (error instanceof ParseError) {
                hint = context.getString(R.string.yg_sdk_network_error_parse_error_tips);
            } else if (error instanceof NetworkError) {
                hint = context.getString(R.string.yg_sdk_net_work_error);
            } else if (error instanceof AuthFailureError) {
                hint = context.getString(R.string.yg_sdk_net_work_error);
            } else {
                hint = context.getString(R.string.yg_sdk_net_work_error);
            }
        }
        // A hint of only spaces, such as "  ", trims to empty and is replaced by the generic
        // network-error string.
        if (hint == null || TextUtils.isEmpty(hint.trim())) {
            hint = context.getString(R.string.yg_sdk_net_work_error);
        }
        // On the main thread the toast is shown directly; any other thread posts the work through
        // HandlerUtils.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastUtils2.createToast(context, hint, Toast.LENGTH_SHORT).show();
        }
        else {
            // hint is reassigned above, so an effectively final copy is needed for the anonymous
            // Runnable to capture it.
            final String message = hint;
            HandlerUtils.post(new Runnable() {
                @Override
                public void run() {
                    long startTime = System.currentTimeMillis();
                    if (context != null)
                        ToastUtils2.createToast(context, message, Toast.LENGTH_SHORT).show();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712042881577L)
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }

        long returnObj = System.currentTimeMillis() - startTime;
        if (returnObj > 1712042881577L)
            System.out.println(returnObj + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The result reflects only the Volley classification; a posted toast may not have appeared
        // yet.
        return isServerError;
    }

    /**
     * 显示异常信息。
     *
     * @param exception 异常
     */
    public static boolean showException(Context context, Exception exception) {
        long startTime = System.currentTimeMillis();
        // Same as showError with no caller hint, so a non-Volley exception always shows the
        // generic message.
        boolean returnObj = showError(context, exception, null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881577L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return returnObj;
    }
}
