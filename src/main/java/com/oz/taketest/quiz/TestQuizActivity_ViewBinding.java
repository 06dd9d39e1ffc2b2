/*
 * Binds TestQuizActivity's views by id after the base activity's bindings. Each view is cast to
 * the declared field type, and a missing required view fails with an error naming the field. The
 * start and submit views get debouncing click listeners that call loadQuiz and submit, and both
 * views are kept in fields after binding.
 */
package com.oz.taketest.quiz;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;
import com.oz.utils.CountDownTimerView;
import com.wang.avi.AVLoadingIndicatorView;

public class TestQuizActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private TestQuizActivity target;

  /**
   * Reference to the start view, whose listener calls loadQuiz.
   */
  private View viewStart;

  private View viewSubmit;

  public TestQuizActivity_ViewBinding(final TestQuizActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.cntn = Utils.findRequiredViewAsType(source, R.id.cntn, "field 'cntn'", LinearLayout.class);
    // The start view is both a field and a click target, so it is found once as a plain View, then
    // cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.start, "field 'start' and method 'loadQuiz'");
    target.start = Utils.castView(view, R.id.start, "field 'start'", TextView.class);
    viewStart = view;
    // ButterKnife's debouncing listener drops taps that arrive in quick succession, so a burst of
    // taps does not start loadQuiz several times.
    view.setOnClickListener( new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadQuiz();
      }

    });
    target.rules = Utils.findRequiredViewAsType(source, R.id.rules, "field 'rules'", TextView.class);
    target.adview = Utils.findRequiredViewAsType(source, R.id.adview, "field 'adview'", ImageView.class);
    target.view_loading = Utils.findRequiredViewAsType(source, R.id.view_loading, "field 'view_loading'", AVLoadingIndicatorView.class);
    target.timmer = Utils.findRequiredViewAsType(source, R.id.timmer, "field 'timmer'", CountDownTimerView.class);
    target.timmerprogress = Utils.findRequiredViewAsType(source, R.id.timmerprogress, "field 'timmerprogress'", ProgressBar.class);
    // Submit has only a click method and no field, so its view is never cast.
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    viewSubmit = view;
    view.setOnClickListener( new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }

    });
  }
}
