/*
 * ButterKnife binding for OnlineQuizFragment. It finds the container, options list, math question
 * view, bookmark image and subject label in the fragment view, and attaches debounced click
 * listeners that call bookmark and selectSubject. The two clickable views are kept so unbind can
 * detach their listeners.
 */
package com.oz.onlinequiz;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.oz.ioe.R;

import io.github.kexanie.library.MathView;

public class OnlineQuizFragment_ViewBinding implements Unbinder {
  private OnlineQuizFragment target;

  private View bookmarkView;

  private View subjectView;

  public OnlineQuizFragment_ViewBinding(final OnlineQuizFragment target, View source) {
    this.target = target;

    target.cntn = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cntn, "field 'cntn'", RelativeLayout.class);
    target.options = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.options, "field 'options'", RecyclerView.class);
    target.question = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", MathView.class);
    View view;
    view = butterknife.internal.Utils.findRequiredView(source, R.id.bookmark, "field 'bookmark' and method 'bookmark'");
    target.bookmark = butterknife.internal.Utils.castView(view, R.id.bookmark, "field 'bookmark'", ImageView.class);
    bookmarkView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bookmark();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.subject, "field 'subject' and method 'selectSubject'");
    target.subject = butterknife.internal.Utils.castView(view, R.id.subject, "field 'subject'", TextView.class);
    subjectView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectSubject();
      }
    });
  }

  @Override
  public void unbind() {
    OnlineQuizFragment target = this.target;
    // A second unbind call throws here because the first one cleared target, so fields and
    // listeners are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cntn = null;
    target.options = null;
    target.question = null;
    target.bookmark = null;
    target.subject = null;

    // Removing the listeners keeps the views from calling bookmark or selectSubject on a fragment
    // whose bound fields are now null.
    bookmarkView.setOnClickListener(null);
    bookmarkView = null;
    subjectView.setOnClickListener(null);
    subjectView = null;
  }
}
