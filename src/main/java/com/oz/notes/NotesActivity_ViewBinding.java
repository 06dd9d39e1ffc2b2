/*
 * Binds the activity's recycler view, after the base class binding has handled the views it
 * declares.
 */
package com.oz.notes;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;

public class NotesActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private NotesActivity target;

  public NotesActivity_ViewBinding(NotesActivity target, View source) {
    // The superclass binding runs first and fills the fields that AbstractActivity declares.
    super(target, source);

    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }
}
