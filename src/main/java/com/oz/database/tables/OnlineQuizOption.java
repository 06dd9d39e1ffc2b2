/*
 * Holds one answer option of an online quiz question. It links the option by the subjectId, quizId
 * and onlineQuizId strings, and carries the option text or image, a hint, a correctness marker, a
 * duration and the user's selection. Every field is exposed to Gson under a lower-case key, and
 * the class only stores and returns values.
 */
package com.oz.database.tables;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OnlineQuizOption {

    @Expose
    @SerializedName("subjectid")
    private String subjectId;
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
     * isCorrect is text, not a boolean; a check must compare the string, since nothing here
     * converts it, and a null or unexpected value passes through as is.
     */
    @Expose
    @SerializedName("iscorrect")
    private String isCorrect;
    @Expose
    @SerializedName("onlinequizid")
    private String onlineQuizId;
    /**
     * duration is a primitive long, so a record built by the no-argument constructor, or parsed
     * from JSON without the key, holds 0, and 0 cannot be told apart from a missing value.
     */
    @Expose
    @SerializedName("duration")
    private long duration;
    /**
     * This is package-private and nullable. It is exposed under "isselected", so Gson reads and
     * writes it like the other fields, unlike the unannotated isSelected in SetQuestionOption. It starts
     * as null, so unboxing it directly throws NullPointerException.
     */
    @Expose
    @SerializedName("isselected")
    Boolean isSelected;


    public OnlineQuizOption() {
    }

    /**
     * Takes the ten values in field order; duration must be a plain long, while isSelected may be
     * passed as null.
     */
    public OnlineQuizOption(String subjectId, String quizId, String quizOptionId, String option, String optionImage, String hint,
                            String isCorrect, String onlineQuizId, long duration, Boolean isSelected) {
        this.subjectId = subjectId;
        this.quizId = quizId;
        this.quizOptionId = quizOptionId;
        this.option = option;
        this.optionImage = optionImage;
        this.hint = hint;
        this.isCorrect = isCorrect;
        this.onlineQuizId = onlineQuizId;
        this.duration = duration;
        this.isSelected = isSelected;
    }

    public String getQuizId() {
        return quizId;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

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

    public String getIsCorrect() {
        return isCorrect;
    }

    public void setIsCorrect(String isCorrect) {
        this.isCorrect = isCorrect;
    }


    public Boolean getIsSelected() {
        return isSelected;
    }


    public void setOnlineQuizId(String onlineQuizId) {
        this.onlineQuizId = onlineQuizId;
    }


    public String getOnlineQuizId() {
        return onlineQuizId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public long getDuration() {
        return duration;
    }
}
