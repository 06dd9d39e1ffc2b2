/*
 * Base for pager fragments. onCreateView inflates getLayoutId, enables the options menu, binds
 * views and calls setupViews. Meanwhile setUserVisibleHint tracks visibility in three flags, so
 * onFirstUserVisible and onUserInvisible fire whether visibility or view creation comes first.
 */
package com.oz.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Links visibility signals from setUserVisibleHint(boolean) with view creation, because either one can arrive
 * first.
 */
public abstract class BaseFragment extends Fragment {
    public View rootView;
    /**
     * isVisibleToUser is set only when visibility arrives while resumed, and pendingInit marks
     * visibility that arrived too early. wasVisible gates onUserInvisible, so a fragment that was
     * never shown does not receive it.
     */
    private boolean isVisibleToUser = false;
    private boolean pendingInit = false;
    private boolean wasVisible = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        setHasOptionsMenu(true);
        ButterKnife.bind(this, rootView);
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on every true hint while resumed, not only the first, so onFirstUserVisible can
        // fire more than once.
        if (isVisibleToUser && isResumed()) {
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
