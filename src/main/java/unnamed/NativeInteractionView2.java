/*
 * Renders a native interaction ad from a fixed layout. The constructor looks up the countdown
 * title row, the bottom button and the scene title image, then starts an endless pulse on the
 * button. initAdView installs a CountdownTextUpdater on the countdown text. While seconds remain
 * it writes formatted text; at zero or below it hides the countdown row and shows the scene title
 * image. The remaining getters give the base renderer views found by id in the container, or null
 * for the image, body and title slots, and setNativeDate puts the presenter's call to action on
 * the button.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeInteractionView2 extends BannerRenderer {
    /**
     * Hidden by the countdown updater once the count reaches zero.
     */
    private LinearLayout countdownTitleLayout;

    private TextView bottomButton;

    /**
     * Made visible in place of the countdown row when the count ends.
     */
    private ImageView sceneTitleImage;

    /**
     * Reads container right after super, so the base constructor must already have filled it with
     * the layout's views; otherwise the lookups below fail.
     */
    public NativeInteractionView2(Context context, ViewGroup group) {
        super(context, group);
        countdownTitleLayout = container.findViewById(R.id.ll_countdown_title);
        bottomButton = container.findViewById(R.id.bottom_btn);
        sceneTitleImage = container.findViewById(R.id.scene_title_iv);

        // Scales from 90% to full size on both axes around the view's centre.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // REVERSE combined with INFINITE makes the button grow and shrink back forever. Each leg
        // lasts 200 ms, so one full pulse takes 400 ms.
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    /**
     * Static accessor that the inner updater uses to reach the row through the outer instance. It
     * returns the field as it is, with no lookup.
     */
    public static LinearLayout getCountdownTitleLayout(NativeInteractionView2 view) {
        long currentTimeMillis = System.currentTimeMillis();
        LinearLayout layout = view.countdownTitleLayout;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layout;
    }

    /**
     * Static accessor for the scene title image, used by the updater when the countdown ends.
     */
    public static ImageView getSceneTitleImage(NativeInteractionView2 view) {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView image = view.sceneTitleImage;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return image;
    }

    /**
     * This layout has no main image slot, so the base renderer always receives null here.
     */
    @Override
    public ImageView getImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Looked up by id on every call rather than cached in a field.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup bannerContainer = container.findViewById(R.id.advanced_view_container);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bannerContainer;
    }

    /**
     * Must run after the layout is in place, because the countdown text view is found by id when
     * the updater is created.
     */
    @Override
    public void initAdView() {
        long currentTimeMillis = System.currentTimeMillis();
        this.setPresenter(new CountdownTextUpdater(getCountdownTextView()));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Uses the same id as the bottomButton field, so the base renderer's action button is the view
     * the constructor animates.
     */
    @Override
    public TextView getActionButton() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView buttonText = container.findViewById(R.id.bottom_btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return buttonText;
    }

    /**
     * The close control is looked up by id on each call.
     */
    @Override
    public View getCloseView() {
        long currentTimeMillis = System.currentTimeMillis();
        View closeButton = container.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return closeButton;
    }

    /**
     * This renderer always reports style 1.
     */
    @Override
    public int getImageStyle() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    /**
     * No body image in this layout; always null.
     */
    @Override
    public ImageView getBody() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * The layout resource this renderer uses.
     */
    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        int layoutResId = R.layout.yg_sdk_interction_style_12;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutResId;
    }

    /**
     * No title view in this layout; always null.
     */
    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * The layout's sub-title view fills the description slot.
     */
    @Override
    public TextView getDescriptionView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView subTitle = container.findViewById(R.id.sceneadsdk_sub_title);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return subTitle;
    }

    /**
     * Looked up on each call; initAdView passes the result to the countdown updater.
     */
    @Override
    public TextView getCountdownTextView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView countdownText = container.findViewById(R.id.native_interction_countdown_text);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return countdownText;
    }

    /**
     * The icon slot is filled by the ad tag image.
     */
    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView adTag = container.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTag;
    }

    /**
     * Returns the field cached in the constructor, declared non-null on the assumption that the
     * layout always contains the button.
     */
    @NonNull
        public View getBottomButton() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView button = bottomButton;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return button;
    }

    /**
     * The base class binds the data first, and then the button text is replaced by the call to
     * action. A null presenter leaves the button text unchanged.
     */
    @Override
    public void setNativeDate(NativeAdPresenter<?> presenter) {
        long currentTimeMillis = System.currentTimeMillis();
        super.setNativeDate(presenter);
        if (presenter != null) {
            bottomButton.setText(presenter.getCallToAction());
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Non-static inner class, so it can reach the outer view's title row and image through the
     * static accessors.
     */
    public class CountdownTextUpdater extends WeakTextViewHolder {
        public CountdownTextUpdater(TextView view) {
            super(view);
        }

        /**
         * getView may return null, and then the call does nothing. Example: 3 writes the formatted
         * text for 3, while 0 or a negative value hides the countdown row and shows the title
         * image. Repeated calls at zero only set the same visibilities again.
         */
        @Override
        public void displayValue(int seconds) {
            long currentTimeMillis = System.currentTimeMillis();
            TextView viewHolder = this.getView();
            if (viewHolder != null) {
                if (seconds > 0) {
                    viewHolder.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), seconds));
                } else {
                    getCountdownTitleLayout(NativeInteractionView2.this).setVisibility(View.GONE);
                    getSceneTitleImage(NativeInteractionView2.this).setVisibility(View.VISIBLE);
                }
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712042881436L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
