/*
 * Adds SearchActivity's search view, tab layout and pager to the base activity binding. The
 * superclass constructor runs first, then each required lookup fills one field; this class has no
 * unbind override of its own.
 */
package com.oz.search;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.view.View;

import butterknife.internal.Utils;

import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;

public class SearchActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    super(target, source);
    this.target = target;

    target.svSearchQuestion = Utils.findRequiredViewAsType(source, R.id.sv_search_question, "field 'svSearchQuestion'", SearchView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }
}
