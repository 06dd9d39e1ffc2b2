/*
 * Looks up the institute screen's views in the inflated layout, stores them in fields of the
 * InstituteActivity passed in, and wires three clickable views to its methods, all inside the
 * constructor after the base binding has run. Each lookup fails at once if the layout lacks the id
 * or the view has another type, and the message names the field or method. So the activity's
 * fields are all set before its own setup code can use them.
 */
package com.oz.institute;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gturedi.views.StatefulLayout;
import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;

public class InstituteActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private InstituteActivity target;

  private View contactView;

  private View linkView;

  private View bookSeatView;

  public InstituteActivity_ViewBinding(final InstituteActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.iv_institute = Utils.findRequiredViewAsType(source, R.id.iv_institute, "field 'iv_institute'", ImageView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    // tv_contact is both stored as a field and given a click handler, so it is looked up once as a
    // plain View and then cast, rather than found twice.
    view = Utils.findRequiredView(source, R.id.tv_contact, "field 'tv_contact' and method 'dialNumber'");
    target.tv_contact = Utils.castView(view, R.id.tv_contact, "field 'tv_contact'", TextView.class);
    contactView = view;
    // A debounced listener drops a rapid second tap, so one tap gives one call to dialNumber.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dialNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_link, "field 'tv_link' and method 'openLink'");
    target.tv_link = Utils.castView(view, R.id.tv_link, "field 'tv_link'", TextView.class);
    linkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openLink();
      }
    });
    target.tv_seats = Utils.findRequiredViewAsType(source, R.id.tv_seats, "field 'tv_seats'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_payment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tv_payment'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_offer = Utils.findRequiredViewAsType(source, R.id.tv_offer, "field 'tv_offer'", TextView.class);
    target.stateful = Utils.findRequiredViewAsType(source, R.id.stateful, "field 'stateful'", StatefulLayout.class);
    target.maincontent = Utils.findRequiredViewAsType(source, R.id.maincontent, "field 'maincontent'", LinearLayout.class);
    // The book-seat view has no field on the activity; it is looked up only to attach the bookNow
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_book_seat, "method 'bookNow'");
    bookSeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bookNow();
      }
    });
  }
}
