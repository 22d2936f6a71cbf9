/*
 * Supplies the view lookups and the layout id that NativeAdRenderer uses for native ad style 25.
 * Each getter searches the inherited container for a fixed resource id, so it returns null until
 * that container holds the style's views; the description, logo and body getters return null
 * outright, so this style offers no such views. initAdView reads the banner container and wraps it
 * in a BannerImageRender with a rounded-corner radius, registering that as the listener, so it
 * depends on the same lookups having content.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle25Holder extends NativeAdRenderer {
   public NativeAdStyle25Holder(Context context, ViewGroup group) {
      super(context, group);
   }

   @Override
   public TextView getDescriptionView() {
      long time = System.currentTimeMillis();
      time = System.currentTimeMillis() - time;
      if (time > 1L + 1712042881443L) {
         System.out.println(time + StringDecoder.decode(new byte[0], new byte[0]));
      }

      return null;
   }

   @Override
   public TextView getTitleView() {
      long time = System.currentTimeMillis();
      // Title text comes from news_title; a missing id yields null rather than an error.
      TextView view = (TextView)this.container.findViewById(R.id.news_title);
      time = System.currentTimeMillis() - time;
      if (time > 1L + 1712042881443L) {
         System.out.println(time + StringDecoder.decode(new byte[0], new byte[0]));
      }

      return view;
   }

      public ImageView getAdTagView() {
      long time = System.currentTimeMillis();
      // The ad tag badge is looked up by ad_tag and cast to ImageView, so that id must name an
      // ImageView in the layout.
      ImageView view = (ImageView)this.container.findViewById(R.id.ad_tag);
      time = System.currentTimeMillis() - time;
      if (time > 1L + 1712042881443L) {
         System.out.println(time + StringDecoder.decode(new byte[0], new byte[0]));
      }

      return view;
   }

   @Override
   @NonNull
   public View getAdView() {
      long time = System.currentTimeMillis();
      // The ad view is the whole container, not a child, so the entire inflated layout is what
      // gets returned.
      ViewGroup group = this.container;
      time = System.currentTimeMillis() - time;
      if (time > 1L + 1712042881443L) {
         System.out.println(time + StringDecoder.decode(new byte[0], new byte[0]));
      }

      return group;
   }

   @Override
   public ImageView getLogoView() {
      long time = System.currentTimeMillis();
      time = System.currentTimeMillis() - time;
      if (time > 1L + 1712042881443L) {
         System.out.println(time + StringDecoder.decode(new byte[0], new byte[0]));
      }

      return null;
   }

   @Override
   public ViewGroup getBannerContainer() {
      long time = System.currentTimeMillis();
      // news_single_img serves as the banner container and is cast to ViewGroup; a view there that
      // is not a ViewGroup would throw ClassCastException.
      ViewGroup group = (ViewGroup)this.container.findViewById(R.id.news_single_img);
      time = System.currentTimeMillis() - time;
      if (time > 1L + 1712042881443L) {
         System.out.println(time + StringDecoder.decode(new byte[0], new byte[0]));
      }

      return group;
   }

      public TextView getBodyView() {
      long time = System.currentTimeMillis();
      time = System.currentTimeMillis() - time;
      if (time > 1L + 1712042881443L) {
         System.out.println(time + StringDecoder.decode(new byte[0], new byte[0]));
      }

      return null;
   }

   @Override
   public void initAdView() {
      long time = System.currentTimeMillis();
      // The corner radius comes from the style 15 corner dimension, converted to whole pixels by
      // getDimensionPixelSize; getBannerContainer may return null if the layout lacks
      // news_single_img.
      BannerImageRender render = new BannerImageRender(this.getBannerContainer(), this.container.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner));
      this.setListener(render);
      time = System.currentTimeMillis() - time;
      if (time > 1L + 1712042881443L) {
         System.out.println(time + StringDecoder.decode(new byte[0], new byte[0]));
      }

   }

   @Override
   public ImageView getIconView() {
      long time = System.currentTimeMillis();
      // The icon is the iv_btn view, cast to ImageView only at return time.
      View view = this.container.findViewById(R.id.iv_btn);
      time = System.currentTimeMillis() - time;
      if (time > 1L + 1712042881443L) {
         System.out.println(time + StringDecoder.decode(new byte[0], new byte[0]));
      }

      return (ImageView) view;
   }

   @Override
   public int getLayoutId() {
      long time = System.currentTimeMillis();
      int layoutResId = R.layout.yg_sdk_native_ad_style_25;
      time = System.currentTimeMillis() - time;
      if (time > 1L + 1712042881443L) {
         System.out.println(time + StringDecoder.decode(new byte[0], new byte[0]));
      }

      return layoutResId;
   }
}
