/*
 * Supplies the views of one native ad layout to NativeAdRenderer: getLayoutId returns the layout,
 * and most getters look up one child by id in the inherited container. getAdView returns the same
 * view as getActionButton, getImageView always returns null, and initAdView attaches a
 * BannerImageRender to the banner container. Each method wraps its work in the same timing check.
 * It reads System.currentTimeMillis before and after the work, then prints the difference and a
 * decoded suffix only when that difference is larger than the fixed constant.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

public class NativeAdStyleView2 extends NativeAdRenderer {
    public NativeAdStyleView2(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        // findViewById returns null when the layout has no view with this id, and the cast throws
        // if the id belongs to a view that is not a TextView.
        TextView textView = (TextView) container.findViewById(R.id.sceneadsdk_default_ad_title);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        // Prints only when the measured span, in milliseconds, is larger than the fixed constant;
        // otherwise the method gives no output.
        if (currentTimeMillis2 > 1712042881440L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return textView;
    }

    @Override
    public TextView getDescriptionView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = (TextView) container.findViewById(R.id.ad_subtitle);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881440L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return textView;
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The icon slot is filled by the view with id ad_tag.
        ImageView imageView = (ImageView) container.findViewById(R.id.ad_tag);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881440L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return imageView;
    }

    @Override
    @NonNull
    public View getAdView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The ad view is the action button itself, so this resolves the same TextView as
        // getActionButton.
        TextView actionButton = getActionButton();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881440L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return actionButton;
    }

    @Override
    public ImageView getImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881440L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        // There is no image slot in this layout, so callers always get null here.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // Also used by initAdView, which passes this container to BannerImageRender.
        ViewGroup viewGroup = (ViewGroup) container.findViewById(R.id.advanced_view_container);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881440L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return viewGroup;
    }

    @Override
    public TextView getActionButton() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = (TextView) container.findViewById(R.id.default_btn);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881440L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return textView;
    }

    @Override
    public void initAdView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The container is looked up at call time, so the layout must already be in container; if
        // the id is missing, BannerImageRender receives null.
        setListener(new BannerImageRender(getBannerContainer()));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881440L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    @Nullable
    public ViewGroup getShakeContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // Marked Nullable because this returns null when the layout has no fl_shake_group view.
        ViewGroup viewGroup = (ViewGroup) container.findViewById(R.id.fl_shake_group);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881440L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return viewGroup;
    }

    @Override
    public View getCloseView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returned as a plain View, so any view type can serve as the close control.
        View findViewById = container.findViewById(R.id.close_btn);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881440L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return findViewById;
    }

    @Override
    public TextView getHeadline() {
        long currentTimeMillis = System.currentTimeMillis();
        // The headline slot is filled by the discount_tag TextView.
        TextView textView = (TextView) container.findViewById(R.id.discount_tag);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881440L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return textView;
    }

    @Override
    public ImageView getBody() {
        long currentTimeMillis = System.currentTimeMillis();
        // The body slot is the ad_icon ImageView, not a text view.
        ImageView imageView = (ImageView) container.findViewById(R.id.ad_icon);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881440L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return imageView;
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        // This layout id determines which children the findViewById calls above can find.
        int i = R.layout.yg_sdk_native_ad_style_1;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712042881440L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return i;
    }
}
