/*
 * Wraps an AdPositionConfig together with the wall-clock time it was wrapped and a key read from
 * its getSummary2 value. Records are created only through the static factory of, which returns
 * null for a null config or an empty key instead of throwing. All fields are final, so a record's
 * key and timestamp never change after creation.
 */
package unnamed;

import android.text.TextUtils;

/**
 * 广告源配置的记录，带创建时的时间戳。<br>
 */
public class AdSourceRecord {

    /**
     * The reference is final and public, but the wrapped config object itself can still be changed
     * through it.
     */
    public final AdPositionConfig source;

    private final long timestamp;
    private final String key;


    /**
     * Private so that callers cannot skip the null and empty-key checks in of.
     */
    private AdSourceRecord(AdPositionConfig source, long timestamp) {
        this.timestamp = timestamp;
        // getSummary2 is read a second time here, so the key stays non-empty only if it returns
        // the same value as during the check in of.
        this.key = source.getSummary2();
        this.source = source;
    }

    public static AdSourceRecord of(AdPositionConfig source) {
        long startTime = System.currentTimeMillis();
        if (source == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881268L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // TextUtils.isEmpty treats both null and "" as empty, so either of them produces null
        // instead of a record.
        if (TextUtils.isEmpty(source.getSummary2())) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881268L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // The timestamp comes from System.currentTimeMillis after validation, so it follows the
        // device clock and can jump if that clock is changed.
        AdSourceRecord record = new AdSourceRecord(source, System.currentTimeMillis());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return record;
    }

    public long getTimestamp() {
        long startTime = System.currentTimeMillis();
        long value = timestamp;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881269L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getKey() {
        long startTime = System.currentTimeMillis();
        // Returns the key captured at construction, not a fresh getSummary2 read from source.
        String value = key;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881269L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
}
