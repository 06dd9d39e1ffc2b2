/*
 * Binds ScoreSubjectView's three views by id and releases them on unbind.
 */
package com.oz.onlinequiz.score;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oz.ioe.R;

public class ScoreSubjectView_ViewBinding implements Unbinder {
  private ScoreSubjectView target;

  public ScoreSubjectView_ViewBinding(ScoreSubjectView target, View source) {
    this.target = target;

    // Each lookup fails with an error if the row layout lacks the id or the view has another type.
    target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", TextView.class);
    target.currentprogress = Utils.findRequiredViewAsType(source, R.id.currentprogress, "field 'currentprogress'", ProgressBar.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
  }

  @Override
  public void unbind() {
    ScoreSubjectView target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes that check work. The holder's view fields are nulled
    // afterwards.
    this.target = null;

    target.subject = null;
    target.currentprogress = null;
    target.score = null;
  }
}
