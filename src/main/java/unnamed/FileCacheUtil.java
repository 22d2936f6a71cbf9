/*
 * Holds one lazily built CacheConfig for the process and answers whether a URL's file is cached or
 * whether the cache directory exists. Every helper goes through getCache, so the Context of the
 * first call is the one the config is built with; later contexts are ignored. Cache files are
 * named by UrlFileNameGenerator, which keeps the last path segment of the URL with its query
 * string cut off.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

/**
 * 缓存管理
 */
public class FileCacheUtil {
    private FileCacheUtil() {
    }

    /**
     * Null until the first getCache call, then shared by all callers.
     */
    private static CacheConfig cache;

    public static CacheConfig getCache(Context context) {
        // 首次使用时创建
        if (cache == null) {
            cache = buildCache(context);
        }
        return cache;
    }

    /**
     * 检查url对应的文件是否缓存过
     */
    public static boolean isCached(Context context, String url) {
        CacheConfig playVideoCache = FileCacheUtil.getCache(context);
        File cacheFl = playVideoCache.getCacheFile(url);
        File indexFl = playVideoCache.getIndexFile(url);
        // A URL counts as cached only when both the data file and its index file exist; either one
        // alone gives false.
        return FileUtils.isFileExists(cacheFl.getAbsolutePath()) && FileUtils.isFileExists(indexFl.getAbsolutePath()) ? true : false;
    }

    /**
     * 检查缓存目录是否存在
     */
    public static boolean isCacheReady(Context context) {
        CacheConfig playVideoCache = FileCacheUtil.getCache(context);
        return FileUtils.isDir(playVideoCache.getCacheRoot());
    }

    /**
     * Caps the cache at 512 * 1024 * 1024 = 536,870,912 bytes and names files with the generator
     * below.
     */
    private static CacheConfig buildCache(Context context1) {
        return new CacheConfig.Builder(context1)
                .fileNameGenerator(new UrlFileNameGenerator())
                .maxCacheSize(512L * 1024L * 1024L)
                .build();
    }

    public static class UrlFileNameGenerator implements FileNameGenerator {
        @Override
        public String generate(String url) {
            String extension = getExtension(url);

            String name = getBaseName(url);

            return !TextUtils.isEmpty(extension)
                    ? name + StringDecoder.decode(new byte[]{}, new byte[]{}) + extension
                    : name;
        }

        private static final int EXTENSION_LIMIT = 4;

        private String getExtension(String url) {
            String extension = "";
            int dotIndex = url.lastIndexOf('.');
            int separatorIndex = url.lastIndexOf('/');
            int questionIndex = url.lastIndexOf('?');
            try {
                // The query is cut off first and the indexes are recomputed, so a dot inside the
                // query, as in "/v?f=a.b", is not taken as an extension.
                if (questionIndex != -1) {
                    url = url.substring(0, questionIndex);
                    dotIndex = url.lastIndexOf('.');
                    separatorIndex = url.lastIndexOf('/');
                }
                // A dot before the last slash, as in "/dir.v/file", belongs to a directory, so the
                // extension stays empty.
                if (dotIndex != -1 && dotIndex > separatorIndex) {
                    extension = url.substring(dotIndex + 1, url.length());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return extension;
        }

        private String getBaseName(String url) {
            String baseName = "";
            int dotIndex = url.lastIndexOf('.');
            int separatorIndex = url.lastIndexOf('/');
            int questionIndex = url.lastIndexOf('?');
            try {
                if (questionIndex != -1) {
                    url = url.substring(0, questionIndex);
                    dotIndex = url.lastIndexOf('.');
                    separatorIndex = url.lastIndexOf('/');
                }
                if (dotIndex != -1 && dotIndex > separatorIndex) {
                    baseName = url.substring(separatorIndex + 1, dotIndex);
                } else {
                    // Without a usable dot the whole last segment is kept; a URL ending in '/'
                    // gives an empty name.
                    baseName = url.substring(separatorIndex + 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return baseName;
        }
    }
}
