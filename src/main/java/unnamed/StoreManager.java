/*
 * Keeps one AlarmScheduler per action string inside a lazily made process-wide singleton. Each
 * scheduler is created on first request with the stored application and reused after that.
 */
package unnamed;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

public final class StoreManager {
    private static volatile StoreManager instance;

    private final Application application;
    private final Map<String, AlarmScheduler> stores = new HashMap<>();

    private StoreManager(Application application) {
        this.application = application;
    }

    /**
     * Only the first caller's application is kept; the argument of any later call is ignored.
     */
    public static StoreManager getInstance(Application application) {
        if (instance == null) {
            synchronized (StoreManager.class) {
                if (instance == null) {
                    instance = new StoreManager(application);
                }
            }
        }
        return instance;
    }

    /**
     * synchronized because HashMap has no locking of its own, and the check-then-put must not
     * create two schedulers for one action.
     */
    public synchronized AlarmScheduler getStore(String action) {
        AlarmScheduler scheduler = stores.get(action);
        if (scheduler == null) {
            scheduler = new AlarmScheduler(application, action);
            stores.put(action, scheduler);
        }
        return scheduler;
    }
}
