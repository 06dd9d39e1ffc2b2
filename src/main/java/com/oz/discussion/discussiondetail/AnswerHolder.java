/*
 * Holds one answer row of a discussion and fills its views from a ForumAnswer. bind stores the
 * answer and sets the text, the optional thumbnail, the vote colours and the edit menu. openImage
 * later uses that stored answer to open its image in ImageViewActivity.
 */
package com.oz.discussion.discussiondetail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.oz.discussion.ForumAnswer;
import com.oz.ioe.R;
import com.oz.utils.ImageViewActivity;

public class AnswerHolder  extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_answer_by)
    TextView tv_answer_by;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.tv_answer)
    TextView tv_answer;
    @BindView(R.id.iv_thumbnail)
    ImageView iv_thumbnail;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_rating)
    TextView tv_rating;
    @BindView(R.id.iv_upvote)
    ImageView iv_upvote;
    @BindView(R.id.iv_downvote)
    ImageView iv_downvote;
    @BindView(R.id.cntn)
    LinearLayout cntn;
    /**
     * Starts as an empty answer so the field is set before the first bind.
     */
    ForumAnswer answer =  new ForumAnswer();
    View view;
    public AnswerHolder(View view) {
        super(view);
        this.view = view;
        ButterKnife.bind(this, view);
    }

    public void openImage(Activity activity) {
        // Passes the image reference under the "image" extra; call it only after bind, or it uses
        // the empty default answer.
        activity.startActivity(new Intent(activity, ImageViewActivity.class).putExtra("image", answer.getImage()));
    }

    public void bind(ForumAnswer forumAnswer) {
        this.answer =  forumAnswer;
        tv_answer_by.setText("Answered by : "+forumAnswer.getName());
        tv_answer.setText(forumAnswer.getAnswerText());
        tv_date.setText(forumAnswer.getPostedDate());
        tv_rating.setText(forumAnswer.getRating());
        // An empty image value hides the thumbnail; otherwise Glide loads it centre-cropped with a
        // placeholder.
        if (!forumAnswer.getImage().isEmpty()) {
            iv_thumbnail.setVisibility(View.VISIBLE);
            Glide.with(view).load(forumAnswer.getImage()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.image_placeholder)).into(iv_thumbnail);
        } else {
            iv_thumbnail.setVisibility(View.GONE);
        }
        // Both arrows are reset to grey first because recycled holders keep the previous row's
        // filters; then "1" turns the upvote green, "-1" turns the downvote red, and any other
        // value leaves both grey.
        iv_downvote.setColorFilter(ContextCompat.getColor(view.getContext(), R.color.darker_gray), PorterDuff.Mode.SRC_IN);
        iv_upvote.setColorFilter(ContextCompat.getColor(view.getContext(), R.color.darker_gray), PorterDuff.Mode.SRC_IN);
        if (forumAnswer.getMyRating().equals("1")) {
            iv_upvote.setColorFilter(ContextCompat.getColor(view.getContext(), R.color.g_green), PorterDuff.Mode.SRC_IN);
        } else if (forumAnswer.getMyRating().equals("-1")) {
            iv_downvote.setColorFilter(ContextCompat.getColor(view.getContext(), R.color.g_red), PorterDuff.Mode.SRC_IN);
        }

        // The menu is shown only when allowEdit is exactly the string "true".
        if(forumAnswer.getAllowEdit().equals("true")){
            iv_menu.setVisibility(View.VISIBLE);
        }else {
            iv_menu.setVisibility(View.GONE);
        }

    }
}
