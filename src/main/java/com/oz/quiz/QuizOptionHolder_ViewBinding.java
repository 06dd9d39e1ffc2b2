/*
 * Looks up the option text view under the row and assigns it to the holder; unbind clears that
 * field and throws if it is called a second time.
 */
package com.oz.quiz;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oz.ioe.R;

public class QuizOptionHolder_ViewBinding implements Unbinder {
  private QuizOptionHolder target;

  public QuizOptionHolder_ViewBinding(QuizOptionHolder target, View source) {
    this.target = target;

    target.optiontext = Utils.findRequiredViewAsType(source, R.id.optiontext, "field 'optiontext'", TextView.class);
  }

  @Override
  public void unbind() {
    QuizOptionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.optiontext = null;
  }
}
