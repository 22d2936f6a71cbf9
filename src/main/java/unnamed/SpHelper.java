/*
 * Wraps one private SharedPreferences file, opened by name in the constructor, with typed put and
 * get calls. Every write opens a fresh editor and calls commit, which writes synchronously and
 * blocks the calling thread until storage is updated. Only remove returns commit's result; the
 * typed puts drop it. Reads fall back to fixed defaults when a key is absent: 0 for int, float and
 * long, an empty string for getString, false for getBooleanOrFalse, and the caller's value for
 * getBoolean.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class SpHelper {
    /**
     * Set once in the constructor; every method reads or writes this same file.
     */
    private SharedPreferences prefs;

    public SpHelper(Context context, String spName) {
        // MODE_PRIVATE limits the file to this app. Helpers built with the same name share the
        // same underlying preferences, so their writes are visible to one another.
        prefs = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public void putBoolean(String key, boolean value) {
        long l1 = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        // commit writes synchronously, so calling this on the main thread waits for storage I/O.
        // Whether the write succeeded is not reported to the caller.
        editor.commit();
        long l2 = System.currentTimeMillis();
        if (l2 - l1 > 1712042881601L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean getBoolean(String key, boolean defVal) {
        long l1 = System.currentTimeMillis();
        // Throws ClassCastException if the key holds a non-boolean value. The other typed getters
        // behave the same way for their own types.
        boolean value = prefs.getBoolean(key, defVal);
        long l2 = System.currentTimeMillis();
        if (l2 - l1 > 1712042881601L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void putInt(String key, int value) {
        long l1 = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.commit();
        long l2 = System.currentTimeMillis();
        if (l2 - l1 > 1712042881601L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getInt(String key) {
        long l1 = System.currentTimeMillis();
        // An absent key reads as 0, the same as a stored 0. Use contains to tell the two cases
        // apart.
        int value = prefs.getInt(key, 0);
        long l2 = System.currentTimeMillis();
        if (l2 - l1 > 1712042881601L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void putString(String key, String value) {
        long l1 = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        // Per SharedPreferences, putting a null value removes the key, so a later getString
        // returns the empty default.
        editor.putString(key, value);
        editor.commit();
        long l2 = System.currentTimeMillis();
        if (l2 - l1 > 1712042881601L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getString(String key) {
        long l1 = System.currentTimeMillis();
        // An absent key gives an empty string rather than null, so callers cannot tell a missing
        // key from a stored "" without contains.
        String value = prefs.getString(key, "");
        long l2 = System.currentTimeMillis();
        if (l2 - l1 > 1712042881601L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void putFloat(String key, float value) {
        long l1 = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putFloat(key, value);
        editor.commit();
        long l2 = System.currentTimeMillis();
        if (l2 - l1 > 1712042881601L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public float getFloat(String key) {
        long l1 = System.currentTimeMillis();
        // Absent keys read as 0f. The same applies to getLong's 0L below.
        float value = prefs.getFloat(key, 0);
        long l2 = System.currentTimeMillis();
        if (l2 - l1 > 1712042881601L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void putLong(String key, long value) {
        long l1 = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.commit();
        long l2 = System.currentTimeMillis();
        if (l2 - l1 > 1712042881601L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getLong(String key) {
        long l1 = System.currentTimeMillis();
        long value = prefs.getLong(key, 0);
        long l2 = System.currentTimeMillis();
        if (l2 - l1 > 1712042881601L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public boolean remove(String key){
        long l1 = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        // Unlike the typed puts, this passes commit's result back, so callers can see whether the
        // removal was written.
        boolean res = editor.commit();
        long l2 = System.currentTimeMillis();
        if (l2 - l1 > 1712042881601L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    public boolean contains(String key){
        long l1 = System.currentTimeMillis();
        // The only way to tell a key stored with a default-equal value (0, "", false) from a
        // missing one.
        boolean res = prefs.contains(key);
        long l2 = System.currentTimeMillis();
        if (l2 - l1 > 1712042881601L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    public boolean getBooleanOrFalse(String key){
        long l1 = System.currentTimeMillis();
        // Equivalent to getBoolean(key, false).
        boolean res = prefs.getBoolean(key, false);
        long l2 = System.currentTimeMillis();
        if (l2 - l1 > 1712042881601L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }
}
