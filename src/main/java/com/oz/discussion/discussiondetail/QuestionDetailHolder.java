/*
 * Shows a single question row: its text, author, date, bookmark state, optional image thumbnail
 * and edit menu. ButterKnife fills the annotated view fields in the constructor; bind then copies
 * one question's data into them and keeps the question, so openThumbnail can later open its image
 * full screen in ImageViewActivity.
 */
package com.oz.discussion.discussiondetail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.oz.discussion.discussionlist.DiscussionQuestion;
import com.oz.ioe.R;
import com.oz.utils.ImageViewActivity;

class QuestionDetailHolder extends RecyclerView.ViewHolder {

  View rootView;
  @BindView(R.id.iv_bookmark) ImageView iv_bookmark;
  @BindView(R.id.tv_question) TextView tv_question;
  @BindView(R.id.iv_thumbnail) ImageView iv_thumbnail;
  @BindView(R.id.tv_viewed_by) TextView tv_viewed_by;
  @BindView(R.id.tv_date) TextView tv_date;
  /**
   * Starts as an empty question so the field is not null before bind replaces it.
   */
  DiscussionQuestion question = new DiscussionQuestion();
  @BindView(R.id.iv_menu) ImageView iv_menu;

  public QuestionDetailHolder(View view) {
    super(view);
    this.rootView = view;
    // Fills the @BindView fields from the row view; it needs rootView, so it runs after it is set.
    ButterKnife.bind(this, rootView);
  }

  public void openThumbnail(Activity activity) {
    activity.startActivity(
        new Intent(activity, ImageViewActivity.class).putExtra("image", question.getImage()));
  }

  public void bind(DiscussionQuestion question) {
    this.question = question;
    tv_question.setText(question.getQuestionText());
    tv_viewed_by.setText(question.getAskedBy());
    tv_date.setText(question.getPostedDate());
    // Flags arrive as strings: only exactly "true" counts as bookmarked, and anything else shows
    // gray.
    if (question.getIsBookmarked().equals("true")) {
      iv_bookmark.setColorFilter(
          ContextCompat.getColor(rootView.getContext(), R.color.primaryColorDark), PorterDuff.Mode.SRC_IN);
    } else {
      iv_bookmark.setColorFilter(
          ContextCompat.getColor(rootView.getContext(), android.R.color.darker_gray),
          PorterDuff.Mode.SRC_IN);
    }
    // An empty image string hides the thumbnail; otherwise Glide loads it center-cropped, with a
    // placeholder shown until the image arrives.
    if (!question.getImage().isEmpty()) {
      iv_thumbnail.setVisibility(View.VISIBLE);
      Glide.with(rootView)
          .load(question.getImage())
          .apply(new RequestOptions().centerCrop().placeholder(R.drawable.image_placeholder))
          .into(iv_thumbnail);
    } else {
      iv_thumbnail.setVisibility(View.GONE);
    }
    // The edit menu shows only when the server marks the question editable; a caller may still
    // change its visibility after bind.
    if (question.getAllowEdit().equals("true")) {
      iv_menu.setVisibility(View.VISIBLE);
    } else {
      iv_menu.setVisibility(View.GONE);
    }
  }
}
