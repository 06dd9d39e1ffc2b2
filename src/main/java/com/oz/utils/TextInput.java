/*
 * An input layout that keeps its edit text's background tint through drawable-state and error
 * changes. Before each such change it reads the color filter of the bg_edit_text drawable, lets
 * the parent update, then applies that filter to the edit text's background. Whatever filter the
 * parent set on the background during the update is therefore replaced.
 */
package com.oz.utils;

import android.content.Context;
import android.graphics.ColorFilter;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.util.AttributeSet;

import com.oz.ioe.R;

public class TextInput extends TextInputLayout
{
    public TextInput(Context context)
    {
        super(context);
    }

    public TextInput(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public TextInput(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    private void applyColorFilter(ColorFilter filter)
    {
        // Does nothing until an edit text with a background is present.
        if (getEditText() != null && getEditText().getBackground() != null)
        {
            getEditText().getBackground().setColorFilter(filter);
        }
    }

    private ColorFilter getBackgroundDefaultColorFilter()
    {
        // Stays null when there is no edit text or background; in that case applyColorFilter does
        // nothing.
        ColorFilter backgroundDeaultColorFilter = null;
        if (getEditText() != null && getEditText().getBackground() != null)
        {
            // Reads the filter from a fresh load of the bg_edit_text drawable, not from the edit
            // text's current background.
            backgroundDeaultColorFilter    =  DrawableCompat.getColorFilter(ContextCompat.getDrawable(getEditText().getContext(), R.drawable.bg_edit_text));
        }
        return backgroundDeaultColorFilter;
    }


    @Override
    protected void drawableStateChanged() {
        ColorFilter colorFilter = getBackgroundDefaultColorFilter();
        // The filter is read before and applied after the parent's update, so the parent's change
        // to the background tint is overwritten.
        super.drawableStateChanged();
        applyColorFilter(colorFilter);
    }

    @Override
    public void setError(CharSequence error) {
        ColorFilter colorFilter = getBackgroundDefaultColorFilter();
        // The error text is still shown by the parent; only the background filter is reset
        // afterwards.
        super.setError(error);
        applyColorFilter(colorFilter);
    }



}
