/*
 * Provides session and user settings behind the SessionStore interface from a single
 * holder-created instance. One boolean flag lives only in an in-memory map (setEnabled, isReady).
 * A string set in the session preferences is written by removeKeys and compared against by
 * countKeys. The user preferences hold an id set, used by containsKey and setUserId, and a string
 * written by reset and read by getToken. All preference access goes through PrefsHelper with the
 * application from AppUtils3.
 */
package unnamed;

import com.syvetor.basis.utils.date.DateStyle;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SettingsStore implements SessionStore {

    public static class SettingsStoreHolder {
        private static final SettingsStore instance = new SettingsStore();

        private SettingsStoreHolder() {}

        public static SettingsStore getInstance() {
            return instance;
        }
    }

    public static SettingsStore getInstance() {
        return SettingsStoreHolder.getInstance();
    }

    /**
     * Kept only in memory, so flags are gone when the process ends.
     */
    private Map<String, Boolean> flags = new HashMap<>();

    /**
     * Falls back to defaultVal when the key is absent or mapped to null. The null check matters
     * because unboxing a null Boolean would throw a NullPointerException.
     */
    private boolean getFlag(String key, boolean defaultVal) {
        if (!flags.containsKey(key)) {
            return defaultVal;
        }
        if (flags.get(key) == null) {
            return defaultVal;
        }
        return flags.get(key);
    }

    @Override
    public void removeKeys(Set<String> keys) {
        if (keys == null) return;
        PrefsHelper settings = PrefsHelper.getSessionPrefs(AppUtils3.getApplication());
        // Stores the given set in place of whatever set was there before. It does not remove
        // individual entries, and a null argument leaves the preferences untouched.
        settings.putStringSet(StringDecoder.decode(new byte[]{}
                ,new byte[]{})
                ,keys);
        settings.apply();
    }

    @Override
    public int countKeys(Set<String> newCache) {
        int n = 0;
        PrefsHelper settings = PrefsHelper.getSessionPrefs(AppUtils3.getApplication());
        Set<String> old = settings.getStringSet(StringDecoder.decode(new byte[]{}
                ,new byte[]{})
                ,new HashSet<>());
        if (newCache != null){
            // This modifies the caller's set. Example: with a stored set {a, b} and newCache {a,
            // c, d}, newCache becomes {c, d} and 2 is returned. A null newCache gives 0.
            newCache.removeAll(old);
            n = newCache.size();
        }
        return n;
    }

    private SettingsStore() {
    }

    @Override
    public void setEnabled(boolean enabled) {
        flags.put(StringDecoder.decode(new byte[]{}
                ,new byte[]{})
                , enabled);
    }

    @Override
    public boolean containsKey(String key) {
        Set<String> categoryIds = PrefsHelper.getUserPrefs(AppUtils3.getApplication()).getStringSet(StringDecoder.decode(new byte[]{}
                ,new byte[]{}), new HashSet<>());
        // If no set has been stored yet, the empty default makes this false for every key.
        return categoryIds.contains(key);
    }

    @Override
    public boolean isReady() {
        // Defaults to true, so the store counts as ready until false is stored under this key.
        return getFlag(StringDecoder.decode(new byte[]{}
                ,new byte[]{}), true);
    }

    @Override
    public String getToken() {
        PrefsHelper flowNodePrefs = PrefsHelper.getUserPrefs(AppUtils3.getApplication());
        String json = flowNodePrefs.getString(StringDecoder.decode(new byte[]{}
                ,new byte[]{}), "");
        return json;
    }

    @Override
    public void reset() {
        PrefsHelper flowNodePrefs = PrefsHelper.getUserPrefs(AppUtils3.getApplication());
        // Stores the server's current time, formatted in year-month-day hour-minute-second style,
        // rather than clearing anything.
        flowNodePrefs.putString(StringDecoder.decode(new byte[]{}
                ,new byte[]{}), DateUtils2.formatDate(new Date(ServerTimeProvider.getInstance().getCurrentTimeMillis()),DateStyle.YYYY_MM_DD_HH_MM_SS));
        flowNodePrefs.apply();
    }

    @Override
    public void setUserId(String userId) {
        PrefsHelper flowNodePrefs = PrefsHelper.getUserPrefs(AppUtils3.getApplication());
        Set<String> categoryIds = flowNodePrefs.getStringSet(StringDecoder.decode(new byte[]{}
                            ,new byte[]{}
        ), new HashSet<>());
        // Because it is a set, adding an id that is already present leaves the stored contents
        // unchanged.
        categoryIds.add(userId);
        flowNodePrefs.putStringSet(StringDecoder.decode(new byte[]{}
                            ,new byte[]{}
        ), categoryIds);
        flowNodePrefs.apply();
    }

}
