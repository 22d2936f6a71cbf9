/*
 * Static pass-throughs that fetch the EventDispatcher singleton on every call and forward their
 * arguments unchanged. The method names differ from the dispatcher calls they make, so each
 * comment below names the target.
 */
package unnamed;

import java.util.List;

/**
 * Static wrappers around the EventDispatcher singleton.
 */
public class TimedAdCalls {

    /**
     * Forwards to updateConfig; nothing is loaded here.
     */
    public static void loadAds(int adType, int layerNo, int level, List<String> keys) {
        long ts_start = System.currentTimeMillis();
        EventDispatcher.getInstance().updateConfig(adType, layerNo, level, keys);
        long ts_end = System.currentTimeMillis();
        if (ts_end - ts_start > 1712042881270L) {
            System.out.println((ts_end - ts_start) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns whatever resolveFirst yields for the five arguments, passed in the same order.
     */
    public static int queryAdStatus(String tab, String unit, String source, boolean ad, boolean retry) {
        long ts_start = System.currentTimeMillis();
        int result =  EventDispatcher.getInstance().resolveFirst(tab, unit, source, ad, retry);
        long ts_end = System.currentTimeMillis();
        if (ts_end - ts_start > 1712042881270L) {
            System.out.println((ts_end - ts_start) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Forwards to the dispatcher's dispatchEvent, passing price through as an int.
     */
    public static void reportEvent(String title, String text, String errorCode, int price, String path) {
        long ts_start = System.currentTimeMillis();
        EventDispatcher.getInstance().dispatchEvent(title, text, errorCode, price, path);
        long ts_end = System.currentTimeMillis();
        if (ts_end - ts_start > 1712042881270L) {
            System.out.println((ts_end - ts_start) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Forwards to the dispatcher's reportEvent; no cache is cleared in this code.
     */
    public static void clearAdCache(String event, String action, String label) {
        long ts_start = System.currentTimeMillis();
        EventDispatcher.getInstance().reportEvent(event, action, label);
        long ts_end = System.currentTimeMillis();
        if (ts_end - ts_start > 1712042881270L) {
            System.out.println((ts_end - ts_start) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }
}
