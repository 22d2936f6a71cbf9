/*
 * Abstract ApiRequest with a self-referencing request type T and a response type U. Its
 * constructor forwards the builder to the parent, and it declares two listener interfaces that
 * only extend the ApiCallbacks ones.
 */
package unnamed;

import android.content.Context;

public abstract class NetRequest<T extends ApiRequest<T, U>, U> extends ApiRequest<T, U> {

    public interface SuccessListener<T> extends ApiCallbacks.SuccessListener<T> {
    }

    public interface ErrorListener extends ApiCallbacks.ErrorListener {
    }

    public NetRequest(Builder<T, U> builder) {
        super(builder);
    }

    /**
     * Delegates to StringRequestBuilder, so the builder it returns produces requests with String
     * responses.
     */
    public static ApiRequest.Builder<StringRequestBuilder, String> createBuilder(Context context) {
        return StringRequestBuilder.createBuilder(context);
    }
}
