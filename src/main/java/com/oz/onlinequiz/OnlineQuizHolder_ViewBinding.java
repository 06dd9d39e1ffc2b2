/*
 * Butter Knife binding that looks up the option row's background, text and check icon by id and
 * stores them in the holder's fields; unbind nulls them again.
 */
package com.oz.onlinequiz;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oz.ioe.R;

import io.github.kexanie.library.MathView;

public class OnlineQuizHolder_ViewBinding implements Unbinder {
  private OnlineQuizHolder target;

  public OnlineQuizHolder_ViewBinding(OnlineQuizHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view has
    // another type.
    target.optionbg = Utils.findRequiredViewAsType(source, R.id.optionbg, "field 'optionbg'", RelativeLayout.class);
    target.optiontext = Utils.findRequiredViewAsType(source, R.id.optiontext, "field 'optiontext'", MathView.class);
    target.checkans = Utils.findRequiredViewAsType(source, R.id.checkans, "field 'checkans'", ImageView.class);
  }

  @Override
  public void unbind() {
    OnlineQuizHolder target = this.target;
    // Unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.optionbg = null;
    target.optiontext = null;
    target.checkans = null;
  }
}
