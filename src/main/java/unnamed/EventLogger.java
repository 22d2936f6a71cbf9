package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class EventLogger {

    public static void logBoolEvent(String event, boolean value) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SdkFacade.sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881457L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void logLongEvent(String event, long value) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SdkFacade.sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881457L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String describeFlag(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        String description = i == 1 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881457L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return description;
    }

    public static void logLongValue(boolean flag, long value, int type) {
        long currentTimeMillis = System.currentTimeMillis();
        logLongEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881457L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void logCombinedEvent(boolean flag, int code, long value) {
        long currentTimeMillis = System.currentTimeMillis();
        DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + flag + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + value);
        logBoolEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881457L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
