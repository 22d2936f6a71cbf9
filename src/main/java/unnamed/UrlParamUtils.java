/*
 * Merges a map of query parameters into a URL. appendParams checks each key against the original
 * URL's query. Keys that already carry a non-empty value are rewritten in the URL string by
 * replaceQueryParam's regex replace. The rest are appended with Uri.Builder.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 给 URL 添加参数
 */
public class UrlParamUtils {

    /**
     * 替换参数
     */
    private static String replaceQueryParam(String url, String key, String value) {
        long beginTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(key)) {
            // Key and value go into replaceAll unescaped, so regex metacharacters in key, and '$'
            // or '\' in value, take their regex meaning. Unlike the append path, value is not
            // URL-encoded. An empty url or key leaves the URL unchanged.
            url = url.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}), key + StringDecoder.decode(new byte[]{}, new byte[]{}) + value);
        }
        long useTime = System.currentTimeMillis() - beginTime;
        if (useTime > 1712042881376L) {
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return url;
    }

    /**
     * 追加参数
     */
    public static String appendParams(String url, Map<String, String> params) {
        long startTime = System.currentTimeMillis();
        // Parsed once from the incoming URL, so presence checks see the original query, not
        // earlier replacements. A null params map throws NullPointerException at entrySet.
        Uri uri = Uri.parse(url);
        Map<String, String> appendMap = new HashMap<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            String srcValue = uri.getQueryParameter(key);
            //没携带参数
            if (TextUtils.isEmpty(srcValue)) {
                appendMap.put(key, entry.getValue());
                continue;
            }
            //携带参数，替换参数
            url = replaceQueryParam(url, key, entry.getValue());
        }
        if (appendMap.size() > 0) {
            Uri.Builder builder = Uri.parse(url).buildUpon();
            // For '?a=1' with params {a=2, b=3}, a goes through replaceQueryParam and b is
            // appended here as b=3, encoded by appendQueryParameter. Several appended keys follow
            // HashMap order, not the caller's map order.
            for (Map.Entry<String, String> entry : appendMap.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            url = builder.toString();
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712042881376L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return url;
    }
}
