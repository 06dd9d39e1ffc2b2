/*
 * Binds the score text and subject list after the base activity's bindings, and makes the view
 * answers view call viewReport through a debouncing listener. A missing view fails with an error
 * naming the field.
 */
package com.oz.taketest.quiz;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;

public class TestScoreActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private TestScoreActivity target;

  private View viewAnswers;

  public TestScoreActivity_ViewBinding(final TestScoreActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.subscr = Utils.findRequiredViewAsType(source, R.id.subscr, "field 'subscr'", RecyclerView.class);
    // This view has only a click method and no field in the activity, so it is not cast.
    view = Utils.findRequiredView(source, R.id.viewanswers, "method 'viewReport'");
    viewAnswers = view;
    view.setOnClickListener( new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewReport();
      }

    });
  }
}
