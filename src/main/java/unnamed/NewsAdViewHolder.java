/*
 * Binds a single-image news ad layout to the view slots that the base NativeBannerView asks for.
 * getLayoutId names the layout, and the title, description, banner container and button getters
 * look their views up by id inside the inherited container, so container must already hold that
 * inflated layout when they run. The icon, image and logo slots return null. The action button is
 * the same tv_btn view that getButtonView finds. initAdView wires a BannerImageRender onto the
 * banner container, with a corner radius taken from a dimension resource.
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
 * <pre>
 * Summary: 新闻 单图 样式
 * </pre>
 */

public class NewsAdViewHolder extends NativeBannerView {
    public NewsAdViewHolder(Context appContext, ViewGroup parent) {
        super(appContext, parent);
    }

    @Override
    public TextView getTitleView() {
        long currentTime = System.currentTimeMillis();
        // The title comes from the news_title view in this layout; a missing id yields null, and
        // the cast lets null through.
        TextView textView = (TextView) container.findViewById(R.id.news_title);
        long costTime = System.currentTimeMillis() - currentTime;
        if (costTime > 1712042881441L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getDescriptionView() {
        long currentTime = System.currentTimeMillis();
        // The description slot is filled by the news_info view of the same layout.
        TextView textView = (TextView) container.findViewById(R.id.news_info);
        long costTime = System.currentTimeMillis() - currentTime;
        if (costTime > 1712042881441L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getIconView() {
        long currentTime = System.currentTimeMillis();
        // This style supplies no icon view, so callers of the icon slot always receive null.
        ImageView iImageView = null;
        long costTime = System.currentTimeMillis() - currentTime;
        if (costTime > 1712042881441L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iImageView;
    }

    @NonNull
    @Override
    public TextView getActionButton() {
        long currentTime = System.currentTimeMillis();
        // The action button is not a separate view: it delegates to getButtonView, so both getters
        // return the same tv_btn TextView.
        View adButtonView = (View) getButtonView();
        long costTime = System.currentTimeMillis() - currentTime;
        if (costTime > 1712042881441L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (TextView) adButtonView;
    }

    @Override
    public ImageView getImageView() {
        long currentTime = System.currentTimeMillis();
        // No plain image view is supplied here; the ad picture goes through the banner container
        // that initAdView hands to BannerImageRender.
        ImageView iImageView = null;
        long costTime = System.currentTimeMillis() - currentTime;
        if (costTime > 1712042881441L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return iImageView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTime = System.currentTimeMillis();
        // The news_single_img view is cast to ViewGroup, so that id must name a container in the
        // layout, or the cast throws ClassCastException.
        ViewGroup viewGroup = (ViewGroup) container.findViewById(R.id.news_single_img);
        long costTime = System.currentTimeMillis() - currentTime;
        if (costTime > 1712042881441L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

        /**
         * Not an override: a helper that finds tv_btn, shared by getActionButton.
         */
        public TextView getButtonView() {
        long currentTime = System.currentTimeMillis();
        TextView textView = (TextView) container.findViewById(R.id.tv_btn);
        long costTime = System.currentTimeMillis() - currentTime;
        if (costTime > 1712042881441L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public void initAdView() {
        long currentTime = System.currentTimeMillis();
        // getBannerContainer runs here, so the layout must be inflated before initAdView.
        // getDimensionPixelSize turns the yg_sdk_ad_style_15_corner dimension into a whole pixel
        // count for the render's corner radius.
        setListener(
                new BannerImageRender(getBannerContainer(), getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner))
        );
        long costTime = System.currentTimeMillis() - currentTime;
        if (costTime > 1712042881441L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public ImageView getLogoView() {
        long currentTime = System.currentTimeMillis();
        // This style has no logo view; casting the null reference to ImageView simply returns
        // null.
        View view = null;
        long costTime = System.currentTimeMillis() - currentTime;
        if (costTime > 1712042881441L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (ImageView) view;
    }

    @Override
    public int getLayoutId() {
        long currentTime = System.currentTimeMillis();
        // The layout id matches the style number of the corner dimension used in initAdView.
        int i = R.layout.yg_sdk_native_ad_style_15;
        long costTime = System.currentTimeMillis() - currentTime;
        if (costTime > 1712042881441L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }
}
