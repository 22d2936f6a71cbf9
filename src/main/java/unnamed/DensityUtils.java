/*
 * Static Android helpers that measure the screen, convert between px, dp and sp, and read device
 * settings, system features, locale, network and storage state. Size queries start in
 * getDisplaySize, which reads default-display metrics and then replaces them with reflective and
 * API 17 real-size values where those calls succeed. getAdjustedWidth and getAdjustedHeight then
 * subtract status-bar or notch amounts, depending on orientation, SDK level and RomDetector and
 * NotchDetector checks. Two pieces of static state are shared: a density captured at class load
 * and a lazily filled navigation-feature cache. Reflective failures are swallowed and fall back to
 * earlier values or defaults.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;

public class DensityUtils {
    /**
     * Returns true only when the package manager returns info for the name; NameNotFoundException
     * is swallowed, so an absent package gives false.
     */
    public static boolean isPackageInstalled(Context context, String pkgName) {
        try {
            if (context.getPackageManager().getPackageInfo(pkgName, 0) != null) {
                return true;
            }
        } catch (final PackageManager.NameNotFoundException ignored) {
        }
        return false;
    }
    /**
     * Returns a fresh two-element array holding width then height in pixels.
     */
    public static int[] getRealDisplaySize(Context context) {
        return getDisplaySize(context);
    }
    public static int getScreenHeight(Context context) {
        int screenHeight = getDisplayMetrics2(context).heightPixels;
        // Starts from the resource display metrics height and adds the value from
        // getNavigationBarHeightResource only when the manufacturer check matches and the global
        // policy setting is nonzero; for example, 2200 plus 130 gives 2330.
        if (RomDetector.isManufacturerMatch() && isGlobalPolicyEnabled(context)) {
            screenHeight += getNavigationBarHeightResource(context);
        }
        return screenHeight;
    }
    public static int pxToDpWithContext(Context context, int pxValue) {
        final float scale = getDensity(context);
        // Adding 0.5 before the int cast rounds positive results to nearest; for example, 100 px
        // at density 3.0 gives 33.33 + 0.5, which becomes 33.
        return (int) (pxValue / scale + 0.5);
    }
    private static int[] getDisplaySize(Context context) {
        int[] displaySize = new int[2];
        final WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final Display display = wm.getDefaultDisplay();
        final DisplayMetrics metrics = new DisplayMetrics();
        // These getMetrics values are what is returned if both later override steps throw.
        display.getMetrics(metrics);
        int sWidth = metrics.widthPixels;
        int sHeight = metrics.heightPixels;
        // Each reflective call replaces one dimension, so if the first call succeeds and the
        // second throws, only the width is overridden.
        try {
            sWidth = (Integer) Display.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{})).invoke(display);
            sHeight = (Integer) Display.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{})).invoke(display);
        } catch (final Exception e) {
        }
        // The Point filled by getRealSize is passed to a second reflective call; its coordinates
        // are copied only if neither call throws, otherwise the earlier values stay.
        if (Build.VERSION.SDK_INT >= 17) {
            try {
                final Point realSize = new Point();
                display.getRealSize(realSize);
                Display.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Point.class).invoke(display, realSize);
                sWidth = realSize.x;
                sHeight = realSize.y;
            } catch (final Exception e) {
            }
        }
        displaySize[0] = sWidth;
        displaySize[1] = sHeight;
        return displaySize;
    }
    private static int getNavigationBarHeightResource(Context context) {
        // getIdentifier returns 0 when no resource matches the name, type and package, which the
        // check below treats as not found.
        final int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        // -1 marks a missing resource; getNavigationBarHeight tests for >= 0, so a resource whose
        // size is 0 still counts as found.
        return -1;
    }
    public static boolean isAndroidLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
    public static int getWidthForActivity(Activity activity) {
        // The notch result from NotchDetector selects which branch of getAdjustedWidth runs.
        return getAdjustedWidth(activity, NotchDetector.hasNotch(activity));
    }
    public static boolean hasPermanentMenu(Context context) {
        // Below Honeycomb this always returns true; on API 11 to 13 it returns false; from ICS
        // onward ViewConfiguration decides.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < Build.VERSION_CODES.HONEYCOMB) {
            return true;
        }
        else if (sdkInt >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return ViewConfiguration.get(context).hasPermanentMenuKey();
        }
        return false;
    }
    private static final String reflectClassName = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Calls a static no-arg method on a class found by name, then a no-arg method on the object it
     * returns, and casts that result to boolean; any exception, including a null object, is
     * printed and yields false.
     */
    private static boolean checkReflectiveFlag() {
        boolean isEnabled = false;
        try {
            final Method method = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{})).getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            method.setAccessible(true);
            final Object object = method.invoke(null);
            final Method method2 = object.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            method2.setAccessible(true);
            isEnabled = (boolean) method2.invoke(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isEnabled;
    }
    private static final String secureUserSetupKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static boolean isSecureSettingOff(Context context) {
        // An absent setting reads as 0, so it counts as off.
        return Settings.Secure.getInt(context.getContentResolver(), secureUserSetupKey, 0) == 0;
    }
    public static int getScreenWidth(Context context) {
        return getDisplayMetrics2(context).widthPixels;
    }
    public static String getLocaleString(Context context) {
        Configuration config = context.getResources().getConfiguration();
        Locale locale = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = config.getLocales().get(0);
        }
        else {
            locale = config.locale;
        }
        // On N and later only the first locale in the list is used; an empty country leaves the
        // result ending in the separator.
        return locale.getLanguage() + StringDecoder.decode(new byte[]{}, new byte[]{}) + locale.getCountry();
    }
    /**
     * Starts from the real display width. Without a notch, landscape devices matching
     * brandContainsMark below O lose twice the StatusBarUtils2 status bar height, e.g. 2340 - 2 *
     * 72 = 2196. With a notch, landscape devices matching isBrandVariant whose secure setting is
     * nonzero lose the second element of the notch size array.
     */
    public static int getAdjustedWidth(Context context, boolean isBrandSensitive) {
        final int[] displaySize = getRealDisplaySize(context);
        int width = displaySize[0];
        boolean isLandscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (!isBrandSensitive) {
            if (isLandscape && RomDetector.brandContainsMark() && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                width -= StatusBarUtils2.getStatusBarHeight(context) * 2;
            }
        }
        else {
            if (isLandscape && RomDetector.isBrandVariant() && !isSecureSettingOff(context)) {
                width -= NotchDetector.getNotchSize(context)[1];
            }
        }
        return width;
    }
    private static final String globalPolicyKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static boolean isGlobalPolicyEnabled(Context context) {
        // Any nonzero value counts as enabled; an absent setting reads as 0, which counts as
        // disabled.
        return Settings.Global.getInt(context.getContentResolver(), globalPolicyKey, 0) != 0;
    }
    /**
     * Returns 0 when a hardware menu or back key exists, otherwise the resource dimension, and
     * only if that is missing, real display height minus getScreenHeight.
     */
    public static int getNavigationBarHeight(Context context) {
        if (!hasNavigationBar(context)) {
            return 0;
        }
        final int resourceNavHeight = getNavigationBarHeightResource(context);
        if (resourceNavHeight >= 0) {
            return resourceNavHeight;
        }
        return getRealDisplaySize(context)[1] - getScreenHeight(context);
    }
    public static boolean hasNavigationBar(Context context) {
        // A soft navigation bar is assumed only when neither a permanent menu key nor a back key
        // is reported.
        final boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        final boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        return !hasMenuKey && !hasBackKey;
    }
    public static boolean isExternalStorageMounted() {
        // Calling equals on the decoded constant means a null storage state gives false rather
        // than throwing.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Environment.getExternalStorageState());
    }
    public static boolean isNotFullscreen(Context context) {
        // Contexts that are not Activities have no window to inspect, so they are always reported
        // as not fullscreen.
        if (context instanceof Activity) {
            final int flags = ((Activity) context).getWindow().getAttributes().flags;
            if ((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
                return false;
            }
        }
        return true;
    }
    public static void clearFullscreenFlags(Activity activity) {
        final Window window = activity.getWindow();
        // Clears both flags that setFullscreenFlags adds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }
    /**
     * Captured once from system resources when the class loads, so dpToPx and pxToDp ignore
     * per-context configuration, unlike the WithContext variants.
     */
    public static final float density = Resources.getSystem().getDisplayMetrics().density;
    public static int dpToPx(int dpValue) {
        // For example, 16 dp at density 2.75 gives 44 + 0.5, which becomes 44.
        return (int) (dpValue * DensityUtils.density + 0.5f);
    }
    public static int getActionBarHeight(Context context) {
        final int actionbarSizeAttr = android.R.attr.actionBarSize;
        final TypedValue typedValue = new TypedValue();
        // With resolveRefs true, references are followed to the final dimension; if the theme
        // lacks the attribute, 0 is returned.
        if (context.getTheme().resolveAttribute(actionbarSizeAttr, typedValue, true)) {
            return TypedValue.complexToDimensionPixelSize(typedValue.data, context.getResources().getDisplayMetrics());
        }
        return 0;
    }
    public static int getWidthForView(View view) {
        return getAdjustedWidth(view.getContext(), NotchDetector.hasNotchInView(view));
    }
    public static DisplayMetrics getDisplayMetrics2(Context context) {
        return context.getResources().getDisplayMetrics();
    }
    @SuppressLint(value = {"MissingPermission"})
    public static boolean isNetworkConnected(Context context) {
        // Any non-null active network info counts as connected.
        return ((ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getActiveNetworkInfo() != null;
    }
    public static int getHeightForActivity(Activity activity) {
        return getAdjustedHeight(activity, NotchDetector.hasNotch(activity));
    }
    public static final boolean hasSystemNavigationFeature(Context context) {
        // The static cache is filled from the first context passed in, and every later call
        // returns that same value whatever context it gets.
        if (hasNavigationFeatureCache == null) {
            final PackageManager packageManager = context.getPackageManager();
            final boolean hasNavigationBar = packageManager.hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{}));
            final boolean hasNavigationHardKeys = packageManager.hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{}));
            hasNavigationFeatureCache = (hasNavigationBar || hasNavigationHardKeys);
        }
        return hasNavigationFeatureCache;
    }
    private static Boolean hasNavigationFeatureCache = null;
    public static int getStatusBarHeight(Context context) {
        // On matching manufacturers the height comes from a named resource; otherwise a class is
        // loaded and instantiated by name and one of its public fields is parsed as a resource id.
        // Any exception or non-positive id falls through to 0.
        if (RomDetector.isManufacturerMatch()) {
            final int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (resourceId > 0) {
                return context.getResources().getDimensionPixelSize(resourceId);
            }
        }
        else {
            try {
                final Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                final Object object = clazz.newInstance();
                final Field field = clazz.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                final int resourceId2 = Integer.parseInt(field.get(object).toString());
                if (resourceId2 > 0) {
                    return context.getResources().getDimensionPixelSize(resourceId2);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return 0;
    }
    private static final String globalSettingKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    @TargetApi(value = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static boolean isGlobalSettingOff(Context context) {
        // Settings.Global needs API 17, as the annotation marks; an absent setting reads as 0 and
        // counts as off.
        return Settings.Global.getInt(context.getContentResolver(), globalSettingKey, 0) == 0;
    }
    private static final String secureFlagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static boolean isSecureSettingOn(Context context) {
        // An absent setting reads as 0, so it counts as off.
        return Settings.Secure.getInt(context.getContentResolver(), secureFlagKey, 0) != 0;
    }
    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
    public static boolean isCurrentCountry(Context context) {
        Configuration config = context.getResources().getConfiguration();
        Locale locale = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = config.getLocales().get(0);
        }
        else {
            locale = config.locale;
        }
        // Compares the first locale's country, ignoring case, with a single decoded code.
        if (locale.getCountry().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        return false;
    }
    public static int getHeightForView(View view) {
        return getAdjustedHeight(view.getContext(), NotchDetector.hasNotchInView(view));
    }
    public static boolean hasGestureNavigation(Context context) {
        // The reflective flag must be true first; on devices matching hasBrandKeyword the secure
        // setting then decides, and on all others the result is true.
        if (checkReflectiveFlag()) {
            if (RomDetector.hasBrandKeyword()) {
                return isSecureSettingOn(context);
            }
            return true;
        }
        return false;
    }
    public static int pxToSp(Context context, int pxValue) {
        final float scale = getScaledDensity(context);
        // scaledDensity includes the user's font scale; for example, 42 px at 2.625 gives 16 +
        // 0.5, which becomes 16.
        return (int) (pxValue / scale + 0.5);
    }
    public static int spToPx(Context context, int spValue) {
        final float scale = getScaledDensity(context);
        return (int) (scale * spValue + 0.5);
    }
    public static boolean isFullscreen(Activity activity) {
        // Applies the same mask test as isNotFullscreen, but only to an Activity.
        final int flags = activity.getWindow().getAttributes().flags;
        if ((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
            return true;
        }
        return false;
    }
    public static void setFullscreenFlags(Activity activity) {
        final Window window = activity.getWindow();
        // Adds layout-no-limits before fullscreen; clearFullscreenFlags removes both.
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    public static int pxToDp(float pxValue) {
        return (int) (pxValue / DensityUtils.density + 0.5f);
    }
    /**
     * Unlike getAdjustedWidth, only the non-notch case adjusts: portrait devices matching
     * brandContainsMark below O lose twice the status bar height, and a notch flag of true returns
     * the raw real height.
     */
    private static int getAdjustedHeight(Context context, boolean isBrandSensitive) {
        final int height = getRealDisplaySize(context)[1];
        boolean isPortrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        if (!isBrandSensitive) {
            if (isPortrait && RomDetector.brandContainsMark() && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return height - StatusBarUtils2.getStatusBarHeight(context) * 2;
            }
        }
        return height;
    }
    public static float getScaledDensity(Context context) {
        return context.getResources().getDisplayMetrics().scaledDensity;
    }
    public static int dpToPxWithContext(Context context, int dpValue) {
        final float scale = getDensity(context);
        // Uses the context's density; for example, 10 dp at 1.5 gives 15 + 0.5, which becomes 15.
        return (int) (dpValue * scale + 0.5);
    }
}
