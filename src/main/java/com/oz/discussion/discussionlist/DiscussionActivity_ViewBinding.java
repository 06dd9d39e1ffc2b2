/*
 * Looks up each view the activity uses by id, stores it in the activity's fields, and connects the
 * sort, filter and new-post views to viewSortingMenu, viewFilterMenu and newPost. The super call
 * binds the base activity's views first. ButterKnife's Utils lookups throw if a required view is
 * absent or of the wrong type, and the quoted strings name the field or method in that error.
 * DebouncingOnClickListener drops clicks that come in rapid succession, so a double tap opens a
 * menu or screen once.
 */
package com.oz.discussion.discussionlist;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gturedi.views.StatefulLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;

public class DiscussionActivity_ViewBinding extends AbstractActivity_ViewBinding {
    private DiscussionActivity target;
    /**
     * The clickable views are kept here apart from the activity's typed fields.
     */
    private View sortingView, filterView, newPostView;
    public DiscussionActivity_ViewBinding(DiscussionActivity target, View source) {
        super(target, source);
        this.target = target;


        target.swipe_reload = Utils.findRequiredViewAsType(source, R.id.swipe_reload,"field 'swipe_reload'", SwipyRefreshLayout.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view,"field 'recycler_view'", RecyclerView.class);
        View view1;
        // Finding the view and casting it are separate steps, so the raw view in view1 can take
        // the click listener while the typed copy goes to iv_sorting.
        target.iv_sorting = Utils.castView(view1 = Utils.findRequiredView(source, R.id.iv_sorting,"field 'iv_sorting' and method 'viewSortingMenu'"),R.id.iv_sorting,"field 'iv_sorting'", ImageView.class);
        sortingView = view1;
        sortingView.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.viewSortingMenu();
            }
        });
        View view2;
        target.iv_filter = Utils.castView(view2 = Utils.findRequiredView(source, R.id.iv_filter,"field 'iv_filter' and method 'viewFilterMenu'"), R.id.iv_filter,"field 'iv_filter'", ImageView.class);
        filterView = view2;
        filterView.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.viewFilterMenu();
            }
        });
        View view3;
        target.btn_new_post = Utils.castView(view3 = Utils.findRequiredView(source, R.id.btn_new_post,"field 'btn_new_post' and method 'newPost'"), R.id.btn_new_post,"field 'btn_new_post'", FloatingActionButton.class);
        newPostView = view3;
        newPostView.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.newPost();
            }
        });
        target.stateful = Utils.findRequiredViewAsType(source, R.id.stateful,"field 'stateful'", StatefulLayout.class);
    }

}
