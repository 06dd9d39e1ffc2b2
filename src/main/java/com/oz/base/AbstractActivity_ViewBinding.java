/*
 * Binds the four toolbar-related views of AbstractActivity and wires the icon's click to
 * endActivity; unbind reverses this. Subclass bindings call this constructor first, so these
 * fields are ready before their own views are bound.
 */
package com.oz.base;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oz.ioe.R;

public class AbstractActivity_ViewBinding implements Unbinder {
    private AbstractActivity target;

    private View iconView;

    public AbstractActivity_ViewBinding(AbstractActivity target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        // The icon is both a field and the click source, so it is looked up once and kept in
        // iconView for unbind.
        View icon_view = Utils.findRequiredView(source, R.id.iv_icon, "field 'iv_icon' and method 'endActivity'");
        target.iv_icon = Utils.castView(icon_view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        iconView = icon_view;
        // The debouncing listener ignores a repeat click that arrives before it re-enables itself,
        // so a quick double tap calls endActivity once.
        iconView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.endActivity();
            }
        });
        target.shadow_toolbar = Utils.findRequiredView(source, R.id.shadow_toolbar, "field 'shadow_toolbar'");
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.app_tool_bar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        AbstractActivity target = this.target;
        // A second unbind throws instead of clearing again. target is nulled first so that this
        // check works.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.iv_icon = null;
        target.shadow_toolbar = null;
        target.toolbar = null;

        // Removing the listener stops it from keeping a reference to the activity after unbind.
        iconView.setOnClickListener(null);
        iconView = null;
    }
}
