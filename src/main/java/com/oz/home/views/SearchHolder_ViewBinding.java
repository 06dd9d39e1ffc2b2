/*
 * Sets SearchHolder.search_ic from the row view by id. The lookup throws an exception naming the
 * field if the view is missing or is not an ImageView. unbind nulls the field and throws if it has
 * already been called.
 */
package com.oz.home.views;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oz.ioe.R;

public class SearchHolder_ViewBinding implements Unbinder {
  private SearchHolder target;

  public SearchHolder_ViewBinding(SearchHolder target, View source) {
    this.target = target;

    target.search_ic = Utils.findRequiredViewAsType(source, R.id.search_ic, "field 'search_ic'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_ic = null;
  }
}
