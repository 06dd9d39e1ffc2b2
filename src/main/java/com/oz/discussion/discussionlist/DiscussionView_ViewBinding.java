/*
 * Finds each row view by id and stores it in DiscussionView's fields; unbind clears them again.
 * The constructor throws if a required view is missing or has the wrong type. unbind can run once:
 * it clears target first, so a second call finds it null and throws IllegalStateException.
 */
package com.oz.discussion.discussionlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oz.ioe.R;

public class DiscussionView_ViewBinding implements Unbinder {
    private DiscussionView target;

    public DiscussionView_ViewBinding(DiscussionView target, View source) {
        this.target = target;


        target.iv_bookmark = Utils.findRequiredViewAsType(source, R.id.iv_bookmark,"field 'iv_bookmark'", ImageView.class);
        target.tv_question = Utils.findRequiredViewAsType(source, R.id.tv_question,"field 'tv_question'", TextView.class);
        target.iv_thumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail,"field 'iv_thumbnail'", ImageView.class);
        target.tv_viewed_by = Utils.findRequiredViewAsType(source, R.id.tv_viewed_by, "field 'tv_viewed_by'", TextView.class);
        target.cntn = Utils.findRequiredViewAsType(source, R.id.cntn,"field 'cntn'", LinearLayout.class);
        target.iv_menu = Utils.findRequiredViewAsType(source, R.id.iv_menu,"field 'iv_menu'", ImageView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date,"field 'tv_date'", TextView.class);
        target.tv_answer_count = Utils.findRequiredViewAsType(source, R.id.tv_answer_count,"field 'tv_answer_count'", TextView.class);
        target.tv_view_count = Utils.findRequiredViewAsType(source, R.id.tv_view_count,"field 'tv_view_count'", TextView.class);
    }

    @Override
    public void unbind() {
        DiscussionView target = this.target;
        // Target is null only after an earlier unbind.
        if(target==null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Target is cleared before the fields, so a repeated unbind is caught by the check
            // above.
            this.target = null;


            target.iv_bookmark = null;
            target.tv_question = null;
            target.iv_thumbnail = null;
            target.tv_viewed_by = null;
            target.cntn = null;
            target.iv_menu = null;
            target.tv_date = null;
            target.tv_answer_count = null;
            target.tv_view_count = null;
        }
    }
}
