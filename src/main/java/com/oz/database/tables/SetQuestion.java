package com.oz.database.tables;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.oz.database.DatabaseManager;

/**
 * This class links to its set only through the setId string and holds no QuizSet reference. Its
 * fields and keys match SavedQuizQuestion, so one JSON payload parses into either.
 */
public class SetQuestion {

    @Expose
    @SerializedName("quizid")
    private String quizId;
    @Expose
    @SerializedName("question")
    private String question;
    @Expose
    @SerializedName("reason")
    private String reason;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("setid")
    private String setId;


    /**
     * Gson uses this no-argument constructor. All fields start null.
     */
    public SetQuestion() {

    }

    public SetQuestion(String quizId, String question, String reason, String image, String setId) {
        this.quizId = quizId;
        this.question = question;
        this.reason = reason;
        this.image = image;
        this.setId = setId;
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

    /**
     * The text of this question's correct option, or null when none is stored.
     */
    public String getAnswer() {
        SetQuestionOption option = new DatabaseManager().getQuizOption(quizId);
        return option == null ? null : option.getOption();
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSetId() {
        return setId;
    }

    public void setSetId(String setId) {
        this.setId = setId;
    }

}
