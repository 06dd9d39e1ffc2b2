/*
 * Wires AddChannelActivity's views from the inflated layout. It looks up the code field and the
 * join button by id and fails if either is missing or of the wrong type. Taps on the button go to
 * joinGroup through a debouncing listener. The superclass constructor runs first with the same
 * target and source.
 */
package com.oz.communication.addchannel;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;

public class AddChannelActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private AddChannelActivity target;

  private View viewJoin;

  public AddChannelActivity_ViewBinding(final AddChannelActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.join, "field 'join' and method 'joinGroup'");
    target.join = Utils.castView(view, R.id.join, "field 'join'", Button.class);
    viewJoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.joinGroup();
      }
    });
  }
}
