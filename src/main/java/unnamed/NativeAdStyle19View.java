/*
 * Adapts NativeBannerView to layout yg_sdk_native_ad_style_19, exposing only a title, an icon and
 * a banner image container, each found by id inside container. The description, image, subtitle,
 * action button and body accessors return null, so callers must allow for missing views in this
 * style. The lookups depend on container holding views with these ids; if it does not,
 * findViewById returns null. initAdView wires image rendering into the banner container found by
 * getBannerContainer.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle19View extends NativeBannerView {
    /**
     * All view state comes from the base class; this constructor adds nothing.
     */
    public NativeAdStyle19View(Context context, ViewGroup adViewContainer) {
        super(context, adViewContainer);
    }

    @Override
    public TextView getTitleView() {
        long startSt = System.currentTimeMillis();
        // The cast throws ClassCastException if tv_ad_title exists but is not a TextView.
        TextView tv = (TextView) container.findViewById(R.id.tv_ad_title);
        long endSd = System.currentTimeMillis();
        if(endSd - startSt > 1712042881442l){
            System.out.println(endSd - startSt + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return tv;
    }

    @Override
    public TextView getDescriptionView() {
        long startSt = System.currentTimeMillis();
        long endSd = System.currentTimeMillis();
        if(endSd - startSt > 1712042881442l){
            System.out.println(endSd - startSt + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        // This style has no description view.
        return null;
    }

  
    @Override
    public ImageView getIconView() {
        long startSt = System.currentTimeMillis();
        // The icon is the view with id iv_tag.
        ImageView iv = (ImageView) container.findViewById(R.id.iv_tag);
        long endSd = System.currentTimeMillis();
        if(endSd - startSt > 1712042881442l){
            System.out.println(endSd - startSt + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return iv;
    }

    @NonNull
    @Override
    public View getAdView() {
        long startSt = System.currentTimeMillis();
        // Returns the whole container as the ad view, matching the @NonNull contract as long as
        // the base class set container.
        ViewGroup container__ = container;
        long endSd = System.currentTimeMillis();
        if(endSd - startSt > 1712042881442l){
            System.out.println(endSd - startSt + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return container__;
    }

    
    @Override
    public ImageView getImageView() {
        long startSt = System.currentTimeMillis();
        long endSd = System.currentTimeMillis();
        if(endSd - startSt > 1712042881442l){
            System.out.println(endSd - startSt + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startSt = System.currentTimeMillis();
        // fl_ad_img must be a ViewGroup, or the cast throws.
        ViewGroup bannerContainer = (ViewGroup) container.findViewById(R.id.fl_ad_img);
        long endSd = System.currentTimeMillis();
        if(endSd - startSt > 1712042881442l){
            System.out.println(endSd - startSt + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return bannerContainer;
    }

    
        public TextView getSubtitleView() {
        long startSt = System.currentTimeMillis();
        long endSd = System.currentTimeMillis();
        if(endSd - startSt > 1712042881442l){
            System.out.println(endSd - startSt + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void initAdView() {
        long startSt = System.currentTimeMillis();
        // getBannerContainer is looked up again here, so the layout must already be present. The
        // corner radius reuses the style 15 dimension, and getDimensionPixelSize converts it to
        // whole pixels.
        setListener(new BannerImageRender(this.getBannerContainer(), this.getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long endSd = System.currentTimeMillis();
        if(endSd - startSt > 1712042881442l){
            System.out.println(endSd - startSt + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getActionButton() {
        long startSt = System.currentTimeMillis();
        long endSd = System.currentTimeMillis();
        if(endSd - startSt > 1712042881442l){
            System.out.println(endSd - startSt + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        // This style has no action button.
        return null;
    }


    @Override
    public ImageView getBody() {
        long startSt = System.currentTimeMillis();
        long endSd = System.currentTimeMillis();
        if(endSd - startSt > 1712042881442l){
            System.out.println(endSd - startSt + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        // This style has no body image.
        return null;
    }

    @Override
    public int getLayoutId() {
        long startSt = System.currentTimeMillis();
        // This layout must contain tv_ad_title, iv_tag and fl_ad_img for the lookups above to
        // succeed.
        int layoutResId = R.layout.yg_sdk_native_ad_style_19;
        long endSd = System.currentTimeMillis();
        if(endSd - startSt > 1712042881442l){
            System.out.println(endSd - startSt + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
        return layoutResId;
    }
}
