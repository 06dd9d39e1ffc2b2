/*
 * Reuses the discussion list screen for a single group. It hides the filter, shows the new-post
 * button only when the launching intent marks the group as followed, and takes the title and
 * channel from intent extras. New posts open NewGoupQuestionActivity.
 */
package com.oz.communication.group;

import android.view.View;

import com.oz.communication.group.ask.NewGoupQuestionActivity;
import com.oz.discussion.discussionlist.DiscussionActivity;

public class GroupDiscussionActivity extends DiscussionActivity {

    @Override
    public void setupFilterVisibility() {
        iv_filter.setVisibility(View.GONE);
        if(getIntent().getBooleanExtra("isfollowed",false)){
            btn_new_post.setVisibility(View.VISIBLE);
        }
        else btn_new_post.setVisibility(View.GONE);
    }

    @Override
    public String getTitleText() {
        return getIntent().getStringExtra("title");
    }

    @Override
    public String getChannel() {
        return getIntent().getStringExtra("channel");
    }

    @Override
    public Class<?> getNewPostClass() {
        return NewGoupQuestionActivity.class;
    }
}
