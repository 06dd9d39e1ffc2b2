/*
 * Looks up the ad image view for ImageAdView and clears it again on unbind.
 */
package com.oz.home.views;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oz.ioe.R;

public class ImageAdView_ViewBinding implements Unbinder {
  private ImageAdView target;

  public ImageAdView_ViewBinding(ImageAdView target, View source) {
    this.target = target;

    // Throws at once if iv_ad_content is missing or is not an ImageView.
    target.iv_ad_content = Utils.findRequiredViewAsType(source, R.id.iv_ad_content, "field 'iv_ad_content'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageAdView target = this.target;
    // A second unbind throws, because the target reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_ad_content = null;
  }
}
