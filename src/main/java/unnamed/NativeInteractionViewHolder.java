/*
 * Gives a BannerRenderer the views of a native interstitial ad layout. getLayoutId names the
 * layout resource, and each getter looks up its view by id in the inherited container, so they
 * return null until that layout's views are in the container. Each method carries the same timing
 * wrapper: it measures elapsed milliseconds, prints them only above a fixed threshold, and never
 * affects the return value. getLogoView always returns null and getImageStyle always returns 1, so
 * no logo view is supplied and the style is fixed.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeInteractionViewHolder extends BannerRenderer {

    public NativeInteractionViewHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getTitleView() {
        // start and elapsed only feed the print below, which runs only when the lookup took more
        // milliseconds than the constant. The same pattern repeats in every method here.
        long start = System.currentTimeMillis();
        TextView view = container.findViewById(R.id.title);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881437L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescriptionView() {
        long start = System.currentTimeMillis();
        TextView view = container.findViewById(R.id.des);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881437L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getCountdownTextView() {
        long start = System.currentTimeMillis();
        // The countdown label lives in the same layout, so its id must stay present in any
        // replacement layout.
        TextView view = container.findViewById(R.id.native_interction_countdown_text);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881437L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        // The icon slot is filled with the ad-tag image, not with the view returned by getBody.
        ImageView view = container.findViewById(R.id.native_interction_ad_tag);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881437L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @NonNull
    @Override
    public TextView getActionButton() {
        long start = System.currentTimeMillis();
        // The view is fetched as View and cast to TextView, so a btn widget that isn't a TextView
        // (Button qualifies) throws ClassCastException. A missing btn returns null despite
        // @NonNull.
        View view = container.findViewById(R.id.btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881437L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (TextView) view;
    }

    @Override
    public ImageView getLogoView() {
        long start = System.currentTimeMillis();
        // No lookup is made, so callers of getLogoView must handle null.
        ImageView view = null;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881437L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup group = container.findViewById(R.id.banner_container_inner);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881437L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

        public TextView getButtonText() {
        long start = System.currentTimeMillis();
        // This isn't an override, and it returns the same R.id.btn widget as getActionButton, so
        // both names refer to one view.
        TextView view = container.findViewById(R.id.btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881437L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public View getCloseView() {
        long start = System.currentTimeMillis();
        // The close control is looked up as a plain View, so any widget type with this id works.
        View view = container.findViewById(R.id.naive_interction_ad_close_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881437L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getImageStyle() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881437L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // A constant style value, returned the same on every call regardless of the ad.
        return 1;
    }

    @Override
    public ImageView getBody() {
        long start = System.currentTimeMillis();
        // The body slot is filled with the little_icon image rather than a text view.
        ImageView view = container.findViewById(R.id.little_icon);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881437L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // Any replacement layout must keep every id the getters above look up: title, des, btn,
        // the countdown, ad-tag and close ids, banner_container_inner and little_icon.
        int yg_sdk_interction_style_2 = R.layout.yg_sdk_interction_style_2;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881437L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return yg_sdk_interction_style_2;
    }
}
