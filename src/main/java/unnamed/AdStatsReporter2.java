/*
 * Builds analytics and ad event payloads as JSONObject values and routes most of them through
 * dispatchEvent. While PrivacyController reports no agreement, dispatchEvent queues each event in
 * an in-memory list; otherwise it forwards the event to the ReportingAdapter. flushEvents later
 * replays that queue in arrival order and then flushes AppLifecycleTracker. Several ad-specific
 * methods skip JSON building and pass their arguments straight to AnalyticsTracker, and a few send
 * to AdService or ServiceLocator directly. One instance is shared through getInstance and holds
 * the application context, while the static pendingExtra is attached to at most one later event.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;
import com.talratra.guang.base.beans.UserInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告事件上报辅助类：组装事件参数后交给上报组件，上报被延迟时先缓存事件。
 */
public class AdStatsReporter2 {

    /**
     * Written by setPendingExtra and read then cleared by reportWithPendingExtra; volatile makes a
     * write from one thread visible to a reader on another.
     */
    private static volatile String pendingExtra;
    /**
     * Shared instance, created lazily by getInstance under the class lock.
     */
    private static AdStatsReporter2 instance;
    /**
     * Receives every event that dispatchEvent lets through, and also the URL requests built by
     * reportTimedUrl.
     */
    private ReportingAdapter eventStore;
    /**
     * Application context rather than the caller's context, so the long-lived instance does not
     * keep an activity or service reachable.
     */
    private Context appContext;

    /**
     * Stays null until the first deferred event; afterwards it keeps deferred events in insertion
     * order until flushEvents replays and clears them.
     */
    private List<PendingEvent> pendingEvents;

    /**
     * Pairs an event name with its payload for later replay; the payload may be null (reportLaunch
     * dispatches with none) and is held by reference, so changes a caller makes to that object
     * afterwards show up when it is replayed.
     */
    public class PendingEvent {

        public String eventName;
        public JSONObject payload;

        public PendingEvent(String eventName, JSONObject params) {
            this.eventName = eventName;
            this.payload = params;
        }
    }

    /**
     * Private so that getInstance is the only way to create the object; a null context throws
     * here, and getInstance rethrows that to its caller.
     */
    private AdStatsReporter2(Context context) {
        this.appContext = context.getApplicationContext();
        this.eventStore = new ReportingAdapter(appContext);
    }

