/*
 * Renders an interaction-style ad in a fixed layout: getLayoutId names the layout, each view
 * getter looks up a child of the inherited container by id, and initAdView installs
 * LittleImageHolder as the listener that binds the ad's images. The holder decides at bind time
 * between one large image drawn into the banner container and a row of up to three small images
 * built by hand. getImageView and getBody return null, so this layout offers no separate main
 * image or body view.
 */
package unnamed;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

import java.util.List;

public class NativeInteractionView3 extends BannerRenderer {

    /**
     * Caps how many URLs renderLittleImages examines; later entries are ignored.
     */
    private static final int MAX_IMAGE_COUNT = 3;

    public NativeInteractionView3(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getTitleView() {
        long interstitialLaunchTime = System.currentTimeMillis();
        // findViewById returns null when the inflated layout lacks this id, so each lookup here
        // only succeeds once the container holds the layout from getLayoutId.
        TextView titleView = container.findViewById(R.id.naive_interction_title_tv);
        long __interstitialTimeConsumed = System.currentTimeMillis() - interstitialLaunchTime;
        if (__interstitialTimeConsumed > 1712042881435L) {
            System.out.println(__interstitialTimeConsumed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    @Override
    public TextView getDescriptionView() {
        long interstitialLaunchTime = System.currentTimeMillis();
        TextView subTitle = container.findViewById(R.id.naive_interction_subTitle_tv);
        long __interstitialTimeConsumed = System.currentTimeMillis() - interstitialLaunchTime;
        if (__interstitialTimeConsumed > 1712042881435L) {
            System.out.println(__interstitialTimeConsumed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return subTitle;
    }

    @Override
    public TextView getCountdownTextView() {
        long interstitialLaunchTime = System.currentTimeMillis();
        TextView view = container.findViewById(R.id.native_interction_countdown_text);
        long __interstitialTimeConsumed = System.currentTimeMillis() - interstitialLaunchTime;
        if (__interstitialTimeConsumed > 1712042881435L) {
            System.out.println(__interstitialTimeConsumed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long interstitialLaunchTime = System.currentTimeMillis();
        ImageView view = container.findViewById(R.id.native_interction_ad_tag);
        long __interstitialTimeConsumed = System.currentTimeMillis() - interstitialLaunchTime;
        if (__interstitialTimeConsumed > 1712042881435L) {
            System.out.println(__interstitialTimeConsumed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @NonNull
        public View getTitleImageView() {
        long interstitialLaunchTime = System.currentTimeMillis();
        View view = container.findViewById(R.id.interction_title_img);
        long __interstitialTimeConsumed = System.currentTimeMillis() - interstitialLaunchTime;
        if (__interstitialTimeConsumed > 1712042881435L) {
            System.out.println(__interstitialTimeConsumed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getImageView() {
        long interstitialLaunchTime = System.currentTimeMillis();
        // Returns null because this layout has no standalone main image view; images go through
        // the banner container or the little-image row instead.
        ImageView imgView = null;
        long __interstitialTimeConsumed = System.currentTimeMillis() - interstitialLaunchTime;
        if (__interstitialTimeConsumed > 1712042881435L) {
            System.out.println(__interstitialTimeConsumed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imgView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long interstitialLaunchTime = System.currentTimeMillis();
        // The same view is handed to LittleImageHolder in initAdView as the target for a single
        // large image.
        ViewGroup view = container.findViewById(R.id.naive_interction_bigimg_iv);
        long __interstitialTimeConsumed = System.currentTimeMillis() - interstitialLaunchTime;
        if (__interstitialTimeConsumed > 1712042881435L) {
            System.out.println(__interstitialTimeConsumed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getActionButton() {
        long interstitialLaunchTime = System.currentTimeMillis();
        TextView view = container.findViewById(R.id.naive_interction_ad_click_btn);
        long __interstitialTimeConsumed = System.currentTimeMillis() - interstitialLaunchTime;
        if (__interstitialTimeConsumed > 1712042881435L) {
            System.out.println(__interstitialTimeConsumed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void initAdView() {
        long interstitialLaunchTime = System.currentTimeMillis();
        // The holder captures both containers now, so initAdView must run after the layout is in
        // the container; views swapped in later are not seen. The little-image view must be a
        // LinearLayout, as both the constructor parameter and the layout-param cast in
        // renderLittleImages need it.
        LittleImageHolder littleImageHolder = new LittleImageHolder(
                getBannerContainer(),
                container.findViewById(R.id.naive_interction_little_img_container)
        );
        // Registers the holder through the inherited setListener; the holder's bindData is what
        // places the ad's images.
        setListener(littleImageHolder);
        long __interstitialTimeConsumed = System.currentTimeMillis() - interstitialLaunchTime;
        if (__interstitialTimeConsumed > 1712042881435L) {
            System.out.println(__interstitialTimeConsumed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseView() {
        long interstitialLaunchTime = System.currentTimeMillis();
        View view = container.findViewById(R.id.naive_interction_ad_close_btn);
        long __interstitialTimeConsumed = System.currentTimeMillis() - interstitialLaunchTime;
        if (__interstitialTimeConsumed > 1712042881435L) {
            System.out.println(__interstitialTimeConsumed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getBody() {
        long interstitialLaunchTime = System.currentTimeMillis();
        long __interstitialTimeConsumed = System.currentTimeMillis() - interstitialLaunchTime;
        if (__interstitialTimeConsumed > 1712042881435L) {
            System.out.println(__interstitialTimeConsumed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        long interstitialLaunchTime = System.currentTimeMillis();
        int layoutResId = R.layout.yg_sdk_interction_style_1;
        long __interstitialTimeConsumed = System.currentTimeMillis() - interstitialLaunchTime;
        if (__interstitialTimeConsumed > 1712042881435L) {
            System.out.println(__interstitialTimeConsumed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutResId;
    }

    //广告图片布局持有者，展示最多三张小图或一张大图
    public static class LittleImageHolder extends AbstractAspectRatio {

        /**
         * The row that receives freshly created small image views; when null, renderLittleImages
         * draws nothing.
         */
        private LinearLayout littleImageContainer;
        private ViewGroup bannerContainer;

        public LittleImageHolder(ViewGroup bannerContainer, LinearLayout littleImageLayout) {
            this.bannerContainer = bannerContainer;
            this.littleImageContainer = littleImageLayout;
        }

        /**
         * Field initializers run before the constructor body, so the display options are fetched
         * once per holder and shared by all its image loads.
         */
        private DisplayImageOptions displayOptions = ImageLoaderHolder.getConfig();

        private void renderBigImage(NativeAdPresenter<?> nativeAdData) {
            long interstitialLaunchTime = System.currentTimeMillis();
            // A new renderer is made on every bind, so nothing from an earlier bind's renderer
            // carries over.
            BannerImageRender imageRender = new BannerImageRender(bannerContainer);
            imageRender.setImageStyle(1);
            imageRender.bindData(nativeAdData);
            // The banner container is made visible after the data is bound; the little-image row
            // is left as it was.
            ViewVisibilityUtil.showView(bannerContainer);

            long __interstitialTimeConsumed = System.currentTimeMillis() - interstitialLaunchTime;
            if (__interstitialTimeConsumed > 1712042881435L) {
                System.out.println(__interstitialTimeConsumed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        private void renderLittleImages(NativeAdPresenter<?> nativeAdData) {
            long interstitialLaunchTime = System.currentTimeMillis();
            if (littleImageContainer == null) {
                long __interstitialTimeConsumed = System.currentTimeMillis() - interstitialLaunchTime;
                if (__interstitialTimeConsumed > 1712042881435L) {
                    System.out.println(__interstitialTimeConsumed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Clears the images from any earlier bind so repeated binds do not stack up.
            littleImageContainer.removeAllViews();
            // Non-null here because bindData only calls this after seeing more than one URL from
            // the same getter.
            List<String> imageList = nativeAdData.getImageUrls();
            int maxCount = Math.min(imageList.size(), MAX_IMAGE_COUNT);
            for (int index = 0; index < maxCount; index++) {
                String imageUrl = imageList.get(index);
                if (TextUtils.isEmpty(imageUrl)) {
                    // A skipped empty URL is not replaced by a later one: with URLs a, "", c, d
                    // only indices 0 to 2 are examined, so a and c are shown and d is never
                    // reached.
                    continue;
                }
                ImageView imageView = new ImageView(littleImageContainer.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setBackgroundColor(littleImageContainer.getContext().getResources().getColor(R.color.yg_sdk_naive_interction_ad_img_bg));
                // The view is added before its layout params are read, because
                // LinearLayout.addView gives it default LinearLayout.LayoutParams; before that
                // getLayoutParams returns null and the cast would fail.
                littleImageContainer.addView(imageView);
                LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                ll.height = ViewGroup.LayoutParams.MATCH_PARENT;
                // Fixed-size tiles: height follows the row, while width and the left and right
                // margins come from FloatToIntHelper.floorToInt of constant values.
                ll.width = FloatToIntHelper.floorToInt(104.0F);
                ll.setMargins(FloatToIntHelper.floorToInt(2.5F), 0, FloatToIntHelper.floorToInt(2.0F), 0);
                imageView.setLayoutParams(ll);
                // The shared ImageLoader loads asynchronously, so the tile shows its background
                // colour until the image arrives.
                ImageLoader.getInstance().displayImage(imageUrl, imageView, displayOptions);
            }
            // Shown even when every URL was empty, leaving a visible row with no images.
            ViewVisibilityUtil.showView(littleImageContainer);

            long __interstitialTimeConsumed = System.currentTimeMillis() - interstitialLaunchTime;
            if (__interstitialTimeConsumed > 1712042881435L) {
                System.out.println(__interstitialTimeConsumed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void bindData(NativeAdPresenter<?> nativeAdData) {
            long interstitialLaunchTime = System.currentTimeMillis();
            if (nativeAdData != null) {
                List<String> imageUrls = nativeAdData.getImageUrls();
                // Null, empty or one-URL lists take the large-image path; two URLs give two small
                // images and five give three, capped by MAX_IMAGE_COUNT. A null nativeAdData
                // renders nothing and leaves both containers as they were.
                if (imageUrls == null || imageUrls.size() <= 1) {
                    renderBigImage(nativeAdData);
                } else {
                    renderLittleImages(nativeAdData);
                }
            }

            long __interstitialTimeConsumed = System.currentTimeMillis() - interstitialLaunchTime;
            if (__interstitialTimeConsumed > 1712042881435L) {
                System.out.println(__interstitialTimeConsumed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
