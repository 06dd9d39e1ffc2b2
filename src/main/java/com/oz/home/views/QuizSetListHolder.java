/*
 * Row holder that hosts a nested list of quiz sets under a title. ButterKnife binds the title, the
 * download label and the inner RecyclerView in the constructor. setQuizAdapter then attaches a
 * layout manager, the adapter and an overscroll effect to that inner list.
 */
package com.oz.home.views;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oz.home.adapter.QuizSetAdapter;
import com.oz.ioe.R;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class QuizSetListHolder extends RecyclerView.ViewHolder {
    public QuizSetAdapter adapter;
    public View view;
    @BindView(R.id.download)
    public TextView download;
    @BindView(R.id.h_recycler)
    public RecyclerView h_recycler;
    @BindView(R.id.title)
    public TextView title;

    public QuizSetListHolder(View itemView) {
        super(itemView);
        this.view = itemView;
        ButterKnife.bind(this, this.view);
    }

    public void setQuizAdapter(QuizSetAdapter adapter) {
        // Orientation 0 is LinearLayoutManager.HORIZONTAL and false means not reversed; a new
        // manager is created on each call.
        this.h_recycler.setLayoutManager(new LinearLayoutManager(this.view.getContext(), 0, false));
        this.adapter = adapter;
        this.h_recycler.setAdapter(this.adapter);
        OverScrollDecoratorHelper.setUpOverScroll(this.h_recycler, 1);
    }

    public void setTitle(String txt) {
        this.title.setText(txt);
    }
}
