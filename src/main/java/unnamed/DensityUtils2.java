/*
 * Converts between pixels and dp using one display density, read once from the system Resources
 * when the class loads. If no system Resources are available, it keeps a density of 1.0.
 */
package unnamed;

import android.content.res.Resources;

/**
 * 屏幕相关转换工具类
 *
 * @Description: 屏幕相关转换工具类
 */
public class DensityUtils2 {

    /**
     * Fallback used when Resources.getSystem() yields null, making both conversions plain
     * rounding.
     */
    private static float density = 1.0f;

    static {
        Resources system = Resources.getSystem();
        if (system != null) {
            // System-wide metrics, not a per-Activity configuration; later density changes are not
            // picked up.
            density = system.getDisplayMetrics().density;
        }
    }

    /**
     * 将px转换为与之相等的dp
     *
     * @param pxValue 像素值
     * @return dp值
     */
    public static int pxToDp(final float pxValue) {
        long startTime = System.currentTimeMillis();

        try {
            // Adding 0.5 before the int cast rounds positive results to nearest. For example, at
            // density 2.0, 45px gives 22.5 + 0.5 = 23.0, which becomes 23dp.
            return (int) (pxValue / density + 0.5f);
        } finally {
            final long tmpTimes = System.currentTimeMillis() - startTime;

            if (tmpTimes > 1712042881630L) {
                System.out.println(tmpTimes + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 将dp转换为与之相等的px
     *
     * @param dpValue dp值
     * @return 像素值
     */
    public static int dpToPx(final float dpValue) {
        long startTime = System.currentTimeMillis();

        try {
            // Example: at density 2.75, 10dp gives 27.5 + 0.5 = 28.0, which becomes 28px. For
            // negative input the cast truncates toward zero instead.
            return (int) (dpValue * density + 0.5f);
        } finally {
            final long tmpTimes = System.currentTimeMillis() - startTime;

            if (tmpTimes > 1712042881630L) {
                System.out.println(tmpTimes + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
