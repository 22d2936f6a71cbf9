/*
 * Interstitial variant of CachedAdLoader that decides whether an ad can be shown by judging the
 * loader returned by getCachedLoader. It falls back to a replacement loader or to the parent
 * controller. When canShow switches loaders, it calls removeLoader on the current one, calls
 * moveToHead on the replacement, and re-runs itself. If no replacement is found, it ends with
 * false. Showing is handed to WaterfallAdShow.runShowFlow, and isPending always reports false.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class InterstitialAdController extends CachedAdLoader {

    public InterstitialAdController(SettingsSnapshot settingsConfig,
                                    PositionConfigBean positionConfigBean) {
        super(settingsConfig, positionConfigBean);
        // The tag joins the inherited logPrefix, the settings title and logSuffix with decoded
        // separators, and it prefixes the info message logged when canShow switches loaders.
        adLogTag = StringDecoder.decode(new byte[]{}, new byte[]{})
                + logPrefix + StringDecoder.decode(new byte[]{},
                new byte[]{}) + settingsConfig.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + logSuffix
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 始终返回 false。
     */
    @Override
    public boolean isPending() {
        long nanoTime0 = System.currentTimeMillis();
        long nanoTime1 = System.currentTimeMillis();
        if (nanoTime1 - nanoTime0 > 1712042881293L) {
            System.out.println(nanoTime1 - nanoTime0 + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            )
            );
        }
        return false;
    }

    /**
     * 当前加载器不满足条件时，移除它并改用下一个加载器重试。
     */
    @Override
    public boolean canShow() {
        long nanoTime0 = System.currentTimeMillis();
        boolean result = false;
        // A null loader defers the decision to the parent controller when there is one, and
        // otherwise leaves the result false.
        AdLoader adLoader = getCachedLoader(true);
        if (adLoader != null) {
            // Returns true straight away in two cases: the loader is not loaded, not cached and
            // not bidding, or it is unshown and LoaderEntry.isAvailable rejects it.
            if ((!adLoader.isLoaded() &&
                    !adLoader.isCached() &&
                    !adLoader.isBidding()) ||
                    (!adLoader.isShown() &&
                            !LoaderEntry.isAvailable(adLoader))) {
                result = true;
            } else {
                // The lookup is told whether the current loader is bidding. If it finds nothing,
                // the result stays false and the loader list is left untouched.
                AdLoader nextAdLoader = findLoader(adLoader, adLoader.isBidding());
                if (nextAdLoader != null) {
                    DebugLogger.logInfo(logTag, adLogTag + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            nextAdLoader.getName(), verboseMode);
                    logHistory.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The removal and the move to the head happen before the recursive call, so
                    // the recursion re-runs the whole check against the updated list.
                    removeLoader(adLoader, true);
                    moveToHead(nextAdLoader);
                    result = canShow();
                }
            }
        } else if (parent != null) {
            result = parent.canShow();
        }
        long nanoTime1 = System.currentTimeMillis();
        if (nanoTime1 - nanoTime0 > 1712042881293L) {
            System.out.println(nanoTime1 - nanoTime0 + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            )
            );
        }
        return result;
    }

    /**
     * 展示广告。
     *
     * @param activity 展示所需的活动实例。
     */
    @Override
    public void showAd(Activity activity, int delay) {
        long nanoTime0 = System.currentTimeMillis();
        // The whole show sequence, including the delay, is delegated with this controller passed
        // as the source.
        WaterfallAdShow.runShowFlow(this, activity, delay);
        long nanoTime1 = System.currentTimeMillis();
        if (nanoTime1 - nanoTime0 > 1712042881293L) {
            System.out.println(nanoTime1 - nanoTime0 + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            )
            );
        }
    }

}
