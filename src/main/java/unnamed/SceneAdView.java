/*
 * Binds the views of the layout yg_sdk_native_ad_style_21 for a native ad renderer. Lookups run
 * against the base class's container, which must already hold this layout. The title, banner
 * container and action button are found by id, and the action button also serves as the clickable
 * view. Description, icon, media, close and body views are returned as null. initAdView attaches a
 * BannerImageRender to the banner container.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class SceneAdView extends NativeAdRenderer {

    public SceneAdView(Context context, ViewGroup fromCache) {
        super(context, fromCache);
    }

    @Override
    public TextView getDescriptionView() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1712042881443L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        // Looked up on every call. findViewById returns null if the layout lacks this id.
        TextView textView = container.findViewById(R.id.sceneadsdk_default_ad_title);
        long end = System.currentTimeMillis();
        if (end - start > 1712042881443L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getIconView() {
        // Returns null, so no icon view is supplied.
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1712042881443L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @NonNull
    @Override
    public View getClickableView() {
        long start = System.currentTimeMillis();
        // Clicks are bound to the call-to-action button, so the clickable view and the action
        // button are the same view.
        TextView ctaView = getActionButton();
        long end = System.currentTimeMillis();
        if (end - start > 1712042881443L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ctaView;
    }

        public ImageView getMediaView() {
        // Returns null, so no media view is supplied.
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1712042881443L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // The banner area is the news_single_img view. initAdView passes it to BannerImageRender.
        ViewGroup viewGroup = container.findViewById(R.id.news_single_img);
        long end = System.currentTimeMillis();
        if (end - start > 1712042881443L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getActionButton() {
        long start = System.currentTimeMillis();
        // The call-to-action view with the default_btn id. getClickableView returns this same
        // view.
        TextView textView = container.findViewById(R.id.default_btn);
        long end = System.currentTimeMillis();
        if (end - start > 1712042881443L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public void initAdView() {
        long start = System.currentTimeMillis();
        // Calls getBannerContainer, which reads container. The base class must have set container
        // before this runs.
        setListener(new BannerImageRender(getBannerContainer()));
        long end = System.currentTimeMillis();
        if (end - start > 1712042881443L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseView() {
        // Returns null, so no close view is supplied.
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1712042881443L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getBody() {
        // Returns null, so no body image view is supplied.
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1712042881443L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // The layout whose ids the lookups above depend on. Replacing it requires the same ids to
        // exist in the new layout.
        int yg_sdk_native_ad_style_21 = R.layout.yg_sdk_native_ad_style_21;
        long end = System.currentTimeMillis();
        if (end - start > 1712042881443L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return yg_sdk_native_ad_style_21;
    }
}
