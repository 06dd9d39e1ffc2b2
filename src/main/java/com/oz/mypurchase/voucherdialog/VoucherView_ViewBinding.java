/*
 * Looks up VoucherView's three views by id and stores them in its fields. It routes taps on both
 * the code text and the copy icon to copycode. The code and copy views are kept here so that
 * unbind can remove their click listeners and clear the target's fields.
 */
package com.oz.mypurchase.voucherdialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oz.ioe.R;

public class VoucherView_ViewBinding implements Unbinder {
  private VoucherView target;

  private View codeView;
  private View copyView;

  public VoucherView_ViewBinding(VoucherView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the layout lacks the id, and the description string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.code, "field 'code' and method 'copycode'");
    target.code = Utils.castView(view, R.id.code, "field 'code'", TextView.class);
    codeView = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copycode();
      }
    });
    target.useddate = Utils.findRequiredViewAsType(source, R.id.useddate, "field 'useddate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copy, "field 'copy' and method 'copycode'");
    target.copy = Utils.castView(view, R.id.copy, "field 'copy'", ImageView.class);
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copycode();
      }
    });
  }

  @Override
  public void unbind() {
    VoucherView target = this.target;
    // A second unbind call fails here, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.code = null;
    target.useddate = null;
    target.copy = null;

    // Removing the listeners stops later taps from reaching copycode on a cleared holder.
    codeView.setOnClickListener(null);
    codeView = null;
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
