/*
 * Keeps a process-wide table of named report fields in one static concurrent map. Each public
 * method writes a single fixed key through put, so a later call replaces the earlier value.
 * reportAppName and setAppName both write "appName", so whichever runs last wins. INFO is
 * package-visible, so other classes in the same package can read the collected values.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdStatsReporter {

    /**
     * Maps each field name to its latest value and holds only keys whose last write was not null.
     */
    static final Map<String, String> INFO = new ConcurrentHashMap<>();

    /**
     * ConcurrentHashMap rejects null values, so a null argument clears the key instead of storing
     * it.
     */
    private static void put(String key, String value) {
        if (value == null) {
            INFO.remove(key);
        } else {
            INFO.put(key, value);
        }
    }

    public static void reportAction(String value) {
        put("action", value);
    }

    public static void reportAdClassName(String value) {
        put("adClassName", value);
    }

    public static void reportAppId(String value) {
        put("appId", value);
    }

    public static void reportAppName(String value) {
        put("appName", value);
    }

    public static void reportAppVersion(String value) {
        put("appVersion", value);
    }

    public static void reportChannel(String value) {
        put("channel", value);
    }

    public static void reportDevice(String value) {
        put("device", value);
    }

    public static void reportEvent(String value) {
        put("event", value);
    }

    public static void reportFirstField(String value) {
        put("firstField", value);
    }

    public static void reportSecondField(String value) {
        put("secondField", value);
    }

    public static void reportThirdField(String value) {
        put("thirdField", value);
    }

    public static void reportFourthField(String value) {
        put("fourthField", value);
    }

    public static void reportFifthField(String value) {
        put("fifthField", value);
    }

    public static void reportParams(String value) {
        put("params", value);
    }

    public static void setAppName(String value) {
        put("appName", value);
    }

    public static void setCorporation(String value) {
        put("corporation", value);
    }

    public static void setPackageName(String value) {
        put("packageName", value);
    }

    public static void setDescription(String value) {
        put("description", value);
    }

    public static void setRewardExtra(String value) {
        put("rewardExtra", value);
    }
}
