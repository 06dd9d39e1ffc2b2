package com.oz.taketest.quiz;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.a.b_2;

import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;

/**
 * Binds score and subscr and routes viewanswers clicks to viewReport. Viewanswers has no field, so
 * its view is held only in viewAnswers.
 */
public class TestScoreActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private TestScoreActivity target;

  private View viewAnswers;

  public TestScoreActivity_ViewBinding(final TestScoreActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.score = b_2.a(source, R.id.score, "field 'score'", TextView.class);
    target.subscr = b_2.a(source, R.id.subscr, "field 'subscr'", RecyclerView.class);
    view = b_2.a(source, R.id.viewanswers, "method 'viewReport'");
    viewAnswers = view;
    view.setOnClickListener( new butterknife.a.a_2() {
      @Override
      public void a(View p0) {
        target.viewReport();
      }

    });
  }
}
