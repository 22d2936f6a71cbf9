package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * <pre>
 * Summary: 新闻 单图 样式
 * </pre>
 */

public class NewsAdViewHolder extends AdViewBase {
    public NewsAdViewHolder(Context appContext, ViewGroup parent) {
        super(appContext, parent);
    }

    @Override
    public TextView getTitleView() {
        long currentTime = System.currentTimeMillis();
        TextView textView = (TextView) rootView.findViewById(R.id.news_title);
        long costTime = System.currentTimeMillis() - currentTime;
        if (costTime > 1712042881441L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getInfoView() {
        long currentTime = System.currentTimeMillis();
        TextView textView = (TextView) rootView.findViewById(R.id.news_info);
        long costTime = System.currentTimeMillis() - currentTime;
        if (costTime > 1712042881441L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getIconView() {
        long currentTime = System.currentTimeMillis();
        ImageView iImageView = null;
        long costTime = System.currentTimeMillis() - currentTime;
        if (costTime > 1712042881441L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iImageView;
    }

    @NonNull
    @Override
    public View getActionView() {
        long currentTime = System.currentTimeMillis();
        View adButtonView = (View) getButtonView();
        long costTime = System.currentTimeMillis() - currentTime;
        if (costTime > 1712042881441L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adButtonView;
    }

    @Override
    public ImageView getCoverImage() {
        long currentTime = System.currentTimeMillis();
        ImageView iImageView = null;
        long costTime = System.currentTimeMillis() - currentTime;
        if (costTime > 1712042881441L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return iImageView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTime = System.currentTimeMillis();
        ViewGroup viewGroup = (ViewGroup) rootView.findViewById(R.id.news_single_img);
        long costTime = System.currentTimeMillis() - currentTime;
        if (costTime > 1712042881441L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getButtonView() {
        long currentTime = System.currentTimeMillis();
        TextView textView = (TextView) rootView.findViewById(R.id.tv_btn);
        long costTime = System.currentTimeMillis() - currentTime;
        if (costTime > 1712042881441L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public void initAdView() {
        long currentTime = System.currentTimeMillis();
        setBannerRender(
                new BannerImageRender(getBannerContainer(), getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner))
        );
        long costTime = System.currentTimeMillis() - currentTime;
        if (costTime > 1712042881441L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getAdLogoView() {
        long currentTime = System.currentTimeMillis();
        View view = null;
        long costTime = System.currentTimeMillis() - currentTime;
        if (costTime > 1712042881441L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long currentTime = System.currentTimeMillis();
        int i = R.layout.yg_sdk_native_ad_style_15;
        long costTime = System.currentTimeMillis() - currentTime;
        if (costTime > 1712042881441L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }
}
