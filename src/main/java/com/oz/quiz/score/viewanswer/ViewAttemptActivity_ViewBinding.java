/*
 * Fills ViewAttemptActivity's recycler_view field from the inflated layout after the base binding
 * runs; the lookup is required, so it throws if the layout has no view with that id.
 */
package com.oz.quiz.score.viewanswer;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;

public class ViewAttemptActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private ViewAttemptActivity target;

  public ViewAttemptActivity_ViewBinding(ViewAttemptActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }
}
