package com.galnovex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that draws its text around its children: on every line the text starts after
 * (or stops before) any child that the line crosses, so a small badge placed in a corner gets the
 * title flowing around it. Text size and colour come from android:textSize / android:textColor.
 */
public class MixtureTextView extends RelativeLayout {

    private String text = "";
    private TextPaint paint;

    public MixtureTextView(Context context) {
        this(context, null);
    }

    public MixtureTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        TypedArray a = context.obtainStyledAttributes(attrs,
                new int[]{android.R.attr.textSize, android.R.attr.textColor});
        paint.setTextSize(a.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics())));
        paint.setColor(a.getColor(1, Color.parseColor("#333333")));
        a.recycle();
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
     * Breaks the text into lines that avoid the children, drawing them when canvas is not null.
     * Returns the height used, padding included.
     */
    private int layoutText(int width, Canvas canvas) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        float y = getPaddingTop();
        int start = 0;
        while (start < text.length()) {
            int left = getPaddingLeft();
            int right = width - getPaddingRight();
            boolean blocked = false;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                int top = child.getTop();
                int bottom = top + child.getMeasuredHeight();
                if (top >= y + lineHeight || bottom <= y) {
                    continue;
                }
                blocked = true;
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                int childLeft = child.getLeft();
                int childRight = childLeft + child.getMeasuredWidth();
                if (childLeft - left < right - childRight) {
                    left = Math.max(left, childRight + lp.rightMargin);
                } else {
                    right = Math.min(right, childLeft - lp.leftMargin);
                }
            }
            int count = right > left ? paint.breakText(text, start, text.length(), true, right - left, null) : 0;
            if (count == 0 && !blocked) {
                count = 1;
            }
            if (canvas != null && count > 0) {
                canvas.drawText(text, start, start + count, left, y - fm.ascent, paint);
            }
            start += count;
            y += lineHeight;
        }
        return (int) Math.ceil(y) + getPaddingBottom();
    }
}
