/*
 * ButterKnife binding for OldQuestionActivity. After the base class binds its own views, it finds
 * the recycler view, swipe layout and stateful container by id and assigns them to the activity's
 * fields. findRequiredViewAsType throws if a view is missing from the layout or has a different
 * type.
 */
package com.oz.oldquestion;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.gturedi.views.StatefulLayout;
import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;

public class OldQuestionActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private OldQuestionActivity target;

  public OldQuestionActivity_ViewBinding(OldQuestionActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recycler_view = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.swipe_reload = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swipe_reload, "field 'swipe_reload'", SwipeRefreshLayout.class);
    target.stateful = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.stateful, "field 'stateful'", StatefulLayout.class);
  }
}
