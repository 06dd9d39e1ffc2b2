package com.oz.subscription;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.oz.ioe.R;

/**
 * Assigns the holder's view fields from source by id. unbind clears them again.
 */
public class SubscriptionView_ViewBinding implements Unbinder {
  private SubscriptionView target;

  public SubscriptionView_ViewBinding(SubscriptionView target, View source) {
    this.target = target;

    target.cntn = butterknife.a.b_2.a(source, R.id.cntn, "field 'cntn'", ConstraintLayout.class);
    target.purchase = butterknife.a.b_2.a(source, R.id.purchase, "field 'purchase'", TextView.class);
    target.head = butterknife.a.b_2.a(source, R.id.head, "field 'head'", TextView.class);
    target.packages = butterknife.a.b_2.a(source, R.id.packages, "field 'packages'", TextView.class);
    target.detail = butterknife.a.b_2.a(source, R.id.detail, "field 'detail'", TextView.class);
    target.tv_amount = butterknife.a.b_2.a(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.cndn = butterknife.a.b_2.a(source, R.id.cndn, "field 'cndn'", TextView.class);
  }

  @Override
  public void unbind() {
    SubscriptionView target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped before the fields are nulled, so any later unbind hits the check above.
    this.target = null;

    target.cntn = null;
    target.purchase = null;
    target.head = null;
    target.packages = null;
    target.detail = null;
    target.tv_amount = null;
    target.cndn = null;
  }
}
