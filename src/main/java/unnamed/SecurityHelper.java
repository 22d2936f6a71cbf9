/*
 * Eager singleton that reads strings from MMKV's default instance and returns defaultValue when
 * the key is absent. MMKV must be initialized before the first call.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class SecurityHelper {
    private static final SecurityHelper INSTANCE = new SecurityHelper();

    public static SecurityHelper getInstance() {
        return INSTANCE;
    }

    public String get(String key, String defaultValue) {
        return MMKV.defaultMMKV().decodeString(key, defaultValue);
    }
}
