/*
 * Renders the multi-image native ad layout. It names the layout resource, finds the title,
 * description and close views in the container by id, and fills a row of image views from the ad's
 * image URLs. setNativeDate calls the base renderer's version first, then fills the image row. The
 * icon, single image, banner container and getDescView all return null. Each method times itself
 * and prints the elapsed milliseconds with a decoded suffix only when that time exceeds a fixed
 * threshold.
 */
package unnamed;

import com.nostra13.universalimageloader.core.ImageLoader;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

import java.util.List;

/**
 * 多图文
 */
public class NativeAdStyle4View extends NativeAdRenderer {

    public NativeAdStyle4View(Context context, ViewGroup container) {
        super(context, container);
    }

    /**
     * A null or empty URL list hides the whole image row and returns early.
     */
    private void loadImages(LinearLayout imgContainer, List<String> adImgs) {
        long time = System.currentTimeMillis();
        if (adImgs == null || adImgs.isEmpty()) {
            ViewVisibilityUtil.hideView(imgContainer);
            time = System.currentTimeMillis() - time;
            if (time > 1712042881446L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Only min(URL count, child count) slots are filled. With 2 URLs and 3 children, the third
        // child keeps whatever visibility it had; with 5 URLs and 3 children, the last two URLs
        // are ignored.
        int count = Math.min(adImgs.size(), imgContainer.getChildCount());
        for (int i = 0; i < count; i++) {
            // Every child up to count must be an ImageView, or this cast throws
            // ClassCastException.
            ImageView imageView = (ImageView) imgContainer.getChildAt(i);
            if (i < imgContainer.getChildCount()) {
                ViewVisibilityUtil.showView(imageView);
                // Loading runs asynchronously through the shared Universal Image Loader instance,
                // using the display options from ImageLoaderHolder.
                ImageLoader.getInstance().displayImage(adImgs.get(i), imageView, ImageLoaderHolder.getConfig());
            } else {
                imageView.setVisibility(View.INVISIBLE);
            }
        }
        // The row is shown again here because an earlier call with no images may have hidden it.
        ViewVisibilityUtil.showView(imgContainer);
        time = System.currentTimeMillis() - time;
        if (time > 1712042881446L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return;
    }

    @Override
    public TextView getDescriptionView() {
        long time = System.currentTimeMillis();
        // Returns null if the current layout has no view with this id.
        TextView textView = (TextView) container.findViewById(R.id.news_info);
        time = System.currentTimeMillis() - time;
        if (time > 1712042881446L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }
    @Override
    public TextView getTitleView() {
        long time = System.currentTimeMillis();
        TextView textView = (TextView) container.findViewById(R.id.news_title);
        time = System.currentTimeMillis() - time;
        if (time > 1712042881446L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getIconView() {
        long time = System.currentTimeMillis();
        time = System.currentTimeMillis() - time;
        if (time > 1712042881446L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This layout supplies no icon view, so null is returned.
        return null;
    }
    @NonNull
    @Override
    public View getAdView() {
        long time = System.currentTimeMillis();
        time = System.currentTimeMillis() - time;
        if (time > 1712042881446L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The whole container is returned as the ad view, not a child inside it.
        return container;
    }

    @Override
    public ImageView getImageView() {
        long time = System.currentTimeMillis();
        time = System.currentTimeMillis() - time;
        if (time > 1712042881446L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long time = System.currentTimeMillis();
        time = System.currentTimeMillis() - time;
        if (time > 1712042881446L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

        /**
         * Not marked as an override. It always returns null, while getDescriptionView supplies the
         * news_info text view.
         */
        public TextView getDescView() {
        long time = System.currentTimeMillis();
        time = System.currentTimeMillis() - time;
        if (time > 1712042881446L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public View getCloseView() {
        long time = System.currentTimeMillis();
        View rl = container.findViewById(R.id.close_btn);
        time = System.currentTimeMillis() - time;
        if (time > 1712042881446L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rl;
    }

    @Override
    public int getLayoutId() {
        long time = System.currentTimeMillis();
        time = System.currentTimeMillis() - time;
        if (time > 1712042881446L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The layout that the id lookups in this class search. Any view whose id is missing from
        // it comes back as null.
        return R.layout.yg_sdk_native_ad_style_4;
    }

    @Override
    public void setNativeDate(NativeAdPresenter<?> ad) {
        long time = System.currentTimeMillis();
        super.setNativeDate(ad);
        // Runs after super.setNativeDate, so base binding finishes before the image row is filled.
        // A layout without the image row skips image loading entirely.
        LinearLayout imgContainer = (LinearLayout) container.findViewById(R.id.multiple_img_container);
        if (imgContainer != null) {
            loadImages(imgContainer, ad.getImageUrls());
        }
        time = System.currentTimeMillis() - time;
        if (time > 1712042881446L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
