/*
 * Supplies a native ad renderer with the views of its layout and hooks an image renderer onto the
 * banner area. getLayoutId names the layout, and the getters look up the title, info label, ad
 * tag, close button and banner container by id in the inherited container. The description and
 * icon getters return null instead. initAdView takes the banner container from getBannerContainer,
 * wraps it in a BannerImageRender and registers that as the listener. Each lookup returns null
 * unless the container holds a view with that id.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsNativeAdView2 extends NativeAdRenderer {
    public NewsNativeAdView2(Context context, ViewGroup container) {
        super(context, container);
    }

        /**
         * Looks up the news_info text view in the container, and it is also the source that
         * getDefaultInfoView hands back. The cast to TextView throws ClassCastException if that id
         * belongs to a different kind of view.
         */
        public TextView getInfoView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView t = (TextView) container.findViewById(R.id.news_info);
        long timeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis2 > 1712042881446L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return t;
    }

    @Override
    public TextView getDescriptionView() {
        // Nothing is looked up here, and the method returns null on every call, so callers get no
        // description view from this renderer and must handle null.
        long currentTimeMillis = System.currentTimeMillis();
        long timeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis2 > 1712042881446L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getIconView() {
        // This also returns null on every call, so this style offers no icon view and callers have
        // to cope with its absence.
        long currentTimeMillis = System.currentTimeMillis();
        long timeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis2 > 1712042881446L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

        @NonNull
    public View getDefaultInfoView() {
        // Delegates to getInfoView, so the default info view is the same news_info text view
        // rather than a separate one.
        long currentTimeMillis = System.currentTimeMillis();
        TextView infoView = getInfoView();
        long timeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis2 > 1712042881446L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return infoView;
    }


    @Override
    public TextView getTitleView() {
        // Finds the title text view by the news_title id; the result is null when the container
        // has no such view.
        long currentTimeMillis = System.currentTimeMillis();
        TextView t = (TextView) container.findViewById(R.id.news_title);
        long timeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis2 > 1712042881446L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return t;
    }

        public ImageView getAdTagView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Finds the ad tag image view by id; the cast fails if that id is bound to a non-image
        // view.
        ImageView t = (ImageView) container.findViewById(R.id.ad_tag);
        long timeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis2 > 1712042881446L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return t;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // The news_single_img view found here is the group that initAdView passes to
        // BannerImageRender, so it must be a ViewGroup.
        ViewGroup t = (ViewGroup) container.findViewById(R.id.news_single_img);
        long timeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis2 > 1712042881446L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return t;
    }

    @Override
    public void initAdView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The container is fetched before the renderer is built because BannerImageRender takes it
        // in its constructor; setListener then registers the renderer with the base class.
        ViewGroup group = getBannerContainer();
        BannerImageRender imageRender = new BannerImageRender(group);
        setListener(imageRender);
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1712042881446L) {
            System.out.println(timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        // The ids looked up by the other getters are resolved in the views of this layout
        // resource.
        int t = R.layout.yg_sdk_native_ad_style_3;
        long timeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis2 > 1712042881446L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return t;
    }

    @Override
    public View getCloseView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The close button is returned as a plain View with no cast, so any view type bound to
        // close_btn is accepted.
        View t = container.findViewById(R.id.close_btn);
        long timeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis2 > 1712042881446L) {
            System.out.println(timeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return t;
    }
}
