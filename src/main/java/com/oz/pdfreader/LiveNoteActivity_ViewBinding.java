/*
 * Connects LiveNoteActivity's fields to views in the inflated layout and routes taps on the test
 * view to its Test method. Each lookup is required, so a missing id fails during binding rather
 * than later.
 */
package com.oz.pdfreader;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;
import com.wang.avi.AVLoadingIndicatorView;

public class LiveNoteActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private LiveNoteActivity target;

  private View testView;

  public LiveNoteActivity_ViewBinding(LiveNoteActivity target, View source) {
    super(target, source);

    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webview'", WebView.class);
    View view;
    // The test view is fetched once and used both as the field and as the click source. The
    // debouncing listener drops repeated taps that arrive together.
    view = Utils.findRequiredView(source, R.id.test, "field 'test' and method 'Test'");
    target.test = Utils.castView(view, R.id.test, "field 'test'", TextView.class);
    testView = view;
    testView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Test();
      }
    });
    target.view_loading = Utils.findRequiredViewAsType(source, R.id.view_loading, "field 'view_loading'", AVLoadingIndicatorView.class);
  }
}
