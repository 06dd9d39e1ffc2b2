/*
 * Connects AdsFragment's five view fields to views found by id under the given root view, and
 * unbind clears them again. A lookup throws, naming the field, if an id is missing or the view has
 * another type.
 */
package com.oz.home.views.adslider;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oz.ioe.R;

public class AdsFragment_ViewBinding implements Unbinder {
  private AdsFragment target;

  public AdsFragment_ViewBinding(AdsFragment target, View source) {
    this.target = target;

    target.tv_ad_title = Utils.findRequiredViewAsType(source, R.id.tv_ad_title, "field 'tv_ad_title'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_call = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tv_call'", TextView.class);
    target.tv_ad_desc = Utils.findRequiredViewAsType(source, R.id.tv_ad_desc, "field 'tv_ad_desc'", TextView.class);
    target.iv_ad_content = Utils.findRequiredViewAsType(source, R.id.iv_ad_content, "field 'iv_ad_content'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdsFragment target = this.target;
    // unbind works once. The first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_ad_title = null;
    target.tv_type = null;
    target.tv_call = null;
    target.tv_ad_desc = null;
    target.iv_ad_content = null;
  }
}
