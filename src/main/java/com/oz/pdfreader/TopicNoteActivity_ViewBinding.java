/*
 * Binds TopicNoteActivity's root container, counter, loading indicator and quiz button from the
 * inflated layout, and sends button taps to Test. Every lookup is required, so a missing id fails
 * at bind time.
 */
package com.oz.pdfreader;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;
import com.wang.avi.AVLoadingIndicatorView;

public class TopicNoteActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private TopicNoteActivity target;

  private View testView;

  public TopicNoteActivity_ViewBinding(TopicNoteActivity target, View source) {
    super(target, source);

    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.pdf, "field 'root'", LinearLayout.class);
    View view;
    // The test view is fetched once, cast for the field and kept in testView as the click source.
    view = Utils.findRequiredView(source, R.id.test, "field 'test' and method 'Test'");
    target.test = Utils.castView(view, R.id.test, "field 'test'", TextView.class);
    testView = view;
    // The debouncing listener drops taps that arrive together, which cuts duplicate Test calls
    // from a rapid double tap.
    testView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Test();
      }
    });
    target.mcount = Utils.findRequiredViewAsType(source, R.id.mcount, "field 'mcount'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
  }
}
