/*
 * Fills the profile screen's tab strip and pager fields by view id after the base binding runs,
 * failing if either view is missing or of another type.
 */
package com.oz.userprofile;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;

public class UserProfileActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private UserProfileActivity target;

  public UserProfileActivity_ViewBinding(UserProfileActivity target, View source) {
    // The base class binds the inherited fields first.
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.usertab, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.userpager, "field 'viewPager'", ViewPager.class);
  }
}
