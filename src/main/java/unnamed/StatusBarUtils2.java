/*
 * Static helpers for status bar appearance: color and translucency, light or dark icon mode,
 * cutout layout, and status bar height. tryEnableDarkMode tries three strategies in order: a
 * reflected window method, a reflected layout-params bit, and then the platform light-status-bar
 * flag. It records the first one that works in statusBarMode, which setActivityDarkMode later uses
 * to undo it. The height is resolved once, by reflection into a resource ID with a 25 dp fallback,
 * and then cached. Callers must set statusBarAlphaScale before the first height lookup for it to
 * have any effect.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.core.view.ViewCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils2 {
    private static final int MODE_NONE = 0;
    private static final int MODE_MIUI = 1;
    private static final int MODE_FLYME = 2;
    private static final int MODE_ANDROID_M = 3;
    private static final int DEFAULT_HEIGHT_DP = 25;

    /**
     * -1 until loadStatusBarHeight runs; afterwards it holds the cached pixel height, which can be
     * 0.
     */
    private static int statusBarHeight = -1;
    /**
     * Strategy chosen by tryEnableDarkMode; it stays MODE_NONE until a probe succeeds.
     */
    private static int statusBarMode = MODE_NONE;
    /**
     * Null both before the first lookup and after a lookup that found nothing, so failed lookups
     * repeat the scan.
     */
    private static Integer hiddenFlagCache;
    /**
     * -1 means unset; loadStatusBarHeight uses statusBarAlphaScale as a pixels-per-dp factor for
     * its fallback height, while navBarAlphaScale is only stored here.
     */
    public static float statusBarAlphaScale = -1;
    public static float navBarAlphaScale = -1;

    @TargetApi(28)
    private static void applyDisplayCutout(Window window, View decorView) {
        // Root insets are null until the decor view is attached, which is why callers go through
        // applyCutoutWhenAttached; without a reported cutout the window keeps its current mode.
        if (decorView.getRootWindowInsets() == null || decorView.getRootWindowInsets().getDisplayCutout() == null) {
            return;
        }

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(lp);
    }

    public static boolean setActivityDarkMode(Activity activity) {
        if (activity == null) {
            return false;
        }

        // Reverses what tryEnableDarkMode turned on by passing false to the same strategy; with no
        // strategy recorded there is nothing to undo, so it reports success.
        if (statusBarMode == MODE_NONE) {
            return true;
        } else if (statusBarMode == MODE_MIUI) {
            return setMiuiDarkMode(activity.getWindow(), false);
        } else if (statusBarMode == MODE_FLYME) {
            return setFlymeDarkMode(activity.getWindow(), false);
        } else if (statusBarMode == MODE_ANDROID_M) {
            return applyDarkStatusBar(activity.getWindow(), false);
        } else {
            return true;
        }
    }

    public static boolean setMiuiDarkMode(Window window, boolean enable) {
        if (window == null) {
            return false;
        }

        Class<?> clazz = window.getClass();

        // Reads a static int flag from a reflected class and hands it to a reflected two-int
        // method on the window's runtime class; any missing class, field or method returns false
        // instead of throwing.
        try {
            Class<?> layoutParams = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Field field = layoutParams.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int darkModeFlag = field.getInt(layoutParams);

            final Method extraFlagField = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[]{Integer.TYPE, Integer.TYPE});
            if (enable) {
                extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
            } else {
                extraFlagField.invoke(window, 0, darkModeFlag);
            }

            return true;
        } catch (Exception ignored) {
        }

        return false;
    }

    /**
     * Copies one bit from the decor view's current visibility into flags. Example: if the view has
     * 1024 | 4 set and flags is 8192, asking for 4 returns 8196, while asking for 2 returns 8192
     * unchanged.
     */
    public static int appendSystemUiFlag(Window window, int flags, int flag) {
        if ((window.getDecorView().getSystemUiVisibility() & flag) == flag) {
            flags |= flag;
        }
        return flags;
    }

    private static boolean isStatusBarSupported() {
        int version = Build.VERSION.SDK_INT;
        // Never before KitKat, and brands matched by brandContainsMark qualify only from O.
        if (version < Build.VERSION_CODES.KITKAT) {
            return false;
        }
        return !(RomDetector.brandContainsMark() && version < Build.VERSION_CODES.O);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setStatusBarColor(Window window, @ColorInt int statusBarColor) {
        if (!isStatusBarSupported()) {
            return;
        }
        // Notch devices get short-edges cutout layout, deferred until the decor view is attached.
        if (NotchDetector.isNotchDevice()) {
            applyCutoutWhenAttached(window);
        }

        // ROMs flagged legacy, or ROMs with an id running below M, take the else branch and only
        // get the translucent status flag, so the color argument is not applied there.
        if (!RomDetector.isLegacyRomVersion() && (!RomDetector.hasRomId() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
            int version = Build.VERSION.SDK_INT;
            if (version >= Build.VERSION_CODES.LOLLIPOP) {
                // This call replaces every system UI flag on the decor view, including a
                // light-status-bar bit applied earlier.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                // Where translucency is supported on M and later, the requested color is ignored
                // and the bar becomes fully transparent.
                if (version >= Build.VERSION_CODES.M && isTranslucentSupported()) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(Color.TRANSPARENT);
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(statusBarColor);
                }
            }
        } else {
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public static boolean setFlymeDarkMode(Window window, boolean enable) {
        boolean result = false;
        if (window != null) {
            // The platform light-status-bar flag is applied first, whatever the reflection below
            // does.
            applyDarkStatusBar(window, enable);
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // Bit math example: with value 0b0101, enabling bit 0b0010 gives 0b0111, and
                // disabling bit 0b0100 gives 0b0001.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (enable) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }

                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                // True only when both reflected fields exist, so tryEnableDarkMode picks
                // MODE_FLYME based on whether the fields are present, even though the platform
                // flag was already set.
                result = true;
            } catch (Exception ignored) {
            }
        }
        return result;
    }

    public static boolean tryEnableDarkMode(Activity activity) {
        if (activity == null) {
            return false;
        }
        // Devices matched by isModelMatch never get dark mode.
        if (RomDetector.isModelMatch()) {
            return false;
        } else {
            if (statusBarMode != MODE_NONE) {
                return setDarkModeByMode(activity, statusBarMode);
            } else {
                int version = Build.VERSION.SDK_INT;
                if (version >= Build.VERSION_CODES.KITKAT) {
                    // Probe order matters: the first strategy that succeeds is cached and reused
                    // on every later call, which then skips the probes.
                    if (hasDarkModeRom() && setMiuiDarkMode(activity.getWindow(), true)) {
                        statusBarMode = MODE_MIUI;
                    } else if (setFlymeDarkMode(activity.getWindow(), true)) {
                        statusBarMode = MODE_FLYME;
                    } else if (version >= Build.VERSION_CODES.M) {
                        applyDarkStatusBar(activity.getWindow(), true);
                        statusBarMode = MODE_ANDROID_M;
                    } else {
                        return false;
                    }
                    return true;
                }
                return false;
            }
        }
    }


    public static int getStatusBarHeight(Context context) {
        // Loads only once; later calls return the cached value even if the context or the alpha
        // scale has changed.
        if (statusBarHeight == -1) {
            loadStatusBarHeight(context);
        }
        return statusBarHeight;
    }

    public static void setActivityTransparent(Activity activity) {
        Window window = activity.getWindow();
        setWindowTransparent(window);
    }

    public static boolean isTranslucentSupported() {
        return !RomDetector.isModelVariant() && !RomDetector.isModelMatch();
    }

    private static boolean hasDarkModeRom() {
        // RomTypeD qualifies only below M, because on M and later applyDarkStatusBar already calls
        // setMiuiDarkMode for it.
        return (RomDetector.isRomTypeD() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) || RomDetector.isRomTypeE() || RomDetector.isRomTypeA() || RomDetector.isRomTypeC() || RomDetector.isRomTypeB();
    }

    public static boolean isFullScreen(Activity activity) {
        boolean flag = false;
        try {
            int flags = activity.getWindow().getAttributes().flags;
            // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN; any exception, such as a null
            // activity or window, reports false.
            flag = (flags & 1024) != 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    @TargetApi(23)
    private static boolean applyDarkStatusBar(Window window, boolean enable) {
        // Enabling starts from the light-status-bar bit, and disabling starts from LAYOUT_STABLE,
        // which drops the light bit. In both cases buildSystemUiFlags carries over the fullscreen
        // and navigation bits already on the decor view.
        int flags = buildSystemUiFlags(window, enable ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.getDecorView().setSystemUiVisibility(flags);
        // RomTypeD devices also get the reflected window call with the same enable value; its
        // result is ignored, and true is always returned.
        if (RomDetector.isRomTypeD()) {
            setMiuiDarkMode(window, enable);
        }
        return true;
    }

    @TargetApi(23)
    private static int buildSystemUiFlags(Window window, int flags) {
        // Keeps every listed bit that is currently set on the decor view, so rewriting the
        // visibility does not leave fullscreen, hidden navigation or immersive mode.
        flags = appendSystemUiFlag(window, flags, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        flags = appendSystemUiFlag(window, flags, View.SYSTEM_UI_FLAG_FULLSCREEN);
        flags = appendSystemUiFlag(window, flags, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        flags = appendSystemUiFlag(window, flags, View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        flags = appendSystemUiFlag(window, flags, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        flags = appendSystemUiFlag(window, flags, View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        return flags;
    }

    public static Integer getHiddenFlag(Context context) {
        if (hiddenFlagCache != null) {
            return hiddenFlagCache;
        }
        String flagName = null;
        String[] langlib = context.getPackageManager().getSystemSharedLibraryNames();

        // Each matching library overwrites flagName, so the last match in the array decides which
        // field is read.
        for (String lang : langlib) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(lang)) {
                flagName = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (lang.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                flagName = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }

        if (flagName != null) {
            try {
                // The field must be a static int on View; any lookup failure leaves the cache
                // null.
                Field field = View.class.getField(flagName);
                if (field != null && field.getType() == Integer.TYPE) {
                    hiddenFlagCache = field.getInt(null);
                }
            } catch (Exception ignored) {
            }
        }

        return hiddenFlagCache;
    }

    public static void setActivityStatusBarColor(Activity activity, @ColorInt int color) {
        Window window = activity.getWindow();
        setStatusBarColor(window, color);
    }

    public static void setWindowTransparent(Window window) {
        // 1073741824 is 0x40000000: black with alpha 64 of 255, about 25% opaque. On M and later
        // with translucency supported, setStatusBarColor replaces it with full transparency.
        setStatusBarColor(window, 1073741824);
    }

    /**
     * Re-applies the cached strategy without probing; MODE_NONE or an unknown mode returns false.
     */
    private static boolean setDarkModeByMode(Activity activity, int mode) {
        if (mode == MODE_MIUI) {
            return setMiuiDarkMode(activity.getWindow(), true);
        } else if (mode == MODE_FLYME) {
            return setFlymeDarkMode(activity.getWindow(), true);
        } else if (mode == MODE_ANDROID_M) {
            return applyDarkStatusBar(activity.getWindow(), true);
        } else {
            return false;
        }
    }

    private static void loadStatusBarHeight(Context context) {
        Class<?> cls;
        Object instance = null;
        Field field = null;

        // Instantiates a reflected class and reads one of its fields as a resource ID. When
        // isBoardMatched holds, an alternative field is tried first, with the default field as the
        // fallback. Failures only print traces and leave statusBarHeight at its earlier value.
        try {
            cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            instance = cls.newInstance();

            if (RomDetector.isBoardMatched()) {
                try {
                    field = cls.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            if (field == null) {
                field = cls.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        if (field != null && instance != null) {
            try {
                // The field value goes through toString and parseInt, so it must render as a plain
                // decimal int.
                int resourceId = Integer.parseInt(field.get(instance).toString());
                statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }

        // On a large screen, a measured height above 25 dp in pixels is replaced by 0.
        boolean isMiuiLargeScreen = RomDetector.isLargeScreenCached(context) && statusBarHeight > DensityUtils.dpToPxWithContext(context, DEFAULT_HEIGHT_DP);

        if (isMiuiLargeScreen) {
            statusBarHeight = 0;
        } else if (statusBarHeight <= 0) {
            if (statusBarAlphaScale == -1) {
                statusBarHeight = DensityUtils.dpToPxWithContext(context, DEFAULT_HEIGHT_DP);
            } else {
                statusBarHeight = (int) (statusBarAlphaScale * DEFAULT_HEIGHT_DP + 0.5F);
            }
        }
    }

    public static void setNavBarAlphaScale(float alpha) {
        navBarAlphaScale = alpha;
    }

    public static void setStatusBarAlphaScale(float alpha) {
        statusBarAlphaScale = alpha;
    }

    @TargetApi(28)
    private static void applyCutoutWhenAttached(final Window window) {
        View rootView = window.getDecorView();
        if (rootView != null) {
            // An attached view already has root insets, so the cutout is applied at once;
            // otherwise the work waits for the first attach.
            if (ViewCompat.isAttachedToWindow(rootView)) {
                applyDisplayCutout(window, rootView);
            } else {
                rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        // The listener removes itself, so the cutout is applied only on the first
                        // attach and not on every later re-attach.
                        v.removeOnAttachStateChangeListener(this);
                        applyCutoutToView(window, v);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {

                    }
                });
            }
        }
    }

    /**
     * Called by the attach listener; it sets the cutout mode only if the view's root insets report
     * a cutout.
     */
    public static void applyCutoutToView(Window window, View view) {
        applyDisplayCutout(window, view);
    }
}
