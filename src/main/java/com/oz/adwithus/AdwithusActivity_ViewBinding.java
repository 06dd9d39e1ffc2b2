/*
 * Binds AdwithusActivity's title view after the base binding has wired the toolbar views shared by
 * every AbstractActivity.
 */
package com.oz.adwithus;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;

public class AdwithusActivity_ViewBinding extends AbstractActivity_ViewBinding {
    private AdwithusActivity target;

    public AdwithusActivity_ViewBinding(AdwithusActivity target, View source) {
        // The base constructor binds the toolbar, title, icon and shadow views first.
        super(target, source);

        this.target = target;

        // Throws if the layout has no R.id.title or that view is not a TextView.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }
}
