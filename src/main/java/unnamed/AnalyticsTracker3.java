/*
 * Keeps one shared tracker that turns event requests into JSON records and hands them to
 * AdRequestManager. Calls from trackEvent, trackEventName, saveProfile and sendData all reach
 * dispatchEvent, which chooses a path from the event-type string. While PrivacyController reports
 * agreement, events are held in pendingEvents instead of being sent. setEnabled(false) refreshes
 * the channel and device info and then replays that queue. Event data is built from the cached
 * device-info map, the contents of a persistent JSON store and the caller's payload. Every access
 * to that store synchronizes on the store object.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The one instance is built inside SingletonHolder, so the constructor's device-info collection
 * runs on the first getInstance call.
 */
public class AnalyticsTracker3 {
    /**
     * Used as the DebugLogger tag when the package-info lookup in collectDeviceInfo fails.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Its keys are layered into outgoing event data, and the public methods below edit it.
     * Load-modify-save sequences lock on this object so concurrent edits are not interleaved.
     */
    private final JsonStorage jsonStore;
    /**
     * Its single stored value is compared against a formatted date in isSameDate.
     */
    private final KeyValueStore idProvider;
    /**
     * Created lazily, and only once isSameDate finds a non-empty saved value.
     */
    private SimpleDateFormat dateFormat;
    /**
     * Stays null until the first held-back event, which is why setEnabled checks it before locking
     * on it.
     */
    private List<PendingEvent> pendingEvents;
    /**
     * An unmodifiable map that is replaced as a whole. It is null until the constructor or
     * setEnabled(false) fills it.
     */
    private Map<String, Object> deviceInfo;
    /**
     * Must be assigned before collectDeviceInfo runs, because that method copies it into the map
     * only when it is non-empty.
     */
    private String channel = null;

    /**
     * Keeps the arguments of a deferred dispatch. The payload reference is stored as given, so
     * changes the caller later makes to that JSONObject show up when the event is replayed.
     */
    public class PendingEvent {
        public String eventType;
        public String pageName;
        public JSONObject payload;
        public PendingEvent(final String eventType, final String pageName, final JSONObject payload) {
            this.eventType = eventType;
            this.pageName = pageName;
            this.payload = payload;
        }
    }

