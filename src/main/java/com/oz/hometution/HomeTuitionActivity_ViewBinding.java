/*
 * Runs the base activity binding first, then finds the tab strip and pager by id. Either lookup
 * throws, naming the field, if the id is missing or the view has another type.
 */
package com.oz.hometution;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;

public class HomeTuitionActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private HomeTuitionActivity target;

  public HomeTuitionActivity_ViewBinding(HomeTuitionActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }
}
