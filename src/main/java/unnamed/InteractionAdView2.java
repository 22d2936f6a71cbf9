/*
 * Supplies the views of one ad layout to its BannerRenderer parent, with most getters looking up a
 * child of the container by id. The constructor starts a looping pulse animation on the bottom
 * button. getActionButton returns that same animated button, getLogoView returns null, and
 * getImageStyle and getLayoutId return fixed values. Each getter times its own work and prints the
 * elapsed milliseconds only above a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionAdView2 extends BannerRenderer {
    /**
     * Found once in the constructor from the container set up by the parent. Later getters reuse
     * this reference instead of looking it up again.
     */
    private final TextView bottomButton;

    public InteractionAdView2(Context context, ViewGroup container) {
        super(context, container);
        // 底部按钮缩放动画
        bottomButton = this.container.findViewById(R.id.bottom_btn);
        ScaleAnimation animation;
        // Scales from 90% to 105% around the view's centre. With REVERSE and INFINITE repeats, the
        // button grows for 200 ms, shrinks for 200 ms, and keeps pulsing without end.
        animation = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setDuration(200);
        bottomButton.setAnimation(animation);
        animation.start();
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        // findViewById returns null when the layout lacks this id, and the same holds for every
        // other lookup getter here.
        TextView view = container.findViewById(R.id.title);
        long end = System.currentTimeMillis();
        if ((end - start) > 1712042881438L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        ImageView view = container.findViewById(R.id.ad_tag);
        long end = System.currentTimeMillis();
        if ((end - start) > 1712042881438L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescriptionView() {
        long start = System.currentTimeMillis();
        TextView view = container.findViewById(R.id.sub_title);
        long end = System.currentTimeMillis();
        if ((end - start) > 1712042881438L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getCountdownTextView() {
        long start = System.currentTimeMillis();
        TextView view = container.findViewById(R.id.native_interction_countdown_text);
        long end = System.currentTimeMillis();
        if ((end - start) > 1712042881438L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @NonNull
    @Override
    public TextView getActionButton() {
        long start = System.currentTimeMillis();
        // Returns the cached animated button rather than doing a fresh lookup. The cast cannot
        // fail because the field is declared as a TextView.
        View view = getBottomButton();
        long end = System.currentTimeMillis();
        if ((end - start) > 1712042881438L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (TextView) view;
    }

    @Override
    public ImageView getLogoView() {
        long start = System.currentTimeMillis();
        // 不需要logo，故返回null
        long end = System.currentTimeMillis();
        if ((end - start) > 1712042881438L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getBody() {
        long start = System.currentTimeMillis();
        // The body image is the view with id icon, while getIconView returns the ad_tag view.
        ImageView view = container.findViewById(R.id.icon);
        long end = System.currentTimeMillis();
        if ((end - start) > 1712042881438L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup group = container.findViewById(R.id.advanced_view_container);
        long end = System.currentTimeMillis();
        if ((end - start) > 1712042881438L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

        /**
         * Not an override. getActionButton reaches the field through this method.
         */
        public TextView getBottomButton() {
        long start = System.currentTimeMillis();
        TextView textView = bottomButton;
        long end = System.currentTimeMillis();
        if ((end - start) > 1712042881438L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public View getCloseView() {
        long start = System.currentTimeMillis();
        View view = container.findViewById(R.id.close_btn);
        long end = System.currentTimeMillis();
        if ((end - start) > 1712042881438L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getImageStyle() {
        long start = System.currentTimeMillis();
        // Returns 1 for every call in this layout.
        int anInt = 1;
        long end = System.currentTimeMillis();
        if ((end - start) > 1712042881438L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return anInt;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // Every id the getters look up must exist in this layout, or those getters return null.
        int layout = R.layout.yg_sdk_interction_style_8;
        long end = System.currentTimeMillis();
        if ((end - start) > 1712042881438L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layout;
    }
}
