package com.oz.communication;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.gturedi.views.StatefulLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;

import butterknife.a.a_2;
import butterknife.a.b_2;

public class ChannelListActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private ChannelListActivity target;

  private View communicationButton;

  public ChannelListActivity_ViewBinding(final ChannelListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvCourses = b_2.a(source, R.id.rv_courses, "field 'rvCourses'", RecyclerView.class);
    target.stateful = b_2.a(source, R.id.stateful, "field 'stateful'", StatefulLayout.class);
    target.swipe_reload = b_2.a(source, R.id.swipe_reload, "field 'swipe_reload'", SwipyRefreshLayout.class);
    // The communication view is kept in a field, and its clicks are forwarded to the @OnClick
    // method addgroup.
    communicationButton = b_2.a(source, R.id.communication, "method 'addgroup'");
    communicationButton.setOnClickListener(new a_2() {
      @Override
      public void a(View clickedView) {
        target.addgroup();
      }
    });
  }
}
