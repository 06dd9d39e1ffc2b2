package com.oz.onlinequiz;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.oz.ioe.R;

import io.github.kexanie.library.MathView;

/**
 * Binds the question page's views by id. bookmark and subject are both fields and click targets,
 * calling bookmark() and selectSubject(); their views are also kept in bookmarkView and
 * subjectView.
 */
public class OnlineQuizFragment_ViewBinding implements Unbinder {
  private OnlineQuizFragment target;

  private View bookmarkView;

  private View subjectView;

  public OnlineQuizFragment_ViewBinding(final OnlineQuizFragment target, View source) {
    this.target = target;

    target.cntn = butterknife.a.b_2.a(source, R.id.cntn, "field 'cntn'", RelativeLayout.class);
    target.options = butterknife.a.b_2.a(source, R.id.options, "field 'options'", RecyclerView.class);
    target.question = butterknife.a.b_2.a(source, R.id.question, "field 'question'", MathView.class);
    View view;
    view = butterknife.a.b_2.a(source, R.id.bookmark, "field 'bookmark' and method 'bookmark'");
    target.bookmark = butterknife.a.b_2.b(view, R.id.bookmark, "field 'bookmark'", ImageView.class);
    bookmarkView = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View p0) {
        target.bookmark();
      }
    });
    view = butterknife.a.b_2.a(source, R.id.subject, "field 'subject' and method 'selectSubject'");
    target.subject = butterknife.a.b_2.b(view, R.id.subject, "field 'subject'", TextView.class);
    subjectView = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View p0) {
        target.selectSubject();
      }
    });
  }
}
