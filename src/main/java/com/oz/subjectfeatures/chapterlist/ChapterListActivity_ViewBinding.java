/*
 * Binds ChapterListActivity's three views from the inflated layout. The base binding handles the
 * parent's fields first, and each lookup throws if the id is missing or the view has the wrong
 * type.
 */
package com.oz.subjectfeatures.chapterlist;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.gturedi.views.StatefulLayout;
import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;

public class ChapterListActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private ChapterListActivity target;

  /**
   * The super call must run first so that fields the base activity needs are bound before this
   * class's own.
   */
  public ChapterListActivity_ViewBinding(ChapterListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.stateful = Utils.findRequiredViewAsType(source, R.id.stateful, "field 'stateful'", StatefulLayout.class);
    target.swipe_reload = Utils.findRequiredViewAsType(source, R.id.swipe_reload, "field 'swipe_reload'", SwipeRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }
}
