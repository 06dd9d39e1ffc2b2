package com.oz.base;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b_2;

import com.oz.ioe.R;

/**
 * Binding for the shared toolbar fields. Subclass bindings run this constructor first through
 * super.
 */
public class AbstractActivity_ViewBinding implements Unbinder {
    private AbstractActivity target;

    private View iconView;

    public AbstractActivity_ViewBinding(AbstractActivity target, View source) {
        this.target = target;

        target.mTitle = b_2.a(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        // A single lookup serves both the iv_icon field and its click handler.
        View icon_view = b_2.a(source, R.id.iv_icon, "field 'iv_icon' and method 'endActivity'");
        target.iv_icon = b_2.b(icon_view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        iconView = icon_view;
        iconView.setOnClickListener(new a_2() {
            @Override
            public void a(View p0) {
                // Clicking the icon goes through the same path as the back button.
                target.endActivity();
            }
        });
        // Kept as a plain View, so no cast is requested.
        target.shadow_toolbar = b_2.a(source, R.id.shadow_toolbar, "field 'shadow_toolbar'");
        target.toolbar = b_2.a(source, R.id.app_tool_bar, "field 'toolbar'", Toolbar.class);
    }
}
