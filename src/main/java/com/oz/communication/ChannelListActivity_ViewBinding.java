/*
 * Binds ChannelListActivity's view fields by id after the base class binds its own, and fails with
 * the quoted field name if a required view is absent. Clicks on the communication button pass
 * through a debouncing listener to addgroup, so rapid repeated taps are dropped.
 */
package com.oz.communication;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.gturedi.views.StatefulLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChannelListActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private ChannelListActivity target;

  private View communicationButton;

  public ChannelListActivity_ViewBinding(final ChannelListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvCourses = Utils.findRequiredViewAsType(source, R.id.rv_courses, "field 'rvCourses'", RecyclerView.class);
    target.stateful = Utils.findRequiredViewAsType(source, R.id.stateful, "field 'stateful'", StatefulLayout.class);
    target.swipe_reload = Utils.findRequiredViewAsType(source, R.id.swipe_reload, "field 'swipe_reload'", SwipyRefreshLayout.class);
    // The quoted string names the bound method and is used in the error if the view is missing.
    communicationButton = Utils.findRequiredView(source, R.id.communication, "method 'addgroup'");
    communicationButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addgroup();
      }
    });
  }
}
