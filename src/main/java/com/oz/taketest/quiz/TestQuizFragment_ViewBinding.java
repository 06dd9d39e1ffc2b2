/*
 * Binds TestQuizFragment's views by id and wires the bookmark and subject views to their click
 * methods through debouncing listeners. A missing or wrongly typed view fails with an error naming
 * the field. unbind releases everything once: it nulls the fragment's view fields and removes both
 * listeners, and a second call throws IllegalStateException.
 */
package com.oz.taketest.quiz;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oz.ioe.R;

import io.github.kexanie.library.MathView;

public class TestQuizFragment_ViewBinding implements Unbinder {
  private TestQuizFragment target;

  /**
   * Held so that unbind can detach the bookmark click listener.
   */
  private View viewBookmark;

  private View viewSubject;

  public TestQuizFragment_ViewBinding(final TestQuizFragment target, View source) {
    this.target = target;

    View view;
    target.cntn = Utils.findRequiredViewAsType(source, R.id.cntn, "field 'cntn'", RelativeLayout.class);
    target.options = Utils.findRequiredViewAsType(source, R.id.options, "field 'options'", RecyclerView.class);
    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", MathView.class);
    // The bookmark view is both a field and a click target, so it is found once, then cast and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.bookmark, "field 'bookmark' and method 'bookmark'");
    target.bookmark = Utils.castView(view, R.id.bookmark, "field 'bookmark'", ImageView.class);
    viewBookmark = view;
    view.setOnClickListener( new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bookmark();
      }

    });
    view = Utils.findRequiredView(source, R.id.subject, "field 'subject' and method 'selectSubject'");
    target.subject = Utils.castView(view, R.id.subject, "field 'subject'", TextView.class);
    viewSubject = view;
    view.setOnClickListener( new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectSubject();
      }

    });
  }

  @Override
  public void unbind() {
    // target is cleared before anything else, so a repeated unbind is caught by the null check.
    TestQuizFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cntn = null;
    target.options = null;
    target.question = null;
    target.bookmark = null;
    target.subject = null;

    // Removing the listeners drops their references to the fragment, so views that outlive the
    // binding do not keep it reachable.
    viewBookmark.setOnClickListener(null);
    viewBookmark = null;
    viewSubject.setOnClickListener(null);
    viewSubject = null;
  }
}
