/*
 * ButterKnife binding for OnlineQuizActivity. After the base class binding, it assigns the pager,
 * tab layout, intro container, start text, rules text and loading indicator. It also attaches
 * click listeners that call loadQuiz for the start view and submit for the submit view. The submit
 * view only triggers the method; it has no field in the activity. Both clickable views are also
 * kept in fields here.
 */
package com.oz.onlinequiz;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;
import com.wang.avi.AVLoadingIndicatorView;

public class OnlineQuizActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private OnlineQuizActivity target;

  private View startView;

  private View submitView;

  public OnlineQuizActivity_ViewBinding(final OnlineQuizActivity target, View source) {
    super(target, source);

    this.target = target;

    target.viewPager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.tablayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.cntn = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cntn, "field 'cntn'", LinearLayout.class);
    View view;
    view = butterknife.internal.Utils.findRequiredView(source, R.id.start, "field 'start' and method 'loadQuiz'");
    target.start = butterknife.internal.Utils.castView(view, R.id.start, "field 'start'", TextView.class);
    startView = view;
    // DebouncingOnClickListener drops taps that follow too quickly after the last handled one, so
    // a fast double tap on start runs loadQuiz once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadQuiz();
      }
    });
    target.rules = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rules, "field 'rules'", TextView.class);
    target.view_loading = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.view_loading, "field 'view_loading'", AVLoadingIndicatorView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    submitView = view;
    // Wires submit through the same debouncing listener, so a quick double tap opens a single
    // confirm dialog.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }
}
