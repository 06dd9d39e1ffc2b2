package com.oz.subjectfeatures.chapterlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oz.ioe.R;

public class TopicView_ViewBinding implements Unbinder {
  private TopicView target;

  public TopicView_ViewBinding(TopicView target, View source) {
    this.target = target;

    target.tv_topic_name = Utils.a(source, R.id.tv_topic_name, "field 'tv_topic_name'", TextView.class);
    target.noteic = Utils.a(source, R.id.noteic, "field 'noteic'", ImageView.class);
    target.quizic = Utils.a(source, R.id.quizic, "field 'quizic'", ImageView.class);
    target.done = Utils.a(source, R.id.done, "field 'done'", ImageView.class);
  }
}
