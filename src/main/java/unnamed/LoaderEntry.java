/*
 * Wraps an AdLoader together with the moment it was loaded, so that loaders can be ranked against
 * each other and checked for cache expiry. Entries are built only through create or createNow, and
 * building one also writes that load time back into the loader. compareTo hands off to
 * comparePriority. That method ranks loaders of a like kind by price, then ready loaders by price,
 * then by status, weight and hash code. checkExpired measures the time since loading against a
 * limit in minutes, which may come from the position cache, and can recheck against the loader's
 * own limit while a slot still holds the loader.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.TimeUnit;

public class LoaderEntry implements Comparable {
    /**
     * Every ranking, expiry and toString call reads this loader, so those calls need it to be
     * non-null.
     */
    public final AdLoader loader;
    /**
     * checkExpired and getRemainingTime subtract this from SystemClock.elapsedRealtime, so it is
     * treated as a value on that clock's scale.
     */
    private final long loadTime;
    /**
     * Starts false and changes only through setValid; nothing else in this class reads it.
     */
    private boolean valid;
    /**
     * Made of a decoded prefix plus the loader id, and used as the tag for every debug line
     * written by checkExpired.
     */
    private final String logTag;

    private LoaderEntry(AdLoader adLoader, long j) {
        this.loader = adLoader;
        this.loadTime = j;
        // The loader's own load time is overwritten here whenever an entry is built for it.
        adLoader.setLoadTime(j);
        this.valid = false;
        this.logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getLoaderId();
    }

    /**
     * Returns false for a null loader or a zero create time. Otherwise it builds a temporary entry
     * loaded at the create time and returns that entry's checkExpired result, so true means the
     * cache window has passed. Building that entry also resets the loader's load time to its
     * create time.
     */
    public static boolean isAvailable(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adLoader == null || adLoader.getCreateTime() == 0) {
            long duration = System.currentTimeMillis() - currentTimeMillis;
            if (duration > 1712042881321L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        boolean checkExpired = create(adLoader, adLoader.getCreateTime()).checkExpired();
        long duration = System.currentTimeMillis() - currentTimeMillis;
        if (duration > 1712042881321L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return checkExpired;
    }

    /**
     * A loader counts as ready only when it is non-null and its status is 0.
     */
    private boolean isLoaderReady(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = adLoader != null && adLoader.getStatus() == 0;
        long duration = System.currentTimeMillis() - currentTimeMillis;
        if (duration > 1712042881321L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * The constructor is private, so this method and createNow are the only ways to get an entry.
     */
    public static LoaderEntry create(AdLoader adLoader, long j) {
        long currentTimeMillis = System.currentTimeMillis();
        LoaderEntry loaderEntry = new LoaderEntry(adLoader, j);
        long duration = System.currentTimeMillis() - currentTimeMillis;
        if (duration > 1712042881321L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaderEntry;
    }

    public static LoaderEntry createNow(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // Uses elapsedRealtime, which keeps counting through device sleep and does not move when
        // the wall clock is changed.
        LoaderEntry create = create(adLoader, SystemClock.elapsedRealtime());
        long duration = System.currentTimeMillis() - currentTimeMillis;
        if (duration > 1712042881321L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return create;
    }

    public long getLoadTime() {
        long currentTimeMillis = System.currentTimeMillis();
        long j = this.loadTime;
        long duration = System.currentTimeMillis() - currentTimeMillis;
        if (duration > 1712042881321L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return j;
    }

    /**
     * A negative result means this entry ranks ahead of the other. The rules are tried in order,
     * and the first one that separates the two loaders decides. Returns 0 only for the same loader
     * instance or for loaders whose hash codes tie at the last step.
     */
    public int comparePriority(LoaderEntry loaderEntry) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader = this.loader;
        AdLoader adLoader2 = loaderEntry.loader;
        if (adLoader == adLoader2) {
            long duration = System.currentTimeMillis() - currentTimeMillis;
            if (duration > 1712042881321L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        } else if ((adLoader.isBidder() && adLoader2.isBidder()) || (adLoader.isFromCache() && adLoader2.isFromCache()) || (adLoader.isSticky() && adLoader2.isSticky())) {
            if (adLoader.getPrice() > adLoader2.getPrice()) {
                long duration = System.currentTimeMillis() - currentTimeMillis;
                if (duration > 1712042881321L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return -1;
            } else if (adLoader.getPrice() < adLoader2.getPrice()) {
                long duration = System.currentTimeMillis() - currentTimeMillis;
                if (duration > 1712042881321L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return 1;
            } else {
                // With equal prices, the entry with the smaller load time returns -1, so the older
                // entry ranks first. If load times are also equal, the loaders' hash codes decide.
                int i = this.loadTime != loaderEntry.getLoadTime() ? (this.loadTime > loaderEntry.getLoadTime() ? 1 : -1) : Integer.compare(adLoader.hashCode(), adLoader2.hashCode());
                long duration = System.currentTimeMillis() - currentTimeMillis;
                if (duration > 1712042881321L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return i;
            }
        } else if ((isLoaderReady(adLoader) || isLoaderReady(adLoader2)) && adLoader.getPrice() != adLoader2.getPrice()) {
            int i2 = adLoader.getPrice() > adLoader2.getPrice() ? -1 : 1;
            long duration = System.currentTimeMillis() - currentTimeMillis;
            if (duration > 1712042881321L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return i2;
        } else if (adLoader.getStatus() < adLoader2.getStatus()) {
            long duration = System.currentTimeMillis() - currentTimeMillis;
            if (duration > 1712042881321L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        } else if (adLoader.getStatus() > adLoader2.getStatus()) {
            long duration = System.currentTimeMillis() - currentTimeMillis;
            if (duration > 1712042881321L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 1;
        } else if (adLoader.getWeight() < adLoader2.getWeight()) {
            long duration = System.currentTimeMillis() - currentTimeMillis;
            if (duration > 1712042881321L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        } else if (adLoader.getWeight() > adLoader2.getWeight()) {
            long duration = System.currentTimeMillis() - currentTimeMillis;
            if (duration > 1712042881321L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 1;
        } else {
            // This is the final tie breaker, so two distinct loaders with equal hash codes compare
            // as 0.
            int compare = Integer.compare(adLoader.hashCode(), adLoader2.hashCode());
            long duration = System.currentTimeMillis() - currentTimeMillis;
            if (duration > 1712042881321L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return compare;
        }
    }

    public boolean isValid() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.valid;
        long duration = System.currentTimeMillis() - currentTimeMillis;
        if (duration > 1712042881321L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    @Override
    public int compareTo(Object obj) {
        long currentTimeMillis = System.currentTimeMillis();
        // A non-LoaderEntry argument makes this cast throw ClassCastException.
        int comparePriority = comparePriority((LoaderEntry) obj);
        long duration = System.currentTimeMillis() - currentTimeMillis;
        if (duration > 1712042881321L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return comparePriority;
    }

    /**
     * The limit is the loader's own cacheMinutes unless the loader is ready and the config manager
     * allows ads. In that case the position cache's bidCacheTime is used when the store has one.
     * Only loaders that are both ready and expired get the slot recheck below.
     */
    public boolean checkExpired() {
        boolean slotContainsLoader;
        long currentTimeMillis = System.currentTimeMillis();
        boolean isLoaderReady = isLoaderReady(this.loader);
        // Ready loaders may use the position's cache limit instead of their own
        int limitMinutes = (!isLoaderReady || !AdConfigManager.getInstance().isAdAllowed()) ? this.loader.getCacheMinutes() : PositionConfigStore.getPositionCache() != null ? PositionConfigStore.getPositionCache().bidCacheTime : this.loader.getCacheMinutes();
        // For example, an entry loaded 20 minutes ago with a 30-minute limit gives 1,200,000 ms,
        // which is less than 1,800,000, so it is not expired.
        long elapsedRealtime = SystemClock.elapsedRealtime() - this.loadTime;
        boolean z = elapsedRealtime >= TimeUnit.MINUTES.toMillis((long) limitMinutes);
        DebugLogger.logDebugChunked(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.loader.getLoaderId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + Integer.toHexString(hashCode()) + StringDecoder.decode(new byte[]{}, new byte[]{}) + isLoaderReady + StringDecoder.decode(new byte[]{}, new byte[]{}) + (elapsedRealtime / 1000) + StringDecoder.decode(new byte[]{}, new byte[]{}) + limitMinutes + StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdSlotController slot = this.loader.getSlot();
        if (z && isLoaderReady) {
            // When the primary slot is missing, or is finished, loading, failed, cancelled,
            // destroyed or timed out, only the fallback slot is asked whether it still holds the
            // loader.
            if (slot == null || slot.isFinished() || slot.isLoading() || slot.isFailed() || slot.isCancelled() || slot.isDestroyed() || slot.isTimeout()) {
                slotContainsLoader = this.loader.getFallbackSlot() != null && this.loader.getFallbackSlot().containsLoader(this.loader);
                DebugLogger.logDebugChunked(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + slotContainsLoader);
            } else {
                // A slot that is still active defers to the fallback slot when one exists;
                // otherwise the primary slot is asked.
                AdSlotController targetSlot = this.loader.getFallbackSlot() != null ? this.loader.getFallbackSlot() : this.loader.getSlot();
                slotContainsLoader = targetSlot != null && targetSlot.containsLoader(this.loader);
                DebugLogger.logDebugChunked(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + slotContainsLoader);
            }
            // A loader that is still held is re-judged against its own cacheMinutes, which can
            // reverse the verdict. For example, with a bidCacheTime of 10, its own 30 minutes and
            // 15 minutes elapsed, the loader is expired at first but then not expired.
            if (slotContainsLoader) {
                int cacheMinutes = this.loader.getCacheMinutes();
                z = elapsedRealtime >= TimeUnit.MINUTES.toMillis((long) cacheMinutes);
                DebugLogger.logDebugChunked(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.loader.getLoaderId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheMinutes + StringDecoder.decode(new byte[]{}, new byte[]{}) + z);
            } else {
                // A loader no slot holds keeps the expired verdict from the first limit; this
                // branch only logs.
                DebugLogger.logDebugChunked(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.loader.getLoaderId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + limitMinutes + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else if (z) {
            // Expired loaders that are not ready skip the slot recheck and are only logged.
            DebugLogger.logDebugChunked(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.loader.getLoaderId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + limitMinutes + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long duration = System.currentTimeMillis() - currentTimeMillis;
        if (duration > 1712042881321L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public void setValid(boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        this.valid = z;
        long duration = System.currentTimeMillis() - currentTimeMillis;
        if (duration > 1712042881321L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Counts down only from the loader's own cacheMinutes, not from the position cache limit that
     * checkExpired may use. For example, 30 minutes with 12 minutes elapsed gives 1,080,000 ms.
     */
    public long getRemainingTime() {
        long currentTimeMillis = System.currentTimeMillis();
        long j = SystemClock.elapsedRealtime() - this.loadTime;
        // The 60L operand makes the product long before subtraction, and the max clamps expired
        // entries to 0 rather than a negative value.
        long max = Math.max(0L, this.loader.getCacheMinutes() * 60L * 1000L - j);
        long duration = System.currentTimeMillis() - currentTimeMillis;
        if (duration > 1712042881321L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    @Override
    public String toString() {
        long currentTimeMillis = System.currentTimeMillis();
        // A null slot contributes an empty string rather than a slot id, but the status, price and
        // stat info are read from the loader directly.
        String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.loader.getAdName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.loader.getStatus() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.loader.getWeight() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.loader.getStatInfo().getTimestamp() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.loader.getPrice() + '}' + StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.loader.getSlot() == null ? "" : this.loader.getSlot().getSlotId()) + StringDecoder.decode(new byte[]{}, new byte[]{});
        long duration = System.currentTimeMillis() - currentTimeMillis;
        if (duration > 1712042881321L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }
}
