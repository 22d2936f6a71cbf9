/*
 * Counting latch that counts down at most once per integer key; callers of await or
 * awaitWithTimeout block until count distinct keys have been marked.
 */
package unnamed;

import android.util.SparseBooleanArray;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 根据key来减数的闭锁
 * 同一个key只会减数一次。
 */
public class KeyedCountDownLatch {
    // 底层闭锁
    private final CountDownLatch latch;

    // 存储已经完成的key
    private final SparseBooleanArray completed;

    public KeyedCountDownLatch(int count) {
        latch = new CountDownLatch(count);
        completed = new SparseBooleanArray();
    }

    // 将指定key设置为完成状态
    private void setDone(int key) {
        long st = System.currentTimeMillis();
        completed.put(key, true);
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712042881375L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // 判断指定key是否已完成
    private boolean isDone(int key) {
        long st = System.currentTimeMillis();
        // Keys that were never marked read as false.
        boolean done = completed.get(key);
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712042881375L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return done;
    }

    // 标记对应key为完成状态并减数
    public synchronized void markDone(int key) {
        long st = System.currentTimeMillis();
        if (!isDone(key)) {
            setDone(key);
            latch.countDown();
        }
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712042881375L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean awaitWithTimeout(long timeout, TimeUnit unit) throws Exception {
        long st = System.currentTimeMillis();
        // True when the count reached zero in time, false on timeout.
        boolean res = latch.await(timeout, unit);
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712042881375L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return res;
    }

    public void await() throws Exception {
        long st = System.currentTimeMillis();

        latch.await();

        long cost = System.currentTimeMillis() - st;
        if (cost > 1712042881375L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
