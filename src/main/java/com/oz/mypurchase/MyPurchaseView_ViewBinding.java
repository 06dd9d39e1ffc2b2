/*
 * Fills the purchase row holder's seven view fields from its row view when MyPurchaseView binds
 * itself with ButterKnife, and can clear them again. Each lookup fails at once, naming the field,
 * if the row layout lacks the id or has a different type. rowView is set by the holder itself.
 */
package com.oz.mypurchase;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oz.ioe.R;

public class MyPurchaseView_ViewBinding implements Unbinder {
  private MyPurchaseView target;

  public MyPurchaseView_ViewBinding(MyPurchaseView target, View source) {
    this.target = target;

    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", ImageView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.via = Utils.findRequiredViewAsType(source, R.id.via, "field 'via'", TextView.class);
    target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", TextView.class);
    target.mdate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mdate'", TextView.class);
    target.year = Utils.findRequiredViewAsType(source, R.id.year, "field 'year'", TextView.class);
  }

  @Override
  public void unbind() {
    MyPurchaseView target = this.target;
    // unbind works only once: it drops the target, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.more = null;
    target.price = null;
    target.title = null;
    target.via = null;
    target.month = null;
    target.mdate = null;
    target.year = null;
  }
}
