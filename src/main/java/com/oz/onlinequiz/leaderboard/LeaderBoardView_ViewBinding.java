/*
 * Connects a leaderboard row holder to its row layout: the constructor finds five views by id and
 * stores them in the holder's fields, and unbind later sets those fields back to null.
 */
package com.oz.onlinequiz.leaderboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oz.ioe.R;

public class LeaderBoardView_ViewBinding implements Unbinder {
  private LeaderBoardView target;

  /**
   * Each lookup throws when the id is absent or the view has another type, so the row layout must
   * contain all five views.
   */
  public LeaderBoardView_ViewBinding(LeaderBoardView target, View source) {
    this.target = target;

    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_point = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tv_point'", TextView.class);
  }

  @Override
  public void unbind() {
    LeaderBoardView target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_count = null;
    target.iv_image = null;
    target.tv_text = null;
    target.tv_name = null;
    target.tv_point = null;
  }
}
