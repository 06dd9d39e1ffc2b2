/*
 * Holds one quiz option's fields, most of them Gson-mapped strings, plus a long duration and a
 * Boolean selection flag. A caller can fill it with the eleven-argument constructor, or with
 * copyFrom after the no-arg constructor, and then change values through the setters. Every field
 * carries @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation still reads and
 * writes all of them.
 */
package com.oz.database.tables;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Editable working copy of a TopicQuizOption with the same fields and JSON keys. copyFrom copies field
 * values rather than holding the source, so setters here never change the original option.
 */
public class EditableQuizOption {

    @Expose
    @SerializedName("subjectid")
    private String subjectId;

    @Expose
    @SerializedName("topicid")
    private String topicId;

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
     * Correctness is kept as text, not as a boolean, so callers must compare the string value and
     * not test it as a flag.
     */
    @Expose
    @SerializedName("iscorrect")
    private String isCorrect;

    @Expose
    @SerializedName("onlinequizid")
    private String onlineQuizId;

    /**
     * A primitive long, so it is 0 after the no-arg constructor or when the "duration" key is
     * missing from the JSON, and it is never null.
     */
    @Expose
    @SerializedName("duration")
    private long duration;

    /**
     * Package-private and a boxed Boolean, so it can be null as well as true or false, and other
     * classes in this package can write it without setSelected.
     */
    @Expose
    @SerializedName("isselected")
    Boolean isSelected;

    /**
     * Leaves every reference field null and duration 0 until Gson, the setters or copyFrom fill
     * them.
     */
    public EditableQuizOption() {
    }

    public EditableQuizOption(String subjectId, String topicId, String quizId, String quizOptionId, String option, String optionImage, String hint, String isCorrect, String onlineQuizId, long duration, Boolean isSelected) {
        this.subjectId = subjectId;
        this.topicId = topicId;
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


    /**
     * Overwrites all eleven fields from the given option and returns this, so it chains as new
     * EditableQuizOption().copyFrom(option). A null argument throws NullPointerException at the
     * first getter, before any field changes.
     */
    public EditableQuizOption copyFrom(TopicQuizOption quizOption) {
        subjectId = quizOption.getSubjectId();
        topicId = quizOption.getTopicId();
        quizId = quizOption.getQuizId();
        quizOptionId = quizOption.getQuizOptionId();
        option = quizOption.getOption();
        optionImage = quizOption.getOptionImage();
        hint = quizOption.getHint();
        isCorrect = quizOption.getIsCorrect();
        onlineQuizId = quizOption.getOnlineQuizId();
        duration = quizOption.getDuration();
        isSelected = quizOption.getSelected();
        return this;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getQuizId() {
        return quizId;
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

    public String getOnlineQuizId() {
        return onlineQuizId;
    }

    public void setOnlineQuizId(String onlineQuizId) {
        this.onlineQuizId = onlineQuizId;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * May return null; unboxing the result into a primitive boolean then throws
     * NullPointerException.
     */
    public Boolean getSelected() {
        return isSelected;
    }


}
