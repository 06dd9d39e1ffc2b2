/*
 * A drawer menu row that inflates an icon, title and caption layout into itself and exposes the
 * three views, so callers can fill them through setContent or set them directly.
 */
package com.oz.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oz.ioe.R;

public class NavDrawerRow extends RelativeLayout {

    public ImageView icon;
    public TextView titleText;
    public TextView captionText;
    View rootView;
    boolean selected = false;

    public NavDrawerRow(Context context) {
        super(context);
        initViews(context);
    }
    public NavDrawerRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context)
    {
        // Inflating with this as root attaches the layout, so the lookups below search this row's
        // own children.
        rootView = inflate(context, R.layout.row_nav_menu, this);
        icon = rootView.findViewById(R.id.img_wpni);
        titleText = rootView.findViewById(R.id.title_wpni);
        captionText = rootView.findViewById(R.id.caption_wpni);
    }

    /**
     * Writes to the views found in the constructors; drawable_id must be a drawable resource id.
     */
    public void setContent(int drawable_id,String title,String caption)
    {
        icon.setImageResource(drawable_id);
        titleText.setText(title);
        captionText.setText(caption);
    }

}
