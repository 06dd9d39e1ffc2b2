/*
 * Holds one question row's views and fills them from a DiscussionQuestion. bind keeps the question
 * so a later openImage call opens that question's image in ImageViewActivity. Bookmark and edit
 * flags are the strings "true" or something else, not booleans.
 */
package com.oz.discussion.discussionlist;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;
import com.oz.ioe.R;
import com.oz.utils.ImageViewActivity;

public class DiscussionView extends RecyclerView.ViewHolder {
    public View itemView;
    @BindView(R.id.tv_view_count) public TextView tv_question, tv_date, tv_viewed_by, tv_answer_count, tv_view_count;
    @BindView(R.id.iv_menu) public ImageView iv_bookmark, iv_thumbnail, iv_menu;
    @BindView(R.id.cntn) public LinearLayout cntn;
    /**
     * Until bind runs, openImage uses this freshly built question.
     */
    public DiscussionQuestion item = new DiscussionQuestion();
    public DiscussionView(View itemView) {
        super(itemView);
        this.itemView = itemView;
        ButterKnife.bind(this, this.itemView);
    }

    public void openImage(Activity activity){
        activity.startActivity(new Intent(activity, ImageViewActivity.class).putExtra("image", item.getImage()));
    }

    public void bind(DiscussionQuestion item){
        this.item = item;
        tv_question.setText(item.getQuestionText());
        tv_viewed_by.setText(item.getAskedBy());
        tv_date.setText(item.getPostedDate());
        tv_answer_count.setText(item.getAnswersText());
        tv_view_count.setText(item.getViewsText());
        // A bookmarked question tints the icon blue, any other value gray; SRC_IN recolours the
        // icon's own shape.
        iv_bookmark.setColorFilter(item.getIsBookmarked().equals("true") ?  android.support.v4.content.ContextCompat.getColor(itemView.getContext(), R.color.g_blue) : android.support.v4.content.ContextCompat.getColor(itemView.getContext(), android.R.color.darker_gray), PorterDuff.Mode.SRC_IN);
        // Both branches set visibility, so a reused row doesn't keep the previous question's
        // thumbnail state; a non-empty image is loaded centre-cropped with Glide.
        if(!item.getImage().isEmpty()){
            iv_thumbnail.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(itemView)
                    .applyDefaultRequestOptions(new RequestOptions().centerCrop())
                    .load(item.getImage())
                    .into(iv_thumbnail);
        }else{
            iv_thumbnail.setVisibility(View.GONE);
        }

        // The edit/delete menu icon shows only when the server allows editing.
        if(item.getAllowEdit().equals("true")){
            iv_menu.setVisibility(View.VISIBLE);
        }else{
            iv_menu.setVisibility(View.GONE);
        }
    }
}
