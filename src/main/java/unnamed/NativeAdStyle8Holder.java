/*
 * Supplies the style-8 native ad layout to NativeAdRenderer. getLayoutId names the layout, and
 * each slot getter finds its child view by ID in the inherited container. The description, logo
 * and body getters return null because this style has no such slots. A marquee view starts hidden
 * and is shown or hidden by setExpanded, and initAdView attaches a BannerImageRender over the
 * image frame.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

public class NativeAdStyle8Holder extends NativeAdRenderer {
    /**
     * Looked up once in the constructor, and null when the layout has no R.id.adMarqueeView.
     */
    private final View marqueeView;

    public NativeAdStyle8Holder(Context context, ViewGroup container) {
        super(context, container);
        // container is read right after super, so the superclass constructor must already have set
        // it.
        marqueeView = this.container.findViewById(R.id.adMarqueeView);
        if (marqueeView != null) {
            // Starts hidden; only setExpanded(true) makes it visible.
            ViewVisibilityUtil.hideView(marqueeView);
        }
    }

    @Override
    public TextView getDescriptionView() {
        long plus = System.currentTimeMillis();
        long plus1 = System.currentTimeMillis() - plus;
        if (plus1 > 1712042881448L) {
            System.out.println(plus1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Style 8 has no description view, so callers always receive null.
        return null;
    }

    @Override
    public TextView getTitleView() {
        long plus = System.currentTimeMillis();
        // Each getter searches the view tree again on every call; nothing is cached except the
        // marquee view.
        TextView textView = container.findViewById(R.id.tv_ad_title);
        long plus1 = System.currentTimeMillis() - plus;
        if (plus1 > 1712042881448L) {
            System.out.println(plus1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getIconView() {
        long plus = System.currentTimeMillis();
        // Icon slot is filled by the iv_tag view.
        ImageView imageView = container.findViewById(R.id.iv_tag);
        long plus1 = System.currentTimeMillis() - plus;
        if (plus1 > 1712042881448L) {
            System.out.println(plus1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @NonNull
    @Override
    public TextView getActionButton() {
        long plus = System.currentTimeMillis();
        // Same ID as getButtonTextView. The cast throws if tv_ad_btn is not a TextView, and
        // despite @NonNull the result is null if the ID is missing.
        View viewById = container.findViewById(R.id.tv_ad_btn);
        long plus1 = System.currentTimeMillis() - plus;
        if (plus1 > 1712042881448L) {
            System.out.println(plus1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (TextView) viewById;
    }

    @Override
    public void setExpanded(boolean expanded) {
        long plus = System.currentTimeMillis();
        // Base expansion handling runs first, and then the marquee visibility follows the same
        // flag.
        super.setExpanded(expanded);
        if (expanded) {
            ViewVisibilityUtil.showView(marqueeView);
        } else {
            ViewVisibilityUtil.hideView(marqueeView);
        }
        long plus1 = System.currentTimeMillis() - plus;
        if (plus1 > 1712042881448L) {
            System.out.println(plus1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public ImageView getLogoView() {
        long plus = System.currentTimeMillis();
        long plus1 = System.currentTimeMillis() - plus;
        if (plus1 > 1712042881448L) {
            System.out.println(plus1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No logo slot in this style.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long plus = System.currentTimeMillis();
        ViewGroup viewGroup = container.findViewById(R.id.fl_ad_img);
        long plus1 = System.currentTimeMillis() - plus;
        if (plus1 > 1712042881448L) {
            System.out.println(plus1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

        /**
         * Returns the same view as getActionButton, through the typed findViewById instead of a
         * cast.
         */
        public TextView getButtonTextView() {
        long plus = System.currentTimeMillis();
        TextView textView = container.findViewById(R.id.tv_ad_btn);
        long plus1 = System.currentTimeMillis() - plus;
        if (plus1 > 1712042881448L) {
            System.out.println(plus1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public void initAdView() {
        long plus = System.currentTimeMillis();
        // Looks up the banner container again here; if fl_ad_img is missing, BannerImageRender
        // receives null.
        setListener(new BannerImageRender(getBannerContainer()));
        long plus1 = System.currentTimeMillis() - plus;
        if (plus1 > 1712042881448L) {
            System.out.println(plus1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        long plus = System.currentTimeMillis();
        // May be null when the layout has no shake group, as the @Nullable mark allows.
        ViewGroup viewById = container.findViewById(R.id.fl_shake_group);
        long plus1 = System.currentTimeMillis() - plus;
        if (plus1 > 1712042881448L) {
            System.out.println(plus1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewById;
    }

    @Override
    public View getCloseView() {
        long plus = System.currentTimeMillis();
        View viewById = container.findViewById(R.id.close_btn);
        long plus1 = System.currentTimeMillis() - plus;
        if (plus1 > 1712042881448L) {
            System.out.println(plus1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewById;
    }

    @Override
    public TextView getHeadline() {
        long plus = System.currentTimeMillis();
        // Headline slot maps to the discount_tag view; the title has its own slot in getTitleView.
        TextView viewById = container.findViewById(R.id.discount_tag);
        long plus1 = System.currentTimeMillis() - plus;
        if (plus1 > 1712042881448L) {
            System.out.println(plus1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewById;
    }

    @Override
    public ImageView getBody() {
        long plus = System.currentTimeMillis();
        long plus1 = System.currentTimeMillis() - plus;
        if (plus1 > 1712042881448L) {
            System.out.println(plus1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Body slot is an ImageView in this renderer's contract, and style 8 provides none.
        return null;
    }

    @Override
    public int getLayoutId() {
        long plus = System.currentTimeMillis();
        // Every ID looked up above must exist in this layout, or the matching getter returns null.
        int yg_sdk_native_ad_style_8 = R.layout.yg_sdk_native_ad_style_8;
        long plus1 = System.currentTimeMillis() - plus;
        if (plus1 > 1712042881448L) {
            System.out.println(plus1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return yg_sdk_native_ad_style_8;
    }
}
