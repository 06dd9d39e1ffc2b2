/*
 * Butter Knife binding for QATestingFragment. It looks up all nine views by id and attaches
 * debounced click listeners that call bookmark, selectSubject, confirm and report on the fragment.
 * Each clickable view is also kept in a field of this class, so unbind can still remove its
 * listener after the fragment's own fields are nulled. The constructor must run before the
 * fragment uses any bound field, and unbind may run only once.
 */
package com.oz.onlinequiz;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oz.ioe.R;

import io.github.kexanie.library.MathView;

public class QATestingFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private QATestingFragment target;

  /**
   * Held here, apart from the fragment's field, so unbind can detach this view's listener.
   */
  private View bookmarkView;

  private View subjectView;

  private View confirmView;

  private View reportView;

  public QATestingFragment_ViewBinding(final QATestingFragment target, View source) {
    this.target = target;

    View view;
    target.cntn = Utils.findRequiredViewAsType(source, R.id.cntn, "field 'cntn'", RelativeLayout.class);
    target.options = Utils.findRequiredViewAsType(source, R.id.options, "field 'options'", RecyclerView.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", MathView.class);
    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", MathView.class);
    // These views are both fields and click sources, so a plain findRequiredView is followed by
    // castView; both throw if the view is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.bookmark, "field 'bookmark' and method 'bookmark'");
    target.bookmark = Utils.castView(view, R.id.bookmark, "field 'bookmark'", ImageView.class);
    bookmarkView = view;
    // The debouncing listener drops a click that arrives before the previous click has been
    // handled, so one fast double tap runs the handler once.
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
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'confirm'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.report, "field 'report' and method 'report'");
    target.report = Utils.castView(view, R.id.report, "field 'report'", TextView.class);
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.report();
      }
    });
    // testcntn only gets a field and no click listener.
    target.testcntn = Utils.findRequiredViewAsType(source, R.id.testcntn, "field 'testcntn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QATestingFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cntn = null;
    target.options = null;
    target.hint = null;
    target.question = null;
    target.bookmark = null;
    target.subject = null;
    target.confirm = null;
    target.report = null;
    target.testcntn = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from keeping
    // it reachable after unbind.
    bookmarkView.setOnClickListener(null);
    bookmarkView = null;
    subjectView.setOnClickListener(null);
    subjectView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    reportView.setOnClickListener(null);
    reportView = null;
  }
}
