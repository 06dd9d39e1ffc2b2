package com.oz.base;

import android.os.Bundle;
import android.support.v4.app.g;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Links visibility signals from g(boolean) with view creation, because either one can arrive
 * first.
 */
public abstract class BaseFragment extends g {
    public View rootView;
    private boolean isVisibleToUser = false;
    private boolean pendingInit = false;
    private boolean wasVisible = false;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is added to the container separately.
        rootView = inflater.inflate(getLayoutId(), container, false);
        e(true);
        ButterKnife.a(this, rootView);
        // Visibility arrived before the view existed
        if (!isVisibleToUser && pendingInit) {
            onFirstUserVisible();
        }
        setupViews();
        return rootView;
    }

    public abstract void setupViews();

    public void onUserInvisible() {
    }

    public void onFirstUserVisible() {
    }

    public abstract int getLayoutId();

    @Override
    public void g(boolean isVisibleToUser) {
        super.g(isVisibleToUser);
        if (isVisibleToUser && y()) {
            this.isVisibleToUser = true;
            pendingInit = false;
            wasVisible = true;
            onFirstUserVisible();
        } else if (isVisibleToUser) {
            this.isVisibleToUser = false;
            pendingInit = true;
            wasVisible = true;
        } else if (!isVisibleToUser && wasVisible) {
            pendingInit = false;
            this.isVisibleToUser = false;
            onUserInvisible();
        }

    }
}
