/*
 * Supplies a BannerRenderer with the views of a news-style ad layout, looked up by id in the
 * inherited container. Title, description, tag, close, body and default button come from child
 * views, while logo, headline and detail are always null. initAdView calls getBannerContainer and
 * attaches a BannerImageRender to it, so the layout must already be inside container when it runs.
 * As in the native holder, each method prints its elapsed time only past a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsAdViewHolder2 extends BannerRenderer {

    /**
     * Both arguments go to BannerRenderer; container is the view that all lookups below search.
     */
    public NewsAdViewHolder2(Context context, ViewGroup container) {
        super(context, container);
    }


    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView titleView = container.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        TextView infoView = container.findViewById(R.id.news_info);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return infoView;
    }

        /**
         * Not an override. It always returns null, so callers get no detail view.
         */
        public TextView getDetailView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        // The icon slot is filled by the ad tag image.
        ImageView adTagView = container.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTagView;
    }

    @NonNull
    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();
        // Delegates to getDefaultButton, so the action button and the default button are the same
        // view.
        View actionView = getDefaultButton();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (TextView) actionView;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The image area is the news_single_img child, not the whole container. If that child is
        // missing, null is returned and later passed to the image renderer.
        ViewGroup bannerContainer = container.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bannerContainer;
    }

        public TextView getDefaultButton() {
        long startTime = System.currentTimeMillis();
        TextView defaultButton = container.findViewById(R.id.default_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return defaultButton;
    }

    @Override
    public void initAdView() {
        long startTime = System.currentTimeMillis();
        // The renderer wraps this child view rather than container itself, so banner images go
        // only into that area.
        ViewGroup bannerContainer = getBannerContainer();

        // getDimensionPixelSize converts the corner dimension to whole pixels; for example, a 4dp
        // value on a 2.0 density screen gives 8. That same value is passed as both of the first
        // two size arguments below.
        int imgSize = container.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner);

        BannerImageRender bannerRender = new BannerImageRender(bannerContainer,
                imgSize, imgSize, 0, 0);
        // The style is set before setListener hands the renderer to BannerRenderer.
        bannerRender.setImageStyle(1);
        setListener(bannerRender);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseView() {
        long startTime = System.currentTimeMillis();
        // Null when the layout lacks a close_btn child.
        View closeView = container.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return closeView;
    }

    @Override
    public TextView getHeadline() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No headline view is offered here, so callers always get null.
        return null;
    }

    @Override
    public ImageView getBody() {
        long startTime = System.currentTimeMillis();
        // The body slot is the iv_ad_icon image view.
        ImageView imageView = container.findViewById(R.id.iv_ad_icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return imageView;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Every id looked up above must exist in this layout, or those lookups return null.
        int layoutId = R.layout.yg_sdk_interction_style_14;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }
}
