/*
 * Static helpers that work on packed ARGB colour ints. They replace or scale the alpha byte, blend
 * two colours channel by channel, and format a colour through a decoded format string.
 */
package unnamed;

import android.graphics.Color;

import androidx.annotation.ColorInt;

public class ColorUtils {

    public static int withAlpha(@ColorInt int color, float alphaRate) {
        return applyAlpha(color, alphaRate, true);
    }

    /**
     * The rate is clamped to 0..1 before use. For example, red 200 blended toward 100 at 0.25
     * gives 200 + (int)(-25.0) = 175. Truncation makes results lean toward color1.
     */
    public static int blend(@ColorInt int color1, @ColorInt int color2, float blendRate) {
        blendRate = ValueUtils.clamp(blendRate, 0f, 1f);

        int a1 = Color.alpha(color1), r1 = Color.red(color1), g1 = Color.green(color1), b1 = Color.blue(color1);
        int a2 = Color.alpha(color2), r2 = Color.red(color2), g2 = Color.green(color2), b2 = Color.blue(color2);

        int a = a1 + (int) ((a2 - a1) * blendRate);
        int r = r1 + (int) ((r2 - r1) * blendRate);
        int g = g1 + (int) ((g2 - g1) * blendRate);
        int b = b1 + (int) ((b2 - b1) * blendRate);

        return Color.argb(a, r, g, b);
    }

    public static String toHexString(@ColorInt int color) {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(color));
    }

    /**
     * The >> binds tighter than &, so the mask keeps only the original alpha byte despite sign
     * extension. With the flag true, rate 0.5 gives alpha (int)127.5 = 127. With the flag false,
     * an alpha of 128 becomes 64.
     */
    public static int applyAlpha(@ColorInt int color, float alphaRate, boolean originalTranslucentEffective) {
        int alpha = (int) (alphaRate * (originalTranslucentEffective ? 0xFF : 0xFF & color >> 24));
        return color & 0x00FFFFFF | (alpha << 24);
    }
}
