/*
 * Animation callback that shows the CSJ splash ad's click-eye view in the helper's container once
 * the splash animation ends, then resets the shared animator; onStart only times itself.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

public class SplashClickEyeListener2 implements SplashAdAnimator.AnimationCallback {
    public final CsjSplashAdWrapper.SplashClickEyeHelper helper;
    public final CSJSplashAd ad;

    public SplashClickEyeListener2(CsjSplashAdWrapper.SplashClickEyeHelper helper, CSJSplashAd ad) {
        this.helper = helper;
        this.ad = ad;
    }

    @Override
    public void onStart(int duration) {
        long st = System.currentTimeMillis();

        long cost = System.currentTimeMillis() - st;
        if (cost > 1712042881641L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onEnd() {
        long st = System.currentTimeMillis();

        ad.showSplashClickEyeView(helper.container);
        // The shared animator is reset only after the view has been handed to the container.
        SplashAdAnimator.getInstance().reset();


        long cost = System.currentTimeMillis() - st;
        if (cost > 1712042881641L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
