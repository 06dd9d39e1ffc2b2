package com.oz.quiz.score;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.a.a_2;
import butterknife.a.b_2;

import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;

/**
 * The superclass binds its views first. This class then binds both progress bars, the three count
 * texts and the rating bar. Taps on viewanswers go to openAnswer(), which passes the same "setid"
 * on.
 */
public class ScoreActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private ScoreActivity target;

  private View viewAnswersView;

  public ScoreActivity_ViewBinding(final ScoreActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.currentprogress = b_2.a(source, R.id.currentprogress, "field 'currentprogress'", ProgressBar.class);
    target.totalprogress = b_2.a(source, R.id.totalprogress, "field 'totalprogress'", ProgressBar.class);
    target.currentcount = b_2.a(source, R.id.currentcount, "field 'currentcount'", TextView.class);
    target.totalcount = b_2.a(source, R.id.totalcount, "field 'totalcount'", TextView.class);
    target.headtext = b_2.a(source, R.id.headtext, "field 'headtext'", TextView.class);
    // viewanswers is both a bound field and the click source, so one lookup serves both.
    view = b_2.a(source, R.id.viewanswers, "field 'viewanswers' and method 'openAnswer'");
    target.viewanswers = b_2.b(view, R.id.viewanswers, "field 'viewanswers'", TextView.class);
    viewAnswersView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View v) {
        target.openAnswer();
      }
    });
    target.stars = b_2.a(source, R.id.stars, "field 'stars'", RatingBar.class);
  }
}
