package unnamed;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter5 {
  public static void reportEvent2(AdPositionConfig adSpec, int errorCode) {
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
      json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSpec.getElapsedMillis());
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
    long startTime = System.currentTimeMillis();
    getHelper().saveEvent(property1, value1);
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1712042881336L) {
      System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public static void reportLifecycleEvent(AdPositionConfig adSpec) {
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
}
