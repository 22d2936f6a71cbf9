/*
 * Builds a native banner ad view whose layout holds a marquee widget, a title, a tag icon, an
 * action button, an image container, a shake area and a close button. Each view is looked up by id
 * in the container passed to the parent class. The constructor styles the marquee by click style
 * and then hides it, and setExpanded shows it again after the parent handles the expansion. The
 * description, logo and body getters return null, so those slots stay empty, and initAdView
 * attaches an image renderer to the image container.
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
import com.talratra.guang.pack.view.AdMarqueeView;

/**
 * 文字跑马灯View
 */
public class AdMarqueeStyleView extends NativeBannerView {

    /**
     * Null when the layout has no adMarqueeView; the constructor then skips all styling and
     * hiding.
     */
    private final View marqueeView;

    public AdMarqueeStyleView(Context context, ViewGroup container, int clickStyle) {
        super(context, container);
        marqueeView = this.container.findViewById(R.id.adMarqueeView);
        // The cast to AdMarqueeView assumes the view with this id is always that widget.
        if (null != marqueeView) {
            ((AdMarqueeView) marqueeView).setAdMarqueeViewStyle(clickStyle);
            // Style 2 passes the same colour twice, and style 3 passes two arrays of three
            // colours; any other click style keeps the widget's own colours.
            if (clickStyle == 2) {
                ((AdMarqueeView) marqueeView).setColors(new int[]{0xffffcc00, 0xffffcc00});
            } else if (clickStyle == 3) {
                ((AdMarqueeView) marqueeView).setMultiColors(
                        new int[]{0xffff639f, 0xfff74dff, 0xff9471fd},
                        new int[]{0xffa4f4ab, 0xfff3ff32, 0xffffa85f});
            }
            // Hidden until setExpanded runs, so the marquee is not shown in the collapsed state.
            ViewVisibilityUtil.hideView(marqueeView);
        }
    }

    @Override
    public TextView getDescriptionView() {
        return null;
    }

    @Override
    public TextView getTitleView() {
        return container.findViewById(R.id.tv_ad_title);
    }

    @Override
    public ImageView getIconView() {
        return container.findViewById(R.id.iv_tag);
    }

    @NonNull
    @Override
    public TextView getActionButton() {
        return (TextView) container.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public void setExpanded(boolean expanded) {
        super.setExpanded(expanded);
        // Runs after the parent's work, so the marquee appears once the parent has updated the
        // layout for the new state.
        ViewVisibilityUtil.showView(marqueeView);
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return container.findViewById(R.id.fl_ad_img);
    }

        public TextView getActionTextView() {
        return container.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public void initAdView() {
        // Renders the banner image into the fl_ad_img container found by getBannerContainer.
        setListener(new BannerImageRender(getBannerContainer()));
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        return container.findViewById(R.id.fl_shake_group);
    }

    @Override
    public View getCloseView() {
        return container.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getBody() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_11;
    }
}
