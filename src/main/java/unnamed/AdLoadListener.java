/*
 * Chains default hooks so an implementer overrides only the step it needs. setCallback passes the
 * callback down through requestAd, reportShow, onLoadFinished, onFailed and nextCount to preload,
 * which does nothing. load passes the loader and callback down through recordAdLoad, reportLoad,
 * trackLoad and onLoaded to loadAd, which is also empty. getId falls through getPriority and
 * getPlatformId to getAdType. Overriding a step without calling the next one cuts off every step
 * below it.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;

public interface AdLoadListener {

    default void setCallback(AdLoadCallback callback) {
        requestAd(callback);
    }

    default void requestAd(AdLoadCallback callback) {
        reportShow(callback);
    }

    default void reportShow(AdLoadCallback callback) {
        onLoadFinished(callback);
    }

    default void onLoadFinished(AdLoadCallback callback) {
        onFailed(callback);
    }

    default void onFailed(AdLoadCallback callback) {
        nextCount(callback);
    }

    default void nextCount(AdLoadCallback callback) {
        preload(callback);
    }

    default void preload(AdLoadCallback callback) {
    }

    default void load(AdLoader loader, AdLoadCallback callback) {
        recordAdLoad(loader, callback);
    }

    default void recordAdLoad(AdLoader loader, AdLoadCallback callback) {
        reportLoad(loader, callback);
    }

    default void reportLoad(AdLoader loader, AdLoadCallback callback) {
        trackLoad(loader, callback);
    }

    default void trackLoad(AdLoader loader, AdLoadCallback callback) {
        onLoaded(loader, callback);
    }

    default void onLoaded(AdLoader loader, AdLoadCallback callback) {
        loadAd(loader, callback);
    }

    default void loadAd(AdLoader loader, AdLoadCallback callback) {
    }

    default int getId() {
        return getPriority();
    }

    default int getPriority() {
        return getPlatformId();
    }

    default int getPlatformId() {
        return getAdType();
    }

    /**
     * End of the id chain: unless a step above is overridden, getId, getPriority and getPlatformId
     * all return 0.
     */
    default int getAdType() {
        return 0;
    }

    interface AdLoadCallback {

        void onResult(String value);

        default void onEcpm(String value) {
            onResult(value);
        }

        default void onPriceLoaded(String value) {
            onResult(value);
        }

        default void onArpuChanged(String value) {
            onResult(value);
        }

        default void onCallback(String value) {
            onResult(value);
        }

        /**
         * A null amount reaches onResult as null; otherwise onResult gets its toString text, so
         * 1.50 arrives as "1.50".
         */
        default void onValue(BigDecimal value) {
            onResult(value == null ? null : value.toString());
        }
    }
}
