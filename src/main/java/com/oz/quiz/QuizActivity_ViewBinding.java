package com.oz.quiz;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.a.a_2;
import butterknife.a.b_2;

import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;

/**
 * The superclass binds its views first. This class then binds viewPager and tablayout by id and
 * sends taps on R.id.submit to QuizActivity.submit().
 */
public class QuizActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private QuizActivity target;

  private View submitView;

  public QuizActivity_ViewBinding(final QuizActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.viewPager = b_2.a(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.tablayout = b_2.a(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    view = b_2.a(source, R.id.submit, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View v) {
        target.submit();
      }
    });
  }
}
