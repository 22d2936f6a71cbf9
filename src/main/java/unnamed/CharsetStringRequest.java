/*
 * Volley string request whose parsing step decodes the response body with a charset name that
 * StringDecoder supplies. When that charset is unsupported, it falls back to the platform default
 * charset. The result is wrapped in a success Response together with cache metadata parsed from
 * the response.
 */
package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.io.UnsupportedEncodingException;

/**
 * A canned request for retrieving the response body at a given URL as a String.
 */
public class CharsetStringRequest extends StringRequest {
    /**
     * Both constructors only forward to StringRequest; the listeners passed here receive the
     * parsed String or the error.
     */
    public CharsetStringRequest(int method, String url, ApiCallbacks.SuccessListener<String> listener,
                                ApiCallbacks.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    public CharsetStringRequest(String url, ApiCallbacks.SuccessListener<String> listener, ApiCallbacks.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }


    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        long startTime = System.currentTimeMillis();
        String parsed;
        try {
            // When the decoded charset name is unknown, the catch below still produces a String,
            // so parsing never fails on encoding alone.
            parsed = new String(response.data, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        Response<String> result = Response.success(parsed, HeaderParser.parseCacheHeaders(response));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881582L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
