/*
 * Gson data holder for one answer option in a topic quiz. It links the option to subject, topic,
 * question (quizId) and online-quiz ids and carries the option text or image, a hint, a
 * correctness string, a duration and a selection flag. Every field is @Expose and mapped to a
 * lower-case JSON key, so both a plain Gson and one limited to exposed fields fill all of them.
 * The class only stores values and leaves all interpretation to callers.
 */
package com.oz.database.tables;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one answer option. isCorrect is a String, not a boolean, so callers must compare
 * its text. isSelected is a nullable Boolean, so null (nothing received or set) is distinct from
 * false.
 */
public class TopicQuizOption {

    @Expose
    @SerializedName("subjectid")
    private String subjectId;

    @Expose
    @SerializedName("topicid")
    private String topicId;

    /**
     * quizid ties an option to its question; TopicQuizQuestion carries the same key.
     */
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

    @Expose
    @SerializedName("iscorrect")
    private String isCorrect;

    @Expose
    @SerializedName("onlinequizid")
    private String onlineQuizId;

    /**
     * Primitive long, so a missing duration key leaves it 0 rather than null.
     */
    @Expose
    @SerializedName("duration")
    private long duration;

    /**
     * Package-private, unlike the other fields. Its accessors are setSelected and getSelected,
     * without the "is" prefix.
     */
    @Expose
    @SerializedName("isselected")
    Boolean isSelected;

    /**
     * Gson can instantiate through this constructor; object fields start null and duration starts
     * at 0.
     */
    public TopicQuizOption() {
    }

    /**
     * Arguments map one-to-one onto fields in declaration order. EditableQuizOption's constructor
     * takes the same list, so keep both in step.
     */
    public TopicQuizOption(String subjectId, String topicId, String quizId, String quizOptionId, String option, String optionImage, String hint, String isCorrect, String onlineQuizId, long duration, Boolean isSelected) {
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

    public String getSubjectId() {
        return subjectId;
    }

    /**
     * The only way besides the full constructor to change duration after creation.
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Passing null returns the option to the unset state, which getSelected then reports as null
     * rather than false.
     */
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

    /**
     * Returns the primitive value, so a caller cannot tell a received 0 from a missing key.
     */
    public long getDuration() {
        return duration;
    }

    /**
     * Returns the boxed value unchanged. Code that writes if (option.getSelected()) throws
     * NullPointerException when nothing was received or set.
     */
    public Boolean getSelected() {
        return isSelected;
    }
}
