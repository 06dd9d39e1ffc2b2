/*
 * Plain Gson data holder for a saved quiz question together with its reason, image and set id.
 * Every field carries @Expose, so a Gson limited to exposed fields still reads and writes it, and
 * @SerializedName maps it to a lower-case JSON key. The class holds no logic; getters return
 * whatever was last stored, null included.
 */
package com.oz.database.tables;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SavedQuizQuestion {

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
     * Gson can build instances through this constructor; every field then stays null until a JSON
     * key or a setter fills it.
     */
    public SavedQuizQuestion() {
    }

    /**
     * This constructor sets only quizId and question. reason, image and setId stay null, so code
     * that reads them must allow for that.
     */
    public SavedQuizQuestion(String quizId, String question) {
        this.quizId = quizId;
        this.question = question;
    }

    /**
     * All five arguments are Strings, taken in field order, so swapped arguments still compile.
     */
    public SavedQuizQuestion(String quizId, String question, String reason, String image, String setId) {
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
