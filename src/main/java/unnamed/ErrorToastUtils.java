/*
 * Turns an error object into a short toast and reports whether it was a Volley network error. Both
 * convenience entry points call showErrorToast with no caller message. That method picks a message
 * per Volley error subclass and falls back to a default text when no message is left. It then
 * shows the toast directly on the main thread, or posts it to the UI thread otherwise. The result
 * is true only for VolleyError instances.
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
import com.syvetor.basis.net.StarbabaServerError;

public class ErrorToastUtils {

    /**
     * 解析异常信息并通过Toast提示
     * @param context 上下文
     * @param data 异常信息
     * @return 是否为已知异常
     */
    public static boolean showErrorToastFromObject(final Context context, Object data) {

        Exception exception = null;

        // Anything that is not an Exception, null included, is passed on as null, which leads to
        // the fallback text and a false result.
        if (data != null && data instanceof Exception) {

            exception = (Exception) data;
        }

        return showErrorToast(context, exception, null);
    }

    public static boolean showErrorToastFromException(Context context, Exception error) {
        return showErrorToast(context, error, null);
    }

    /**
     *
     * 解析异常信息并通过Toast提示
     *
     * @param context 上下文
     *
     * @return 是否为已知异常
     */
    public static boolean showErrorToast(final Context context, Exception exception, String message) {

        // Without a context no toast can be built, so nothing is shown and the error counts as
        // unknown.
        if((context == null)) {

            return false;
        }

        boolean knownError = false;

        if(exception != null && exception instanceof VolleyError) {

            knownError = true;

            // Branches are tested in order and the first matching subclass wins. Only this first
            // branch keeps the exception's own message; every other Volley branch replaces any
            // caller-supplied message with a fixed one.
            if(exception instanceof StarbabaServerError) {

                message = ((StarbabaServerError) exception).getMessage();
            }
            else if(exception instanceof TimeoutError) {

                message = StringDecoder.decode(new byte[]{},
                        new byte[]{});
            }
            else if(exception instanceof ServerError) {

                message = StringDecoder.decode(new byte[]{},
                        new byte[]{});
            }
            else if(exception instanceof ParseError) {
                message = StringDecoder.decode(new byte[]{},
                        new byte[]{});
            }
            else if(exception instanceof NetworkError) {

                message = StringDecoder.decode(new byte[]{},
                        new byte[]{});
            }
            else if(exception instanceof AuthFailureError) {

                message = StringDecoder.decode(new byte[]{},
                        new byte[]{});
            }
            else {

                message = StringDecoder.decode(new byte[]{},
                        new byte[]{});
            }
        }

        // Catches non-Volley errors passed with no caller message, and server errors whose own
        // message is null or only whitespace; both get the generic fallback text.
        if (message == null || TextUtils.isEmpty(message.trim())) {

            message = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }

        // The toast is created on the main thread. On other threads the message is copied into a
        // final local so the posted Runnable can capture it.
        if (Looper.myLooper() == Looper.getMainLooper()) {

            ToastHelper.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
        else {

            final String toastMessage = message;

            TaskScheduler.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if(context != null) {

                        ToastHelper.makeText(context, toastMessage, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        // True for any VolleyError, even when the fallback text was the one shown.
        return knownError;
    }
}
