/*
 * Builds analytics events as JSON objects and hands them to ServiceLocator for tracking. A second
 * path forwards a report through an ApiRequest2 instance. Every public send or report method fixes
 * a numeric type and calls buildEvent, either directly with a common-parameter map or through
 * reportTimed without one. buildEvent fills fixed fields, merges caller parameters, adds the
 * user's city and ad-module values, then calls sendEvent. sendEvent picks an event name from the
 * type, drops the event if no name matches, and lifts a nested object to the top level before
 * tracking. One shared instance, created lazily by getInstance, holds the application context used
 * throughout.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talratra.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsTracker {

  /**
   * Declared volatile so the double-checked locking in getInstance never gives another thread a
   * partly built tracker.
   */
  private static volatile AnalyticsTracker instance;
  private Context appContext;
  /**
   * Used only by reportWithCallbacks, and built from the application context in the constructor.
   */
  private ApiRequest2 localStore;

  /**
   * Keeps the application context rather than the one passed in, so the process-wide singleton
   * does not hold on to an activity or other short-lived context.
   */
  private AnalyticsTracker(Context context) {
    this.appContext = context.getApplicationContext();
    this.localStore = new ApiRequest2(context.getApplicationContext());
  }

  /**
   * Same as buildEvent with no common-parameter map, so the nested common object holds only the
   * city entry that buildEvent adds.
   */
  private void reportTimed(String eventId, String eventName, String eventType, int code, int type,
      TextHolder textHolder, Map<String, Object> params) {
    long startTime = System.currentTimeMillis();
    buildEvent(eventId, eventName, eventType, code, type, textHolder, params, null);
    long un = System.currentTimeMillis() - startTime;
    if (un > 1712042881036L) {
      System.out.println(un + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
  }

  private void buildEvent(String eventId, String eventName, String eventType, int code, int type,
      TextHolder textHolder, Map<String, Object> params, Map<String, Object> commonParams) {
    long startTime = System.currentTimeMillis();
    JSONObject jsonObject = new JSONObject();
    // The first parameter is parsed as an int and falls back to -1 when it is null or not numeric;
    // for example "42" gives 42 and "pos_a" gives -1.
    int i = -1;
    try {
      i = Integer.parseInt(eventId);
    } catch (Exception ignored) {
    }
    try {
      jsonObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}), i);
      jsonObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}), eventName);
      jsonObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}), type);
      jsonObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}), eventType);
      // Codes of zero or below become an empty string; for example 0 gives "" and 404 gives "404".
      jsonObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
          code > 0 ? String.valueOf(code) : "");
      // This field takes one of two constants, chosen by whether eventName equals a fixed string.
      jsonObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
          TextUtils.equals(eventName, StringDecoder.decode(new byte[] {}, new byte[] {})) ? StringDecoder.decode(new byte[] {}, new byte[] {}) :
              StringDecoder.decode(new byte[] {},
                  new byte[] {}));

      // Caller parameters are written after the fixed fields, so a parameter with the same key
      // replaces the fixed value.
      if (params != null) {
        for (Map.Entry<String, Object> entry : params.entrySet()) {
          jsonObject.put(entry.getKey(), entry.getValue());
        }
      }

      // A map passed by the caller gets the city entry below added to it in place; a missing map
      // is replaced by a new one.
      if (commonParams == null) {
        commonParams = new HashMap<>();
      }
      UserInfo ui = ComponentRegistry.getComponent(AccountService.class).getUserInfo();
      // With no user info available, the city value is null.
      String cityCode = ui != null ? ui.getCurrentCity() : null;
      commonParams.put(StringDecoder.decode(new byte[] {}, new byte[] {}), cityCode);
      JSONObject cpJson = new JSONObject(commonParams);
      jsonObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}), cpJson);

      AdModule adCore = ComponentRegistry.getComponent(AdModule.class);
      int activityCurrentId = adCore.getPriority(appContext);
      // Priority and placement id are added only when positive, so zero or negative values leave
      // their keys out.
      if (activityCurrentId > 0) {
        jsonObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
            activityCurrentId);
      }
      int channled = adCore.getPlacementId(appContext);
      if (channled > 0) {
        jsonObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}), channled);
      }
    } catch (JSONException e) {
      // A failed put skips the puts after it, but the partly filled object is still sent below.
      e.printStackTrace();
    }
    sendEvent(jsonObject, type);
    long un = System.currentTimeMillis() - startTime;
    if (un > 1712042881036L) {
      System.out.println(un + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
  }

  /**
   * Only the first call's context is used; later calls return the existing instance and ignore
   * their argument.
   */
  public static AnalyticsTracker getInstance(Context context) {
    long startTime = System.currentTimeMillis();
    if (instance == null) {
      synchronized (AnalyticsTracker.class) {
        if (instance == null) {
          instance = new AnalyticsTracker(context);
        }
      }
    }
    long un = System.currentTimeMillis() - startTime;
    if (un > 1712042881036L) {
      System.out.println(un + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    return instance;
  }

  private void sendEvent(@NonNull JSONObject jsonObject, int type) {
    long startTime = System.currentTimeMillis();
    String eventName = "";
    // Types 0, 1, 3, 4, 5 and 6 have names; any other type, including 2, keeps the empty name.
    switch (type) {
      case 6:
        eventName = StringDecoder.decode(new byte[] {}, new byte[] {});
        break;
      case 5:
        eventName = StringDecoder.decode(new byte[] {}, new byte[] {});
        break;
      case 4:
        eventName = StringDecoder.decode(new byte[] {}, new byte[] {});
        break;
      case 3:
        eventName = StringDecoder.decode(new byte[] {}, new byte[] {});
        break;
      case 1:
        eventName = StringDecoder.decode(new byte[] {}, new byte[] {});
        break;
      case 0:
        eventName = StringDecoder.decode(new byte[] {}, new byte[] {});
        break;
    }
    // Types without a mapped event name are not sent
    if (TextUtils.isEmpty(eventName)) {
      long un = System.currentTimeMillis() - startTime;
      if (un > 1712042881036L) {
        System.out.println(un + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return;
    }
    // Flatten the nested object into the top level
    JSONObject params = jsonObject.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
    // The nested key is removed, then each nested entry is copied up, overwriting any top-level
    // key of the same name; an absent or non-object value leaves the event unchanged.
    if (params != null) {
      jsonObject.remove(StringDecoder.decode(new byte[] {}, new byte[] {}));
      try {
        Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
          String key = keys.next();
          Object value = params.opt(key);
          jsonObject.put(key, value);
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    // Tracking uses the application context stored at construction, not a context from the caller.
    ServiceLocator.getInstance().trackEvent(appContext, eventName, jsonObject);
    long un = System.currentTimeMillis() - startTime;
    if (un > 1712042881036L) {
      System.out.println(un + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
  }

  /**
   * textHolder must be non-null because its text copy is read; that text fills the id slot that
   * buildEvent parses, and eventId becomes the event name. The call goes straight to buildEvent,
   * so commonParams is kept and gets the city entry.
   */
  public void sendTypeSix(TextHolder textHolder, String eventId, String eventType, int code,
      Map<String, Object> params,
      Map<String, Object> commonParams) {
    long startTime = System.currentTimeMillis();
    buildEvent(textHolder.getTextCopy(), eventId, eventType, code, 6, textHolder, params, commonParams);
    long un = System.currentTimeMillis() - startTime;
    if (un > 1712042881036L) {
      System.out.println(un + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
  }

  /**
   * Same routing as sendTypeSix with type 1: the text copy is the parsed id and commonParams is
   * passed through and modified.
   */
  public void sendTypeOne(TextHolder textHolder, String eventId, String eventType, int code,
      Map<String, Object> params,
      Map<String, Object> commonParams) {
    long startTime = System.currentTimeMillis();
    buildEvent(textHolder.getTextCopy(), eventId, eventType, code, 1, textHolder, params, commonParams);
    long un = System.currentTimeMillis() - startTime;
    if (un > 1712042881036L) {
      System.out.println(un + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
  }

  /**
   * Passes a fixed event name and no text holder; here eventId is the value that buildEvent parses
   * as an int.
   */
  public void sendTypeFive(String eventId, String eventType, int code,
      Map<String, Object> params) {
    long startTime = System.currentTimeMillis();
    reportTimed(eventId, StringDecoder.decode(new byte[] {}, new byte[] {}), eventType,
        code, 5, null, params);
    long un = System.currentTimeMillis() - startTime;
    if (un > 1712042881036L) {
      System.out.println(un + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
  }

  /**
   * Like sendTypeOne but without a common-parameter map, because it goes through reportTimed.
   */
  public void reportOne(TextHolder textHolder, String eventId, String eventType, int code,
      Map<String, Object> params) {
    long startTime = System.currentTimeMillis();
    reportTimed(textHolder.getTextCopy(), eventId, eventType, code, 1, textHolder, params);
    long un = System.currentTimeMillis() - startTime;
    if (un > 1712042881036L) {
      System.out.println(un + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
  }

  /**
   * Hands the values to localStore and returns at once; neither callback reaches the caller, since
   * they only log success or the error message.
   */
  public void reportWithCallbacks(int type, String placeId, String eventId, String statusVal,
      String message) {
    long startTime = System.currentTimeMillis();
    localStore.request(type, placeId, eventId, statusVal, message,
        response -> {
          long innerStart = System.currentTimeMillis();
          DebugLogger.logDebugChunked(null,
              StringDecoder.decode(new byte[] {}, new byte[] {}));
          long un = System.currentTimeMillis() - innerStart;
          if (un > 1712042881036L) {
            System.out.println(un + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
        }, error -> {
          long innerStart = System.currentTimeMillis();
          DebugLogger.logError(null,
              StringDecoder.decode(new byte[] {}, new byte[] {}) + error.getMessage());
          long un = System.currentTimeMillis() - innerStart;
          if (un > 1712042881036L) {
            System.out.println(un + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
        });
    long un = System.currentTimeMillis() - startTime;
    if (un > 1712042881036L) {
      System.out.println(un + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
  }

  /**
   * adPosId fills the id slot that buildEvent parses, and eventId becomes the name; with type 2
   * the event stops in sendEvent because no name is mapped.
   */
  public void sendTypeTwo(String adPosId, String eventId, String eventType, int code,
      Map<String, Object> params) {
    long startTime = System.currentTimeMillis();
    reportTimed(adPosId, eventId, eventType, code, 2, null, params);
    long un = System.currentTimeMillis() - startTime;
    if (un > 1712042881036L) {
      System.out.println(un + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
  }

  /**
   * Same routing as sendTypeSix with type 0, keeping and modifying commonParams.
   */
  public void sendTypeZero(TextHolder textHolder, String eventId, String eventType, int code,
      Map<String, Object> params,
      Map<String, Object> commonParams) {
    long startTime = System.currentTimeMillis();
    buildEvent(textHolder.getTextCopy(), eventId, eventType, code, 0, textHolder, params, commonParams);
    long un = System.currentTimeMillis() - startTime;
    if (un > 1712042881036L) {
      System.out.println(un + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
  }

  /**
   * Like sendTypeZero but through reportTimed, so no caller common-parameter map is used.
   */
  public void reportZero(TextHolder textHolder, String eventId, String eventType, int code,
      Map<String, Object> params) {
    long startTime = System.currentTimeMillis();
    reportTimed(textHolder.getTextCopy(), eventId, eventType, code, 0, textHolder, params);
    long un = System.currentTimeMillis() - startTime;
    if (un > 1712042881036L) {
      System.out.println(un + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
  }

  /**
   * adPosId takes the parsed-id slot and accountId the event-name slot of buildEvent.
   */
  public void sendTypeThree(String adPosId, String accountId, String eventType, int code,
      Map<String, Object> params) {
    long startTime = System.currentTimeMillis();
    reportTimed(adPosId, accountId, eventType, code, 3, null, params);
    long un = System.currentTimeMillis() - startTime;
    if (un > 1712042881036L) {
      System.out.println(un + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
  }

  /**
   * adPosId takes the parsed-id slot and clickId the event-name slot, with type 4.
   */
  public void sendTypeFour(String adPosId, String clickId, String eventType, int code,
      Map<String, Object> params) {
    long startTime = System.currentTimeMillis();
    reportTimed(adPosId, clickId, eventType, code, 4, null, params);
    long un = System.currentTimeMillis() - startTime;
    if (un > 1712042881036L) {
      System.out.println(un + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
  }
}
