/*
 * Assigns QuestionDetailHolder's six view fields from the row layout and clears them again on
 * unbind. Each lookup is required and typed, so a missing id or a mismatched view class throws
 * during construction. unbind works only once; a second call throws IllegalStateException because
 * the target has already been cleared.
 */
package com.oz.discussion.discussiondetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oz.ioe.R;

public class QuestionDetailHolder_ViewBinding implements Unbinder {
  private QuestionDetailHolder target;

  public QuestionDetailHolder_ViewBinding(QuestionDetailHolder target, View source) {
    this.target = target;

    target.iv_bookmark = Utils.findRequiredViewAsType(source, R.id.iv_bookmark, "field 'iv_bookmark'", ImageView.class);
    target.tv_question = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tv_question'", TextView.class);
    target.iv_thumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'iv_thumbnail'", ImageView.class);
    target.tv_viewed_by = Utils.findRequiredViewAsType(source, R.id.tv_viewed_by, "field 'tv_viewed_by'", TextView.class);
    target.iv_menu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at once, and nulling the fields drops the
    // holder's references to the views.
    this.target = null;

    target.iv_bookmark = null;
    target.tv_question = null;
    target.iv_thumbnail = null;
    target.tv_viewed_by = null;
    target.iv_menu = null;
    target.tv_date = null;
  }
}
