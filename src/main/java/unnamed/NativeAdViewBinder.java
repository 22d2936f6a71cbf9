/*
 * Maps the abstract view slots of NativeAdRenderer onto children of the container inflated from
 * yg_sdk_native_ad_style_17. Each getter looks up a child by resource id in the inherited
 * container and returns it. The icon, description, close and body slots return null for this
 * style. initAdView wires a BannerImageRender over the banner container, which takes the place of
 * a body image view.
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

public class NativeAdViewBinder extends NativeAdRenderer {
    public NativeAdViewBinder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // findViewById returns null when the id is absent from the inflated layout, so changing
        // getLayoutId can make this and the other lookups return null.
        TextView result = (TextView) container.findViewById(R.id.sceneadsdk_default_ad_title);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712042881442L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

        public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        TextView result = (TextView) container.findViewById(R.id.ad_subtitle);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712042881442L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

        public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView result = (ImageView) container.findViewById(R.id.ad_tag);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712042881442L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    @NonNull
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        // The whole container, not a child, serves as the ad view, so anything the renderer
        // attaches to it covers the full layout.
        ViewGroup result = container;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712042881442L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712042881442L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null; // Style17 暂无 Icon，可留空
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // initAdView uses this lookup; if the id is missing, BannerImageRender is built with null.
        ViewGroup result = (ViewGroup) container.findViewById(R.id.advanced_view_container);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712042881442L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712042881442L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null; // 该样式无单独描述视图
    }

    @Override
    public void initAdView() {
        long startTime = System.currentTimeMillis();
        // The banner container is found through findViewById, so the layout must already be in
        // container when this runs, or the listener gets a null container.
        setListener(new BannerImageRender(getBannerContainer()));
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712042881442L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        long startTime = System.currentTimeMillis();
        // Declared @Nullable because callers must handle a layout without this group.
        ViewGroup result = (ViewGroup) container.findViewById(R.id.fl_shake_group);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712042881442L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public View getCloseView() {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712042881442L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null; // Style17 无关闭按钮
    }

    @Override
    public ImageView getBody() {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712042881442L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;// 主图由 BannerImageRender 处理
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Every id lookup above assumes this layout, so a new layout must define the same ids.
        int result = R.layout.yg_sdk_native_ad_style_17;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712042881442L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
