/*
 * Renders a native interstitial ad from the layout yg_sdk_interction_style_5, mapping the
 * renderer's view slots to views looked up in container by id. The constructor starts two endless
 * animations: a light background that spins and an action button that pulses. setNativeDate lets
 * BannerRenderer fill the shared views and then rewrites the button text. initAdView installs a
 * CountdownTextUpdater bound to countdown_tv, and the title and logo slots return null.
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

public class NativeInteractionAd extends BannerRenderer {
    /**
     * Looked up once in the constructor and reused by getActionButton, getAdButton and
     * setNativeDate. It is null when container has no ad_btn view, and setNativeDate checks for
     * that before setting text.
     */
    private TextView adButton;

    public NativeInteractionAd(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);

        // container is queried right after super(...), so it must already hold the ad views at
        // this point. A view that is missing yields null, and its animation is skipped.
        final View viewById = container.findViewById(R.id.light_bg);
        if (null != viewById) {
            // Rotates a full turn around the view's own centre (0.5, 0.5 relative to self). Each
            // turn takes 3000 ms at constant speed and repeats forever, giving a steady spin.
            RotateAnimation rotateAnimation = new RotateAnimation(
                    0,
                    360,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
            );
            rotateAnimation.setDuration(3000);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            viewById.startAnimation(rotateAnimation);
        }

        adButton = container.findViewById(R.id.ad_btn);
        if (null != adButton) {
            // Pulses from 70% to 105% of normal size around the centre. Each leg takes 200 ms, and
            // REVERSE with INFINITE repeats makes one grow-and-shrink cycle take 400 ms.
            ScaleAnimation scaleAnimation = new ScaleAnimation(
                    0.7f,
                    1.05f,
                    0.7f,
                    1.05f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
            );
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            scaleAnimation.setRepeatCount(Animation.INFINITE);
            scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleAnimation.setDuration(200);
            adButton.setAnimation(scaleAnimation);
            scaleAnimation.start();
        }

    }

    /**
     * Returns null: this renderer offers no title view.
     */
    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881438L) {
            System.out.println(l
                    + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = container.findViewById(R.id.ad_des);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881438L) {
            System.out.println(l
                    + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getCountdownTextView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = container.findViewById(R.id.countdown_tv);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881438L) {
            System.out.println(l
                    + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView view = container.findViewById(R.id.native_interction_ad_tag);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881438L) {
            System.out.println(l
                    + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Returns the view cached at construction rather than searching container again; it is the
     * same view getAdButton returns.
     */
    @NonNull
    @Override
    public TextView getActionButton() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = adButton;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881438L) {
            System.out.println(l
                    + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return (TextView) view;
    }

    /**
     * Returns null: this renderer offers no logo view.
     */
    @Override
    public ImageView getLogoView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881438L) {
            System.out.println(l
                    + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup group = container.findViewById(R.id.banner_container);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881438L) {
            System.out.println(l
                    + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    /**
     * Binds a new CountdownTextUpdater to the countdown_tv view and hands it to setPresenter.
     */
    @Override
    public void initAdView() {
        long currentTimeMillis = System.currentTimeMillis();
        //自定义倒计时
        setPresenter(new CountdownTextUpdater(getCountdownTextView()));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881438L) {
            System.out.println(l
                    + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

        public TextView getAdButton() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = adButton;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881438L) {
            System.out.println(l
                    + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public View getCloseView() {
        long currentTimeMillis = System.currentTimeMillis();
        View view = container.findViewById(R.id.close_btn);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881438L) {
            System.out.println(l
                    + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Constant style value 1, whatever ad is being shown.
     */
    @Override
    public int getImageStyle() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881438L) {
            System.out.println(l
                    + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    /**
     * Names the layout whose ids this class looks up: light_bg, ad_btn, ad_des, countdown_tv,
     * native_interction_ad_tag, banner_container and close_btn.
     */
    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_interction_style_5;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881438L) {
            System.out.println(l
                    + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    /**
     * The base class fills the common views first. The button text set below then takes the place
     * of whatever text the button held before.
     */
    @Override
    public void setNativeDate(NativeAdPresenter<?> nativeAd) {
        long currentTimeMillis = System.currentTimeMillis();
        super.setNativeDate(nativeAd);

        final String callToAction = nativeAd.getCallToAction();
        // A null call-to-action, or one of two characters or fewer, leaves the button text
        // untouched. For example, "Go" is skipped but "Open" is used.
        if (null != adButton && null != callToAction && callToAction.length() > 2) {
            // getCallToAction is read again here. Both the replaceAll pattern and its replacement
            // come from ilI1.iIiil1.
            String butText = nativeAd.getCallToAction()
                    .replaceAll(ilI1.iIiil1(new byte[]{}, new byte[]{}),
                            ilI1.iIiil1(new byte[]{}, new byte[]{}));

            // Drops one trailing newline only. A result of "Open\n" becomes "Open", while
            // "Open\n\n" becomes "Open\n".
            if (butText.lastIndexOf("\n") == butText.length() - 1) {
                butText = butText.substring(0, butText.length() - 1);
            }

            adButton.setText(butText);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712042881438L) {
            System.out.println(l
                    + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Countdown presenter: it formats each value with a format string from ilI1.iIiil1, shows the
     * result as HTML, and hides its view once the value goes negative.
     */
    public static class CountdownTextUpdater extends WeakTextViewHolder {

        public CountdownTextUpdater(TextView textView) {
            super(textView);
        }

        @Override
        public void displayValue(int countDown) {
            long currentTimeMillis = System.currentTimeMillis();
            final TextView textView = getView();
            // getView can give null, so text is set only when a view is returned.
            if (null != textView) {
                textView.setText(Html.fromHtml(
                        String.format(
                                ilI1.iIiil1(new byte[]{}, new byte[]{}),
                                countDown
                        )
                ));
            }

            // The view is hidden only after its text has already been set. Zero still shows, so
            // for the values 3, 2, 1, 0, -1 only the call with -1 hides it.
            if (countDown < 0) {
                ViewVisibilityUtil.hideView(textView);
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712042881437L) {
                System.out.println(l
                        + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
        }
    }

}
