/*
 * Holds the views of one notes card and fills them from a CardData, as CardHolder does, with an
 * extra dot view that shares the card's tint. The constructor binds the views through ButterKnife,
 * so the setters work only after construction.
 */
package com.oz.home.views;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oz.home.model.CardData;
import com.oz.ioe.R;

public class NotesCardHolder extends RecyclerView.ViewHolder {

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
    /**
     * A plain View, used only for its background, which setTint colors.
     */
    @BindView(R.id.dot)
    View dot;

    public NotesCardHolder(View item) {
        super(item);
        root = item;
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
     * tint is a color resource id. The card background is wrapped, tinted and set back. The dot's
     * background is wrapped and given the same tint list. actionbtn is bound but not tinted here.
     */
    public void setTint(int tint) {
        ColorStateList palleteColor = android.support.v7.content.res.AppCompatResources.getColorStateList(root.getContext(), tint);

        Drawable wrapDrawable1 = android.support.v4.graphics.drawable.DrawableCompat.wrap(cntn.getBackground());
        Drawable wrapDrawable2 = android.support.v4.graphics.drawable.DrawableCompat.wrap(dot.getBackground());

        android.support.v4.graphics.drawable.DrawableCompat.setTintList(wrapDrawable1, palleteColor);
        cntn.setBackground(wrapDrawable1);

        android.support.v4.graphics.drawable.DrawableCompat.setTintList(wrapDrawable2, palleteColor);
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
