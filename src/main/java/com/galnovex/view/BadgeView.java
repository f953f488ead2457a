package com.galnovex.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Small red count badge drawn over a target view. The target is moved into a FrameLayout that
 * takes its place (and its layout params) in the parent, and the badge sits in a corner of it.
 * The badge starts hidden.
 */
public class BadgeView extends TextView {

    private int badgePosition = 2;
    private GradientDrawable badgeBg;

    public BadgeView(Context context, View target) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        badgeBg = new GradientDrawable();
        badgeBg.setShape(GradientDrawable.OVAL);
        badgeBg.setColor(Color.RED);
        setBackground(badgeBg);
        setVisibility(View.GONE);
        // Moved in on the next loop turn: the target's parent may be measuring right now.
        target.post(() -> applyTo(target));
    }

    private void applyTo(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams lp = target.getLayoutParams();
        parent.removeView(target);

        FrameLayout container = new FrameLayout(getContext());
        parent.addView(container, index, lp);
        container.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(this, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setBadgePosition(badgePosition);
    }

    /**
     * 1 top left, 2 top right, 3 bottom left, 4 bottom right, 5 centre.
     */
    public void setBadgePosition(int position) {
        this.badgePosition = position;
        if (getLayoutParams() instanceof FrameLayout.LayoutParams) {
            applyPosition();
        }
    }

    private void applyPosition() {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        switch (badgePosition) {
            case 1:
                lp.gravity = Gravity.LEFT | Gravity.TOP;
                break;
            case 2:
                lp.gravity = Gravity.RIGHT | Gravity.TOP;
                break;
            case 3:
                lp.gravity = Gravity.LEFT | Gravity.BOTTOM;
                break;
            case 4:
                lp.gravity = Gravity.RIGHT | Gravity.BOTTOM;
                break;
            case 5:
                lp.gravity = Gravity.CENTER;
                break;
        }
        setLayoutParams(lp);
    }

    public void setBadgeBackgroundColor(int color) {
        badgeBg.setColor(color);
        invalidate();
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
