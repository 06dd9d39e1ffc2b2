/*
 * Connects UpdateActivity to its inflated layout after the base binding runs. It fills the
 * version, skip and title fields and sends clicks on the skip and update views to Skip() and
 * openPlaystore(). Each lookup is required, so a missing id fails at binding time.
 */
package com.oz.update;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;

public class UpdateActivity_ViewBinding extends AbstractActivity_ViewBinding {
    private UpdateActivity target;

    private View skipView;

    private View updateButtonView;

    public UpdateActivity_ViewBinding(final UpdateActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
        // skip is both a field and a click target, so it is found once, then cast for the field
        // and kept for its listener.
        view = Utils.findRequiredView(source, R.id.skip, "field 'skip' and method 'Skip'");
        target.skip = Utils.castView(view, R.id.skip, "field 'skip'", TextView.class);
        skipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Skip();
            }
        });
        target.updatetitle = Utils.findRequiredViewAsType(source, R.id.updatetitle, "field 'updatetitle'", TextView.class);
        // The update button only receives clicks and never becomes a field on the activity.
        view = Utils.findRequiredView(source, R.id.updatebtn, "method 'openPlaystore'");
        updateButtonView = view;
        // The debouncing listener drops rapid repeat taps, so one quick double tap does not launch
        // the store twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openPlaystore();
            }
        });
    }
}
