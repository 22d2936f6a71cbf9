/*
 * Splash-type ad loader that draws into a caller-supplied container when one exists. createAdView
 * builds a SplashAdScreen in the container taken from viewAdState, stops the animator of any
 * earlier screen before replacing it, and otherwise defers to FeedLoader. destroy stops the
 * current screen's animator and drops the reference. getAdSourceType reports the SPLASH source
 * type.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class SplashAd2 extends FeedLoader {
    /**
     * Most recent screen built by createAdView; null before the first build and after destroy.
     */
    public SplashAdScreen currentView;

    public SplashAd2(Context context, AdLoader2 adLoader2, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 adListener3, ViewAdState viewAdState, String str) {
        super(context, adLoader2, positionConfigItem, adListener3, viewAdState, str);
    }

    @Override
    public void destroy() {
        long j1 = System.currentTimeMillis();
        // Parent cleanup runs before the screen's animator is cancelled.
        super.destroy();
        SplashAdScreen splashAdScreen = this.currentView;
        if (splashAdScreen != null) {
            splashAdScreen.cancelAnimator();
            this.currentView = null;
        }
        long cc = System.currentTimeMillis() - j1;
        if (cc > 1712042881638L) {
            System.out.println(cc + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdStyle createAdView(AdStyle adStyle) {
        long j1 = System.currentTimeMillis();
        // A missing viewAdState is treated the same as a missing container, and both fall back to
        // the parent view.
        ViewGroup container = this.viewAdState == null ? null : this.viewAdState.getContainer();
        if (container == null) {
            AdStyle adStyleCreateAdView = super.createAdView(adStyle);
            long cc = System.currentTimeMillis() - j1;
            if (cc > 1712042881638L) {
                System.out.println(cc + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adStyleCreateAdView;
        }
        SplashAdScreen splashAdScreen = new SplashAdScreen(this.context, container);
        SplashAdScreen splashAdScreen2 = this.currentView;
        // The old screen's animator is stopped before the reference is replaced, so it does not
        // keep running on a screen this loader no longer holds.
        if (splashAdScreen2 != null) {
            splashAdScreen2.cancelAnimator();
        }
        this.currentView = splashAdScreen;
        long cc = System.currentTimeMillis() - j1;
        if (cc > 1712042881638L) {
            System.out.println(cc + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return splashAdScreen;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long j1 = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.SPLASH;
        long cc = System.currentTimeMillis() - j1;
        if (cc > 1712042881638L) {
            System.out.println(cc + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }
}
