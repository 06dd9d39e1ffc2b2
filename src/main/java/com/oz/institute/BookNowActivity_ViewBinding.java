/*
 * Runs the base activity binding, then binds BookNowActivity's eight view fields by id and wires
 * two buttons: esewapay to onEsewaClicked and callus to callus. Each lookup throws, naming the
 * field or method, if its id is missing or the view has another type. The two button views are
 * kept in fields of this binding.
 */
package com.oz.institute;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;

public class BookNowActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private BookNowActivity target;

  private View esewaPayButton;
  private View callusButton;

  public BookNowActivity_ViewBinding(final BookNowActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tv_contact'", TextView.class);
    target.tv_seats = Utils.findRequiredViewAsType(source, R.id.tv_seats, "field 'tv_seats'", TextView.class);
    target.tv_payment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tv_payment'", TextView.class);
    target.tv_offer = Utils.findRequiredViewAsType(source, R.id.tv_offer, "field 'tv_offer'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    esewaPayButton = Utils.findRequiredView(source, R.id.esewapay, "method 'onEsewaClicked'");
    // The debouncing listener folds repeated clicks in quick succession into one call, so a double
    // tap on pay does not start two pre-bookings.
    esewaPayButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onEsewaClicked();
      }
    });
    callusButton = Utils.findRequiredView(source, R.id.callus, "method 'callus'");
    callusButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.callus();
      }
    });
  }
}
