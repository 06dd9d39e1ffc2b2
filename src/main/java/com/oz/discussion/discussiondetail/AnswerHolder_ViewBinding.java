/*
 * Connects AnswerHolder's nine view fields to the row's views and releases them again. The
 * constructor looks up each view by id as a required view of the declared type, and unbind sets
 * them all to null.
 */
package com.oz.discussion.discussiondetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oz.ioe.R;

public class AnswerHolder_ViewBinding implements Unbinder {
  private AnswerHolder target;

  /**
   * AnswerHolder's ButterKnife.bind(this, view) supplies the row view as source.
   */
  public AnswerHolder_ViewBinding(AnswerHolder target, View source) {
    this.target = target;

    target.tv_answer_by = Utils.findRequiredViewAsType(source, R.id.tv_answer_by, "field 'tv_answer_by'", TextView.class);
    target.iv_menu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    target.tv_answer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tv_answer'", TextView.class);
    target.iv_thumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'iv_thumbnail'", ImageView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_rating = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'tv_rating'", TextView.class);
    target.iv_upvote = Utils.findRequiredViewAsType(source, R.id.iv_upvote, "field 'iv_upvote'", ImageView.class);
    target.iv_downvote = Utils.findRequiredViewAsType(source, R.id.iv_downvote, "field 'iv_downvote'", ImageView.class);
    target.cntn = Utils.findRequiredViewAsType(source, R.id.cntn, "field 'cntn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AnswerHolder target = this.target;
    // Clearing target first makes unbind one-shot: a second call finds it null and throws
    // IllegalStateException instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's view references; any use of them after unbind
    // dereferences null.
    target.tv_answer_by = null;
    target.iv_menu = null;
    target.tv_answer = null;
    target.iv_thumbnail = null;
    target.tv_date = null;
    target.tv_rating = null;
    target.iv_upvote = null;
    target.iv_downvote = null;
    target.cntn = null;
  }
}
