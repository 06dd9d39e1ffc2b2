/*
 * Binds TakeTestActivity's views after the base class binds its own. It looks up the status
 * layout, the take-test text, the refresh layout and the list by id, fails if any of them is
 * absent, and routes clicks on the take-test text to start(). The clicked view is kept in
 * tvTakeTestView.
 */
package com.oz.taketest;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gturedi.views.StatefulLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;

public class TakeTestActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private TakeTestActivity target;

  private View tvTakeTestView;

  public TakeTestActivity_ViewBinding(final TakeTestActivity target, View source) {
    super(target, source);

    this.target = target;

    target.stateful = Utils.findRequiredViewAsType(source, R.id.stateful, "field 'stateful'", StatefulLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_take_test, "field 'tv_take_test' and method 'start'");
    target.tv_take_test = Utils.castView(view, R.id.tv_take_test, "field 'tv_take_test'", TextView.class);
    tvTakeTestView = view;
    // Debounced: further taps are ignored until the current click has been handled on the main
    // thread, so one double tap does not run start() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.start();
      }
    });
    target.swipe_reload = Utils.findRequiredViewAsType(source, R.id.swipe_reload, "field 'swipe_reload'", SwipyRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }
}
