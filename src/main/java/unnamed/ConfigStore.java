/*
 * Stores one string under a fixed key in a fixed MMKV store and reads it back, either raw or
 * parsed into a DailyStatsReport with fastjson.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

public class ConfigStore {

    private static final String storeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String valueKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void saveString(String value) {
        MMKV mmkv = StorageProvider.getInstance().getMmkv(storeKey);
        // If the provider yields no store, the value is silently dropped and loadString keeps
        // returning the empty default.
        if (mmkv != null) {
            mmkv.encode(valueKey, value);
        }
    }

    public static DailyStatsReport loadConfig() {
        String stringValue = loadString();

        try {
            return JSON.parseObject(stringValue, DailyStatsReport.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static String loadString() {
        MMKV mmkv = StorageProvider.getInstance().getMmkv(storeKey);
        if (mmkv != null) {
            return mmkv.decodeString(valueKey, "");
        }

        return "";
    }
}
