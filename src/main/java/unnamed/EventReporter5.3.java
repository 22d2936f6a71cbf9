package unnamed;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件上报辅助类<br>
 */
public class EventReporter5 {

    /**
     * 静态内部类，延迟加载。保证只存在一份实例。
     */
    public static class InstanceHolder {

        /**
         * 上报实例
         */
        private static final EventReporter5 instance = new EventReporter5(null);

        private InstanceHolder() {
            // 私有构造函数，防止外部实例化
        }

        /**
         * 获取实例
         *
         * @return 实例对象
         */
        public static EventReporter5 getInstance() {
            long startTime = System.currentTimeMillis();
            long elapsedTime = System.currentTimeMillis() - startTime;
            if(elapsedTime > 1712042881335L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {
                }
                , new byte[] {
                }
                ));
            }
            return InstanceHolder.instance;
        }
    }

    /**
     * 发送详情
     *
     * @param position 广告位配置信息
     */
    public static void sendFullReport(AdPositionConfig position) {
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
            ), position.getInfoKey());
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
            ), position.getElapsedMillis());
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
            ), position.getLayoutType());
            if(position.getBaseline() != -1.0) {
                obj.put(StringDecoder.decode(new byte[] {
                }
                , new byte[] {
                }
                ), position.getBaseline());
            }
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
            putFields(obj, position, true);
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

}
