/*
 * Assigns the download label, title and inner RecyclerView of a QuizSetListHolder from the row
 * view, and unbind nulls those three fields. A missing or mistyped view makes the constructor
 * throw an exception naming the field, and a second unbind throws IllegalStateException.
 */
package com.oz.home.views;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oz.ioe.R;

public class QuizSetListHolder_ViewBinding implements Unbinder {
  private QuizSetListHolder target;

  public QuizSetListHolder_ViewBinding(QuizSetListHolder target, View source) {
    this.target = target;

    target.download = Utils.findRequiredViewAsType(source, R.id.download, "field 'download'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.h_recycler = Utils.findRequiredViewAsType(source, R.id.h_recycler, "field 'h_recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QuizSetListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail immediately.
    this.target = null;

    target.download = null;
    target.title = null;
    target.h_recycler = null;
  }
}
