/*
 * Static helpers with no shared state. Two pick one of two ints depending on whether the first
 * argument is 0 or 2. Three pass JSON to AnalyticsTracker3: reportDeviceInfo builds app key,
 * cached app name, version code and SDK level, sendJson passes a given object, and both use
 * updateData, while reportAppInfo sends app key and names through saveProfile. getBrand normalises
 * the manufacturer name, and copyJson and mergeJson move keys between JSON objects.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceReporter {
    /**
     * Returns i2 when i is 0 or 2, otherwise i3: (1, 5, 9) gives 9, (2, 5, 9) gives 5.
     */
    public static int selectIfNotZeroOrTwo(int i, int i2, int i3) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!(i == 0 || i == 2)) {
            i2 = i3;
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881460L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i2;
    }

    /**
     * The mirror case: i of 0 or 2 returns i3, any other i returns i2, so (2, 5, 9) gives 9 and
     * (1, 5, 9) gives 5.
     */
    public static int selectIfZeroOrTwo(int i, int i2, int i3) {
        long currentTimeMillis = System.currentTimeMillis();
        if (i == 0 || i == 2) {
            i2 = i3;
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881460L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i2;
    }

    public static void reportDeviceInfo() {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject jSONObject = new JSONObject();
        // If a put throws JSONException, the later puts are skipped, but the partly filled object
        // is still sent below.
        try {
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getAppKey());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getAppKey());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getAppNameCached());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getAppNameCached());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.getAppVersionCode());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AnalyticsTracker3.getInstance().updateData(jSONObject);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881460L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null manufacturer becomes a decoded default; any other value is trimmed before the
     * comparisons.
     */
    public static String getBrand() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = Build.MANUFACTURER;
        if (str == null) {
            str = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            str = str.trim();
        }
        // Some manufacturer names are mapped to another brand name
        try {
            // An empty name skips the comparisons. Names are matched ignoring case, and at most
            // one replacement applies.
            if (!TextUtils.isEmpty(str)) {
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(str)) {
                    str = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(str)) {
                    str = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(str)) {
                    str = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        } catch (Exception unused) {
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881460L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Copies every key of the first object into the second, overwriting equal keys. A null source
     * returns with the target unchanged.
     */
    public static void copyJson(JSONObject jSONObject, JSONObject jSONObject2) {
        long currentTimeMillis = System.currentTimeMillis();
        if (jSONObject == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712042881460L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        try {
            Iterator<String> keys = jSONObject.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                jSONObject2.put(next, jSONObject.get(next));
            }
        } catch (Exception unused) {
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1712042881460L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Copies source keys into the target, treating keys that differ only in case as the same key.
     * Example: target {"Name":1} merged with source {"name":2} ends as {"name":2}.
     */
    public static void mergeJson(JSONObject jSONObject, JSONObject jSONObject2) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            Iterator<String> keys = jSONObject.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                Iterator<String> keys2 = jSONObject2.keys();
                // Drop a key that only differs in case before putting the new value
                while (true) {
                    if (keys2.hasNext()) {
                        String next2 = keys2.next();
                        // Both keys are lowercased before comparing. An empty source key never
                        // matches but is still put below.
                        if (!TextUtils.isEmpty(next) && next.toLowerCase().equals(next2.toLowerCase())) {
                            jSONObject2.remove(next2);
                            // Stops scanning right after removing, so the target's key iterator is
                            // not advanced after the target has changed.
                            break;
                        }
                    } else {
                        break;
                    }
                }
                jSONObject2.put(next, jSONObject.get(next));
            }
        } catch (Exception unused) {
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881460L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes the object to updateData unchanged.
     */
    public static void sendJson(JSONObject jSONObject) {
        long currentTimeMillis = System.currentTimeMillis();
        AnalyticsTracker3.getInstance().updateData(jSONObject);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881460L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unlike reportDeviceInfo, a JSONException here skips saveProfile entirely, because the call
     * is inside the try.
     */
    public static void reportAppInfo() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getAppKey());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getAppNameCached());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.getAppName());
            AnalyticsTracker3.getInstance().saveProfile(jSONObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881460L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
