/*
 * Manages shared Volley request queues and the threads behind them. One ThreadPoolExecutor with a
 * bounded queue backs SerialExecutor, which chains commands so they run one at a time on that
 * pool. createQueue uses that serial executor to deliver responses, and getDefaultQueue keeps one
 * such queue per process. getCachedQueue keeps a second, separately sized queue that uses Volley's
 * default delivery. Both lazy getters synchronize on the class, so concurrent first calls create
 * only one queue each.
 */
package unnamed;

import android.content.Context;

import com.android.volley.ExecutorDelivery;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueueManager {
    private static RequestQueue defaultQueue;
    private static RequestQueue cachedQueue;
    /**
     * Start value for the thread-name counter, so the first pool thread's name ends in 1 and each
     * later one in the next number.
     */
    private static final int initialCount = 1;

    // 获取 CPU 核心数，Queue线程池的线程数
    private static final int cpuCount = Runtime.getRuntime().availableProcessors();

    // 核心线程数，始终保持工作状态的线程
    private static final int corePoolSize = 1 + cpuCount;

    // 最大线程池大小 = CPU 核心数 * 2 + 1
    private static final int maxPoolSize = 1 + cpuCount * 2;

    // 自定义 ThreadFactory，用于为线程分配唯一名称
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        // 初始化线程计数器，从 1 开始，以确保每个线程的名称唯一
        private final AtomicInteger threadNumber = new AtomicInteger(initialCount);

        @Override
        public Thread newThread(Runnable r) {
            long start = System.currentTimeMillis();
            // 创建一个新线程，名称以递增编号结尾
            // 每次调用时 threadNumber 自增 1，确保名称唯一性
            Thread thread = new Thread(r, StringDecoder.decode(new byte[]{}, new byte[]{}) + threadNumber.getAndIncrement());

            long time = System.currentTimeMillis() - start;
            if (time > 1712042881579L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return thread;
        }
    };

    // 工作队列，用于存储待执行的任务，最多容纳128个任务
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>(128);

    /**
     * Used as the delivery executor by every queue that createQueue builds, so response callbacks
     * from those queues run one after another on pool threads.
     */
    public static final Executor serialExecutor = new SerialExecutor();

    /**
     * With 4 cores this gives 5 core threads and at most 9. Threads beyond the core are made only
     * once the 128-slot queue is full, and idle extras end after 1 second. A task that arrives
     * when the queue is full and all 9 threads are busy is rejected by the default policy with
     * RejectedExecutionException.
     */
    private static final Executor threadPool = new ThreadPoolExecutor(
            corePoolSize,      // 核心线程数
            maxPoolSize,       // 最大线程池大小
            1,              // 空闲线程存活时间
            TimeUnit.SECONDS,  // 存活时间单位
            workQueue,         // 工作队列，存储待执行的任务
            threadFactory      // 自定义线程工厂
    );

    private RequestQueueManager() {}

    /**
     * Runs commands strictly in submission order, never two at once, while borrowing threads from
     * threadPool; consecutive commands may run on different pool threads.
     */
    public static class SerialExecutor implements Executor {
        /**
         * Holds pending wrapped commands; the one currently handed to the pool has already been
         * polled out and is held in active.
         */
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<Runnable>();

        /**
         * Null only when nothing is running or waiting in the pool, which is the signal execute
         * uses to start the chain again.
         */
        public Runnable active;

        private SerialExecutor() {}

        @Override
        public synchronized void execute(final Runnable command) {
            // 使用System.currentTimeMillis()统计方法的实行时间
            long start = System.currentTimeMillis();

            // 将任务添加到队列中
            tasks.offer(new Runnable() {
                @Override
                public void run() {
                    long start = System.currentTimeMillis();
                    try {
                        // 执行当前任务
                        command.run();
                    } finally {
                        // 执行完毕后，调度下一个任务
                        scheduleNext();
                        long time = System.currentTimeMillis() - start;
                        if (time > 1712042881579L) {
                            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            });
            // 如果没有正在执行的任务，立即执行下一个任务
            if (active == null) {
                scheduleNext();
            }
            long time = System.currentTimeMillis() - start;
            if (time > 1712042881579L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Called from execute and from a finishing task on a pool thread, under the same lock as
         * execute. Example: A is running and B is queued; when A ends, B is polled and submitted;
         * when B ends, poll returns null, active becomes null, and the next execute starts at
         * once.
         */
        public synchronized void scheduleNext() {
            long start = System.currentTimeMillis();
            // 取出队列中的下一个任务
            if ((active = tasks.poll()) != null) {
                // 使用线程池执行该任务
                getThreadPool().execute(active);
            }
            long time = System.currentTimeMillis() - start;
            if (time > 1712042881579L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * The same pool also runs the SerialExecutor chain, so tasks submitted here directly compete
     * with it for threads and for the 128 queue slots.
     */
    public static Executor getThreadPool() {
        long start = System.currentTimeMillis();
        long time = System.currentTimeMillis() - start;
        if (time > 1712042881580L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return threadPool;
    }

    /**
     * Flips whether a file exists in dir: it deletes the file if present, otherwise creates it,
     * inside work passed to HandlerUtils.runOnMainThread; an IOException on creation is only
     * printed.
     */
    private static void toggleFile(final File dir) {
        long start = System.currentTimeMillis();
        HandlerUtils.runOnMainThread(() -> {
            long start1 = System.currentTimeMillis();
            File file = new File(dir, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (file.exists()) file.delete();
            else
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            long time = System.currentTimeMillis() - start1;
            if (time > 1712042881580L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long time = System.currentTimeMillis() - start;
        if (time > 1712042881580L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Dispatcher count for the default queue; it is read only when getDefaultQueue first creates
     * that queue.
     */
    private static int threadCount = 3;

    /**
     * Creates and starts a RequestQueue with a disk cache in the app's cache directory.
     */
    public static RequestQueue createQueue(Context context, int threadCount) {
        // Each call builds and starts a new queue with its own dispatcher threads; only
        // getDefaultQueue limits this to one instance.
        long start = System.currentTimeMillis();
        File cacheDir = new File(context.getCacheDir(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        HurlStack cache = new HurlStack();
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), new BasicNetwork(cache), threadCount, new ExecutorDelivery(serialExecutor));
        // start() launches the cache dispatcher and threadCount network dispatchers; without it,
        // requests added to the queue would never be processed.
        queue.start();
        long time = System.currentTimeMillis() - start;
        if (time > 1712042881580L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return queue;
    }

    /**
     * Returns a RequestQueue instance, only one instance is created per process.
     */
    public static synchronized RequestQueue getDefaultQueue(Context context) {
        // The context is used only on the first call; later calls return the stored queue whatever
        // context they pass.
        long start = System.currentTimeMillis();
        if (defaultQueue == null) {
            defaultQueue = RequestQueueManager.createQueue(context, threadCount);
        }
        long time = System.currentTimeMillis() - start;
        if (time > 1712042881580L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return defaultQueue;
    }

    /**
     * Creates and starts an auxiliary queue with 4 to 6 threads.
     *
     * @param context required for file operations
     * @return a new RequestQueue instance
     */
    private static RequestQueue createSecondaryQueue(Context context) {
        // Size trace: 1 core gives maxPoolSize 3, raised to 4; 2 cores give 5; 3 or more cores
        // give 7 or more, capped at 6. The three-argument constructor keeps Volley's main-thread
        // delivery instead of serialExecutor.
        long start = System.currentTimeMillis();
        DiskBasedCache cache = new DiskBasedCache(new File(context.getCacheDir(), StringDecoder.decode(new byte[]{}, new byte[]{})));
        BasicNetwork network = new BasicNetwork(new HurlStack());

        // 网络请求队列大小一般为 4-6
        final int concurrent = 6;
        RequestQueue queue = new RequestQueue(cache, network, Math.min(concurrent, Math.max(maxPoolSize, 4)));
        queue.start();
        long time = System.currentTimeMillis() - start;
        if (time > 1712042881580L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return queue;
    }


    /**
     * Returns the auxiliary queue. Each process maintains only one instance of this queue.
     */
    public static synchronized RequestQueue getCachedQueue(Context context) {
        // Shares the class lock with getDefaultQueue; once created, the same queue comes back for
        // any context passed later.
        long start = System.currentTimeMillis();
        if (cachedQueue == null) {
            cachedQueue = RequestQueueManager.createSecondaryQueue(context);
        }
        long time = System.currentTimeMillis() - start;
        if (time > 1712042881580L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cachedQueue;
    }

}
