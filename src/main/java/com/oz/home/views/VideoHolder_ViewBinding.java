package com.oz.home.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oz.ioe.R;

public class VideoHolder_ViewBinding implements Unbinder {
  private VideoHolder target;

  public VideoHolder_ViewBinding(VideoHolder target, View source) {
    this.target = target;

    target.more = Utils.a(source, R.id.more, "field 'more'", TextView.class);
    target.timmer = Utils.a(source, R.id.timmer, "field 'timmer'", TextView.class);
    target.title = Utils.a(source, R.id.title, "field 'title'", TextView.class);
    // img must be an ImageView so Glide can load into it. The other three must be TextViews.
    target.img = Utils.a(source, R.id.img, "field 'img'", ImageView.class);
  }
}
