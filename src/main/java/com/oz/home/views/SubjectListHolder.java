/*
 * Row holder for a nested list of subjects under a title. The constructor binds the views and
 * hides the download view, which is held here as viewmore. setSubjectAdapter then gives the inner
 * RecyclerView a layout manager, the adapter and an overscroll effect.
 */
package com.oz.home.views;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oz.home.adapter.SubjectAdapter;
import com.oz.ioe.R;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class SubjectListHolder extends RecyclerView.ViewHolder {
    public SubjectAdapter adapter;
    public View view;
    @BindView(R.id.h_recycler)
    public RecyclerView h_recycler;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.download)
    public TextView viewmore;

    public SubjectListHolder(View itemView) {
        super(itemView);
        this.view = itemView;
        ButterKnife.bind(this, this.view);
        // This must follow the bind call, because viewmore stays null until ButterKnife.bind fills
        // it.
        this.viewmore.setVisibility(View.GONE);
    }

    public void setSubjectAdapter(SubjectAdapter adapter) {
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
