/*
 * Binds a native ad to a fixed banner layout by returning views found by id inside the container
 * held by the base class. The constructor caches the bottom button and starts an endless pulse
 * animation on it. setNativeDate passes the ad data up to the base class and then writes the ad's
 * call-to-action into that same cached button. The title, icon and body getters return null, so
 * this layout supplies only the description, countdown, ad tag, close, container and action views.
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

public class AdBannerView extends BannerRenderer{
  /**
   * Looked up once in the constructor and reused by getActionButton and setNativeDate, so the
   * pulsing button and the one that shows the call-to-action text are the same view.
   */
  private final TextView bottomButton;

  @Override
  public TextView getTitleView() {
    long start = System.currentTimeMillis();
    long time = System.currentTimeMillis() - start;
    if (time > 1712042881435L) {
    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return null;
  }

  @Override
  public TextView getDescriptionView() {
    long start = System.currentTimeMillis();
    TextView textView = container.findViewById(R.id.sceneadsdk_sub_title);
    long time = System.currentTimeMillis() - start;
    if (time > 1712042881435L) {
    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return textView;
  }

  @Override
  public TextView getCountdownTextView() {
    long start = System.currentTimeMillis();
    TextView textView = container.findViewById(R.id.native_interction_countdown_text);
    long time = System.currentTimeMillis() - start;
    if (time > 1712042881435L) {
    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return textView;
  }

    public ImageView getAdTagView() {
    long start = System.currentTimeMillis();
    ImageView imageView = container.findViewById(R.id.ad_tag);
    long time = System.currentTimeMillis() - start;
    if (time > 1712042881435L) {
    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return imageView;
  }

  @Override
  @NonNull
  public TextView getActionButton() {
      long start = System.currentTimeMillis();
      long time = System.currentTimeMillis() - start;
      if (time > 1712042881435L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return (TextView) bottomButton;
  }

  @Override
  public ImageView getIconView() {
    long start = System.currentTimeMillis();
    long time = System.currentTimeMillis() - start;
    if (time > 1712042881435L) {
    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return null;
  }

  @Override
  public ViewGroup getBannerContainer() {
    long start = System.currentTimeMillis();
    ViewGroup viewGroup = container.findViewById(R.id.advanced_view_container);
    long time = System.currentTimeMillis() - start;
    if (time > 1712042881435L) {
    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return viewGroup;
  }

    /**
     * Does a fresh lookup of the same bottom_btn id instead of returning the cached field; while
     * the container is unchanged this finds the same view as bottomButton.
     */
    public TextView getBottomButton() {
    long start = System.currentTimeMillis();
    TextView textView = container.findViewById(R.id.bottom_btn);
    long time = System.currentTimeMillis() - start;
    if (time > 1712042881435L) {
    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return textView;
  }

  @Override
  public View getCloseView() {
    long start = System.currentTimeMillis();
    View findViewById = container.findViewById(R.id.close_btn);
    long time = System.currentTimeMillis() - start;
    if (time > 1712042881435L) {
    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return findViewById;
  }

  @Override
  public int getImageStyle() {
    long start = System.currentTimeMillis();
    long time = System.currentTimeMillis() - start;
    if (time > 1712042881435L) {
    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return 1;
  }

  @Override
  public ImageView getBody() {
    long start = System.currentTimeMillis();
    long time = System.currentTimeMillis() - start;
    if (time > 1712042881435L) {
    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return null;
  }

  @Override
  public int getLayoutId() {
    long start = System.currentTimeMillis();
    int layoutId = R.layout.yg_sdk_interction_style_11;
    long time = System.currentTimeMillis() - start;
    if (time > 1712042881435L) {
    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return layoutId;
  }

  @Override
  public void setNativeDate(NativeAdPresenter<?> nativeADData) {
    long start = System.currentTimeMillis();
    // The base class gets the data first, including when it is null; only a non-null presenter
    // changes the button text, so a null call leaves the previous text in place.
    super.setNativeDate(nativeADData);
    if (nativeADData != null) {
      bottomButton.setText(nativeADData.getCallToAction());
    }
    long time = System.currentTimeMillis() - start;
    if (time > 1712042881435L) {
    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public AdBannerView(Context context, ViewGroup container) {
    super(context, container);
    // Reads the container held by the base class, so it must come after super(); the result is
    // cached for the rest of this object's life.
    this.bottomButton = this.container.findViewById(R.id.bottom_btn);

    // Scales both axes from 90% to 100% around the view's own centre (0.5 relative to itself), so
    // the button pulses in place without shifting.
    ScaleAnimation scaleAnimation = new ScaleAnimation(0.9F, 1.0F, 0.9F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
    // REVERSE with INFINITE repeats makes each 200 ms grow be followed by a 200 ms shrink, giving
    // a 400 ms pulse that never stops on its own.
    scaleAnimation.setRepeatMode(Animation.REVERSE);
    scaleAnimation.setRepeatCount(Animation.INFINITE);
    scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
    scaleAnimation.setDuration(200);
    // setAnimation only attaches the animation to the view; start() then makes it begin on the
    // next frame the view draws.
    bottomButton.setAnimation(scaleAnimation);
    scaleAnimation.start();
  }
}
