/*
 * Binds TopicView's name text and three icon views by id, and clears them on unbind.
 */
package com.oz.subjectfeatures.chapterlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oz.ioe.R;

public class TopicView_ViewBinding implements Unbinder {
  private TopicView target;

  /**
   * Each lookup throws if the id is missing from the row layout or the view is not the expected
   * type.
   */
  public TopicView_ViewBinding(TopicView target, View source) {
    this.target = target;

    target.tv_topic_name = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'tv_topic_name'", TextView.class);
    target.noteic = Utils.findRequiredViewAsType(source, R.id.noteic, "field 'noteic'", ImageView.class);
    target.quizic = Utils.findRequiredViewAsType(source, R.id.quizic, "field 'quizic'", ImageView.class);
    target.done = Utils.findRequiredViewAsType(source, R.id.done, "field 'done'", ImageView.class);
  }

  @Override
  public void unbind() {
    TopicView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_topic_name = null;
    target.noteic = null;
    target.quizic = null;
    target.done = null;
  }
}
