/*
 * Links the quiz profile screen's fields to its layout after the superclass binding runs. Each
 * field is looked up by id and type. The start and leaderboard views also get click listeners that
 * call the activity's start and openLeaderBoard methods.
 */
package com.oz.onlinequiz.profile;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;

public class OnlineQuizProfileActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private OnlineQuizProfileActivity target;

  private View viewStart;

  private View viewLeaderboard;

  public OnlineQuizProfileActivity_ViewBinding(final OnlineQuizProfileActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.subscr = Utils.findRequiredViewAsType(source, R.id.subscr, "field 'subscr'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.avgscore = Utils.findRequiredViewAsType(source, R.id.avgscore, "field 'avgscore'", TextView.class);
    target.highest = Utils.findRequiredViewAsType(source, R.id.highest, "field 'highest'", TextView.class);
    target.totalattempt = Utils.findRequiredViewAsType(source, R.id.totalattempt, "field 'totalattempt'", TextView.class);
    target.ptext = Utils.findRequiredViewAsType(source, R.id.ptext, "field 'ptext'", TextView.class);
    target.quizavailable = Utils.findRequiredViewAsType(source, R.id.quizavailable, "field 'quizavailable'", TextView.class);
    // The start view is found once and used both for the field cast and for the listener; the
    // message names both the field and the method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.start, "field 'start' and method 'start'");
    target.start = Utils.castView(view, R.id.start, "field 'start'", Button.class);
    viewStart = view;
    // The debouncing listener drops clicks that follow too closely after another, so a quick
    // double tap calls start only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.start();
      }
    });
    target.pimage = Utils.findRequiredViewAsType(source, R.id.pimage, "field 'pimage'", ImageView.class);
    // The same find, cast and listener steps as for start are repeated here, wiring taps on the
    // leaderboard icon to openLeaderBoard.
    view = Utils.findRequiredView(source, R.id.iv_leaderboard, "field 'iv_leaderboard' and method 'openLeaderBoard'");
    target.iv_leaderboard = Utils.castView(view, R.id.iv_leaderboard, "field 'iv_leaderboard'", ImageView.class);
    viewLeaderboard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openLeaderBoard();
      }
    });
    // Each lookup throws when an id is missing or has the wrong type, so the layout must contain
    // every view bound here.
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
  }
}