    /**
     * Each constant is decoded once, when the interface is first initialized.
     */
    public interface Keys {
        String KEY_ONE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_TWO = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_THREE = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Routes on eventType. One type builds a full event record and passes it to fetchAdData with
     * pageName. Two other types post only the payload's entries, one asynchronously and one
     * synchronously, and only these two use the callbacks. Any other type does nothing.
     */
    private void dispatchEvent(final String eventType, final String pageName, final JSONObject payload, final ApiCallbacks.SuccessListener<JSONObject> successCallback, final ApiCallbacks.ErrorListener errorCallback) {
        final long startTime = System.currentTimeMillis();
        // Events are held back here and sent later by setEnabled(false).
        if (PrivacyController.getInstance().isAgreed()) {
            enqueueEvent(eventType, pageName, payload);
            final long elapsed = System.currentTimeMillis() - startTime;
            // The elapsed-time print only happens when the duration exceeds this fixed constant.
            // The same check repeats throughout the class.
            if (elapsed > 1712042881461L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // This early return sits before the try, so the finally block does not run and its
            // timing check is duplicated above.
            return;
        }
        try {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventType)) {
                // Data is layered in this order: device info, then the stored JSON (read under the
                // store lock), then the payload.
                final JSONObject eventData = new JSONObject(this.deviceInfo);
                synchronized (this.jsonStore) {
                    DeviceReporter.copyJson(this.jsonStore.loadJson(), eventData);
                }
                DeviceReporter.copyJson(payload, eventData);
                final String networkType = NetworkHelper.getNetworkInfo(SdkFacade.getApplication());
                // Writes two entries: a flag telling whether the network type equals one fixed
                // string, and then the raw type itself.
                eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType.equals(StringDecoder.decode(new byte[]{}, new byte[]{})));
                eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType);
                final long now = System.currentTimeMillis();
                // True when no date has been saved yet. Otherwise it is true only if today's
                // formatted date matches the saved one.
                eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.isSameDate(now));
                // Puts the device-info value back under this key, but only when the store or
                // payload already supplied the key and device info also holds it.
                if (eventData.has(StringDecoder.decode(new byte[]{}, new byte[]{})) && this.deviceInfo.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.deviceInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                AdRequestManager.getInstance().fetchAdData(pageName, eventData);
            } else {
                // The payload's entries go into a new object, so the caller's payload itself is
                // not the request body.
                final JSONObject requestBody = new JSONObject();
                DeviceReporter.copyJson(payload, requestBody);
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventType)) {
                    AdRequestManager.getInstance().postRequestAsync(requestBody, successCallback, errorCallback);
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventType)) {
                    AdRequestManager.getInstance().postRequest(requestBody, successCallback, errorCallback);
                }
            }
        } catch (JSONException ex) {
            // The stack trace is printed and neither callback is invoked here, so a caller of
            // sendData gets no notification on this path.
            ex.printStackTrace();
        }
        finally {
            // Runs for both branches and after a caught exception.
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881461L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Passes null callbacks, so every path through here (tracking, profile, queue replay) is
     * fire-and-forget.
     */
    private void recordEvent(final String eventType, final String pageId, final JSONObject payload) {
        final long startTime = System.currentTimeMillis();
        this.dispatchEvent(eventType, pageId, payload, null, null);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881461L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Appends in call order, so setEnabled replays events in the order they were tracked.
     */
    private void enqueueEvent(final String eventType, final String pageName, final JSONObject payload) {
        final long startTime = System.currentTimeMillis();
        if (this.pendingEvents == null) {
            this.pendingEvents = new ArrayList<PendingEvent>();
        }
        synchronized (this.pendingEvents) {
            this.pendingEvents.add(new PendingEvent(eventType, pageName, payload));
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881461L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true when nothing is saved. Otherwise it formats timeMillis with the decoded pattern
     * in the default locale and compares exact strings, so the saved value must use that same
     * pattern and locale to ever match.
     */
    private boolean isSameDate(final long timeMillis) {
        final long startTime = System.currentTimeMillis();
        final String savedDate = this.idProvider.getValue();
        if (TextUtils.isEmpty(savedDate)) {
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881461L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        if (this.dateFormat == null) {
            this.dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
        }
        final boolean equals = savedDate.equals(this.dateFormat.format(timeMillis));
        final long elapsed2 = System.currentTimeMillis() - startTime;
        if (elapsed2 > 1712042881461L) {
            System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return equals;
    }

    /**
     * Each risky lookup is guarded separately, so a failure drops or falls back only its own keys
     * and the rest of the map is still built.
     */
    private Map<String, Object> collectDeviceInfo() {
        final long startTime = System.currentTimeMillis();
        final Map<String, Object> info = new HashMap<String, Object>();
        info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            // Any exception here skips the remaining version keys, but keys already put before the
            // failure stay in the map.
            final AdService adService = ComponentRegistry.getComponent(AdService.class);
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adService.getVersionName());
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adService.getSDKVersionCode());
            // This key and the one above both receive getSDKVersionCode.
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adService.getSDKVersionCode());
        }
        catch (Exception ex) {}
        String os_VERSION_NAME = Build.VERSION.RELEASE;
        // A null release string is replaced with a fixed fallback value.
        if (os_VERSION_NAME == null) {
            os_VERSION_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), os_VERSION_NAME);
        info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceReporter.getBrand());
        final String os_MODEL = Build.MODEL;
        // A null or empty model gets a fallback value; otherwise the model string is stored
        // trimmed.
        if (TextUtils.isEmpty(os_MODEL)) {
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        else {
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), os_MODEL.trim());
        }
        try {
            // On failure the error is logged and the app-version key is simply left out.
            final PackageInfo packageInfo = SdkFacade.getApplication().getPackageManager().getPackageInfo(SdkFacade.getApplication().getPackageName(), 0);
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageInfo.versionName);
        }
        catch (Exception ex2) {
            final String logTag = AnalyticsTracker3.logTag;
            DebugLogger.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            DebugLogger.logException(logTag, ex2);
        }
        // These resource metrics seed the size and are replaced by the display's real size on API
        // 17 and above.
        final DisplayMetrics displayMetrics = SdkFacade.getApplication().getResources().getDisplayMetrics();
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        try {
            final Display defaultDisplay = ((WindowManager)SdkFacade.getApplication().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay();
            // The same rotation and both dimensions go to two DeviceReporter selectors, so each
            // stored key picks its dimension according to rotation.
            final int rotation = defaultDisplay.getRotation();
            if (Build.VERSION.SDK_INT >= 17) {
                final Point point = new Point();
                defaultDisplay.getRealSize(point);
                widthPixels = point.x;
                heightPixels = point.y;
            }
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceReporter.selectIfNotZeroOrTwo(rotation, widthPixels, heightPixels));
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceReporter.selectIfZeroOrTwo(rotation, widthPixels, heightPixels));
        }
        catch (Exception ex3) {
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), widthPixels);
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), heightPixels);
        }
        if (!TextUtils.isEmpty(this.channel)) {
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.channel);
        }
        // Event building wraps this map in new JSONObjects, so the cached copy is not altered by
        // individual events.
        final Map<String, Object> unmodifiableMap = Collections.unmodifiableMap(info);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881461L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return unmodifiableMap;
    }

    /**
     * The first call triggers initialization of the holder class, which the JVM performs once even
     * with several calling threads.
     */
    public static AnalyticsTracker3 getInstance() {
        final long startTime = System.currentTimeMillis();
        final AnalyticsTracker3 instance = SingletonHolder.getInstance();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881461L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * s becomes the page name that dispatchEvent passes along with the first event type's record.
     */
    public void trackEvent(final String s, final JSONObject jsonObject) {
        final long startTime = System.currentTimeMillis();
        this.recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), s, jsonObject);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881461L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only false does any work. The channel is refreshed before collectDeviceInfo because that
     * method reads it. Queued events are then replayed and the queue is cleared while its lock is
     * held.
     */
    public void setEnabled(final boolean b) {
        long time = System.currentTimeMillis();
        if (!b) {
            this.channel = DeviceInfoUtils.getAndroidId(SdkFacade.getApplication());
            this.deviceInfo = this.collectDeviceInfo();
            if (this.pendingEvents != null) {
                synchronized (this.pendingEvents) {
                    for (final PendingEvent pendingEvent : this.pendingEvents) {
                        this.recordEvent(pendingEvent.eventType, pendingEvent.pageName, pendingEvent.payload);
                    }
                    this.pendingEvents.clear();
                }
            }
        }
        time = System.currentTimeMillis() - time;
        if (time > 1712042881461L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces the stored data with an empty object rather than removing the store.
     */
    public void clearStore() {
        final long startTime = System.currentTimeMillis();
        synchronized (this.jsonStore) {
            this.jsonStore.saveJson(new JSONObject());
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881461L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The load, remove and save run under one lock so that a concurrent updateData cannot save
     * over this removal.
     */
    public void removeKey(final String s) {
        final long startTime = System.currentTimeMillis();
        synchronized (this.jsonStore) {
            final JSONObject loadJson = this.jsonStore.loadJson();
            loadJson.remove(s);
            this.jsonStore.saveJson(loadJson);
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881461L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Uses a null page name, which only the first event type's branch passes on.
     */
    public void saveProfile(final JSONObject jsonObject) {
        final long startTime = System.currentTimeMillis();
        this.recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null, jsonObject);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881461L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends an empty payload, so the record carries only device info, stored data and computed
     * flags.
     */
    public void trackEventName(final String s) {
        final long startTime = System.currentTimeMillis();
        this.recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), s, new JSONObject());
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881461L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The lock covers only the load. The returned object is whatever loadJson produced, and
     * editing it is not written back.
     */
    public JSONObject getData() {
        final long startTime = System.currentTimeMillis();
        final JSONObject loadJson;
        synchronized (this.jsonStore) {
            loadJson = this.jsonStore.loadJson();
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881461L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loadJson;
    }

    /**
     * A null argument is ignored. Otherwise the incoming object is merged into the stored one
     * under the lock and the result is saved.
     */
    public void updateData(final JSONObject jsonObject) {
        final long startTime = System.currentTimeMillis();
        if (jsonObject == null) {
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881461L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        synchronized (this.jsonStore) {
            final JSONObject loadJson = this.jsonStore.loadJson();
            DeviceReporter.mergeJson(jsonObject, loadJson);
            this.jsonStore.saveJson(loadJson);
        }
        final long elapsed2 = System.currentTimeMillis() - startTime;
        if (elapsed2 > 1712042881461L) {
            System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The only public path that forwards callbacks, which dispatchEvent uses only for its two post
     * types.
     */
    public void sendData(JSONObject dataPayload, ApiCallbacks.SuccessListener<JSONObject> successCallback, ApiCallbacks.ErrorListener errorCallback) {
        long startTime = System.currentTimeMillis();
        dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null, dataPayload, successCallback, errorCallback);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712042881461L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Device info is gathered up front only when agreement is not reported; otherwise it waits for
     * setEnabled(false). collectDeviceInfo does not touch the stores, so it can run before they
     * are assigned.
     */
    private AnalyticsTracker3() {
        if (!PrivacyController.getInstance().isAgreed()) {
            this.channel = DeviceInfoUtils.getAndroidId(SdkFacade.getApplication());
            this.deviceInfo = this.collectDeviceInfo();
        }
        this.jsonStore = new JsonStorage();
        this.idProvider = new KeyValueStore();
    }

    /**
     * The instance is created during static initialization of this class, which happens on first
     * access.
     */
    public static class SingletonHolder {
        private static final AnalyticsTracker3 instance;

        static {
            instance = new AnalyticsTracker3();
        }

        private SingletonHolder() {
        }

        public static AnalyticsTracker3 getInstance() {
            long startTime = System.currentTimeMillis();
            AnalyticsTracker3 result = AnalyticsTracker3.SingletonHolder.instance;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1712042881460L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }
}
