/*
 * Gson model pairing topic quiz questions (key "quiz") with their options (key "option"). Both
 * lists start null and stay null when their key is absent.
 */
package com.oz.callback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.oz.database.tables.TopicQuizOption;
import com.oz.database.tables.TopicQuizQuestion;

import java.util.List;

public class QuizOptionsResponse {

    @SerializedName("option")
    @Expose
    private List<TopicQuizOption> options = null;
    @SerializedName("quiz")
    @Expose
    private List<TopicQuizQuestion> quizzes = null;

    public List<TopicQuizOption> getOptions() {
        return options;
    }

    public List<TopicQuizQuestion> getQuizzes() {
        return quizzes;
    }

}
