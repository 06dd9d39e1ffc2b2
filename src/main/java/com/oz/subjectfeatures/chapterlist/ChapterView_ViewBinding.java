/*
 * Binds and unbinds ChapterView's text view by id.
 */
package com.oz.subjectfeatures.chapterlist;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oz.ioe.R;

public class ChapterView_ViewBinding implements Unbinder {
  private ChapterView target;

  public ChapterView_ViewBinding(ChapterView target, View source) {
    this.target = target;

    target.tv_chapter = Utils.findRequiredViewAsType(source, R.id.tv_chapter, "field 'tv_chapter'", TextView.class);
  }

  /**
   * A second call throws. Clearing the holder's field drops its reference to the row's text view.
   */
  @Override
  public void unbind() {
    ChapterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_chapter = null;
  }
}
