/*
 * Row holder for one package. ButterKnife binds the row's views in the constructor, bind fills in
 * the text, and each background method picks a gradient for the card and sets the button text to
 * black. The adapter calls bind, then one background method, then sets the button's state.
 */
package com.oz.subscription;

import android.content.res.ColorStateList;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oz.ioe.R;

public class SubscriptionView extends RecyclerView.ViewHolder {
    /**
     * Kept so the background methods can reach the row's context and resources.
     */
    public View rowView;

    @BindView(R.id.cntn)
    ConstraintLayout cntn;
    @BindView(R.id.purchase)
    TextView purchase;
    @BindView(R.id.head)
    TextView head;
    @BindView(R.id.packages)
    TextView packages;
    @BindView(R.id.detail)
    TextView detail;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.cndn)
    TextView cndn;

    public SubscriptionView(View itemView) {
        super(itemView);
        rowView = itemView;
        ButterKnife.bind(this, rowView);
    }

    public void setPurpleBackground() {
        setBackground(R.drawable.gradient_purple, R.color.black);
    }

    public void setBlueBackground() {
        setBackground(R.drawable.gradient_blue, R.color.black);
    }

    public void setRedBackground() {
        setBackground(R.drawable.gradient_red, R.color.black);
    }

    public void setYellowBackground() {
        setBackground(R.drawable.gradient_yellow, R.color.black);
    }

    public void setGoldBackground() {
        setBackground(R.drawable.gradient_gold, R.color.black);
    }

    public void setBlackBackground() {
        setBackground(R.drawable.gradient_black, R.color.black);
    }

    public void setEconomicBackground() {
        setBackground(R.drawable.gradient_economic, R.color.black);
    }

    /**
     * Only the default style also sets a background tint on the purchase button.
     */
    public void setDefaultBackground() {
        ViewCompat.setBackgroundTintList(purchase, ColorStateList.valueOf(rowView.getResources().getColor(R.color.whitetra)));
        setBackground(R.drawable.background_profile, R.color.black);
    }

    public void showActive(){}

    /**
     * head shows the day count after a slash, so "30" appears as "/ 30". tv_amount shows price,
     * not the amount that is charged.
     */
    public void bind(SubscriptionPackage item) {
        head.setText("/ " + item.getPackageDays());
        cndn.setText(item.getTerms());
        packages.setText(item.getPackageName());
        tv_amount.setText(item.getPrice());
        detail.setText(item.getSingleDescription());
    }

    /**
     * drawableRes goes on the whole card container, and textColorRes only on the purchase button's
     * text.
     */
    public void setBackground(int drawableRes, int textColorRes) {
        cntn.setBackground(ContextCompat.getDrawable(rowView.getContext(), drawableRes));
        purchase.setTextColor(rowView.getResources().getColor(textColorRes));
    }
}
