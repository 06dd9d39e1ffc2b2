/*
 * Binds the view with id download to SubjectListHolder.viewmore, along with title and the inner
 * RecyclerView, and nulls the three fields in unbind. The lookups throw with the field name if a
 * view is missing or has the wrong type, and a repeated unbind throws IllegalStateException.
 */
package com.oz.home.views;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oz.ioe.R;

public class SubjectListHolder_ViewBinding implements Unbinder {
  private SubjectListHolder target;

  public SubjectListHolder_ViewBinding(SubjectListHolder target, View source) {
    this.target = target;

    target.viewmore = Utils.findRequiredViewAsType(source, R.id.download, "field 'viewmore'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.h_recycler = Utils.findRequiredViewAsType(source, R.id.h_recycler, "field 'h_recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubjectListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewmore = null;
    target.title = null;
    target.h_recycler = null;
  }
}
