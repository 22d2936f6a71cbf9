/*
 * Adapts a banner ad layout to the NativeAdRenderer contract. getLayoutId names the layout, and
 * the getters look up the title, image container and close button inside container by id. They
 * return null for the description, icon, logo, action button and body. initAdView installs a
 * BannerImageRender on the image container, so it needs container to already hold the layout. Each
 * method times its own body and prints the elapsed milliseconds only when they exceed a fixed
 * constant.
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
 * Elements this layout does not contain return null.
 */
public class BannerAdView extends NativeAdRenderer {
    /**
     * The getters below all search the inherited container field.
     */
    public BannerAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getTitleView() {
        // Start of the cost check that ends just before the return; the same pattern repeats in
        // every method here.
        long start = System.currentTimeMillis();
        // findViewById gives null if the layout lacks R.id.title, and the cast fails if that view
        // is not a TextView.
        TextView titleView = (TextView) container.findViewById(R.id.title);
        long cost = System.currentTimeMillis() - start;
        // Only a cost above this fixed constant prints, as the cost followed by a decoded suffix.
        if (cost > 1712042881448L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    @Override
    public TextView getDescriptionView() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712042881448L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Null tells the renderer this layout has no description view.
        return null;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712042881448L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @NonNull
    @Override
    public View getAdView() {
        long start = System.currentTimeMillis();
        // Returns the whole container rather than a child, so the ad view is the same root the
        // other lookups search; @NonNull relies on container being set.
        ViewGroup root = container;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712042881448L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return root;
    }

    @Override
    public ImageView getLogoView() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712042881448L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // This same view is handed to BannerImageRender in initAdView.
        ViewGroup bannerContainer = (ViewGroup) container.findViewById(R.id.image_container);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712042881448L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bannerContainer;
    }

    @Override
    public TextView getActionButton() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712042881448L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void initAdView() {
        long start = System.currentTimeMillis();
        // Calls getBannerContainer, so the render target is looked up again each time initAdView
        // runs; a null container reaches BannerImageRender unchanged.
        setListener(new BannerImageRender(getBannerContainer()));
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712042881448L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public View getCloseView() {
        long start = System.currentTimeMillis();
        // Returned as a plain View, so the close control may be any widget type.
        View closeButton = container.findViewById(R.id.close_btn);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712042881448L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return closeButton;
    }

    @Override
    public ImageView getBody() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712042881448L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // Only the resource id is returned; nothing is inflated here.
        int layout = R.layout.yg_sdk_video_home_list_ad_item;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712042881448L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layout;
    }
}
