package com.oz.database.tables;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Chapter {

    @Expose
    @SerializedName("chaptername")
    private String chapterName;
    /**
     * chapterId is a boxed Long, so a missing "chapterid" key leaves it null, and unboxing it then
     * throws.
     */
    @Expose
    @SerializedName("chapterid")
    private Long chapterId;
    @Expose
    @SerializedName("subjectid")
    private String subjectId;
    /**
     * isActive and sortOrder stay text. Sorting on sortOrder without parsing is lexical, so "10"
     * comes before "9".
     */
    @Expose
    @SerializedName("isactive")
    private String isActive;
    @Expose
    @SerializedName("sortorder")
    private String sortOrder;

    /**
     * No args constructor for use in serialization
     *
     */
    public Chapter() {
    }

    /**
     *
     * @param sortOrder
     * @param isActive
     * @param chapterName
     * @param subjectId
     * @param chapterId
     */
    public Chapter(String chapterName, Long chapterId, String subjectId, String isActive, String sortOrder) {
        super();
        this.chapterName = chapterName;
        this.chapterId = chapterId;
        this.subjectId = subjectId;
        this.isActive = isActive;
        this.sortOrder = sortOrder;
    }

    /**
     *
     * @return
     * The chapterName
     */
    public String getChapterName() {
        return chapterName;
    }

    public void setChapterId(Long chapterId) {
        this.chapterId = chapterId;
    }

    /**
     *
     * @param chapterName
     * The chapterName
     */
    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    /**
     *
     * @return
     * The chapterId
     */
    public Long getChapterId() {
        return chapterId;
    }

    /**
     *
     * @param subjectId
     * The subjectId
     */
    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    /**
     *
     * @return
     * The subjectId
     */
    public String getSubjectId() {
        return subjectId;
    }

    /**
     *
     * @param isActive
     * The isActive
     */
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    /**
     *
     * @return
     * The isActive
     */
    public String getIsActive() {
        return isActive;
    }

    /**
     *
     * @param sortOrder
     * The sortOrder
     */
    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     *
     * @return
     * The sortOrder
     */
    public String getSortOrder() {
        return sortOrder;
    }

}
