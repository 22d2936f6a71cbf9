/*
 * Keeps one process-wide instance that works out a delay in milliseconds from a JSON list of
 * user-group configs, and stores the raw JSON plus a separate integer in an MMKV store.
 * updateConfig parses fresh JSON at once and saves it through a background executor.
 * getDelayMillis parses the saved JSON lazily while the delay is still unset, and falls back to
 * 12000 ms when no group matches. The delay itself lives only in memory, so after a restart it is
 * rebuilt from the stored JSON.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class ConfigManager2 {
    private static final int DEFAULT_DELAY_MILLIS = 12000;

    /**
     * The JVM initialises this holder on the first getInstance call, which gives lazy, thread-safe
     * creation without locking.
     */
    public static final class SingletonHolder {
        private static final ConfigManager2 instance = new ConfigManager2();

        private SingletonHolder() {}

        public static ConfigManager2 getInstance() {
            return instance;
        }
    }

    public static ConfigManager2 getInstance() {
        return SingletonHolder.getInstance();
    }

    // Store keys
    private static final String keyTimestamp = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private static final String cachedConfigKey = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private static final String delayKey = StringDecoder.decode(new byte[]{},
            new byte[]{});

    // Member fields
    public final String cacheKey = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private final MMKV store;

    /**
     * -1 means no matching group has been found yet. While it stays -1, every getDelayMillis call
     * parses the stored JSON again.
     */
    private int delayMillis = -1;
    private Integer cachedValue = null;

    private ConfigManager2() {
        store = StorageProvider.getStorage().mmkvWithId(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reads the stored integer once, with -1 when the key is absent, and then serves it from
     * memory. setCachedValue updates both copies.
     */
    public int getCachedValue() {
        if (cachedValue == null) {
            cachedValue = store.decodeInt(delayKey, -1);
        }
        return cachedValue;
    }

    public void setCachedValue(int val) {
        cachedValue = val;
        store.encode(delayKey, val);
    }

    public void updateConfig(String json) {
        // Null or empty JSON skips both parsing and saving. A parse failure is swallowed, but the
        // string is still saved, so getDelayMillis will parse it again later.
        if (!TextUtils.isEmpty(json)) {
            try {
                List<SplashAdLoader2.UserGroupConfig> configs = JSON.parseArray(json, SplashAdLoader2.UserGroupConfig.class);
                if (configs != null) {
                    applyConfigList(configs);
                }
            } catch (Exception e) {
            }

            TaskExecutor2.getInstance().execute(() -> saveConfigJson(json));
        }
    }

    public int getDelayMillis() {
        if (delayMillis == -1) {
            String cachedJson = store.decodeString(cachedConfigKey, "");
            if (!TextUtils.isEmpty(cachedJson)) {
                try {
                    List<SplashAdLoader2.UserGroupConfig> configs = JSON.parseArray(cachedJson, SplashAdLoader2.UserGroupConfig.class);
                    if (configs != null) {
                        applyConfigList(configs);
                    }
                } catch (Exception e) {
                }
            }
        }
        
        if (delayMillis == -1) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            return DEFAULT_DELAY_MILLIS;
        }
        
        String debugLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + delayMillis + StringDecoder.decode(new byte[]{}, new byte[]{});
        return delayMillis;
    }

    /**
     * Every config is scanned, and break leaves only the inner group loop, so the last matching
     * config wins. For example, matches with timeouts 5 and 8 give 8000. The field is never reset
     * here, so a new list with no match keeps the earlier value.
     */
    private void applyConfigList(List<SplashAdLoader2.UserGroupConfig> configs) {
        for (SplashAdLoader2.UserGroupConfig config : configs) {
            String[] groups = config.splitUserGroups();
            for (String group : groups) {
                if (AdIdUtils.containsCurrentDigit(group)) {
                    delayMillis = config.timeout * 1000;
                    break;
                }
            }
        }
    }

    private void saveConfigJson(String json) {
        try {
            store.encode(cachedConfigKey, json);
        } catch (Exception e) {
        }
    }
}
