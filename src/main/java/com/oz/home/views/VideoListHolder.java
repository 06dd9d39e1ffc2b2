/*
 * Row holder that hosts a nested list of videos under a title, with the download view kept as
 * viewmore. After ButterKnife binds the views in the constructor, setVideoAdapter gives the inner
 * RecyclerView a layout manager, the given adapter and an overscroll effect.
 */
package com.oz.home.views;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oz.home.adapter.VideoListAdapter;
import com.oz.ioe.R;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class VideoListHolder extends RecyclerView.ViewHolder {
    public VideoListAdapter adapter;
    public View view;
    @BindView(R.id.h_recycler)
    public RecyclerView h_recycler;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.download)
    public TextView viewmore;

    public VideoListHolder(View itemView) {
        super(itemView);
        this.view = itemView;
        // Unlike SubjectListHolder, this constructor leaves viewmore at the visibility set in its
        // layout.
        ButterKnife.bind(this, this.view);
    }

    public void setVideoAdapter(VideoListAdapter adapter) {
        // Orientation 0 is LinearLayoutManager.HORIZONTAL and false means not reversed.
        this.h_recycler.setLayoutManager(new LinearLayoutManager(this.view.getContext(), 0, false));
        this.adapter = adapter;
        this.h_recycler.setAdapter(this.adapter);
        OverScrollDecoratorHelper.setUpOverScroll(this.h_recycler, 1);
    }

    public void setTitle(String txt) {
        this.title.setText(txt);
    }
}
