/*
 * Holds four listener interfaces that only re-export the ApiCallbacks success and error listeners
 * under other names.
 */
package unnamed;

public final class ResponseCallbacks {

    public interface SuccessListener<T> extends ApiCallbacks.SuccessListener<T> {
    }

    public interface ErrorListener extends ApiCallbacks.ErrorListener {
    }

    public interface SuccessCallback<T> extends ApiCallbacks.SuccessListener<T> {
    }

    public interface ErrorCallback extends ApiCallbacks.ErrorListener {
    }
}
