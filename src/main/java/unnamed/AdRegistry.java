/*
 * Singleton facade that forwards cached-ad lookups to AdSelector and listener registration to the
 * HighEcpmAdManager singleton.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class AdRegistry {

    private final List<AdResultListener<LoaderState>> listeners = new ArrayList<>();

    /**
     * Goes through SingletonHolder, so the instance is created only when this is first called.
     */
    public static AdRegistry getInstance() {
        return AdRegistry.SingletonHolder.getInstance();
    }

    public List<LoaderState> getCachedAds(@NonNull String adType, int maxCount) {
        return AdSelector.getSortedLoaders(adType, maxCount);
    }

    public void addListener(AdResultListener<LoaderState> listener) {
        HighEcpmAdManager.getInstance().addListener(listener);
    }

    public boolean removeListener(AdResultListener<LoaderState> listener) {
        return HighEcpmAdManager.getInstance().removeListener(listener);
    }

    /**
     * The JVM creates INSTANCE once, on first use of this holder class, so getInstance needs no
     * locking.
     */
    public static final class SingletonHolder {

        private static final AdRegistry INSTANCE = new AdRegistry();

        private SingletonHolder() {
        }

        public static AdRegistry getInstance() {
            return INSTANCE;
        }
    }
}
