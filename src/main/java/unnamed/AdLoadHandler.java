/*
 * Handles ad-load events. When a loader is present and reports status 5, it asks the shared
 * AdRevenueTracker for the revenue under the loader's revenue key. Inside the value callback it
 * logs the ad id and the revenue, then passes the revenue as a string to the caller's onEcpm.
 * Failures never reach the callback, and the handler reports a fixed priority of 6.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;

public class AdLoadHandler implements AdLoadListener {

    /**
     * Decoded once when the class is initialised, and shared by both debug log calls in onLoaded.
     */
    private static final String TAG = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * A null loader returns at once. Every status other than 5 also leaves the callback uncalled.
     * On status 5, onEcpm is called only from inside onValue, so the caller hears back when, and
     * only if, the tracker delivers a value.
     */
    @Override
    public void onLoaded(AdLoader adLoader, AdLoadCallback callback) {
        long timeStart = System.currentTimeMillis();
        if (adLoader == null) {
            long local = System.currentTimeMillis() - timeStart;
            if (local > 1712042881362L) {
                System.out.println(local + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        if (adLoader.getStatus() == 5) {
            // Held in a final local because the anonymous callback below can only capture final or
            // effectively final locals.
            final String result = adLoader.getAdId();
            AdRevenueTracker.getInstance().withBigDecimal(adLoader.getRevenueKey(), new AdRevenueTracker.ValueCallback2() {

                // revenue must be non-null, since toString is called on it. The caller gets the
                // BigDecimal's string form; for example, a value of 0.0125 arrives as "0.0125".
                public void onValue(BigDecimal revenue) {
                    long timeStart = System.currentTimeMillis();
                    DebugLogger.logDebugChunked(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + result);
                    DebugLogger.logDebugChunked(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + revenue.toString());
                    callback.onEcpm(revenue.toString());
                    long local = System.currentTimeMillis() - timeStart;
                    if (local > 1712042881362L) {
                        System.out.println(local + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                }
            });
        }
        long local = System.currentTimeMillis() - timeStart;
        if (local > 1712042881362L) {
            System.out.println(local + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * The failure is absorbed, so a caller waiting on onEcpm gets nothing for a failed load.
     */
    @Override
    public void onFailed(AdLoadCallback callback) {
        long timeStart = System.currentTimeMillis();
        long local = System.currentTimeMillis() - timeStart;
        if (local > 1712042881362L) {
            System.out.println(local + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public int getPriority() {
        long timeStart = System.currentTimeMillis();
        long local = System.currentTimeMillis() - timeStart;
        if (local > 1712042881362L) {
            System.out.println(local + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return 6;
    }
}
