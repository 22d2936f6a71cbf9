/*
 * A CachedAdLoader variant that collects ready loaders but never shows an ad: canShow is false,
 * showAd does nothing, isPending is always true and tryAddLoader refuses every loader. addLoader
 * hands a loader to the parent only when its isAcceptable is true.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdCallbackLoader extends CachedAdLoader {

    public AdCallbackLoader(SettingsSnapshot settingsSnapshot, PositionConfigBean positionConfigBean) {
        super(settingsSnapshot, positionConfigBean);
    }

    @Override
    public boolean tryAddLoader(AdLoader adLoader) {
        return false;
    }

    @Override
    public void addLoader(AdLoader adLoader) {
        if (!adLoader.isAcceptable()) {
            return;
        }
        super.addLoader(adLoader);
    }

    @Override
    public boolean isPending() {
        return true;
    }

    @Override
    public boolean canShow() {
        return false;
    }

    @Override
    public void showAd(Activity activity, int code) {
    }

    /**
     * When a current loader exists, the ready loader is removed, cached again under loaderKey and
     * moved to the head; when none exists it is only cached. In both cases the parent's handler
     * runs afterwards.
     */
    @Override
    public void onLoaderReady(AdLoader adLoader) {
        if (currentLoader == null) {
            cacheLoader(loaderKey, adLoader);
        } else {
            removeLoader(adLoader, false);
            cacheLoader(loaderKey, adLoader);
            moveToHead(adLoader);
        }
        super.onLoaderReady(adLoader);
    }
}
