/*
 * Holds one topic row: a label, a container whose background can be changed, and an icon.
 */
package com.oz.home.views;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oz.ioe.R;

public class LearnViewHolder extends RecyclerView.ViewHolder {
    public View root;

    @BindView(R.id.topic)
    TextView topic;
    @BindView(R.id.cntn)
    LinearLayout cntn;
    /**
     * Public, so callers set the icon image on it directly, since the holder has no setter for it.
     */
    @BindView(R.id.icn)
    public ImageView icn;

    public LearnViewHolder(View itemView) {
        super(itemView);
        this.root = itemView;
        ButterKnife.bind(this, root);
    }

    public void setTopic(String name) {
        topic.setText(name);
    }

    /**
     * background is a drawable resource id, resolved against the row's context.
     */
    public void setBackground(int background) {
        cntn.setBackground(ContextCompat.getDrawable(root.getContext(), background));
    }
}
