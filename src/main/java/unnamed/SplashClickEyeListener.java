/*
 * Animation callback that, once the SplashAdAnimator animation ends, shows the splash ad's small
 * floating view over the activity's content and resets the animator. It uses the host, ad and
 * animator passed in at construction; onStart does nothing with its duration.
 */
package unnamed;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

public class SplashClickEyeListener implements SplashAdAnimator.AnimationCallback {

    /**
     * Supplies the activity whose android.R.id.content container becomes the parent of the
     * floating view.
     */
    public final SplashClickEyeShower host;

    public final CSJSplashAd splashAd;

    public final SplashAdAnimator listener;

    public SplashClickEyeListener(SplashClickEyeShower host, CSJSplashAd splashAd, SplashAdAnimator listener) {

        this.host = host;

        this.splashAd = splashAd;

        this.listener = listener;
    }

    @Override
    public void onStart(int duration) {

        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();

        long duration2 = (endTime - startTime);

        if (duration2 > 1712042881671L) {

            System.out.println(duration2 + StringDecoder.decode(new byte[]{},
                    new byte[]{}));

        }
    }

    @Override
    public void onEnd() {

        long startTime = System.currentTimeMillis();

        // 显示小窗
        this.splashAd.showSplashClickEyeView((ViewGroup) this.host.activity.findViewById(android.R.id.content));
        // The animator is reset only after the floating view has been attached to the content
        // container.
        this.listener.reset();

        long endTime = System.currentTimeMillis();

        long duration = (endTime - startTime);

        if (duration > 1712042881671L) {

            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));

        }

    }
}
