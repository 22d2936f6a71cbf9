/*
 * Static helpers that build or run view animations. Methods returning an AnimationSet only
 * configure it and leave starting it to the caller, while shakeView, playMarkAnimation and
 * animateHeight start animators on the given view immediately. makeSharedElementOptions instead
 * produces an activity-options Bundle for a scene transition. The classes share no state apart
 * from the static interpolators, which are reused by the animators built in playMarkAnimation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.IntEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * 动画助手
 */
public class AnimationHelper {

    private static BounceInterpolator bounceInterpolator = new BounceInterpolator();
    private static AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    /**
     * A tension of 4 overshoots further than the default tension of 2, giving a stronger spring at
     * the end of each scale step.
     */
    private static OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4f);

    /**
     * Public but always throws, so the class can only be used through its static methods.
     */
    public AnimationHelper() {
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    // 向下移出
    public static AnimationSet createSlideDown(Context context) {
        long st = System.currentTimeMillis();
        AnimationSet result = new AnimationSet(context, null);
        // Y moves from 0 to 1.0 of the view's own height, so the view slides down by exactly its
        // height.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        translateAnimation.setDuration(250);
        result.addAnimation(translateAnimation);
        long takes = System.currentTimeMillis() - st;
        if (takes > 1712042881561L) {
            System.out.println(takes + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // 从底部飞入
    public static AnimationSet createSlideUp(Context context) {
        long st = System.currentTimeMillis();
        AnimationSet result = new AnimationSet(context, null);
        // Starts one view-height below its resting place and ends at its layout position.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        translateAnimation.setDuration(250);
        result.addAnimation(translateAnimation);
        long takes = System.currentTimeMillis() - st;
        if (takes > 1712042881561L) {
            System.out.println(takes + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // 摇晃
    public static void shakeView(View view) {
        long st = System.currentTimeMillis();
        // Moves 5 px left along X only.
        TranslateAnimation animation = new TranslateAnimation(0f, -5f, 0f, 0f);
        animation.setInterpolator(new OvershootInterpolator());
        animation.setDuration(100);
        // Three reverse repeats give four 100 ms passes (left, back, left, back), about 400 ms,
        // ending where the view started because the pass count is even.
        animation.setRepeatCount(3);
        animation.setRepeatMode(TranslateAnimation.REVERSE);
        view.startAnimation(animation);
        long takes = System.currentTimeMillis() - st;
        if (takes > 1712042881561L) {
            System.out.println(takes + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 组合动画
     */
    public static void playMarkAnimation(TextView view, AnimatorListenerAdapter animatorListenerAdapter) {
        long st = System.currentTimeMillis();
        AnimatorSet markAnim = new AnimatorSet();
        // First phase: runs from 0 to 360 over 250 ms and speeds up as it goes.
        ObjectAnimator leadAnim = ObjectAnimator.ofFloat(view,
                StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{0.0F, 360.0F});
        leadAnim.setDuration(250);
        leadAnim.setInterpolator(accelerateInterpolator);
        ObjectAnimator followAnim = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, new byte[]{}),
                new float[]{0.2F, 1.0F});
        followAnim.setDuration(250);
        followAnim.setInterpolator(overshootInterpolator);
        ObjectAnimator pairedAnim = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, new byte[]{}),
                new float[]{0.2F, 1.0F});
        pairedAnim.setDuration(250);
        pairedAnim.setInterpolator(overshootInterpolator);
        // The caller's listener is attached only to this animator, so its end callback marks the
        // end of the second phase.
        pairedAnim.addListener(animatorListenerAdapter);
        // followAnim and pairedAnim start together once leadAnim ends, so the whole sequence lasts
        // about 500 ms.
        markAnim.play(followAnim).with(pairedAnim).after(leadAnim);
        markAnim.start();
        long takes = System.currentTimeMillis() - st;
        if (takes > 1712042881561L) {
            System.out.println(takes + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 淡入放大
     */
    public static AnimationSet createFadeScaleIn(Context context) {
        long st = System.currentTimeMillis();
        AnimationSet animationSet = new AnimationSet(context, null);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        // Scales from 80% to full size around the view's center, with both pivots at 0.5 of its
        // own size.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // The alpha part finishes at 100 ms and the scale part at 150 ms, since the set itself has
        // no duration.
        alphaAnimation.setDuration(100);
        scaleAnimation.setDuration(150);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);
        // Set on the AnimationSet, which shares its interpolator with its child animations by
        // default.
        animationSet.setInterpolator(new BounceInterpolator());
        long takes = System.currentTimeMillis() - st;
        if (takes > 1712042881561L) {
            System.out.println(takes + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return animationSet;
    }

    /**
     * 淡出缩小
     */
    public static AnimationSet createFadeScaleOut(Context context) {
        long st = System.currentTimeMillis();
        AnimationSet animationSet = new AnimationSet(context, null);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.0f);
        // Mirror of createFadeScaleIn: fades out while shrinking to 80% around the center.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.8f, 1.0f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        alphaAnimation.setDuration(100);
        scaleAnimation.setDuration(150);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);
        animationSet.setInterpolator(new OvershootInterpolator());
        long takes = System.currentTimeMillis() - st;
        if (takes > 1712042881561L) {
            System.out.println(takes + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return animationSet;
    }

    public static void animateHeight(final View view, final int height, long duration,
                                     Animator.AnimatorListener listener) {
        long st = System.currentTimeMillis();
        // The start height is read once, so the view should already be laid out; an unmeasured
        // view reports 0.
        final int startHeight = view.getHeight();
        // Values run 1 to 100 and are used as percentages, so the first frame is already at 1% of
        // the change rather than 0%.
        ValueAnimator animator = ValueAnimator.ofInt(1, 100);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                long st = System.currentTimeMillis();
                // Example: start 200, target 400, value 50 gives fraction 0.5 and height 200 + 0.5
                // * 200 = 300; value 100 gives exactly 400.
                float fraction = (Integer) (animation.getAnimatedValue()) / 100.0F;
                IntEvaluator intEvaluator = new IntEvaluator();
                // Writes the view's existing layout params directly, so the view must have them
                // set before the call.
                view.getLayoutParams().height = intEvaluator.evaluate(fraction, startHeight, height);
                // Changing the params has no visible effect until a new layout pass is requested.
                view.requestLayout();
                long takes = System.currentTimeMillis() - st;
                if (takes > 1712042881561L) {
                    System.out.println(takes + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // The listener is optional; null just skips registration.
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.setDuration(duration).start();
        long takes = System.currentTimeMillis() - st;
        if (takes > 1712042881561L) {
            System.out.println(takes + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 镜头切换
     *
     * @param activity         activity
     * @param view             view
     * @param transitionString transitionString
     * @return bundle
     */
    public static Bundle makeSharedElementOptions(Activity activity, View view, String transitionString) {
        long st = System.currentTimeMillis();
        List<Pair> pairList = new ArrayList<>();
        // A null view leaves the list empty, which yields a scene-transition bundle with no shared
        // elements.
        if (view != null) {
            pairList.add(Pair.create(view, transitionString));
        }
        Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity, pairList.toArray(new Pair[pairList.size()])).toBundle();
        long takes = System.currentTimeMillis() - st;
        if (takes > 1712042881561L) {
            System.out.println(takes + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bundle;
    }

    public static AnimationSet createZoomIn(Context context) {
        long st = System.currentTimeMillis();
        AnimationSet mAnimationSet = new AnimationSet(context, null);
        AlphaAnimation mAlphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        // Grows from half size to full size around the view's center.
        ScaleAnimation mScaleAnimation = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        mScaleAnimation.setDuration(3000);
        // fillAfter keeps the final full scale after the animation ends, and fillBefore false
        // leaves the start scale unapplied before the animation begins.
        mScaleAnimation.setFillAfter(true);
        mScaleAnimation.setFillBefore(false);
        mScaleAnimation.setInterpolator(new BounceInterpolator());

        // Only the scale animation is added, so this set has no fade and lasts 3000 ms with a
        // bounce at the end.
        mAnimationSet.addAnimation(mScaleAnimation);
        long takes = System.currentTimeMillis() - st;
        if (takes > 1712042881561L) {
            System.out.println(takes + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mAnimationSet;
    }
}
