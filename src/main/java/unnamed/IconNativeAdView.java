/*
 * Native ad view that shows only an icon. The title, description, logo, banner, action and close
 * getters all return null, and the body image is iv_ad_icon in the style 24 layout. The whole
 * container serves as the clickable view, so a tap anywhere on it counts as a click.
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
 * 仅展示图标的原生广告View
 */
public class IconNativeAdView extends NativeBannerView {
    public IconNativeAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getDescriptionView() {
        return null;
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @NonNull
    @Override
    public View getClickableView() {
        return container;
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return null;
    }

        public TextView getActionTextView() {
        return null;
    }

    /**
     * Nothing to set up, because getBannerContainer returns null and there is no image to render.
     */
    @Override
    public void initAdView() {

    }

    @Override
    public View getCloseView() {
        return null;
    }

    @Override
    public ImageView getBody() {
        return container.findViewById(R.id.iv_ad_icon);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_24;
    }
}
