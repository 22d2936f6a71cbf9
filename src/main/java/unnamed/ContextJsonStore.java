/*
 * Wraps three BaseAdPresenter operations in wall-clock timing. flush and fetchData pass straight
 * to the superclass, and getSlotId reads the string stored under the class's decoded cacheKey.
 * Each method prints the elapsed milliseconds with a decoded suffix only when they exceed a fixed
 * constant, so the result is the same either way.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class ContextJsonStore extends BaseAdPresenter {
    /**
     * Decoded once when the class loads and shared by every instance as the lookup key for
     * getSlotId.
     */
    private static final String cacheKey = StringDecoder.decode(new byte[]{},
        new byte[]{});

    public ContextJsonStore(Context context) {
        super(context);
    }

    @Override
    public void flush() {
        long start = System.currentTimeMillis();
        super.flush();
        long end = System.currentTimeMillis();
        long t = end - start;
        if (t > 1712042881031L) {
            System.out.println(t + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
    }

    @Override
    public String getSlotId() {
        long start = System.currentTimeMillis();
        // readString is inherited. The value is captured before timing ends, so the print check
        // cannot change what is returned.
        final String slotId = readString(cacheKey);
        long end = System.currentTimeMillis();
        long t = end - start;
        if (t > 1712042881031L) {
            System.out.println(t + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
        return slotId;
    }

    @Override
    public void fetchData(JSONObject data) {
        long start = System.currentTimeMillis();
        super.fetchData(data);
        long end = System.currentTimeMillis();
        long t = end - start;
        if (t > 1712042881031L) {
            System.out.println(t + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
    }

}
