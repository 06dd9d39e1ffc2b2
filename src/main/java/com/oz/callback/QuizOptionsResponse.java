package com.oz.callback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.oz.database.tables.QuizOption3;
import com.oz.database.tables.QuizQuestion3;

import java.util.List;

/**
 * The JSON key "option" fills options and "quiz" fills quizzes. Both lists are null when their key
 * is missing.
 */
public class QuizOptionsResponse {

    @SerializedName("option")
    @Expose
    private List<QuizOption3> options = null;
    @SerializedName("quiz")
    @Expose
    private List<QuizQuestion3> quizzes = null;

    public List<QuizOption3> getOptions() {
        return options;
    }

    public List<QuizQuestion3> getQuizzes() {
        return quizzes;
    }

}
