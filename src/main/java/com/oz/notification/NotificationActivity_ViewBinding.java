/*
 * Binds NotificationActivity's recycler view, refresh layout and stateful layout by id, after the
 * base class binding handles its views.
 */
package com.oz.notification;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.gturedi.views.StatefulLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;

public class NotificationActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private NotificationActivity target;

  public NotificationActivity_ViewBinding(NotificationActivity target, View source) {
    // The superclass binding runs first, for the fields AbstractActivity declares.
    super(target, source);

    this.target = target;

    // Each required lookup fails when the id is missing or the view has another type, so all three
    // fields are set when this constructor returns.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.swipe_reload = Utils.findRequiredViewAsType(source, R.id.swipe_reload, "field 'swipe_reload'", SwipyRefreshLayout.class);
    target.stateful = Utils.findRequiredViewAsType(source, R.id.stateful, "field 'stateful'", StatefulLayout.class);
  }
}
