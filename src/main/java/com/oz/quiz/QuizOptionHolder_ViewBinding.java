package com.oz.quiz;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.oz.ioe.R;

/**
 * Fills QuizOptionHolder.optiontext from the row view passed in. It has no click bindings.
 */
public class QuizOptionHolder_ViewBinding implements Unbinder {
  private QuizOptionHolder target;

  public QuizOptionHolder_ViewBinding(QuizOptionHolder target, View source) {
    this.target = target;

    target.optiontext = b_2.a(source, R.id.optiontext, "field 'optiontext'", TextView.class);
  }
}
