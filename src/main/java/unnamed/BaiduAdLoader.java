/*
 * Ad loader marked deprecated whose loadAd makes no ad request. Instead, loadAd reports a failure
 * with code -100 and finishes straight away, and isAdValid always answers false. The display
 * methods only fill the container held in viewAdState or toggle its visibility. destroy adds
 * nothing to AdLoader's own cleanup.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.AdView;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 百度广告
 */
@Deprecated
public class BaiduAdLoader extends AdLoader {
    private final AtomicBoolean adShown = new AtomicBoolean(false);
    private AdView adView;

    public BaiduAdLoader(Context context,
                         AdLoader2 adLoaderCallback,
                         PositionConfigBean.PositionConfigItem positionIdConfig,
                         AdListener3 adListener, ViewAdState viewAdState,
                         String sessionId) {
        super(context, adLoaderCallback, positionIdConfig, adListener, viewAdState, sessionId);
    }

    /**
     * Adds adView to the container at full size, since -1 by -1 is MATCH_PARENT for width and
     * height. The container is hidden first, so the ad stays invisible until show sets it to
     * VISIBLE.
     */
    private void attachAdView() {
        long currentTimeMillis = System.currentTimeMillis();
        viewAdState.getContainer()
                .setVisibility(View.GONE);
        viewAdState.getContainer()
                .addView(adView, -1, -1);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881134L) {
            System.out.println(l
                    + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports failure code -100 with a message from ilI1.iIiil1, then calls finishLoad. No loading
     * step is attempted between the two calls.
     */
    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        handleLoadFailure(
                -100,
                ilI1.iIiil1(new byte[]{}, new byte[]{})
        );

        finishLoad();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881134L) {
            System.out.println(l
                    + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        super.destroy();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881134L) {
            System.out.println(l
                    + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only makes the container visible; act is not read, and validity is not checked before
     * showing.
     */
    @Override
    public void show(Activity act) {
        long currentTimeMillis = System.currentTimeMillis();
        viewAdState.getContainer()
                .setVisibility(View.VISIBLE);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881134L) {
            System.out.println(l
                    + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always false, so any caller that checks validity before showing will never show this
     * loader's ad.
     */
    @Override
    public boolean isAdValid() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881134L) {
            System.out.println(l
                    + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return false;
    }

}
