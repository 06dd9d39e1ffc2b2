/*
 * Fills SavedQuestionActivity's recycler view and stateful layout from the source view by id after
 * the base binding; both are required lookups that throw when the view is absent.
 */
package com.oz.savedquestion;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.gturedi.views.StatefulLayout;
import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;

public class SavedQuestionActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private SavedQuestionActivity target;

  public SavedQuestionActivity_ViewBinding(SavedQuestionActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.stateful = Utils.findRequiredViewAsType(source, R.id.stateful, "field 'stateful'", StatefulLayout.class);
  }
}
