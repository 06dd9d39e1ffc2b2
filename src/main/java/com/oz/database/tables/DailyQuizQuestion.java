/*
 * Carries one question record between JSON and the app's tables as five strings: a quiz id, the
 * question text, a subject name, a reason and an image. Gson fills it through the no-argument
 * constructor and the keys named in @SerializedName, and the class has no logic beyond its
 * accessors.
 */
package com.oz.database.tables;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DailyQuizQuestion {

    @Expose
    @SerializedName("quizid")
    private String quizId;
    @Expose
    @SerializedName("question")
    private String question;
    @Expose
    @SerializedName("subjectname")
    private String subjectName;
    @Expose
    @SerializedName("reason")
    private String reason;
    @Expose
    @SerializedName("image")
    private String image;


    public DailyQuizQuestion() {
    }

    /**
     * Stores each argument as given, nulls included; nothing checks that quizId is present, so a
     * record built here can lack its id.
     */
    public DailyQuizQuestion(String quizId, String question, String subjectName, String reason, String image) {
        this.quizId = quizId;
        this.question = question;
        this.subjectName = subjectName;
        this.reason = reason;
        this.image = image;
    }

    public String getQuizId() {
        return quizId;
    }

    public void setQuizId(String quizId) {
        this.quizId = quizId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }
}
