package com.oz.topicquiz;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b_2;

import com.oz.ioe.R;

import io.github.kexanie.library.MathView;

public class TopicQuizFragment_ViewBinding implements Unbinder {
    private TopicQuizFragment target;

    private View showhintView;

    private View closeView;

    public TopicQuizFragment_ViewBinding(final TopicQuizFragment target, View source) {
        this.target = target;

        View view;
        target.container = b_2.a(source, R.id.container, "field 'container'", ConstraintLayout.class);
        target.cntn = b_2.a(source, R.id.cntn, "field 'cntn'", RelativeLayout.class);
        target.options = b_2.a(source, R.id.options, "field 'options'", RecyclerView.class);
        target.question = b_2.a(source, R.id.question, "field 'question'", MathView.class);
        target.hint = b_2.a(source, R.id.hint, "field 'hint'", MathView.class);
        // The same showhint view backs both the field and the click listener.
        view = b_2.a(source, R.id.showhint, "field 'showhint' and method 'showHint'");
        target.showhint = b_2.b(view, R.id.showhint, "field 'showhint'", TextView.class);
        showhintView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View p0) {
                target.showHint();
            }
        });
        target.hinttitle = b_2.a(source, R.id.hinttitle, "field 'hinttitle'", TextView.class);
        target.bottom_sheet = b_2.a(source, R.id.bottom_sheet, "field 'bottom_sheet'", LinearLayout.class);
        // close gets a click handler only; the fragment has no field for it.
        view = b_2.a(source, R.id.close, "method 'close'");
        closeView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View p0) {
                target.close();
            }
        });
    }
}
