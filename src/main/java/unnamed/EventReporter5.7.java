package unnamed;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter5 {

    public static void reportEvent(AdLoadTracker tracker, boolean success, int errorCode) {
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

    private static void fillPayload(AdLoadTracker tracker, JSONObject p) {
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
            if (!TextUtils.isEmpty(tracker.getServerUrl())) {
                p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getStatus());
                p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getServerUrl());
            }
            if (!TextUtils.isEmpty(tracker.getCode3())) {
                p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getIndex());
                p.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getCode3());
            }
            boolean configEnabled = AdConfigManager.isConfigEnabled();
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
}
