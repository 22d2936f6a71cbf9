/*
 * Obtains a device identifier, caches it in SpHelper storage, passes it to SdkFacade and reports
 * the outcome of the first foreground attempt as an analytics event. requestOaid is the entry
 * point: a cached id is applied at once, a persisted fallback flag skips fetching, and otherwise
 * one foreground fetch is started while the static startTime marks it pending. fetchIdentifier
 * picks MiitHelper or OpenIdResolver; foreground results go through recordResult and then
 * applyOaid, while background results only refresh the cached id. The static helpers let the
 * anonymous callbacks reach the private members.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talratra.guang.base.utils.MiitHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class IdentifierManager {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile IdentifierManager instance;
    // Start of the pending identifier request, -1 while none is pending
    public static long startTime = -1L;
    /**
     * Guards initOnce so the background refresh is started at most once per instance.
     */
    private boolean started = false;
    private SpHelper store;
    /**
     * Cached identifier, loaded from storage at construction and replaced by a background success;
     * a non-empty value makes requestOaid skip the foreground fetch.
     */
    private String oaid;
    /**
     * Persisted flag: once true, recordResult only logs and no further analytics event is sent,
     * even after a restart.
     */
    private boolean reported;
    /**
     * Persisted flag set after a code 500 failure while the network was up; when true, requestOaid
     * stops starting foreground fetches.
     */
    private boolean fallback;

    /**
     * Restores the cached id and both flags from the same SpHelper store that later writes update,
     * so state survives process restarts.
     */
    public IdentifierManager(Context context) {
        super();
        store = new SpHelper(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        oaid = store.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        reported = store.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        fallback = store.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * Static bridge that the anonymous callbacks in fetchIdentifier use to reach the private
     * recordResult.
     */
    public static void reportResult(IdentifierManager manager, Context context, int code, String id) {
        long time = System.currentTimeMillis();
        manager.recordResult(context, code, id);
        time = System.currentTimeMillis() - time;
        if (time > 1712042881372L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static SpHelper getStore(IdentifierManager manager) {
        long time = System.currentTimeMillis();
        SpHelper retval = manager.store;
        time = System.currentTimeMillis() - time;
        if (time > 1712042881372L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retval;
    }

    /**
     * Binds the id in SdkFacade before running the caller's callback, so the callback sees it
     * bound; then persists the id and fires trigger 3, the success counterpart of trigger 4 used
     * on failure paths.
     */
    private void applyOaid(String id, Runnable r) {
        long time = System.currentTimeMillis();
        SdkFacade.bindTrackingTag(id);
        if (r != null) {
            r.run();
        }
        this.store.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
        SessionManager.getInstance().runTriggerAsync(3);
        time = System.currentTimeMillis() - time;
        if (time > 1712042881372L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Closes a pending foreground request: logs the elapsed time since startTime, clears it, and
     * on the first call ever builds an event with the duration, a success flag and either a
     * failure reason or the id.
     */
    private void recordResult(Context context, int code, String id) {
        long time = System.currentTimeMillis();
        long duration = SystemClock.elapsedRealtime() - startTime;
        DebugLogger.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + duration + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + id);
        // Cleared before the reported check so every outcome, reported or not, lets requestOaid
        // start a new fetch later.
        startTime = -1L;
        if (reported) {
            time = System.currentTimeMillis() - time;
            if (time > 1712042881372L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject event = new JSONObject();
        try {
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), duration);
            // Only code 200 counts as success; any other code, including those not listed below,
            // takes the failure branch.
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code == 200);
            if (code != 200) {
                // Default reason for codes not matched by the switch, for example a code of 404
                // keeps this value.
                String reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                switch (code) {
                    case 500:
                        reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case 1008611:
                        reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case 1008612:
                        reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case 1008613:
                        reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case 1008615:
                        reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                }
                event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reason);
            } else {
                event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AnalyticsTracker3.getInstance().trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), event);
        // Written to storage as well as the field so the one-time report also holds across
        // restarts.
        store.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        reported = true;
        // Example: code 500 with a connected network sets fallback, so the next requestOaid goes
        // straight to trigger 4; code 500 while offline leaves it false and a later call fetches
        // again.
        if (code == 500 && DeviceInfoUtils.isNetworkConnected(context)) {
            fallback = true;
            store.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
        time = System.currentTimeMillis() - time;
        if (time > 1712042881372L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge for the callbacks to update the private field; returns the id it stored.
     */
    public static String setOaid(IdentifierManager manager, String id) {
        long time = System.currentTimeMillis();
        manager.oaid = id;
        time = System.currentTimeMillis() - time;
        if (time > 1712042881372L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    /**
     * Double-checked lazy singleton; the context is used only by the call that creates the
     * instance, later calls ignore theirs.
     */
    public static IdentifierManager getInstance(Context context) {
        long time = System.currentTimeMillis();
        IdentifierManager manager = instance;
        if (manager == null) {
            synchronized (IdentifierManager.class) {
                try {
                    manager = instance;
                    if (manager == null) {
                        instance = manager = new IdentifierManager(context);
                    }
                } catch (Throwable e) {
                    time = System.currentTimeMillis() - time;
                    if (time > 1712042881372L) {
                        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        time = System.currentTimeMillis() - time;
        if (time > 1712042881372L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return manager;
    }

    /**
     * Starts an asynchronous fetch; background true means a silent refresh that never reports or
     * runs the callback, false means a foreground request whose result is reported and, on
     * success, applied with the callback.
     */
    private void fetchIdentifier(final Context context, final boolean background, final Runnable callback) {
        long time = System.currentTimeMillis();
        final AdSourceConfig config = SdkFacade.getConfig();
        // Without a config or a display name the MiitHelper path is taken; otherwise
        // OpenIdResolver is given the display name.
        if (isBlocked() || config == null || TextUtils.isEmpty(config.getDisplayName())) {
            // A null manufacturer is replaced so the comparisons below never dereference null;
            // otherwise surrounding spaces are trimmed.
            final String manufacturer = Build.MANUFACTURER == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : Build.MANUFACTURER.trim();
            // For either of two manufacturer names no fetch is made; a foreground request is
            // closed with code 1008611 and trigger 4, a background one just returns.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer) || StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
                if (!background) {
                    recordResult(context, 1008611, "");
                    SessionManager.getInstance().runTriggerAsync(4);
                }
                time = System.currentTimeMillis() - time;
                if (time > 1712042881372L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Both callbacks of this fetcher mirror the OpenIdResolver ones below, so a change to
            // one pair usually needs the same change to the other.
            MiitHelper miitHelper = new MiitHelper(new MiitHelper.OaidCallback() {
                @Override
                public void onError(int code) {
                    long time = System.currentTimeMillis();
                    // Background errors are dropped silently: no report, no trigger, and the
                    // cached id stays as it was.
                    if (!background) {
                        IdentifierManager.reportResult(IdentifierManager.this, context, code, "");
                        SessionManager.getInstance().runTriggerAsync(4);
                    }
                    time = System.currentTimeMillis() - time;
                    if (time > 1712042881371L) {
                        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSuccess(@NonNull String id) {
                    long time = System.currentTimeMillis();
                    // A background success refreshes SdkFacade, the field and storage but fires no
                    // trigger and reports nothing; the foreground path reports 200 first so the
                    // event is sent before the id is applied.
                    if (background) {
                        SdkFacade.bindTrackingTag(id);
                        IdentifierManager.setOaid(IdentifierManager.this, id);
                        getStore(IdentifierManager.this).putString(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
                    } else {
                        IdentifierManager.reportResult(IdentifierManager.this, context, 200, id);
                        IdentifierManager.applyIdentifier(IdentifierManager.this, id, callback);
                    }
                    time = System.currentTimeMillis() - time;
                    if (time > 1712042881371L) {
                        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            miitHelper.fetchOaid(context);
        } else {
            final OpenIdResolver resolver = new OpenIdResolver(new OpenIdResolver.OpenIdCallback() {
                @Override
                public void onError(int code) {
                    long time = System.currentTimeMillis();
                    if (!background) {
                        IdentifierManager.reportResult(IdentifierManager.this, context, code, "");
                        SessionManager.getInstance().runTriggerAsync(4);
                    }
                    time = System.currentTimeMillis() - time;
                    if (time > 1712042881371L) {
                        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSuccess(@NonNull String id) {
                    long time = System.currentTimeMillis();
                    if (background) {
                        SdkFacade.bindTrackingTag(id);
                        IdentifierManager.setOaid(IdentifierManager.this, id);
                        getStore(IdentifierManager.this).putString(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
                    } else {
                        IdentifierManager.reportResult(IdentifierManager.this, context, 200, id);
                        IdentifierManager.applyIdentifier(IdentifierManager.this, id, callback);
                    }
                    time = System.currentTimeMillis() - time;
                    if (time > 1712042881371L) {
                        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // Starts the resolver with the configured display name, which the check above ensures
            // is non-empty on this path.
            resolver.init(context, config.getDisplayName());
        }
        time = System.currentTimeMillis() - time;
        if (time > 1712042881372L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean isBlocked() {
        long time = System.currentTimeMillis();
        time = System.currentTimeMillis() - time;
        if (time > 1712042881372L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Runs the background refresh only on its first call, so repeated requestOaid calls do not
     * start repeated fetches.
     */
    private void initOnce(Context context) {
        long time = System.currentTimeMillis();
        if (this.started) {
            time = System.currentTimeMillis() - time;
            if (time > 1712042881372L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        this.started = true;
        fetchIdentifier(context, true, null);
        time = System.currentTimeMillis() - time;
        if (time > 1712042881372L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge for the callbacks to reach the private applyOaid.
     */
    public static void applyIdentifier(IdentifierManager manager, String id, Runnable r) {
        long time = System.currentTimeMillis();
        manager.applyOaid(id, r);
        time = System.currentTimeMillis() - time;
        if (time > 1712042881372L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each call ends in exactly one of four ways: apply the cached id, signal trigger 4 under
     * fallback, return because a request is pending, or start a foreground fetch.
     */
    public void requestOaid(Context context, Runnable r) {
        long time = System.currentTimeMillis();
        // With a cached id the callback runs synchronously inside this call, and a background
        // fetch may still refresh the id afterwards.
        if (!TextUtils.isEmpty(oaid)) {
            DebugLogger.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + oaid);
            applyOaid(oaid, r);
            initOnce(context);
            time = System.currentTimeMillis() - time;
            if (time > 1712042881372L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Under fallback the callback r is never run; only trigger 4 fires and the background
        // refresh is attempted.
        if (fallback) {
            DebugLogger.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            SessionManager.getInstance().runTriggerAsync(4);
            initOnce(context);
            time = System.currentTimeMillis() - time;
            if (time > 1712042881372L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A foreground fetch is already pending; this caller's callback is not queued and will not
        // run. startTime is cleared only in recordResult, so if a fetch never reports back, later
        // calls keep returning here.
        if (startTime != -1) {
            time = System.currentTimeMillis() - time;
            if (time > 1712042881372L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Marked pending before the fetch starts so that a callback arriving during
        // fetchIdentifier still measures from this point and clears the mark.
        startTime = SystemClock.elapsedRealtime();
        fetchIdentifier(context, false, r);
        time = System.currentTimeMillis() - time;
        if (time > 1712042881372L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
