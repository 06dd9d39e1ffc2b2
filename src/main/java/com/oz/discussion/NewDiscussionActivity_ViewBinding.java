/*
 * Connects NewDiscussionActivity's bound fields and click methods to the inflated layout. The
 * constructor first runs the base activity binding, then looks up each view by id in source, casts
 * it into the matching activity field, and attaches click listeners that call openImage,
 * deleteImage, selectFile, camera and post. Views that carry a listener are also kept in private
 * fields of this binding.
 */
package com.oz.discussion;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;
import com.oz.utils.CustomAdsView;

public class NewDiscussionActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private NewDiscussionActivity target;

  private View qsnImageView;

  private View removeImageView;

  private View selectImageView;

  private View selectCameraView;

  private View postButtonView;

  /**
   * The activity's fields are assigned directly here, so any bound field must stay non-private.
   * Renaming an id or field means changing both the lookup and the description string used in its
   * error message.
   */
  public NewDiscussionActivity_ViewBinding(final NewDiscussionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the layout has no view with this id or the view has a
    // different type, so the screen fails at bind time rather than later.
    target.pimage = Utils.findRequiredViewAsType(source, R.id.pimage, "field 'pimage'", ImageView.class);
    target.ptext = Utils.findRequiredViewAsType(source, R.id.ptext, "field 'ptext'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.spinner_subject = Utils.findRequiredViewAsType(source, R.id.spinner_subject, "field 'spinner_subject'", Spinner.class);
    target.et_question = Utils.findRequiredViewAsType(source, R.id.et_question, "field 'et_question'", EditText.class);
    target.view_image_container = Utils.findRequiredViewAsType(source, R.id.view_image_container, "field 'view_image_container'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_qsn_image, "field 'iv_qsn_image' and method 'openImage'");
    target.iv_qsn_image = Utils.castView(view, R.id.iv_qsn_image, "field 'iv_qsn_image'", ImageView.class);
    qsnImageView = view;
    // The debouncing listener drops a repeat click that arrives before the first one has been
    // handled, so a double tap opens the viewer only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_remove_image, "field 'iv_remove_image' and method 'deleteImage'");
    target.iv_remove_image = Utils.castView(view, R.id.iv_remove_image, "field 'iv_remove_image'", ImageView.class);
    removeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.deleteImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_image, "field 'iv_select_image' and method 'selectFile'");
    target.iv_select_image = Utils.castView(view, R.id.iv_select_image, "field 'iv_select_image'", TextView.class);
    selectImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectFile();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_camera, "field 'iv_select_camera' and method 'camera'");
    target.iv_select_camera = Utils.castView(view, R.id.iv_select_camera, "field 'iv_select_camera'", TextView.class);
    selectCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.camera();
      }
    });
    target.ad_view = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'ad_view'", CustomAdsView.class);
    // The post button is bound only to its click method; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.btn_post, "method 'post'");
    postButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.post();
      }
    });
  }
}
