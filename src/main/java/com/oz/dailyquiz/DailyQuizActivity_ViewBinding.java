/*
 * Connects DailyQuizActivity's view fields to its layout. The constructor lets the base class bind
 * its views first, then finds each required view by ID and type and stores it on the activity.
 * unbind clears those fields before handing on to the base unbind.
 */
package com.oz.dailyquiz;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;
import com.oz.utils.CountDownTimerView;

import io.github.kexanie.library.MathView;

public class DailyQuizActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private DailyQuizActivity target;

  public DailyQuizActivity_ViewBinding(DailyQuizActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the layout lacks the
    // ID or the view has another type, so a layout change fails at bind time rather than later.
    target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", TextView.class);
    target.options = Utils.findRequiredViewAsType(source, R.id.options, "field 'options'", RecyclerView.class);
    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", MathView.class);
    target.cntn = Utils.findRequiredViewAsType(source, R.id.cntn, "field 'cntn'", RelativeLayout.class);
    target.timmer = Utils.findRequiredViewAsType(source, R.id.timmer, "field 'timmer'", CountDownTimerView.class);
    target.timmerprogress = Utils.findRequiredViewAsType(source, R.id.timmerprogress, "field 'timmerprogress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DailyQuizActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subject = null;
    target.options = null;
    target.question = null;
    target.cntn = null;
    target.timmer = null;
    target.timmerprogress = null;

    super.unbind();
  }
}
