/*
 * ImageView that clips its drawing to a rounded rectangle. In auto-circle mode it uses half the
 * shorter side as the radius; otherwise it uses per-corner radii from setCusCorner.
 */
package com.talratra.guang.pack.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.ImageView;

public class RoundImageView extends ImageView {

    private boolean autoCircle;
    /**
     * Path needs an x and a y radius for each corner, in the order top-left, top-right,
     * bottom-right, bottom-left, so each corner fills two slots.
     */
    private final float[] radii = new float[8];
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundImageView(Context context) {
        super(context);
    }

    public void setAutoCircle(boolean autoCircle) {
        this.autoCircle = autoCircle;
        invalidate();
    }

    public void setCusCorner(int corner) {
        setCusCorner(corner, corner, corner, corner);
    }

    public void setCusCorner(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        int[] c = {topLeft, topRight, bottomRight, bottomLeft};
        // For example, setCusCorner(8) fills all eight slots with 8.
        for (int i = 0; i < 4; i++) radii[2 * i] = radii[2 * i + 1] = c[i];
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        if (autoCircle) {
            // For example, a 200x100 view gives r = 50, which makes both short sides fully round.
            float r = Math.min(getWidth(), getHeight()) / 2f;
            path.addRoundRect(rect, r, r, Path.Direction.CW);
        } else {
            path.addRoundRect(rect, radii, Path.Direction.CW);
        }
        // Saving and restoring the canvas keeps the clip limited to the image drawing.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
