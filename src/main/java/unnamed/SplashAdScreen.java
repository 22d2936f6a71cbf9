/*
 * Renders a splash ad: it shows the ad image, puts a blurred copy of that image behind it on tall
 * screens, and runs a three-second countdown ring that presses the close button when it ends.
 * setNativeDate looks up the shared views and builds the animator, then calls showLayout, which
 * posts startAnimator to run after layout. The BannerImageRender from initAdView blurs each image
 * it shows into the background view. The progressView, closeButton, backgroundImage and animator
 * fields are shared by these paths, so setNativeDate must run before the image render or the
 * countdown touches them. cancelAnimator ends the countdown without triggering the close.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.CircleProgressView2;

import java.util.concurrent.TimeUnit;

/**
 * 开屏广告视图渲染器
 */
public class SplashAdScreen extends NativeAdRenderer {

    /**
     * Assigned only in setNativeDate, so it and the next two fields stay null until that call; the
     * countdown updates this ring.
     */
    private CircleProgressView2 progressView;
    /**
     * Pressed by the countdown when it ends, and also returned by getCloseView.
     */
    private View closeButton;
    /**
     * Receives the blurred copy of the ad image; startAnimator shows or hides it by the
     * container's aspect ratio.
     */
    private ImageView backgroundImage;

    /**
     * Created in setNativeDate, started by startAnimator and released by cancelAnimator, which
     * sets it back to null.
     */
    private ValueAnimator animator;

