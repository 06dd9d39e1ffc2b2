/*
 * Connects OnlineScoreActivity to its layout. The constructor looks up each annotated view by id,
 * assigns it to the activity's fields, and attaches a click listener to the viewanswers view that
 * calls viewReport.
 */
package com.oz.onlinequiz.score;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;

public class OnlineScoreActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private OnlineScoreActivity target;

  /**
   * Holds the viewanswers view that receives the click listener.
   */
  private View viewReportButton;

  public OnlineScoreActivity_ViewBinding(final OnlineScoreActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is absent or the view
    // has a different type, so the layout must contain all five views with these types.
    target.totalprogress = Utils.findRequiredViewAsType(source, R.id.totalprogress, "field 'totalprogress'", ProgressBar.class);
    target.totalcount = Utils.findRequiredViewAsType(source, R.id.totalcount, "field 'totalcount'", TextView.class);
    target.testtaken = Utils.findRequiredViewAsType(source, R.id.testtaken, "field 'testtaken'", TextView.class);
    target.highest = Utils.findRequiredViewAsType(source, R.id.highest, "field 'highest'", TextView.class);
    target.subscr = Utils.findRequiredViewAsType(source, R.id.subscr, "field 'subscr'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.viewanswers, "method 'viewReport'");
    viewReportButton = view;
    // DebouncingOnClickListener ignores repeat clicks in quick succession, so one tap opens only one
    // report screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewReport();
      }
    });
  }
}
