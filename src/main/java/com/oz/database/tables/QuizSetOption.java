/*
 * Holds one answer option of a quiz set as Gson reads and writes it, with each field tied to a
 * lowercase JSON key by @SerializedName. All seven fields carry @Expose. A Gson instance built to
 * require that annotation therefore still maps every one of them, updateStatus included.
 */
package com.oz.database.tables;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuizSetOption {
    /**
     * Identifiers are kept as Strings, so values such as "7" and "07" stay distinct.
     */
    @Expose
    @SerializedName("subjectid")
    private String subjectId;
    @Expose
    @SerializedName("setid")
    private String setId;
    @Expose
    @SerializedName("quizid")
    private String quizId;
    @Expose
    @SerializedName("quizoptionid")
    private String quizOptionId;
    /**
     * isCorrect holds the raw JSON text, not a boolean, so any comparison is up to the caller.
     */
    @Expose
    @SerializedName("iscorrect")
    private String isCorrect;
    @Expose
    @SerializedName("option")
    private String option;
    /**
     * This is the only non-String field. Gson leaves it null when "updatestatus" is missing, and
     * unboxing getUpdateStatus into a boolean then throws NullPointerException.
     */
    @Expose
    @SerializedName("updatestatus")
    private Boolean updateStatus;
    /**
     * No args constructor for use in serialization
     *
     */
    public QuizSetOption() {
    }

    /**
     * Takes the fields in declaration order: subjectId, setId, quizId, quizOptionId, isCorrect,
     * option, then updateStatus. Six of them are Strings, so two swapped ids still compile.
     */
    public QuizSetOption(String subjectId, String setId, String quizId, String quizOptionId, String isCorrect, String option, Boolean updateStatus) {
        super();
        this.subjectId = subjectId;
        this.setId = setId;
        this.quizId = quizId;
        this.quizOptionId = quizOptionId;
        this.isCorrect = isCorrect;
        this.option = option;
        this.updateStatus = updateStatus;
    }

    public String getSetId() {
        return setId;
    }

    public void setUpdateStatus(Boolean updateStatus) {
        this.updateStatus = updateStatus;
    }

    public void setSetId(String setId) {
        this.setId = setId;
    }

    /**
     *
     * @return
     * The quizId
     */
    public String getQuizId() {
        return quizId;
    }

    /**
     *
     * @param quizId
     * The quizId
     */
    public void setQuizId(String quizId) {
        this.quizId = quizId;
    }

    /**
     *
     * @return
     * The quizOptionId
     */
    public String getQuizOptionId() {
        return quizOptionId;
    }

    /**
     *
     * @param quizOptionId
     * The quizOptionId
     */
    public void setQuizOptionId(String quizOptionId) {
        this.quizOptionId = quizOptionId;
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
     *
     * @param isCorrect
     * The isCorrect
     */
    public void setIsCorrect(String isCorrect) {
        this.isCorrect = isCorrect;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    /**
     *
     * @return
     * The option
     */
    public String getOption() {
        return option;
    }

    public Boolean getUpdateStatus() {
        return updateStatus;
    }

    /**
     *
     * @param option
     * The option
     */
    public void setOption(String option) {
        this.option = option;
    }
}
