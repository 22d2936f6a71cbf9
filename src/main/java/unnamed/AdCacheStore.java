/*
 * Keeps a text value with the time it was saved, a token and a separate long value in one MMKV
 * store, fetched through MmkvCache under MMKV_ID. Every getter and setter goes through getKvStore
 * on each call instead of keeping the store in a field. Reads fall back to 0 or an empty string
 * when a key has never been written. Only saveText writes the timestamp, so getTimestamp reflects
 * the last saveText call and is unaffected by saving the token or the long value.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class AdCacheStore {

    /**
     * Store ID passed to MmkvCache; every accessor uses it, so changing it makes values saved
     * under the old ID unreachable.
     */
    private static final String MMKV_ID = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String textKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * timeKey is written only by saveText and longKey only by saveLongValue, so the two long
     * values never overwrite each other.
     */
    private static final String timeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String longKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String tokenKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static long getTimestamp() {
        long startTime = System.currentTimeMillis();
        // Returns 0 until saveText has run at least once against this store.
        long value = getKvStore().getLong(timeKey, 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881396L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static String getText() {
        long startTime = System.currentTimeMillis();
        // An absent key yields an empty string, not null, so callers can test with isEmpty.
        String value = getKvStore().getString(textKey, "");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881396L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static void saveText(String text) {
        long startTime = System.currentTimeMillis();
        // The text is written before the time; the time is milliseconds since the epoch, read
        // after the text write.
        getKvStore().encode(textKey, text);
        getKvStore().encode(timeKey, System.currentTimeMillis());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881396L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getToken() {
        long startTime = System.currentTimeMillis();
        String value = getKvStore().getString(tokenKey, "");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881396L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }


    /**
     * Resolves the store anew on each call; nothing is held here, so callers need no init order
     * beyond what MmkvCache requires.
     */
    public static MMKV getKvStore() {
        long startTime = System.currentTimeMillis();
        MMKV mmkv = MmkvCache.getMmkv(MMKV_ID);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881396L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mmkv;
    }

    public static void saveToken(String text) {
        long startTime = System.currentTimeMillis();
        // Unlike saveText this leaves timeKey untouched, so a token save does not refresh
        // getTimestamp.
        getKvStore().encode(tokenKey, text);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881396L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public static void saveLongValue(long value) {
        long startTime = System.currentTimeMillis();
        getKvStore().encode(longKey, value);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881396L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static long getLongValue(){
        long startTime = System.currentTimeMillis();
        // Defaults to 0 when saveLongValue was never called, the same value as an explicit save of
        // 0.
        long value = getKvStore().getLong(longKey,0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881396L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
}
