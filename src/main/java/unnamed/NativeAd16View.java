/*
 * Binds native ad style 16 to the renderer in NativeAdRenderer by giving it a layout resource and
 * the child views found inside the inherited container. Title, action button, ad tag and banner
 * container are looked up with findViewById. Description, icon and body return null, so this style
 * has none of those views. initAdView attaches a BannerImageRender to the banner container. The
 * container must already hold this layout before any lookup runs, or findViewById returns null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * @Description 原生广告样式16的视图
 * **/
public class NativeAd16View extends NativeAdRenderer {

    /**
     * Hands context and container to NativeAdRenderer; the lookups below read that inherited
     * container.
     */
    public NativeAd16View(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_native_ad_style_16;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881442L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // Returns null if the inflated layout has no news_title view.
        TextView view = container.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881442L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881442L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This style has no description view.
        return null;
    }

    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();
        View view = container.findViewById(R.id.iv_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881442L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The iv_btn view must be a TextView or a subclass, or this cast throws
        // ClassCastException.
        return (TextView) view;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881442L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This style shows no icon.
        return null;
    }

        public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView view = container.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881442L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

        public TextView getBodyView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881442L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This style has no body view.
        return null;
    }

    @Override
    public void initAdView() {
        long startTime = System.currentTimeMillis();
        // Calls getBannerContainer, so the layout must already be in the container. The corner
        // radius comes in pixels from the style 15 dimension resource.
        setListener(new BannerImageRender(getBannerContainer(), container.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881442L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup group = container.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881442L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    @NonNull
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        // The whole container serves as the ad view, which fits the NonNull contract as long as
        // the container is set.
        ViewGroup group = container;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881442L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }


}
