/*
 * Fans each call out to a fixed list of two ReportSink listeners, a RequestLimiter and then a
 * FrequencyCapController, both created in the constructor. resolveFirst asks them in list order
 * and stops at the first positive answer. dispatchEvent and reportEvent forward to every listener.
 * updateConfig routes settings by concrete type. getInstance lazily creates a shared instance, but
 * the constructor is public, so other instances can also exist.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EventDispatcher {
    /**
     * List order matters: resolveFirst returns as soon as one listener answers positively, so
     * RequestLimiter is always consulted before FrequencyCapController.
     */
    private ArrayList<ReportSink> listeners = new ArrayList<>();

    /**
     * The field is volatile so that threads reading it outside the lock in getInstance see a fully
     * constructed object.
     */
    private static volatile EventDispatcher instance;

    public static EventDispatcher getInstance() {
        long startSt = System.currentTimeMillis();
        if (EventDispatcher.instance == null) {
            synchronized (EventDispatcher.class) {
                // The second check stops two threads that both passed the first check from each
                // creating an instance.
                if (EventDispatcher.instance == null) {
                    EventDispatcher.instance = new EventDispatcher();
                }
            }
        }
        long endSd = System.currentTimeMillis();
        if(endSd - startSt > 1712042881270l){
            System.out.println(endSd - startSt + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return EventDispatcher.instance;
    }

    public EventDispatcher() {
        listeners.add(new RequestLimiter());
        listeners.add(new FrequencyCapController());
    }

    /**
     * Returns the first positive submit result in list order, or 0 when none is positive; zero and
     * negative results both mean "no answer". For example, if the limiter returns 0 and the cap
     * controller returns 3, the result is 3.
     */
    public int resolveFirst(String placercr, String placeId, String pcreId, boolean isCusSacdd, boolean isGap) {
        long startSt = System.currentTimeMillis();
        for (ReportSink listener : listeners) {
            int onRequestAd = listener.submit(placercr, placeId, pcreId, isCusSacdd, isGap);
            if (onRequestAd > 0) {
                long endSd = System.currentTimeMillis();
                if(endSd - startSt > 1712042881270l){
                    System.out.println(endSd - startSt + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                }
                return onRequestAd;
            }
        }
        long endSd = System.currentTimeMillis();
        if(endSd - startSt > 1712042881270l){
            System.out.println(endSd - startSt + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Every listener is called, with no short-circuit; an exception thrown by one listener stops
     * the loop before the later listeners run.
     */
    public void dispatchEvent(String placercr, String placeId, String pcreId, int adPrice, String unitId) {
        long startSt = System.currentTimeMillis();
        for (ReportSink listener : listeners) {
            listener.logError(placercr, placeId, pcreId, adPrice, unitId);
        }
        long endSd = System.currentTimeMillis();
        if(endSd - startSt > 1712042881270l){
            System.out.println(endSd - startSt + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * RequestLimiter gets requestFreq and lastLoadTime, and FrequencyCapController gets pcreId and
     * configs; any other ReportSink in the list receives nothing.
     */
    public void updateConfig(int requestFreq, int lastLoadTime, int pcreId, List<String> configs) {
        long startSt = System.currentTimeMillis();
        for (ReportSink listener : listeners) {
            if (listener instanceof RequestLimiter) {
                ((RequestLimiter) listener).configure(requestFreq, lastLoadTime);
            } else if (listener instanceof FrequencyCapController) {
                ((FrequencyCapController) listener).setConfig(pcreId, configs);
            }
        }
        long endSd = System.currentTimeMillis();
        if(endSd - startSt > 1712042881270l){
            System.out.println(endSd - startSt + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    public void reportEvent(String placercr, String placeId, String pcreId) {
        long startSt = System.currentTimeMillis();
        for (ReportSink listener : listeners) {
            listener.logEvent(placercr, placeId, pcreId);
        }
        long endSd = System.currentTimeMillis();
        if(endSd - startSt > 1712042881270l){
            System.out.println(endSd - startSt + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only passes the key, after a prefix, and the value to DebugLogger.logInfoPlain; this class
     * keeps neither.
     */
    public void saveValue(String key, String value) {
        long startSt = System.currentTimeMillis();
        DebugLogger.logInfoPlain(ilI1.iIiil1(new byte[]{}, new byte[]{}) + key, value);
        long endSd = System.currentTimeMillis();
        if(endSd - startSt > 1712042881270l){
            System.out.println(endSd - startSt + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }
}
