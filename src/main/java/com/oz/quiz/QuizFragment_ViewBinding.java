/*
 * Wires QuizFragment's views and clicks. It fills the options, question and bookmark fields and
 * sends bookmark and save clicks to the matching methods; unbind undoes all of it.
 */
package com.oz.quiz;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oz.ioe.R;

public class QuizFragment_ViewBinding implements Unbinder {
  private QuizFragment target;

  private View bookmarkView;

  private View saveView;

  public QuizFragment_ViewBinding(final QuizFragment target, View source) {
    this.target = target;

    View view;
    target.options = Utils.findRequiredViewAsType(source, R.id.options, "field 'options'", RecyclerView.class);
    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", TextView.class);
    // One lookup serves both as the bookmark field, cast to ImageView, and as the click target.
    view = Utils.findRequiredView(source, R.id.bookmark, "field 'bookmark' and method 'bookmark'");
    target.bookmark = Utils.castView(view, R.id.bookmark, "field 'bookmark'", ImageView.class);
    bookmarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bookmark();
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'save'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
  }

  /**
   * Nulls the fragment's view fields and detaches both listeners so the views are not held after
   * they go away; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    QuizFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.options = null;
    target.question = null;
    target.bookmark = null;

    bookmarkView.setOnClickListener(null);
    bookmarkView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
