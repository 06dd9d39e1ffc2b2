/*
 * Binds the three views used by BookMarkedQsnActivity. The superclass constructor binds the base
 * activity's views first, then each target field is assigned from the source view by id, checked
 * against the expected view type.
 */
package com.oz.discussion.bookmark;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.gturedi.views.StatefulLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;

public class BookMarkedQsnActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private BookMarkedQsnActivity target;

  public BookMarkedQsnActivity_ViewBinding(BookMarkedQsnActivity target, View source) {
    super(target, source);

    this.target = target;

    target.swipe_reload = Utils.findRequiredViewAsType(source, R.id.swipe_reload, "field 'swipe_reload'", SwipyRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.stateful = Utils.findRequiredViewAsType(source, R.id.stateful, "field 'stateful'", StatefulLayout.class);
  }
}
