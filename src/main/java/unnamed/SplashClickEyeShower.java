/*
 * Moves the animated splash view held by SplashAdAnimator into the activity's content view. Once
 * that succeeds, it registers a listener on the stored CSJSplashAd that removes the view and
 * resets the animator when the ad closes. showClickEye is the entry point, and ClickEyeListener
 * holds a soft reference to the container it must clean up. The shared state lives in
 * SplashAdAnimator: its isAnimating flag, adRef and animatedView.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

/**
 * 联盟sdk的闪屏的点睛ad
 */
public class SplashClickEyeShower {

    /**
     * Supplies the content view that receives the splash view, and the activity whose transition
     * is overridden.
     */
    public final Activity activity;

    public SplashClickEyeShower(Activity activity) {
        this.activity = activity;
    }

    /**
     * 展示点睛ad
     */
    public void showClickEye() {
        long currentTimeMillis = System.currentTimeMillis();
        // 无法动画，还原
        SplashAdAnimator splashAdAnimator = SplashAdAnimator.getInstance();
        // When no animation is in progress, the animator is reset and nothing is moved.
        if (!splashAdAnimator.isAnimating) {
            splashAdAnimator.reset();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712042881666L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        SplashAdAnimator animator = SplashAdAnimator.getInstance();
        SoftReference<CSJSplashAd> adRef = animator.adRef;
        CSJSplashAd ad = null;
        // The ad is held only through a soft reference, so it may already be collected; in that
        // case container stays null and the method returns below.
        CSJSplashAd currentAd = adRef != null ? adRef.get() : null;
        ViewGroup container = null;
        if (currentAd != null) {
            ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
            SplashClickEyeListener callback = new SplashClickEyeListener(this, currentAd, animator);
            if (content != null) {
                View splashView = animator.animatedView;
                if (splashView != null) {
                    // Moving the view needs a live ad, a content view and a non-null animatedView;
                    // if any of these is missing, container stays null.
                    container = animator.moveToContainer(splashView, content, callback);
                }
            }
        }

        // 容器创建失败，直接返回
        if (container == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712042881666L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Unlike the not-animating path above, this early return does not reset the animator.
            return;
        }

        // 禁用可能产生的返回/退出跳转动画
        activity.overridePendingTransition(0, 0);

        // The ad is read from adRef a second time; if the soft reference has been cleared by now,
        // the listener is built but never attached, and the moved container stays where it is.
        SoftReference<CSJSplashAd> listenerAdRef = splashAdAnimator.adRef;
        if (listenerAdRef != null) {
            ad = listenerAdRef.get();
        }
        ClickEyeListener clickEyeListener = new ClickEyeListener(container, ad);

        // 需要对应ad，才可以添加点睛监听
        if (ad != null) {
            ad.setSplashClickEyeListener(clickEyeListener);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881666L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Holds the container through a soft reference, so this listener alone does not keep the view
     * reachable.
     */
    public static class ClickEyeListener implements CSJSplashAd.SplashClickEyeListener {

        public SoftReference<View> viewRef;

        public ClickEyeListener(View view, CSJSplashAd csjSplashAd) {
            viewRef = new SoftReference<>(view);
            new SoftReference<>(csjSplashAd);
        }

        @Override
        public void onSplashClickEyeClose() {
            long currentTimeMillis = System.currentTimeMillis();
            // splash被点睛的，点睛动画播放完毕，关闭时回调
            if (viewRef != null && viewRef.get() != null) {
                // The view is hidden and detached, then the reference is cleared, so a repeated
                // close callback skips this block but still resets the animator below.
                viewRef.get().setVisibility(View.GONE);
                ViewUtils.removeFromParent(viewRef.get());
                viewRef = null;
            }
            // The reset runs whether or not the view was still reachable when the close callback
            // arrived.
            SplashAdAnimator.getInstance().reset();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712042881676L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd ad) {
            // splash点睛ad加载完成，即将显示的回调
            long currentTimeMillis = System.currentTimeMillis();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712042881676L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onSplashClickEyeClick() {
            // 点击splash点睛ad的回调
            long currentTimeMillis = System.currentTimeMillis();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712042881676L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
