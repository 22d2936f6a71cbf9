/*
 * Banner-style native ad renderer built on NativeAdRenderer. It supplies layout
 * R.layout.yg_sdk_native_ad_style_26 and exposes the inherited container as the ad view. The child
 * R.id.news_single_img serves as the banner area. The title, description, icon, media, choices and
 * button getters all return null. initAdView wraps that banner area in a BannerImageRender, set as
 * the listener, together with a corner size from resources. It therefore needs the container to
 * already hold the layout's views when it runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class BannerAdView3 extends NativeAdRenderer {
    public BannerAdView3(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getTitleView() {
        long beginTime = System.currentTimeMillis();
        // This layout has no title view, so callers of this getter always receive null and must
        // handle it. The other text, icon and button getters behave the same way.
        TextView result = null;
        long useTime = System.currentTimeMillis() - beginTime;
        if (useTime > 1712042881444L) {
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getDescriptionView() {
        long beginTime = System.currentTimeMillis();
        TextView result = null;
        long useTime = System.currentTimeMillis() - beginTime;
        if (useTime > 1712042881444L) {
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getIconView() {
        long beginTime = System.currentTimeMillis();
        ImageView result = null;
        long useTime = System.currentTimeMillis() - beginTime;
        if (useTime > 1712042881444L) {
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @NonNull
    @Override
    public View getAdView() {
        long beginTime = System.currentTimeMillis();
        // Returns the inherited container itself rather than a child view, so whatever layout the
        // container holds is treated as the whole ad.
        ViewGroup result = container;
        long useTime = System.currentTimeMillis() - beginTime;
        if (useTime > 1712042881444L) {
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

        public ImageView getMediaView() {
        long beginTime = System.currentTimeMillis();
        // No media view exists in this layout; media is shown only through the banner container
        // and its BannerImageRender.
        ImageView result = null;
        long useTime = System.currentTimeMillis() - beginTime;
        if (useTime > 1712042881444L) {
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long beginTime = System.currentTimeMillis();
        // findViewById returns null when the container holds no view with id news_single_img. If
        // that view is not a ViewGroup, the cast throws ClassCastException.
        ViewGroup result = (ViewGroup) container.findViewById(R.id.news_single_img);
        long useTime = System.currentTimeMillis() - beginTime;
        if (useTime > 1712042881444L) {
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

        public View getAdChoicesView() {
        long beginTime = System.currentTimeMillis();
        View result = null;
        long useTime = System.currentTimeMillis() - beginTime;
        if (useTime > 1712042881444L) {
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getActionButton() {
        long beginTime = System.currentTimeMillis();
        TextView result = null;
        long useTime = System.currentTimeMillis() - beginTime;
        if (useTime > 1712042881444L) {
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int getLayoutId() {
        long beginTime = System.currentTimeMillis();
        // Resource of the layout this renderer expects. The banner id looked up in
        // getBannerContainer must exist in it for initAdView to receive a non-null container.
        int result = R.layout.yg_sdk_native_ad_style_26;
        long useTime = System.currentTimeMillis() - beginTime;
        if (useTime > 1712042881444L) {
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void initAdView() {
        long beginTime = System.currentTimeMillis();
        // getBannerContainer runs at this point, so a container not yet holding the layout passes
        // null into BannerImageRender. getDimensionPixelSize turns the yg_sdk_ad_style_15_corner
        // dimension into whole pixels before it is handed over.
        setListener(new BannerImageRender(getBannerContainer(),
                container.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long useTime = System.currentTimeMillis() - beginTime;
        if (useTime > 1712042881444L) {
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
