/*
 * Turns org.json objects and strings into AdData2, AdPositionInfo, AdConfigInfo and ConfigResponse
 * values, reading each field under a key produced by StringDecoder.decode. parseConfig and
 * parseSettings both run fillSettings for the shared AdData2 fields, and fillSettings calls
 * parseNestedConfig and parseStringList. parseSettings then adds its own fields on top.
 * parseSyncData parses a raw string and fills three id lists through parseStringList. The public
 * parsers log their result as fastjson text in debug builds, and every method times itself and
 * prints the elapsed time only past a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigParser {
    /**
     * Collects the non-empty string values of the array in their original order; a null or empty
     * array yields an empty list, never null. optString converts non-string elements, so ["a", "",
     * 3] gives ["a", "3"].
     */
    private static List<String> parseStringList(JSONArray jsonArray) {
        long ts = System.currentTimeMillis();
        List<String> list = new ArrayList<>();
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                String value = jsonArray.optString(i);
                if (!TextUtils.isEmpty(value)) {
                    list.add(value);
                }
            }
        }
        long duration = System.currentTimeMillis() - ts;
        if (duration > 1712042881382L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * Builds an AdPositionInfo by filling the fields it shares with AdData2 first and its own
     * fields after. With a null json every field keeps its constructor value, and the result is
     * never null.
     */
    public static AdPositionInfo parseSettings(JSONObject json) {
        long ts = System.currentTimeMillis();
        AdPositionInfo slot = new AdPositionInfo();
        if (json != null) {
            // AdPositionInfo is passed where fillSettings expects an AdData2, so the shared fields
            // are written into the same object before the fields below.
            fillSettings(slot, json);
            slot.unusable = json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            slot.noticeTitle = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            slot.noticeContent = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            slot.link = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            slot.icon = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            slot.logout = json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            slot.cacheEnabled = json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            // timestamp is reassigned only when this key is present, so an absent key leaves
            // whatever fillSettings or the constructor already set.
            if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                slot.timestamp = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
            }
            slot.isTrackable = json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            slot.description = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            slot.tag = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            slot.idList = parseStringList(json.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})));
            slot.footer = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            slot.action = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Serializing the whole object with fastjson only happens in debug builds, so release
        // builds skip that cost.
        if (SdkFacade.isDebugBuild()) {
            DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(slot));
        }
        long duration = System.currentTimeMillis() - ts;
        if (duration > 1712042881382L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slot;
    }

    /**
     * Returns null for a null or empty string. Malformed JSON is caught and printed, and a
     * ConfigResponse whose id lists were never assigned is still returned, so callers must check
     * both the result and its list fields.
     */
    public static ConfigResponse parseSyncData(String str) {
        long ts = System.currentTimeMillis();
        if (TextUtils.isEmpty(str)) {
            long duration = System.currentTimeMillis() - ts;
            if (duration > 1712042881382L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        ConfigResponse syncData = new ConfigResponse();
        try {
            JSONObject json = new JSONObject(str);
            syncData.candidateIds = parseStringList(json.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})));
            syncData.filterIds = parseStringList(json.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})));
            syncData.validIds = parseStringList(json.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (SdkFacade.isDebugBuild()) {
            DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(syncData));
        }
        long duration2 = System.currentTimeMillis() - ts;
        if (duration2 > 1712042881382L) {
            System.out.println(duration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return syncData;
    }

    /**
     * Writes the AdData2 fields shared by parseConfig and parseSettings into the given object; a
     * null json returns without touching it. Absent keys fall back to the defaults given here,
     * e.g. enabledByDefault true and maxRetries 1, rather than false or 0.
     */
    private static void fillSettings(AdData2 setting, JSONObject json) {
        long ts = System.currentTimeMillis();
        if (json == null) {
            long duration = System.currentTimeMillis() - ts;
            if (duration > 1712042881382L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        setting.url = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        setting.enabledByDefault = json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        setting.retryCount = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        setting.maxRetries = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        // config becomes null when the nested object is missing, because parseNestedConfig returns
        // null for a null input.
        setting.config = parseNestedConfig(json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
        setting.hasImage = json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        setting.errorMessage = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        setting.clickable = json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        setting.imageUrls = parseStringList(json.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})));
        setting.timestamp = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        long duration2 = System.currentTimeMillis() - ts;
        if (duration2 > 1712042881382L) {
            System.out.println(duration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads two values from the nested object, defaulting to false and 0 when absent; a null
     * object yields null, not a default AdConfigInfo.
     */
    private static AdConfigInfo parseNestedConfig(JSONObject json) {
        long ts = System.currentTimeMillis();
        if (json == null) {
            long duration = System.currentTimeMillis() - ts;
            if (duration > 1712042881382L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdConfigInfo nestedConfig = new AdConfigInfo();
        nestedConfig.enabled = json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        nestedConfig.timeout = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        long duration2 = System.currentTimeMillis() - ts;
        if (duration2 > 1712042881382L) {
            System.out.println(duration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nestedConfig;
    }

    /**
     * A null json is tolerated: fillSettings returns at once, so a freshly constructed AdData2 is
     * returned rather than null.
     */
    public static AdData2 parseConfig(JSONObject json) {
        long ts = System.currentTimeMillis();
        AdData2 settings = new AdData2();
        fillSettings(settings, json);
        if (SdkFacade.isDebugBuild()) {
            DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(settings));
        }
        long duration = System.currentTimeMillis() - ts;
        if (duration > 1712042881382L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return settings;
    }
}
