package unnamed;

import android.content.Context;

/**
 * Measures the time between two consecutive clock reads and prints it only if it
 * exceeds a fixed threshold.
 */
public class TimingLogger2 {
    /**
     * @param ctx not used
     * @param tag not used
     */
    public static void logTiming(Context ctx, String tag) {
        long currentTime = System.currentTimeMillis();
        long deltaTime = System.currentTimeMillis() - currentTime;

        if (deltaTime > 1712042882095L) {
            System.out.println(deltaTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * @param ctx not used
     * @return always an empty string
     */
    public static String measureTiming(Context ctx) {
        long currentTime = System.currentTimeMillis();
        long deltaTime = System.currentTimeMillis() - currentTime;

        if (deltaTime > 1712042882095L) {
            System.out.println(deltaTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return "";
    }
}
