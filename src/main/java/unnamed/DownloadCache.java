/*
 * Downloads a URL into a cache file for a key and reports the file's absolute path or an error
 * message through a BidCallback. fetch answers at once from an existing readable file, skips keys
 * already in flight, and otherwise starts a download. fetchIfStale refreshes with no caller
 * callback: it allows one attempt per key every five minutes, deletes the old copy, then downloads
 * again. Both paths share the inFlight key set and go through startDownload, which enqueues an
 * OkHttp call and writes the response body to cache.getCacheFile(key). Results arrive on OkHttp
 * callback threads, never switched to a main thread.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

/**
 * 通用文件下载管理器
 * - 每个文件只下载一次
 * - 5分钟限速
 * - 成功/失败回调
 */
public class DownloadCache {

    // 下载重试间隔（5分钟）
    public static final int retryIntervalMs = 5 * 60 * 1000;

    /**
     * Supplies the files: startDownload writes into getCacheFile(key), fetch treats a non-null
     * getReadableFile(key) as already downloaded, and failed or replaced files go through
     * deleteFile.
     */
    private final StrategyCache cache;

    // 正在下载的key集合（并发安全）
    private final Set<String> inFlight;

    // 上次下载尝试时间记录（用于限速）
    private final Map<String, Long> lastAttempt;

    /**
     * 构造函数
     */
    public DownloadCache(StrategyCache cache) {
        this.cache = cache;
        // Keys are added on the caller's thread and removed in callbacks on OkHttp threads, so the
        // set is synchronized for use from several threads.
        this.inFlight = Collections.synchronizedSet(new HashSet<>());
        // Read and written only by fetchIfStale; fetch never records or checks attempt times.
        this.lastAttempt = new HashMap<>();
    }

    /**
     * Enqueues an asynchronous GET for url and returns at once; the outcome is later reported to
     * callback, which may be null, from an OkHttp callback thread.
     */
    private void startDownload(final String key, final String url, final BidCallback<String> callback){
        long start = System.currentTimeMillis();
        JsonHttpClient2.getClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException err) {
                long start = System.currentTimeMillis();
                if (callback != null) {
                    // No HTTP response arrived, and this path never opens the cache file, so there
                    // is nothing on disk to remove.
                    callback.onFailure(err.getMessage());
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712042881155L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                long start = System.currentTimeMillis();
                File file = cache.getCacheFile(key);
                DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), Thread.currentThread().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + file.getAbsolutePath());

                BufferedSink sink = null;
                boolean success = false;
                String msg = null;

                try {
                    // A non-2xx status is turned into an exception so it shares the catch block's
                    // cleanup; the response is closed first because its body is not read.
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException(response.toString());
                    }
                    // 写入文件
                    sink = Okio.buffer(Okio.sink(file));
                    // Streams the whole body into the file through Okio rather than holding it in
                    // memory.
                    sink.writeAll(response.body().source());
                    sink.close();
                    success = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    msg = e.getMessage();
                    // Any failure, including one partway through the write, deletes the file so no
                    // truncated copy stays at the cache path.
                    cache.deleteFile(file);
                }finally{
                    // Covers an exception thrown after the sink was opened but before its close in
                    // the try block.
                    if (sink != null) sink.close();
                }

                // The callback runs only after the sink has been closed, so a reported success
                // path points to a completely written file.
                if (callback != null) {
                    if (success){
                        callback.onSuccess(file.getAbsolutePath());
                    }else{
                        callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                    }
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712042881155L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881156L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 核心下载方法
     *
     * @param key      缓存key，用于标识文件
     * @param url      下载URL
     */
    public void fetch(final String key, final String url, final BidCallback<String> callback) {
        long start = System.currentTimeMillis();

        // 1. 检查缓存
        File file = cache.getReadableFile(key);
        // Cache hit: the callback runs synchronously on the caller's thread, before any network
        // work.
        if (file != null) {
            DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 在任何线程直接回调成功，不强制主线程
            callback.onSuccess(file.getAbsolutePath());
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712042881156L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 2. 并发下载检测：如果已存在则跳过
        if (inFlight.contains(key)) {
            DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712042881156L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Returns without calling callback; the running download reports only to the callback
            // it was started with, so this caller gets no result from it.
            return;
        }
        // Marked before enqueueing so repeated fetch or fetchIfStale calls for this key are
        // skipped until the wrapper below removes it.
        inFlight.add(key);

        // 3. 真正的下载：在独立线程连接，回调在任何线程（不强制主线程）
        startDownload(key, url, new BidCallback(){
            // Not a BidCallback override: onSuccess forwards here. The key is cleared before
            // notifying, so the caller's callback can start a new fetch for it.
            public void handleSuccess(String path) {
                long start = System.currentTimeMillis();
                inFlight.remove(key);
                if (callback != null) {
                    // 直接在IO线程回调，外部如果需要主线程自己切换
                    callback.onSuccess(path);
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712042881155L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFailure(String errMsg) {
                long start = System.currentTimeMillis();
                // Failure also clears the key, so the next fetch may retry at once; fetch applies
                // no time limit.
                inFlight.remove(key);
                if (callback != null) {
                    // 直接在IO线程回调
                    callback.onFailure(errMsg);
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712042881155L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object result) {
                long start = System.currentTimeMillis();
                // The anonymous BidCallback is raw, so the result arrives as Object; startDownload
                // only ever passes the file's absolute path string.
                handleSuccess((String) result);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712042881155L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881156L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 异步刷新：删除旧文件后重新下载
     *
     * @param key      缓存key，用于标识文件
     * @param url      下载URL
     */
    public void fetchIfStale(final String key, final String url) {
        // Refreshes with no caller callback; the result is visible only through the cache file.
        long start = System.currentTimeMillis();

        // 1. 正在下载则跳过
        if (inFlight.contains(key)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712042881156L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Long lastAttemptTime = lastAttempt.get(key);
        // A key never attempted counts as time 0, so now minus 0 exceeds the interval and the
        // first refresh always proceeds.
        if (lastAttemptTime == null){
            lastAttemptTime = 0L;
        }

        // Example: an attempt at 1,000,000 ms and a call at 1,200,000 ms differ by 200,000, below
        // retryIntervalMs of 300,000, so it returns; a call at 1,300,000 proceeds.
        long now = System.currentTimeMillis();

        // 距离上次尝试不足5分钟，跳过下载
        if (now - lastAttemptTime < retryIntervalMs) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712042881156L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 3. 刷新时：先删除旧文件，再下载新文件
        lastAttempt.put(key, now);
        // The attempt time was stored just before this, whatever the download's outcome, so a
        // failing URL is tried at most once per interval through this method.
        inFlight.add(key);
        // The old copy is deleted before downloading, so until the download ends a concurrent
        // fetch finds no readable file, sees the key in flight and returns without a result.
        File file = cache.getReadableFile(key);
        if (file != null){
            cache.deleteFile(file);
        }
        startDownload(key, url, new BidCallback(){
            // Only clears the in-flight mark; the new file is already at the cache path when
            // success is reported.
            public void handleSuccess(String path) {
                long start = System.currentTimeMillis();
                inFlight.remove(key);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712042881155L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFailure(String errMsg) {
                long start = System.currentTimeMillis();
                // The failed file was already deleted in startDownload, so the key now has no
                // cached copy until a later fetch succeeds.
                inFlight.remove(key);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712042881155L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object result) {
                long start = System.currentTimeMillis();
                handleSuccess((String) result);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712042881155L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881156L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
