/*
 * Fetches the settings info and shares one cached copy. requestInfo returns the cached AdData2,
 * or, when there is none or a refresh is asked for, starts one RequestClient call and queues the
 * listeners until deliver runs. On success, the parsed info is stored with its time, and the token
 * and enabled flag are saved in prefs. On failure, the waiting listeners get a server-error
 * AdData2 and the old cache stays. deliver always clears the in-flight flag and the queue, then
 * passes the info, or null on failure, to SessionGuard.
 */
package unnamed;

import android.text.TextUtils;
import android.text.format.DateUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SessionManager {
    private static final String PREFS_NAME = "session_manager";
    private static final String KEY_TOKEN = "cached_token";
    private static final String KEY_ENABLED = "cached_enabled";
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile SessionManager instance;
    private final SpHelper prefs;
    private final List<Listener2> waiting = new CopyOnWriteArrayList<>();
    private AdData2 stored;
    private long storedAt;
    private boolean requesting;
    private boolean networkEnabled = true;

    private SessionManager() {
        // Takes its context from SdkFacade, so SdkFacade.init must have run before the first
        // getInstance.
        prefs = new SpHelper(SdkFacade.getContext(), PREFS_NAME);
    }

    public static SessionManager getInstance() {
        if (instance == null) {
            synchronized (SessionManager.class) {
                if (instance == null) {
                    instance = new SessionManager();
                }
            }
        }
        return instance;
    }

    public boolean hasStoredFlag() {
        return stored != null;
    }

    public String getCachedToken() {
        return prefs.getString(KEY_TOKEN);
    }

    public boolean isCachedEnabled() {
        // Defaults to true until a response has saved the flag.
        return prefs.getBoolean(KEY_ENABLED, true);
    }

    public void setNetworkEnabled(boolean enabled) {
        this.networkEnabled = enabled;
    }

    public void runTriggerAsync(int trigger) {
        // Fetches only when nothing is cached yet and network use is on; the request is deferred
        // through HandlerUtils.post rather than started inline.
        if (stored == null && networkEnabled) {
            HandlerUtils.post(() -> requestInfo(null, false));
        }
    }

    public void scheduleDailyRefresh() {
        // Refetches when the cache was stored on an earlier day in local time. For example, data
        // stored at 23:50 is refreshed by the first call after midnight.
        if (stored != null && networkEnabled && !DateUtils.isToday(storedAt)) {
            HandlerUtils.post(() -> requestInfo(null, true));
        }
    }

    public synchronized void requestInfo(Listener2 listener, boolean refresh) {
        // With a cache and no refresh requested, the listener gets the stored data synchronously
        // on the calling thread.
        if (stored != null && !refresh) {
            if (listener != null) {
                listener.onData(stored);
            }
            return;
        }
        if (listener != null) {
            waiting.add(listener);
        }
        // If a request is already in flight, the new listener only waits in the queue and receives
        // the same result, so concurrent callers cause a single network request.
        if (requesting) {
            return;
        }
        requesting = true;
        RequestClient.getInstance().requestJson(getCachedToken(), json -> {
            AdPositionInfo info = ConfigParser.parseSettings(json);
            // The parsed object is marked OK in both code and status before delivery.
            info.code = AdData2.StatusCode.CODE_OK;
            info.status = AdData2.StatusCode.CODE_OK;
            // An empty tag keeps the previously saved token, which the next request sends.
            if (!TextUtils.isEmpty(info.tag)) {
                prefs.putString(KEY_TOKEN, info.tag);
            }
            prefs.putBoolean(KEY_ENABLED, info.isEnabled());
            deliver(info, info);
        }, error -> {
            // A failure builds a separate object, so stored keeps its previous value.
            AdData2 fallback = new AdData2();
            fallback.status = AdData2.StatusCode.CODE_SERVER_ERROR;
            fallback.errorMessage = error.getMessage();
            deliver(null, fallback);
        });
    }

    private synchronized void deliver(AdPositionInfo info, AdData2 result) {
        requesting = false;
        if (info != null) {
            // Only a successful parse replaces the cache and its timestamp.
            stored = info;
            storedAt = System.currentTimeMillis();
        }
        // Both methods are synchronized on this instance. A new caller can't join the queue while
        // it is being drained and cleared, and the listeners run while that lock is held.
        for (Listener2 listener : waiting) {
            listener.onData(result);
        }
        waiting.clear();
        // Also called on failure, with info set to null.
        SessionGuard.getInstance().handleResponse(info);
    }
}
