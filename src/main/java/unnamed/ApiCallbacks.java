/*
 * Adapts Volley's listener interfaces to onSuccess and onError names. Each default method forwards
 * Volley's callback, so a lambda written for onSuccess or onError can be passed wherever Volley
 * expects a listener.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ApiCallbacks {

    public interface SuccessListener<T> extends Response.Listener<T> {
        void onSuccess(T response);

        @Override
        default void onResponse(T response) {
            onSuccess(response);
        }
    }

    public interface ErrorListener extends Response.ErrorListener {
        void onError(VolleyError error);

        @Override
        default void onErrorResponse(VolleyError error) {
            onError(error);
        }
    }
}
