/*
 * Gives the process one lazily created ThreadPoolManager that holds one BoundedThreadPool, and
 * that pool builds its ThreadPoolExecutor only on the first execute. Pool sizes come from the CPU
 * count when getThreadPool first runs, and every executor thread is made by the shared static
 * factory, which numbers threads from 1. Both lazy steps use double-checked locking on volatile
 * fields, while execute and remove are synchronized on the BoundedThreadPool.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPoolManager {
    /**
     * Volatile so that a thread skipping the lock in getThreadPool sees a fully constructed pool.
     */
    private volatile ThreadPoolManager.BoundedThreadPool threadPool;
    private static final ThreadFactory threadFactory;
    private static volatile ThreadPoolManager instance;
    /**
     * Used only as the monitor for creating threadPool, apart from the class-level lock used for
     * the singleton.
     */
    private final Byte[] lock = new Byte[0];

    private ThreadPoolManager() {
    }

    /**
     * Double-checked: the synchronized block is entered only while instance is still null, and the
     * second check stops two racing threads from each creating one.
     */
    public static ThreadPoolManager getInstance() {
        long startTime = System.currentTimeMillis();

        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        long end2 = System.currentTimeMillis();
        long time2 = end2 - startTime;
        if (time2 > 1712042881603L) {
            String timeText = "" + time2;
            System.out.println(timeText + StringCipher.decode(new byte[]{}, new byte[]{}));
        }

        return instance;
    }

    public static ThreadFactory getThreadFactory() {
        long startTime = System.currentTimeMillis();
        ThreadFactory factory = threadFactory;
        long end2 = System.currentTimeMillis();
        long time2 = end2 - startTime;
        if (time2 > 1712042881603L) {
            String timeText = "" + time2;
            System.out.println(timeText + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return factory;
    }

    public ThreadPoolManager.BoundedThreadPool getThreadPool() {
        long startTime = System.currentTimeMillis();

        int core;
        if (this.threadPool == null) {
            synchronized (this.lock) {
                if (this.threadPool == null) {
                    core = DeviceInfoUtils.getCpuCount();
                    // Example: 4 CPUs give 5 core threads, at most 9 threads, and idle threads
                    // above the core count end after 30000 ms. The sizes are fixed at first call.
                    this.threadPool = new ThreadPoolManager.BoundedThreadPool(core + 1, core * 2 + 1, 30000L);
                }
            }
        }
        long end2 = System.currentTimeMillis();
        long time2 = end2 - startTime;
        if (time2 > 1712042881603L) {
            String timeText = "" + time2;
            System.out.println(timeText + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return this.threadPool;
    }

    static {
        threadFactory = new ThreadFactory() {
            private final AtomicInteger counter = new AtomicInteger(1);

            @Override
            public Thread newThread(@NonNull Runnable r) {
                long startTime = System.currentTimeMillis();
                // The counter starts at 1 and is atomic, so concurrently created threads get
                // distinct suffixes.
                Thread thread = new Thread(r, StringCipher.decode(new byte[]{}, new byte[]{}) + this.counter.getAndIncrement());
                long end2 = System.currentTimeMillis();
                long time2 = end2 - startTime;
                if (time2 > 1712042881603L) {
                    String timeText = "" + time2;
                    System.out.println(timeText + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return thread;
            }
        };
    }

    /**
     * Holds the sizes until first use; the executor itself is created lazily in execute.
     */
    public static class BoundedThreadPool {
        private volatile ThreadPoolExecutor executor;
        private int corePoolSize;
        private int maxPoolSize;
        private long keepAliveMillis;

        public BoundedThreadPool(int corePoolSize, int maxPoolSize, long keepAliveMillis) {
            this.corePoolSize = corePoolSize;
            this.maxPoolSize = maxPoolSize;
            this.keepAliveMillis = keepAliveMillis;
        }

        public synchronized void execute(Runnable runnable) {
            long startTime = System.currentTimeMillis();

            if (this.executor == null) {
                // The queue holds 128 tasks, and a ThreadPoolExecutor adds threads above the core
                // size only once that queue is full. When the queue is full and all maxPoolSize
                // threads are busy, DiscardOldestPolicy silently drops the oldest queued task to
                // admit the new one.
                this.executor = new ThreadPoolExecutor(this.corePoolSize,
                        this.maxPoolSize, this.keepAliveMillis,
                        TimeUnit.MILLISECONDS, new LinkedBlockingQueue(128),
                        ThreadPoolManager.getThreadFactory(), new ThreadPoolExecutor.DiscardOldestPolicy());
            }

            this.executor.execute(runnable);
            long end2 = System.currentTimeMillis();
            long time2 = end2 - startTime;
            if (time2 > 1712042881603L) {
                String timeText = "" + time2;
                System.out.println(timeText + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * A null runnable or an executor that was never created, shut down or terminated makes
         * this a no-op.
         */
        public synchronized void remove(Runnable runnable) {
            long startTime = System.currentTimeMillis();

            if (runnable != null) {
                if (this.executor != null && !this.executor.isShutdown() && !this.executor.isTerminated()) {
                    // ThreadPoolExecutor.remove takes a task out of the queue only if it has not
                    // started; a running task is unaffected, and the boolean result is ignored.
                    this.executor.remove(runnable);
                }
            }
            long end2 = System.currentTimeMillis();
            long time2 = end2 - startTime;
            if (time2 > 1712042881603L) {
                String timeText = "" + time2;
                System.out.println(timeText + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
