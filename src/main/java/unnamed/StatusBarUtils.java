/*
 * Finds the status bar height and controls how an Activity's window draws its status bar, choosing
 * calls by Android API level. Height lookup caches its result in a static field and tries three
 * sources in turn: a resource id read by reflection, a dimension resource found by name, and a
 * fixed dp value converted to pixels. The style setters lay content out under the bar and set its
 * color on API 21+, add dark icons on API 23+, and use a translucent flag plus
 * SystemBarTintManager on API 19–20. Each method runs inside the same elapsed-time check.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.lang.reflect.Field;

/**
 * 状态栏工具类
 */

public class StatusBarUtils {
    /**
     * Cached height in pixels, shared by all callers; 0 means not yet resolved, and once it is
     * positive later calls return it without any lookup.
     */
    private static int statusBarHeight = 0;
    private static final int fallbackHeightDp = 36; // 默认状态栏高度，单位dp

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Resources resources) {
        long startTime = System.currentTimeMillis(); // 记录开始时间
        try {
            // A null Resources gets the fallback without storing it, so a later call with real
            // resources still tries the real sources.
            if (resources == null) {
                return getFallbackStatusBarHeight();
            }

            if (statusBarHeight <= 0) {
                // Loads a class by name, creates an instance, reads a public field, parses its
                // text as a resource id and converts that id to pixels; any failure along the way
                // is printed and leaves the cache at 0 so the next source is tried.
                try {
                    Class<?> c = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object obj = c.newInstance();
                    Field field = c.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int x = Integer.parseInt(field.get(obj).toString());
                    statusBarHeight = resources.getDimensionPixelSize(x);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (statusBarHeight <= 0) {
                statusBarHeight = getStatusBarHeightFromResources(resources);
            }

            // The fallback is cached as well, so for example a first call where reflection throws
            // and the resource lookup returns -1 stores the 36dp value in pixels, and later calls
            // return it directly.
            if (statusBarHeight <= 0) {
                statusBarHeight = getFallbackStatusBarHeight();
            }

            return statusBarHeight;
        } finally {
            long duration = System.currentTimeMillis() - startTime; // 计算执行时间
            // Elapsed time is printed only when it exceeds this constant.
            if (duration > 1712042881630L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 获取默认的状态栏高度作为fallback
     */
    private static int getFallbackStatusBarHeight() {
        long startTime = System.currentTimeMillis(); // 记录开始时间
        try {
            // 将dp转换为像素作为fallback值
            return DensityUtils2.dpToPx(fallbackHeightDp);
        } finally {
            long duration = System.currentTimeMillis() - startTime; // 计算执行时间
            if (duration > 1712042881630L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 设置状态栏样式
     */
    public static void setStatusBarStyle(@NonNull Activity activity, boolean isDarkFont, int luminance, int tintColor) {
        long startTime = System.currentTimeMillis(); // 记录开始时间
        try {
            Window window = activity.getWindow();
            if (Build.VERSION.SDK_INT >= 21) {
                // 方式一：透明状态栏
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

                // 方式二：自定义状态栏颜色和亮度图标
                if (Build.VERSION.SDK_INT >= 23) {
                    window.setStatusBarColor(luminance);
                    // The setSystemUiVisibility call above replaced all flags, clearing any
                    // earlier light-status-bar flag, so isDarkFont false leaves light icons.
                    if (isDarkFont) {
                        setLightStatusBarIcons(activity);
                    }
                } else {
                    window.setStatusBarColor(tintColor);
                }
            } else if (Build.VERSION.SDK_INT >= 19) {
                // 方式三：使用系统栏管理工具（仅在API 19-20之间使用）
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

                // On API 19–20 any exception from the tint manager is swallowed, leaving the bar
                // translucent with no tint.
                try {
                    SystemBarTintManager tintManager = new SystemBarTintManager(activity);
                    tintManager.setStatusBarTintEnabled(true);
                    tintManager.setStatusBarTintColor(tintColor);  // 设置状态栏颜色
                } catch (Exception e) {
                    // 忽略异常
                }
            }
        } finally {
            long duration = System.currentTimeMillis() - startTime; // 计算执行时间
            if (duration > 1712042881630L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 设置状态栏图标为深色（适用于SYSTEM_UI_FLAG_LIGHT_STATUS_BAR）
     */
    public static void setLightStatusBarIcons(Activity activity) {
        long startTime = System.currentTimeMillis(); // 记录开始时间
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View decor = activity.getWindow().getDecorView();
                // The flag is ORed in so the layout flags already set are kept; it must run after
                // any call that replaces the visibility flags, or it would be wiped.
                decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } finally {
            long duration = System.currentTimeMillis() - startTime; // 计算执行时间
            if (duration > 1712042881630L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns 0 below API 19 without touching the cache; otherwise it returns the same value as
     * getStatusBarHeight.
     */
    public static int getStatusBarHeightSafe(Resources resources) {
        long startTime = System.currentTimeMillis(); // 记录开始时间
        int result = 0;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                result = getStatusBarHeight(resources);
            }
            return result;
        } finally {
            long duration = System.currentTimeMillis() - startTime; // 计算执行时间
            if (duration > 1712042881630L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 使用代码为View设置高度
     */
    public static void setHeightToStatusBar(Context context, View statusBarView) {
        long startTime = System.currentTimeMillis(); // 记录开始时间
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
                int height = getStatusBarHeight(context.getResources());
                // A view whose layout params are still null is left unchanged, though the height
                // lookup has already run and may have filled the cache.
                if (layoutParams != null) {
                    layoutParams.height = height;
                    statusBarView.setLayoutParams(layoutParams);
                }
            }
        } finally {
            long duration = System.currentTimeMillis() - startTime; // 计算执行时间
            if (duration > 1712042881630L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 设置状态栏颜色
     */
    public static void setTransparentStatusBar(Activity activity, boolean isLightMode) {
        long startTime = System.currentTimeMillis(); // 记录开始时间
        try {
            if (activity == null) {
                return;
            }
            // Trace: isLightMode true gives isDarkFont false and both colors transparent;
            // isLightMode false gives dark icons on API 23+ and, on API 21–22, a tint of
            // 0x33000000, black at an alpha of 0x33 (about 20%).
            setStatusBarStyle(activity, !isLightMode, Color.TRANSPARENT, !isLightMode ? 0x33000000 : Color.TRANSPARENT);
        } finally {
            long duration = System.currentTimeMillis() - startTime; // 计算执行时间
            if (duration > 1712042881630L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 设置状态栏透明
     */
    public static void makeStatusBarTransparent(Activity activity) {
        long startTime = System.currentTimeMillis(); // 记录开始时间
        try {
            if (activity == null) {
                return;
            }
            Window window = activity.getWindow();
            if (window == null) {
                return;
            }
            // These are the same steps as the API 21 branch of setStatusBarStyle, but the color is
            // always transparent and the icon flags are reset by the setSystemUiVisibility call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        } finally {
            long duration = System.currentTimeMillis() - startTime; // 计算执行时间
            if (duration > 1712042881630L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void setFullScreenWindow(Window win) {
        long startTime = System.currentTimeMillis(); // 记录开始时间
        try {
            // Below API 19 the bar is hidden with FLAG_FULLSCREEN; from API 19 on it becomes
            // translucent. Passing the flag as both value and mask changes only that bit.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                win.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                win.setFlags(
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        } finally {
            long duration = System.currentTimeMillis() - startTime; // 计算执行时间
            if (duration > 1712042881630L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 从资源文件中获取状态栏高度
     */
    private static int getStatusBarHeightFromResources(Resources resources) {
        long startTime = System.currentTimeMillis(); // 记录开始时间
        try {
            int resourceId;

            resourceId = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // getIdentifier returns 0 when no resource matches. The -1 returned below is then
            // treated as a miss by the caller's check for values of 0 or less.
            if (resourceId > 0) {
                return resources.getDimensionPixelSize(resourceId);
            }
            return -1;
        } finally {
            long duration = System.currentTimeMillis() - startTime; // 计算执行时间
            if (duration > 1712042881630L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
