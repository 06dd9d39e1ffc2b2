/*
 * Gson model for one discussion question and its answers. answers is null rather than empty when
 * the JSON omits it, and question is null when its object is absent.
 */
package com.oz.callback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.oz.discussion.ForumAnswer;
import com.oz.discussion.discussionlist.DiscussionQuestion;

import java.util.List;

public class QuestionAnswers {

    @SerializedName("question")
    @Expose
    private DiscussionQuestion question;
    @SerializedName("answers")
    @Expose
    private List<ForumAnswer> answers = null;

    public DiscussionQuestion getQuestion() {
        return question;
    }

    public List<ForumAnswer> getAnswers() {
        return answers;
    }
}
