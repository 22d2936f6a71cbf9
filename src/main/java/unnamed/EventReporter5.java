/*
 * Builds analytics events about ad loading, display and request results from AdPositionConfig and
 * ResponseRecord objects, and hands them to AnalyticsManager. Each public static report method
 * fills a fresh org.json JSONObject, usually starting with fillPayload (which itself starts with
 * addCommonFields) and ending with putExtras, then calls sendEvent or saveEvent on the singleton
 * that getHelper returns. Both of those run buildPayload, which starts from the unmodifiable
 * device and app map that buildBaseParams creates once per instance, adds network, city and time,
 * then the event's own fields. Many methods return without sending when their config is null, and
 * JSON errors are printed rather than thrown, so a report call never fails to its caller on a
 * JSONException.
 */
package unnamed;

import android.text.TextUtils;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;
import com.blankj.utilcode.util.JsonUtils;
import com.talratra.guang.base.beans.UserInfo;
import java.sql.Timestamp;
import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.alibaba.fastjson.serializer.SerializerFeature;
import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import java.util.Collections;

public class EventReporter5 {
    // ---- from EventReporter5.java
    public static String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Maps an error code to the message text, or several texts joined by a separator, that the
     * three-argument reportEvent accepts for its filtered ad types. It is filled once in the
     * static block and read only by isErrorCodeEqual; an empty mapped text makes every message
     * match that code.
     */
    private static final Map<Integer, String> errorMessages = new HashMap<>();

    /**
     * Device and app fields shared by every event this instance sends. The field initialiser runs
     * once, when InstanceHolder creates the singleton, so SdkFacade.getApplication() must already
     * return a context by the first getHelper() call, because buildBaseParams reads package info
     * and resources from it. buildPayload copies this map into each payload and never writes to
     * it.
     */
    private final Map<String, Object> baseParams = buildBaseParams();

    // ---------- Send AdPositionConfig ----------

