/*
 * A single shared counter that starts at zero, is raised by one on each requestEnable call,
 * atomically across threads, and is read by getCounter.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class SyncStatusManager {
    private static final SyncStatusManager INSTANCE = new SyncStatusManager();

    private final AtomicLong counter = new AtomicLong();

    public static SyncStatusManager getInstance() {
        return INSTANCE;
    }

    public long getCounter() {
        return counter.get();
    }

    public void requestEnable() {
        counter.incrementAndGet();
    }
}
