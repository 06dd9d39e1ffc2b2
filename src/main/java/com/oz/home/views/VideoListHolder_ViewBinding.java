/*
 * Binds the download view to VideoListHolder.viewmore, along with title and the inner
 * RecyclerView, and nulls all three in unbind. The constructor throws with the field name if a
 * view is missing or has the wrong type, and unbind throws on any call after the first.
 */
package com.oz.home.views;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oz.ioe.R;

public class VideoListHolder_ViewBinding implements Unbinder {
  private VideoListHolder target;

  public VideoListHolder_ViewBinding(VideoListHolder target, View source) {
    this.target = target;

    target.viewmore = Utils.findRequiredViewAsType(source, R.id.download, "field 'viewmore'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.h_recycler = Utils.findRequiredViewAsType(source, R.id.h_recycler, "field 'h_recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewmore = null;
    target.title = null;
    target.h_recycler = null;
  }
}
