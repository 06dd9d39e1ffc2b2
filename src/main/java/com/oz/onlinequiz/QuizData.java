/*
 * Gson model for a response that holds "option", "quiz" and "subject" arrays, each read into a
 * list of the matching local table type. A list stays null when its key is missing, and each
 * getter returns its list unchanged.
 */
package com.oz.onlinequiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.oz.database.tables.DailyQuizQuestion;
import com.oz.database.tables.OnlineQuizOption;
import com.oz.database.tables.Subject;

import java.util.List;

public class QuizData {

    @SerializedName("option")
    @Expose
    private List<OnlineQuizOption> options = null;
    @SerializedName("quiz")
    @Expose
    private List<DailyQuizQuestion> quizzes = null;
    @SerializedName("subject")
    @Expose
    private List<Subject> subjects = null;

    public List<OnlineQuizOption> getOptions() {
        return options;
    }

    public List<DailyQuizQuestion> getQuizzes() {
        return quizzes;
    }

    public List<Subject> getSubjects() {
        return subjects;
    }
}
