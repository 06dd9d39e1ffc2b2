/*
 * Connects CODActivity to its inflated layout. The constructor looks up each required view by id,
 * stores it in the matching activity field, and sets debounced click listeners that call close and
 * order. unbind reverses this by nulling the fields and removing the listeners. It may run only
 * once, since a second call finds target null and throws.
 */
package com.oz.subscription.cod;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oz.ioe.R;

public class CODActivity_ViewBinding implements Unbinder {
    private CODActivity target;

    /**
     * Kept so unbind can remove the listeners later, after the activity fields are already
     * cleared.
     */
    private View closeView;
    private View subscribeView;

    public CODActivity_ViewBinding(final CODActivity target, View source) {
        this.target = target;

        View view;
        // A missing id, or a view of another type, makes this lookup fail with the quoted name in
        // the error.
        target.package_title = Utils.findRequiredViewAsType(source, R.id.package_title, "field 'package_title'", TextView.class);
        target.package_desc = Utils.findRequiredViewAsType(source, R.id.package_desc, "field 'package_desc'", TextView.class);
        target.package_rate = Utils.findRequiredViewAsType(source, R.id.package_rate, "field 'package_rate'", TextView.class);
        target.et_full_name = Utils.findRequiredViewAsType(source, R.id.et_full_name, "field 'et_full_name'", EditText.class);
        target.et_phone_number = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'et_phone_number'", EditText.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
        target.parent_cntn = Utils.findRequiredViewAsType(source, R.id.parent_cntn, "field 'parent_cntn'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.close, "method 'close'");
        closeView = view;
        // DebouncingOnClickListener ignores a click that arrives right after another, so a fast
        // double tap does not call close or order twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.close();
            }
        });
        view = Utils.findRequiredView(source, R.id.subscribe, "method 'order'");
        subscribeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.order();
            }
        });
    }

    @Override
    public void unbind() {
        CODActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated unbind hits the check above instead of clearing again.
        this.target = null;

        target.package_title = null;
        target.package_desc = null;
        target.package_rate = null;
        target.et_full_name = null;
        target.et_phone_number = null;
        target.address = null;
        target.parent_cntn = null;

        closeView.setOnClickListener(null);
        closeView = null;
        subscribeView.setOnClickListener(null);
        subscribeView = null;

    }
}
