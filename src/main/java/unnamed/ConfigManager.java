/*
 * Decrypts and parses configuration JSON whose top-level values are encrypted strings.
 * parseConfigMap decrypts each value through decrypt, which calls ConvertR.decryptByPrivate with
 * this class's private key. It then reads the decrypted JSON into a four-string list via
 * parseItemList. saveConfig instead replaces each value with its decrypted JSON object and logs
 * the result, but only in a debug build as reported by SdkFacade.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.convert.ConvertR;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 配置管理器 - 负责配置的解密和解析
 */
public class ConfigManager {
    // 用于解密配置的私钥
    private static final String privateKey = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * 解析条目列表
     * @param jsonObject JSON字符串
     * @return 字符串列表
     */
        private static List<String> parseItemList(String jsonObject) {
        long j = System.currentTimeMillis();
        // The result holds either exactly four entries, in the order the fields are read, or none
        // when the text is not valid JSON; a missing field contributes an empty string, never
        // null, because optString defaults to "".
        List<String> itemList = new ArrayList<String>();
        try {
            JSONObject item1 = new JSONObject(jsonObject);
            String item2 = item1.optString(StringDecoder.decode(new byte[]{},
                    new byte[]{}), "");
            String item3 = item1.optString(StringDecoder.decode(new byte[]{},
                    new byte[]{}), "");
            String item4 = item1.optString(StringDecoder.decode(new byte[]{},
                    new byte[]{}), "");
            String item5 = item1.optString(StringDecoder.decode(new byte[]{},
                    new byte[]{}), "");
            itemList.add(item2);
            itemList.add(item3);
            itemList.add(item4);
            itemList.add(item5);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Elapsed milliseconds are compared with a fixed constant and a line is printed only above
        // it; the same check closes every method here.
        long duration = System.currentTimeMillis() - j;
        if (duration > 1712042881268L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return itemList;
    }

    /**
     * 解析配置映射
     * @param json 配置JSON字符串
     * @return 配置映射表
     */
    public static Map<String, List<String>> parseConfigMap(String json) {
        long j = System.currentTimeMillis();
        Map<String, List<String>> configMap = new HashMap<String, List<String>>();
        // Null or empty input returns an empty map instead of null and skips JSON parsing.
        if (TextUtils.isEmpty(json)) {
            long duration = System.currentTimeMillis() - j;
            if (duration > 1712042881268L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return configMap;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String encryptedValue = jsonObject.optString(key);
                // A fresh list is made per key and stored even when the value is empty or decrypts
                // to nothing, so every key of the input appears in the map.
                List<String> valueList = new ArrayList<String>();
                if (!TextUtils.isEmpty(encryptedValue)) {
                    String decryptedValue = decrypt(encryptedValue);
                    if (!TextUtils.isEmpty(decryptedValue)) {
                        // For example, a key whose decrypted JSON sets only the first field maps
                        // to a list of that value followed by three empty strings.
                        valueList.addAll(parseItemList(decryptedValue));
                    }
                }
                configMap.put(key, valueList);
            }
        } catch (JSONException e1) {
            // Only the top-level parse can throw here, so malformed input gives an empty map.
            e1.printStackTrace();
        }
        long duration = System.currentTimeMillis() - j;
        if (duration > 1712042881268L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return configMap;
    }

    /**
     * 解密字符串
     * @param encryptedString 加密字符串
     * @return 解密后的字符串
     */
    public static String decrypt(String encryptedString) {
        long j = System.currentTimeMillis();
        String decryptedString = ConvertR.decryptByPrivate(encryptedString, privateKey);
        long duration = System.currentTimeMillis() - j;
        if (duration > 1712042881268L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return decryptedString;
    }

    /**
     * 将解密后的配置输出到日志
     * @param configJson 配置JSON字符串
     */
    public static void saveConfig(String configJson) {
        long j = System.currentTimeMillis();
        // Outside a debug build nothing is decrypted or logged.
        if (!SdkFacade.isDebugBuild()) {
            long duration = System.currentTimeMillis() - j;
            if (duration > 1712042881268L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        if (TextUtils.isEmpty(configJson)) {
            DebugLogger.logWarn(null, StringDecoder.decode(new byte[]{},new byte[]{}));
            long duration2 = System.currentTimeMillis() - j;
            if (duration2 > 1712042881268L) {
                System.out.println(duration2 + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(configJson);
            for (Iterator<String> iterator = jsonObject.keys(); iterator.hasNext();) {
                String key = iterator.next();
                String value = jsonObject.optString(key);
                if (!TextUtils.isEmpty(value)) {
                    // Each non-empty value is replaced in place by its decrypted JSON object.
                    jsonObject.put(key, new JSONObject(decrypt(value)));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A failure on any single key discards the whole object, so the log shows an empty
            // object rather than a partial result.
            jsonObject = new JSONObject();
        }
        DebugLogger.logInfoPlain(null, StringDecoder.decode(new byte[]{},new byte[]{}) + jsonObject.toString());
        long duration3 = System.currentTimeMillis() - j;
        if (duration3 > 1712042881268L) {
            System.out.println(duration3 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
}
