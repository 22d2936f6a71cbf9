package unnamed;
import android.text.TextUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.talratra.guang.base.beans.UserInfo;

import java.sql.Timestamp;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter5 {
    public static String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final Map<String, Object> baseParams = createBaseParams();

    /**
     * 上报事件
     *
     * @param fields 各参数实体类
     */
    public static void reportEvent(final AdPositionConfig fields) {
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
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getElapsedMillis());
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
        long startTime = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject(baseParams);

        String networkInfo = NetworkHelper.getNetworkInfo(SdkFacade.getApplication());
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkInfo);
        UserInfo userInfo = ComponentRegistry.getComponent(AccountService.class).getUserInfo();

        //拼接用户当前选择的城市名
        String cityName = null;
        if (userInfo != null) {
            cityName = userInfo.getCurrentCity();
        }
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cityName);
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new Timestamp(System.currentTimeMillis()).toString());

        DeviceReporter.copyJson(extra, jsonObject);
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkInfo.equals(StringDecoder.decode(new byte[]{}, new byte[]{})));
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkInfo);
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);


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
        return jsonObject;
    }

    /**
     * 一个组合的上报事件
     *
     * @param fields 实体类
     */
    public static void reportPlayerEvent(final AdPositionConfig fields, long attempts, long levels, long active) {
        long startTime = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();

        try {
            addCommonFields(fields, jsonObject);
            putFields(jsonObject, fields, true);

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
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), attempts);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), levels);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), active);

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getPlacement());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.isEnabled());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getPrefix());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getExtraInfo());
            if (fields.getRate() != -1.0) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getRate());
            }
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getName());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getLabel());

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getHost());
            if (fields.getEcpmFloor() != -1.0) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getEcpmFloor());
            }
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getKey());
            if (fields.getTimestamp() > 0L) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getTimestamp());
            }
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fields.getAttempts());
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

}
