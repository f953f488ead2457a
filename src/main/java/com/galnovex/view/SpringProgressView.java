/*
 * Draws a pill-shaped track across the whole view, then a gradient fill of proportional width on
 * top of it. The setters store values and invalidate. onDraw works everything out again from the
 * size, the counts and the colours each time.
 */
package com.galnovex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal score bar: a grey rounded track filled from the left in proportion
 * currentCount / maxCount, the fill shaded through the section colours.
 */
public class SpringProgressView extends View {

    private float maxCount = 100f;
    private float currentCount = 0f;
    private int[] sectionColors = {Color.parseColor("#fe9e74"), Color.parseColor("#ff4747"), Color.parseColor("#ff4747")};
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF rect = new RectF();

    public SpringProgressView(Context context) {
        this(context, null);
    }

    public SpringProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxCount(float maxCount) {
        this.maxCount = maxCount;
        invalidate();
    }

    public void setCurrentCount(float currentCount) {
        // Capped at the maxCount in effect when this is called; a later setMaxCount does not cap
        // it again.
        this.currentCount = currentCount > maxCount ? maxCount : currentCount;
        invalidate();
    }

    /**
     * Colours as "#rrggbb" strings, from the left end of the fill to its right end.
     */
    public void setSECTION_COLORS(String... colors) {
        sectionColors = new int[colors.length];
        for (int i = 0; i < colors.length; i++) {
            sectionColors[i] = Color.parseColor(colors[i]);
        }
        // LinearGradient needs at least two colours, so a single colour is doubled, which gives a
        // flat fill.
        if (sectionColors.length == 1) sectionColors = new int[]{sectionColors[0], sectionColors[0]};
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A corner radius of half the height makes both ends fully round.
        float round = getHeight() / 2f;
        // Clears the previous draw's gradient so the track is painted plain grey.
        paint.setShader(null);
        paint.setColor(Color.parseColor("#e5e5e5"));
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, round, round, paint);

        // A width of 300 at 40 of 100 fills 120px; zero or negative counts draw no fill.
        float fillWidth = getWidth() * currentCount / maxCount;
        if (fillWidth > 0) {
            rect.set(0, 0, fillWidth, getHeight());
            // With null positions the colours are spread evenly over the fill, so the gradient
            // spans the fill and not the whole bar.
            paint.setShader(new LinearGradient(0, 0, fillWidth, 0, sectionColors, null, Shader.TileMode.CLAMP));
            canvas.drawRoundRect(rect, round, round, paint);
        }
    }
}
