/*
 * Binds WrongView's single MathView by id and clears it on unbind.
 */
package com.oz.onlinequiz.score.report;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oz.ioe.R;

import io.github.kexanie.library.MathView;

public class WrongView_ViewBinding implements Unbinder {
  private WrongView target;

  public WrongView_ViewBinding(WrongView target, View source) {
    this.target = target;

    target.wrongxt = Utils.findRequiredViewAsType(source, R.id.wrongxt, "field 'wrongxt'", MathView.class);
  }

  @Override
  public void unbind() {
    WrongView target = this.target;
    // Only one unbind is allowed: target is nulled on the next line, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wrongxt = null;
  }
}
