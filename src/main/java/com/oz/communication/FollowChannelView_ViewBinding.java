/*
 * Fills FollowChannelView's three view fields from the row layout by id, failing if any is missing
 * or of another type, and sets them to null on unbind.
 */
package com.oz.communication;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.oz.ioe.R;

import butterknife.internal.Utils;

public class FollowChannelView_ViewBinding implements Unbinder {
  private FollowChannelView target;

  public FollowChannelView_ViewBinding(FollowChannelView target, View source) {
    this.target = target;

    target.groupname = Utils.findRequiredViewAsType(source, R.id.groupname, "field 'groupname'", TextView.class);
    // follow is the button the adapter wires to the follow request.
    target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
  }

  @Override
  public void unbind() {
    FollowChannelView target = this.target;
    // Unbinding a second time throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupname = null;
    target.follow = null;
    target.count = null;
  }
}
