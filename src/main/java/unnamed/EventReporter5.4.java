package unnamed;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter5 {
    public static String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final Map<Integer, String> COMPARE_ERROR_CODES = new HashMap<>();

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

    private static boolean isErrorCodeEqual(int code, String actual) {
        long startTime = System.currentTimeMillis();
        if (COMPARE_ERROR_CODES.containsKey(code)) {
            String expected = COMPARE_ERROR_CODES.get(code);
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
                    boolean equals = expected.equals(actual);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712042881335L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return equals;
                }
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

    public static void reportNoConfigLoad(AdLoadTracker tracker) {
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
        fillAdLoadTrackCommonInfo(tracker, outParams);

        addExtras(outParams, tracker);

        getSingleton().sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), outParams);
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

    public static void initLowLimitConfig(AdLoadTracker tracker, PositionConfigBean bean) {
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

    private static void putTrackerFields(JSONObject outParams, AdLoadTracker tracker, boolean includeExtraInfo) throws JSONException {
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

    private static EventReporter5 getSingleton() {
        long startTime = System.currentTimeMillis();
        EventReporter5 instance = InstanceHolder.getInstance();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881335L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    public static void reportProfiles(AdLoadTracker tracker) {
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
            fillAdLoadTrackCommonInfo(tracker, outParams);

            outParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getStartTime());
            outParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getTimestamp2());
            outParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getDuration());

            addExtras(outParams, tracker);

            getSingleton().sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), outParams);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881335L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void transmitCount(String eventName, String value) {
        long startTime = System.currentTimeMillis();
        JSONObject outParams = new JSONObject();
        try {
            outParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
            outParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getSingleton().saveEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), outParams);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881336L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void transmitCalls(AdLoadTracker tracker) {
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
            fillAdLoadTrackCommonInfo(tracker, outParams);

            outParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getCount());
            outParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getSource());
            outParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getStartTime());
            outParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getTimestamp2());
            outParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getUptimeElapsed());
            if (tracker.getActive2() != null) {
                outParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getActive2());
            }

            addExtras(outParams, tracker);

            getSingleton().sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), outParams);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881335L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
