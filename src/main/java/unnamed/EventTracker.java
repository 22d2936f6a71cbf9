/*
 * Sends analytics events through the SensorsData SDK, stamping each one with a source string kept
 * in shared static state. setSource and resetSource change that source, and every event built
 * afterwards carries the new value. trackEvent and trackAction first call buildEventJson for the
 * common fields, then add their own keys and pass the bundle to sendEvent, which posts it under
 * one fixed event name.
 */
package unnamed;

import com.blankj.utilcode.util.JsonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/**
 * @Description 事件跟踪
 * **/
public class EventTracker {
    /**
     * Starts from the same decode call that resetSource uses.
     */
    private static String currentSource = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    /** 设置当前来源 */
    public static void setSource(String source) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + source;
        // The value is stored without checks; a null here makes org.json drop the source key from
        // later events.
        currentSource = source;
    }
    
    /**
     * 重置来源为默认
     */
    public static void resetSource() {
        currentSource = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    
    /**
     * 构造基础事件数据
     */
    private static JSONObject buildEventJson(int eventType, String eventName, String remark) {
        JSONObject bundle = new JSONObject();
        try {
            bundle.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
            bundle.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventType);
            bundle.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentSource);
            // A null remark and an empty remark both take the default branch.
            if (remark != null && !remark.isEmpty()) {
                bundle.put(StringDecoder.decode(new byte[]{}, new byte[]{}), remark);
            } else {
                bundle.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bundle;
    }
    
    /**
     * 添加自定义数据并发送
     */
    public static void trackEvent(String id, String name, String remark) {
        // Type 1 marks these events; the id and name keys are added on top of the base fields.
        JSONObject bundle = buildEventJson(1, StringDecoder.decode(new byte[]{}, new byte[]{}), remark);
        try {
            bundle.put(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
            bundle.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The event is sent even if one of the puts above failed.
        sendEvent(bundle);
    }
    
    /**
     * 添加自定义数据并发送
     */
    public static void trackAction(String action, String remark) {
        // Type 2 separates actions from trackEvent's type 1 events.
        JSONObject bundle = buildEventJson(2, StringDecoder.decode(new byte[]{}, new byte[]{}), remark);
        try {
            bundle.put(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendEvent(bundle);
    }
    
    private static void sendEvent(JSONObject bundle) {
        // The JSON goes to the SDK as the properties of a single named event.
        SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);
        // Formatting the JSON for output only happens when debug mode is enabled.
        if (DebugConfig.isEnabled()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(bundle.toString());
        }
    }
}
