/*
 * Fills the swipe layout, list and stateful layout of a DiscussionFragment from its inflated view,
 * and clears them again on unbind. Each lookup is required, so a missing or wrongly typed view
 * fails while the binding is built rather than at first use.
 */
package com.oz.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gturedi.views.StatefulLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.oz.ioe.R;

public class DiscussionFragment_ViewBinding implements Unbinder {
  private DiscussionFragment target;

  public DiscussionFragment_ViewBinding(DiscussionFragment target, View source) {
    this.target = target;

    target.swipe_reload = Utils.findRequiredViewAsType(source, R.id.swipe_reload, "field 'swipe_reload'", SwipyRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.stateful = Utils.findRequiredViewAsType(source, R.id.stateful, "field 'stateful'", StatefulLayout.class);
  }

  @Override
  public void unbind() {
    DiscussionFragment target = this.target;
    // The fragment reference is dropped and its view fields nulled, so the fragment no longer
    // holds the destroyed views.
    this.target = null;

    target.swipe_reload = null;
    target.recycler_view = null;
    target.stateful = null;
  }
}
