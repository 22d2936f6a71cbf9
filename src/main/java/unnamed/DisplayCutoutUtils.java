/*
 * Static helpers that prepare an activity's window for edge-to-edge drawing on screens with a
 * cutout. applyFullScreenCompat sets the cutout mode and then runs a reflection-based system UI
 * workaround. That workaround fires only on API 26 or 27, and only when the device brand and a
 * system property match expected values. The notch queries defer to NotchDetector, and
 * getDeviceType memoizes its answer in a static field that every caller shares.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class DisplayCutoutUtils {
    /**
     * These values equal View's SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN,
     * SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION and SYSTEM_UI_FLAG_LAYOUT_STABLE constants.
     */
    public static final int FLAG_LAYOUT_FULLSCREEN = 1024;
    public static final int FLAG_LAYOUT_HIDE_NAV = 512;
    public static final int FLAG_LAYOUT_STABLE = 256;
    /**
     * -1 means not yet computed; the first getDeviceType call with a non-null activity fills it.
     */
    private static int cachedDeviceType = -1;

    public static void enableCutoutMode(Window window) {
        // layoutInDisplayCutoutMode exists only from API 28, so older releases leave the window
        // untouched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(lp);
    }

    public static void enableActivityCutoutMode(Activity activity) {
        Window window = activity.getWindow();
        enableCutoutMode(window);
    }

    /**
     * Reads a value through a reflected two-String method; any failure, such as a missing class or
     * method, prints the trace and returns def.
     */
    private static String getSystemProperty(String key, String def) {
        try {
            Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method method = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class, String.class);
            return (String) method.invoke(clazz, key, def);
        } catch (Exception e) {
            e.printStackTrace();
            return def;
        }
    }

    public static void applyFullScreenCompat(Activity activity) {
        enableActivityCutoutMode(activity);
        applyWindowWorkaround(activity);
    }

    public static void applyStatusBarWorkaround(Window window) {
        applyDarkStatusBarWorkaround(window);
    }

    public static void applyDarkStatusBarWorkaround(Window window) {
        int version = Build.VERSION.SDK_INT;
        // Build.BRAND and the property read through getSystemProperty must both equal the expected
        // strings; a reflection failure below is printed and ignored.
        if ((version == 26 || version == 27) && Build.BRAND.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && getSystemProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            try {
                Method method = Window.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
                // Passes 512 | 256 = 768, the hide-navigation and stable layout bits.
                method.invoke(window, FLAG_LAYOUT_HIDE_NAV | FLAG_LAYOUT_STABLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public static int getDeviceType(Activity activity) {
        // A null activity returns 0 without touching the cache.
        if (activity == null) {
            return 0;
        } else {
            if (cachedDeviceType == -1) {
                cachedDeviceType = NotchDetector.getNotchVariant(activity);
            }

            return cachedDeviceType;
        }
    }

    public static boolean hasDisplayCutout(Activity activity) {
        return NotchDetector.hasNotch(activity);
    }

    public static void applyWindowWorkaround(Activity activity) {
        applyDarkStatusBarWorkaround(activity.getWindow());
    }
}
