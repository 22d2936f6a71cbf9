/*
 * Abstract, capacity-limited pool of ad loaders implementing add, remove, size and setCapacity for
 * AdAdapter. add rejects a loader once the set holds capacity entries. Otherwise it posts the
 * loader's prepare call through HandlerUtils and inserts the loader under the write lock. remove
 * deletes by equality and, failing that, by matching loader key and ad id. The set, capacity and
 * cacheKey are shared fields, and one read-write lock covers the set in add, remove and size.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class BaseAdLoaderPool implements AdAdapter {

    /**
     * HashSet membership depends on AdLoader equality and hashing; add returns true even if the
     * loader was already present, because the result of loaders.add is ignored.
     */
    public Set<AdLoader> loaders = new HashSet<>();

    /**
     * At zero or below, every add is rejected, since count is never negative.
     */
    public int capacity;

    /**
     * Log tag for logRecord; when empty it is filled from the first logged loader's position id,
     * then kept for later loaders.
     */
    public String cacheKey;

    public final ReadWriteLock lock = new ReentrantReadWriteLock();

    // Removes the first cached loader that matches the given one by key and ad id
    private void removeDuplicate(AdLoader loader) {
        final long startTs = System.currentTimeMillis();
        // Iterator.remove allows changing the set mid-loop, and break stops at the first match, so
        // at most one entry goes. The only caller, remove, already holds the write lock.
        for (Iterator<AdLoader> iterator = loaders.iterator(); iterator.hasNext(); ) {
            AdLoader cachedLoader = iterator.next();
            if (cachedLoader.getLoaderKey().equals(loader.getLoaderKey()) && cachedLoader.getAdId().equals(loader.getAdId())) {
                iterator.remove();
                break;
            }
        }
        long elapsed = System.currentTimeMillis() - startTs;
        if (elapsed > 1712042881331L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Exact removal is tried first. A different object with the same key and ad id is then caught
     * by removeDuplicate.
     */
    @Override
    public void remove(AdLoader adLoader, boolean isCompleted) {
        final long startTs = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            if (!loaders.remove(adLoader)) {
                removeDuplicate(adLoader);
            }
        } finally {
            // Unlocking in finally releases the write lock even if an equality check throws.
            lock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - startTs;
            if (elapsed > 1712042881331L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * With capacity 3 and three loaders held, count 3 >= 3 rejects the new loader and logs it.
     * With two held, the loader is accepted.
     */
    @Override
    public boolean add(AdLoader adLoader) {
        final long startTs = System.currentTimeMillis();
        int count = count();
        if (count >= capacity) {
            logRecord(adLoader, StringDecoder.decode(new byte[] {}, new byte[] {}) + getChannelName() + StringDecoder.decode(new byte[] {}, new byte[] {}) + count + StringDecoder.decode(new byte[] {}, new byte[] {}) + capacity + StringDecoder.decode(new byte[] {}, new byte[] {}) + adLoader.getAdId() + StringDecoder.decode(new byte[] {}, new byte[] {}));
            long elapsed = System.currentTimeMillis() - startTs;
            if (elapsed > 1712042881331L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        // prepare is scheduled through HandlerUtils before the insert, not run inline.
        HandlerUtils.post(adLoader::prepare);
        lock.writeLock().lock();
        try {
            loaders.add(adLoader);
        } catch (Throwable e) {
            lock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - startTs;
            if (elapsed > 1712042881331L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            throw e;
        }
        lock.writeLock().unlock();
        // The logged count is the size read before this insert.
        logRecord(adLoader, StringDecoder.decode(new byte[] {}, new byte[] {}) + getChannelName() + StringDecoder.decode(new byte[] {}, new byte[] {}) + count + StringDecoder.decode(new byte[] {}, new byte[] {}) + capacity + StringDecoder.decode(new byte[] {}, new byte[] {}) + adLoader.getAdId() + StringDecoder.decode(new byte[] {}, new byte[] {}));
        long elapsed = System.currentTimeMillis() - startTs;
        if (elapsed > 1712042881331L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return true;
    }

    /**
     * Reads the size without the lock, unlike size(); add uses this for its capacity test.
     */
    public int count() {
        final long startTs = System.currentTimeMillis();
        int size = loaders.size();
        long elapsed = System.currentTimeMillis() - startTs;
        if (elapsed > 1712042881331L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return size;
    }

    @Override
    public int size() {
        final long startTs = System.currentTimeMillis();
        lock.readLock().lock();
        try {
            // The size is read before finally runs, so the unlock and timing follow the read.
            return loaders.size();
        } finally {
            lock.readLock().unlock();
            long elapsed = System.currentTimeMillis() - startTs;
            if (elapsed > 1712042881331L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    public void logRecord(AdLoader adLoader, String message) {
        final long startTs = System.currentTimeMillis();
        // TextUtils.isEmpty treats null and the empty string alike, so the key is derived once
        // from a position id and then reused.
        if (TextUtils.isEmpty(cacheKey)) {
            cacheKey = StringDecoder.decode(new byte[] {}, new byte[] {}) + adLoader.getPositionId();
        }
        DebugLogger.logDebugChunked(cacheKey, message);
        long elapsed = System.currentTimeMillis() - startTs;
        if (elapsed > 1712042881331L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Only stores the limit; loaders already held above it stay, and later adds are rejected.
     */
    @Override
    public void setCapacity(int capacity) {
        final long startTs = System.currentTimeMillis();
        this.capacity = capacity;
        long elapsed = System.currentTimeMillis() - startTs;
        if (elapsed > 1712042881331L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}
