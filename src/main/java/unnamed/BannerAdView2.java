/*
 * Supplies one banner style to the NativeBannerView base class. It names the layout resource and
 * finds the title, the banner image container and the close button inside the container view. It
 * returns null for the description, icon, image and action button, so those slots stay unfilled in
 * this style. initAdView attaches a BannerImageRender built on the banner container, and every
 * lookup depends on the container already holding views with the expected ids. Each method times
 * itself the same way and prints only past a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class BannerAdView2 extends NativeBannerView {
    public BannerAdView2(Context mContext, ViewGroup container) {
        super(mContext, container);
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // The search is limited to this.container; findViewById returns null if the container
        // holds no view with this id.
        TextView textView = (TextView) this.container.findViewById(R.id.news_title);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881443L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881443L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This style has no description slot, so the method always returns null after the timing
        // check.
        return null;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881443L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881443L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The view found here is the one that initAdView hands to the image renderer.
        ViewGroup container = (ViewGroup) this.container.findViewById(R.id.news_single_img);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881443L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881443L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void initAdView() {
        long startTime = System.currentTimeMillis();
        // The renderer is bound to whatever getBannerContainer finds at the moment this runs, so a
        // missing id gives the renderer null. The true flag is passed through to BannerImageRender
        // unchanged.
        setListener(new BannerImageRender(getBannerContainer(), true));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881443L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Only the resource id is returned; this class does no inflating itself.
        int i = R.layout.yg_sdk_native_ad_style_23;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881443L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    @Override
    public View getCloseView() {
        long startTime = System.currentTimeMillis();
        // Returns null when the container has no close button with this id, so callers get no
        // close view.
        View findViewById = this.container.findViewById(R.id.close_btn);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881443L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    @Override
    @NonNull
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        // The whole container, not one of its children, is returned as the ad view.
        ViewGroup viewGroup = this.container;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881443L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }
}
