/*
 * Wraps a BoolCallback so that it receives a given object after a delay on the main thread, unless
 * onResult is called first. The constructor posts a task, and calling onResult directly cancels
 * that task before forwarding, so the timed delivery does not follow an earlier direct one. The
 * after-task runs only on the timed path.
 */
package unnamed;

public class DelayedCallback<T> implements BoolCallback<T> {

    private final BoolCallback<T> delegate;
    private final Runnable task;
    /**
     * Assigned after construction; if the delay fires before setAfterTask is called, it is still
     * null and is skipped.
     */
    private Runnable afterTask;

    /**
     * 初始化了一个延迟任务以进行回调
     *
     * @param delegate 回调函数
     * @param delay    延迟时间
     * @param object   参数对象，通过延迟任务传递给回调函数
     */
    public DelayedCallback(BoolCallback<T> delegate, int delay, T object) {
        this.delegate = delegate;
        task = () -> runTask(object);
        HandlerUtils.postMainDelayed(task, delay);
    }

    /**
     * Delivers the object through onResult before running the after-task, so the after-task runs
     * once the delegate has returned.
     */
    private void runTask(Object object) {
        long startTime = System.currentTimeMillis();
        onResult((T)object);
        if (afterTask != null) {
            afterTask.run();
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881366L) {
            System.out.println(duration + StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        }
    }

    @Override
    public void onResult(final T object) {
        long startTime = System.currentTimeMillis();
        // Cancelling first keeps the posted task from delivering a second result after a direct
        // call.
        HandlerUtils.cancelMain(task);
        if (delegate != null) {
            delegate.onResult(object);
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881366L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
    }

    public void setAfterTask(Runnable runnable) {
        long startTime = System.currentTimeMillis();
        this.afterTask = runnable;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712042881366L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
    }
}
