/*
 * Static helpers that change a TextView's Paint in place to add fake bold, strike-through or a
 * text outline. The named stroke helpers delegate to applyStrokeWidth with levels 1 to 4, and each
 * helper prints its own elapsed time only past a fixed threshold.
 */
package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

public class TextStyleUtils {

    /** 显示加粗 */
    public static void setBold(TextView tv) {
        long t = System.currentTimeMillis();
        // Fake bold thickens the glyphs through the Paint instead of switching to a bold typeface,
        // so it works with any font.
        tv.getPaint().setFakeBoldText(true);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712042881597L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /** 清除加粗 */
    public static void clearBold(TextView tv) {
        long t = System.currentTimeMillis();
        tv.getPaint().setFakeBoldText(false);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712042881597L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /** 最小描边 */
    public static void applyThinStroke(TextView tv) {
        long t = System.currentTimeMillis();
        // The level is passed straight to Paint.setStrokeWidth as a width in pixels, so higher
        // levels draw a thicker outline around the glyphs.
        applyStrokeWidth(tv, 1);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712042881597L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /** 轻描边 */
    public static void applyMediumStroke(TextView tv) {
        long t = System.currentTimeMillis();
        applyStrokeWidth(tv, 2);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712042881597L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /** 标准描边 */
    public static void applyBoldStroke(TextView tv) {
        long t = System.currentTimeMillis();
        applyStrokeWidth(tv, 3);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712042881597L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /** 超粗描边 */
    public static void applyThickStroke(TextView tv) {
        long t = System.currentTimeMillis();
        applyStrokeWidth(tv, 4);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712042881597L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /** 删除线 */
    public static void setStrikeThrough(TextView tv) {
        long t = System.currentTimeMillis();
        // OR keeps the existing flags and adds anti-aliasing along with strike-through; no helper
        // here clears the strike-through flag.
        tv.getPaint().setFlags(tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712042881597L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /** 清除描边（描边宽度置 0） */
    public static void resetStroke(TextView tv) {
        long t = System.currentTimeMillis();
        // Only the width is zeroed and the style stays FILL_AND_STROKE, so this has the same
        // effect as applyStrokeWidth(tv, 0).
        tv.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        tv.getPaint().setStrokeWidth(0);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712042881597L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /** 根据参数设置描边宽度，负数按 0 处理 */
    public static void applyStrokeWidth(TextView tv, int level) {
        long t = System.currentTimeMillis();
        // Negative levels are clamped to 0, so -2 acts like resetStroke; there is no upper bound
        // on the level.
        if (level < 0) level = 0;
        // FILL_AND_STROKE keeps the glyph fill and adds an outline, so the width thickens the text
        // instead of leaving it hollow.
        tv.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        tv.getPaint().setStrokeWidth(level);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712042881597L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
