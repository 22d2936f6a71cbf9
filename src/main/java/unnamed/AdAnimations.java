/*
 * Builds and starts the view animations used around the ad views: the create methods return
 * unstarted view AnimationSets for callers to apply, while shake, animateFlip and animateHeight
 * start their animation on the given view at once. Static interpolators are shared by every call
 * of animateFlip, and the other methods build their own. animateHeight rewrites a view's
 * LayoutParams height on each frame, and makeSceneTransitionBundle packs an optional shared
 * element into an activity-transition Bundle. Apart from those interpolators, nothing is kept
 * between calls.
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

public class AdAnimations {
    private static BounceInterpolator bounceInterpolator = new BounceInterpolator();
    private static AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    /**
     * Tension 4 pushes the value further past its end before it settles than the default does;
     * this one instance is reused by both 0.2-to-1 animators in animateFlip.
     */
    private static OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4);

    // Utility class; instantiation is not supported
    public AdAnimations() {
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static AnimationSet createSlideInFromBottom(Context context) {
        AnimationSet set = new AnimationSet(context, null);
        // Y runs from 1.0 of the view's own height to 0, so the view starts one full height below
        // its place and ends at rest; X stays at 0.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0);
        // Only the child gets a duration, and the set is returned unstarted, so the caller applies
        // it with startAnimation.
        animation.setDuration(250);
        set.addAnimation(animation);
        return set;
    }

    public static AnimationSet createSlideOutToBottom(Context context) {
        AnimationSet set = new AnimationSet(context, null);
        // The mirror of the slide-in: Y goes from 0 to one own height down, so the view leaves
        // through its bottom edge.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1.0f);

        animation.setDuration(250);
        set.addAnimation(animation);
        return set;
    }

    public static void shake(View container) {
        // Absolute pixel deltas: X goes from 0 to -5 px and Y stays put.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, -5, 0, 0);

        translateAnimation.setInterpolator(new OvershootInterpolator());
        translateAnimation.setDuration(100);
        // Three repeats in REVERSE mode give four 100 ms passes (out, back, out, back), so the
        // view ends where it began after about 400 ms.
        translateAnimation.setRepeatCount(3);
        translateAnimation.setRepeatMode(TranslateAnimation.REVERSE);
        container.startAnimation(translateAnimation);
    }

    public static void animateFlip(final TextView textView, final AnimatorListenerAdapter listener) {
        AnimatorSet set = new AnimatorSet();
        // Runs first, from 0 to 360 over 250 ms with the shared accelerating interpolator; its
        // property name comes from StringDecoder.
        ObjectAnimator a11 = ObjectAnimator.ofFloat(textView, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 360f);
        a11.setDuration(250);
        a11.setInterpolator(accelerateInterpolator);
        ObjectAnimator a21 = ObjectAnimator.ofFloat(textView, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2f, 1f);
        a21.setDuration(250);
        a21.setInterpolator(overshootInterpolator);
        ObjectAnimator a22 = ObjectAnimator.ofFloat(textView, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2f, 1f);
        a22.setDuration(250);
        a22.setInterpolator(overshootInterpolator);
        // Only a22 carries the listener; a21 starts with it and has the same 250 ms duration, so
        // a22's end event stands for the end of the sequence.
        a22.addListener(listener);
        // a21 and a22 start together once a11 finishes, so the whole flip takes about 500 ms.
        set.play(a21).with(a22).after(a11);
        set.start();
    }

    public static AnimationSet createBounceOutAnimation(Context context) {
        AnimationSet set = new AnimationSet(context, null);

        // Fades to transparent in 100 ms while shrinking to 80% about the center in 150 ms, so the
        // view is invisible before the shrink is done.
        AlphaAnimation a1 = new AlphaAnimation(1.0f, 0.0f);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.8f, 1.0f, 0.8f
                , ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        a1.setDuration(100);
        scaleAnimation.setDuration(150);
        set.addAnimation(a1);
        set.addAnimation(scaleAnimation);
        set.setInterpolator(new OvershootInterpolator());
        return set;
    }

    public static AnimationSet createBounceInAnimation(Context context) {
        AnimationSet set = new AnimationSet(context, null);
        // The reverse of the bounce-out: fades in within 100 ms while growing from 80% to full
        // size about the center over 150 ms.
        AlphaAnimation a1 = new AlphaAnimation(0.0f, 1.0f);
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f
                , ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        a1.setDuration(100);
        scaleAnimation.setDuration(150);
        set.addAnimation(a1);
        set.addAnimation(scaleAnimation);
        set.setInterpolator(new BounceInterpolator());
        return set;
    }

    public static AnimationSet createZoomFadeAnimation(Context context) {
        AnimationSet set = new AnimationSet(context, null);
        AlphaAnimation a1 = new AlphaAnimation(0.0f, 1.0f);
        ScaleAnimation s1 = new ScaleAnimation(0.5f, 1f, 0.5f, 1f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, .5f);
        // Only this scale animation is added to the set: it grows from half to full size about the
        // center over 3000 ms, and fillAfter keeps the final scale after it ends.
        s1.setDuration(3000);
        s1.setFillAfter(true);
        s1.setFillBefore(false);
        s1.setInterpolator(new BounceInterpolator());
        set.addAnimation(s1);
        return set;
    }

    /**
     * 执行高度变化动画
     */
    public static void animateHeight(final View view, final int originHeight, final
    long duration, Animator.AnimatorListener
                                             listener) {
        // Read once at call time, because the height changes on every frame and reading it inside
        // the listener would move the start point.
        final int startHeight = view.getHeight();

        ValueAnimator animator = ValueAnimator.ofInt(1, 100);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int curValue = (int) animation.getAnimatedValue();
                // Maps the 1..100 range to a 0.01..1 fraction; for example, start 200, target 500
                // and value 50 give 200 + 0.5 × 300 = 350 px.
                float fraction = curValue / 100.0f;
                IntEvaluator intEvaluator = new IntEvaluator();
                view.getLayoutParams().height = intEvaluator.evaluate(fraction, startHeight,
                        originHeight);
                // Needed so the new LayoutParams height takes effect on the next layout pass.
                view.requestLayout();
            }
        });

        if (listener != null) {
            animator.addListener(listener);
        }
        // The duration covers the whole 1-to-100 run; frames follow the animator's timing, not one
        // frame per integer step.
        animator.setDuration(duration).start();
    }

    public static Bundle makeSceneTransitionBundle(Activity activity, View transitionView, String transitionName) {
        List<Pair<View, String>> pairs = new ArrayList<>();
        // A null view leaves the list empty, which gives a transition bundle with no shared
        // elements; transitionName is then ignored.
        if (transitionView != null) {
            pairs.add(Pair.create(transitionView, transitionName));
        }
        return ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pairs.toArray(
                new Pair[pairs.size()])).toBundle();
    }
}
