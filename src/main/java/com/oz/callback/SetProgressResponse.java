/*
 * Gson model for saved quiz-set progress: per-set option picks, saved questions and quiz options.
 * Each of the three lists is null when absent from the JSON.
 */
package com.oz.callback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.oz.database.tables.SetQuestionOption;
import com.oz.database.tables.SavedQuizQuestion;
import com.oz.database.tables.QuizSetOption;

import java.util.ArrayList;

public class SetProgressResponse {
    @SerializedName("setprogress")
    @Expose
    private ArrayList<QuizSetOption> setProgress;
    @SerializedName("savedques")
    @Expose
    private ArrayList<SavedQuizQuestion> savedQuestions;
    /**
     * The key is singular "quizoption", unlike "quizoptions" in ContentResponse, although both map
     * to SetQuestionOption lists.
     */
    @SerializedName("quizoption")
    @Expose
    private ArrayList<SetQuestionOption> quizOption;

    public ArrayList<QuizSetOption> getSetProgress() {
        return setProgress;
    }

    public ArrayList<SavedQuizQuestion> getSavedQuestions() {
        return savedQuestions;
    }

    public ArrayList<SetQuestionOption> getQuizOption() {
        return quizOption;
    }
}
