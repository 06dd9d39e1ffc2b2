/*
 * Fills NotesCardHolder's six typed view fields and its dot view from the row, and nulls all seven
 * on unbind.
 */
package com.oz.home.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oz.ioe.R;

public class NotesCardHolder_ViewBinding implements Unbinder {
  private NotesCardHolder target;

  public NotesCardHolder_ViewBinding(NotesCardHolder target, View source) {
    this.target = target;

    // Each typed lookup throws at once if the id is missing or the widget type differs.
    target.menutitle = Utils.findRequiredViewAsType(source, R.id.menutitle, "field 'menutitle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.menudesc = Utils.findRequiredViewAsType(source, R.id.menudesc, "field 'menudesc'", TextView.class);
    target.cntn = Utils.findRequiredViewAsType(source, R.id.cntn, "field 'cntn'", RelativeLayout.class);
    target.menuicon = Utils.findRequiredViewAsType(source, R.id.menuicon, "field 'menuicon'", ImageView.class);
    target.actionbtn = Utils.findRequiredViewAsType(source, R.id.actionbtn, "field 'actionbtn'", ImageView.class);
    // The dot is found with no type cast, because its field is a plain View.
    target.dot = Utils.findRequiredView(source, R.id.dot, "field 'dot'");
  }

  @Override
  public void unbind() {
    NotesCardHolder target = this.target;
    // Unbinding twice throws, because the target reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's links to the row's views.
    target.menutitle = null;
    target.title = null;
    target.menudesc = null;
    target.cntn = null;
    target.menuicon = null;
    target.actionbtn = null;
    target.dot = null;
  }
}