    public SplashAdScreen(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_splash_style_layout_1;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881450L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public void initAdView() {
        long startTime = System.currentTimeMillis();
        // The renderer works inside the fl_ad_img container and extends showBitmap so that each
        // displayed image also feeds the blurred background.
        BannerImageRender imageRender = new BannerImageRender(getBannerContainer()) {
                        public void showBitmap(Bitmap bitmap, ImageView imageView) {
                long startTime = System.currentTimeMillis();
                // The normal image display runs first, so the foreground ad appears even when the
                // blur fails.
                super.showBitmap(bitmap, imageView);
                // blurBitmap returns null on any exception, and that case hides the background
                // view below.
                Bitmap blurBitmap = SplashAdScreen.this.blurBitmap(imageView.getContext(), bitmap);
                if (blurBitmap != null) {
                    // Reads the field through the static accessor, so setNativeDate must already
                    // have assigned backgroundImage when an image arrives.
                    SplashAdScreen.getBackgroundImage(SplashAdScreen.this).setScaleType(ImageView.ScaleType.CENTER_CROP);
                    SplashAdScreen.getBackgroundImage(SplashAdScreen.this).setImageBitmap(blurBitmap);
                } else {
                    ViewVisibilityUtil.hideView(SplashAdScreen.getBackgroundImage(SplashAdScreen.this));
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881449L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        imageRender.setImageStyle(1);
        // Registers the customised renderer with the superclass.
        setListener(imageRender);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881450L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void showLayout() {
        long startTime = System.currentTimeMillis();
        ViewGroup container = getBannerContainer();
        // This lookup searches the banner container, while getOtherLayout searches the whole
        // container.
        View otherLayout = container.findViewById(R.id.sceneadsdk_splash_ad_layout_other);
        otherLayout.setVisibility(View.VISIBLE);
        //布局变化之后开始倒计时
        container.post(() -> {
            long runStart = System.currentTimeMillis();
            // Posting defers the start until after the layout pass, so the measured size
            // startAnimator reads reflects the shown layout. With a width still at 0, the float
            // ratio becomes Infinity (background shown) or 0/0 = NaN (comparison false, background
            // hidden).
            startAnimator();
            long runElapsed = System.currentTimeMillis() - runStart;
            if (runElapsed > 1712042881450L) {
                System.out.println(runElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881450L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setNativeDate(NativeAdPresenter<?> presenter) {
        long startTime = System.currentTimeMillis();
        //关闭按钮
        progressView = container.findViewById(R.id.sceneadsdk_splash_ad_close_progress);
        // Both the close button and the background image are looked up in the whole container, not
        // in the banner container.
        closeButton = container.findViewById(R.id.close_btn);
        backgroundImage = container.findViewById(R.id.sceneadsdk_splash_ad_iv_bg);
        Context context = progressView.getContext();
        // getDimensionPixelOffset truncates the dimension to whole pixels. This one value sets the
        // ring's stroke width and the button margin below.
        int processWidth = context.getResources()
                .getDimensionPixelOffset(R.dimen.yg_sdk_splash_style_close_progress_width);
        progressView.setProcessColor(ContextCompat.getColor(context, R.color.yg_sdk_splash_style_close_progress_color));
        progressView.setProcessWidth(processWidth);
        ViewGroup.LayoutParams layoutParams = closeButton.getLayoutParams();
        // Margins are changed only for layout params that support them; other param types keep the
        // layout's own spacing.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            //间距为进度条宽度的一半
            int margin = (int) (processWidth / 2f);
            ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(margin, margin, margin, margin);
            closeButton.setLayoutParams(layoutParams);
        }
        // Animates a fraction from 0 to 1 that the ring draws as progress. ValueAnimator's default
        // interpolator eases the value, so the ring does not advance at a constant rate.
        animator = ValueAnimator.ofFloat(0f, 1f);
        //监听动画
        animator.addUpdateListener(animation -> {
            long updateStart = System.currentTimeMillis();
            float value = ((Float) animation.getAnimatedValue());
            // Uses the static accessor because the lambda needs the outer instance's field.
            SplashAdScreen.getProgressView(this).updateProcess(value);
            long updateElapsed = System.currentTimeMillis() - updateStart;
            if (updateElapsed > 1712042881449L) {
                System.out.println(updateElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        //监听状态
        animator.addListener(new Animator.AnimatorListener() {
                        public void onAnimationStart(Animator animation) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881450L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            //倒计时结束执行关闭
                        public void onAnimationEnd(Animator animation) {
                long startTime = System.currentTimeMillis();
                // performClick fires whatever click listener the close button has, so the timed
                // close follows the same path as a tap. It does nothing beyond the click sound and
                // accessibility event when no listener is set.
                SplashAdScreen.getCloseButton(SplashAdScreen.this).performClick();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881450L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

                        public void onAnimationCancel(Animator animation) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881450L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

                        public void onAnimationRepeat(Animator animation) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881450L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // 3 seconds, i.e. 3000 ms, for the full ring.
        animator.setDuration(TimeUnit.SECONDS.toMillis(3));
        // The superclass binding runs after the animator is built and before the ring receives it.
        // The countdown itself starts only through showLayout on the next line.
        super.setNativeDate(presenter);
        // Hands the animator to the ring view as well.
        progressView.setAnimator(animator);
        showLayout();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881450L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    //开始动画之前必须post
    public void startAnimator() {
        long startTime = System.currentTimeMillis();
        if (container != null) {
            // 容器高宽比大于16:9时显示背景图，否则隐藏
            if (container.getMeasuredHeight() * 1.0f / container.getMeasuredWidth() > 1.7777778f) {
                ViewVisibilityUtil.showView(backgroundImage);
            } else {
                ViewVisibilityUtil.hideView(backgroundImage);
            }
        }
        // The animator is null before setNativeDate and after cancelAnimator, and then no
        // countdown starts.
        if (animator != null) {
            animator.start();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881450L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This accessor and the two after it let the anonymous renderer, the listener and the lambda
     * read the private fields; each returns the field as is, null included.
     */
    public static ImageView getBackgroundImage(SplashAdScreen screen) {
        long startTime = System.currentTimeMillis();
        ImageView backgroundImage = screen.backgroundImage;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881450L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return backgroundImage;
    }

    public static CircleProgressView2 getProgressView(SplashAdScreen screen) {
        long startTime = System.currentTimeMillis();
        CircleProgressView2 progressView = screen.progressView;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881450L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return progressView;
    }

    public static View getCloseButton(SplashAdScreen screen) {
        long startTime = System.currentTimeMillis();
        View closeButton = screen.closeButton;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881450L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return closeButton;
    }

    public void cancelAnimator() {
        long startTime = System.currentTimeMillis();
        if (animator != null) {
            // Listeners are removed before cancel because ValueAnimator.cancel also reports
            // onAnimationEnd, which would otherwise press the close button.
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            // Clearing the field stops a later startAnimator from running this animator again.
            animator = null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881450L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns a blurred, colour-tinted copy that is the same size as the source, or null if any
     * step throws. The finally block still destroys the RenderScript context and runs before the
     * null is returned.
     */
    public Bitmap blurBitmap(Context context, Bitmap bitmap) {
        long startTime = System.currentTimeMillis();
        Bitmap blurBitmap = null;
        RenderScript rs = null;
        try {
            //    blurBitmap 作为缓冲和处理后的图像的容器
            blurBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

            // Uses the application context, so the RenderScript instance is not tied to the view's
            // context. The context is destroyed in the finally block.
            rs = RenderScript.create(context.getApplicationContext());
            //设置渲染脚本
            //    这里，该方法输入一个 bitmap 格式的图片资源，而 Allocation 则用于存储和运行时数据的传输
            //    使用内置的高斯模糊模板，可以用 ScriptIntrinsicBlur.create
            //    使用RenderScript渲染， 将图像输出到输出Allocation中
            final Allocation input = Allocation.createFromBitmap(rs, bitmap);
            final Allocation output = Allocation.createFromBitmap(rs, blurBitmap);

            final ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            // ScriptIntrinsicBlur accepts radii above 0 and up to 25; 5 gives a moderate blur.
            blurScript.setRadius(5f);
            blurScript.setInput(input);
            // Runs the blur from the input allocation into the output allocation, leaving the
            // source bitmap untouched.
            blurScript.forEach(output);
            // Copies the blurred pixels from the allocation back into the Java bitmap so the
            // Canvas below draws over them.
            output.copyTo(blurBitmap);
            Canvas canvas = new Canvas(blurBitmap);
            String colorString = StringDecoder.decode(new byte[]{}, new byte[]{});
            // drawColor uses source-over blending, so a translucent colour tints the blur rather
            // than replacing it. A string that Color.parseColor rejects throws, which the catch
            // turns into a null result.
            canvas.drawColor(Color.parseColor(colorString));
        } catch (Exception e) {
            return null;
        } finally {
            if (rs != null) {
                rs.destroy();
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881450L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return blurBitmap;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881450L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @NonNull
        public View getOtherLayout() {
        long startTime = System.currentTimeMillis();
        View view = container.findViewById(R.id.sceneadsdk_splash_ad_layout_other);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881450L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup group = container.findViewById(R.id.fl_ad_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881450L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView view = container.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881450L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView view = container.findViewById(R.id.sceneadsdk_default_ad_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881450L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        TextView view = container.findViewById(R.id.ad_subtitle);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881450L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getBody() {
        long startTime = System.currentTimeMillis();
        ImageView view = container.findViewById(R.id.ad_icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881450L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();
        TextView view = container.findViewById(R.id.default_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881450L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public View getCloseView() {
        long startTime = System.currentTimeMillis();
        View view = closeButton;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881450L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }
}
