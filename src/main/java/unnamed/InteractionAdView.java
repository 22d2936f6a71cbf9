/*
 * Renders an interstitial ad layout by extending BannerRenderer and answering its view lookups
 * from the container. The constructor starts two endless animations: light_bg spins about its
 * centre, and ad_btn pulses in size. Most getters run findViewById on each call. The exceptions
 * are the action button, which is cached in the constructor, and the title, ad title and logo
 * getters, which return null. initAdView passes the countdown TextView to a CountdownTextUpdater
 * through setPresenter; its displayValue rewrites the text on each tick and hides the view once
 * the value goes negative.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * # 插屏广告 # 类型7: 背景光效旋转, 按钮带缩放特效
 *
 */
public class InteractionAdView extends BannerRenderer {

    /**
     * Cached in the constructor so that getActionButton returns the same view the scale animation
     * was attached to.
     */
    private TextView adButton;

    public InteractionAdView(Context context, ViewGroup container) {
        super(context, container);
        // 绑定界面
        // light start
        View light = this.container.findViewById(R.id.light_bg);
        // A layout without light_bg simply skips the rotation.
        if (light != null) {
            // Pivots at 0.5 of its own width and height, so it turns about the centre; 360 degrees
            // over 3000 ms with a linear interpolator is a steady 120 degrees per second.
            RotateAnimation ra = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
            ra.setDuration(3000);
            ra.setRepeatCount(Animation.INFINITE);
            ra.setInterpolator(new LinearInterpolator());
            light.startAnimation(ra);
        }
        // light end

        // button animation start
        adButton = this.container.findViewById(R.id.ad_btn);
        if (adButton != null) {
            // Scales both axes from 70% to 105% about the centre; with REVERSE and INFINITE, each
            // 200 ms leg grows and the next shrinks, for a full pulse every 400 ms.
            ScaleAnimation sa = new ScaleAnimation(0.7F,
                    1.05F, 0.7F, 1.05F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
            sa.setRepeatMode(Animation.REVERSE);
            sa.setRepeatCount(Animation.INFINITE);
            AccelerateDecelerateInterpolator accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();
            sa.setInterpolator(accelerateDecelerateInterpolator);
            sa.setDuration(200);
            adButton.setAnimation(sa);
            sa.start();
        }
        // button animation end
    }

        /**
         * Returns null on every call; this getter looks up no view.
         */
        public TextView getAdTitle() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        // Each method below closes with the same guard, which prints only when the gap between the
        // two timestamps exceeds the threshold constant.
        if (t2 - t1 > 1712042881438L) {
            System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        long t1 = System.currentTimeMillis();
        // The view is looked up again on each call rather than cached; a layout without ad_des
        // yields null.
        TextView retVal = container.findViewById(R.id.ad_des);
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1712042881438L) {
            System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
    }

    @Override
    public TextView getCountdownTextView() {
        long t1 = System.currentTimeMillis();
        TextView retVal = container.findViewById(R.id.countdown_tv);
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1712042881438L) {
            System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
    }

    @Override
    public ImageView getIconView() {
        long t1 = System.currentTimeMillis();
        ImageView retVal = container.findViewById(R.id.native_interction_ad_tag);
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1712042881438L) {
            System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
    }

    @Override
    @NonNull
    public TextView getActionButton() {
        long t1 = System.currentTimeMillis();
        // Returns the field cached in the constructor instead of doing a new lookup.
        View retVal = adButton;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1712042881438L) {
            System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (TextView) retVal;
    }

    @Override
    public ImageView getLogoView() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1712042881438L) {
            System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns null on every call, so this renderer provides no logo view.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long t1 = System.currentTimeMillis();
        ViewGroup retVal = container.findViewById(R.id.banner_container);
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1712042881438L) {
            System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
    }

    @Override
    public void initAdView() {
        long t1 = System.currentTimeMillis();
        // The countdown view is looked up once here and handed to the updater, which later reads
        // it back through getView().
        TextView countdown = getCountdownTextView();
        setPresenter(new CountdownTextUpdater(countdown));
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1712042881438L) {
            System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getTitleView() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1712042881438L) {
            System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns null on every call, so this renderer provides no title view.
        return null;
    }

    @Override
    public View getCloseView() {
        long t1 = System.currentTimeMillis();
        View retVal = container.findViewById(R.id.close_btn);
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1712042881438L) {
            System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
    }

    @Override
    public int getImageStyle() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1712042881438L) {
            System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    @Override
    public int getLayoutId() {
        long t1 = System.currentTimeMillis();
        // Binds this renderer to the style-7 layout; the IDs used by the getters resolve to null
        // if that layout lacks them.
        int layoutId = R.layout.yg_sdk_interction_style_7;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1712042881438L) {
            System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    /**
     * 倒计时文本更新
     */
    public static class CountdownTextUpdater extends WeakTextViewHolder {

        /**
         * Hands the countdown view to WeakTextViewHolder, and displayValue later retrieves it with
         * getView().
         */
        public CountdownTextUpdater(TextView attach) {
            super(attach);
        }

        @Override
        public void displayValue(int countdown) {
            long t1 = System.currentTimeMillis();
            long t2;
            TextView textView = getView();
            // getView() can return null, so the text is set only when the view is present. The
            // count fills a decoded format template, and the result is rendered as HTML.
            if (textView != null) {
                textView.setText(Html.fromHtml(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countdown)));
            }
            // The text is set before hiding, so displayValue(-1) updates the text and then hides
            // the view, while 0 leaves it visible.
            if (countdown < 0) {
                ViewVisibilityUtil.hideView(textView);
            }
            t2 = System.currentTimeMillis();
            if (t2 - t1 > 1712042881438L) {
                System.out.println((t2 - t1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
