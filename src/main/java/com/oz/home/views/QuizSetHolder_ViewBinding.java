/*
 * Looks up the six views of a QuizSetHolder by id, stores them in its package-private fields, and
 * nulls them all in unbind. One instance serves a single bind/unbind cycle: unbind clears its own
 * target first and throws if it is called again.
 */
package com.oz.home.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oz.ioe.R;

public class QuizSetHolder_ViewBinding implements Unbinder {
  private QuizSetHolder target;

  public QuizSetHolder_ViewBinding(QuizSetHolder target, View source) {
    this.target = target;

    target.settitle = Utils.findRequiredViewAsType(source, R.id.settitle, "field 'settitle'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.correct = Utils.findRequiredViewAsType(source, R.id.correct, "field 'correct'", TextView.class);
    // locked_backdrop is declared as a plain View, so it is fetched without a type check; the
    // other five are checked against their declared widget types.
    target.locked_backdrop = Utils.findRequiredView(source, R.id.locked_backdrop, "field 'locked_backdrop'");
    target.lockedicon = Utils.findRequiredViewAsType(source, R.id.lockedicon, "field 'lockedicon'", ImageView.class);
    target.stars = Utils.findRequiredViewAsType(source, R.id.stars, "field 'stars'", RatingBar.class);
  }

  @Override
  public void unbind() {
    QuizSetHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settitle = null;
    target.total = null;
    target.correct = null;
    target.locked_backdrop = null;
    target.lockedicon = null;
    target.stars = null;
  }
}
