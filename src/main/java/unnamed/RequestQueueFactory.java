/*
 * Builds Volley request queues that send HTTP through OkHttp and cache responses on disk under the
 * app cache directory. Two process-wide queues are created lazily and differ only in thread count.
 * Their getters are synchronized on the class, while createQueue builds and starts a new queue on
 * every call.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.ExecutorDelivery;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

import okhttp3.OkHttpClient;

public class RequestQueueFactory {

    private static RequestQueue sharedQueue = null;
    private static RequestQueue minThreadQueue = null;
    private static RequestQueue maxThreadQueue = null;

    private RequestQueueFactory() {

    }

    public static synchronized RequestQueue getMinThreadQueue() {
        int count = Runtime.getRuntime().availableProcessors();
        if (minThreadQueue == null) {
            Application app = AppUtils3.getApplication();
            // The thread count is processors minus one, clamped to 1..4: 8 cores give 4, 2 cores
            // give 1, and 1 core gives max(1, 0) = 1.
            minThreadQueue = createQueue(app, Math.min(4, Math.max(1, count - 1)));
        }
        return minThreadQueue;
    }

    public static synchronized RequestQueue getMaxThreadQueue(Context context) {
        int count = Runtime.getRuntime().availableProcessors();
        if (maxThreadQueue == null) {
            // This queue gets at least 6 threads, so 4 cores give 6 and 8 cores give 7. The
            // context is read only on the call that creates the queue.
            maxThreadQueue = createQueue(context, Math.max(6, count - 1));
        }
        return maxThreadQueue;
    }


    /**
     * Responses go through AsyncTask.SERIAL_EXECUTOR instead of Volley's main-thread handler, so
     * listeners run one at a time off the main thread. Every queue uses the same cache directory.
     */
    public static RequestQueue createQueue(Context context, int threadCount) {
        // 定义缓存的路径
        File cacheFile = new File(context.getCacheDir(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 获得HTTP请求堆栈
        OkHttpClient client = new OkHttpClient.Builder().build();
        // 将OkHttp请求堆栈转换为HTTP请求堆栈
        OkHttpStack stack = new OkHttpStack(client);
        // 获取网络访问
        BasicNetwork network = new BasicNetwork(stack);
        // 获取请求队列
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheFile), network, threadCount, new ExecutorDelivery(AsyncTask.SERIAL_EXECUTOR));
        // 开启请求队列
        queue.start();
        // 返回请求队列
        return queue;
    }


}
