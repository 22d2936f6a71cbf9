package unnamed;
import android.text.TextUtils;
import com.blankj.utilcode.util.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter5 {
    public static String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    private EventReporter5() {
    }


    public static class InstanceHolder {
        private static final EventReporter5 instance = new EventReporter5(null);
        private InstanceHolder() {
        }

        public static EventReporter5 getInstance() {
            long startTs = System.currentTimeMillis();
            EventReporter5 result = InstanceHolder.instance;
            long elapsed = System.currentTimeMillis() - startTs;
            if (elapsed > 1712042881335L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        }
    }

    /**
     * Reports an ad load result. Events that are not sent are only written to the debug log
     * when debug mode is on.
     */
    public static void reportEvent(AdLoadTracker tracker, int errorCode, String errorMessage) {
        long startTs = System.currentTimeMillis();
        if (tracker == null) {
            long elapsed = System.currentTimeMillis() - startTs;
            if (elapsed > 1712042881335L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (!tracker.isReportEnabled()) {
            if (SdkFacade.isDebug()) {
                try {
                    JSONObject fields = new JSONObject();
                    fillPayload(tracker, fields);
                    fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode);
                    fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorMessage);
                    fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getRequestId());
                    fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getAdUnitId());
                    fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getAdSource());
                    if (tracker.getRequestTime() > 0L) {
                        fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getRequestTime());
                    }
                    if (tracker.getLoadDuration() > 0L) {
                        fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getLoadDuration());
                    }
                    JSONObject eventObj = new JSONObject();
                    eventObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    eventObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields);

                    String logMessage = JsonUtils.formatJson(eventObj.toString());
                    DebugLogger.logDebugChunked(EventReporter5.logTag, logMessage);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            long elapsed = System.currentTimeMillis() - startTs;
            if (elapsed > 1712042881335L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (tracker.getAdType().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || tracker.getAdType().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tracker.getLoadScene())) {
                DebugLogger.logInfoPlain(EventReporter5.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                if (!matchesCachedValue(errorCode, errorMessage)) {
                    if (SdkFacade.isDebug()) {
                        try {
                            JSONObject fields = new JSONObject();
                            fillPayload(tracker, fields);
                            fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode);
                            fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorMessage);
                            fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getRequestId());
                            fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getAdUnitId());
                            fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getAdSource());
                            if (tracker.getRequestTime() > 0L) {
                                fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getRequestTime());
                            }
                            if (tracker.getLoadDuration() > 0L) {
                                fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getLoadDuration());
                            }
                            JSONObject eventObj = new JSONObject();
                            eventObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            eventObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields);

                            String logMessage = JsonUtils.formatJson(eventObj.toString());
                            DebugLogger.logDebugChunked(EventReporter5.logTag, logMessage);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    long elapsed;
                    elapsed = System.currentTimeMillis() - startTs;
                    if (elapsed > 1712042881335L)
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
            }
        }

        JSONObject fields = new JSONObject();
        try {
            fillPayload(tracker, fields);
            fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode);
            fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorMessage);
            fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getRequestId());
            fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getAdUnitId());
            fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getAdSource());
            if (tracker.getRequestTime() > 0L) {
                fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getRequestTime());
            }
            if (tracker.getLoadDuration() > 0L) {
                fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getLoadDuration());
            }
            if (tracker.getExtraData() != null) {
                fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getExtraData());
            }
            if (!TextUtils.isEmpty(tracker.getResponseAdId())) {
                fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getResponseAdId());
            }
            putFields(fields, tracker, false);
            putExtras(fields, tracker);
            getHelper().sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), fields);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - startTs;
        if (elapsed > 1712042881335L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Sends an event that carries only the common payload and extras.
     */
    public static void reportBasic(AdLoadTracker tracker) {
        long startTs = System.currentTimeMillis();
        if (tracker == null) {
            long elapsed = System.currentTimeMillis() - startTs;
            if (elapsed > 1712042881335L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        JSONObject fields = new JSONObject();
        fillPayload(tracker, fields);
        putExtras(fields, tracker);
        getHelper().sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), fields);

        long elapsed = System.currentTimeMillis() - startTs;
        if (elapsed > 1712042881335L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Sends an event with the common payload plus the request details of the tracker.
     */
    public static void reportDetailed2(AdLoadTracker tracker) {
        long startTs = System.currentTimeMillis();
        if (tracker == null) {
            long elapsed = System.currentTimeMillis() - startTs;
            if (elapsed > 1712042881335L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        JSONObject fields = new JSONObject();
        try {
            fillPayload(tracker, fields);
            fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getCategoryId());
            fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getCustomData());
            fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getRequestId());
            fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getAdUnitId());
            if (tracker.getRequestExtra() != null) {
                fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getRequestExtra());
            }
            fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getEcpm());
            fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getCacheHit());
            if (tracker.getAdInfo() != null) {
                fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getAdInfo());
            }
            putExtras(fields, tracker);
            getHelper().sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), fields);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - startTs;
        if (elapsed > 1712042881335L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    public void saveEvent(String eventType, JSONObject eventJson) {
        long startTs = System.currentTimeMillis();
        try {
            JSONObject payload = buildPayload(eventType, eventJson);
            AnalyticsManager.getInstance(SdkFacade.getContext()).sendJson(eventType, payload);

        } catch (JSONException ignored) {
        }
        long elapsed = System.currentTimeMillis() - startTs;
        if (elapsed > 1712042881336L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void sendEvent(String eventType, JSONObject eventJson) {
        long startTs = System.currentTimeMillis();
        try {
            JSONObject payload = buildPayload(eventType, eventJson);
            AnalyticsManager.getInstance(SdkFacade.getContext()).sendJson(eventType, payload);

            // Two event types are also forwarded to the service locator
            if (eventType.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || eventType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                ServiceLocator.getInstance().createInstance(SdkFacade.getContext(), eventType, payload);
            }
        } catch (JSONException ignored) {
        }
        long elapsed = System.currentTimeMillis() - startTs;
        if (elapsed > 1712042881336L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
