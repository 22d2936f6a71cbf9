/*
 * Draws a rounded-rectangle border filled with a rotating sweep gradient. Each frame turns the
 * shader 4 degrees, and the view redraws every 40 ms while it is attached. style sets the corner
 * radius, and colors supplies the gradient stops.
 */
package com.talratra.guang.pack.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

public class AdMarqueeView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int style;
    /**
     * Default two-stop gradient. SweepGradient rejects arrays with fewer than two colours, so any
     * array passed to setColors needs at least two.
     */
    private int[] colors = {0xffffcc00, 0xffff6600};
    private final Matrix matrix = new Matrix();
    private float angle;

    public AdMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
    }

    public void setAdMarqueeViewStyle(int style) {
        this.style = style;
        invalidate();
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        invalidate();
    }

    public void setMultiColors(int[] colors, int[] textColors) {
        this.colors = colors;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A new shader is built on every frame, so size and colour changes take effect on the next
        // draw.
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        SweepGradient shader = new SweepGradient(cx, cy, colors, null);
        matrix.setRotate(angle, cx, cy);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        // Insets the rectangle by half the stroke width so the 6 px line isn't clipped at the view
        // edges.
        float half = paint.getStrokeWidth() / 2f;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        // The corner radius is style times 4; style 3 gives 12 px corners and style 0 gives square
        // corners.
        canvas.drawRoundRect(rect, style * 4f, style * 4f, paint);
        // For example, 358 plus 4 wraps to 2, so a full turn takes 90 frames, about 3.6 s at 40 ms
        // per frame.
        angle = (angle + 4) % 360;
        // Reschedules itself only while attached, so the loop stops after the view is detached.
        if (isAttachedToWindow()) postInvalidateDelayed(40);
    }
}
