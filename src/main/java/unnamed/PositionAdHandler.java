/*
 * Specializes an ad position so that it only gathers and caches loaders and never displays
 * anything itself. canShow always reports false, isPending always reports true and showAd does
 * nothing. Loaders enter through addLoader, which drops any whose isAcceptable is false and hands
 * the rest to the parent, while tryAddLoader always returns false. When a loader reports ready,
 * onLoaderReady caches it under loaderKey. If a current loader already exists, it first removes
 * the ready loader, then caches it again and moves it to the head, before the parent finishes the
 * ready handling.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class PositionAdHandler extends AbstractAdPosition {

    public PositionAdHandler(SettingsSnapshot settingsSnapshot, PositionConfigBean positionConfigBean) {
        super(settingsSnapshot, positionConfigBean);
        // The prefix is built once from the position id, the snapshot title and the position
        // label, joined by decoded separators. It is prepended to this class's log lines.
        this.logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + settingsSnapshot.getTitle()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionLabel
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean tryAddLoader(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881294L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always false, whatever loader is passed; the loader is left untouched.
        return false;
    }

    // Loaders that are not acceptable are only logged and not added.
    @Override
    public void addLoader(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();

        if (!adLoader.isAcceptable()) {
            DebugLogger.logInfoPlain(logTag, logPrefix + adLoader + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712042881294L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Only acceptable loaders reach the parent's addLoader.
        super.addLoader(adLoader);

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881294L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isPending() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881294L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Constant true, regardless of any loader state.
        return true;
    }

    @Override
    public boolean canShow() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881294L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Constant false; together with the empty showAd, nothing is ever shown from this
        // position.
        return false;
    }

    @Override
    public void showAd(Activity activity, int code) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881294L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLoaderReady(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();

        DebugLogger.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), logFlag);
        // With no current loader, the ready loader is simply cached. Otherwise removeLoader is
        // called with false, then the loader is cached again and moved to the head, so it ends
        // first in the order.
        if (currentLoader == null) {
            cacheLoader(loaderKey, adLoader);
        } else {
            logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            removeLoader(adLoader, false);
            cacheLoader(loaderKey, adLoader);
            moveToHead(adLoader);
        }
        // The parent's handling runs after the cache update, so it sees the loader already cached.
        super.onLoaderReady(adLoader);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881294L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
