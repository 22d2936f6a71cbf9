/*
 * Detects the soft keyboard by comparing the window's visible display frame with the bottom of its
 * decor view. getKeyboardHeight does the measurement, addSoftInputListener repeats it on each
 * global layout of the content view and reports only changes, and removeLayoutListener finds that
 * listener again through a view tag. The baseline offset lives in static fields shared by every
 * window that uses these methods, so measurements in one window affect the next.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

public final class SoftInputUtils {
    /**
     * Throwing here blocks instances even through reflection; every member is static.
     */
    private SoftInputUtils() {
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * 软键盘探测回调
     */
    public interface SoftInputListener {
        /**
         * 键盘高度改变时回调
         * @param height 键盘高度
         */
        void onSoftInputChanged(int height);
    }

    /** 全局布局监听器在 View 上的 tag 键  */
    final private static int LISTENER_TAG_KEY = -8;

    /** 窗口底部的最大值  */
    private static int maxWindowBottom;

    /** 键盘隐藏时的底部偏移  */
    private static int keyboardHeight;

    /**
     * Resolves a dimension resource by name without checking for a missing id, so
     * getDimensionPixelSize throws Resources.NotFoundException when getIdentifier gives 0.
     */
    private static int getRequiredDimension(){
        Resources res = Utils.getApp().getResources();
        int resourceId = res.getIdentifier(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
        return res.getDimensionPixelSize(resourceId);
    }

    /**
     * Same lookup with a fallback: a missing resource, identifier 0, counts as 0 pixels.
     */
    private static int getOptionalDimension(){
        Resources res = Utils.getApp().getResources();
        int resourceId = res.getIdentifier(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
        if (resourceId != 0) {
            return res.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * 移除软键盘探测的全局布局监听器
     *
     * @param window 所在的 Window
     */
    public static void removeLayoutListener(@NonNull Window window) {
        final View contentView = window.findViewById(android.R.id.content);
        if (contentView == null) {
            return;
        }
        // The tag holds the listener stored by addSoftInputListener; a missing tag or any other
        // object leaves nothing to remove.
        final Object listener = contentView.getTag(LISTENER_TAG_KEY);
        // removeOnGlobalLayoutListener exists only from API 16, so on older releases the listener
        // stays attached.
        if (listener instanceof ViewTreeObserver.OnGlobalLayoutListener &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(
                    (ViewTreeObserver.OnGlobalLayoutListener) listener
            );
        }
    }

    /**
     * 获取当前键盘高度
     *
     * @param window 所在的 Window
     * @return 键盘高度，未弹出时为 0
     */
    public static int getKeyboardHeight(@NonNull final Window window) {
        View decorView = window.getDecorView();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        // Taking the larger of the two bottoms keeps the gap r from ever being negative.
        maxWindowBottom = Math.max(decorView.getBottom(), rect.bottom);
        int r = maxWindowBottom - rect.bottom;
        // A gap no larger than the two dimensions together counts as no keyboard and becomes the
        // new baseline. Example: decor bottom 2400, visible bottom 2280, dimensions summing to 150
        // give r = 120, baseline 120, result 0; a later visible bottom of 1400 gives r = 1000 and
        // a height of 1000 - 120 = 880.
        if (r <= getOptionalDimension() + getRequiredDimension()) {
            keyboardHeight = r;
            return 0;
        } else {
            return r - keyboardHeight;
        }
    }

    /**
     * 为 Activity 探测软键盘
     *
     * @param activity 指定 Activity
     * @param listener 回调
     */
    public static void listenSoftInput(@NonNull Activity activity, @NonNull final SoftInputListener listener) {
        addSoftInputListener(activity.getWindow(),listener);
    }

    /**
     * 为 Window 探测软键盘
     *
     * @param window   所在的 Window
     * @param listener 回调
     */
    public static void addSoftInputListener(
            @NonNull final Window window,
            @NonNull final SoftInputListener listener) {

        // The test reads bit 0x200 and clearFlags removes 512, the same bit, so it is cleared only
        // when already set.
        if ((window.getAttributes().flags & 0x200) != 0) {
            window.clearFlags(512);
        }

        final FrameLayout contentView = window.findViewById(android.R.id.content);
        // A one-element array lets the anonymous listener update the last reported height; seeding
        // it with the current height stops the first layout pass from reporting an unchanged
        // value.
        final int[] keyboardHeightHolder = {getKeyboardHeight(window)};

        ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int h = getKeyboardHeight(window);
                // Only a change is reported, so repeated layouts while the keyboard stays put
                // produce no callbacks.
                if (keyboardHeightHolder[0] != h) {
                    // 键盘高度变化了
                    listener.onSoftInputChanged(h);
                    keyboardHeightHolder[0] = h;
                }
            }
        };
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        // Only one listener fits under this key: a second call overwrites the tag, and
        // removeLayoutListener can then reach only the newest listener.
        contentView.setTag(
                LISTENER_TAG_KEY,
                globalLayoutListener
        );
    }

    /**
     * 检查 Activity 中软键盘是否可见
     *
     * @param activity 指定 Activity
     * @return {@code true} yes, {@code false} no
     */
    public static boolean isKeyboardVisible(@NonNull Activity activity) {
        return getKeyboardHeight(activity.getWindow()) > 0;
    }
}
