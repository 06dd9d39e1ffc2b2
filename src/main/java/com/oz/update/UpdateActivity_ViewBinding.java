package com.oz.update;

import android.view.View;
import android.widget.TextView;

import butterknife.a.a_2;
import butterknife.a.b_2;

import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;

/**
 * Fills UpdateActivity's version, skip and updatetitle fields from the given view. Clicks on skip
 * go to Skip(), and clicks on updatebtn go to openPlaystore().
 */
public class UpdateActivity_ViewBinding extends AbstractActivity_ViewBinding {
    private UpdateActivity target;

    private View skipView;

    private View updateButtonView;

    public UpdateActivity_ViewBinding(final UpdateActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.version = b_2.a(source, R.id.version, "field 'version'", TextView.class);
        // The same skip view backs both the field and the click listener.
        view = b_2.a(source, R.id.skip, "field 'skip' and method 'Skip'");
        target.skip = b_2.b(view, R.id.skip, "field 'skip'", TextView.class);
        skipView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View p0) {
                target.Skip();
            }
        });
        target.updatetitle = b_2.a(source, R.id.updatetitle, "field 'updatetitle'", TextView.class);
        // updatebtn gets a click handler only; the activity has no field for it.
        view = b_2.a(source, R.id.updatebtn, "method 'openPlaystore'");
        updateButtonView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View p0) {
                target.openPlaystore();
            }
        });
    }
}
