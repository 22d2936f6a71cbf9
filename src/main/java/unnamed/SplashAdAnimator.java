/*
 * Moves a splash ad view into a container and animates it shrinking to a target box, right- or
 * left-aligned near the container's bottom. It then rehosts the view inside a wrapper FrameLayout
 * placed at that spot. A lazily created shared instance holds the settings. Callers set
 * targetWidth, targetHeight, screenWidth and screenHeight before moveToContainer; the constructor
 * gives margins, alignment and duration their defaults. moveToContainer returns the wrapper at
 * once, but the view is placed into it only when the animation ends, just before the callback's
 * onEnd. reset clears the held ad reference and view.
 */
package unnamed;

import static unnamed.StringDecoder.str;

import android.animation.Animator;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

/**
 * @Description: 开屏广告移动动画处理类
 */
public class SplashAdAnimator {
    /**
     * volatile so that getInstance's double-checked creation publishes a fully built instance to
     * other threads.
     */
    public static volatile SplashAdAnimator instance;
    public SoftReference<CSJSplashAd> adRef;
    public View animatedView;
    public int[] location;
    public int alignment;
    public int duration;
    public int screenWidth;
    public int screenHeight;
    public int targetWidth;
    public int targetHeight;
    public boolean isAnimating;
    public int marginLeft;
    public int marginTop;

    /**
     * The lock is taken only while instance is null, and the second check inside it stops two
     * threads from each creating one.
     */
    public static SplashAdAnimator getInstance() {
        long startTs = System.currentTimeMillis();;
        if (instance == null) {
            synchronized (SplashAdAnimator.class) {
                if (instance == null) {
                    instance = new SplashAdAnimator();
                }
            }
        }

        SplashAdAnimator current = instance;
        long endTs = System.currentTimeMillis();
        if (endTs - startTs > 1712042881676L) {
            System.out.println(endTs - startTs + str(new byte[] {}, new byte[] {}));
        }

        return current;
    }

    public SplashAdAnimator() {
        this.location = new int[2];
        this.isAnimating = false;
        // Margins are converted from dp using the application, so SdkFacade must already hold it
        // when the instance is first created.
        Application application = SdkFacade.getApplication();
        this.marginLeft = ViewUtils.dp2px(application, 16.0F);
        this.marginTop = ViewUtils.dp2px(application, 100.0F);

        // Any alignment other than 0 right-aligns in moveToContainer. The duration is in
        // milliseconds.
        this.alignment = 1;
        this.duration = 300;
    }

    /**
     * Size, margin and alignment settings are left intact, so they carry over to the next move.
     */
    public void reset() {
        long startTs = System.currentTimeMillis();;
        this.adRef = null;
        this.animatedView = null;
        long endTs = System.currentTimeMillis();
        if (endTs - startTs > 1712042881676L) {
            System.out.println(endTs - startTs + str(new byte[] {}, new byte[] {}));
        }

    }

