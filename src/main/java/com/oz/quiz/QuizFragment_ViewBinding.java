package com.oz.quiz;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b_2;

import com.oz.ioe.R;

/**
 * Binds the options list and question text. Taps on R.id.bookmark go to bookmark() and taps on
 * R.id.save go to save().
 */
public class QuizFragment_ViewBinding implements Unbinder {
  private QuizFragment target;

  private View bookmarkView;

  private View saveView;

  public QuizFragment_ViewBinding(final QuizFragment target, View source) {
    this.target = target;

    View view;
    target.options = b_2.a(source, R.id.options, "field 'options'", RecyclerView.class);
    target.question = b_2.a(source, R.id.question, "field 'question'", TextView.class);
    // The same bookmark view is both the bound field and the click source, so it is looked up once
    // and reused.
    view = b_2.a(source, R.id.bookmark, "field 'bookmark' and method 'bookmark'");
    target.bookmark = b_2.b(view, R.id.bookmark, "field 'bookmark'", ImageView.class);
    bookmarkView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View v) {
        target.bookmark();
      }
    });
    view = b_2.a(source, R.id.save, "method 'save'");
    saveView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View v) {
        target.save();
      }
    });
  }
}
