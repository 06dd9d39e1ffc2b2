/*
 * Connects TopicQuizActivity to its inflated layout once the base binding has run, setting the
 * pager and tab fields and sending clicks on the submit view to submit(). Each lookup is required,
 * so a layout without one of these ids fails when binding instead of leaving a null field.
 */
package com.oz.topicquiz;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;

public class TopicQuizActivity_ViewBinding extends AbstractActivity_ViewBinding {
    private TopicQuizActivity target;

    private View submitView;

    public TopicQuizActivity_ViewBinding(final TopicQuizActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        // The submit view is only a click target and never becomes a field, so only its listener
        // is stored here.
        view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
        submitView = view;
        // The debouncing listener drops taps that arrive in quick succession, so a double tap does
        // not call submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
    }
}
