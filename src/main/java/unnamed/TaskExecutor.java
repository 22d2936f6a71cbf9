/*
 * Provides one process-wide single-thread executor. Tasks passed to execute or executeOnShared run
 * one at a time, in the order they were submitted, on the same background thread. Each entry point
 * times itself with System.currentTimeMillis and prints the elapsed milliseconds only when they
 * exceed a fixed threshold.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 全局线程池
 */
public class TaskExecutor {

    /**
     * 静态内部类，线程安全的单例模式
     */
    public static class Holder {
        /**
         * The JVM creates this once, under its class-initialization lock, the first time Holder is
         * used.
         */
        private static final TaskExecutor instance = new TaskExecutor();

        private Holder() {}

        public static TaskExecutor getInstance() {
            long start = System.currentTimeMillis();
            TaskExecutor executor = instance;
            long elapsed = System.currentTimeMillis() - start;
            // 耗时超过阈值时输出
            if (elapsed > 1712042881602L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return executor;
        }
    }

    /**
     * This worker thread is never shut down in this class. A long-running task delays every task
     * queued after it.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void execute(Runnable task) {
        long start = System.currentTimeMillis();
        // This returns as soon as the task is queued, so the timing covers only the hand-off and
        // not the task's run.
        executor.execute(task);
        long elapsed = System.currentTimeMillis() - start;
        // 耗时超过阈值时输出
        if (elapsed > 1712042881602L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static TaskExecutor getInstance() {
        long start = System.currentTimeMillis();
        TaskExecutor executor = Holder.getInstance();
        long elapsed = System.currentTimeMillis() - start;
        // 耗时超过阈值时输出
        if (elapsed > 1712042881602L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return executor;
    }

    /**
     * This is getInstance().execute(task) with one more timing wrapper around both calls.
     */
    public static void executeOnShared(Runnable task) {
        long start = System.currentTimeMillis();
        getInstance().execute(task);
        long elapsed = System.currentTimeMillis() - start;
        // 耗时超过阈值时输出
        if (elapsed > 1712042881602L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
