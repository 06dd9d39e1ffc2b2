/*
 * Gson data holder for one answer option of a quiz set, tied to its question through quizId. The
 * six exposed fields map to lower-case JSON keys. isSelected is a separate in-memory flag that
 * callers change through setIsSelected and read through getIsSelected.
 */
package com.oz.database.tables;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * isCorrect is a String, so it has to be compared as text. Unlike OnlineQuizOption, this class has
 * no subject, online quiz or duration fields.
 */
public class SetQuestionOption {
    @Expose
    @SerializedName("quizid")
    private String quizId;
    @Expose
    @SerializedName("quizoptionid")
    private String quizOptionId;
    @Expose
    @SerializedName("option")
    private String option;
    @Expose
    @SerializedName("optionimage")
    private String optionImage;
    @Expose
    @SerializedName("hint")
    private String hint;
    /**
     * Kept as the raw JSON text; no conversion to boolean happens anywhere in the class.
     */
    @Expose
    @SerializedName("iscorrect")
    private String isCorrect;

    /**
     * This field has no annotation. A Gson limited to exposed fields skips it, and a plain Gson
     * uses the key "isSelected". Because a no-argument constructor exists, the initializer runs
     * and the value stays false when the key is absent. Only setIsSelected can still store null.
     */
    Boolean isSelected = false;

    public SetQuestionOption() {
    }

    /**
     * isSelected is not a parameter, so an object built here starts with the field initializer's
     * false.
     */
    public SetQuestionOption(String quizId, String quizOptionId, String option, String optionImage, String hint, String isCorrect) {
        this.quizId = quizId;
        this.quizOptionId = quizOptionId;
        this.option = option;
        this.optionImage = optionImage;
        this.hint = hint;
        this.isCorrect = isCorrect;

    }

    public String getQuizId() {
        return quizId;
    }

    /**
     * Takes a boxed Boolean. Passing null makes getIsSelected return null, and unboxing that
     * result, as in an if test, throws NullPointerException.
     */
    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setQuizId(String quizId) {
        this.quizId = quizId;
    }

    public String getQuizOptionId() {
        return quizOptionId;
    }

    public void setQuizOptionId(String quizOptionId) {
        this.quizOptionId = quizOptionId;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public String getOptionImage() {
        return optionImage;
    }

    public void setOptionImage(String optionImage) {
        this.optionImage = optionImage;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    /**
     * Returns the text exactly as received or set; callers decide which strings mean correct.
     */
    public String getIsCorrect() {
        return isCorrect;
    }

    public void setIsCorrect(String isCorrect) {
        this.isCorrect = isCorrect;
    }

    /**
     * May return null only after setIsSelected(null); otherwise it is false or whatever was last
     * set.
     */
    public Boolean getIsSelected() {
        return isSelected;
    }
}
