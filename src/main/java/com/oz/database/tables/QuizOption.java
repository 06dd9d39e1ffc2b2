package com.oz.database.tables;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * quizId and quizOptionId are Integer here but String in QuizSetOption. A JSON value that is not a
 * whole number fails to parse into these fields.
 */
public class QuizOption {
    @Expose
    @SerializedName("quizid")
    private Integer quizId;
    @Expose
    @SerializedName("quizoptionid")
    private Integer quizOptionId;
    @Expose
    @SerializedName("option")
    private String option;
    @Expose
    @SerializedName("optionimage")
    private String optionImage;
    @Expose
    @SerializedName("hint")
    private String hint;
    @Expose
    @SerializedName("iscorrect")
    private String isCorrect;
    private Boolean selected;

    /**
     * No args constructor for use in serialization
     *
     */
    public QuizOption() {
    }

    /**
     *
     * @param quizOptionId
     * @param optionImage
     * @param hint
     * @param option
     * @param isCorrect
     * @param quizId
     */
    public QuizOption(Integer quizId, Integer quizOptionId, String option, String optionImage, String hint, String isCorrect, Boolean selected) {
        // Unlike the Gson path, this takes selected directly, so only constructed instances start
        // with it set.
        super();
        this.quizId = quizId;
        this.quizOptionId = quizOptionId;
        this.option = option;
        this.optionImage = optionImage;
        this.hint = hint;
        this.isCorrect = isCorrect;
        this.selected = selected;
    }

    /**
     *
     * @return
     * The quizId
     */
    public Integer getQuizId() {
        return quizId;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    /**
     *
     * @param quizId
     * The quizId
     */
    public void setQuizId(Integer quizId) {
        this.quizId = quizId;
    }

    /**
     *
     * @param option
     * The option
     */
    public void setOption(String option) {
        this.option = option;
    }

    /**
     *
     * @return
     * The quizOptionId
     */
    public Integer getQuizOptionId() {
        return quizOptionId;
    }

    /**
     *
     * @param quizOptionId
     * The quizOptionId
     */
    public void setQuizOptionId(Integer quizOptionId) {
        this.quizOptionId = quizOptionId;
    }

    /**
     *
     * @param optionImage
     * The option_image
     */
    public void setOptionImage(String optionImage) {
        this.optionImage = optionImage;
    }

    /**
     *
     * @return
     * The option
     */
    public String getOption() {
        return option;
    }

    /**
     *
     * @param hint
     * The hint
     */
    public void setHint(String hint) {
        this.hint = hint;
    }

    /**
     *
     * @return
     * The optionImage
     */
    public String getOptionImage() {
        return optionImage;
    }

    /**
     *
     * @param isCorrect
     * The iscorrect
     */
    public void setIsCorrect(String isCorrect) {
        this.isCorrect = isCorrect;
    }

    /**
     *
     * @return
     * The hint
     */
    public String getHint() {
        return hint;
    }

    /**
     *
     * @return
     * The isCorrect
     */
    public String getIsCorrect() {
        return isCorrect;
    }

    /**
     * Returns the boxed value, which is null until set; unboxing it in a condition would throw.
     */
    public Boolean getSelected() {
        return selected;
    }
}
