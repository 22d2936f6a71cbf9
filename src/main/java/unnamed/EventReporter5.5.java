package unnamed;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.talratra.guang.base.beans.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter5 {

    private static void addCommonFields(AdPositionConfig config, JSONObject payload) {
        long begin = System.currentTimeMillis();

        try {
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getPositionId());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getSourceName());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getSessionId());
            String videoAd = config.getAlternateSourceName();
            if (TextUtils.isEmpty(videoAd)) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getSourceName());
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getPlacementId());
            } else {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), videoAd);
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getAlternatePlacementId());
            }

            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getPlacementId());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getAdType());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getStyle());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getPriority());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getStrategyId());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdConfigManager.getInstance().getConfigVersion());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getInstance().getChannel());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getLoadMode());

            if (!TextUtils.isEmpty(config.getTraceId())) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getTraceId());
            }
            if (!TextUtils.isEmpty(config.getExtraTag())) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getExtraTag());
            }

            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getStartTime());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getCost());

            if (!TextUtils.isEmpty(config.getCrowdId())) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getCrowdId());
            }

            // IP and city of the current user, when an account service is registered
            AccountService accountService = ComponentRegistry.getComponent(AccountService.class);
            if (accountService != null) {
                UserInfo userInfo = accountService.getUserInfo();
                if (userInfo != null) {
                    String ip = userInfo.getCurrentIp();
                    String city = userInfo.getCurrentCity();
                    payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ip);
                    payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), city);
                }
            }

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
        long beginTime = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        try {
            addCommonFields(config, json);

            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getLoadTime());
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

            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getErrorDetail());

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
        long beginTime = System.currentTimeMillis();
        JSONObject json = new JSONObject();

        try {
            int accessType = record.getAccessType();
            boolean isBackup = record.getSourceType() == 2;

            putDeviceInfo(record, json);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getPositionId());

            if (!isBackup) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getResponseCode());
            }

            // response details only for access types 2 and 4
            if (!isBackup && (accessType == 2 || accessType == 4)) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.formatResponse(record.getResponseBody()));
                if (!TextUtils.isEmpty(record.getPlacementId())) {
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getPlacementId());
                }

                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getSourceName());
                if (!TextUtils.isEmpty(record.getErrorMessage())) {
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getErrorMessage());
                }
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getDuration());
            }

            if (!TextUtils.isEmpty(record.getErrorDetail())) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getErrorDetail());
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
}
