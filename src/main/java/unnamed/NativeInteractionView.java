/*
 * Renders a native interaction ad on top of BannerRenderer, naming layout
 * yg_sdk_interction_style_10 and resolving each ad slot by id inside the inherited container. The
 * constructor reads container right after super returns and caches the bottom button, starting an
 * endless pulsing scale animation on it. setNativeDate delegates to the superclass and then writes
 * the ad's call-to-action text onto that same button, which getActionButton also returns.
 * getMediaView returns null, and getImageStyle returns 1.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeInteractionView extends BannerRenderer {

    /**
     * Looked up once because the same view is animated, relabelled in setNativeDate, and returned
     * as the action button.
     */
    private final TextView bottomButton;

    public NativeInteractionView(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
        bottomButton = container.findViewById(R.id.bottom_btn);
        // Scales between 90% and 105% around the view's centre. With REVERSE, infinite repeats and
        // 200 ms per leg, one grow-and-shrink pulse takes 400 ms and never stops on its own.
        ScaleAnimation animation = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setDuration(200);
        bottomButton.setAnimation(animation);
        animation.start();
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // Each slot getter below searches container on every call rather than caching, so it
        // returns null if the layout lacks that id.
        TextView titleView = container.findViewById(R.id.sceneadsdk_default_ad_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881435L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        TextView subtitleView = container.findViewById(R.id.ad_subtitle);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881435L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return subtitleView;
    }

    @Override
    public TextView getCountdownTextView() {
        long startTime = System.currentTimeMillis();
        TextView countdownView = container.findViewById(R.id.native_interction_countdown_text);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881435L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return countdownView;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        // The icon slot is served by the view with id ad_tag, while the view with id ad_icon is
        // returned by getBody.
        ImageView iconTagView = container.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881435L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iconTagView;
    }

    /**
     * Returns the cached animated button, so whatever text setNativeDate wrote is already on it.
     */
    @NonNull
    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();
        TextView button = bottomButton;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881435L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (TextView) button;
    }

        /**
         * This layout supplies no media view, so callers receive null.
         */
        public ImageView getMediaView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881435L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The local variable shadows the inherited field, which is why the lookup goes through
        // this.container.
        ViewGroup container = this.container.findViewById(R.id.advanced_view_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881435L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    /**
     * 默认按钮
     */
        public TextView getDefaultButton() {
        long startTime = System.currentTimeMillis();
        TextView defaultButton = container.findViewById(R.id.default_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881435L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return defaultButton;
    }

    @Override
    public View getCloseView() {
        long startTime = System.currentTimeMillis();
        View closeButton = container.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881435L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return closeButton;
    }

    @Override
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881435L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // A fixed style value of 1 for every ad shown in this layout.
        return 1;
    }

    @Override
    public ImageView getBody() {
        long startTime = System.currentTimeMillis();
        ImageView iconView = container.findViewById(R.id.ad_icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881435L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iconView;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int layoutResId = R.layout.yg_sdk_interction_style_10;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881435L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutResId;
    }

    @Override
    public void setNativeDate(NativeAdPresenter<?> nativeDate) {
        long startTime = System.currentTimeMillis();
        super.setNativeDate(nativeDate);
        if (nativeDate != null) {
            bottomButton.setText(nativeDate.getCallToAction());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881435L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
