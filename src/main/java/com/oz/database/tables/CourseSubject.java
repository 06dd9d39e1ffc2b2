/*
 * Holds one subject as parsed by Gson, plus an index the app sets itself. The annotated fields
 * come from JSON and each has a setter, while index changes only through setIndex, which returns
 * the object for chaining.
 */
package com.oz.database.tables;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a subject. Chapter count and marks arrive as strings, while sortOrder is an
 * Integer, so a missing sortorder key leaves it null rather than 0.
 */
public class CourseSubject {

    @Expose
    @SerializedName("subjectid")
    private String subjectId;

    @Expose
    @SerializedName("subjectname")
    private String subjectName;

    @Expose
    @SerializedName("sortorder")
    private Integer sortOrder;

    @Expose
    @SerializedName("chaptercount")
    private String chapterCount;

    @Expose
    @SerializedName("marks")
    private String marks;

    @Expose
    @SerializedName("image")
    private String image;

    /**
     * Unlike the fields above, index has no Expose or SerializedName and is package-private. It is
     * 0 until setIndex is called.
     */
    int index;

    /**
     * Gson can build an instance through this no-arg constructor and then set the fields directly.
     */
    public CourseSubject() {
    }

    /**
     * Copies all six values but not index, which stays 0.
     */
    public CourseSubject(String subjectId, String subjectName, Integer sortOrder, String chapterCount, String marks, String image) {
        this.subjectId = subjectId;
        this.subjectName = subjectName;
        this.sortOrder = sortOrder;
        this.chapterCount = chapterCount;
        this.marks = marks;
        this.image = image;
    }

    /**
     * Returns this so the index can be set inline, e.g. list.add(subject.setIndex(2)).
     */
    public CourseSubject setIndex(int index) {
        this.index = index;
        return this;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    /**
     * Returns null when sortorder was absent, so sorting by it has to handle null before unboxing.
     */
    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setChapterCount(String chapterCount) {
        this.chapterCount = chapterCount;
    }

    /**
     * Chapter count and marks come back as unparsed text, so a caller doing arithmetic has to
     * convert them.
     */
    public String getChapterCount() {
        return chapterCount;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }

    public String getMarks() {
        return marks;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Returns the value from setIndex, or 0 if it was never called; for example, after setIndex(2)
     * it returns 2.
     */
    public int getIndex() {
        return index;
    }

    public String getImage() {
        return image;
    }
}
