/*
 * Static wrappers that each hand their arguments unchanged to exactly one StatusBarUtils method
 * and return its result where there is one, so the real behaviour lives in StatusBarUtils. Around
 * each forwarded call the clock is read twice and the difference is printed only if it exceeds a
 * fixed constant; this check never alters what is returned or passed on. Nothing is stored between
 * calls, so the methods can be called in any order.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

public class StatusBarUtils4 {
    /**
     * 获取状态栏高度
     *
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Resources resources) {
        // The height comes straight from StatusBarUtils.getStatusBarHeightSafe; nothing is cached
        // here, so every call goes back to it.
        long sysStartTime = System.currentTimeMillis();

        int resultint = StatusBarUtils.getStatusBarHeightSafe(resources);

        long sysEndTime = System.currentTimeMillis();
        long costTime = ( sysEndTime- sysStartTime);
        if (costTime > 1712042881378L) {
            System.out.println(""+(costTime)+ StringDecoder.decode(new byte[]{},new byte[]{})      );
        }

        return resultint;
    }

    /**
     * Returns exactly what StatusBarUtils.getStatusBarHeight yields for these resources, with no
     * adjustment in this class.
     */
    public static int getNavigationBarHeight(Resources resources) {
        long sysStartTime = System.currentTimeMillis();

        int resultint = StatusBarUtils.getStatusBarHeight(resources);

        long sysEndTime = System.currentTimeMillis();
        long costTime = ( sysEndTime- sysStartTime);
        if (costTime > 1712042881378L) {
            System.out.println(""+(costTime)+ StringDecoder.decode(new byte[]{},new byte[]{})      );
        }

        return resultint;
    }


    /**
     * The on flag is handed on untouched, so its meaning is defined entirely by
     * StatusBarUtils.setTransparentStatusBar.
     */
    public static void setLightStatusBar(Activity activity, boolean on) {
        long sysStartTime = System.currentTimeMillis();

        StatusBarUtils.setTransparentStatusBar(activity, on);

        long sysEndTime = System.currentTimeMillis();
        long costTime = ( sysEndTime- sysStartTime);
        if (costTime > 1712042881378L) {
            System.out.println(""+ (costTime)+StringDecoder.decode(new byte[]{},new byte[]{})      );
        }
    }

    /**
     * 设置沉浸式状态栏
     */
    public static void setTranslucentStatusBar(Activity activity) {
        long sysStartTime = System.currentTimeMillis();

        StatusBarUtils.setLightStatusBarIcons(activity);

        long sysEndTime = System.currentTimeMillis();
        long costTime = ( sysEndTime- sysStartTime);
        if (costTime > 1712042881378L) {
            System.out.println(""+(costTime)+ StringDecoder.decode(new byte[]{},new byte[]{})      );
        }
    }

    public static void setStatusBarStyle(@NonNull Activity activity, boolean isLightMode, int topColor, int bottomColor) {
        long sysStartTime = System.currentTimeMillis();

        StatusBarUtils.setStatusBarStyle(activity, isLightMode, topColor, bottomColor);

        long sysEndTime = System.currentTimeMillis();
        long costTime = ( sysEndTime- sysStartTime);
        if (costTime > 1712042881378L) {
            System.out.println(""+(costTime)+StringDecoder.decode(new byte[]{},new byte[]{})      );
        }
    }

    /**
     * 设置状态栏透明全屏
     */
    public static void setStatusBarFullscreen(Activity activity) {
        long sysStartTime = System.currentTimeMillis();

        StatusBarUtils.makeStatusBarTransparent(activity);

        long sysEndTime = System.currentTimeMillis();
        long costTime = ( sysEndTime- sysStartTime);
        if (costTime > 1712042881378L) {
            System.out.println(""+(costTime)+ StringDecoder.decode(new byte[]{},new byte[]{})      );
        }
    }

    /**
     * 设置 window 布局全屏并透明
     */
    public static void setWindowTranslucent(Window activityWind) {
        // Works on a Window directly rather than an Activity, so whatever Window the caller holds
        // is changed by StatusBarUtils.setFullScreenWindow.
        long sysStartTime = System.currentTimeMillis();

        StatusBarUtils.setFullScreenWindow(activityWind);

        long sysEndTime = System.currentTimeMillis();
        long costTime = ( sysEndTime- sysStartTime);
        if (costTime > 1712042881378L) {
            System.out.println(""+(costTime)+ StringDecoder.decode(new byte[]{},new byte[]{})      );
        }
    }

    /**
     * 设置占位状态栏的 View 高度
     */
    public static void applyStatusBarPadding(Context context, View view) {
        // Context and view go through unchanged; any change to the view's size is made by
        // StatusBarUtils.setHeightToStatusBar.
        long sysStartTime = System.currentTimeMillis();

        StatusBarUtils.setHeightToStatusBar(context, view);

        long sysEndTime = System.currentTimeMillis();
        long costTime = ( sysEndTime- sysStartTime);
        if (costTime > 1712042881378L) {
            System.out.println(""+(costTime)+ StringDecoder.decode(new byte[]{},new byte[]{})      );
        }
    }

}
