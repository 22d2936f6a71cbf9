/*
 * Keeps one long value in an SpHelper store, with an in-memory copy held in lastUpdateTime.
 * setCachedValue writes to both the store and the field. getCachedValue reloads from the store
 * only when the field is more than 30000 below the current time. The same field therefore serves
 * as the cached value and as the reference point for its own staleness check. getTimeout reports
 * the same 30000 ms window.
 */
package unnamed;

public class TimedCache {
    private static final int TIMEOUT = 30000;
    private final SpHelper store = new SpHelper(SdkFacade.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    private long lastUpdateTime = 0;

    public long getTimeout() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881461L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 30000L;
    }

    public long getCachedValue() {
        long startTime = System.currentTimeMillis();
        // Reload the stored value once it is older than the timeout
        if (System.currentTimeMillis() - this.lastUpdateTime > 30000) {
            this.lastUpdateTime = this.store.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long j = this.lastUpdateTime;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881461L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return j;
    }

    public void setCachedValue(long value) {
        long startTime = System.currentTimeMillis();
        this.store.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        // Because the field is updated as well, a value close to the current time is served from
        // memory on later reads without touching the store.
        this.lastUpdateTime = value;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881461L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
