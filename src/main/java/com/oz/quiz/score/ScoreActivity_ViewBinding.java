/*
 * Fills ScoreActivity's progress bars, count and heading texts, answers link and rating bar from
 * the inflated layout, after the base class binds its own views. Clicks on the answers link go to
 * openAnswer.
 */
package com.oz.quiz.score;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;

public class ScoreActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private ScoreActivity target;

  private View viewAnswersView;

  public ScoreActivity_ViewBinding(final ScoreActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.currentprogress = Utils.findRequiredViewAsType(source, R.id.currentprogress, "field 'currentprogress'", ProgressBar.class);
    target.totalprogress = Utils.findRequiredViewAsType(source, R.id.totalprogress, "field 'totalprogress'", ProgressBar.class);
    target.currentcount = Utils.findRequiredViewAsType(source, R.id.currentcount, "field 'currentcount'", TextView.class);
    target.totalcount = Utils.findRequiredViewAsType(source, R.id.totalcount, "field 'totalcount'", TextView.class);
    target.headtext = Utils.findRequiredViewAsType(source, R.id.headtext, "field 'headtext'", TextView.class);
    // The answers view is both a field, cast to TextView, and a click target, so one lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.viewanswers, "field 'viewanswers' and method 'openAnswer'");
    target.viewanswers = Utils.castView(view, R.id.viewanswers, "field 'viewanswers'", TextView.class);
    viewAnswersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openAnswer();
      }
    });
    // Found as a required view, so a layout without the stars view fails here rather than later in
    // initViews.
    target.stars = Utils.findRequiredViewAsType(source, R.id.stars, "field 'stars'", RatingBar.class);
  }
}
