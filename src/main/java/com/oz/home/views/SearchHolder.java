/*
 * Row holder for a search card whose only bound view is the search icon. bind reads the tint from
 * a CardData, and tintIcon applies it as a colour state list to the icon's background drawable.
 */
package com.oz.home.views;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oz.home.model.CardData;
import com.oz.ioe.R;

public class SearchHolder extends RecyclerView.ViewHolder {
    public View view;
    @BindView(R.id.search_ic)
    ImageView search_ic;

    public SearchHolder(View itemView) {
        super(itemView);
        this.view = itemView;
        ButterKnife.bind(this, this.view);
    }

    public void bind(CardData data) {
        tintIcon(data.getTint());
    }

    public void tintIcon(int color) {
        // color is a colour resource id, which may point to a plain colour or to a colour state
        // list.
        ColorStateList stateList = AppCompatResources.getColorStateList(this.view.getContext(), color);
        Drawable drawable = DrawableCompat.wrap(this.search_ic.getBackground());
        DrawableCompat.setTintList(drawable, stateList);
        this.search_ic.setBackground(drawable);
    }
}
