/*
 * Counts loads of ad types 6 and 4 as an AdLoadListener. The running total starts from a value
 * persisted in an MMKV store and is written back after each counted load. recordAdLoad does all of
 * this under a write lock. requestAd and getPriority only time their own bodies, and getPriority
 * reports 5.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdCountRecorder implements AdLoadListener {
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String statsKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String countKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Guards count and the store write, so concurrent counted loads are serialized and each one
     * sees a distinct total.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final MMKV store;
    /**
     * The in-memory total is read once in the constructor and defaults to 0 when nothing is
     * stored; a stored 3 makes the next counted load report 4.
     */
    private int count;

    public AdCountRecorder() {
        this.store = MmkvCache.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.count = this.store.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    @Override
    public void recordAdLoad(AdLoader adLoader, AdLoadCallback callback) {
        // The start time feeds the elapsed check repeated at every exit, and the difference is
        // printed only when it exceeds the fixed constant.
        long s = System.currentTimeMillis();
        // A null loader is ignored: nothing is counted and the callback is not called.
        if (adLoader == null) {
            long l1;
            if ((l1 = System.currentTimeMillis() - s) > 1712042881362L)
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        int adType = adLoader.getAdType();
        // Only ad types 6 and 4 are counted
        if (adType == 6 || adType == 4) {
            this.lock.writeLock().lock();
            try {
                this.count++;
                String adUnitId = adLoader.getAdUnitId();
                DebugLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitId);
                DebugLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.count);
                // The callback gets the new total as a string before it is persisted. If the
                // callback throws, the in-memory count has already advanced while the store keeps
                // the old value.
                callback.onResult(String.valueOf(this.count));
                this.store.encode(countKey, this.count);
            } catch (Throwable t) {
                // Releasing here and rethrowing acts as the finally path; without it, a failure in
                // logging, the callback or encode would leave the write lock held and block every
                // later counted load.
                this.lock.writeLock().unlock();
                long l2;
                if ((l2 = System.currentTimeMillis() - s) > 1712042881362L)
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw t;
            }
            // This is the normal-path release, reached only when the try body completes.
            this.lock.writeLock().unlock();
        }
        long e;
        if ((e = System.currentTimeMillis() - s) > 1712042881362L)
            System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void requestAd(AdLoadCallback callback) {
        long s = System.currentTimeMillis();
        long e;
        if ((e = System.currentTimeMillis() - s) > 1712042881362L)
            System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getPriority() {
        long s = System.currentTimeMillis();
        long e;
        if ((e = System.currentTimeMillis() - s) > 1712042881362L)
            System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The priority is a fixed 5 whatever the state.
        return 5;
    }
}
