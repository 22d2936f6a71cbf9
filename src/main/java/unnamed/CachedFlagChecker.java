/*
 * Fetches a boolean flag with JsonApiClient and keeps it in memory for the rest of the UTC day in
 * which it was fetched. queryFlag answers from the cache when a value is loaded and isSameDay
 * holds. Otherwise it posts a request: a success goes to handleResponse, which stores the flag and
 * its fetch time and then calls back. A failure calls back with false and leaves the cache as it
 * was. reset clears the three cache fields so that the next query fetches again.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class CachedFlagChecker implements FlagChecker {
    private boolean loaded = false;
    private long lastCheckedMillis = 0;
    private Boolean cachedValue;


    @Override
    public void queryFlag(final ResultCallback4<Boolean> callback) {
        long t0 = System.currentTimeMillis();
        // A cached value is only reused on the same day it was fetched
        if (loaded && cachedValue != null && lastCheckedMillis > 0 && isSameDay(lastCheckedMillis) && callback != null) {
            callback.onSuccess(cachedValue);
            long t1 = System.currentTimeMillis();
            long cost = t1 - t0;
            if (cost > 1712042881113L) {
                System.out.println(cost + EncodedStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Asynchronous: queryFlag returns before either handler runs. Because an error does not
        // set loaded, the next query goes back to the network instead of reusing false.
        new JsonApiClient(SdkFacade.getApplication()).postJson(json -> handleResponse(callback, json), volleyError -> {
            long t2 = System.currentTimeMillis();
            if (callback != null) {
                callback.onSuccess(false);
            }
            long t3 = System.currentTimeMillis();
            long cost = t3 - t2;
            if (cost > 1712042881113L) {
                System.out.println(cost + EncodedStrings.decode(new byte[]{}, new byte[]{}));
            }
        });

        long t4 = System.currentTimeMillis();
        long cost = t4 - t0;
        if (cost > 1712042881113L) {
            System.out.println(cost + EncodedStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void handleResponse(ResultCallback4<Boolean> callback, JSONObject json) {
        long t0 = System.currentTimeMillis();

        // True only when the key is present and its value reads as true; a missing key or any
        // other value gives false.
        boolean on = json.has(EncodedStrings.decode(new byte[]{}, new byte[]{})) && json.optBoolean(EncodedStrings.decode(new byte[]{}, new byte[]{}), false);

        // The cache is written before the callback runs, so a query made from inside the callback
        // is answered from the cache.
        loaded = true;
        lastCheckedMillis = System.currentTimeMillis();
        cachedValue = on;
        if (callback != null) {
            callback.onSuccess(on);
        }
        long t1 = System.currentTimeMillis();
        long cost = t1 - t0;
        if (cost > 1712042881113L) {
            System.out.println(cost + EncodedStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean isSameDay(long cachedTime) {
        long t0 = System.currentTimeMillis();
        // 86,400,000 ms; the int product fits without overflow.
        long day = 24 * 60 * 60 * 1000;
        long now = System.currentTimeMillis();
        // Rounds both instants down to a multiple of a day since the epoch, which gives UTC day
        // boundaries, not local ones. Example: now 90,000,000 rounds to 86,400,000; cached
        // 86,500,000 also rounds to 86,400,000, so it is the same day; cached 86,000,000 rounds to
        // 0, so it is not.
        boolean sameDay = (now - (now % day)) == (cachedTime - (cachedTime % day));
        long t1 = System.currentTimeMillis();
        long cost = t1 - t0;
        if (cost > 1712042881113L) {
            System.out.println(cost + EncodedStrings.decode(new byte[]{}, new byte[]{}));
        }
        return sameDay;
    }

    @Override
    public void reset(Context context) {
        long t0 = System.currentTimeMillis();
        // Clearing lastCheckedMillis and cachedValue makes the cache check in queryFlag fail,
        // which forces a fetch.
        loaded = false;
        lastCheckedMillis = 0;
        cachedValue = null;
        AppInfoReporter.reportAppInfoWithDeviceId(context);
        long t1 = System.currentTimeMillis();
        long cost = t1 - t0;
        if (cost > 1712042881113L) {
            System.out.println(cost + EncodedStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

}
