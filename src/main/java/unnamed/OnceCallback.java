/*
 * Wraps a BoolCallback so that only the first onResult call reaches the delegate; later calls,
 * from any thread, are dropped.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class OnceCallback<T> implements BoolCallback<T> {
    private final BoolCallback<T> delegate;
    private final AtomicBoolean called; // 使用原子类保证线程安全

    public OnceCallback(BoolCallback<T> delegate) {
        this.delegate = delegate;
        this.called = new AtomicBoolean(false); // 初始化为未被调用状态
    }

    @Override

    public void onResult(T result) {
        long startTime = System.currentTimeMillis();
        // compareAndSet lets exactly one caller win, even under races; with a null delegate, that
        // first result is used up and lost.
        if (called.compareAndSet(false, true)) { 
            // 使用原子操作将原值从false改为true，并返回true
            // 如果之前的值已经是true，则返回false
            if (delegate != null) {
                delegate.onResult(result);
            }
        }
        long interval = System.currentTimeMillis() - startTime;
        if (interval > 1712042881365L) {
            System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
