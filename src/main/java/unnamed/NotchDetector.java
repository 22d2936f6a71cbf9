/*
 * Detects a display cutout on API 28 and up by reading the view's root window insets. It caches
 * the size of the first cutout rectangle and a sticky flag in static fields. hasNotch,
 * getNotchSize and getNotchVariant all lead into hasNotchInView, which is the only method that
 * writes that state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import java.util.List;

public class NotchDetector {

    /**
     * Only ever set to true, so once any check finds a cutout it stays true for the rest of the
     * process.
     */
    private static volatile boolean notchDevice;
    private static final int[] notchSize = new int[]{0, 0};

    public static boolean hasNotch(Activity activity) {
        return activity != null && hasNotchInView(activity.getWindow().getDecorView());
    }

    public static boolean hasNotchInView(View view) {
        if (view == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return false;
        // getRootWindowInsets returns null while the view is not attached, so a view checked too
        // early reports no notch.
        WindowInsets insets = view.getRootWindowInsets();
        DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
        if (cutout == null) return false;
        List<Rect> rects = cutout.getBoundingRects();
        if (rects.isEmpty()) return false;
        notchSize[0] = rects.get(0).width();
        notchSize[1] = rects.get(0).height();
        notchDevice = true;
        return true;
    }

    public static int[] getNotchSize(Context context) {
        if (context instanceof Activity) hasNotch((Activity) context);
        // Returns a copy, so callers can't change the cache. It stays {0, 0} until a cutout has
        // been seen, and a non-Activity context gets the last cached size without a new check.
        return notchSize.clone();
    }

    public static int getNotchVariant(Activity activity) {
        return hasNotch(activity) ? 1 : 0;
    }

    public static boolean isNotchDevice() {
        return notchDevice;
    }
}
