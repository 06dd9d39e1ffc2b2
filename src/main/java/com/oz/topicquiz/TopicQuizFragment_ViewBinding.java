/*
 * Wires TopicQuizFragment's eight view fields from its inflated layout and attaches click handlers
 * for showHint and close. unbind reverses this by nulling every field and detaching both
 * listeners. It may be called only once. Both listeners capture the fragment, so unbind is what
 * releases the views' hold on it.
 */
package com.oz.topicquiz;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oz.ioe.R;

import io.github.kexanie.library.MathView;

public class TopicQuizFragment_ViewBinding implements Unbinder {
    private TopicQuizFragment target;

    private View showhintView;

    private View closeView;

    public TopicQuizFragment_ViewBinding(final TopicQuizFragment target, View source) {
        this.target = target;

        View view;
        // Each of these lookups is required, so a layout lacking any id fails at binding time
        // rather than leaving a null field for setupViews.
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
        target.cntn = Utils.findRequiredViewAsType(source, R.id.cntn, "field 'cntn'", RelativeLayout.class);
        target.options = Utils.findRequiredViewAsType(source, R.id.options, "field 'options'", RecyclerView.class);
        target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", MathView.class);
        target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", MathView.class);
        // showhint is both a field and a click target, so it is found once, then cast for the
        // field and kept for its listener.
        view = Utils.findRequiredView(source, R.id.showhint, "field 'showhint' and method 'showHint'");
        target.showhint = Utils.castView(view, R.id.showhint, "field 'showhint'", TextView.class);
        showhintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showHint();
            }
        });
        target.hinttitle = Utils.findRequiredViewAsType(source, R.id.hinttitle, "field 'hinttitle'", TextView.class);
        target.bottom_sheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottom_sheet'", LinearLayout.class);
        // The close view is only a click target, so it gets no field on the fragment.
        view = Utils.findRequiredView(source, R.id.close, "method 'close'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
    }

    @Override
    public void unbind() {
        TopicQuizFragment target = this.target;
        // A second unbind finds target already null and throws, which makes double unbinding an
        // explicit error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes any later unbind call hit the check above.
        this.target = null;

        target.container = null;
        target.cntn = null;
        target.options = null;
        target.question = null;
        target.hint = null;
        target.showhint = null;
        target.hinttitle = null;
        target.bottom_sheet = null;

        // Removing the listeners drops the captured fragment reference held by these views.
        showhintView.setOnClickListener(null);
        showhintView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
