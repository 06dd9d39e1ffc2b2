package com.oz.base;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

/**
 * a() reports 0 while items is null, so items can be assigned later. b returns null, so subclasses
 * override it.
 */
public class BaseAdapter<T> extends RecyclerView.a_2<RecyclerView.w> {
    public List<T> items;
    public Activity activity;

    @Override
    public RecyclerView.w b(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void a(RecyclerView.w holder, int position) {
    }

    @Override
    public int a() {
        return (items == null) ? 0 : items.size();
    }

    public List<T> getItems() {
        return items;
    }

}
