/*
 * Sends page reports through one shared EventReporter and announces each report's progress on the
 * default EventBus. getInstance builds the single instance lazily with double-checked locking, so
 * only the Context from the first call is used. sendReport posts StatusEvent(1), sends a JSON body
 * holding the page key, then posts StatusEvent(2) from the success listener or StatusEvent(3) from
 * the error listener. sendJson forwards a body the caller built and posts no status.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsManager {
    private Context appContext;
    private EventReporter apiClient;
    /**
     * volatile makes the instance written inside the synchronized block visible to threads that
     * read it on the unlocked fast path.
     */
    private static volatile AnalyticsManager instance;

    private AnalyticsManager(Context context) {
        // Stores the application context, not the Context the caller passed in.
        appContext = context.getApplicationContext();
        apiClient = new EventReporter(context);
    }

    public static AnalyticsManager getInstance(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        // The first null check runs without locking; the second, inside the lock, stops two
        // threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (AnalyticsManager.class) {
                if (instance == null) {
                    instance = new AnalyticsManager(context);
                }
            }
        }
        AnalyticsManager result = instance;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881164L) {
            System.out.println(elapsed + StringCipher.decryptString(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public void sendReport(String pageKey) {
        long currentTimeMillis = System.currentTimeMillis();
        // Status 1 is posted before the request body is built, so a JSONException leaves listeners
        // with status 1 and no later 2 or 3.
        EventBus.getDefault().post(new StatusEvent(1));

        try {
            JSONObject params = new JSONObject();
            params.put(StringCipher.decryptString(new byte[]{}, new byte[]{}), pageKey);
            apiClient.sendData(params, new ApiCallbacks.SuccessListener() {
                @Override
                public void onSuccess(Object response) {
                    long started = System.currentTimeMillis();
                    // The response is cast to JSONObject, so sendData must deliver a JSONObject
                    // here; its contents are never read, and only status 2 is posted.
                    this.handleResponse((JSONObject) response);
                    long elapsed = System.currentTimeMillis() - started;
                    if (elapsed > 1712042881163L) {
                        System.out.println(elapsed + StringCipher.decryptString(new byte[]{}, new byte[]{}));
                    }

                }

                public void handleResponse(JSONObject response) {
                    long started = System.currentTimeMillis();
                    EventBus.getDefault().post(new StatusEvent(2));
                    long elapsed = System.currentTimeMillis() - started;
                    if (elapsed > 1712042881163L) {
                        System.out.println(elapsed + StringCipher.decryptString(new byte[]{}, new byte[]{}));
                    }

                }
            }, new ApiCallbacks.ErrorListener() {
                @Override
                public void onError(VolleyError error) {
                    long started = System.currentTimeMillis();
                    EventBus.getDefault().post(new StatusEvent(3));
                    long elapsed = System.currentTimeMillis() - started;
                    if (elapsed > 1712042881164L) {
                        System.out.println(elapsed + StringCipher.decryptString(new byte[]{}, new byte[]{}));
                    }

                }
            });
        } catch (JSONException e) {
            // The exception is logged and swallowed, so sendReport never passes a JSONException on
            // to its caller.
            DebugLogger.error(LOG_TAG, e);
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881164L) {
            System.out.println(elapsed + StringCipher.decryptString(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Hands the page key and the caller's body straight to EventReporter.sendEvent; unlike
     * sendReport, it takes no callbacks and posts no StatusEvent.
     */
    public void sendJson(String pageKey, JSONObject data) {
        long currentTimeMillis = System.currentTimeMillis();
        apiClient.sendEvent(pageKey, data);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881164L) {
            System.out.println(elapsed + StringCipher.decryptString(new byte[]{}, new byte[]{}));
        }

    }

    public static final String LOG_TAG = StringCipher.decryptString(new byte[]{}, new byte[]{});
}
