package com.oz.home.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oz.ioe.R;

/**
 * ButterKnife.bind in QuizSetHolder locates this class by name, so rename both together.
 */
public class QuizSetHolder_ViewBinding implements Unbinder {
  private QuizSetHolder target;

  public QuizSetHolder_ViewBinding(QuizSetHolder target, View source) {
    this.target = target;

    target.settitle = Utils.a(source, R.id.settitle, "field 'settitle'", TextView.class);
    target.total = Utils.a(source, R.id.total, "field 'total'", TextView.class);
    target.correct = Utils.a(source, R.id.correct, "field 'correct'", TextView.class);
    // locked_backdrop is typed as a plain View, so any view kind with this id fits.
    target.locked_backdrop = Utils.a(source, R.id.locked_backdrop, "field 'locked_backdrop'");
    target.lockedicon = Utils.a(source, R.id.lockedicon, "field 'lockedicon'", ImageView.class);
    target.stars = Utils.a(source, R.id.stars, "field 'stars'", RatingBar.class);
  }
}
