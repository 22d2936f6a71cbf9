/*
 * Hands an ad loader off to a companion loader, in a plain and a fallback variant. Both methods
 * log the start and return early when the primary loader is null. Otherwise they choose which
 * companion to pass and forward only if the primary reports ready, logging either outcome. Each
 * method times itself and prints the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoadDispatcher {

    /**
     * Tag passed to DebugLogger for every message in this class.
     */
    private static final String logTag = StringDecoder.decode(new byte[] {}, new byte[] {});

    private static final String loadTag = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * A loader that is not ready is only logged; this method neither queues nor retries it.
     */
    public static void loadAd(AdLoader adLoader, AdLoader appStartAdLoader) {
        final long startTs = System.currentTimeMillis();
        DebugLogger.logInfoPlain(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
        // A null primary ends the call before any forwarding, after the same timing check used at
        // the end.
        if (adLoader == null) {
            long elapsed = System.currentTimeMillis() - startTs;
            if (elapsed > 1712042881306L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        // Defaulting the companion to adLoader means forwardLoad gets adLoader itself when no
        // start loader is supplied.
        if (appStartAdLoader == null) {
            appStartAdLoader = adLoader;
        }
        if (adLoader.isReady()) {
            adLoader.forwardLoad(appStartAdLoader);
            DebugLogger.logInfoPlain(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
        } else {
            DebugLogger.logInfoPlain(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        long elapsed = System.currentTimeMillis() - startTs;
        if (elapsed > 1712042881306L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Unlike loadAd, a null appStartAdLoader is not replaced by adLoader. A non-null
     * fragmentAdLoader overrides the app-start loader, and when both are null
     * forwardLoadWithFallback receives null.
     */
    public static void loadWithFallback(AdLoader adLoader, AdLoader appStartAdLoader, AdLoader fragmentAdLoader) {
        final long startTs = System.currentTimeMillis();
        DebugLogger.logInfoPlain(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
        if (adLoader == null) {
            DebugLogger.logInfoPlain(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
            long elapsed = System.currentTimeMillis() - startTs;
            if (elapsed > 1712042881306L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        if (fragmentAdLoader != null) {
            appStartAdLoader = fragmentAdLoader;
        }
        if (adLoader.isReady()) {
            adLoader.forwardLoadWithFallback(appStartAdLoader);
            // getAdSource() must return non-null here, or building this log line throws after the
            // forward has already happened.
            DebugLogger.logInfoPlain(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + adLoader.getAdSource().getSourceType() + StringDecoder.decode(new byte[] {}, new byte[] {}) + adLoader.getPositionId() + StringDecoder.decode(new byte[] {}, new byte[] {}) + adLoader.getAdId() + StringDecoder.decode(new byte[] {}, new byte[] {}));
        } else {
            DebugLogger.logInfoPlain(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + adLoader.getAdSource().getSourceType() + StringDecoder.decode(new byte[] {}, new byte[] {}) + adLoader.getPositionId() + StringDecoder.decode(new byte[] {}, new byte[] {}) + adLoader.getAdId() + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        // Elapsed time is printed only above the fixed threshold shared by every timing check in
        // the class.
        long elapsed = System.currentTimeMillis() - startTs;
        if (elapsed > 1712042881306L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}
