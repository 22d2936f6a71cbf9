/*
 * Ad position that answers canShow from the loader returned by getCachedLoader(true). When that
 * loader is used up, it swaps in another one from findLoader. When there is no loader at all, it
 * asks the parent position. showAd hands this position to WaterfallAdShow.runShowFlow, so the show
 * flow works with the same loader cache that canShow has just reordered.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告槽位控制器
 */
public class AdSlotController3 extends AbstractAdPosition {
    public AdSlotController3(SettingsSnapshot settings, PositionConfigBean config) {
        super(settings, config);

        // Built after super(settings, config), because it reads positionName and adType alongside
        // the settings title, joined by decoded separators; every log line from canShow starts
        // with it.
        logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionName + StringDecoder.decode(new byte[]{}, new byte[]{}) + settings.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean isPending() {
        long startTime = System.currentTimeMillis();
        try {
            // This position never reports a pending load, whatever state its loaders are in.
            return false;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881294L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public boolean canShow() {
        long startTime = System.currentTimeMillis();
        try {
            AdLoader loader = getCachedLoader(true);
            // With no cached loader, the answer comes from the parent position, or false when
            // there is none.
            if (loader == null) {
                if (parent != null) {
                    return parent.canShow();
                }
                return false;
            }
            // True when the loader is still unused (not shown, closed or expired), or when it is
            // neither preloaded nor accepted by LoaderEntry.isAvailable; for example, a shown
            // loader that is not preloaded and not available still returns true.
            if ((!loader.isShown() && !loader.isClosed() && !loader.isExpired()) || !loader.isPreloaded() && !LoaderEntry.isAvailable(loader)) {
                return true;
            }
            // 当前加载器不可用时，换用另一个有效的加载器重新判断
            AdLoader valid = findLoader(loader, loader.isExpired());
            // The stale loader is detached and the replacement moved to the head before recursing,
            // because the recursive canShow reads getCachedLoader(true) again and must see the
            // replacement.
            if (valid != null) {
                DebugLogger.logInfo(logKey, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + valid.getTag(), logEnabled);
                logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                detachLoader(loader);
                moveToHead(valid);
                return canShow();
            }
            return false;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881294L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void showAd(Activity activity, int interval) {
        long startTime = System.currentTimeMillis();
        try {
            // The display steps live in WaterfallAdShow; this method only supplies the position,
            // activity and interval.
            WaterfallAdShow.runShowFlow(this, activity, interval);
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881294L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
