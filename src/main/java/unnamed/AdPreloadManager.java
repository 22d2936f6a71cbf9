/*
 * Deduplicates ad loads per slot key and lets later requests wait on a load that is already
 * running. Work enters through load, which queues preloadAd on one background thread, so the
 * checks and updates in preloadAd run one request at a time. The first preload request for a key
 * becomes the owner of the adMap entry for that key and registers a load. Requests that arrive
 * later are parked in the owner's waiting list. When that load finishes or fails, each parked slot
 * is shown and the entry is dropped; non-preload loads are tracked in loadingKeys only until their
 * own listener fires.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AdPreloadManager {
    /**
     * Maps a slot key to an inner map whose entry is the preload that owns the load, mapped to the
     * slots waiting on it.
     */
    private final ConcurrentHashMap<String, ConcurrentHashMap<AdKey, CopyOnWriteArrayList<AdKey>>> adMap = new ConcurrentHashMap<>();
    /**
     * Keys of non-preload loads that are still running; a preload request for a key found here is
     * answered true without starting anything.
     */
    private final CopyOnWriteArrayList<String> loadingKeys = new CopyOnWriteArrayList<>();
    /**
     * One worker thread, so queued preloadAd calls run strictly in submission order.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Wraps a slot so it can serve as a map key; equals and hashCode delegate to the wrapped slot,
     * so the slot must be set before the key is stored or compared.
     */
    public static class AdKey {
        private AdSlot2 ad;

        private AdKey() {}
        public static AdSlot2 setAd(AdKey adKey, AdSlot2 ad) {
            adKey.ad = ad;
            return ad;
        }

        public static AdSlot2 getAd(AdKey adKey) {
            return adKey.ad;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AdKey)) return false;
            AdKey that = (AdKey) o;
            return ad.equals(that.ad);
        }

        @Override
        public int hashCode() {
            return ad.hashCode();
        }
    }

    /**
     * Answers true when the request joins work already under way, and false when it starts a new
     * load or is rejected for an empty key.
     */
    private void preloadAd(AdSlot2 adSlot, AdResultCallback<Boolean> callback) {
        String adKey = adSlot.getAdKey();
        if (TextUtils.isEmpty(adKey)) {
            callback.onResult(false);
            return;
        }
        // Create a new AdKey object
        AdKey adKeyObj = new AdKey();
        AdKey.setAd(adKeyObj, adSlot);
        // Check if adSlot needs preloading
        if (adSlot.isPreload()) {
            // Preload path: first checks for a running non-preload load, then for an owning
            // preload, and only then registers this request as the owner.
            if (loadingKeys.contains(adKey)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = adSlot.getAdKey() + StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onResult(true);
            } else {
                ConcurrentHashMap<AdKey, CopyOnWriteArrayList<AdKey>> adKeyMap;
                if (adMap.containsKey(adKey)) {
                    adKeyMap = adMap.get(adKey);
                    if (adKeyMap == null) adKeyMap = new ConcurrentHashMap<>();
                } else {
                    adKeyMap = new ConcurrentHashMap<>();
                    adMap.put(adKey, adKeyMap);
                }
                // A non-empty inner map means another preload already owns this key, so this
                // request stops here with true.
                if (!adKeyMap.isEmpty()) {
                    callback.onResult(true);
                    return;
                }
                // Registers this request as owner, with an empty waiting list that non-preload
                // requests append to.
                adKeyMap.put(adKeyObj, new CopyOnWriteArrayList<AdKey>());
                AdSlot2 adLoader = AdKey.getAd(adKeyObj);
                adLoader.addListener(new AdLoadListener(adSlot) {
                    @Override
                    public void onAdFailed(String msg) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String message = adSlot.getAdKey() + StringDecoder.decode(new byte[]{}, new byte[]{});
                        // Shows every slot that was parked on this load, whether the load
                        // succeeded or failed, then clears the key so the next request starts a
                        // fresh load.
                        List<AdKey> adKeys = findPreloadedKeys(adSlot);
                        if (adKeys == null) return;

                        for(AdKey key : adKeys) AdKey.getAd(key).show();
                        adMap.remove(adSlot.getAdKey());
                    }

                    @Override
                    public void onAdLoaded() {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String message = adSlot.getAdKey() + StringDecoder.decode(new byte[]{}, new byte[]{});

                        List<AdKey> adKeys = findPreloadedKeys(adSlot);
                        if (adKeys == null) return;

                        for(AdKey key : adKeys) AdKey.getAd(key).show();
                        adMap.remove(adSlot.getAdKey());
                    }
                });
                callback.onResult(false);
            }
            return;
        }

        // Non-preload path: if a preload owns this key, this slot is appended to the owner's
        // waiting list and the callback gets true; the slot is shown when that load completes.
        if (adMap.containsKey(adKey)) {
            ConcurrentHashMap<AdKey, CopyOnWriteArrayList<AdKey>> adKeyExistMap = adMap.get(adKey);
            if (adKeyExistMap != null && !adKeyExistMap.isEmpty()) {
                // The method returns inside the first iteration, so only the first owner entry
                // receives the slot.
                for (AdKey key : adKeyExistMap.keySet()) {
                    CopyOnWriteArrayList<AdKey> keyPreloadList = adKeyExistMap.get(key);
                    if (keyPreloadList == null) {
                        keyPreloadList = new CopyOnWriteArrayList<>();
                        adKeyExistMap.put(key, keyPreloadList);
                    }
                    keyPreloadList.add(adKeyObj);
                    callback.onResult(true);
                    return;
                }
            }
        }

        AdSlot2 adLoader = AdKey.getAd(adKeyObj);
        adLoader.addListener(new AdLoadListener(adSlot) {
            @Override
            public void onAdFailed(String msg) {
                loadingKeys.remove(adKey);
            }

            @Override
            public void onAdLoaded() {
                loadingKeys.remove(adKey);
            }
        });
        // Marks the key busy until the listener fires; in the meantime, preload requests for it
        // return true without loading.
        loadingKeys.add(adKey);
        callback.onResult(false);
    }

    /**
     * Returns the waiting list of the first owner entry for the slot's key, or null when the key
     * is null, unknown or has no entries.
     */
    private List<AdKey> findPreloadedKeys(AdSlot2 adSlot) {
        String adKey = adSlot.getAdKey();
        if (adKey == null) {
            return null;
        }

        if (adMap.containsKey(adKey)) {
            ConcurrentHashMap<AdKey, CopyOnWriteArrayList<AdKey>> adKeyPreMap = adMap.get(adKey);
            if (adKeyPreMap != null && !adKeyPreMap.isEmpty()) {
                for (AdKey key : adKeyPreMap.keySet()) {
                    CopyOnWriteArrayList<AdKey> keyPreloadList = adKeyPreMap.get(key);
                    if (keyPreloadList != null) {
                        return keyPreloadList;
                    }
                }
            }
        }
        return null;
    }

    public void load(AdSlot2 adSlot, AdResultCallback<Boolean> callback) {
        // Returns at once; the callback runs later on the executor thread.
        executor.execute(() -> preloadAd(adSlot, callback));
    }

    /**
     * Holds the shared instance, which the JVM creates when this class is first initialized, that
     * is, on the first getInstance call.
     */
    public static class InstanceHolder {
        private static final AdPreloadManager instance = new AdPreloadManager();

        private InstanceHolder() {}

        public static AdPreloadManager getInstance() {
            return instance;
        }
    }

    public static AdPreloadManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Keeps the slot the listener was registered for.
     */
    public static class AdLoadListener extends AdLoggingListener {
        public final AdSlot2 adSlot;

        public AdLoadListener(AdSlot2 adSlot) {
            this.adSlot = adSlot;
        }
    }
}
