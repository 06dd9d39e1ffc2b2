/*
 * Assigns OnlinePdfViewer's root container, page counter and loading indicator from the inflated
 * layout. The pagers are created in code and added to root, so they are not bound here. Each
 * lookup is required and fails if the id is absent.
 */
package com.oz.pdfreader;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;
import com.wang.avi.AVLoadingIndicatorView;

public class OnlinePdfViewer_ViewBinding extends AbstractActivity_ViewBinding {
  private OnlinePdfViewer target;

  public OnlinePdfViewer_ViewBinding(OnlinePdfViewer target, View source) {
    super(target, source);

    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.pdf, "field 'root'", LinearLayout.class);
    target.mcount = Utils.findRequiredViewAsType(source, R.id.mcount, "field 'mcount'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
  }
}
