/*
 * Finds the pager by id in the row's view and stores it in the holder's view_pager field. unbind
 * clears that field and can run only once; a second call throws because target was already nulled.
 */
package com.oz.home.views.adslider;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oz.ioe.R;

public class ViewPagerView_ViewBinding implements Unbinder {
  private ViewPagerView target;

  public ViewPagerView_ViewBinding(ViewPagerView target, View source) {
    this.target = target;

    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ViewPagerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
  }
}
