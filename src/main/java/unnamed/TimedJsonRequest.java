/*
 * Specializes JsonApiRequest so that each request sends one extra header and a gzip-compressed
 * body, with each override timing itself like the rest of the package. Volley calls getHeaders and
 * getBody when it builds the HTTP request. The two constructors differ only in whether timeoutMs
 * is passed to the parent.
 */
package unnamed;

import com.android.volley.AuthFailureError;

import java.util.Map;

import org.json.JSONObject;

public class TimedJsonRequest extends JsonApiRequest {
    public TimedJsonRequest(int method, String url, JSONObject request, String id, ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        super(method, url, request, id, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        long ts = System.currentTimeMillis();
        Map<String, String> headers = super.getHeaders();
        headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long duration = System.currentTimeMillis() - ts;
        if (duration > 1712042881582L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return headers;
    }

    @Override
    public byte[] getBody() {
        long ts = System.currentTimeMillis();
        // Replaces the parent's body bytes with their gzip-compressed form via
        // FileUtils2.gzipCompress, so the receiving server must accept compressed input.
        byte[] result = FileUtils2.gzipCompress(super.getBody());
        long duration = System.currentTimeMillis() - ts;
        if (duration > 1712042881582L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Same as the first constructor but forwards timeoutMs to the parent.
     */
    public TimedJsonRequest(int method, String url, JSONObject request, String id, ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener, int timeoutMs) {
        super(method, url, request, id, listener, errorListener, timeoutMs);
    }
}
