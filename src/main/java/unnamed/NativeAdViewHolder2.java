/*
 * Gives NativeBannerView the views of one native ad layout. The title, ad tag, action button,
 * close button and banner container are found by id inside the inherited container each time they
 * are requested; nothing is cached. Description, icon and body always return null. initAdView
 * installs a BannerImageRender on the banner container. Every method wraps its work in a timing
 * check that prints the elapsed milliseconds with a decoded suffix only above a fixed threshold,
 * and that check never changes the value returned.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdViewHolder2 extends NativeBannerView {
    public NativeAdViewHolder2(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getTitleView() {
        long startTs = System.currentTimeMillis();
        // findViewById returns null when the container has no view with this id. The cast passes
        // that null through unchanged.
        TextView titleView = (TextView)this.container.findViewById(R.id.sceneadsdk_default_ad_title);
        long endTs = System.currentTimeMillis();
        long intervalTs = endTs - startTs;
        if(intervalTs > 1712042881433L){
            System.out.println(intervalTs+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    @Override
    public TextView getDescriptionView() {
        long costStartTs = System.currentTimeMillis();
        long endCalcTime = System.currentTimeMillis();
        long costIntervalTs = endCalcTime - costStartTs;
        if(costIntervalTs > 1712042881433L){
            System.out.println(costIntervalTs+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always returns null, so this layout supplies no description view.
        return null;
    }

        public ImageView getAdTagView() {
        long costStartTs = System.currentTimeMillis();
        // The cast throws ClassCastException if the view with id ad_tag is not an ImageView.
        ImageView adTagView = (ImageView)this.container.findViewById(R.id.ad_tag);
        long costEndTs = System.currentTimeMillis();
        long costTsInterval = costEndTs - costStartTs;
        if(costTsInterval > 1712042881433L){
            System.out.println(costTsInterval+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTagView;
    }

    @Override
    @NonNull
    public TextView getActionButton() {
        long curTime = System.currentTimeMillis();
        // The action button is the same view as the default button. The @NonNull promise therefore
        // holds only if the container contains a default_btn view.
        View actView = this.getDefaultButton();
        long remainTs = System.currentTimeMillis();
        long costTs = remainTs - curTime;
        if(costTs > 1712042881433L){
            System.out.println(costTs+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (TextView) actView;
    }

    @Override
    public ImageView getIconView() {
        long jsTimeStart = System.currentTimeMillis();
        long jsTimeEnd = System.currentTimeMillis();
        long jsTime = jsTimeEnd - jsTimeStart;
        if(jsTime > 1712042881433L){
            System.out.println(jsTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long js2Now = System.currentTimeMillis();
        // Also used by initAdView, so the render target is whatever this lookup finds when that
        // method runs.
        ViewGroup bannerContainer = (ViewGroup)this.container.findViewById(R.id.advanced_view_container);
        long endJsTime = System.currentTimeMillis();
        long jsCost = endJsTime - js2Now;
        if(jsCost > 1712042881433L){
            System.out.println(jsCost+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bannerContainer;
    }

        public TextView getDefaultButton() {
        long startJsTime = System.currentTimeMillis();
        // The cast throws if default_btn is not a TextView, so getActionButton fails the same way.
        TextView defaultButton = (TextView)this.container.findViewById(R.id.default_btn);
        long endJsTime = System.currentTimeMillis();
        long jsCount = endJsTime - startJsTime;
        if(jsCount > 1712042881433L){
            System.out.println(jsCount+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return defaultButton;
    }

    @Override
    public void initAdView() {
        long startTs = System.currentTimeMillis();
        // Sets the listener to a render bound to the banner container found at this moment. If the
        // container lacks that id, the render receives null.
        this.setListener(new BannerImageRender(this.getBannerContainer()));
        long endTs = System.currentTimeMillis();
        long intervalTs = endTs - startTs;
        if(intervalTs > 1712042881433L){
            System.out.println(intervalTs+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseView() {
        long startTs = System.currentTimeMillis();
        // Returned as a plain View, so any view type with id close_btn is accepted.
        View closeButton = this.container.findViewById(R.id.close_btn);
        long endTs = System.currentTimeMillis();
        long intervalTs = endTs - startTs;
        if (intervalTs > 1712042881433L) {
            System.out.println(intervalTs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return closeButton;
    }

    @Override
    public ImageView getBody() {
        long jsTimeStart = System.currentTimeMillis();
        long jsTimeEnd = System.currentTimeMillis();
        long jsTimeWait = jsTimeEnd - jsTimeStart;
        if(jsTimeWait > 1712042881433L){
            System.out.println(jsTimeWait+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always null, like the description and icon getters.
        return null;
    }

    @Override
    public int getLayoutId() {
        long startTs = System.currentTimeMillis();
        // Returns a fixed layout resource. The ids looked up by the other getters are resolved
        // inside the container.
        int layoutId = R.layout.yg_sdk_native_ad_style_2;
        long endTs = System.currentTimeMillis();
        long intervalTs = endTs - startTs;
        if(intervalTs > 1712042881433L){
            System.out.println(intervalTs+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }
}
