/*
 * Attaches OnlineQuizReportFragment to its layout. It assigns five views by id and hooks bookmark
 * and selectSubject to taps on the bookmark and subject views. On unbind it nulls the fields and
 * removes both listeners.
 */
package com.oz.onlinequiz.score.report;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oz.ioe.R;

import io.github.kexanie.library.MathView;

public class OnlineQuizReportFragment_ViewBinding implements Unbinder {
  private OnlineQuizReportFragment target;

  private View bookmarkView;

  private View subjectView;

  public OnlineQuizReportFragment_ViewBinding(final OnlineQuizReportFragment target, View source) {
    this.target = target;

    target.cntn = Utils.findRequiredViewAsType(source, R.id.cntn, "field 'cntn'", RelativeLayout.class);
    target.options = Utils.findRequiredViewAsType(source, R.id.options, "field 'options'", RecyclerView.class);
    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", MathView.class);
    View view;
    // The bookmark view serves as both a field and a click target, so it is looked up once and
    // then cast to ImageView for the field.
    view = Utils.findRequiredView(source, R.id.bookmark, "field 'bookmark' and method 'bookmark'");
    target.bookmark = Utils.castView(view, R.id.bookmark, "field 'bookmark'", ImageView.class);
    // The raw view is kept so unbind can detach its listener.
    bookmarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bookmark();
      }
    });
    view = Utils.findRequiredView(source, R.id.subject, "field 'subject' and method 'selectSubject'");
    target.subject = Utils.castView(view, R.id.subject, "field 'subject'", TextView.class);
    subjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectSubject();
      }
    });
  }

  @Override
  public void unbind() {
    OnlineQuizReportFragment target = this.target;
    // A second unbind throws, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cntn = null;
    target.options = null;
    target.question = null;
    target.bookmark = null;
    target.subject = null;

    // Removing the listeners drops their reference to the fragment, which each listener captures
    // in order to forward clicks.
    bookmarkView.setOnClickListener(null);
    bookmarkView = null;
    subjectView.setOnClickListener(null);
    subjectView = null;
  }
}
