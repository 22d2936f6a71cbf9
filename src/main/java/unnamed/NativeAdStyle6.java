/*
 * Maps a second native ad layout onto the same set of getters: each one finds a fixed id inside
 * container and returns it, or null if the id is absent. Here getAdView returns the action button
 * at id btn rather than the whole container. Close and body views are provided, while the logo
 * stays null. initAdView registers a BannerImageRender over the fl_ad_img container, and
 * getLayoutId names the layout resource those ids are expected to come from.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle6 extends NativeBannerView {

    /**
     * Both arguments pass unchanged to the NativeBannerView constructor.
     */
    public NativeAdStyle6(Context containerCurrent, ViewGroup container) {
        super(containerCurrent, container);
    }


    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        TextView v = (TextView) container.findViewById(R.id.ad_title);        long elapsed = System.currentTimeMillis()-start;
        if (elapsed > 1712042881447L){System.out.println(elapsed+ilI1.iIiil1(new byte[]{}, new byte[]{}));}
return v;
    }

    @Override
    public TextView getDescriptionView() {
        long start = System.currentTimeMillis();
        TextView v =  (TextView) container.findViewById(R.id.des_tv);        long elapsed = System.currentTimeMillis()-start;
        if (elapsed > 1712042881447L){System.out.println(elapsed+ilI1.iIiil1(new byte[]{}, new byte[]{}));}
return v;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        ImageView v =  (ImageView) container.findViewById(R.id.ad_tag);        long elapsed = System.currentTimeMillis()-start;
        if (elapsed > 1712042881447L){System.out.println(elapsed+ilI1.iIiil1(new byte[]{}, new byte[]{}));}
return v;
    }

    @NonNull
    @Override
    public View getAdView() {
        long start = System.currentTimeMillis();

        TextView v =  getActionButton();        long elapsed = System.currentTimeMillis()-start;
        if (elapsed > 1712042881447L){System.out.println(elapsed+ilI1.iIiil1(new byte[]{}, new byte[]{}));}
return v;
    }

    @Override
    public ImageView getLogoView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis()-start;
        if (elapsed > 1712042881447L){System.out.println(elapsed+ilI1.iIiil1(new byte[]{}, new byte[]{}));}
return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup v =  (ViewGroup) container.findViewById(R.id.fl_ad_img);        long elapsed = System.currentTimeMillis()-start;
        if (elapsed > 1712042881447L){System.out.println(elapsed+ilI1.iIiil1(new byte[]{}, new byte[]{}));}
return v;
    }

    @Override
    public TextView getActionButton() {
        long start = System.currentTimeMillis();
        TextView v =  (TextView) container.findViewById(R.id.btn);        long elapsed = System.currentTimeMillis()-start;
        if (elapsed > 1712042881447L){System.out.println(elapsed+ilI1.iIiil1(new byte[]{}, new byte[]{}));}
return v;
    }

    @Override
    public void initAdView() {
        long start = System.currentTimeMillis();
        setListener(new BannerImageRender(getBannerContainer()));        long elapsed = System.currentTimeMillis()-start;
        if (elapsed > 1712042881447L){System.out.println(elapsed+ilI1.iIiil1(new byte[]{}, new byte[]{}));}

    }

    @Override
    public View getCloseView() {
        long start = System.currentTimeMillis();
        View v = container.findViewById(R.id.close_btn);        long elapsed = System.currentTimeMillis()-start;
        if (elapsed > 1712042881447L){System.out.println(elapsed+ilI1.iIiil1(new byte[]{}, new byte[]{}));}
return v;
    }

    @Override
    public ImageView getBody() {
        long start = System.currentTimeMillis();
        ImageView v = (ImageView) container.findViewById(R.id.icon_img);        long elapsed = System.currentTimeMillis()-start;
        if (elapsed > 1712042881447L){System.out.println(elapsed+ilI1.iIiil1(new byte[]{}, new byte[]{}));}
return v;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        int v = R.layout.yg_sdk_native_ad_style_6;        long elapsed = System.currentTimeMillis()-start;
        if (elapsed > 1712042881447L){System.out.println(elapsed+ilI1.iIiil1(new byte[]{}, new byte[]{}));}
return v;
    }
}
