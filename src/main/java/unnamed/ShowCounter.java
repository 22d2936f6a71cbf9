/*
 * Counts calls to nextCount in an MMKV-backed int during the first day after first launch, passing
 * each new count as a string to the supplied callback. The count starts from a stored value when
 * the object is built and is saved after each increment under a write lock. load does no work and
 * getPlatformId returns a fixed id.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ShowCounter implements AdLoadListener {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String TAG_EXTRA = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final MMKV store = MmkvCache.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
    private int count = store.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

    @Override
    public void load(AdLoader loader, AdLoadCallback callback) {
        long start = System.currentTimeMillis();


        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881361L) {
            System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void nextCount(AdLoadCallback callback) {
        long start = System.currentTimeMillis();

        // When AccountService is registered and more than 86400000 ms have passed since its first
        // launch time, nextCount returns without calling the callback; with no AccountService,
        // counting proceeds.
        AccountService accountService = ComponentRegistry.getComponent(AccountService.class);
        if (accountService != null) {
            long firstLaunchTime = accountService.getFirstLaunchTime();
            // 超过一天不再计数
            if (System.currentTimeMillis() - firstLaunchTime > 86400000L) {
                DebugLogger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712042881361L) {
                    System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

        }

        // The write lock makes increment, callback and save one step, so concurrent callers each
        // get a distinct count; the callback runs while the lock is held.
        lock.writeLock().lock();
        try {
            count++;
            DebugLogger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + count);

            // Example: with count at 4, the callback receives "5" and 5 is then encoded under KEY.
            callback.onCallback(String.valueOf(count));

            store.encode(KEY, count);
        } finally {
            lock.writeLock().unlock();

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712042881361L) {
                System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public int getPlatformId() {
        long start = System.currentTimeMillis();


        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881361L) {
            System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 10030;
    }
}
