/*
 * Looks up the report screen's pager and tab strip by id and assigns them to
 * OnlineQuizReportActivity.
 */
package com.oz.onlinequiz.score.report;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;

public class OnlineQuizReportActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private OnlineQuizReportActivity target;

  public OnlineQuizReportActivity_ViewBinding(OnlineQuizReportActivity target, View source) {
    super(target, source);

    this.target = target;

    // Both views are required; binding fails with an error naming the field if either id is
    // missing.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
  }
}