    /**
     * Replaces any value not yet consumed, so only the most recent value reaches the next
     * reportWithPendingExtra call; null or empty means nothing is attached.
     */
    public static void setPendingExtra(String extra) {
        long start = System.currentTimeMillis();
        pendingExtra = extra;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881026L) {
            System.out.println(
                elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Creates the list on first use so that callers who never defer events never allocate it.
     */
    private void addPendingEvent(String event, JSONObject params) {
        long start = System.currentTimeMillis();
        if (pendingEvents == null) {
            pendingEvents = new ArrayList<>();
        }
        pendingEvents.add(new PendingEvent(event, params));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881026L) {
            System.out.println(
                elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Compares year and day-of-year of the timestamp against now, both in the default time zone;
     * for example a timestamp from 23:59 yesterday has a different day-of-year and gives false,
     * and the same day-of-year in another year also gives false because the year is checked first.
     */
    private boolean isSameDay(long timestamp) {
        long start = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        Calendar today = Calendar.getInstance();
        boolean result = calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && calendar.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881026L) {
            System.out.println(
                elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
        return result;
    }

    /**
     * Parses jsonstr, finds the nested object under a fixed key or creates it when missing or not
     * an object, then stores fieldName and fieldVal as values under two fixed keys, so fieldName
     * is data here and not a key; the result is the re-serialized string, and any failure, such as
     * invalid or null JSON, returns the input unchanged.
     */
    public static String appendJsonFields(String jsonstr, String fieldName, String fieldVal) {
        long start = System.currentTimeMillis();
        String string;
        try {
            JSONObject jsonobj = new JSONObject(jsonstr);
            JSONObject extra = jsonobj.optJSONObject(
                StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            if (extra == null) {
                extra = new JSONObject();
                jsonobj.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), extra
                );
            }
            extra.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    fieldName
            );
            extra.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    fieldVal
            );
            string = jsonobj.toString();
        } catch (Exception e) {
            e.printStackTrace();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712042881026L) {
                System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }
            return jsonstr;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881026L) {
            System.out.println(
                elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
        return string;
    }

    /**
     * Tests the string against three fixed names in order and returns the first matching network;
     * because equals is called on the constant, a null or unmatched input falls through to other
     * instead of throwing.
     */
    private UROIAdEnum.ADN parseAdNetwork(String str) {
        long start = System.currentTimeMillis();
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str)) {
            UROIAdEnum.ADN bytedance_pangle = UROIAdEnum.ADN.bytedance_pangle;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712042881026L) {
                System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }
            return bytedance_pangle;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str)) {
            UROIAdEnum.ADN gdt = UROIAdEnum.ADN.gdt;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712042881026L) {
                System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }
            return gdt;
        }
        if (
            StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str)
        ) {
            UROIAdEnum.ADN baidu = UROIAdEnum.ADN.baidu;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712042881026L) {
                System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }
            return baidu;
        }
        UROIAdEnum.ADN other = UROIAdEnum.ADN.other;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881026L) {
            System.out.println(
                elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
        return other;
    }

    /**
     * Double-checked creation: the lock is taken only while no instance exists, and the context
     * matters only on the call that creates it, since later calls ignore it and return the same
     * object.
     */
    public static AdStatsReporter2 getInstance(Context context) {
        long start = System.currentTimeMillis();
        if (instance == null) {
            Throwable error = null;
            synchronized (AdStatsReporter2.class) {
                try {
                    if (instance == null) {
                        instance = new AdStatsReporter2(context);
                    }
                } catch (Throwable e) {
                    // Captures the failure so it can be rethrown after the synchronized block has
                    // released the lock.
                    error = e;
                }
            }
            if (error != null) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712042881025L) {
                    System.out.println(
                        elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
                    );
                }
                // rethrow always throws and never returns; the leading throw only tells the
                // compiler that this path ends here.
                throw rethrow(error);
            }
        }
        AdStatsReporter2 result = instance;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881025L) {
            System.out.println(
                elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
        return result;
    }

    /**
     * Dispatches a fixed event with a null payload, so it goes through the same privacy queue as
     * every other dispatched event.
     */
    public void reportLaunch() {
        long start = System.currentTimeMillis();
        dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881026L) {
            System.out.println(
                elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Builds two fixed key/value pairs and records them through AdService directly, bypassing
     * dispatchEvent, so this event is never queued; if a put fails, the partly filled object is
     * still recorded.
     */
    public void reportDeviceInfo() {
        long start = System.currentTimeMillis();
        JSONObject jsonobj = new JSONObject();
        try {
            jsonobj.put(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            jsonobj.put(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ComponentRegistry.getComponent(AdService.class).recordEvent(
            StringDecoder.decode(new byte[]{}, new byte[]{}), jsonobj
        );
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881025L) {
            System.out.println(
                elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Does nothing when isLowMemory is true, and the queue then stays intact for a later call;
     * otherwise it replays each deferred event through dispatchEvent in the order it was queued.
     */
    public void flushEvents(boolean isLowMemory) {
        long start = System.currentTimeMillis();
        if (!isLowMemory) {
            if (pendingEvents != null) {
                for (PendingEvent next : pendingEvents) {
                    dispatchEvent(next.eventName, next.payload);
                }
                // Clearing happens only after the whole loop, so each queued event is passed to
                // dispatchEvent once per flush.
                pendingEvents.clear();
            }
            // Runs on every non-low-memory flush, even when no events were deferred.
            AppLifecycleTracker.getInstance(appContext).flush();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881026L) {
            System.out.println(
                elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Returns without reporting when event is null or empty; label and category are added only
     * when non-empty, so the payload has one to three fields.
     */
    public void reportTaggedEvent(String category, String event, String label) {
        long start = System.currentTimeMillis();
        if (TextUtils.isEmpty(event)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712042881025L) {
                System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }
            return;
        }
        // The dispatch sits inside the same try, so if any put throws, nothing is reported for
        // this call.
        try {
            JSONObject jsonobj = new JSONObject();
            jsonobj.put(
                StringDecoder.decode(new byte[]{}, new byte[]{}), event
            );
            if (!TextUtils.isEmpty(label)) {
                jsonobj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), label);
            }
            if (!TextUtils.isEmpty(category)) {
                jsonobj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), category);
            }
            dispatchEvent(
                StringDecoder.decode(new byte[]{}, new byte[]{}), jsonobj
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881025L) {
            System.out.println(
                elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Wraps one name under a fixed key and dispatches it under a fixed event name; a JSONException
     * from the put drops the event, because dispatch is in the same try.
     */
    public void reportSimpleEvent(String eventName) {
        long start = System.currentTimeMillis();
        try {
            JSONObject jsonobj = new JSONObject();
            jsonobj.put(
                StringDecoder.decode(new byte[]{}, new byte[]{}), eventName
            );
            dispatchEvent(
                StringDecoder.decode(new byte[]{}, new byte[]{}), jsonobj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881026L) {
            System.out.println(
                elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Unlike most builders here, the dispatch runs after the try, so the payload is sent even if a
     * put failed; with org.json a null fieldValue removes the key, so that field is simply absent.
     */
    public void reportKeyValue(String event, String fieldValue) {
        long start = System.currentTimeMillis();
        JSONObject jsonobj = new JSONObject();
        try {
            jsonobj.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), event
            );
            jsonobj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fieldValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonobj);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881026L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Writes the event key into the caller's own params object, or into a new one when params is
     * null, and sends it through dispatchEvent like every other dispatched event, so it is queued
     * only while agreement is missing.
     */
    public void storeEventLocally(String event, JSONObject params) {
        long start = System.currentTimeMillis();
        try {
            JSONObject jsonobj;
            if (params != null) {
                jsonobj = params;
            } else {
                jsonobj = new JSONObject();
            }
            jsonobj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    event);
            dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    jsonobj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881026L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * The code is stored as an int; event and category are always put, where null leaves the key
     * absent, while label is added only when non-empty.
     */
    public void reportEventWithCode(int code, String event, String category, String label) {
        long start = System.currentTimeMillis();
        try {
            JSONObject jsonobj = new JSONObject();
            jsonobj.put(
                StringDecoder.decode(new byte[]{}, new byte[]{}), code
            );
            jsonobj.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), event
            );
            jsonobj.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    category
            );
            if (!TextUtils.isEmpty(label)) {
                jsonobj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        label
                );
            }
            dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonobj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881026L) {
            System.out.println(
                elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Builds a one-field payload holding eventName and dispatches it under a fixed event name; a
     * JSONException drops the event.
     */
    public void reportEventName(String eventName) {
        long start = System.currentTimeMillis();
        try {
            JSONObject jsonobj = new JSONObject();
            jsonobj.put(
                StringDecoder.decode(new byte[]{}, new byte[]{}), eventName
            );
            dispatchEvent(
                StringDecoder.decode(new byte[]{}, new byte[]{}), jsonobj
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881026L) {
            System.out.println(
                elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Passes the arguments unchanged to AnalyticsTracker; no queueing or privacy check happens in
     * this class for this path.
     */
    public void reportAdEvent(String category, String event, String label, int eventCode, @Nullable Map<String, Object> extras) {
        long start = System.currentTimeMillis();
        AnalyticsTracker.getInstance(appContext)
                .sendTypeTwo(
                        category, event, label, eventCode, extras);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881026L) {
            System.out.println(
                elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    public void reportIdle() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881026L) {
            System.out.println(
                elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Builds a fresh request from AdRequestFactory on each call and registers it with
     * AppLifecycleTracker, so repeated calls register separate requests.
     */
    public void uploadDeviceParams() {
        long start = System.currentTimeMillis();
        AppLifecycleTracker.getInstance(appContext)
                .registerRequest(new AdRequestFactory().createRequest());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881025L) {
            System.out.println(
                elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Direct pass-through to AnalyticsTracker.sendTypeOne; metadata may be null, and nothing here
     * checks the other arguments.
     */
    public void reportAdDetailed(TextHolder taskId, String network, String adName, int eventType, @Nullable Map<String, Object> metadata, Map<String, Object> additionalParams) {
        long start = System.currentTimeMillis();
        AnalyticsTracker.getInstance(appContext)
        .sendTypeOne(taskId, network, adName, eventType, metadata, additionalParams);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881026L) {
            System.out.println(
                elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Direct pass-through of an error code, message and identifiers to AnalyticsTracker; it
     * bypasses the dispatchEvent queue.
     */
    public void reportAdSlot(int errorCode, String errorMsg, String adUnitId, String requestId, String extraInfo) {
        long start = System.currentTimeMillis();
        AnalyticsTracker.getInstance(appContext)
        .reportWithCallbacks(errorCode, errorMsg, adUnitId, requestId, extraInfo);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881026L) {
            System.out.println(
                elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Unlike the other builders, the caller's event string is used as the event name itself; a
     * null map dispatches a null payload, and any exception from converting the map or dispatching
     * is caught, so the event is dropped.
     */
    public void reportMapEvent(String event, Map<?, ?> params) {
        long start = System.currentTimeMillis();
        try {
            dispatchEvent(
                event, params == null ? null : new JSONObject(params)
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881025L) {
            System.out.println(
                elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Direct pass-through to AnalyticsTracker.reportZero; params may be null.
     */
    public void reportAdBasic(TextHolder adId, String eventName, String category, int eventCode, @Nullable Map<String, Object> params) {
        long start = System.currentTimeMillis();
        AnalyticsTracker.getInstance(appContext).reportZero(
            adId, eventName, category, eventCode, params
        );
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881025L) {
            System.out.println(
                elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Sends the same payload to two places, dispatchEvent, which may queue it, and ServiceLocator,
     * which this method calls whether or not agreement exists.
     */
    public void reportWithPendingExtra(String eventName) {
        long start = System.currentTimeMillis();
        try {
            JSONObject jsonobj = new JSONObject();
            jsonobj.put(
                StringDecoder.decode(new byte[]{}, new byte[]{}), eventName
            );
            // 附加一次性的额外信息，使用后清空
            if (!TextUtils.isEmpty(pendingExtra)) {
                jsonobj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pendingExtra);
                // Cleared right after use so the extra is attached to only one event; it is still
                // cleared if the dispatch below throws, because the clear comes first.
                pendingExtra = null;
            }
            dispatchEvent(
                StringDecoder.decode(new byte[]{}, new byte[]{}), jsonobj
            );
            ServiceLocator.getInstance().sendEvent(
                appContext,
                StringDecoder.decode(new byte[]{}, new byte[]{}), jsonobj
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881025L) {
            System.out.println(
                elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Central gate for every builder above: agreement is checked on each call, so an event is
     * either queued now or forwarded now, and it is never both.
     */
    public void dispatchEvent(String event, JSONObject params) {
        long start = System.currentTimeMillis();
        // 上报被延迟时先缓存，待 flushEvents 时再发送
        if (!PrivacyController.getInstance().isAgreed()) {
            // The payload object is queued by reference; a builder that fills a caller's object
            // will see later changes to it reflected on replay.
            addPendingEvent(event, params);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712042881025L) {
                System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }
            return;
        }
        // Forwarded immediately once agreement exists; flushEvents also routes its replay through
        // this method.
        eventStore.reportEvent(event, params);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881025L) {
            System.out.println(
                elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Stores value as a long alongside the event name and dispatches under a fixed event name.
     */
    public void reportLongEvent(String event, long value) {
        long start = System.currentTimeMillis();
        try {
            JSONObject jsonobj = new JSONObject();
            jsonobj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event);
            jsonobj.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), value
            );
            dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    jsonobj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881025L) {
            System.out.println(
                elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * adId must be non-null, because getText is called on it and the resulting
     * NullPointerException is not caught, since only JSONException is.
     */
    public void reportAdWithCity(int eventCode, TextHolder adId, String eventName, String category, long eventTime, Map<String, Object> extras) {
        long start = System.currentTimeMillis();
        try {
            JSONObject jsonobj = new JSONObject();
            jsonobj.put(
                StringDecoder.decode(new byte[]{}, new byte[]{}), eventCode
            );
            jsonobj.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), adId.getText()
            );
            jsonobj.put(
                StringDecoder.decode(new byte[]{}, new byte[]{}), eventName
            );
            jsonobj.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    category
            );
            // The city comes from the signed-in account; with no user info, city is null and the
            // put below leaves that key absent.
            UserInfo userInfo = ComponentRegistry.getComponent(AccountService.class).getUserInfo();
            String city;
            if (userInfo != null) {
                city = userInfo.getCurrentCity();
            } else {
                city = null;
            }
            jsonobj.put(
                StringDecoder.decode(new byte[]{}, new byte[]{}), city
            );
            // A timestamp of zero or less is treated as not given and omitted.
            if (eventTime > 0L) {
                jsonobj.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    eventTime);
            }
            // Extras are copied last, so an extra whose key matches a fixed field replaces it; for
            // example an extra using the code's key would overwrite eventCode.
            if (extras != null) {
                for (Map.Entry<String, Object> next : extras.entrySet()) {
                    // A key the JSON object rejects throws JSONException here and aborts the whole
                    // event, because the dispatch is inside the same try.
                    jsonobj.put(next.getKey(), next.getValue());
                }
            }
            dispatchEvent(
                StringDecoder.decode(new byte[]{}, new byte[]{}), jsonobj
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881026L) {
            System.out.println(
                elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Same shape as storeEventLocally: it mutates the caller's params, or a new object when params
     * is null, and dispatches it under a fixed event name.
     */
    public void reportWithKey(String eventName, JSONObject params) {
        long start = System.currentTimeMillis();
        try {
            JSONObject jsonobj;
            if (params != null) {
                jsonobj = params;
            } else {
                jsonobj = new JSONObject();
            }
            jsonobj.put(
                StringDecoder.decode(new byte[]{}, new byte[]{}), eventName
            );
            dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    jsonobj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881026L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Two guards run in order: an empty url or a timestamp of zero or less returns first; for
     * example timestamp 0 stops there, while a positive timestamp from yesterday passes the first
     * guard and is rejected by isSameDay; each rejection logs a warning.
     */
    public void reportTimedUrl(String url, long timestamp) {
        long start = System.currentTimeMillis();
        if (TextUtils.isEmpty(url) || timestamp <= 0) {
            DebugLogger.logWarn(
                null,
                StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712042881026L) {
                System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }
            return;
        }
        if (!isSameDay(timestamp)) {
            DebugLogger.logWarn(null,
                StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712042881026L) {
                System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }
            return;
        }
        // Builds on the given URL, keeping its existing query, and appends one fixed pair plus the
        // current time.
        Uri.Builder builder = Uri.parse(url).buildUpon();
        builder.appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Uses the current clock rather than the timestamp argument, which serves only to gate the
        // request.
        builder.appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.valueOf(System.currentTimeMillis()));
        String requestUrl = builder.build().toString();
        DebugLogger.logInfoPlain(null,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + requestUrl);
        // This goes to the ReportingAdapter directly and is not queued by the privacy gate.
        eventStore.requestAd(requestUrl);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881026L) {
            System.out.println(
                elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * fieldValue is added only when non-empty; the payload is then dispatched and also sent
     * through ServiceLocator, the second send not going through the privacy queue.
     */
    public void reportPairAndSend(String event, String fieldValue) {
        long start = System.currentTimeMillis();
        try {
            JSONObject jsonobj = new JSONObject();
            jsonobj.put(
                StringDecoder.decode(new byte[]{}, new byte[]{}), event
            );
            if (!TextUtils.isEmpty(fieldValue)) {
                jsonobj.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    fieldValue);
            }
            dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonobj);
            ServiceLocator.getInstance().sendEvent(appContext,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), jsonobj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881025L) {
            System.out.println(
                    elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Direct pass-through to AnalyticsTracker.sendTypeZero, with extras possibly null.
     */
    public void reportAdWithMap(TextHolder adId, String eventName, String category, int eventCode, @Nullable Map<String, Object> extras, Map<String, Object> additionalParams) {
        long start = System.currentTimeMillis();
        AnalyticsTracker.getInstance(appContext)
        .sendTypeZero(adId, eventName, category, eventCode, extras, additionalParams);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881026L) {
            System.out.println(
                elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Direct pass-through to AnalyticsTracker.reportOne, with params possibly null.
     */
    public void reportAdAction(TextHolder adId, String eventName, String category, int eventCode, @Nullable Map<String, Object> params) {
        long start = System.currentTimeMillis();
        AnalyticsTracker.getInstance(appContext)
        .reportOne(adId, eventName, category, eventCode, params);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881026L) {
            System.out.println(
                elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Lets any Throwable, checked or not, leave a method that does not declare it: T is inferred
     * as an unchecked type at the call site, the cast is unchecked at run time, and the original
     * object is thrown unchanged, so this never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
