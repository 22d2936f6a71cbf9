/*
 * Three names for one call: each returns Volley's HttpHeaderParser.parseCacheHeaders result, a
 * Cache.Entry built from the response's headers.
 */
package unnamed;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;

public final class HeaderParser {

    public static Cache.Entry parseCacheHeaders(NetworkResponse response) {
        return HttpHeaderParser.parseCacheHeaders(response);
    }

    public static Cache.Entry parseHeaders(NetworkResponse response) {
        return parseCacheHeaders(response);
    }

    public static Cache.Entry parse(NetworkResponse response) {
        return parseCacheHeaders(response);
    }
}
