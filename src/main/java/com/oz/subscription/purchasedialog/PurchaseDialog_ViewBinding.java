/*
 * Connects PurchaseDialog to its inflated layout. The constructor finds every required view by id
 * and stores it in the matching activity field. It also attaches debounced click listeners that
 * call esewapay, khaltipay, close and subscription. unbind clears the activity fields, removes the
 * four listeners and drops its reference to the activity. A second call finds target already null
 * and throws IllegalStateException.
 */
package com.oz.subscription.purchasedialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oz.ioe.R;

public class PurchaseDialog_ViewBinding implements Unbinder {
    private PurchaseDialog target;

    /**
     * The four clicked views are kept here so unbind can detach their listeners after the activity
     * fields are nulled.
     */
    private View esewapayView;
    private View khaltipayView;
    private View closeView;
    private View subscribeView;

    public PurchaseDialog_ViewBinding(final PurchaseDialog target, View source) {
        this.target = target;

        View view;
        // A missing id, or a view of another type, makes the lookup fail with the field named in
        // the error.
        target.package_title = Utils.findRequiredViewAsType(source, R.id.package_title, "field 'package_title'", TextView.class);
        target.package_desc = Utils.findRequiredViewAsType(source, R.id.package_desc, "field 'package_desc'", TextView.class);
        target.esewanote = Utils.findRequiredViewAsType(source, R.id.esewanote, "field 'esewanote'", TextView.class);
        target.khaltinote = Utils.findRequiredViewAsType(source, R.id.khaltinote, "field 'khaltinote'", TextView.class);
        target.package_rate = Utils.findRequiredViewAsType(source, R.id.package_rate, "field 'package_rate'", TextView.class);
        target.parent_cntn = Utils.findRequiredViewAsType(source, R.id.parent_cntn, "field 'parent_cntn'", ScrollView.class);
        // The eSewa and Melderel views are both a field and a click target, so one lookup feeds both
        // castView and the listener.
        view = Utils.findRequiredView(source, R.id.esewapay, "field 'esewapay' and method 'esewapay'");
        // castView checks that the looked-up view is an ImageView before it is stored in the
        // field.
        target.esewapay = Utils.castView(view, R.id.esewapay, "field 'esewapay'", ImageView.class);
        esewapayView = view;
        // The debouncing listener ignores a click that arrives right after another, so a fast
        // double tap does not start two confirmPurchase requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.esewapay();
            }
        });
        view = Utils.findRequiredView(source, R.id.khaltipay, "field 'khaltipay' and method 'khaltipay'");
        target.khaltipay = Utils.castView(view, R.id.khaltipay, "field 'khaltipay'", ImageView.class);
        khaltipayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.khaltipay();
            }
        });
        view = Utils.findRequiredView(source, R.id.close, "method 'close'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.close();
            }
        });
        view = Utils.findRequiredView(source, R.id.subscribe, "method 'subscription'");
        subscribeView = view;
        // subscription opens the package list and then finishes this activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.subscription();
            }
        });
    }

    @Override
    public void unbind() {
        PurchaseDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated unbind is caught by the check above.
        this.target = null;

        target.package_title = null;
        target.package_desc = null;
        target.esewanote = null;
        target.khaltinote = null;
        target.package_rate = null;
        target.parent_cntn = null;
        target.esewapay = null;
        target.khaltipay = null;

        // Removing the listeners drops their hold on the activity, since each anonymous listener
        // refers to target.
        esewapayView.setOnClickListener(null);
        esewapayView = null;
        khaltipayView.setOnClickListener(null);
        khaltipayView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        subscribeView.setOnClickListener(null);
        subscribeView = null;

    }
}
