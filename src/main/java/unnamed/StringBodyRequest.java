/*
 * A Volley request base whose body is a string sent as UTF-8 and whose parsed String response goes
 * to an optional success listener. Subclasses supply the response parsing.
 */
package unnamed;

import com.android.volley.Request;

import java.nio.charset.StandardCharsets;

public abstract class StringBodyRequest extends Request<String> {
    private final String body;
    private final ApiCallbacks.SuccessListener<String> listener;

    public StringBodyRequest(int method, String url, String body,
                             ApiCallbacks.SuccessListener<String> listener, ApiCallbacks.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.body = body;
        this.listener = listener;
    }

    public String getOriginUrl() {
        return super.getUrl();
    }

    @Override
    public byte[] getBody() {
        // A null body means no request body; otherwise the text becomes UTF-8 bytes, so "é"
        // becomes two bytes.
        return body == null ? null : body.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * The older Volley post-body hooks return the same bytes and content type as getBody and
     * getBodyContentType.
     */
    @Override
    public byte[] getPostBody() {
        return getBody();
    }

    @Override
    public String getPostBodyContentType() {
        return getBodyContentType();
    }

    @Override
    protected void deliverResponse(String response) {
        // With no listener the response is dropped.
        if (listener != null) {
            listener.onSuccess(response);
        }
    }
}
