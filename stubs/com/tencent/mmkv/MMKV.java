// Stand-in for Tencent MMKV (com.tencent:mmkv), whose native library does not load on the JVM:
// the called members, each store kept in a SharedPreferences file of the same id.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

public class MMKV implements SharedPreferences, SharedPreferences.Editor {
    private static Context context;
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static String initialize(Context ctx) {
        context = ctx.getApplicationContext();
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV mmkvWithID(String mmapID) {
        if (context == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(context.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    /**
     * Returns true whatever commit reports, where MMKV returns the result of its own write.
     */
    public boolean encode(String key, String value) { prefs.edit().putString(key, value).commit(); return true; }
    public boolean encode(String key, int value) { prefs.edit().putInt(key, value).commit(); return true; }
    public boolean encode(String key, long value) { prefs.edit().putLong(key, value).commit(); return true; }
    public boolean encode(String key, boolean value) { prefs.edit().putBoolean(key, value).commit(); return true; }
    public boolean encode(String key, float value) { prefs.edit().putFloat(key, value).commit(); return true; }
    /**
     * A double is kept as its raw long bits, so getLong or getAll on that key gives the bit
     * pattern; only decodeDouble turns it back.
     */
    public boolean encode(String key, double value) { prefs.edit().putLong(key, Double.doubleToRawLongBits(value)).commit(); return true; }
    public boolean encode(String key, Set<String> value) { prefs.edit().putStringSet(key, value).commit(); return true; }

    public String decodeString(String key) { return prefs.getString(key, null); }
    public String decodeString(String key, String defaultValue) { return prefs.getString(key, defaultValue); }
    public int decodeInt(String key) { return prefs.getInt(key, 0); }
    public int decodeInt(String key, int defaultValue) { return prefs.getInt(key, defaultValue); }
    public long decodeLong(String key) { return prefs.getLong(key, 0L); }
    public long decodeLong(String key, long defaultValue) { return prefs.getLong(key, defaultValue); }
    public boolean decodeBool(String key) { return prefs.getBoolean(key, false); }
    public boolean decodeBool(String key, boolean defaultValue) { return prefs.getBoolean(key, defaultValue); }
    public double decodeDouble(String key, double defaultValue) {
        return prefs.contains(key) ? Double.longBitsToDouble(prefs.getLong(key, 0L)) : defaultValue;
    }

    public boolean containsKey(String key) { return prefs.contains(key); }
    public void removeValueForKey(String key) { prefs.edit().remove(key).commit(); }
    public void clearAll() { prefs.edit().clear().commit(); }

    /**
     * Returns the whole map, unlike MMKV, which throws UnsupportedOperationException from getAll.
     */
    @Override public Map<String, ?> getAll() { return prefs.getAll(); }
    @Override public String getString(String key, String defValue) { return prefs.getString(key, defValue); }
    @Override public Set<String> getStringSet(String key, Set<String> defValues) { return prefs.getStringSet(key, defValues); }
    @Override public int getInt(String key, int defValue) { return prefs.getInt(key, defValue); }
    @Override public long getLong(String key, long defValue) { return prefs.getLong(key, defValue); }
    @Override public float getFloat(String key, float defValue) { return prefs.getFloat(key, defValue); }
    @Override public boolean getBoolean(String key, boolean defValue) { return prefs.getBoolean(key, defValue); }
    @Override public boolean contains(String key) { return prefs.contains(key); }
    @Override public Editor edit() { return this; }
    /**
     * Forwards to the preferences, unlike MMKV, which throws UnsupportedOperationException here.
     */
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { prefs.registerOnSharedPreferenceChangeListener(listener); }
    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { prefs.unregisterOnSharedPreferenceChangeListener(listener); }

    @Override public Editor putString(String key, String value) { encode(key, value); return this; }
    @Override public Editor putStringSet(String key, Set<String> values) { encode(key, values); return this; }
    @Override public Editor putInt(String key, int value) { encode(key, value); return this; }
    @Override public Editor putLong(String key, long value) { encode(key, value); return this; }
    @Override public Editor putFloat(String key, float value) { encode(key, value); return this; }
    @Override public Editor putBoolean(String key, boolean value) { encode(key, value); return this; }
    @Override public Editor remove(String key) { removeValueForKey(key); return this; }
    @Override public Editor clear() { clearAll(); return this; }
    /**
     * Each write above has already committed, so commit only reports true and apply does nothing.
     */
    @Override public boolean commit() { return true; }
    @Override public void apply() { }
}
