/*
 * Passes each AdCacheApi call unchanged to the ConfigRequester2 singleton and returns its result,
 * keeping no state of its own. Every method wraps its call in wall-clock timing and prints the
 * elapsed milliseconds plus a fixed suffix only when the difference exceeds a fixed limit.
 */
package unnamed;

public class TimedAdCacheProxy extends AppHolder implements AdCacheApi {
    @Override
    public void loadAdWithCallback(String dynamicConfigUrl, String positionId, AdCacheApi.RequestCallback listener) {
        final long startTime = System.currentTimeMillis();
        // Both arguments and the listener go straight through; how and when the listener is called
        // is decided by ConfigRequester2.
        ConfigRequester2.getInstance().requestConfig(dynamicConfigUrl, positionId, listener);
        final long endTime = System.currentTimeMillis();

        if ((endTime - startTime) > 1712042881422L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getCurrentPosition() {
        final long startTime = System.currentTimeMillis();
        String cachedValue = ConfigRequester2.getInstance().getCachedValue();
        final long endTime = System.currentTimeMillis();

        if ((endTime - startTime) > 1712042881422L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return cachedValue;
    }

    @Override
    public void requestAd(String cacheKey, AdCacheApi.RequestCallback listener) {
        final long startTime = System.currentTimeMillis();
        // The cache key and listener are passed on unchanged, and ConfigRequester2 also records
        // the request time.
        ConfigRequester2.getInstance().requestAndRecordTime(cacheKey, listener);
        final long endTime = System.currentTimeMillis();

        if ((endTime - startTime) > 1712042881422L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public long getCacheTimestamp() {
        final long startTime = System.currentTimeMillis();
        // The result is whatever ConfigRequester2 reports as remaining cooldown, returned
        // unchanged despite this method's name.
        long remainingCooldown = ConfigRequester2.getInstance().getRemainingCooldown();
        final long endTime = System.currentTimeMillis();

        if ((endTime - startTime) > 1712042881422L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return remainingCooldown;
    }

    @Override
    public boolean isCacheAvailable() {
        final long startTime = System.currentTimeMillis();
        // Reports only whether ConfigRequester2 holds a cached value; the value itself comes from
        // getCurrentPosition.
        boolean hasCachedValue = ConfigRequester2.getInstance().hasCachedValue();
        final long endTime = System.currentTimeMillis();

        if ((endTime - startTime) > 1712042881422L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return hasCachedValue;
    }
}
