/*
 * Fills a banner container with either a presenter's own media view or an image loaded from the
 * presenter's first image URL, then resizes the container or the media content to fit. bindData
 * picks the path: images go through fetchImage with a listener that retries once on failure via
 * retryLoad and loadImage, and hands a loaded bitmap to showBitmap on the container's thread.
 * Media views are sized through one-shot or repeating global-layout listeners chosen by videoMode.
 * The imageStyle and videoMode fields, set through their setters, steer the ratio choices, and
 * retryCount, layoutListenerAdded and loadCounter are never reset after construction, so their
 * limits hold for the life of each instance.
 */
package unnamed;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.talratra.guang.pack.view.RoundImageView;
import com.talratra.guang.pack.view.banner_render.ImageStyle;
import com.talratra.guang.pack.view.banner_render.VideoMode;
import com.talratra.guang.pack.view.media.MediaViewLayout;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class BannerImageRender extends AbstractAspectRatio {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Matches the literal 1 that showBitmap and fitContainerHeight test for, where 1 keeps a 16:9
     * height for tall images and portrait video.
     */
    public static final int DEFAULT_STYLE = 1;

    /**
     * Set from the first image URL in bindData and reused by each retry, so a retry fetches the
     * same address.
     */
    private String currentUrl;

    public ViewGroup container;

    private boolean autoCircle;

    private boolean useCustomCorner;

    /**
     * A value of -1, as set by the shorter constructors, means no uniform radius; createImageView
     * only applies it when it is above zero.
     */
    private int cornerRadius;
    private int cornerTopLeft, cornerTopRight, cornerBottomRight, cornerBottomLeft;

    /**
     * Counts only calls to loadImage, not the first fetch in bindData, so the first failure gives
     * 1 and fetches again, and the second gives 2 and stops: one retry per instance in total.
     */
    private int retryCount;

    @ImageStyle
    private int imageStyle = DEFAULT_STYLE;

    @VideoMode
    private int videoMode = 0;

    /**
     * Keeps showBitmap from attaching more than one layout-change listener per instance while the
     * container width is still zero.
     */
    private boolean layoutListenerAdded = false;

    /**
     * Read through getLoadCounter by the layout-change listener; only the call that sees 0 re-runs
     * showBitmap, so that re-run happens at most once per instance.
     */
    private final AtomicInteger loadCounter = new AtomicInteger(0);

    public BannerImageRender(ViewGroup container) {
        this(container, false);
    }

    public BannerImageRender(ViewGroup container, boolean autoCircle) {
        this(container, autoCircle, -1);
    }

    public BannerImageRender(ViewGroup container, int cornerRadius) {
        this(container, false, cornerRadius);
    }

    public BannerImageRender(ViewGroup container, boolean isAutoCircle, int cornerRadius) {
        this.container = container;
        autoCircle = isAutoCircle;
        this.cornerRadius = cornerRadius;
        retryCount = 0;
    }

    /**
     * The parameters arrive as top-left, bottom-right, bottom-left, top-right, but are stored into
     * named fields so createImageView can pass them in clockwise order starting at top-left.
     */
    public BannerImageRender(ViewGroup container, int topLeft, int bottomRight, int bottomLeft, int topRight) {
        this.container = container;
        autoCircle = false;
        useCustomCorner = true;
        cornerRadius = -1;
        cornerTopLeft = topLeft;
        cornerTopRight = topRight;
        cornerBottomRight = bottomRight;
        cornerBottomLeft = bottomLeft;
        retryCount = 0;
    }

    @Override
    public void bindData(NativeAdPresenter<?> presenter) {
        long startTime = System.currentTimeMillis();
        // A null container or presenter leaves everything untouched; only the elapsed-time check
        // below still runs.
        if (container != null && presenter != null) {
            View mediaView = presenter.getMediaView();
            if (mediaView == null) {
                List<String> images = presenter.getImageUrls();

                // With no media view and no image URLs the method returns before adding any view
                // to the container.
                if (images == null || images.size() == 0) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712042881430L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // The view is built before the fetch starts so the listener below can capture it
                // and fill it later.
                final ImageView imageView = createImageView();

                currentUrl = images.get(0);
                DebugLogger.logInfoPlain(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + currentUrl);
                fetchImage(new SimpleImageLoadingListener() {
                                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        long startTime = System.currentTimeMillis();
                        // Passes this same listener back in, so a failed retry also lands here,
                        // and loadImage's counter is what ends the chain.
                        retryLoad(BannerImageRender.this, this);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712042881429L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        long startTime = System.currentTimeMillis();
                        DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Posting to the container moves the resize and bitmap assignment onto the
                        // container's message queue, so when bindData runs on that thread they
                        // happen after the addView below, even for a fast load.
                        container.post(() -> showLoadedBitmap(loadedImage, imageView));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712042881429L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    private void showLoadedBitmap(Bitmap loadedImage, ImageView imageView) {
                        long startTime = System.currentTimeMillis();
                        showBitmap(loadedImage, imageView);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712042881429L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                // The two -1 values are Android's MATCH_PARENT, so the image view fills the
                // container in both directions.
                container.addView(imageView, -1, -1);
            } else {
                // Called before addView because Android's addView rejects a child that still has a
                // parent.
                ViewVisibilityUtil.removeView2(mediaView);
                container.addView(mediaView, -1, -1);

                // Mode 0 resizes the container, mode 1 resizes the media content inside it, and
                // any other mode adds the view without resizing.
                if (videoMode == 0) {
                    fitContainerHeight(mediaView);
                } else if (videoMode == 1) {
                    fitMediaLayout(mediaView);
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 视频展示时，根据视频的实际宽高比调整mediaView的大小
     */
    public void fitMediaLayout(View mediaView) {
        long startTime = System.currentTimeMillis();
        // The listener stays registered until a layout yields sizes that differ from the
        // container, so it re-checks on every global layout until then.
        mediaView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        public void onGlobalLayout() {
                long startTime = System.currentTimeMillis();
                View finalView = mediaView;
                // For a MediaViewLayout the measured and resized view is its inner content view,
                // while the background color and listener removal still use the outer view.
                if (mediaView instanceof MediaViewLayout) {
                    finalView = ((MediaViewLayout) mediaView).getContentView();
                }

                int width = finalView.getWidth(); // 视频的宽度
                int height = finalView.getHeight(); // 视频的高度

                // A zero width or height means the video has no size yet; nothing changes and the
                // listener waits for the next layout.
                if (width != 0 && height != 0) {
                    double areaRatio = (double) width / height; // 宽高比
                    boolean isVideoVertical = false;

                    final double MAX_W_H_RATIO = 16.0F / 9.0F;
                    double finalRatio = areaRatio; // 最终拉伸的ratio
                    // A square video counts as portrait here because the test is strictly height
                    // less than width.
                    if (height < width) {
                        // 横版
                        isVideoVertical = false;
                        finalRatio = areaRatio;
                    } else {
                        // 竖版
                        isVideoVertical = true;
                        // Portrait video is not stretched to its own ratio; its height is capped
                        // at the container width times 9/16, and its width is then scaled by its
                        // own ratio, leaving side space filled by the background color below.
                        finalRatio = MAX_W_H_RATIO;
                    }

                    final int containerWidth = container.getWidth();
                    final int containerHeight = container.getHeight();

                    //拉伸出来的具体高度： 容器宽度 / 宽高比  （因为宽高比 = 宽度 / 高度 ==》高度 = 宽度 / 宽高比）
                    final int finalHeight = (int) (containerWidth / finalRatio);
                    // Example with a 1080-pixel container: a 1280x720 video gives a height of
                    // 1080/1.778, truncated to 607, and a width of 607x1.778, truncated to 1079; a
                    // 720x1280 video gives height 607 and width 607x0.5625, truncated to 341.
                    final int finalWidth = (int) (finalHeight * areaRatio);

                    DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + width
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + height);
                    DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + containerWidth
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + containerHeight);

                    // Truncation can leave the result one pixel off the container, as in the 1079
                    // example above, in which case the new sizes are applied and the listener
                    // removed.
                    if (finalHeight != containerHeight || finalWidth != containerWidth) {
                        DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + containerHeight
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + finalHeight);

                        // 设置最终的高度和宽度
                        finalView.getLayoutParams().height = finalHeight;
                        // A zero width, possible for a very narrow video after truncation, is not
                        // written, so the existing width stays.
                        if (finalWidth != 0)
                            finalView.getLayoutParams().width = finalWidth;
                        if (isVideoVertical)
                            mediaView.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                        container.requestLayout();
                        mediaView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881430L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void fitContainerHeight(View mediaView) {
        long startTime = System.currentTimeMillis();
        // 直接拿到容器的像素大小
        mediaView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        public void onGlobalLayout() {
                long startTime = System.currentTimeMillis();
                // For a style other than 1 the listener keeps waiting while the view has no size;
                // for style 1 it goes on at once.
                if (getImageStyle(BannerImageRender.this) != 1 && (mediaView.getWidth() == 0 || mediaView.getHeight() == 0)) {
                    return; // 视频尚无尺寸，无法算出宽高比，等下一次布局
                }
                // Removed before any size is applied, so the container is resized at most once per
                // call of this method.
                mediaView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = mediaView.getWidth(); // 视频的宽度
                int height = mediaView.getHeight(); // 视频的高度
                double areaRatio = (double) width / height; // 宽高比
                boolean isDefaultStyle = getImageStyle(BannerImageRender.this) == 1;

                double finalRatio = areaRatio; // 最终拉伸的ratio
                // Four cases: landscape keeps its own ratio under style 1 and is forced to 9/16
                // otherwise; portrait is forced to 16/9 under style 1 and keeps its own ratio
                // otherwise.
                if (height < width) {
                    if (!isDefaultStyle) {
                        finalRatio = 9.0F / 16.0F;
                    }
                } else if (isDefaultStyle) {
                    finalRatio = 16.0F / 9.0F;
                }

                final int containerWidth = container.getWidth();
                final int containerHeight = container.getHeight();
                //拉伸出来的具体高度： 容器宽度 / 宽高比  （因为宽高比 = 宽度 / 高度 ==》高度 = 宽度 / 宽高比）
                final int finalHeight = (int) (containerWidth / finalRatio);

                DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + width
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + height);
                DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + containerWidth
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + containerHeight);
                // Unlike fitMediaLayout, only the container's height is changed, not the media
                // view's.
                if (finalHeight != containerHeight) {
                    DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + containerHeight
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + finalHeight);
                    container.getLayoutParams().height = finalHeight;
                    container.requestLayout();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712042881429L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The checks run in order, so auto-circle wins over a positive radius, and a positive radius
     * wins over per-corner values; with none set a plain ImageView is used.
     */
    public ImageView createImageView() {
        long startTime = System.currentTimeMillis();
        ImageView imageView;
        if (autoCircle) {
            RoundImageView roundImageView = new RoundImageView(container.getContext());
            roundImageView.setAutoCircle(true);
            imageView = roundImageView;
        } else if (cornerRadius > 0) {
            RoundImageView roundImageView = new RoundImageView(container.getContext());
            roundImageView.setCusCorner(cornerRadius);
            imageView = roundImageView;
        } else if (useCustomCorner) {
            RoundImageView roundImageView = new RoundImageView(container.getContext());
            roundImageView.setCusCorner(cornerTopLeft, cornerTopRight, cornerBottomRight, cornerBottomLeft);
            imageView = roundImageView;
        } else {
            imageView = new ImageView(container.getContext());
        }
        // CENTER_CROP is the default; showBitmap switches to FIT_XY when the container takes the
        // image's own ratio.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    /**
     * A static accessor for the counter, used from the anonymous listener in showBitmap.
     */
    public static AtomicInteger getLoadCounter(BannerImageRender thiz) {
        long startTime = System.currentTimeMillis();
        AtomicInteger counter = thiz.loadCounter;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return counter;
    }

    public void showBitmap(Bitmap loadedImage, ImageView imageView) {
        long startTime = System.currentTimeMillis();
        DebugLogger.logInfoPlain(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The bitmap is assumed non-null here since its size is read before any check.
        int width = loadedImage.getWidth();
        int height = loadedImage.getHeight();
        final int containerWidth = container.getWidth();
        // A zero width means the container has not been measured yet, so no height can be derived
        // and the layout-change path below is taken.
        if (containerWidth != 0) {
            // 如果已经测量过宽度
            final int finalHeight = (int) (containerWidth / (16.0F / 9.0F));

            int containerHeight = finalHeight;
            final double ratio = (double) width / height;
            // Example with a 1080-pixel container: an 800x1200 image has ratio 0.667, so under
            // style 1 the height stays 607 and the image is cropped; a 1200x600 image has ratio 2,
            // so the height becomes 540 and the image is stretched to fill exactly.
            if (imageStyle == 1 && ratio <= 0.8) {
                // 如果使用固定的宽高比，并且当前图片比例过高，则使用固定宽高比
                DebugLogger.logInfoPlain(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + finalHeight);
            } else {
                // 其他状况，则使用图片本身的比例
                containerHeight = (int) (containerWidth / ratio);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                DebugLogger.logInfoPlain(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + containerHeight);
            }
            DebugLogger.logInfoPlain(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + width
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + height
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + containerWidth
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + containerHeight);

            // 设置布局
            container.getLayoutParams().height = containerHeight;
            if (finalHeight != containerHeight) {
                DebugLogger.logInfoPlain(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + finalHeight
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + containerHeight);
                container.requestLayout();
            }
        } else if (!layoutListenerAdded) {
            DebugLogger.logInfoPlain(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            layoutListenerAdded = true;
            // 如果未测量过宽度
            imageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    long startTime = System.currentTimeMillis();
                    DebugLogger.logInfoPlain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + left
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + top
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + right
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + bottom);
                    // Removed on its first call so it fires only once.
                    imageView.removeOnLayoutChangeListener(this);
                    int count = getLoadCounter(BannerImageRender.this).getAndIncrement();

                    // When the re-run still finds a zero width, layoutListenerAdded stops it from
                    // adding another listener, and it just sets the bitmap.
                    if (count == 0) {
                        showBitmap(loadedImage, imageView);
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712042881430L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // Reached on every path, so the bitmap is shown even while the container size is still
        // unknown.
        imageView.setImageBitmap(loadedImage);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each call uses one attempt of the retry budget whether or not the fetch is then made.
     */
    private void loadImage(SimpleImageLoadingListener loadListener) {
        long startTime = System.currentTimeMillis();
        retryCount++;
        DebugLogger.logInfoPlain(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + retryCount);

        if (retryCount > 1) {//重试一次
            DebugLogger.logError(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881430L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        DebugLogger.logInfoPlain(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        fetchImage(loadListener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A static entry point so the anonymous listener in bindData can reach the private loadImage.
     */
    public static void retryLoad(BannerImageRender thiz, SimpleImageLoadingListener loadListener) {
        long startTime = System.currentTimeMillis();
        thiz.loadImage(loadListener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void fetchImage(ImageLoadingListener loadListener) {
        long startTime = System.currentTimeMillis();
        // A null or empty URL skips the fetch, so the listener is never called and no retry
        // follows.
        if (!TextUtils.isEmpty(currentUrl)) {
            // Universal Image Loader fetches the image asynchronously and reports the outcome
            // through the given listener's callbacks.
            ImageLoader.getInstance().loadImage(currentUrl, ImageLoaderHolder.getConfig(), loadListener);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A static accessor that lets the anonymous listener in fitContainerHeight read the current
     * style each time it runs.
     */
    public static int getImageStyle(BannerImageRender thiz) {
        long startTime = System.currentTimeMillis();
        int style = thiz.imageStyle;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return style;
    }

    /**
     * 设置视频展示模式
     */
    public void setVideoMode(@VideoMode int videoMode) {
        long startTime = System.currentTimeMillis();
        this.videoMode = videoMode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置图片展示模式
     */
    public void setImageStyle(@ImageStyle int imageStyle) {
        long startTime = System.currentTimeMillis();
        this.imageStyle = imageStyle;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
