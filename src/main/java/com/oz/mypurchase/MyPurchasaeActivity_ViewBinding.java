/*
 * Finds the purchase screen's list, pull-to-refresh container and stateful layout and stores them
 * in the activity's fields. Each lookup fails at once, naming the field, if the layout lacks the
 * id or the view has a different type.
 */
package com.oz.mypurchase;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.gturedi.views.StatefulLayout;
import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;

public class MyPurchasaeActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private MyPurchasaeActivity target;

  public MyPurchasaeActivity_ViewBinding(MyPurchasaeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.swipe_reload = Utils.findRequiredViewAsType(source, R.id.swipe_reload, "field 'swipe_reload'", SwipeRefreshLayout.class);
    target.stateful = Utils.findRequiredViewAsType(source, R.id.stateful, "field 'stateful'", StatefulLayout.class);
  }
}