    public static void sendReport(AdPositionConfig e) {
        // Sends only the common payload: fillPayload plus the tracker's extras, with nothing added
        // in between. A null config returns without sending. No try block is needed because
        // fillPayload and putExtras both catch their own JSON errors.
        long before = System.currentTimeMillis();
        if (e == null) {
            long after = System.currentTimeMillis() - before; if (after > 1712042881335L) System.out.println(after + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        JSONObject ji = new JSONObject();
        fillPayload(e, ji);
        putExtras(ji, e);
        // sendEvent builds the final payload around these fields through buildPayload and, for two
        // event names only, also passes it on to ServiceLocator.
        EventReporter5.getHelper().sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), ji);
        long after = System.currentTimeMillis() - before; if (after > 1712042881335L) System.out.println(after + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void sendDetailedReport(AdPositionConfig e) {
        // Common payload plus a detailed timing block: count, source, start time, the second
        // timestamp and the second uptime value. Every put sits in one try, so a JSONException on
        // any of them skips the send entirely; a null config returns before anything is built.
        long before = System.currentTimeMillis();
        if (e == null) {
            long after = System.currentTimeMillis() - before; if (after > 1712042881335L) System.out.println(after + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        JSONObject ji = new JSONObject();
        try {
            fillPayload(e, ji);
            // This five-field block recurs in reportEvent(AdPositionConfig), transmitCalls,
            // reportAppEvent and reportLifecycleEvent, each of which swaps in a different value
            // for the last timing field.
            ji.put(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getCount());
            ji.put(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getSource());
            ji.put(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getStartTime());
            ji.put(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getTimestamp2());
            ji.put(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getUptimeElapsed2());
            // Extras are merged after the fixed fields, so they are the last thing written before
            // the event goes out.
            putExtras(ji, e);
            EventReporter5.getHelper().sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), ji);

        } catch (JSONException er) { er.printStackTrace(); }
        long after = System.currentTimeMillis() - before; if (after > 1712042881335L) System.out.println(after + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void sendDeviceReport(AdPositionConfig e) {
        // Short event with placement id, request id, the config key and the SDK version, without
        // the common payload. There is no null check, so a null config throws NullPointerException
        // at the first getter. putExtras and the send run after the try, so fields written before
        // a JSONException are still sent.
        long before = System.currentTimeMillis();
        JSONObject ji = new JSONObject();
        try {
            ji.put(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getPlacementId());
            ji.put(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getRequestId());
            // The config key and SDK version come from the AdConfigManager and SdkFacade
            // singletons, not from the config passed in.
            ji.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdConfigManager.getInstance().getConfigKey());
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
        // Reports a ResponseRecord. putDeviceInfo writes the record's identity fields first, then
        // enabled state, attempts, message, severity, timing, level, code and flags follow. A null
        // response throws NullPointerException inside putDeviceInfo. The send is outside the try,
        // so after a JSONException the fields already written are still sent.
        long before = System.currentTimeMillis();
        JSONObject ji = new JSONObject();
        try {
            putDeviceInfo(response, ji);
            ji.put(StringDecoder.decode(new byte[]{}, new byte[]{}), response.getEnabled());
            ji.put(StringDecoder.decode(new byte[]{}, new byte[]{}), response.getAttempts());
            ji.put(StringDecoder.decode(new byte[]{}, new byte[]{}), response.getMessage());
            ji.put(StringDecoder.decode(new byte[]{}, new byte[]{}), response.getSeverity());
            // The deadline is sent only when positive, so 0 or a negative value leaves the field
            // out, while remainingMillis is always written whatever its value.
            long deadline = response.getDeadline();
            if (deadline > 0) ji.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deadline);
            ji.put(StringDecoder.decode(new byte[]{}, new byte[]{}), response.remainingMillis());
            ji.put(StringDecoder.decode(new byte[]{}, new byte[]{}), response.getLevel());
            // The offset is sent as the text that codeToString produces, but the raw number is
            // what goes into the debug summary below.
            int code = response.getOffset();
            ji.put(StringDecoder.decode(new byte[]{}, new byte[]{}), response.codeToString(code));
            // Flags of 0 or below are written as -1: flags 0 gives -1, flags 3 gives 3. The debug
            // line below still shows the raw value.
            int flags = response.getFlags();
            ji.put(StringDecoder.decode(new byte[]{}, new byte[]{}), flags > 0 ? flags : -1);

            // Three debug log calls bracket a one-line summary of deadline, remaining time, level,
            // code and flags; they run only if every put above succeeded, since they sit inside
            // the same try.
            DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + deadline + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + response.remainingMillis() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + response.getLevel() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + flags + StringDecoder.decode(new byte[]{}, new byte[]{}));
            DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException er) { er.printStackTrace(); }
        getHelper().sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), ji);
        long after = System.currentTimeMillis() - before; if (after > 1712042881336L) System.out.println(after + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    static {
        // Codes accepted by isErrorCodeEqual, each with the message text that must match for that
        // code to pass the filter in the three-argument reportEvent.
        errorMessages.put(310001, StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMessages.put(40021, StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMessages.put(40006, StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMessages.put(40004, StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMessages.put(40003, StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMessages.put(20001, StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMessages.put(6000, StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorMessages.put(5004, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Code 200 maps to an empty string, so isErrorCodeEqual returns true for code 200 with any
        // message, null included.
        errorMessages.put(200, "");
    }

    private static void putReportFields(JSONObject ji, AdPositionConfig e) throws JSONException {
        // Adds the note only when non-empty and each tag list only when it holds at least one
        // element; a null list and an empty list are both left out. initLowLimitConfig is one
        // place that fills these tag lists from a PositionConfigBean. reportPlayerEvent,
        // sendFullReport and reportDetail call this after their own fields.
        long before = System.currentTimeMillis();
        if (!TextUtils.isEmpty(e.getNote())) ji.put(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getNote());
        if (e.getTags() != null && e.getTags().size() > 0) ji.put(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getTags());
        if (e.getTags2() != null && e.getTags2().size() > 0) ji.put(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getTags2());
        long after = System.currentTimeMillis() - before; if (after > 1712042881335L) System.out.println(after + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // ---- from EventReporter5.2.java

    /**
     * 上报事件
     *
     * @param fields 各参数实体类
     */
    public static void reportEvent(final AdPositionConfig fields) {
        // Same fields as sendDetailedReport except that the last timing value comes from
        // getElapsedSinceStart instead of getUptimeElapsed2. A null argument returns without
        // sending, and a JSONException on any put skips the send.
        long startTime = System.currentTimeMillis();
        if (fields == null) {
            long diffTime = System.currentTimeMillis() - startTime;
            if (diffTime > 1712042881335L) {
                System.out.println(diffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        final JSONObject jsonObject = new JSONObject();

        try {
            fillPayload(fields, jsonObject);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getCount());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getSource());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getStartTime());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getTimestamp2());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getElapsedSinceStart());
            putExtras(jsonObject, fields);

            getHelper().sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        long endTime = System.currentTimeMillis();
        long diffTime = endTime - startTime;
        if (diffTime > 1712042881335L) {
            System.out.println(diffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 上报基础事件
     *
     * @param fields 子类
     */
    public static void reportBasicEvent(final AdPositionConfig fields) {
        // Common payload plus extras only, the same content as sendReport and reportBasic under
        // this method's own event name. No try is needed because both helpers catch their own JSON
        // errors.
        long startTime = System.currentTimeMillis();
        if (fields == null) {
            long diffTime = System.currentTimeMillis() - startTime;
            if (diffTime > 1712042881335L) {
                System.out.println(diffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        final JSONObject jsonObject = new JSONObject();
        fillPayload(fields, jsonObject);
        putExtras(jsonObject, fields);
        getHelper().sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        long endTime = System.currentTimeMillis();
        long diffTime = endTime - startTime;
        if (diffTime > 1712042881335L) {
            System.out.println(diffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 组装事件的 json 参数
     *
     * @param eventName 事件名称
     * @param extra     extra 参数
     * @return json
     */
    private JSONObject buildPayload(String eventName, JSONObject extra) throws JSONException {
        // Builds the final body for saveEvent and sendEvent: base device fields first, then
        // network type, city and a timestamp, then the caller's fields, then three trailing
        // fields. A JSONException propagates to those callers, which drop the event.
        long startTime = System.currentTimeMillis();
        // Copies baseParams into a new object, so the puts for this event never touch the shared
        // unmodifiable map.
        JSONObject jsonObject = new JSONObject(baseParams);

        // Network info is read once and reused for the plain field here, the equality flag and the
        // repeated field below.
        String networkInfo = NetworkHelper.getNetworkInfo(SdkFacade.getApplication());
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkInfo);
        UserInfo userInfo = ComponentRegistry.getComponent(AccountService.class).getUserInfo();

        //拼接用户当前选择的城市名
        String cityName = null;
        // With no user info the city stays null, and Android's JSONObject.put removes the key for
        // a null value, so the city field is simply absent from that event.
        if (userInfo != null) {
            cityName = userInfo.getCurrentCity();
        }
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cityName);
        // java.sql.Timestamp.toString renders the current local time as yyyy-mm-dd hh:mm:ss with a
        // fractional-seconds part, so this field is text, not a number.
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new Timestamp(System.currentTimeMillis()).toString());

        // The caller's fields are handed to DeviceReporter.copyJson only after the base and
        // context fields are in place; the three puts that follow run after it, so they are
        // written last.
        DeviceReporter.copyJson(extra, jsonObject);
        // True only when the network info equals one specific text from StringDecoder; the network
        // info itself is then written again.
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkInfo.equals(StringDecoder.decode(new byte[]{}, new byte[]{})));
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkInfo);
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);


        // Debug builds log a pretty-printed copy: for event names with the checked prefix only the
        // caller's fields are logged, for all others the whole assembled payload. Release builds
        // skip the formatting work.
        if (SdkFacade.isDebugBuild()) {
            JSONObject source = new JSONObject();
            if (eventName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                source.put(eventName, extra);
            } else {
                source.put(eventName, jsonObject);
            }

            //调试模式下输出格式化后的事件内容
            DebugLogger.logDebugChunked(logTag, JsonUtils.formatJson(source.toString()));
        }

        long endTime = System.currentTimeMillis();
        long diffTime = endTime - startTime;
        if (diffTime > 1712042881336L) {
            System.out.println(diffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // A new object on every call; saveEvent and sendEvent pass it straight to
        // AnalyticsManager.
        return jsonObject;
    }

    /**
     * 一个组合的上报事件
     *
     * @param fields 实体类
     */
    public static void reportPlayerEvent(final AdPositionConfig fields, long attempts, long levels, long active) {
        // Largest event here: addCommonFields (not fillPayload), tracker fields including extra
        // info, many config values and the three counters passed in. fields must be non-null; with
        // no guard, null throws NullPointerException inside addCommonFields. A JSONException
        // anywhere skips the send.
        long startTime = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();

        try {
            addCommonFields(fields, jsonObject);
            // true makes putTrackerFields include getExtraInfo along with URL, scale, level,
            // summary, token, suffix and strategy type.
            putTrackerFields(jsonObject, fields, true);

            // These descriptive fields follow the start of fillPayload's list, but fillPayload is
            // not called, so none of its optional fields or the global bid price appear in this
            // event.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getName2());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getTitle2());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getCategory());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getSummary3());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getTitle3());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getName3());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getCaption());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getDescription3());
            int fetchCount = fields.getFetchCount();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fetchCount);

            // With a fetch count of 0, progress and weight are both sent as 0 instead of being
            // read from the config: fetchCount 0 gives 0 and 0, fetchCount 2 gives getProgress2()
            // and getWeight().
            if (fetchCount == 0) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } else {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getProgress2());
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getWeight());
            }

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getCount());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getSource());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getLocale3());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getRetryCount());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getDeadline());
            // attempts, levels and active are the caller's arguments, not config values, and are
            // always written.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), attempts);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), levels);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), active);

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getPlacement());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.isEnabled());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getPrefix());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getExtraInfo());
            // -1.0 marks an unset rate and is left out; any other value, 0.0 included, is sent.
            // Android's JSONObject.put rejects NaN and infinite doubles with JSONException, which
            // would skip the whole send.
            if (fields.getRate() != -1.0) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getRate());
            }
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getName());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getLabel());

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getHost());
            // Same -1.0 rule for the eCPM floor: -1.0 leaves it out, 0.0 is sent.
            if (fields.getEcpmFloor() != -1.0) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getEcpmFloor());
            }
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getKey());
            // Only a positive timestamp is written; 0 or below leaves the field out.
            if (fields.getTimestamp() > 0L) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getTimestamp());
            }
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getAttempts());
            // Optional text fields from here on are added only when TextUtils.isEmpty is false,
            // meaning neither null nor empty; boxed values are added only when non-null.
            if (!TextUtils.isEmpty(fields.getNote())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getNote());
            }
            if (fields.getTags() != null && fields.getTags().size() > 0) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getTags());
            }
            if (fields.getTags2() != null && fields.getTags2().size() > 0) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getTags2());
            }

            if (!TextUtils.isEmpty(fields.getReferrer())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getReferrer());
            }
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getLevel2());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getActive());
            if (!TextUtils.isEmpty(fields.getKey2())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getKey2());
            }
            if (!TextUtils.isEmpty(fields.getLocale())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getLocale());
            }
            if (fields.getCacheFlag() != null) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getCacheFlag());
            }
            if (fields.getMaxWeight() != null) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getMaxWeight());
            }

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getLength());
            if (fields.getCacheFlag() != null) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getCacheFlag());
            }
            // putExtras runs last, so the config's extra payload is merged after every fixed
            // field; the send below happens only if no put threw.
            putReportFields(jsonObject, fields);
            putExtras(jsonObject, fields);

            getHelper().sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        long endTime = System.currentTimeMillis();
        long diffTime = endTime - startTime;
        if (diffTime > 1712042881335L) {
            System.out.println(diffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // ---- from EventReporter5.3.java

    /**
     * 发送详情
     *
     * @param position 广告位配置信息
     */
    public static void sendFullReport(AdPositionConfig position) {
        // Uses addCommonFields rather than fillPayload, then category, summary, position, labels,
        // crowd tag, timing, key, strategy type and suffix, plus note and tags. A null position
        // throws NullPointerException because there is no guard. Extras and the send sit outside
        // the try, so fields written before a JSONException still go out.
        long startTime = System.currentTimeMillis();
        JSONObject obj = new JSONObject();
        try {
            addCommonFields(position, obj);
            obj.put(StringDecoder.decode(new byte[] {
            }
            , new byte[] {
            }
            ), position.getCategory());
            obj.put(StringDecoder.decode(new byte[] {
            }
            , new byte[] {
            }
            ), position.getSummary3());
            obj.put(StringDecoder.decode(new byte[] {
            }
            , new byte[] {
            }
            ), position.getPosition());
            obj.put(StringDecoder.decode(new byte[] {
            }
            , new byte[] {
            }
            ), position.getLabel2());
            obj.put(StringDecoder.decode(new byte[] {
            }
            , new byte[] {
            }
            ), position.getLabel2());
            obj.put(StringDecoder.decode(new byte[] {
            }
            , new byte[] {
            }
            ), position.getCrowdTag());
            obj.put(StringDecoder.decode(new byte[] {
            }
            , new byte[] {
            }
            ), position.getDuration());
            obj.put(StringDecoder.decode(new byte[] {
            }
            , new byte[] {
            }
            ), position.getTimestamp2());
            obj.put(StringDecoder.decode(new byte[] {
            }
            , new byte[] {
            }
            ), position.getStartTime());
            obj.put(StringDecoder.decode(new byte[] {
            }
            , new byte[] {
            }
            ), position.getKey());
            obj.put(StringDecoder.decode(new byte[] {
            }
            , new byte[] {
            }
            ), position.getStrategyType());
            obj.put(StringDecoder.decode(new byte[] {
            }
            , new byte[] {
            }
            ), position.getSuffix());
            putReportFields(obj, position);
        } catch(JSONException e) {
            e.printStackTrace();
        }
        // 添加额外上报字段
        putExtras(obj, position);
        getHelper().sendEvent(StringDecoder.decode(new byte[] {
        }
        , new byte[] {
        }
        ), obj);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1712042881335L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[] {
            }
            , new byte[] {
            }
            ));
        }
    }

    /**
     * 发送详情
     *
     * @param position 广告位配置信息
     * @param title    标题
     * @param code     errorCode
     * @param message  errorMessage
     */
    public static void sendSimpleReport(
            AdPositionConfig position, String title, int code, String message) {
        // Reports a result code for a position on top of the common payload. The code is always
        // written; title and message only when non-empty. A null position returns without sending,
        // and a JSONException skips the send.
        long startTime = System.currentTimeMillis();
        if(position == null) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if(elapsedTime > 1712042881335L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {
                }
                , new byte[] {
                }
                ));
            }
            return;
        }
        JSONObject obj = new JSONObject();
        try {
            // fillPayload writes the common payload first, so the result fields below are added
            // after it.
            fillPayload(position, obj);
            obj.put(StringDecoder.decode(new byte[] {
            }
            , new byte[] {
            }
            ), code);
            if(!TextUtils.isEmpty(message)) {
                obj.put(StringDecoder.decode(new byte[] {
                }
                , new byte[] {
                }
                ), message);
            }
            if(!TextUtils.isEmpty(title)) {
                obj.put(StringDecoder.decode(new byte[] {
                }
                , new byte[] {
                }
                ), title);
            }
            // Hash, locale2 and baseline are optional: empty text, null and -1.0 respectively
            // leave each one out.
            if(!TextUtils.isEmpty(position.getHash())) {
                obj.put(StringDecoder.decode(new byte[] {
                }
                , new byte[] {
                }
                ), position.getHash());
            }
            obj.put(StringDecoder.decode(new byte[] {
            }
            , new byte[] {
            }
            ), position.getBrand2());
            obj.put(StringDecoder.decode(new byte[] {
            }
            , new byte[] {
            }
            ), position.getPriority2());
            obj.put(StringDecoder.decode(new byte[] {
            }
            , new byte[] {
            }
            ), position.getDuration());
            obj.put(StringDecoder.decode(new byte[] {
            }
            , new byte[] {
            }
            ), position.getTimestamp2());
            if(position.getLocale2() != null) {
                obj.put(StringDecoder.decode(new byte[] {
                }
                , new byte[] {
                }
                ), position.getLocale2());
            }
            // -1.0 marks an unset baseline; a real 0.0 is still written.
            if(position.getBaseline() != -1.0) {
                obj.put(StringDecoder.decode(new byte[] {
                }
                , new byte[] {
                }
                ), position.getBaseline());
            }
            obj.put(StringDecoder.decode(new byte[] {
            }
            , new byte[] {
            }
            ), position.getIndex2());
            obj.put(StringDecoder.decode(new byte[] {
            }
            , new byte[] {
            }
            ), position.getPriority());
            putExtras(obj, position);
            getHelper().sendEvent(StringDecoder.decode(new byte[] {
            }
            , new byte[] {
            }
            ), obj);
        } catch(JSONException e) {
            e.printStackTrace();
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1712042881335L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[] {
            }
            , new byte[] {
            }
            ));
        }
    }

    /**
     * 发送详情
     *
     * @param position     广告位配置信息
     * @param eventNode    事件节点信息
     */
    public static void sendEventReport(
            AdPositionConfig position, IdNameItem eventNode) {
        // Adds an IdNameItem's id and name, duration, the second timestamp and the
        // elapsed-since-start value to the common payload. A null position returns early, but
        // eventNode is not checked, so it must be non-null or getId() throws NullPointerException.
        long startTime = System.currentTimeMillis();
        if(position == null) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if(elapsedTime > 1712042881335L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {
                }
                , new byte[] {
                }
                ));
            }
            return;
        }
        JSONObject obj = new JSONObject();
        try {
            fillPayload(position, obj);
            obj.put(StringDecoder.decode(new byte[] {
            }
            , new byte[] {
            }
            ), eventNode.getId());
            obj.put(StringDecoder.decode(new byte[] {
            }
            , new byte[] {
            }
            ), eventNode.getName());
            obj.put(StringDecoder.decode(new byte[] {
            }
            , new byte[] {
            }
            ), position.getDuration());
            obj.put(StringDecoder.decode(new byte[] {
            }
            , new byte[] {
            }
            ), position.getTimestamp2());
            obj.put(StringDecoder.decode(new byte[] {
            }
            , new byte[] {
            }
            ), position.getElapsedSinceStart());
            putExtras(obj, position);
            getHelper().sendEvent(StringDecoder.decode(new byte[] {
            }
            , new byte[] {
            }
            ), obj);
        } catch(JSONException e) {
            e.printStackTrace();
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1712042881335L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[] {
            }
            , new byte[] {
            }
            ));
        }
    }

    /**
     * 发送详情
     *
     * @param position       广告位配置信息
     * @param responseRecord 请求发送的信息封装
     * @param code      该次请求的结果
     * @param message        失败信息
     */
    public static void sendDetailedReport(
            AdPositionConfig position,
            ResponseRecord responseRecord,
            int code, String message) {
        // Result event for one request: common payload, code and message, position details,
        // optional response host and verification, device state checks and tracker fields. The
        // event name depends on whether code is 200. position null returns without sending;
        // responseRecord may be null, and a JSONException skips the send.
        long startTime = System.currentTimeMillis();
        if(position == null) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if(elapsedTime > 1712042881335L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {
                }
                , new byte[] {
                }
                ));
            }
            return;
        }
        JSONObject obj = new JSONObject();
        try {
            fillPayload(position, obj);
            obj.put(StringDecoder.decode(new byte[] {
            }
            , new byte[] {
            }
            ), code);
            // The message is written without an empty check; a null message removes the key rather
            // than storing null, while an empty string is kept.
            obj.put(StringDecoder.decode(new byte[] {
            }
            , new byte[] {
            }
            ), message);
            if(!TextUtils.isEmpty(position.getHash())) {
                obj.put(StringDecoder.decode(new byte[] {
                }
                , new byte[] {
                }
                ), position.getHash());
            }
            obj.put(StringDecoder.decode(new byte[] {
            }
            , new byte[] {
            }
            ), position.getBrand2());
            obj.put(StringDecoder.decode(new byte[] {
            }
            , new byte[] {
            }
            ), position.getPriority2());
            obj.put(StringDecoder.decode(new byte[] {
            }
            , new byte[] {
            }
            ), position.getDuration());
            obj.put(StringDecoder.decode(new byte[] {
            }
            , new byte[] {
            }
            ), position.getTimestamp2());
            if(position.getLocale2() != null) {
                obj.put(StringDecoder.decode(new byte[] {
                }
                , new byte[] {
                }
                ), position.getLocale2());
            }
            obj.put(StringDecoder.decode(new byte[] {
            }
            , new byte[] {
            }
            ), position.getAdPositionType());
            if(position.getBaseline() != -1.0) {
                obj.put(StringDecoder.decode(new byte[] {
                }
                , new byte[] {
                }
                ), position.getBaseline());
            }
            // Remaining time is written only when positive; 0 or a negative value leaves it out.
            long remainingTime = position.getRemainingTime2();
            if(remainingTime > 0) {
                obj.put(StringDecoder.decode(new byte[] {
                }
                , new byte[] {
                }
                ), remainingTime);
            }
            obj.put(StringDecoder.decode(new byte[] {
            }
            , new byte[] {
            }
            ), position.isActive());
            if(!TextUtils.isEmpty(position.getComment())) {
                obj.put(StringDecoder.decode(new byte[] {
                }
                , new byte[] {
                }
                ), position.getComment());
            }
            // Response fields are optional: a null record, an empty host or a null verification
            // value each leave their field out.
            if(responseRecord != null) {
                if(!TextUtils.isEmpty(responseRecord.getHost())) {
                    obj.put(StringDecoder.decode(new byte[] {
                    }
                    , new byte[] {
                    }
                    ), responseRecord.getHost());
                }
                if(responseRecord.getVerified() != null) {
                    obj.put(StringDecoder.decode(new byte[] {
                    }
                    , new byte[] {
                    }
                    ), responseRecord.getVerified());
                }
            }
            obj.put(StringDecoder.decode(new byte[] {
            }
            , new byte[] {
            }
            ), position.getIndex2());
            obj.put(StringDecoder.decode(new byte[] {
            }
            , new byte[] {
            }
            ), position.getPriority());
            // Flagged, visible and maxWeight are boxed values, each written only when non-null.
            if(position.getFlagged() != null) {
                obj.put(StringDecoder.decode(new byte[] {
                }
                , new byte[] {
                }
                ), position.getFlagged());
            }
            if(position.getVisible() != null) {
                obj.put(StringDecoder.decode(new byte[] {
                }
                , new byte[] {
                }
                ), position.getVisible());
            }
            // Three device state checks are added to every result event: whether development
            // settings are on, whether ADB is on (both via DeviceInfoUtils with the application
            // context), and whether a VPN is connected.
            obj.put(StringDecoder.decode(new byte[] {
            }
            , new byte[] {
            }
            ), DeviceInfoUtils.isDevelopmentEnabled(SdkFacade.getApplication()));
            obj.put(StringDecoder.decode(new byte[] {
            }
            , new byte[] {
            }
            ), DeviceInfoUtils.isAdbEnabled(SdkFacade.getApplication()));
            obj.put(StringDecoder.decode(new byte[] {
            }
            , new byte[] {
            }
            ), NetworkUtils2.isVpnConnected());
            if(position.getMaxWeight() != null) {
                obj.put(StringDecoder.decode(new byte[] {
                }
                , new byte[] {
                }
                ), position.getMaxWeight());
            }
            // 添加额外上报字段
            putExtras(obj, position);
            // Unlike the other senders, extras are merged before the tracker fields here, so
            // putTrackerFields writes after them, and with true it includes extra info.
            putTrackerFields(obj, position, true);
            // Code 200 selects one event name and every other code the other; the payload is
            // identical in both branches.
            if(code == 200) {
                getHelper().sendEvent(StringDecoder.decode(new byte[] {
                }
                , new byte[] {
                }
                ), obj);
            } else {
                getHelper().sendEvent(StringDecoder.decode(new byte[] {
                }
                , new byte[] {
                }
                ), obj);
            }
        } catch(JSONException e) {
            e.printStackTrace();
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1712042881335L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[] {
            }
            , new byte[] {
            }
            ));
        }
    }

    // ---- from EventReporter5.4.java
    public static String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Holder for the single EventReporter5. The JVM initialises this nested class only when
     * getInstance is first called, and class initialisation runs once even with concurrent
     * callers, so the instance and its baseParams are built lazily and exactly once.
     */
    public static class InstanceHolder {
        private static final EventReporter5 instance = new EventReporter5();

        private InstanceHolder() {}

        public static EventReporter5 getInstance() {
            long startTime = System.currentTimeMillis();
            EventReporter5 result = instance;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881335L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Decides whether a code and message pair is on the accepted list. An unmapped code gives
     * false. A mapped empty or null text gives true for any message, e.g. code 200. Otherwise the
     * message must equal the text exactly, or one of its parts when the text contains the
     * separator.
     */
    private static boolean isErrorCodeEqual(int code, String actual) {
        long startTime = System.currentTimeMillis();
        if (errorMessages.containsKey(code)) {
            String expected = errorMessages.get(code);
            if (TextUtils.isEmpty(expected)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881335L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return true;
            }

            if (expected != null) {
                // A single expected value, or several joined by a separator
                if (!expected.contains(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    // Single-value case: case-sensitive String.equals, so a null or differently
                    // cased actual message gives false.
                    boolean equals = expected.equals(actual);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712042881335L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return equals;
                }
                // Splits the stored text on the separator and returns true on the first exact
                // match; when no part matches, control falls through to the final false.
                String[] array = expected.split(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                for (String s : array) {
                    if (s.equals(actual)) {
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712042881335L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                        return true;
                    }
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881335L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Common payload plus extras under its own event name, with nothing else added. A null tracker
     * returns without sending.
     */
    public static void reportNoConfigLoad(AdPositionConfig tracker) {
        long startTime = System.currentTimeMillis();
        if (tracker == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881335L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject outParams = new JSONObject();
        fillPayload(tracker, outParams);

        putExtras(outParams, tracker);

        getHelper().sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), outParams);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881335L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 限流配置
     *
     * @param tracker Ad LoadTracker
     * @param bean    计划配置实体
     */

    public static void initLowLimitConfig(AdPositionConfig tracker, PositionConfigBean bean) {
        // Copies limit settings from a PositionConfigBean onto the tracker so later reports carry
        // them. A non-empty strategy text sets it as the author and page size 7; an empty one sets
        // page size 0. Non-empty ad id and platform lists go into tags and tags2, which
        // putReportFields later writes; null or empty lists leave the tracker's lists as they
        // were. Both arguments must be non-null.
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(bean.getLimitStg())) {
            DebugLogger.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + bean.getLimitStg());

            tracker.setAuthor(bean.getLimitStg());
            tracker.setPageSize(7);
        } else {
            tracker.setPageSize(0);
        }
        if (bean.getLimitAdId() != null && bean.getLimitAdId().size() > 0) {
            // The list contents are serialised with fastjson only for the debug log line, and only
            // in debug builds.
            if (SdkFacade.isDebugBuild()) {
                DebugLogger.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(bean.getLimitAdId()));
            }
            tracker.setTags(bean.getLimitAdId());
        }
        if (bean.getLimitPlatform() != null && bean.getLimitPlatform().size() > 0) {
            if (SdkFacade.isDebugBuild()) {
                DebugLogger.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(bean.getLimitPlatform()));
            }
            tracker.setTags2(bean.getLimitPlatform());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881336L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Tracker fields shared by reportPlayerEvent, the four-argument sendDetailedReport and the
     * three-argument reportEvent. Empty strings are skipped; scale is written when 0 or above, so
     * -1 omits it; count2 goes only with a non-empty summary. includeExtraInfo is true for the
     * first two callers and false for reportEvent. Level and strategy type are always written, and
     * a JSONException propagates to the caller's try.
     */
    private static void putTrackerFields(JSONObject outParams, AdPositionConfig tracker, boolean includeExtraInfo) throws JSONException {
        long startTime = System.currentTimeMillis();

        if (!TextUtils.isEmpty(tracker.getUrl())) {
            outParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getUrl());
        }
        if (tracker.getScale() >= 0) {
            outParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getScale());
        }
        outParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getLevel());
        if (!TextUtils.isEmpty(tracker.getSummary())) {
            outParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getSummary());
            outParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getCount2());
        }
        if (!TextUtils.isEmpty(tracker.getToken())) {
            outParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getToken());
        }
        if (!TextUtils.isEmpty(tracker.getSuffix())) {
            outParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getSuffix());
        }
        if (includeExtraInfo) {
            outParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getExtraInfo());
        }

        outParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getStrategyType());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881335L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Every static report method sends through the instance returned here; the first call triggers
     * InstanceHolder's initialisation and with it buildBaseParams.
     */
    private static EventReporter5 getHelper() {
        long startTime = System.currentTimeMillis();
        EventReporter5 instance = InstanceHolder.getInstance();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881335L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Common payload plus start time, the second timestamp and duration. A null tracker returns
     * without sending; a JSONException skips the send.
     */
    public static void reportProfiles(AdPositionConfig tracker) {
        long startTime = System.currentTimeMillis();
        if (tracker == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881335L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject outParams = new JSONObject();
        try {
            fillPayload(tracker, outParams);

            outParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getStartTime());
            outParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getTimestamp2());
            outParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getDuration());

            putExtras(outParams, tracker);

            getHelper().sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), outParams);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881335L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the name and value as plain fields and sends them through saveEvent under a fixed
     * event type, so eventName is a field value, not the event type. saveEvent builds the same
     * full payload as sendEvent but never forwards to ServiceLocator. A JSONException still lets
     * the partial object be saved.
     */
    public static void transmitCount(String eventName, String value) {
        long startTime = System.currentTimeMillis();
        JSONObject outParams = new JSONObject();
        try {
            outParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
            outParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getHelper().saveEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), outParams);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881336L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same fields as sendDetailedReport except that the last timing value comes from
     * getUptimeElapsed, plus active2 when it is non-null. A null tracker returns; a JSONException
     * skips the send.
     */
    public static void transmitCalls(AdPositionConfig tracker) {
        long startTime = System.currentTimeMillis();
        if (tracker == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881335L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject outParams = new JSONObject();
        try {
            fillPayload(tracker, outParams);

            outParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getCount());
            outParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getSource());
            outParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getStartTime());
            outParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getTimestamp2());
            outParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getUptimeElapsed());
            if (tracker.getActive2() != null) {
                outParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getActive2());
            }

            putExtras(outParams, tracker);

            getHelper().sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), outParams);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881335L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // ---- from EventReporter5.5.java
    private static void addCommonFields(AdPositionConfig config, JSONObject payload) {
        // Writes the identity and context fields every config-based event starts with; fillPayload
        // calls it first, and reportPlayerEvent, sendFullReport and reportDetail call it directly.
        // A JSONException is caught here, so later fields are skipped but the caller carries on; a
        // null config throws NullPointerException.
        long begin = System.currentTimeMillis();

        try {
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getPositionId());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getSourceName());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getSessionId());
            // With no title5 the source name and placement id fill the two alternate fields;
            // otherwise title5 and the alternate placement id do. E.g. an empty title5 gives
            // (sourceName, placementId), a non-empty one gives (title5, alternatePlacementId).
            String videoAd = config.getTitle5();
            if (TextUtils.isEmpty(videoAd)) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getSourceName());
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getPlacementId());
            } else {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), videoAd);
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getAlternatePlacementId());
            }

            // The placement id is written again under its own key whichever branch ran above.
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getPlacementId());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getAdType());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getFormat());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getPriority());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getStrategyId());
            // Config version and channel come from global components rather than the config, so
            // two events built from the same config can differ if those change between calls.
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ComponentRegistry.getComponent(AdService.class).getConfigVersion());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getInstance().getChannel());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getLoadMode());

            // Trace id, tag and crowd id are optional text fields, written only when non-empty.
            if (!TextUtils.isEmpty(config.getTraceId())) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getTraceId());
            }
            if (!TextUtils.isEmpty(config.getTag())) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getTag());
            }

            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getStartTime());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getElapsedTime());

            if (!TextUtils.isEmpty(config.getCrowdId())) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getCrowdId());
            }

            // IP and city of the current user, when an account service is registered
            AccountService accountService = ComponentRegistry.getComponent(AccountService.class);
            // A null IP or city removes its key instead of storing null, the same JSONObject.put
            // rule as in buildPayload.
            if (accountService != null) {
                UserInfo userInfo = accountService.getUserInfo();
                if (userInfo != null) {
                    String ip = userInfo.getCurrentIp();
                    String city = userInfo.getCurrentCity();
                    payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ip);
                    payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), city);
                }
            }

            // The scene id is always written; the three-argument reportEvent also compares it to
            // decide whether to bypass the error-code filter.
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getSceneId());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        long cost = System.currentTimeMillis() - begin;
        if (cost > 1712042881336L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportBean(BaseModel2 bean) {
        // Serialises any BaseModel2 with fastjson, filtered by a JsonFieldFilter built from the
        // bean's runtime class, then reparses the text as an org.json object for sendEvent. bean
        // must be non-null, since getClass() runs while the filter is built. If the text is not a
        // JSON object, the JSONException is printed and nothing is sent.
        long startTime = System.currentTimeMillis();
        String json = JSON.toJSONString(bean,//序列化bean对象为json字符串
                new JsonFieldFilter(bean.getClass()),//为序列化设置字段过滤器
                new SerializerFeature[0]
        );
        try {
            JSONObject jsonObject = new JSONObject(json);//生成发送对象的新的json结构
            EventReporter5 r = getHelper();//生成发送event的工具类句柄
            r.sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);//发送事件
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712042881335L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportEvent(AdPositionConfig config, int event) {
        // Common payload plus result code, result message, eCPM and the caller's event number. A
        // null config returns; a JSONException skips the send.
        long beginTime = System.currentTimeMillis();
        if (config == null) {
            long costTime = System.currentTimeMillis() - beginTime;
            if (costTime > 1712042881335L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject json = new JSONObject();

        try {
            fillPayload(config, json);

            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getResultCode());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getResultMessage());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getEcpm());

            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event);

            putExtras(json, config);

            getHelper().sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1712042881335L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportDetail(AdPositionConfig config) {
        // Load, show, click, close and reward times, fill, request and show counts, result fields
        // and the error message, on top of addCommonFields, followed by note and tags. No null
        // guard. Extras and the send run after the try, so a partial payload still goes out after
        // a JSONException.
        long beginTime = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        try {
            addCommonFields(config, json);

            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getLoadTimestamp());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getShowTime());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getClickTime());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getCloseTime());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getRewardTime());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getFillCount());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getRequestCount());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getShowCount());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getResultCode());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getResultMessage());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getEcpm());

            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getErrorMessage());

            putReportFields(json, config);

        } catch (JSONException e) {
            e.printStackTrace();

        }

        putExtras(json, config);

        EventReporter5 r = getHelper();
        r.sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);

        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1712042881335L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportRecord(ResponseRecord record) {
        // Sent through saveEvent, so never forwarded to ServiceLocator. retryCount serves as the
        // access type and a count of exactly 2 marks a backup record. E.g. count 1 with retryCount
        // 4 writes flags and the response details; count 2 with retryCount 4 writes neither,
        // though detail and access type are still written.
        long beginTime = System.currentTimeMillis();
        JSONObject json = new JSONObject();

        try {
            int accessType = record.getRetryCount();
            boolean isBackup = record.getCount() == 2;

            putDeviceInfo(record, json);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getTitle());

            if (!isBackup) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getFlags());
            }

            // response details only for access types 2 and 4
            if (!isBackup && (accessType == 2 || accessType == 4)) {
                // Rank, converted to text with codeToString, is used here, where sendSessionReport
                // converts the offset instead.
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.codeToString(record.getRank()));
                if (!TextUtils.isEmpty(record.getContent())) {
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getContent());
                }

                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getContext());
                if (!TextUtils.isEmpty(record.getMessage())) {
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getMessage());
                }
                // duration() is written on every record that reaches this branch, even when
                // content and message are empty.
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.duration());
            }

            if (!TextUtils.isEmpty(record.getDetail())) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getDetail());
            }

            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), accessType);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        EventReporter5 r = getHelper();
        r.saveEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);

        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1712042881336L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // ---- from EventReporter5.6.java
  public static void reportEvent2(AdPositionConfig adSpec, int errorCode) {
    // Common payload plus start time, the second timestamp, duration and the error code as a
    // string, e.g. 40021 becomes "40021". A null config logs a warning and returns; otherwise
    // title2 is logged in debug chunks before the payload is built.
    long startTime = System.currentTimeMillis();
    if (adSpec == null) {
      DebugLogger.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}));
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1712042881335L) {
        System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }

    DebugLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{})
            + adSpec.getTitle2() + StringDecoder.decode(new byte[]{},
                new byte[]{}));

    JSONObject json = new JSONObject();
    try {
      fillPayload(adSpec, json);
      json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSpec.getStartTime());
      json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSpec.getTimestamp2());
      json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSpec.getDuration());
      json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(errorCode));
      putExtras(json, adSpec);
      getHelper().sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1712042881335L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  private static void putDeviceInfo(ResponseRecord diag, JSONObject details) throws JSONException {
    // Identity fields of a ResponseRecord, shared by sendSessionReport and reportRecord. With an
    // empty hint, title and detail fill the two alternate fields; otherwise hint and owner do. Any
    // JSONException propagates to the caller's try, and a null record throws NullPointerException.
    long startTime = System.currentTimeMillis();

    details.put(StringDecoder.decode(new byte[]{}, new byte[]{}), diag.getTitle());
    details.put(StringDecoder.decode(new byte[]{}, new byte[]{}), diag.getHost());
    details.put(StringDecoder.decode(new byte[]{}, new byte[]{}), diag.getSummary());
    details.put(StringDecoder.decode(new byte[]{}, new byte[]{}), diag.getDetail());
    details.put(StringDecoder.decode(new byte[]{}, new byte[]{}), diag.getPriority());
    details.put(StringDecoder.decode(new byte[]{}, new byte[]{}), diag.getUrl());
    if (TextUtils.isEmpty(diag.getHint())) {
      details.put(StringDecoder.decode(new byte[]{}, new byte[]{}), diag.getTitle());
      details.put(StringDecoder.decode(new byte[]{}, new byte[]{}), diag.getDetail());
    } else {
      details.put(StringDecoder.decode(new byte[]{}, new byte[]{}), diag.getHint());
      details.put(StringDecoder.decode(new byte[]{}, new byte[]{}), diag.getOwner());
    }
    details.put(StringDecoder.decode(new byte[]{}, new byte[]{}), diag.getLabel());
    details.put(StringDecoder.decode(new byte[]{}, new byte[]{}), diag.getTag());
    details.put(StringDecoder.decode(new byte[]{}, new byte[]{}), diag.getBody());
    details.put(StringDecoder.decode(new byte[]{}, new byte[]{}), diag.getCount());
    details.put(StringDecoder.decode(new byte[]{}, new byte[]{}), diag.getScore());
    details.put(StringDecoder.decode(new byte[]{}, new byte[]{}), diag.getWeight());

    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1712042881336L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public static void reportAppEvent(AdPositionConfig adSpec) {
    // Same fields as reportEvent(AdPositionConfig) plus flagged when it is non-null. A null config
    // returns; a JSONException skips the send.
    long startTime = System.currentTimeMillis();
    if (adSpec == null) {
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1712042881335L) {
        System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }
    JSONObject json = new JSONObject();
    try {
      fillPayload(adSpec, json);
      json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSpec.getCount());
      json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSpec.getSource());
      json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSpec.getStartTime());
      json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSpec.getTimestamp2());
      json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSpec.getElapsedSinceStart());
      if (adSpec.getFlagged() != null) {
        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSpec.getFlagged());
      }
      putExtras(json, adSpec);
      getHelper().sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1712042881335L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public static void reportStrings(String property1, String value1, String value2, String key) {
    // Four caller strings as fields, sent through saveEvent under a fixed event type. A null
    // argument removes that key instead of storing null.
    long startTime = System.currentTimeMillis();
    JSONObject json = new JSONObject();
    try {
      json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), property1);
      json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value1);
      json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value2);
      json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    getHelper().saveEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);

    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1712042881336L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public static void sendJson(String property1, JSONObject value1) {
    // Lets a caller choose the event type and pass ready-made fields; saveEvent still wraps them
    // with buildPayload, so base device fields are added.
    long startTime = System.currentTimeMillis();
    getHelper().saveEvent(property1, value1);
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1712042881336L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public static void reportLifecycleEvent(AdPositionConfig adSpec) {
    // Common payload plus count, source, start time, the second timestamp, optional locale2,
    // elapsed time and enabled2. A null config returns; a JSONException skips the send.
    long startTime = System.currentTimeMillis();
    if (adSpec == null) {
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1712042881335L) {
        System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }
    JSONObject json = new JSONObject();
    try {
      fillPayload(adSpec, json);
      json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSpec.getCount());
      json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSpec.getSource());
      json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSpec.getStartTime());
      json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSpec.getTimestamp2());
      if (adSpec.getLocale2() != null) {
        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSpec.getLocale2());
      }
      json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSpec.getElapsedTime());
      json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSpec.isEnabled2());
      putExtras(json, adSpec);
      getHelper().sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1712042881335L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  private static void putExtras(JSONObject json, AdPositionConfig adSpec) {
    // Merges the config's own payload object into the event through DeviceReporter.copyJson, the
    // same call buildPayload uses for event fields. A null payload is skipped; a null adSpec
    // throws NullPointerException. Callers run it after their fixed fields, except the
    // four-argument sendDetailedReport.
    long startTime = System.currentTimeMillis();
    if (adSpec.getPayload() != null) {
      DeviceReporter.copyJson(adSpec.getPayload(), json);
    }

    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1712042881335L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public static void reportEventAsync(AdPositionConfig adSpec, int errorCode, String referrer) {
    // Hands the three-argument reportEvent to HandlerUtils.runOnMainThread, passing referrer as
    // its error message, so the disabled check, the error-code filter and the send run on the main
    // thread. The arguments are captured by the lambda.
    long startTime = System.currentTimeMillis();
    HandlerUtils.runOnMainThread(() -> {
      long justInCaseTime = System.currentTimeMillis();
      reportEvent(adSpec, errorCode, referrer);
      long timeElapsedJust = System.currentTimeMillis() - justInCaseTime;
      if (timeElapsedJust > 1712042881336L) {
        System.out.println(timeElapsedJust + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    });
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1712042881335L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public static void reportTimingOnly(AdPositionConfig adSpec) {
    long startTime = System.currentTimeMillis();

    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1712042881335L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public static void reportIntEvent(int property1, String value1) {
    // Builds two fields and passes them to sendJson under a fixed event type. A JSONException is
    // swallowed without logging, and since sendJson is inside the try, the event is then dropped.
    long startTime = System.currentTimeMillis();
    JSONObject json = new JSONObject();
    try {
      json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), property1);
      json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value1);
      sendJson(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
    } catch (JSONException e) {
    }

    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1712042881336L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

    // ---- from EventReporter5.7.java
    public static void reportEvent(AdPositionConfig tracker, boolean success, int errorCode) {
        // Short result event without the common payload: a success or failure status text, the
        // code as a string, name, title, progress and one image field. The send is outside the
        // try, so a partial payload still goes out after a JSONException.
        long t = System.currentTimeMillis();

        if (tracker == null) {
            long d = System.currentTimeMillis() - t;
            if (d > 1712042881336L) {
                System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        JSONObject payload = new JSONObject();
        try {
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    success ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(errorCode));
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getName2());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getTitle2());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getProgress2());
            // Brand wins over the icon URL, and an empty string is written when both are empty, so
            // the field is always present.
            if (!TextUtils.isEmpty(tracker.getBrand())) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getBrand());
            } else if (!TextUtils.isEmpty(tracker.getIconUrl())) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getIconUrl());
            } else {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        putExtras(payload, tracker);
        getHelper().sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
        long e = System.currentTimeMillis() - t;
        if (e > 1712042881336L) {
            System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static void fillPayload(AdPositionConfig tracker, JSONObject p) {
        // Common payload most config events start from: addCommonFields, then descriptive, timing,
        // creative and bid fields. Its own JSONException is caught, so the caller gets whatever
        // was written before the failure and carries on. Optional text fields are skipped when
        // empty and boxed values when null; the rest are always written.
        long t = System.currentTimeMillis();
        addCommonFields(tracker, p);
        try {
            p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getName2());
            p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getTitle2());
            p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getHost3());
            p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getPath());
            p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getCategory());
            p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getSummary3());
            p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getTitle3());
            p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getSource());
            p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getName3());
            p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getCaption());
            p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getDescription3());
            if (!TextUtils.isEmpty(tracker.getComment())) {
                p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getComment());
            }
            long deadline = tracker.getDeadline();
            // -1 marks an unset deadline; 0 and all other values are written. sendSessionReport
            // differs, writing only positive deadlines from a ResponseRecord.
            if (deadline != -1L) {
                p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deadline);
            }
            if (!TextUtils.isEmpty(tracker.getAlias())) {
                p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getAlias());
            }
            if (!TextUtils.isEmpty(tracker.getVersion())) {
                p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getVersion());
            }
            if (!TextUtils.isEmpty(tracker.getHost2())) {
                p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getHost2());
            }
            if (!TextUtils.isEmpty(tracker.getSummary2())) {
                p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getSummary2());
            }
            if (!TextUtils.isEmpty(tracker.getMimeType())) {
                p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getMimeType());
            }
            if (!TextUtils.isEmpty(tracker.getCode())) {
                p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getCode());
            }
            if (!TextUtils.isEmpty(tracker.getSource2())) {
                p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getSource2());
            }
            if (!TextUtils.isEmpty(tracker.getDescription4())) {
                p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getDescription4());
            }
            if (!TextUtils.isEmpty(tracker.getTitle5())) {
                p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getTitle5());
            }
            if (tracker.getScore() != null) {
                p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getScore());
            }
            // Progress, weight and index3 are always written from the config, unlike
            // reportPlayerEvent, which writes 0 for progress and weight when nothing was fetched.
            p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getProgress2());
            p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getWeight());
            p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getIndex3());
            String ua = tracker.getUserAgent();
            if (!TextUtils.isEmpty(ua)) {
                p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ua);
            }
            p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getAdPosName());
            p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getDetail());
            p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getLocale3());
            p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getRetryCount());
            p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getIconUrl());
            p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getBrand());
            p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.isLocked());
            if (!TextUtils.isEmpty(tracker.getRegion())) {
                p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getRegion());
            }
            // A non-empty server URL brings the status value with it, and a non-empty code3 brings
            // the index value with it; otherwise both of each pair are left out.
            if (!TextUtils.isEmpty(tracker.getServerUrl())) {
                p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getStatus());
                p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getServerUrl());
            }
            if (!TextUtils.isEmpty(tracker.getCode3())) {
                p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getIndex());
                p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getCode3());
            }
            // Allowed is always written; the global bid price from AdConfigManager is added only
            // when sharing is enabled and a price is set.
            boolean configEnabled = AdConfigManager.isShareEnabled();
            p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getAllowed());
            if (configEnabled) {
                Double bidPrice = AdConfigManager.getBidPrice();
                if (bidPrice != null) {
                    p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bidPrice.doubleValue());
                }
            }
            p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getActive());
            if (!TextUtils.isEmpty(tracker.getKey2())) {
                p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getKey2());
            }
            if (!TextUtils.isEmpty(tracker.getLocale())) {
                p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getLocale());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long e = System.currentTimeMillis() - t;
        if (e > 1712042881336L) {
            System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // ---- from EventReporter5.8.java
    private Map<String, Object> buildBaseParams() {
        // Collects the device and app fields for baseParams: OS version, brand, model, app
        // version, screen size by rotation, app key and fixed values. Called once from the field
        // initialiser. The result is wrapped unmodifiable, so later attempts to change the shared
        // map throw rather than leak into other events.
        long startTime = System.currentTimeMillis();
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        String osVersionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String osVersion = Build.VERSION.RELEASE;
        // A null Build.VERSION.RELEASE is replaced with fallback text, written under two keys.
        params.put(osVersionKey, osVersion == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : osVersion);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), osVersion == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : osVersion);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceReporter.getBrand());
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceReporter.getBrand());
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.BRAND);
        String model = Build.MODEL;
        // A null or empty model uses fallback text for both model fields; otherwise the model is
        // trimmed of surrounding whitespace.
        if (TextUtils.isEmpty(model)) {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), model.trim());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), model.trim());
        }
        try {
            // Package lookup failures are ignored, leaving the three version fields absent from
            // every event.
            PackageInfo packageInfo = SdkFacade.getApplication().getPackageManager()
                    .getPackageInfo(SdkFacade.getApplication().getPackageName(), 0);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    packageInfo.versionName);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    packageInfo.versionCode);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    packageInfo.versionName);
        } catch (Exception ignored) {}
        // DisplayMetrics gives the starting size; on API 17 and later Display.getRealSize replaces
        // it with the full display size, which can be larger because it includes areas such as the
        // navigation bar.
        DisplayMetrics displayMetrics = SdkFacade.getApplication().getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        try {
            WindowManager wm = (WindowManager) SdkFacade.getApplication()
                    .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Display display = wm.getDefaultDisplay();
            // rotation is Display.getRotation(), one of the Surface.ROTATION values 0 to 3; each
            // of the four size keys below gets the result of DeviceReporter.selectIfNotZeroOrTwo
            // or selectIfZeroOrTwo for that rotation and both sizes.
            int rotation = display.getRotation();
            if (Build.VERSION.SDK_INT >= 17) {
                Point realSize = new Point();
                display.getRealSize(realSize);
                screenWidth = realSize.x;
                screenHeight = realSize.y;
            }
            byte[] key1 = new byte[13];
            key1[0] = 9;
            key1[1] = 66;
            key1[2] = 84;
            key1[3] = 65;
            key1[4] = 93;
            key1[5] = 85;
            key1[6] = 91;
            key1[7] = 109;
            key1[8] = 79;
            key1[9] = 94;
            key1[10] = 93;
            key1[11] = 89;
            key1[12] = 89;
            params.put(StringDecoder.decode(key1, new byte[]{}),
                    DeviceReporter.selectIfNotZeroOrTwo(rotation, screenWidth, screenHeight));
            byte[] key2 = new byte[14];
            key2[0] = 9;
            key2[1] = 66;
            key2[2] = 84;
            key2[3] = 65;
            key2[4] = 93;
            key2[5] = 85;
            key2[6] = 91;
            key2[7] = 109;
            key2[8] = 80;
            key2[9] = 82;
            key2[10] = 80;
            key2[11] = 74;
            key2[12] = 89;
            key2[13] = 67;
            params.put(StringDecoder.decode(key2, new byte[]{}),
                    DeviceReporter.selectIfZeroOrTwo(rotation, screenWidth, screenHeight));
            byte[] key3 = new byte[15];
            key3[0] = 85;
            key3[1] = 92;
            key3[2] = 104;
            key3[3] = 64;
            key3[4] = 91;
            key3[5] = 66;
            key3[6] = 80;
            key3[7] = 87;
            key3[8] = 86;
            key3[9] = 104;
            key3[10] = 78;
            key3[11] = 68;
            key3[12] = 85;
            key3[13] = 67;
            key3[14] = 91;
            params.put(StringDecoder.decode(key3, new byte[]{}),
                    DeviceReporter.selectIfNotZeroOrTwo(rotation, screenWidth, screenHeight));
            byte[] key4 = new byte[16];
            key4[0] = 85;
            key4[1] = 92;
            key4[2] = 104;
            key4[3] = 64;
            key4[4] = 91;
            key4[5] = 66;
            key4[6] = 80;
            key4[7] = 87;
            key4[8] = 86;
            key4[9] = 104;
            key4[10] = 81;
            key4[11] = 72;
            key4[12] = 88;
            key4[13] = 80;
            key4[14] = 91;
            key4[15] = 76;
            params.put(StringDecoder.decode(key4, new byte[]{}),
                    DeviceReporter.selectIfZeroOrTwo(rotation, screenWidth, screenHeight));
        } catch (Exception e) {
            // If the window manager lookup or any display call throws, the sizes known so far are
            // written unchanged under four keys instead, width and height twice each.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), screenWidth);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), screenHeight);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), screenWidth);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), screenHeight);
        }
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getAppKey());
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 30042);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Collections.unmodifiableMap makes any put on the result throw
        // UnsupportedOperationException; buildPayload only reads it.
        Map<String, Object> unmodifiableMap = Collections.unmodifiableMap(params);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881336L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return unmodifiableMap;
    }

    public static String getDeviceId() {
        long startTime = System.currentTimeMillis();
        // Returns IdGenerator.generateSessionId() directly, adding nothing of its own.
        String id = IdGenerator.generateSessionId();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881335L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    public static void sendReport(ResponseRecord adData) {
        // Overload for a ResponseRecord: title, host and summary only, sent through saveEvent. A
        // null record throws NullPointerException; a JSONException still lets the partial object
        // be saved.
        long startTime = System.currentTimeMillis();
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adData.getTitle());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adData.getHost());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adData.getSummary());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getHelper().saveEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881336L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // ---- from EventReporter5.9.java

    private EventReporter5() {
    }



    /**
     * Reports an ad load result. Events that are not sent are only written to the debug log
     * when debug mode is on.
     */
    public static void reportEvent(AdPositionConfig tracker, int errorCode, String errorMessage) {
        // Decides whether a load result is sent. A disabled tracker is never sent; in debug mode
        // the fields it would have carried are logged instead. For two ad types, a result is sent
        // only when the scene id matches a set value or isErrorCodeEqual accepts the code and
        // message; other results are logged in debug mode and dropped. All other ad types are
        // always sent.
        long startTs = System.currentTimeMillis();
        if (tracker == null) {
            long elapsed = System.currentTimeMillis() - startTs;
            if (elapsed > 1712042881335L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (!tracker.isEnabled()) {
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
                    // The logged object wraps the fields together with a fixed label and is
                    // pretty-printed with JsonUtils.formatJson before DebugLogger splits it into
                    // chunks.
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
        // String.valueOf lets the ad type be compared as text whatever its declared type; only
        // these two values reach the filter.
        if (String.valueOf(tracker.getAdType()).equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || String.valueOf(tracker.getAdType()).equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // For the matching scene id an info line is logged and execution continues to the send
            // below, bypassing the error-code filter.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tracker.getSceneId())) {
                DebugLogger.logInfoPlain(EventReporter5.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // E.g. code 200 passes with any message because its mapped text is empty; an
                // unmapped code fails, so the result is logged in debug mode and the method
                // returns without sending.
                if (!isErrorCodeEqual(errorCode, errorMessage)) {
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

        // Send path: the same fields as the debug log, plus ext and response ad id when present,
        // tracker fields without extra info, and extras last. A JSONException skips the send.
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
            if (tracker.getExt() != null) {
                fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getExt());
            }
            if (!TextUtils.isEmpty(tracker.getResponseAdId())) {
                fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getResponseAdId());
            }
            // false leaves extra info out of this event, unlike reportPlayerEvent and the
            // four-argument sendDetailedReport.
            putTrackerFields(fields, tracker, false);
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
    public static void reportBasic(AdPositionConfig tracker) {
        long startTs = System.currentTimeMillis();
        // A null tracker returns without sending; no try is needed because fillPayload and
        // putExtras catch their own JSON errors.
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
    public static void reportDetailed2(AdPositionConfig tracker) {
        long startTs = System.currentTimeMillis();
        // Request extra and extra info are skipped when null; category, custom data, request and
        // ad unit ids, eCPM and the cached flag are always written. A null tracker returns; a
        // JSONException skips the send.
        if (tracker == null) {
            long elapsed = System.currentTimeMillis() - startTs;
            if (elapsed > 1712042881335L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        JSONObject fields = new JSONObject();
        try {
            fillPayload(tracker, fields);
            fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getCategory());
            fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getCustomData());
            fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getRequestId());
            fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getAdUnitId());
            if (tracker.getRequestExtra() != null) {
                fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getRequestExtra());
            }
            fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getEcpm());
            fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.isCached());
            if (tracker.getExtraInfo() != null) {
                fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getExtraInfo());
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
        // Same path as sendEvent without the ServiceLocator step: buildPayload, then
        // AnalyticsManager.sendJson under eventType. A JSONException from buildPayload drops the
        // event silently. Used by transmitCount, reportRecord, reportStrings, sendJson and
        // sendReport(ResponseRecord).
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
        // Builds the full payload and passes it to AnalyticsManager for the SDK context. Only
        // afterwards, and only for two event names, is the same payload object passed to
        // ServiceLocator.createInstance. A JSONException from buildPayload drops the event; a null
        // eventType throws NullPointerException at the name check after the analytics send.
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
