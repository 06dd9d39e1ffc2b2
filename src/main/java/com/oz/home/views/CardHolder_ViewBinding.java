/*
 * Fills CardHolder's bound fields by looking up each view id in the row, and clears them again on
 * unbind. The layout must contain every listed id with a matching widget type.
 */
package com.oz.home.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oz.ioe.R;

public class CardHolder_ViewBinding implements Unbinder {
  private CardHolder target;

  public CardHolder_ViewBinding(CardHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has the wrong type, so layout
    // mistakes show up when the holder is built.
    target.menutitle = Utils.findRequiredViewAsType(source, R.id.menutitle, "field 'menutitle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.menudesc = Utils.findRequiredViewAsType(source, R.id.menudesc, "field 'menudesc'", TextView.class);
    target.cntn = Utils.findRequiredViewAsType(source, R.id.cntn, "field 'cntn'", RelativeLayout.class);
    target.menuicon = Utils.findRequiredViewAsType(source, R.id.menuicon, "field 'menuicon'", ImageView.class);
    target.actionbtn = Utils.findRequiredViewAsType(source, R.id.actionbtn, "field 'actionbtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    CardHolder target = this.target;
    // A second unbind throws, because the target was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's links to the row's views.
    target.menutitle = null;
    target.title = null;
    target.menudesc = null;
    target.cntn = null;
    target.menuicon = null;
    target.actionbtn = null;
  }
}
