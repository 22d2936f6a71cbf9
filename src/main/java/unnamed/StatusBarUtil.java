/*
 * Static helpers that make the status bar transparent or coloured, switch it to and from light
 * mode (dark icons), and push views below it by its height. On Lollipop and later they use Window
 * flags and setStatusBarColor. KitKat falls back to SystemBarTintManager, and below KitKat the
 * colour helpers change nothing. The bar height is cached in one static field that
 * getStatusBarHeight fills lazily through initStatusBarHeight; every layout helper reads the
 * height through that path.
 */
package unnamed;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 状态栏工具类
 */
public class StatusBarUtil {

    /**
     * Cached bar height in pixels, where 0 means not measured yet. Once a positive value is
     * stored, it is reused for every activity and never measured again.
     */
    private static int statusBarHeight = 0;

    /**
     * 设置透明状态栏
     */
    public static void setTransparentStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }
        // Below KitKat nothing is changed. Lollipop and later use window APIs directly, while
        // KitKat goes through the tint library.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // setSystemUiVisibility replaces the whole flag set, so a light-status-bar flag
                // set earlier is cleared here. The two layout flags let content draw underneath
                // the now transparent bar.
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                // setStatusBarColor only takes effect while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
                // set on the window.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                try {
                    SystemBarTintManager tintManager = new SystemBarTintManager(activity);
                    // On KitKat the tint is turned off, so nothing is painted behind the bar. Any
                    // library exception is printed and swallowed.
                    tintManager.setStatusBarTintEnabled(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 为 View 应用顶部内边距（避开状态栏）
     */
    public static void applyPaddingTop(Activity activity, View view) {
        if (activity == null) {
            return;
        }
        try {
            int statusBarHeight = getStatusBarHeight(activity);
            // The top padding is overwritten, not added to, so repeated calls leave the same
            // padding. A null view throws inside the try, and the exception is only printed.
            view.setPadding(view.getPaddingLeft(), statusBarHeight,
                    view.getPaddingRight(), view.getPaddingBottom());
            view.requestLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 为 View 应用高度（包含状态栏高度）
     */
    public static void applyHeightWithStatusBar(Activity activity, View view, int originHeight) {
        if (activity == null) {
            return;
        }
        try {
            int statusBarHeight = getStatusBarHeight(activity);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Example: a 48 px base with a 63 px bar gives 111 px, and calling again with the same
            // originHeight gives 111 again. A view with no layout params throws, and the exception
            // is printed.
            layoutParams.height = originHeight + statusBarHeight;
            view.setLayoutParams(layoutParams);
            view.requestLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 为 View 应用顶部外边距（避开状态栏）
     */
    public static <T extends ViewGroup.MarginLayoutParams> void applyMarginTop(Activity activity, View view) {
        if (activity == null) {
            return;
        }
        try {
            int statusBarHeight = getStatusBarHeight(activity);
            // If the parent's params do not support margins, the cast fails and the catch absorbs
            // it. The margin is written into the existing params object without setLayoutParams or
            // requestLayout, so it shows up on the view's next layout pass.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            layoutParams.topMargin = statusBarHeight;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 为顶部导航栏设置适应状态栏高度
     */
    public static void fitStatusBarHeight(Activity activity, View navView) {
        // With a base height of 0, the navigation view becomes exactly as tall as the status bar.
        applyHeightWithStatusBar(activity, navView, 0);
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Activity activity) {
        // The height is measured only while the cache holds zero or less. With a null activity and
        // nothing cached, 0 is returned.
        if (statusBarHeight <= 0) {
            initStatusBarHeight(activity);
        }
        return statusBarHeight;
    }

    /**
     * 设置状态栏颜色
     */
    public static void setStatusBarColor2(Activity activity, int color) {
        if (activity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                // Only the colour is changed; layout and visibility flags are left as they are.
                window.setStatusBarColor(color);
            } else {
                try {
                    SystemBarTintManager tintManager = new SystemBarTintManager(activity);
                    tintManager.setStatusBarTintEnabled(true);
                    tintManager.setStatusBarTintColor(color);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 将内容布局的顶部外边距设为状态栏高度
     */
    public static void applyContentMarginTop(Activity activity) {
        if (activity == null) {
            return;
        }

        int statusBarHeight = getStatusBarHeight(activity);
        View contentView = activity.findViewById(android.R.id.content);

        if (contentView instanceof ViewGroup) {
            ViewGroup decorView = (ViewGroup) contentView;
            View firstChild = decorView.getChildAt(0);
            if (firstChild != null) {
                // The first child of android.R.id.content is the activity's root layout, and its
                // params are cast to FrameLayout.LayoutParams because the content container is a
                // FrameLayout. The margin is assigned, not added, so repeated calls keep a single
                // bar-height margin.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) firstChild.getLayoutParams();
                layoutParams.topMargin = statusBarHeight;
                firstChild.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * 恢复原有状态栏布局
     */
    public static void clearContentMarginTop(Activity activity) {
        if (activity == null) {
            return;
        }

        int statusBarHeight = getStatusBarHeight(activity);
        View contentView = activity.findViewById(android.R.id.content);

        if (contentView instanceof ViewGroup) {
            ViewGroup decorView = (ViewGroup) contentView;
            View firstChild = decorView.getChildAt(0);
            if (firstChild != null) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) firstChild.getLayoutParams();
                // The subtraction happens only when the margin is at least the bar height, so the
                // margin never goes negative. For example, with a 63 px bar a margin of 63 becomes
                // 0 and a margin of 40 stays 40. After applyContentMarginTop, this brings the
                // margin back to 0.
                if (layoutParams != null && layoutParams.topMargin >= statusBarHeight) {
                    layoutParams.topMargin -= statusBarHeight;
                    firstChild.setLayoutParams(layoutParams);
                }
            }
        }
    }

    /**
     * 设置浅色状态栏（深色文字图标）
     */
    public static void setLightStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            int visibility = decorView.getSystemUiVisibility();
            // OR-ing keeps the layout flags set by the other helpers. The light flag exists only
            // from Marshmallow on, hence the M check.
            visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(visibility);
        }
    }

    /**
     * 初始化状态栏高度
     */
    public static void initStatusBarHeight(Activity activity) {
        if (activity == null) {
            return;
        }

        if (statusBarHeight <= 0) {
            Rect rect = new Rect();
            // rect.top of the visible display frame is the space above the window content. It can
            // be 0, for example before the window has been laid out, which triggers the fallback
            // below.
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            statusBarHeight = rect.top;

            if (statusBarHeight <= 0) {
                // 如果获取失败，使用资源 id 获取
                Resources resources = activity.getResources();
                // The fallback looks up a system dimension by decoded name, type and package. If
                // getIdentifier returns 0, getDimensionPixelSize throws
                // Resources.NotFoundException, and nothing here catches it.
                int resourceId = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                statusBarHeight = resources.getDimensionPixelSize(resourceId);
            }
        }
    }

    /**
     * 判断状态栏是否为浅色风格
     */
    public static boolean isLightStatusBar(Activity activity) {
        if (activity == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            int visibility = decorView.getSystemUiVisibility();
            // Masking isolates the single light bit, so other visibility flags do not affect the
            // result.
            return (visibility & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) == View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        return false;
    }

    /**
     * 状态栏沉浸式样式设置
     */
    public static void setStatusBarStyle(Activity activity, boolean isLightMode, int statusBarColor, int statusBarColorCompat) {
        if (activity == null) {
            return;
        }

        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // The visibility flags are reset here as in setTransparentStatusBar, which clears any
            // earlier light flag before isLightMode is applied again.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // statusBarColor is used only from M on, where dark icons are possible. Lollipop and
            // KitKat get statusBarColorCompat instead, since light mode cannot be set there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 设置浅色状态栏文字图标（白色背景配黑色文字）
                window.setStatusBarColor(statusBarColor);
                if (isLightMode) {
                    setLightStatusBar(activity);
                }
            } else {
                window.setStatusBarColor(statusBarColorCompat);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // KitKat makes the bar translucent and lets the tint library paint a coloured view
            // behind it. Any exception is swallowed without output.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                SystemBarTintManager tintManager = new SystemBarTintManager(activity);
                tintManager.setStatusBarTintEnabled(true);
                tintManager.setTintColor(statusBarColorCompat);
            } catch (Exception e) {
            }
        }
    }

    /**
     * 清除浅色状态栏文字颜色
     */
    public static void clearLightStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            int visibility = decorView.getSystemUiVisibility();
            // Only the light bit is cleared; the layout flags stay as they were.
            visibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(visibility);
        }
    }
}
