package com.oz.pdfreader;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.a.a_2;
import butterknife.a.b_2;

import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Writes the target's fields directly, so they must stay non-private and in this package.
 */
public class TopicNoteActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private TopicNoteActivity target;

  private View testView;

  public TopicNoteActivity_ViewBinding(TopicNoteActivity target, View source) {
    super(target, source);

    this.target = target;

    target.root = b_2.a(source, R.id.pdf, "field 'root'", LinearLayout.class);
    View view;
    // The R.id.test view is both the test field and the click source. Each click calls
    // target.Test().
    view = b_2.a(source, R.id.test, "field 'test' and method 'Test'");
    target.test = b_2.b(view, R.id.test, "field 'test'", TextView.class);
    testView = view;
    testView.setOnClickListener(new a_2() {
      @Override
      public void a(View v) {
        target.Test();
      }
    });
    target.mcount = b_2.a(source, R.id.mcount, "field 'mcount'", TextView.class);
    target.loading = b_2.a(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
  }
}
