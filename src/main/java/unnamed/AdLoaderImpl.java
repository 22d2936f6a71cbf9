/*
 * Adapts AbstractAdController to an ad slot that never reports an ad as showable. The constructor
 * builds a log prefix that varies with the AdConfig3 mode. addLoader passes only valid loaders to
 * the superclass and logs the rest. onLoaderReady stores each ready loader under loaderKey before
 * the superclass handles it. tryAddLoader and canShow return false, and showAd does nothing.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderImpl extends AbstractAdController {
    public AdLoaderImpl(SettingsSnapshot settingsSnapshot) {
        super(settingsSnapshot);
        // Default prefix; only the alternate-mode branch below replaces it.
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String str = "";
        // The mode checks run in this order and the first true one sets str; if none is true, str
        // stays empty.
        if (AdConfig3.isPrimaryMode()) {
            str = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (AdConfig3.isSecondaryMode()) {
            str = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (AdConfig3.isTertiaryMode()) {
            str = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (AdConfig3.isAlternateMode()) {
            str = StringDecoder.decode(new byte[]{}, new byte[]{});
            prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Joins the prefix, the inherited positionId and sceneName, the snapshot title and the
        // mode text into the prefix used by every log call in this class.
        this.logPrefix = prefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + settingsSnapshot.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.sceneName + StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Always returns false whatever loader is passed; the timing check never changes the result.
     */
    @Override
    public boolean tryAddLoader(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881299L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * A valid loader goes to the superclass; an invalid one is only logged under tag with the
     * prefix and the loader, and is not stored.
     */
    @Override
    public void addLoader(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adLoader.isValid()) {
            super.addLoader(adLoader);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712042881299L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        String str = this.tag;
        DebugLogger.logMessage(str, this.logPrefix + adLoader + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1712042881299L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns false, so callers that check it before showAd never see this slot as ready.
     */
    @Override
    public boolean canShow() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881299L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Uses neither activity nor i; nothing is shown.
     */
    @Override
    public void showAd(Activity activity, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881299L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs readiness, updates this class's cache and only then calls the superclass, so the
     * superclass already sees the updated cache.
     */
    @Override
    public void onLoaderReady(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.tag;
        DebugLogger.logInfo(str, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.logFlag);
        // With no current loader the ready one is just cached. Otherwise it is first removed (with
        // false), then cached under loaderKey and moved to the head.
        if (this.currentLoader == null) {
            cacheLoader(this.loaderKey, adLoader);
        } else {
            this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            removeLoader(adLoader, false);
            cacheLoader(this.loaderKey, adLoader);
            moveToHead(adLoader);
        }
        super.onLoaderReady(adLoader);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881299L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
