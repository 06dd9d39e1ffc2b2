/*
 * Holds the views of one menu card and fills them from a CardData. ButterKnife.bind in the
 * constructor fills the @BindView fields from the row layout, so every setter works only after
 * construction.
 */
package com.oz.home.views;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oz.home.model.CardData;
import com.oz.ioe.R;

public class CardHolder extends RecyclerView.ViewHolder {

    public View root;
    @BindView(R.id.menutitle)
    TextView menutitle;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.menudesc)
    TextView menudesc;
    @BindView(R.id.cntn)
    RelativeLayout cntn;
    @BindView(R.id.menuicon)
    ImageView menuicon;
    @BindView(R.id.actionbtn)
    ImageView actionbtn;

    public CardHolder(View item) {
        super(item);
        root = item;
        // Must run before any setter, because the bound fields stay null until it runs.
        ButterKnife.bind(this, root);
    }

    /**
     * Copies all five CardData values into the views, one setter each.
     */
    public void bind(CardData data) {
        setMenuTitle(data.getMenuTitle());
        setTitle(data.getTitle());
        setMenuDescription(data.getMenuDescription());
        setTint(data.getTint());
        setMenuIcon(data.getMenuIcon());
    }

    public void setMenuTitle(String text) {
        menutitle.setText(text);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /**
     * tint is a color resource id, resolved as a ColorStateList. The card background is wrapped so
     * the tint can be applied, then set back on the card. The same tint list colors the action
     * button's background.
     */
    public void setTint(int tint) {
        ColorStateList palleteColor = android.support.v7.content.res.AppCompatResources.getColorStateList(root.getContext(), tint);
        Drawable wrapDrawable = android.support.v4.graphics.drawable.DrawableCompat.wrap(cntn.getBackground());
        android.support.v4.graphics.drawable.DrawableCompat.setTintList(wrapDrawable, palleteColor);
        cntn.setBackground(wrapDrawable);

        ViewCompat.setBackgroundTintList(actionbtn, palleteColor);
    }

    public void setMenuDescription(String text) {
        menudesc.setText(text);
    }

    /**
     * image is a drawable resource id, loaded with no theme.
     */
    public void setMenuIcon(int image) {
        menuicon.setImageDrawable(ResourcesCompat.getDrawable(root.getResources(), image, null));
    }

}
