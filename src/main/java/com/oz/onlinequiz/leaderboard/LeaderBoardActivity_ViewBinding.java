/*
 * Butter Knife binding for LeaderBoardActivity. The base binding runs first for the inherited
 * views. Then the 21 leaderboard views are looked up by id into the activity's fields: three
 * podium slots of four views each, six views for the user's own row, the week title, the stateful
 * layout and the recycler view. The back icon gets no field and is only wired as a debounced click
 * source that calls endActivity. Every lookup is required, so a layout without one of these ids
 * fails here, before initViews can use any field.
 */
package com.oz.onlinequiz.leaderboard;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gturedi.views.StatefulLayout;
import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;

public class LeaderBoardActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private LeaderBoardActivity target;

  private View backView;

  public LeaderBoardActivity_ViewBinding(final LeaderBoardActivity target, View source) {
    // The parent binds its own views first.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // names the field in that error.
    target.iv_top1 = Utils.findRequiredViewAsType(source, R.id.iv_top1, "field 'iv_top1'", ImageView.class);
    target.tv_top1 = Utils.findRequiredViewAsType(source, R.id.tv_top1, "field 'tv_top1'", TextView.class);
    target.tv_top1_name = Utils.findRequiredViewAsType(source, R.id.tv_top1_name, "field 'tv_top1_name'", TextView.class);
    target.tv_top1_point = Utils.findRequiredViewAsType(source, R.id.tv_top1_point, "field 'tv_top1_point'", TextView.class);
    target.iv_top2 = Utils.findRequiredViewAsType(source, R.id.iv_top2, "field 'iv_top2'", ImageView.class);
    target.tv_top2 = Utils.findRequiredViewAsType(source, R.id.tv_top2, "field 'tv_top2'", TextView.class);
    target.tv_top2_name = Utils.findRequiredViewAsType(source, R.id.tv_top2_name, "field 'tv_top2_name'", TextView.class);
    target.tv_top2_point = Utils.findRequiredViewAsType(source, R.id.tv_top2_point, "field 'tv_top2_point'", TextView.class);
    target.iv_top3 = Utils.findRequiredViewAsType(source, R.id.iv_top3, "field 'iv_top3'", ImageView.class);
    target.tv_top3 = Utils.findRequiredViewAsType(source, R.id.tv_top3, "field 'tv_top3'", TextView.class);
    target.tv_top3_name = Utils.findRequiredViewAsType(source, R.id.tv_top3_name, "field 'tv_top3_name'", TextView.class);
    target.tv_top3_point = Utils.findRequiredViewAsType(source, R.id.tv_top3_point, "field 'tv_top3_point'", TextView.class);
    target.iv_my_image = Utils.findRequiredViewAsType(source, R.id.iv_my_image, "field 'iv_my_image'", ImageView.class);
    target.tv_my_text = Utils.findRequiredViewAsType(source, R.id.tv_my_text, "field 'tv_my_text'", TextView.class);
    target.tv_my_name = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'tv_my_name'", TextView.class);
    target.tv_my_position = Utils.findRequiredViewAsType(source, R.id.tv_my_position, "field 'tv_my_position'", TextView.class);
    target.tv_my_point = Utils.findRequiredViewAsType(source, R.id.tv_my_point, "field 'tv_my_point'", TextView.class);
    target.tv_my_gameplay = Utils.findRequiredViewAsType(source, R.id.tv_my_gameplay, "field 'tv_my_gameplay'", TextView.class);
    target.tv_week_title = Utils.findRequiredViewAsType(source, R.id.tv_week_title, "field 'tv_week_title'", TextView.class);
    target.stateful = Utils.findRequiredViewAsType(source, R.id.stateful, "field 'stateful'", StatefulLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    // Only a click source, so the lookup is described by the method it calls and no cast is
    // needed.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'endActivity'");
    // Kept so the listener can be removed later.
    backView = view;
    // The debouncing listener drops a click that comes before the previous one is handled, so a
    // quick double tap finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.endActivity();
      }
    });
  }
}
