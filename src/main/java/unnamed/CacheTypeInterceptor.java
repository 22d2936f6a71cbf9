/*
 * Tags OkHttp responses according to a cache-type header on the request. The interceptor reads a
 * decoded header from the outgoing request and forwards the request unchanged through
 * chain.proceed. It then picks the returned response by comparing the header text with the decimal
 * ordinal of two GZCacheType constants.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.web.webviewcache.GZCacheType;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheTypeInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The header is read before proceeding, so the request is still sent with it attached.
        String cacheType = request.header(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Response proceed = chain.proceed(request);
        if (!TextUtils.isEmpty(cacheType) && String.valueOf(GZCacheType.NORMAL.ordinal()).equals(cacheType)) {
            return proceed;
        } else if (!TextUtils.isEmpty(cacheType) && String.valueOf(GZCacheType.GZ_REVIEW_FORCE.ordinal()).equals(cacheType)) {
            return proceed.newBuilder()
                    .removeHeader(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .removeHeader(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .header(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .build();
        } else {
            // A missing or empty header, or any other value, gets an unchanged rebuilt copy of the
            // response.
            return proceed.newBuilder()
                    .build();
        }
    }
}
