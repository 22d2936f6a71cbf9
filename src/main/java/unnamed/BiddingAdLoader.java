/*
 * Load handler with a fixed type of 7 that only reports prices. For loaders of type 6 or 4, it
 * asks AdRevenueTracker to turn the loader's price source into a value and logs the module id and
 * that value. It then passes the value's string form to callback.onPriceLoaded. A null loader,
 * loaders of any other type and preload never touch the callback.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class BiddingAdLoader implements AdLoadListener {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public int getAdType() {
        long startTime = System.currentTimeMillis();
        // The type is constant and the class holds no per-instance state, so every instance
        // reports 7.
        int result = 7;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881362L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void loadAd(AdLoader adLoader, AdLoadListener.AdLoadCallback callback) {
        long beginTime = System.currentTimeMillis();
        // A null loader returns at once without calling the callback, so a caller waiting on
        // onPriceLoaded gets nothing.
        if (adLoader == null) {
            long useTime = System.currentTimeMillis() - beginTime;
            if (useTime > 1712042881362L) {
                System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        int adLoaderAdType = adLoader.getLoaderType();
        // only loader types 6 and 4 report a price
        if (adLoaderAdType == 6 || adLoaderAdType == 4) {
            // The price value reaches this lambda as cpm. Module id and price are logged first
            // through the chunked debug logger, then cpm.toString() is passed on as the price
            // text.
            AdRevenueTracker.getInstance().withBigDecimal(adLoader.getPriceSource(), cpm -> {
                long beginTime2 = System.currentTimeMillis();
                String moduleId = adLoader.getModuleId();
                String tag = TAG;
                DebugLogger.logDebugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + moduleId);
                DebugLogger.logDebugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + cpm.toString());
                String str = cpm.toString();
                callback.onPriceLoaded(str);
                long useTime2 = System.currentTimeMillis() - beginTime2;
                if (useTime2 > 1712042881362L) {
                    System.out.println(useTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
        long useTime = System.currentTimeMillis() - beginTime;
        if (useTime > 1712042881362L) {
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void preload(AdLoadListener.AdLoadCallback callback) {
        // Preloading does nothing here, and the callback it receives is never called.
        long beginTime = System.currentTimeMillis();
        long useTime = System.currentTimeMillis() - beginTime;
        if (useTime > 1712042881362L) {
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
