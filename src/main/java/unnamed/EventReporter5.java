package unnamed;
import android.text.TextUtils;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter5 {
    public static String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final Map<Integer, String> errorMessages = new HashMap<>();

    private final Map<String, Object> baseParams = buildBaseParams();

    // ---------- Send AdLoadTracker ----------

    public static void sendReport(AdLoadTracker e) {
        long before = System.currentTimeMillis();
        if (e == null) {
            long after = System.currentTimeMillis() - before; if (after > 1712042881335L) System.out.println(after + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        JSONObject ji = new JSONObject();
        fillPayload(e, ji);
        putExtras(ji, e);
        EventReporter5.getHelper().sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), ji);
        long after = System.currentTimeMillis() - before; if (after > 1712042881335L) System.out.println(after + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void sendDetailedReport(AdLoadTracker e) {
        long before = System.currentTimeMillis();
        if (e == null) {
            long after = System.currentTimeMillis() - before; if (after > 1712042881335L) System.out.println(after + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        JSONObject ji = new JSONObject();
        try {
            fillPayload(e, ji);
            ji.put(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getCount());
            ji.put(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getSource());
            ji.put(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getStartTime());
            ji.put(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getTimestamp2());
            ji.put(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getUptimeElapsed2());
            putExtras(ji, e);
            EventReporter5.getHelper().sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), ji);

        } catch (JSONException er) { er.printStackTrace(); }
        long after = System.currentTimeMillis() - before; if (after > 1712042881335L) System.out.println(after + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void sendDeviceReport(AdLoadTracker e) {
        long before = System.currentTimeMillis();
        JSONObject ji = new JSONObject();
        try {
            ji.put(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getPlacementId());
            ji.put(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getRequestId());
            ji.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdConfigManager.getInstance().getConfigId());
            ji.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getInstance().getSdkVersion());
        } catch (JSONException er) { er.printStackTrace(); }
        putExtras(ji, e);
        EventReporter5.getHelper().sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), ji);
        long after = System.currentTimeMillis() - before; if (after > 1712042881335L) System.out.println(after + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /*
       Put data from response to JSONObject
    */
    public static void sendSessionReport(ResponseRecord response) {
        long before = System.currentTimeMillis();
        JSONObject ji = new JSONObject();
        try {
            putDeviceInfo(response, ji);
            ji.put(StringDecoder.decode(new byte[]{}, new byte[]{}), response.getEnabled());
            ji.put(StringDecoder.decode(new byte[]{}, new byte[]{}), response.getAttempts());
            ji.put(StringDecoder.decode(new byte[]{}, new byte[]{}), response.getMessage());
            ji.put(StringDecoder.decode(new byte[]{}, new byte[]{}), response.getSeverity());
            long deadline = response.getDeadline();
            if (deadline > 0) ji.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deadline);
            ji.put(StringDecoder.decode(new byte[]{}, new byte[]{}), response.remainingMillis());
            ji.put(StringDecoder.decode(new byte[]{}, new byte[]{}), response.getLevel());
            int code = response.getOffset();
            ji.put(StringDecoder.decode(new byte[]{}, new byte[]{}), response.codeToString(code));
            int flags = response.getFlags();
            ji.put(StringDecoder.decode(new byte[]{}, new byte[]{}), flags > 0 ? flags : -1);

            DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + deadline + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + response.remainingMillis() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + response.getLevel() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + flags + StringDecoder.decode(new byte[]{}, new byte[]{}));
            DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException er) { er.printStackTrace(); }
        getHelper().sendResponseEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), ji);
        long after = System.currentTimeMillis() - before; if (after > 1712042881336L) System.out.println(after + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    static {
        errorMessages.put(310001, StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMessages.put(40021, StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMessages.put(40006, StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMessages.put(40004, StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMessages.put(40003, StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMessages.put(20001, StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMessages.put(6000, StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMessages.put(5004, StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMessages.put(200, "");
    }

    private static void putReportFields(JSONObject ji, AdLoadTracker e) throws JSONException {
        long before = System.currentTimeMillis();
        if (!TextUtils.isEmpty(e.getNote())) ji.put(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getNote());
        if (e.getTags() != null && e.getTags().size() > 0) ji.put(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getTags());
        if (e.getTags2() != null && e.getTags2().size() > 0) ji.put(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getTags2());
        long after = System.currentTimeMillis() - before; if (after > 1712042881335L) System.out.println(after + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

}
