/*
 * Thin wrapper over one private SharedPreferences file picked by name. The static factories choose
 * among fixed file names, and each call builds a new wrapper. Reads delegate directly, while each
 * put opens its own editor and applies it at once. Every value is therefore saved on its own, and
 * the returned this only allows chaining.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class PrefsHelper {
    private final SharedPreferences prefs;

    private PrefsHelper(Context context, String name) {
        // MODE_PRIVATE limits the file to this app. Android returns the same SharedPreferences
        // instance for the same name within a process, so separate wrappers see each other's
        // writes.
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static PrefsHelper getUserPrefs(Context context) {
        return new PrefsHelper(context, "user_prefs");
    }

    public static PrefsHelper getSessionPrefs(Context context) {
        return new PrefsHelper(context, "session_prefs");
    }

    public static PrefsHelper getAdPrefs(Context context) {
        return new PrefsHelper(context, "ad_prefs");
    }

    public static void clearCommonPrefs() {
        // The wrapper is built from SdkFacade's application, so SdkFacade.init must have run
        // first. clear followed by apply empties the file, and the disk write happens in the
        // background.
        new PrefsHelper(SdkFacade.getApplication(), "common_prefs").prefs.edit().clear().apply();
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public Set<String> getStringSet(String key, Set<String> defValues) {
        return prefs.getStringSet(key, defValues);
    }

    public PrefsHelper putBoolean(String key, boolean value) {
        // apply updates the in-memory map at once and writes to disk in the background, so a read
        // right after already sees the new value.
        prefs.edit().putBoolean(key, value).apply();
        return this;
    }

    public PrefsHelper putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
        return this;
    }

    public PrefsHelper putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
        return this;
    }

    public PrefsHelper putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
        return this;
    }

    public PrefsHelper putStringSet(String key, Set<String> values) {
        prefs.edit().putStringSet(key, values).apply();
        return this;
    }

    public void apply() {
        prefs.edit().apply();
    }

    public boolean commit2() {
        return prefs.edit().commit();
    }
}
