/*
 * Generated binding that fills SubscriptionActivity's view fields from the inflated layout and
 * wires the voucher button, after the parent binding has bound the base-class views. Every lookup
 * is required, so an id missing from the layout fails at bind time and the error names the quoted
 * field or method.
 */
package com.oz.subscription;

import android.support.design.widget.TextInputEditText;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.gturedi.views.StatefulLayout;
import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;
import com.oz.utils.TextInput;

public class SubscriptionActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private SubscriptionActivity target;

  private View buyvoucherView;

  public SubscriptionActivity_ViewBinding(final SubscriptionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.videolist = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.videolist, "field 'videolist'", RecyclerView.class);
    target.swipe_reload = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swipe_reload, "field 'swipe_reload'", SwipeRefreshLayout.class);
    target.stateful = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.stateful, "field 'stateful'", StatefulLayout.class);
    target.voucher = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.voucher, "field 'voucher'", TextInputEditText.class);
    target.voucherfield = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.voucherfield, "field 'voucherfield'", TextInput.class);
    // The button view is kept in buyvoucherView, and its click goes through a debouncing listener
    // so a quick double tap calls voucherPurchase only once.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.buyvoucher, "method 'voucherPurchase'");
    buyvoucherView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.voucherPurchase();
      }
    });
  }
}
