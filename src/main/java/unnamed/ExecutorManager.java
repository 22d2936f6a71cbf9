/*
 * Runs Runnables on one shared cached thread pool owned by a lazily created singleton. The nested
 * holder class creates the single instance when it is first initialized. Both getInstance methods
 * return that same object, and the static execute forwards to post on it. A cached pool starts new
 * threads when none are idle and reuses idle ones, so the number of concurrent tasks has no cap
 * here.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorManager {
    /**
     * Created once per ExecutorManager; since the constructor is private and only the holder calls
     * it, the whole process shares this one pool.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * The JVM initializes this class once, on first use, so INSTANCE is built lazily and exactly
     * once without explicit locking.
     */
    public static class ExecutorHolder {
        private static final ExecutorManager INSTANCE = new ExecutorManager();

        private ExecutorHolder() {
        }

        public static ExecutorManager getInstance() {
            long startTime = System.currentTimeMillis();

            try {
                return INSTANCE;
            } finally {
                final long tmpTimes = System.currentTimeMillis() - startTime;

                if (tmpTimes > 1712042881602L) {
                    System.out.println(tmpTimes + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Private so that the holder's INSTANCE is the only way to obtain a manager.
     */
    private ExecutorManager() {
    }

    public static ExecutorManager getInstance() {
        long startTime = System.currentTimeMillis();

        try {
            return ExecutorHolder.getInstance();
        } finally {
            final long tmpTimes = System.currentTimeMillis() - startTime;

            if (tmpTimes > 1712042881602L) {
                System.out.println(tmpTimes + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 提交一个Runnable至线程池中执行
     *
     * @param runnable Task
     */
    public void post(Runnable runnable) {
        long startTime = System.currentTimeMillis();

        try {
            // The task runs asynchronously on a pool thread. A null runnable makes execute throw
            // NullPointerException, while exceptions thrown inside the task never reach this
            // caller.
            executor.execute(runnable);
        } finally {
            final long tmpTimes = System.currentTimeMillis() - startTime;

            if (tmpTimes > 1712042881602L) {
                System.out.println(tmpTimes + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void execute(Runnable runnable) {
        long startTime = System.currentTimeMillis();

        try {
            // Convenience entry point; equivalent to getInstance().post(runnable).
            getInstance().post(runnable);
        } finally {
            final long tmpTimes = System.currentTimeMillis() - startTime;

            if (tmpTimes > 1712042881602L) {
                System.out.println(tmpTimes + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

}
