/*
 * Binds the yg_sdk_native_ad_style_5 layout to NativeAdRenderer. getLayoutId names the layout, and
 * each getter looks up its view by id in the inherited container, so lookups find views only after
 * that layout is inside the container. initAdView then builds a BannerImageRender over the
 * fl_ad_img group and registers it through setListener. Each getter and initAdView wraps its work
 * in a millisecond timer.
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

/**
 * 原生广告自渲染样式（yg_sdk_native_ad_style_5 布局）
 */
public class NativeAdStyleView extends NativeAdRenderer {
    
    /**
     * Passes the context and container to NativeAdRenderer. The container field that every getter
     * below searches is inherited, not declared here.
     */
    public NativeAdStyleView(Context context, ViewGroup container) {
        super(context, container);
    }
    
        /**
         * Not an override. Returns the tv_ad_icon_name TextView, or null when no view in the
         * container has that id.
         */
        public TextView getIconNameView() {
        long startTime = System.currentTimeMillis();
        TextView tv_ad_icon_name = container.findViewById(R.id.tv_ad_icon_name);
        long endTime = System.currentTimeMillis();
        // Reads the clock before and after the lookup and prints the elapsed milliseconds only
        // when they exceed the fixed limit. The same check closes every method below.
        if (endTime - startTime > 1712042881447L) System.out.println(endTime - startTime + StringDecoder.decode(new byte[] {},new byte[] {}));
        return tv_ad_icon_name;
    }
    
    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView tv_ad_title = container.findViewById(R.id.tv_ad_title);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881447L) System.out.println(endTime - startTime + StringDecoder.decode(new byte[] {},new byte[] {}));
        return tv_ad_title;
    }
    
    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        // The icon slot is served by iv_tag, not iv_ad_icon. iv_ad_icon is what getBody returns,
        // so changing either id affects both getters.
        ImageView iv_tag = container.findViewById(R.id.iv_tag);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881447L) System.out.println(endTime - startTime + StringDecoder.decode(new byte[] {},new byte[] {}));
        return iv_tag;
    }
    
    @NonNull
    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();
        View adBtn = container.findViewById(R.id.tv_ad_btn);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881447L) System.out.println(endTime - startTime + StringDecoder.decode(new byte[] {},new byte[] {}));
        // The lookup is typed as View and cast here. This throws ClassCastException if the layout
        // gives tv_ad_btn to a view that is not a TextView.
        return (TextView) adBtn;
    }
    
    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Tells the renderer which layout to use. The ids looked up by the other getters must all
        // exist in this layout.
        int yg_sdk_native_ad_style_5 = R.layout.yg_sdk_native_ad_style_5;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881447L) System.out.println(endTime - startTime + StringDecoder.decode(new byte[] {},new byte[] {}));
        return yg_sdk_native_ad_style_5;
    }
    
    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881447L) System.out.println(endTime - startTime + StringDecoder.decode(new byte[] {},new byte[] {}));
        // Always returns null, because this style supplies no separate image view. Callers must
        // handle null.
        return null;
    }
    
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // This group is the one initAdView wraps in a BannerImageRender.
        ViewGroup fl_ad_img = container.findViewById(R.id.fl_ad_img);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881447L) System.out.println(endTime - startTime + StringDecoder.decode(new byte[] {},new byte[] {}));
        return fl_ad_img;
    }
    
        public TextView getCtaTextView() {
        long startTime = System.currentTimeMillis();
        // Returns the same tv_ad_btn view as getActionButton, but typed directly as a TextView
        // without a cast.
        TextView tv_ad_btn = container.findViewById(R.id.tv_ad_btn);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881447L) System.out.println(endTime - startTime + StringDecoder.decode(new byte[] {},new byte[] {}));
        return tv_ad_btn;
    }
    
    @Override
    public void initAdView() {
        long startTime = System.currentTimeMillis();
        // Depends on the layout already being in the container. Otherwise getBannerContainer
        // returns null, and BannerImageRender is built around null.
        setListener(new BannerImageRender(getBannerContainer()));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881447L) System.out.println(endTime - startTime + StringDecoder.decode(new byte[] {},new byte[] {}));
    }
    
    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        long startTime = System.currentTimeMillis();
        // Returns null, as @Nullable allows, when the layout has no fl_shake_group view.
        ViewGroup viewGroup = container.findViewById(R.id.fl_shake_group);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881447L) System.out.println(endTime - startTime + StringDecoder.decode(new byte[] {},new byte[] {}));
        return viewGroup;
    }
    
    @Override
    public View getCloseView() {
        long startTime = System.currentTimeMillis();
        // Returns the close_btn view as a plain View, so any view type with that id works.
        View viewById = container.findViewById(R.id.close_btn);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881447L) System.out.println(endTime - startTime + StringDecoder.decode(new byte[] {},new byte[] {}));
        return viewById;
    }
    
    @Override
    public ImageView getBody() {
        long startTime = System.currentTimeMillis();
        // Returns the iv_ad_icon ImageView; the iv_tag view is handled by getIconView instead.
        ImageView iconIv = container.findViewById(R.id.iv_ad_icon);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712042881447L) System.out.println(endTime - startTime + StringDecoder.decode(new byte[] {},new byte[] {}));
        return iconIv;
    }
    
}
