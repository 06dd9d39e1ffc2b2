/*
 * Fills the video list, swipe layout and stateful layout of a VideoFragment from its inflated
 * view, and nulls them on unbind. Each lookup is required, so a missing or wrongly typed view
 * fails while the binding is built rather than at first use.
 */
package com.oz.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gturedi.views.StatefulLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.oz.ioe.R;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    target.videolist = Utils.findRequiredViewAsType(source, R.id.videolist, "field 'videolist'", RecyclerView.class);
    target.swipe_reload = Utils.findRequiredViewAsType(source, R.id.swipe_reload, "field 'swipe_reload'", SwipyRefreshLayout.class);
    target.stateful = Utils.findRequiredViewAsType(source, R.id.stateful, "field 'stateful'", StatefulLayout.class);
  }

  @Override
  public void unbind() {
    VideoFragment target = this.target;
    this.target = null;

    target.videolist = null;
    target.swipe_reload = null;
    target.stateful = null;
  }
}
