/*
 * Generated binding that fills SubscriptionView's fields from a row view and clears them again.
 * The constructor requires each id to exist with the given type and otherwise fails, naming the
 * quoted field.
 */
package com.oz.subscription;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.oz.ioe.R;

public class SubscriptionView_ViewBinding implements Unbinder {
  private SubscriptionView target;

  public SubscriptionView_ViewBinding(SubscriptionView target, View source) {
    this.target = target;

    target.cntn = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cntn, "field 'cntn'", ConstraintLayout.class);
    target.purchase = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.purchase, "field 'purchase'", TextView.class);
    target.head = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", TextView.class);
    target.packages = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.packages, "field 'packages'", TextView.class);
    target.detail = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
    target.tv_amount = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.cndn = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cndn, "field 'cndn'", TextView.class);
  }

  /**
   * Can run only once. It drops the target before nulling the fields, so a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    SubscriptionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
