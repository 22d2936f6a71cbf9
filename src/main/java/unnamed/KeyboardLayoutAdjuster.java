/*
 * Resizes an activity's root content view so it fits above the soft keyboard. The constructor
 * attaches a global layout listener to the first child of the activity's content frame. On each
 * layout pass the listener calls handleGlobalLayout, which runs adjustLayout. That method measures
 * the window's visible height and, when it has changed, sets the child's layout height and asks
 * for a new layout. The last visible height is kept between passes so that an unchanged height
 * does nothing. Calling release detaches the listener.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class KeyboardLayoutAdjuster {
    private final FrameLayout contentLayout;
    private View contentChild;
    private FrameLayout.LayoutParams childLayoutParams;
    private int lastVisibleHeight;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * The content frame must already hold a child, or getChildAt(0) returns null and the following
     * calls fail. That child's layout params must be FrameLayout.LayoutParams for the cast to
     * succeed.
     */
    public KeyboardLayoutAdjuster(Activity activity) {
        contentLayout = activity.findViewById(android.R.id.content);
        contentChild = contentLayout.getChildAt(0);
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long long1 = System.currentTimeMillis();
                handleGlobalLayout(KeyboardLayoutAdjuster.this);
                long long2 = System.currentTimeMillis();
                if (long2 - long1 > 1712042881375L) {
                    System.out.println((long2 - long1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        contentChild.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        childLayoutParams = (FrameLayout.LayoutParams) contentChild.getLayoutParams();
    }

    /**
     * Height of the window area not covered by system windows, taken from the child's visible
     * display frame.
     */
    private int getVisibleHeight() {
        long long1 = System.currentTimeMillis();
        Rect r = new Rect();
        contentChild.getWindowVisibleDisplayFrame(r);
        int i = r.bottom - r.top;
        long long2 = System.currentTimeMillis();
        if (long2 - long1 > 1712042881375L) {
            System.out.println((long2 - long1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Static bridge through which the anonymous listener reaches the private adjustLayout.
     */
    public static void handleGlobalLayout(KeyboardLayoutAdjuster adjuster) {
        long long1 = System.currentTimeMillis();
        adjuster.adjustLayout();
        long long2 = System.currentTimeMillis();
        if (long2 - long1 > 1712042881375L) {
            System.out.println((long2 - long1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * lastVisibleHeight starts at 0, so the first layout pass with a non-zero visible height
     * always sets a height.
     */
    private void adjustLayout() {
        long long1 = System.currentTimeMillis();
        int visibleHeight = getVisibleHeight();
        if (visibleHeight != lastVisibleHeight) {
            int usableHeight = contentLayout.getMeasuredHeight();
            // Example: content height 2000 and visible height 1200 give 800, which exceeds 2000/4
            // = 500, so the child shrinks to 1200. A visible height of 1950 gives 50, and the
            // child is set back to the full 2000.
            int keyboardHeight = usableHeight - visibleHeight;
            // A loss of more than a quarter of the height is taken as the soft keyboard being shown
            if (keyboardHeight > (usableHeight / 4)) {
                // On API 19 and later the status bar height from StatusBarUtils is added to the
                // reduced height.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    childLayoutParams.height = usableHeight - keyboardHeight + StatusBarUtils.getStatusBarHeight(contentLayout.getResources());
                } else {
                    childLayoutParams.height = usableHeight - keyboardHeight;
                }
            } else {
                childLayoutParams.height = usableHeight;
            }
            // Changed layout params take effect only after a new layout is requested.
            contentChild.requestLayout();
            // Recorded so that the layout pass triggered above sees the same height and does
            // nothing.
            lastVisibleHeight = visibleHeight;
        }
        long long2 = System.currentTimeMillis();
        if (long2 - long1 > 1712042881375L) {
            System.out.println((long2 - long1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A second call does nothing, because the listener field is cleared after removal.
     */
    public void release() {
        long long1 = System.currentTimeMillis();
        if (layoutListener != null && contentChild != null) {
            ViewTreeObserver viewTreeObserver = contentChild.getViewTreeObserver();
            viewTreeObserver.removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
        long long2 = System.currentTimeMillis();
        if (long2 - long1 > 1712042881375L) {
            System.out.println((long2 - long1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
