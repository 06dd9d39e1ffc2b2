/*
 * Grid cell holder for a test entry that binds a container, an icon and a name. setSubjectName
 * also resets the icon to the taketests drawable, so every cell that is given a name shows that
 * image.
 */
package com.oz.home.views;

import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oz.ioe.R;

public class TestGrid extends RecyclerView.ViewHolder {
    @BindView(R.id.cntn)
    ConstraintLayout cntn;
    public View view;
    @BindView(R.id.subicon)
    ImageView subicon;
    @BindView(R.id.subjectname)
    TextView subjectname;

    public TestGrid(View itemView) {
        super(itemView);
        this.view = itemView;
        ButterKnife.bind(this, this.view);
    }

    public void setSubjectName(String name) {
        // The icon is set before the text on each call, so a recycled cell that gets a new name
        // also gets a fresh icon.
        setTestIcon();
        this.subjectname.setText(name);
    }

    public void setCardBackground(int color) {
        this.cntn.setBackground(ContextCompat.getDrawable(this.view.getContext(), color));
    }

    public void setTestIcon() {
        this.subicon.setImageDrawable(ContextCompat.getDrawable(this.view.getContext(), R.drawable.taketests));
    }
}
