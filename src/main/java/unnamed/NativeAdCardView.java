/*
 * Binds a native-ad card to views found inside the inherited container. The banner area, close
 * button and icon are looked up by id, the layout id is yg_sdk_native_ad_style_20, and the whole
 * container serves as the ad view. The title, description, image, logo and action-button getters
 * return null, so only the banner, close and icon slots are supplied. initAdView places a
 * BannerImageRender over the banner area with a corner size, so it depends on the container
 * already holding that view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdCardView extends NativeAdRenderer {

    /**
     * No views are looked up during construction; every lookup happens later, when a getter runs.
     */
    public NativeAdCardView(Context context, ViewGroup group) {
        super(context, group);
    }

    /**
     * Returns null, so callers must accept a card with no title view.
     */
    @Override
    public TextView getTitleView() {
        long startMillis = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1712042881443L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        long startMillis = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1712042881443L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getImageView() {
        long startMillis = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1712042881443L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @NonNull
    @Override
    public View getAdView() {
        long startMillis = System.currentTimeMillis();

        ViewGroup rootView = container;

        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1712042881443L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rootView;
    }

    @Override
    public ImageView getLogoView() {
        long startMillis = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1712042881443L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * findViewById searches the container and its descendants and returns null when no view has
     * the news_single_img id. The result is cast by assignment, so a view with that id that is not
     * a ViewGroup throws ClassCastException.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startMillis = System.currentTimeMillis();

        ViewGroup bannerContainer = container.findViewById(R.id.news_single_img);

        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1712042881443L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bannerContainer;
    }

    @Override
    public TextView getActionButton() {
        long startMillis = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1712042881443L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * getBannerContainer runs at this moment, so the banner view must already be in the container;
     * otherwise BannerImageRender receives null. getDimensionPixelSize converts the
     * yg_sdk_ad_style_15_corner dimension to whole pixels: for example, 4dp on a 2.75x screen
     * gives 11 px.
     */
    @Override
    public void initAdView() {
        long startMillis = System.currentTimeMillis();

        setListener(new BannerImageRender(getBannerContainer(), getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));

        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1712042881443L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Looked up on each call rather than cached, so the result follows the container's current
     * children, and it is null when no close_btn view exists.
     */
    @Override
    public View getCloseView() {
        long startMillis = System.currentTimeMillis();

        View closeButton = container.findViewById(R.id.close_btn);

        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1712042881443L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return closeButton;
    }

    /**
     * Returns the iv_ad_icon view, looked up fresh on each call. A view with that id that is not
     * an ImageView would fail the cast.
     */
    @Override
    public ImageView getBody() {
        long startMillis = System.currentTimeMillis();

        ImageView iconView = container.findViewById(R.id.iv_ad_icon);

        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1712042881443L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iconView;
    }

    /**
     * Returns the same constant on every call and does no inflation itself.
     */
    @Override
    public int getLayoutId() {
        long startMillis = System.currentTimeMillis();

        int layoutId = R.layout.yg_sdk_native_ad_style_20;

        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1712042881443L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }
}