    public ViewGroup moveToContainer(final View view, final ViewGroup container, final AnimationCallback callback) {
        long startTs = System.currentTimeMillis();;
        if (view != null && container != null) {
            int[] startLocation = new int[2];
            view.getLocationOnScreen(startLocation);
            Context context = container.getContext();
            int width = view.getWidth();
            int height = view.getHeight();
            int containerWidth = container.getWidth();
            int containerHeight = container.getHeight();
            // A container that has not been laid out reports 0, and the screen size fields are
            // used instead.
            if (containerWidth == 0) {
                containerWidth = this.screenWidth;
            }

            if (containerHeight == 0) {
                containerHeight = this.screenHeight;
            }

            // Example: a 1080x1920 view with a 400x300 target gives scaleX about 0.37 and scaleY
            // about 0.156. Float division by a zero width or height yields infinity or NaN rather
            // than throwing.
            float scaleX = (float) this.targetWidth / (float) width;
            float scaleY = (float) this.targetHeight / (float) height;
            final float targetX;
            if (this.alignment == 0) {
                targetX = (float) this.marginLeft;
            } else {
                // Example: container width 1080, marginLeft 32, targetWidth 400 gives targetX 648.
                targetX = (float) (containerWidth - this.marginLeft - this.targetWidth);
            }

            // Measured from the bottom edge. Example: height 1920, marginTop 200, targetHeight 300
            // gives targetY 1420.
            final float targetY = (float) (containerHeight - this.marginTop - this.targetHeight);
            // The view leaves its old parent and joins the container at its original pixel size;
            // the animation starts from where the container lays it out.
            ViewUtils.removeFromParent(view);
            container.addView(view, new FrameLayout.LayoutParams(width, height));
            final FrameLayout wrapper = new FrameLayout(context);
            // A top-left pivot keeps the scaled view's corner at x/y, so targetX and targetY place
            // the shrunken box exactly.
            view.setPivotX(0.0F);
            view.setPivotY(0.0F);
            // With tension 0 the interpolator does not overshoot; it only decelerates into the
            // target.
            ViewPropertyAnimator animator = view.animate().scaleX(scaleX).scaleY(scaleY).x(targetX).y(targetY).setInterpolator(new OvershootInterpolator(0.0F)).setDuration((long) this.duration);
            animator.setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    long startTs = System.currentTimeMillis();
                    if (callback != null) {
                        // onStart receives the configured duration so the caller can time its own
                        // work to the move.
                        callback.onStart(SplashAdAnimator.this.duration);
                    }

                    long endTs = System.currentTimeMillis();
                    if (endTs - startTs > 1712042881636L) {
                        System.out.println(endTs - startTs + str(new byte[] {}, new byte[] {}));
                    }

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    long startTs = System.currentTimeMillis();
                    // Undoes scale and position, then puts the view in the wrapper filling it. The
                    // wrapper, sized to the target box, carries the position as a translation
                    // instead.
                    ViewUtils.removeFromParent(view);
                    view.setScaleX(1.0F);
                    view.setScaleY(1.0F);
                    view.setX(0.0F);
                    view.setY(0.0F);
                    int[] containerLocation = new int[2];
                    container.getLocationOnScreen(containerLocation);
                    // Example: targetX 648, container at screen x 0, and a view that started at
                    // screen x 0 give a wrapper translation of 648.
                    float offsetX = targetX - (float) containerLocation[0];
                    float offsetY = targetY - (float) containerLocation[1];
                    float wx = offsetX + (float) startLocation[0];
                    float wy = offsetY + (float) startLocation[1];
                    wrapper.addView(view, -1, -1);
                    container.addView(wrapper, new FrameLayout.LayoutParams(SplashAdAnimator.this.targetWidth, SplashAdAnimator.this.targetHeight));
                    wrapper.setTranslationX(wx);
                    wrapper.setTranslationY(wy);
                    if (callback != null) {
                        // onEnd fires only after the wrapper is in the container.
                        callback.onEnd();
                    }

                    long endTs = System.currentTimeMillis();
                    if (endTs - startTs > 1712042881636L) {
                        System.out.println(endTs - startTs + str(new byte[] {}, new byte[] {}));
                    }

                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    long startTs = System.currentTimeMillis();;
                    long endTs = System.currentTimeMillis();;
                    if (endTs - startTs > 1712042881636L) {
                        System.out.println(endTs - startTs + str(new byte[] {}, new byte[] {}));
                    }

                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    long startTs = System.currentTimeMillis();;
                    long endTs = System.currentTimeMillis();;
                    if (endTs - startTs > 1712042881636L) {
                        System.out.println(endTs - startTs + str(new byte[] {}, new byte[] {}));
                    }

                }
            });
            long endTs = System.currentTimeMillis();
            if (endTs - startTs > 1712042881676L) {
                System.out.println(endTs - startTs + str(new byte[] {}, new byte[] {}));
            }

            // Returned before the view is inside it; the wrapper joins the container only in
            // onAnimationEnd.
            return wrapper;
        } else {
            long endTs = System.currentTimeMillis();
            if (endTs - startTs > 1712042881676L) {
                System.out.println(endTs - startTs + str(new byte[] {}, new byte[] {}));
            }

            // Returned when view or container is null; no animation starts and no callback fires.
            return null;
        }
    }

    public interface AnimationCallback {
        void onStart(int duration);

        void onEnd();
    }
}
