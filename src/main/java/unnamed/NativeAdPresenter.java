/*
 * Base presenter for a native ad built around an ad source of type T. Subclasses supply the
 * headline, body, images, media view, icon and teardown, while this class handles view
 * registration and listener callbacks. Showing happens in two steps: attachAndShow calls the
 * onViewAttached hook, then after 200 ms on the main thread wraps the view in a list and passes it
 * to registerViews. registerViews calls bindViews at most once per instance, guarded by the
 * loading flag, and it shares mainHandler with the delayed task. Listener events go through
 * HandlerUtils.runOrPost, and toJson copies the main text fields into a JSONObject.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class NativeAdPresenter<T> {

    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public AdStyle style;
    /**
     * The wrapped ad object. It is set only in the constructor, but it is public, so subclasses
     * read it directly.
     */
    public T adSource;
    public AdListener3 listener2;
    public List<String> keywords;

    /**
     * Becomes true on the first registerViews call and nothing here resets it. bindViews therefore
     * runs at most once per instance, and later calls only log a warning.
     */
    private boolean loading;
    /**
     * Bound to the main looper, so the delayed collectAndShow posted by attachAndShow runs on the
     * UI thread.
     */
    public Handler mainHandler;

    /**
     * The listener may be null. Every private notify method checks for that and then does nothing.
     */
    public NativeAdPresenter(T adSource, @Nullable AdListener3 listener) {
        this.adSource = adSource;
        setListener(listener);
        mainHandler = new Handler(Looper.getMainLooper());
        loading = false;
    }

    private void notifyClicked() {
        // Same timing wrapper as elsewhere: the decoded message prints only when the elapsed
        // milliseconds exceed the fixed threshold.
        long start = System.currentTimeMillis();
        if (listener2 != null) {
            listener2.onAdClicked();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881267L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hands the private notifyShown to HandlerUtils.runOrPost with false. notifyShown is a no-op
     * when no listener is set.
     */
    public void notifyShownAsync() {
        long start = System.currentTimeMillis();
        HandlerUtils.runOrPost(() -> notifyShown(), false);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881267L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public abstract boolean hasVideo();

    public abstract View getMediaView();

    @DrawableRes
    public abstract int getIconResId();


    private void notifyShown() {
        long start = System.currentTimeMillis();
        if (listener2 != null) {
            listener2.show();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881267L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs from the delayed task in attachAndShow. The attached view is the only entry in the
     * list, and the anchor becomes the container passed to registerViews.
     */
    private void collectAndShow(View target, ViewGroup parentContainer) {
        long start = System.currentTimeMillis();
        List<View> allAdView = new ArrayList<>();
        allAdView.add(target);
        registerViews(parentContainer, allAdView);
        DebugLogger.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881267L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Clearing every pending callback on mainHandler first also cancels any collectAndShow still
     * waiting from attachAndShow. A registration made directly within those 200 ms is therefore
     * not followed by the delayed one.
     */
    public void registerViews(@NonNull ViewGroup container, @NonNull List<View> views) {
        long start = System.currentTimeMillis();
        mainHandler.removeCallbacksAndMessages(null);
        if (!loading) {
            loading = true;
            bindViews(container, views);
        } else {
            DebugLogger.logWarn(null, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881267L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public abstract String getHeadline();

    /**
     * Returns the headline unchanged, so subclasses need to implement only getHeadline.
     */
    public String getTitle() {
        return getHeadline();
    }

    public abstract String getBody();

    public abstract String getAdvertiser();

    public abstract String getCallToAction();

    public abstract String getPrice();

    public abstract String getStore();

    public abstract List<String> getImageUrls();

    /**
     * Hook for subclasses to connect the ad to the views. The base version binds nothing, and
     * registerViews calls it at most once per instance.
     */
    public void bindViews(@NonNull ViewGroup container, @NonNull List<View> views) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881267L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the resource id R.id.tag_native_render, which can be used as a View tag key.
     */
    public int getRenderTagId() {
        long start = System.currentTimeMillis();
        int renderTagId = R.id.tag_native_render;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881267L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return renderTagId;
    }

    /**
     * This getter and the four after it return null in the base class. Subclasses override the
     * ones they can supply.
     */
    public ViewGroup getAdContainer(ViewGroup root) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881267L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public String getAdTag() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881267L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public String getIconUrl() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881267L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public String getButtonText() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881267L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public String getLabel() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881267L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Like notifyShownAsync, this defers the private notify method through HandlerUtils.runOrPost;
     * the same applies to the closed and result variants below.
     */
    public void notifyClickedAsync() {
        long start = System.currentTimeMillis();
        HandlerUtils.runOrPost(() -> notifyClicked(), false);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881267L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void notifyClosedAsync() {
        long start = System.currentTimeMillis();
        HandlerUtils.runOrPost(() -> notifyClosed(), false);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881267L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The lambda captures reason, which reaches the listener only if the listener is an
     * AdListener2.
     */
    public void notifyResultAsync(String reason) {
        long start = System.currentTimeMillis();
        HandlerUtils.runOrPost(() -> notifyResult(reason), false);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881267L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void notifyClosed() {
        long start = System.currentTimeMillis();
        if (listener2 != null) {
            listener2.onAdClosed();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881267L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * An AdListener2 listener gets the reason through onResult. Any other non-null listener gets
     * onNoResult, and the reason is dropped.
     */
    private void notifyResult(String reason) {
        long start = System.currentTimeMillis();
        if (listener2 != null) {
            if (listener2 instanceof AdListener2) {
                ((AdListener2) listener2).onResult(reason);
            } else {
                listener2.onNoResult();
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881267L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Empty hook that attachAndShow calls synchronously before the delayed registration, so
     * subclasses can prepare the view first.
     */
    public void onViewAttached(@NonNull ViewGroup anchor, @NonNull View container) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881267L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 先回调 onViewAttached，200ms 后在主线程注册广告视图
     */
    public void attachAndShow(@NonNull ViewGroup anchor, @NonNull View container) {
        long start = System.currentTimeMillis();
        onViewAttached(anchor, container);
        // Example: a call at time t runs onViewAttached at t and collectAndShow about 200 ms
        // later, unless registerViews clears the handler in between.
        mainHandler.postDelayed(() -> collectAndShow(container, anchor), 200L);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881267L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces any previous listener. Passing null turns all callbacks into no-ops.
     */
    public void setListener(AdListener3 listener) {
        long start = System.currentTimeMillis();
        this.listener2 = listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881267L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only stored here. The style is read from the public field, not through a getter.
     */
    public void setStyle(AdStyle adStyle){
        long start = System.currentTimeMillis();
        this.style = adStyle;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881267L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Nullable
    public AdListener3 getListener() {
        long start = System.currentTimeMillis();
        AdListener3 listener = listener2;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881267L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public abstract void destroy();

    /**
     * Each put uses a decoded key. A JSONException is swallowed at the put that fails, so the
     * returned object keeps only the entries added before it. With Android's org.json, a null
     * getter result removes that key instead of storing null.
     */
    public JSONObject toJson() {
        long start = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), getHeadline());
            jsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), getBody());
            jsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), getAdvertiser());
            jsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), getImageUrls());
            jsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), getCallToAction());
        } catch (JSONException e) {
            //ignore
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881267L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }

}
