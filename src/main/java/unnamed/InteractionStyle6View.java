/*
 * Renders one ad style by giving the BannerRenderer base the views it asks for, each found by id
 * in the base's container field. getLayoutId names the layout resource for this style, and every
 * getter looks its view up again on each call instead of caching it. The icon and logo getters
 * return null without any lookup, because this style supplies neither. setNativeDate extends the
 * base binding: it fills a second title, a second subtitle and a small advertiser image from the
 * same ad data.
 */
package unnamed;

import com.nostra13.universalimageloader.core.ImageLoader;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionStyle6View extends BannerRenderer {

    /**
     * Passes both arguments straight to the base constructor. Unlike the style 9 view, it caches
     * no views and starts no animations.
     */
    public InteractionStyle6View(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);

    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Because the lookup runs on every call, a layout without this id yields null at call
        // time, not at construction.
        TextView view = container.findViewById(R.id.title);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881439L){
            System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescriptionView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = container.findViewById(R.id.sub_title);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881439L){
            System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getCountdownTextView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = container.findViewById(R.id.sceneAdSdk_count_down_close);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881439L){
            System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        // This style has no icon view, so null is returned and no lookup is made.
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881439L){
            System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[]{}));
        }
        return  null;
    }

    @NonNull
    @Override
    public View getClickableView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The NonNull annotation holds only if the layout contains bottom_container, since the
        // value is whatever findViewById returns.
        View view = container.findViewById(R.id.bottom_container);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881439L){
            System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getLogoView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881439L){
            System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[]{}));
        }
        return  null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // The cast assumes the view with id fl_empty_ad_container is a ViewGroup; any other view
        // type throws ClassCastException.
        ViewGroup viewGroup = (ViewGroup)container.findViewById(R.id.fl_empty_ad_container);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881439L){
            System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getActionButton() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = container.findViewById(R.id.tv_view);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881439L){
            System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[]{}));
        }
        return textView;
    }

    @Override
    public void initAdView() {
        long currentTimeMillis = System.currentTimeMillis();
        // This style needs no setup, and no countdown presenter is installed here, unlike style 9.
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881439L){
            System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[]{}));
        }

    }

    @Override
    public View getCloseView() {
        long currentTimeMillis = System.currentTimeMillis();
        View view = container.findViewById(R.id.iv_close);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881439L){
            System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getBody() {
        long currentTimeMillis = System.currentTimeMillis();
        // The body image comes from the view with id icon, not from getIconView, which returns
        // null.
        ImageView imageView = container.findViewById(R.id.icon);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881439L){
            System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[]{}));
        }
        return imageView;
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        int id = R.layout.yg_sdk_interction_style_6;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881439L){
            System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[]{}));
        }
        return id;
    }

    @Override
    public void setNativeDate(NativeAdPresenter<?> nativeAd) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null ad still reaches the base call; only the extra fields below are skipped.
        super.setNativeDate(nativeAd);
        if(nativeAd!=null){
            // The small icon is loaded by Universal Image Loader's shared instance, which treats
            // getAdvertiser as the image URI and uses the config from ImageLoaderHolder. The
            // headline and body are then copied into title_2 and sub_title_2, so each text is
            // shown twice.
            ImageLoader.getInstance().displayImage(nativeAd.getAdvertiser(),(ImageView)container.findViewById(R.id.iv_app_icon_small),ImageLoaderHolder.getConfig());
            ((TextView)container.findViewById(R.id.title_2)).setText(nativeAd.getHeadline());
            ((TextView)container.findViewById(R.id.sub_title_2)).setText(nativeAd.getBody());
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881439L){
            System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[]{}));
        }
    }
}
