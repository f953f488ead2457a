// Stand-in for the MagicFly library (floating "like" hearts): a LinearLayout that, on flying(),
// briefly adds an ImageView with one of its drawables, floats it up while fading it, then removes it.
package cn.magic.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MagicFlyLinearLayout extends LinearLayout {

    private final List<Integer> drawables = new ArrayList<>();
    private final Random random = new Random();

    public MagicFlyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addDrawable(int drawableRes) {
        drawables.add(drawableRes);
    }

    public void flying() {
        final ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(drawables.get(random.nextInt(drawables.size())));
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        imageView.animate()
                .translationY(-getHeight())
                .alpha(0f)
                .setDuration(1500)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        removeView(imageView);
                    }
                })
                .start();
    }
}
