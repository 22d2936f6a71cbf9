/*
 * A lazily created singleton that stores and reads one string in MediaStoreProperties under a
 * fixed key, which is computed once when the class loads.
 */
package unnamed;

/**
 * 读写固定键下缓存字符串的单例
 */
public class PrefsCache {
    private static volatile PrefsCache instance;
    private static final String prefKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private PrefsCache() {
        // No-op
    }

    public static PrefsCache getInstance() {
            if (instance == null) {
                synchronized (PrefsCache.class) {
                    if (instance == null) {
                        instance = new PrefsCache();
                    }
                }
            }
        return instance;
    }

    public void setCachedValue(String cachedValue) {
        MediaStoreProperties.getInstance().put(prefKey, cachedValue);
    }

    public String getCachedValue() {
        // Falls back to "" when nothing has been stored under the key.
        return MediaStoreProperties.getInstance().get(prefKey, "");
    }

}
