/*
 * Builds one rounded GradientDrawable per call from a radius, a color and a fill-or-outline
 * choice.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * Creates a rounded-corner GradientDrawable, either filled or outlined.
 */
public class RoundDrawableFactory {
    public static GradientDrawable createRoundDrawable(int radius, int color, boolean stroke, int strokeWith) {
        long startTime = System.currentTimeMillis();
        // The eight values give each of the four corners the same x and y radius.
        float[] radiusArray=new float[]{radius,radius,radius,radius,radius,radius,radius,radius};
        GradientDrawable   drawable = new GradientDrawable();
        drawable.setCornerRadii(radiusArray);
        // Outline mode makes the fill transparent and draws a stroke of width strokeWith in the
        // color. Fill mode uses the color and a zero-width stroke.
        drawable.setColor(stroke ? Color.TRANSPARENT : color);
        drawable.setStroke((stroke ? strokeWith : 0), color);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042882096L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return drawable;
    }
}
