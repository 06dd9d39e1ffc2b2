/*
 * Looks up the detail screen's views in the inflated layout and assigns them to the activity's
 * fields, then wires three image clicks to the activity's deleteImage, camera and closeEditAnswer
 * methods. The superclass constructor runs first and binds whatever the base activity declares.
 * Each lookup is required and typed, so a missing id or a view of the wrong class throws while
 * this object is being built rather than later when the field is used.
 */
package com.oz.discussion.discussiondetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gturedi.views.StatefulLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;

public class DiscussionDetailActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private DiscussionDetailActivity target;

  /**
   * References to the three clickable views, captured as each listener is attached.
   */
  private View viewRemoveImage;

  private View viewSelectImage;

  private View viewCloseEdit;

  public DiscussionDetailActivity_ViewBinding(final DiscussionDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.stateful = Utils.findRequiredViewAsType(source, R.id.stateful, "field 'stateful'", StatefulLayout.class);
    target.swipe_reload = Utils.findRequiredViewAsType(source, R.id.swipe_reload, "field 'swipe_reload'", SwipyRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.et_answer = Utils.findRequiredViewAsType(source, R.id.et_answer, "field 'et_answer'", EditText.class);
    target.iv_post_answer = Utils.findRequiredViewAsType(source, R.id.iv_post_answer, "field 'iv_post_answer'", ImageView.class);
    target.answer_view = Utils.findRequiredViewAsType(source, R.id.answer_view, "field 'answer_view'", LinearLayout.class);
    target.view_image_container = Utils.findRequiredViewAsType(source, R.id.view_image_container, "field 'view_image_container'", RelativeLayout.class);
    target.iv_answer_image = Utils.findRequiredViewAsType(source, R.id.iv_answer_image, "field 'iv_answer_image'", ImageView.class);
    // The remove-image view is both a field and a click target, so it is found once as a plain
    // View and then cast, letting one lookup serve both roles.
    view = Utils.findRequiredView(source, R.id.iv_remove_image, "field 'iv_remove_image' and method 'deleteImage'");
    target.iv_remove_image = Utils.castView(view, R.id.iv_remove_image, "field 'iv_remove_image'", ImageView.class);
    viewRemoveImage = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap calls deleteImage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteImage();
      }
    });
    target.view_edit_container = Utils.findRequiredViewAsType(source, R.id.view_edit_container, "field 'view_edit_container'", RelativeLayout.class);
    // The select-image and close-edit views are not stored on the activity; only their clicks are
    // bound.
    view = Utils.findRequiredView(source, R.id.iv_select_image, "method 'camera'");
    viewSelectImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.camera();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_edit, "method 'closeEditAnswer'");
    viewCloseEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeEditAnswer();
      }
    });
  }
}
