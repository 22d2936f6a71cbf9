/*
 * A lazily built singleton that passes events to a ContextJsonStore unless a registered AdRequest
 * intercepts them. sendEvent and report behave the same: the request, if set, sees each event
 * first, and a true from shouldIntercept keeps the event from the store. flush goes straight to
 * the store.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class AppLifecycleTracker {
    private static volatile AppLifecycleTracker instance;

    private final ContextJsonStore store;
    private AdRequest request;

    private AppLifecycleTracker(Context context) {
        store = new ContextJsonStore(context);
    }

    /**
     * Keeps the application context, so no Activity is held; contexts passed on later calls are
     * ignored.
     */
    public static AppLifecycleTracker getInstance(Context context) {
        if (instance == null) {
            synchronized (AppLifecycleTracker.class) {
                if (instance == null) {
                    instance = new AppLifecycleTracker(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void sendEvent(String event, JSONObject data) {
        if (request != null && request.shouldIntercept(event, data)) return;
        store.dispatchEvent(event, data);
    }

    public void flush() {
        store.flush();
    }

    /**
     * Replaces any earlier request; null turns interception off.
     */
    public void registerRequest(AdRequest request) {
        this.request = request;
    }

    public void report(String event, JSONObject data) {
        if (request != null && request.shouldIntercept(event, data)) return;
        store.dispatchEvent(event, data);
    }

}
