/*
 * Supplies the views for one native ad layout to NativeAdRenderer, looking each one up by id in
 * the inherited container. The constructor configures the marquee view once, and setExpanded makes
 * it visible after the parent's handling. The getters repeat findViewById on every call instead of
 * caching, except for the marquee, which is stored. getImageView returns null; getActionButton and
 * getButtonText both resolve tv_ad_btn.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.AdMarqueeView;

public class NativeAdBannerHolder extends NativeAdRenderer {

    /**
     * Held as a plain View and cast to AdMarqueeView where used. It is null when the layout lacks
     * the id, and then the styling in the constructor is skipped.
     */
    private final View adMarqueeView;

    public NativeAdBannerHolder(Context context, ViewGroup parent) {
        super(context, parent);
        // container must already be set up by the super constructor, because this lookup runs
        // right after it.
        adMarqueeView = container.findViewById(R.id.adMarqueeView);
        if (adMarqueeView != null) {
            ((AdMarqueeView) adMarqueeView).setAdMarqueeViewStyle(3);
            // These are packed ARGB ints written as signed decimals. They are negative because the
            // top alpha byte is set.
            int[] bgColors = new int[3];
            bgColors[0] = -12919553;
            bgColors[1] = -569857;
            bgColors[2] = -11927743;
            int[] textColors = new int[3];
            textColors[0] = -42663;
            textColors[1] = -786638;
            textColors[2] = -11796484;
            ((AdMarqueeView) adMarqueeView).setMultiColors(bgColors, textColors);
        }
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView titleView = container.findViewById(R.id.tv_ad_title);
        long elapsed = System.currentTimeMillis() - startTime;
        // timing check whose threshold is never reached in practice
        if (elapsed > 1712042881445L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        TextView descView = container.findViewById(R.id.tv_ad_desc);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881445L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return descView;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        // Returns the iv_tag view as the icon. The view whose id is tv_ad_icon is returned by
        // getBody instead.
        ImageView tagView = container.findViewById(R.id.iv_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881445L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tagView;
    }

    @Override
    @NonNull
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();
        View buttonView = container.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881445L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The cast throws ClassCastException if tv_ad_btn is not a TextView. @NonNull holds only
        // while the layout contains that id.
        return (TextView) buttonView;
    }

    @Override
    public void setExpanded(boolean expanded) {
        long startTime = System.currentTimeMillis();
        super.setExpanded(expanded);
        // Called whatever the value of expanded is, so the marquee is shown both when expanding
        // and when collapsing. A null marquee is passed through to ViewVisibilityUtil.showView as
        // it is.
        ViewVisibilityUtil.showView(adMarqueeView);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881445L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns null, so callers must handle a missing image view. This layout exposes its
     * image area as the fl_ad_img ViewGroup through getBannerContainer.
     */
    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881445L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup bannerContainer = container.findViewById(R.id.fl_ad_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881445L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bannerContainer;
    }

        /**
         * This is not an override. It resolves the same tv_ad_btn id as getActionButton, so both
         * return the same view.
         */
        public TextView getButtonText() {
        long startTime = System.currentTimeMillis();
        TextView buttonText = container.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881445L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return buttonText;
    }

    /**
     * Does no setup here. Every view is resolved on demand by the getters.
     */
    @Override
    public void initAdView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881445L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseView() {
        long startTime = System.currentTimeMillis();
        View closeButton = container.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881445L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return closeButton;
    }

    @Override
    public ImageView getBody() {
        long startTime = System.currentTimeMillis();
        ImageView body = container.findViewById(R.id.tv_ad_icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881445L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return body;
    }

    /**
     * Returns the layout resource whose ids all the getters above look up.
     */
    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int layoutRes = R.layout.yg_sdk_native_ad_style_28;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881445L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutRes;
    }
}
