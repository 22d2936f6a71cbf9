/*
 * Loads Lottie animations and Glide images into views from URLs, choosing between them by
 * comparing the lower-cased URL's ending with three suffix constants. Lottie paths go through
 * LottieAnimationView.setAnimationFromUrl or LottieCompositionFactory. That factory's URL-keyed
 * composition cache lets preloadAnimation and cacheAnimation warm a later loadAnimationFromCache
 * or setAnimationFromUrl call for the same URL, while Glide paths warm or fill Glide's own caches.
 * loadAnimationWithFallback is the main entry point for a slot that holds either an animation or a
 * static image and reports the outcome through LoadCallback; loadAnimation and loadImage are thin
 * wrappers that pass defaults. Every method is static, and no state is kept beyond the suffix
 * constants.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipInputStream;

public class AnimationLoader {

    /**
     * Each suffix is compared with endsWith against the lower-cased URL; only the URL is
     * lower-cased, so a suffix containing upper-case letters could never match. dataCacheSuffix
     * selects Glide's DATA disk cache, while animationSuffix and otherAnimationSuffix select
     * Lottie playback.
     */
    private static final String dataCacheSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String animationSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String otherAnimationSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 预加载lottie动画
     */
    public static void preloadAnimation(Context context, LottieAnimationView animationView, String lottieUrl) {
        // animationView is only null-checked; neither preload request touches the view.
        if (TextUtils.isEmpty(lottieUrl) || animationView == null) {
            return;
        }
        // URLs ending in animationSuffix are fetched as Lottie compositions; everything else is
        // treated as an image and handed to Glide.
        if (lottieUrl.toLowerCase().endsWith(animationSuffix)) {
            // The returned task is discarded: the call only starts the fetch so the composition
            // lands in Lottie's URL-keyed cache, and it uses the application context so no
            // Activity is held by the request.
            LottieCompositionFactory.fromUrl(AppUtils3.getApplication(), lottieUrl);
        } else {
            // preload() fetches into Glide's caches without a target, so a later Glide load of the
            // same URL can be served from cache.
            Glide.with(context).load(lottieUrl).preload();
        }
    }

    private static void downloadAnimation(LottieAnimationView animationView, String lottieUrl) {
        MainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(lottieUrl);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    connection.connect();
                    InputStream errorStream = connection.getErrorStream();
                    if (errorStream == null && connection.getResponseCode() == 200) {
                        //请求成功且没有错误流
                        String contentType = connection.getContentType();
                        if (contentType.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            InputStream inputStream = connection.getInputStream();
                            ZipInputStream zipInputStream = new ZipInputStream(inputStream);
                            LottieCompositionFactory.fromZipStream(zipInputStream, null)
                                    .addListener(new LottieListener<LottieComposition>() {
                                        @Override
                                        public void onResult(LottieComposition composition) {
                                            animationView.setComposition(composition);
                                            animationView.setRepeatCount(ValueAnimator.INFINITE);
                                            animationView.playAnimation();
                                            try {
                                                zipInputStream.close();
                                                inputStream.close();
                                                connection.disconnect();
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                        } else if (contentType.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            animationView.setAnimationFromUrl(lottieUrl);
                            animationView.setRepeatCount(ValueAnimator.INFINITE);
                            animationView.playAnimation();
                            connection.disconnect();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same warm-up as the Lottie branch of preloadAnimation, but with no empty or null check and
     * for any URL regardless of suffix.
     */
    public static void cacheAnimation(String lotUrl){
        LottieCompositionFactory.fromUrl(AppUtils3.getApplication(), lotUrl);
    }

    /**
     * A non-empty lottieUrl is played as a looping Lottie animation and fallbackImageUrl is
     * ignored; an empty or null lottieUrl loads fallbackImageUrl through Glide into the same view
     * instead. callback may be null. If animationView is null while lottieUrl is non-empty,
     * loadAnimationFromUrl does nothing and the callback never fires.
     */
    public static void loadAnimationWithFallback(LottieAnimationView animationView, String lottieUrl, String fallbackImageUrl, final LoadCallback callback) {
        if (!TextUtils.isEmpty(lottieUrl)) {
            // The composition-loaded listener is mapped to callback.success and the failure
            // listener to callback.error.
            loadAnimationFromUrl(animationView, lottieUrl, (LottieComposition composition) -> {
                if (callback != null) {
                    callback.success();
                }
            }, (Throwable throwable) -> {
                if (callback != null) {
                    callback.error();
                }
            });
        } else {
            // animationView must be non-null in this branch, because its context is read directly
            // to start the Glide request.
            RequestListener<Drawable> requestListener = new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // 资源加载成功的回调
                    if (callback != null) {
                        callback.success();
                    }
                    // Returning false lets Glide go on and set the drawable on the view; returning
                    // true would mean the listener consumed the result and the view would be left
                    // as it was.
                    return false;
                }

                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // 资源加载失败的回调
                    if (callback != null) {
                        callback.error();
                    }
                    // False lets Glide still pass the failure to the target as usual.
                    return false;
                }
            };
            // 没有动画地址时直接加载静态图
            Glide.with(animationView.getContext())
                    .load(fallbackImageUrl)
                    .priority(Priority.IMMEDIATE)
                    .listener(requestListener)
                    .into(animationView);
        }
    }

    /**
     * Does nothing when the URL is empty or the view is null. The failure listener replaces any
     * set before, but the composition listener is added, so repeated calls on one view keep every
     * earlier loaded-listener. Either listener may be null to skip it.
     */
    public static void loadAnimationFromUrl(LottieAnimationView animationView, String lottieUrl, LottieOnCompositionLoadedListener compositionLoadedListener, LottieListener<Throwable> listener) {
        if (!TextUtils.isEmpty(lottieUrl) && animationView != null) {
            animationView.setAnimationFromUrl(lottieUrl);
            if (listener != null) {
                animationView.setFailureListener(listener);
            }
            if (compositionLoadedListener != null) {
                animationView.addLottieOnCompositionLoadedListener(compositionLoadedListener);
            }
            // Infinite repeat is set before play, so the animation keeps looping once the
            // composition arrives.
            animationView.setRepeatCount(ValueAnimator.INFINITE);
            animationView.playAnimation();
        }
    }

    /**
     * URLs ending in dataCacheSuffix use DiskCacheStrategy.DATA, which keeps the original fetched
     * bytes on disk, and get no error image; all other URLs show errorImageResId when the load
     * fails. An empty URL or a null view does nothing.
     */
    public static void loadImageWithError(Context context, ImageView imageView, String url, int errorImageResId) {
        if (!TextUtils.isEmpty(url) && imageView != null) {
            if (url.toLowerCase().endsWith(dataCacheSuffix)) {
                RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
                Glide.with(context).load(url).apply(requestOptions).into(imageView);
            } else {
                RequestOptions options = new RequestOptions()
                        .error(errorImageResId)
                        .fallback(errorImageResId);
                Glide.with(context)
                        .load(url)
                        .apply(options)
                        .into(imageView);
            }
        }
    }

    /**
     * Fallback loading with no callback, for callers that don't need the outcome.
     */
    public static void loadAnimation(LottieAnimationView animationView, String lottieUrl, String fallbackImageUrl) {
        loadAnimationWithFallback(animationView, lottieUrl, fallbackImageUrl, null);
    }

    /**
     * 同步加载动画并播放
     */
    public static void loadAnimationFromCache(LottieAnimationView lotAnimationView,String lotUrl) {
        // fromUrlSync blocks the calling thread until the composition comes from Lottie's cache or
        // the network; a prior cacheAnimation or preloadAnimation for the same URL lets it be
        // served from cache.
        try {
            // getValue is null when the fetch failed; any exception here, including one from a
            // null view, is caught below and only printed, so the caller gets no signal.
            lotAnimationView.setComposition(LottieCompositionFactory.fromUrlSync(AppUtils3.getApplication(), lotUrl).getValue());
            // No repeat count is set here, so the view's current repeat setting applies.
            lotAnimationView.playAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 播放lottie动画
     */
    public static void playUrlAnimation(LottieAnimationView lotAnimationView,String lotUrl) {
        // Looping playback with no listeners, under the same empty-URL and null-view rules as
        // loadAnimationFromUrl.
        loadAnimationFromUrl(lotAnimationView,lotUrl, null, null);
    }

    /**
     * Both branches build the same request except that URLs ending in dataCacheSuffix also use
     * DiskCacheStrategy.DATA.
     */
    public static void loadImageSized(Context context, ImageView imageView, String imageUrl, int width, int height) {
        if (!TextUtils.isEmpty(imageUrl) && imageView != null) {
            if (imageUrl.toLowerCase().endsWith(dataCacheSuffix)) {
                RequestOptions requestOptions = new RequestOptions();
                // The return value is discarded because a fresh, unlocked Glide RequestOptions
                // changes itself in place.
                requestOptions.diskCacheStrategy(DiskCacheStrategy.DATA);
                // The override applies only when both sizes are positive: width 300 with height 0
                // gives no override, and Glide sizes the image from the view instead.
                if (width > 0 && height > 0) {
                    requestOptions.override(width, height);
                }
                Glide.with(context)
                        .load(imageUrl)
                        .apply(requestOptions)
                        .into(imageView);
            } else {
                RequestOptions options = new RequestOptions();
                if (width > 0 && height > 0) {
                    options.override(width, height);
                }
                Glide.with(context)
                        .load(imageUrl)
                        .apply(options)
                        .into(imageView);
            }
        }
    }


    /**
     * Passing 0 and 0 skips the size override in loadImageSized.
     */
    public static void loadImage(Context context, ImageView imageView, String imageUrl) {
        loadImageSized(context, imageView, imageUrl, 0, 0);
    }

    /**
     * Both animation suffixes are played through Lottie with no repeat count set here. Any other
     * URL is loaded by Glide into the same view, which works because LottieAnimationView is an
     * ImageView. An empty URL or a null view does nothing.
     */
    public static void loadAnimationOrImage(Context context, LottieAnimationView lottieAnimationView, String url) {
        if (!TextUtils.isEmpty(url) && lottieAnimationView != null) {
            if (url.toLowerCase().endsWith(animationSuffix)) {
                lottieAnimationView.setAnimationFromUrl(url);
                lottieAnimationView.playAnimation();
            } else if (url.toLowerCase().endsWith(otherAnimationSuffix)){
                lottieAnimationView.setAnimationFromUrl(url);
                lottieAnimationView.playAnimation();
            } else {
                // 如果不是动画而是静态图，则使用ImageView的加载逻辑
                loadImage(context, lottieAnimationView, url);
            }
        }
    }

}
