/*
 * Adapts the new-discussion form for group posts. It hides the subject label and picker, fixes the
 * subject id to "0", and returns the "channel" intent extra from getImageUrl.
 */
package com.oz.communication.group.ask;

import android.view.View;

import com.oz.discussion.NewDiscussionActivity;

public class NewGoupQuestionActivity extends NewDiscussionActivity {

    @Override
    public void configureForumMode() {
        label.setVisibility(View.GONE);
        spinner_subject.setVisibility(View.GONE);
        subjectId = "0";
    }

    @Override
    public String getImageUrl() {
        return getIntent().getStringExtra("channel");
    }
}
