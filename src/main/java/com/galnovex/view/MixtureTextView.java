/*
 * Draws a plain string inside a RelativeLayout, wrapped to the view's width. layoutText both
 * measures and paints, so the measured height and the drawn lines come from the same line breaks.
 * setText asks for a new measure and a redraw.
 */
package com.galnovex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that draws its text broken into lines across its width, in 14sp #333333, and
 * grows to fit them when its height is not exact.
 */
public class MixtureTextView extends RelativeLayout {

    private String text = "";
    private TextPaint paint;

    public MixtureTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip onDraw by default; without this line the text would never be painted.
        setWillNotDraw(false);
        paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
        paint.setColor(Color.parseColor("#333333"));
    }

    public void setText(String text) {
        this.text = text;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // Takes the larger of the children's height and the text's height; resolveSize then
            // caps it at an AT_MOST limit.
            int height = Math.max(getMeasuredHeight(), layoutText(getMeasuredWidth(), null));
            setMeasuredDimension(getMeasuredWidth(), resolveSize(height, heightMeasureSpec));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        layoutText(getWidth(), canvas);
    }

    /**
     * Breaks the text into lines, drawing them when canvas is not null.
     * Returns the height used, padding included.
     */
    private int layoutText(int width, Canvas canvas) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // ascent is negative, so descent - ascent gives the full line height.
        float lineHeight = fm.descent - fm.ascent;
        float y = getPaddingTop();
        int start = 0;
        while (start < text.length()) {
            int left = getPaddingLeft();
            int right = width - getPaddingRight();
            // breakText counts the characters that fit in the inner width, not whole words. The
            // floor of 1 keeps the loop moving when nothing fits or padding leaves no room; one
            // character then goes on each line.
            int count = Math.max(1, right > left
                    ? paint.breakText(text, start, text.length(), true, right - left, null) : 0);
            if (canvas != null) {
                // The baseline sits at y - ascent, which is the line's top plus the size of the
                // ascent.
                canvas.drawText(text, start, start + count, left, y - fm.ascent, paint);
            }
            start += count;
            y += lineHeight;
        }
        // Empty text gives only the top and bottom padding. Three 20px lines with 10px padding on
        // each side give 10 + 60 + 10 = 80.
        return (int) Math.ceil(y) + getPaddingBottom();
    }
}
