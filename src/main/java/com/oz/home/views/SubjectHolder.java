/*
 * Card holder for one subject. Its bound views are a container, an icon and a name. The methods
 * load the icon from a URL, set the name text, swap the card background, or hide the icon.
 */
package com.oz.home.views;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.oz.ioe.R;

public class SubjectHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.cntn)
    ConstraintLayout cntn;
    public View view;
    @BindView(R.id.subicon)
    ImageView subicon;
    @BindView(R.id.subjectname)
    TextView subjectname;

    public SubjectHolder(View itemView) {
        super(itemView);
        this.view = itemView;
        ButterKnife.bind(this, this.view);
    }

    public void loadIcon(Context context, String url) {
        // Glide fetches the image in the background and sets it into subicon when it is ready; the
        // context passed in decides which lifecycle the request follows.
        Glide.with(context).load(url).into(this.subicon);
    }

    public void setSubjectName(String name) {
        this.subjectname.setText(name);
    }

    public void setCardBackground(int color) {
        this.cntn.setBackground(ContextCompat.getDrawable(this.view.getContext(), color));
    }

    public void hideIcon() {
        this.subicon.setVisibility(View.GONE);
    }
}
