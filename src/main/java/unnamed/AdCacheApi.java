/*
 * Component interface for fetching ad data by position or by cache key. Each result comes back
 * through RequestCallback as a success flag, a code, a message and a JSON payload.
 */
package unnamed;

import org.json.JSONObject;

public interface AdCacheApi extends AppComponent {
    void loadAdWithCallback(String dynamicConfigUrl, String positionId, RequestCallback listener);

    String getCurrentPosition();

    void requestAd(String cacheKey, RequestCallback listener);

    long getCacheTimestamp();

    boolean isCacheAvailable();

    /**
     * Both request methods report through this one callback shape.
     */
    interface RequestCallback {
        void onResult(boolean success, String code, String message, JSONObject data);
    }
}
