/*
 * Looks up NotificationView's icon, title, description and date views by id and assigns them to
 * its fields. unbind sets all four fields to null and can run only once per binding.
 */
package com.oz.notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oz.ioe.R;

public class NotificationView_ViewBinding implements Unbinder {
  private NotificationView target;

  public NotificationView_ViewBinding(NotificationView target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup fail, and the description string
    // names the field in that error.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationView target = this.target;
    // Target is nulled on the first unbind, so a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.iv_icon = null;
    target.tv_title = null;
    target.tv_description = null;
    target.tv_date = null;
  }
}
