/*
 * Supplies a NativeAdRenderer with the views of a native ad layout. Each getter does one of three
 * things: looks up one child of the inherited container by resource id, returns the container
 * itself, or returns null where it offers no view. getLayoutId names the layout whose ids these
 * lookups expect, so the lookups only find views once that layout sits in container. Every method
 * also reads the clock before and after its work, and prints the elapsed milliseconds with a
 * decoded suffix only when they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdViewHolder extends NativeAdRenderer {

    /**
     * Passes both arguments to NativeAdRenderer; the container handed over here is the view that
     * every lookup below searches.
     */
    public NativeAdViewHolder(Context context, ViewGroup container) {
        super(context, container);
    }


    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // findViewById searches the container and its descendants, and yields null when no view
        // with this id exists there.
        TextView titleView = container.findViewById(R.id.title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881449L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        TextView textView = container.findViewById(R.id.sub_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881449L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        // The icon slot is filled by the ad tag image, not a separate icon view.
        ImageView adTagView = container.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881449L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTagView;
    }

    @NonNull
    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();
        // The action button is whatever getDefaultButton finds, so both methods return the same
        // view, cast to TextView.
        View actionView = getDefaultButton();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881449L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (TextView) actionView;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881449L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No logo view is offered by this holder, so callers always get null here.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The whole container is returned as the banner area, rather than a child view.
        ViewGroup bannerContainer = container;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881449L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bannerContainer;
    }

        public TextView getDefaultButton() {
        long startTime = System.currentTimeMillis();
        TextView btn = container.findViewById(R.id.btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881449L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return btn;
    }

    @Override
    public void initAdView() {
        // No extra setup is done here; only the timing check runs.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881449L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseView() {
        long startTime = System.currentTimeMillis();
        View closeView = container.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881449L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return closeView;
    }

    @Override
    public ImageView getBody() {
        long startTime = System.currentTimeMillis();
        // The body slot is filled by the icon image view.
        ImageView icon = container.findViewById(R.id.icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881449L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return icon;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // This layout must contain the ids looked up above; changing it without those ids makes
        // the lookups return null.
        int layoutId = R.layout.yg_sdk_native_ad_style_no_banner;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881449L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public void setNativeDate(NativeAdPresenter<?> adData) {
        long startTime = System.currentTimeMillis();
        // Data handling is left entirely to NativeAdRenderer; this override only adds the timing
        // check around it.
        super.setNativeDate(adData);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881449L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
