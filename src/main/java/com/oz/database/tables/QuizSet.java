/*
 * Holds one quiz set: its id, title, owning subject id, whether it is free, a priority and a lock
 * flag, exposed to Gson under lower-case keys. The class stores values only and computes nothing
 * from them.
 */
package com.oz.database.tables;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuizSet {

    @Expose

    @SerializedName("setid")
    private String setId;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("subjectid")
    private String subjectId;
    /**
     * isFreeSet and locked are Boolean wrappers that stay null when the JSON lacks the key.
     * Testing one with if (getLocked()) then throws NullPointerException, while
     * Boolean.TRUE.equals(getLocked()) yields false.
     */
    @Expose
    @SerializedName("isfreeset")
    private Boolean isFreeSet;
    @Expose
    @SerializedName("priority")
    private Integer priority;
    @Expose
    @SerializedName("locked")
    private Boolean locked;

    public QuizSet() {
    }

    public QuizSet(String setId, String title, String subjectId, Boolean isFreeSet, Integer priority, Boolean locked) {
        this.setId = setId;
        this.title = title;
        this.subjectId = subjectId;
        this.isFreeSet = isFreeSet;
        this.priority = priority;
        this.locked = locked;

    }

    public String getSetId() {
        return setId;
    }

    public void setIsFreeSet(Boolean isFreeSet) {
        this.isFreeSet = isFreeSet;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setSetId(String setId) {
        this.setId = setId;
    }

    public String getTitle() {
        return title;
    }

    public void setLocked(Boolean locked) {
        this.locked = locked;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public Boolean getIsFreeSet() {
        return isFreeSet;
    }

    public Integer getPriority() {
        return priority;
    }

    public Boolean getLocked() {
        return locked;
    }

}
