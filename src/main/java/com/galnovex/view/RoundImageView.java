/*
 * Clips the ImageView's normal drawing to a path rebuilt on every draw from the padded content
 * box. The path is a rounded rectangle with an 8dp radius, or a circle once setCircle(true) is
 * called.
 */
package com.galnovex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView whose picture is clipped to rounded corners, or to a circle after setCircle(true).
 */
public class RoundImageView extends ImageView {

    private boolean isCircle = false;
    private float radius;
    private Path path = new Path();
    private RectF rect = new RectF();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 8 * context.getResources().getDisplayMetrics().density;
    }

    public void setCircle(boolean isCircle) {
        this.isCircle = isCircle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        path.reset();
        if (isCircle) {
            // The circle fits the shorter side: a 100 by 60 box gets a radius of 30 around its
            // centre.
            path.addCircle(rect.centerX(), rect.centerY(),
                    Math.min(rect.width(), rect.height()) / 2, Path.Direction.CW);
        } else {
            path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        }
        // save and restore keep the clip from affecting anything drawn on the canvas after the
        // picture.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
