/*
 * Assigns ChannelView's four view fields from the row layout by id, each of which must exist with
 * the expected type, and clears them again on unbind.
 */
package com.oz.communication;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.oz.ioe.R;

import butterknife.internal.Utils;

public class ChannelView_ViewBinding implements Unbinder {
  private ChannelView target;

  public ChannelView_ViewBinding(ChannelView target, View source) {
    this.target = target;

    // The quoted strings name the field in the error raised when a view is missing or has another
    // type.
    target.unfollow = Utils.findRequiredViewAsType(source, R.id.unfollow, "field 'unfollow'", TextView.class);
    target.groupname = Utils.findRequiredViewAsType(source, R.id.groupname, "field 'groupname'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChannelView target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unfollow = null;
    target.groupname = null;
    target.count = null;
    target.arrow = null;
  }
}
