/*
 * Binds CoinActivity's seventeen views from the layout by id. It attaches debounced click
 * listeners that call play and subscription. Each lookup checks that the view exists and has the
 * expected type, so a mismatch fails when the binding is constructed. The superclass constructor
 * runs first with the same target and source.
 */
package com.oz.dailyquiz;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gturedi.views.StatefulLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;

public class CoinActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private CoinActivity target;

  private View viewPlay;

  private View viewSubscribe;

  public CoinActivity_ViewBinding(final CoinActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.nsv_view = Utils.findRequiredViewAsType(source, R.id.nsv_view, "field 'nsv_view'", NestedScrollView.class);
    // The play view is fetched once and used both as the field and as the click source. The
    // message names both members, so a missing view reports everything that needed it.
    view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'play'");
    target.play = Utils.castView(view, R.id.play, "field 'play'", Button.class);
    viewPlay = view;
    // DebouncingOnClickListener ignores a second tap that arrives before the first has been
    // handled, so a double tap starts play only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.play();
      }
    });
    target.tv_my_point = Utils.findRequiredViewAsType(source, R.id.tv_my_point, "field 'tv_my_point'", TextView.class);
    target.tv_my_gameplay = Utils.findRequiredViewAsType(source, R.id.tv_my_gameplay, "field 'tv_my_gameplay'", TextView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    target.nosubtxt = Utils.findRequiredViewAsType(source, R.id.nosubtxt, "field 'nosubtxt'", TextView.class);
    target.mnthtxt = Utils.findRequiredViewAsType(source, R.id.mnthtxt, "field 'mnthtxt'", TextView.class);
    target.yeartxt = Utils.findRequiredViewAsType(source, R.id.yeartxt, "field 'yeartxt'", TextView.class);
    target.unsub = Utils.findRequiredViewAsType(source, R.id.unsub, "field 'unsub'", TextView.class);
    target.mnthly = Utils.findRequiredViewAsType(source, R.id.mnthly, "field 'mnthly'", TextView.class);
    target.yearly = Utils.findRequiredViewAsType(source, R.id.yearly, "field 'yearly'", TextView.class);
    target.guide = Utils.findRequiredViewAsType(source, R.id.guide, "field 'guide'", TextView.class);
    target.prizecndn = Utils.findRequiredViewAsType(source, R.id.prizecndn, "field 'prizecndn'", TextView.class);
    target.prize = Utils.findRequiredViewAsType(source, R.id.prize, "field 'prize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.subscribe, "field 'subscribe' and method 'subscription'");
    // The subscribe view is a TextView acting as a button and is bound the same way as play.
    target.subscribe = Utils.castView(view, R.id.subscribe, "field 'subscribe'", TextView.class);
    viewSubscribe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.subscription();
      }
    });
    target.stateful = Utils.findRequiredViewAsType(source, R.id.stateful, "field 'stateful'", StatefulLayout.class);
    target.swipe_reload = Utils.findRequiredViewAsType(source, R.id.swipe_reload, "field 'swipe_reload'", SwipyRefreshLayout.class);
  }
}
