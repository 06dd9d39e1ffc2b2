/*
 * Looks up the topic label, container and icon for LearnViewHolder, and clears them on unbind. The
 * layout must hold all three ids with the widget types listed.
 */
package com.oz.home.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oz.ioe.R;

public class LearnViewHolder_ViewBinding implements Unbinder {
  private LearnViewHolder target;

  public LearnViewHolder_ViewBinding(LearnViewHolder target, View source) {
    this.target = target;

    // Each lookup throws at once if its id is missing or the view has a different type.
    target.topic = Utils.findRequiredViewAsType(source, R.id.topic, "field 'topic'", TextView.class);
    target.cntn = Utils.findRequiredViewAsType(source, R.id.cntn, "field 'cntn'", LinearLayout.class);
    target.icn = Utils.findRequiredViewAsType(source, R.id.icn, "field 'icn'", ImageView.class);
  }

  @Override
  public void unbind() {
    LearnViewHolder target = this.target;
    // A second unbind throws, because the target reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's links to the row's views.
    target.topic = null;
    target.cntn = null;
    target.icn = null;
  }
}
