package com.galnovex.utils.YxGridLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * ImageView that loads its picture from a url.
 */
public class CustomImageView extends ImageView {

    public CustomImageView(Context context) {
        this(context, null);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** An empty url (a post without pictures) shows nothing. */
    public void setImageUrl(String url) {
        if (url.isEmpty()) {
            setImageDrawable(null);
            return;
        }
        Picasso.with(getContext()).load(url).into(this);
    }
}
