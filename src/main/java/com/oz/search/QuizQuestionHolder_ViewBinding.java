/*
 * Finds the question MathView in a QuizQuestionHolder's row view as a required lookup and assigns
 * it. unbind drops the holder reference and nulls that field.
 */
package com.oz.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oz.ioe.R;

import io.github.kexanie.library.MathView;

public class QuizQuestionHolder_ViewBinding implements Unbinder {
  private QuizQuestionHolder target;

  public QuizQuestionHolder_ViewBinding(QuizQuestionHolder target, View source) {
    this.target = target;

    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", MathView.class);
  }

  @Override
  public void unbind() {
    QuizQuestionHolder target = this.target;
    this.target = null;

    target.question = null;
  }
}
