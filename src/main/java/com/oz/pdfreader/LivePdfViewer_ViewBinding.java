/*
 * Assigns LivePdfViewer's WebView and loading indicator from the inflated layout. Both lookups are
 * required, so a missing id fails at bind time.
 */
package com.oz.pdfreader;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;
import com.wang.avi.AVLoadingIndicatorView;

public class LivePdfViewer_ViewBinding extends AbstractActivity_ViewBinding {
  private LivePdfViewer target;

  public LivePdfViewer_ViewBinding(LivePdfViewer target, View source) {
    super(target, source);

    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webview'", WebView.class);
    target.view_loading = Utils.findRequiredViewAsType(source, R.id.view_loading, "field 'view_loading'", AVLoadingIndicatorView.class);
  }
}
