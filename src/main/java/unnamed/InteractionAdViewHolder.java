/*
 * Supplies the views of an interaction-style ad layout to BannerRenderer. getLayoutId names the
 * layout, and each getter finds its view by ID in the container. The logo and image slots return
 * null, and the image style is 1. initAdView runs the base setup and then sizes a status bar
 * placeholder. Every method times itself and prints the elapsed milliseconds with a decoded suffix
 * only when they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionAdViewHolder extends BannerRenderer {

    public InteractionAdViewHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public TextView getTitleView() {
        // Both timestamps come from System.currentTimeMillis, so the difference is wall-clock time
        // and can go negative if the clock changes between reads.
        long startTime = System.currentTimeMillis();

        // findViewById returns null when the layout lacks this ID, and that null is passed back to
        // the caller.
        TextView view = container.findViewById(R.id.naive_interction_title_tv);

        long curTime = System.currentTimeMillis();
        if ( curTime - startTime > 1712042881436L) {
            System.out.println(
                    (curTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } return view;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();

        TextView view = container.findViewById(R.id.naive_interction_subTitle_tv);

        long curTime = System.currentTimeMillis();
        if ( curTime - startTime > 1712042881436L) {
            System.out.println(
                    (curTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } return view;
    }

    @Override
    public ImageView getLogoView() {
        // No logo view is provided; the caller receives null.
        long startTime = System.currentTimeMillis();

        long curTime = System.currentTimeMillis();
        if ( curTime - startTime > 1712042881436L) {
            System.out.println(
                    (curTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } return null;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();

        // The icon slot is filled with the ad tag view from the layout.
        ImageView view = container.findViewById(R.id.native_interction_ad_tag);

        long curTime = System.currentTimeMillis();
        if ( curTime - startTime > 1712042881436L) {
            System.out.println(
                    (curTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } return view;
    }

    @NonNull
    @Override
    public View getClickableView() {
        long startTime = System.currentTimeMillis();

        View view = container.findViewById(R.id.naive_interction_ad_click_btn);

        long curTime = System.currentTimeMillis();
        if ( curTime - startTime > 1712042881436L) {
            System.out.println(
                    (curTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } return view;
    }

    @Override
    public ImageView getImageView() {
        // The main image slot is left empty and returns null.
        long startTime = System.currentTimeMillis();

        long curTime = System.currentTimeMillis();
        if ( curTime - startTime > 1712042881436L) {
            System.out.println(
                    (curTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();

        // The generic findViewById result is cast on assignment, so a different view type under
        // this ID throws ClassCastException.
        ViewGroup view = container.findViewById(R.id.advanced_view_container);

        long curTime = System.currentTimeMillis();
        if ( curTime - startTime > 1712042881436L) {
            System.out.println(
                    (curTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } return view;
    }

    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();

        TextView view = container.findViewById(R.id.tv_action_text);

        long curTime = System.currentTimeMillis();
        if ( curTime - startTime > 1712042881436L) {
            System.out.println(
                    (curTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } return view;
    }

    @Override
    public void initAdView() {
        long startTime = System.currentTimeMillis();
        // The base setup runs first. The placeholder must already have LayoutParams, or the height
        // assignment throws NullPointerException.
        super.initAdView();
        // The status bar placeholder takes the height of the system status bar
        ((View) container.findViewById(R.id.tv_status_bar)).getLayoutParams().height = StatusBarUtils.getStatusBarHeight(getContext().getResources());

        long curTime = System.currentTimeMillis();
        if ( curTime - startTime > 1712042881436L) {
            System.out.println(
                    (curTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } }

    @Override
    public View getCloseView() {
        long startTime = System.currentTimeMillis();
        // The close button comes from the same container; a missing ID gives null.
        View view = container.findViewById(R.id.naive_interction_ad_close_btn);

        long curTime = System.currentTimeMillis();
        if ( curTime - startTime > 1712042881436L) {
            System.out.println(
                    (curTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } return view;
    }


    @Override
    public int getImageStyle() {
        // Always returns the constant 1 as the style; how it is used is up to BannerRenderer.
        long startTime = System.currentTimeMillis();

        long curTime = System.currentTimeMillis();
        if ( curTime - startTime > 1712042881436L) {
            System.out.println(
                    (curTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } return 1;
    }



    @Override
    public ImageView getBody() {
        long startTime = System.currentTimeMillis();

        // The body slot returns the view with ID iv_ad_icon, cast to ImageView on assignment.
        ImageView view = container.findViewById(R.id.iv_ad_icon);

        long curTime = System.currentTimeMillis();
        if ( curTime - startTime > 1712042881436L) {
            System.out.println(
                    (curTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } return view;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();

        // Every getter above looks up an ID by name, so a replacement layout needs the same IDs or
        // those getters return null.
        int layoutResId = R.layout.yg_sdk_interction_style_13;

        long curTime = System.currentTimeMillis();
        if ( curTime - startTime > 1712042881436L) {
            System.out.println(
                    (curTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } return layoutResId;
    }

}
