/*
 * Renders another ad style. Its constructor caches the bottom button and starts two endless
 * animations: a slow full rotation on a light view and a fast pulsing scale on the button. The
 * same button serves as both the clickable view and the action button, and setNativeDate rewrites
 * its text from the ad's call to action. initAdView installs a TextCountdownListener on the
 * countdown text view as the presenter, and that listener writes the remaining seconds through the
 * view returned by its holder's getView.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionStyle9View extends BannerRenderer {
    /**
     * Found once in the constructor and reused by getClickableView, getActionButton and
     * setNativeDate, so all three work on the same view.
     */
    private final TextView bottomButton;


    public InteractionStyle9View(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
        // The container is read only after the base constructor has run, and these lookups need
        // the layout it holds to contain bottom_btn and fo_light already.
        bottomButton = container.findViewById(R.id.bottom_btn);
        View foLight = container.findViewById(R.id.fo_light);
        // The rotation pivots at half the view's own width and height, so the light spins around
        // its centre. At 6000 ms per turn with a linear interpolator it moves at a constant 60
        // degrees per second, and a repeat count of -1 is Animation.INFINITE.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(6000);
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        foLight.startAnimation(rotateAnimation);

        // Scales the button from 90% to 105% around its centre. With reverse repeat, each 200 ms
        // pass runs one way, so one grow-and-shrink cycle takes 400 ms.
        ScaleAnimation anim = new ScaleAnimation(0.9f, 1.05f, 0.9f,
                1.05f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        //    设置重复模式为反向重复
        anim.setRepeatMode(2);

        //    设置无限播放
        anim.setRepeatCount(-1);

        //    设置动画插值器，先加速后减速
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.setDuration(200);
        // setAnimation only attaches the animation, so start is called next to run it; the light
        // above uses startAnimation, which does both.
        bottomButton.setAnimation(anim);
        anim.start();
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        // This style shows no title view, so null is returned.
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881439L){
            System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[]{}));
        }
        return  null;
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
        // initAdView passes this same lookup to TextCountdownListener, so the countdown presenter
        // writes into the view this getter returns.
        TextView view = container.findViewById(R.id.native_interction_countdown_text);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881439L){
            System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        // In this style the icon slot is the view with id ad_tag.
        ImageView imageView = container.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881439L){
            System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[]{}));
        }
        return imageView;
    }

    @NonNull
    @Override
    public View getClickableView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the cached button instead of doing a new lookup, so clicks are taken on the same
        // view that shows the call to action.
        TextView view = bottomButton;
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
        ViewGroup viewGroup = (ViewGroup) container.findViewById(R.id.advanced_view_container);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881439L){
            System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public void initAdView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Each call creates a new listener, bound to whatever countdown view the lookup finds at
        // that moment.
        setPresenter(new TextCountdownListener(getCountdownTextView()));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881439L){
            System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[]{}));
        }
    }

    @Override
    public TextView getActionButton() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = bottomButton;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881439L){
            System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[]{}));
        }
        return view;
    }

    @Override
    public View getCloseView() {
        long currentTimeMillis = System.currentTimeMillis();
        View view = container.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881439L){
            System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[]{}));
        }
        return view;
    }

    @Override
    public int getImageStyle() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881439L){
            System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[]{}));
        }
        // Returns a fixed style code of 1; what that value selects is decided by the base.
        return 1;
    }

    @Override
    public ImageView getBody() {
        long currentTimeMillis = System.currentTimeMillis();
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
        int id = R.layout.yg_sdk_interction_style_9;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881439L){
            System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[]{}));
        }

        return id;
    }

    @Override
    public void setNativeDate(NativeAdPresenter<?> nativeAd) {
        long currentTimeMillis = System.currentTimeMillis();
        // nativeAd must be non-null, because getCallToAction is called on it with no check.
        super.setNativeDate(nativeAd);
        String callToAction = nativeAd.getCallToAction();
        // A call to action of two characters or fewer leaves the button's text unchanged; for
        // example, a 2-character text fails the length() > 2 test and is skipped.
        if (bottomButton != null && callToAction != null && callToAction.length() > 2) {
            // The call to action is fetched again instead of reusing callToAction, and replaceAll
            // treats its first argument as a regular expression.
            String replaceText = nativeAd.getCallToAction().replaceAll(StringDecoder.decode(new byte[] {},new byte[]{}), StringDecoder.decode(new byte[] {},new byte[]{}));
            // Drops one trailing newline. Only one is removed, so "ab\n\n" becomes "ab\n".
            if (replaceText.lastIndexOf("\n") == replaceText.length() - 1) {
                replaceText = replaceText.substring(0, replaceText.length() - 1);
            }
            bottomButton.setText(replaceText);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712042881439L){
            System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[]{}));
        }
    }

    /**
     * Countdown presenter that writes the remaining seconds into the text view returned by
     * getView.
     */
    public static class TextCountdownListener extends WeakTextViewHolder {
        public TextCountdownListener(TextView view) {
            super(view);
        }

        @Override
        public void displayValue(int second) {
            long currentTimeMillis = System.currentTimeMillis();
            TextView view = getView();
            if (view != null) {
                if (second > 0) {
                    view.setText(String.format(StringDecoder.decode(new byte[] {},new byte[]{}), second));
                } else {
                    view.setText(StringDecoder.decode(new byte[] {},new byte[]{}));
                }
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712042881439L){
                System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[]{}));
            }
        }
    }
}
