/*
 * Holds one topic within a subject and chapter as Gson-mapped fields, with its note link and
 * title, a quiz flag and a position value. The ids and the active flag are strings, hasQuiz is a
 * nullable Boolean and pos is a primitive long. Instances are filled either by Gson through the
 * no-arg constructor or by the full constructor, and the setters change single fields afterwards.
 */
package com.oz.database.tables;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Topic {

    @Expose
    @SerializedName("topicname")
    private String topicName;

    @Expose
    @SerializedName("topicid")
    private String topicId;

    @Expose
    @SerializedName("subjectid")
    private String subjectId;

    @Expose
    @SerializedName("chapterid")
    private String chapterId;

    /**
     * The active state is text, not a boolean, so callers compare its string value.
     */
    @Expose
    @SerializedName("isactive")
    private String isActive;

    /**
     * A String here, unlike CourseSubject's Integer sortOrder. Sorting on it compares text, so "10"
     * comes before "9".
     */
    @Expose
    @SerializedName("sortorder")
    private String sortOrder;

    @Expose
    @SerializedName("notelink")
    private String noteLink;

    @Expose
    @SerializedName("notetitle")
    private String noteTitle;

    /**
     * Boxed, so it is null when the "hasquiz" key is missing, and unboxing that null into a
     * boolean throws NullPointerException.
     */
    @Expose
    @SerializedName("hasquiz")
    private Boolean hasQuiz;

    /**
     * A primitive long that defaults to 0 when absent, so a missing position cannot be told apart
     * from position 0.
     */
    @Expose
    @SerializedName("pos")
    private long pos;

    /**
     * Used by Gson, and leaves all reference fields null and pos 0.
     */
    public Topic() {
    }

    /**
     * Nine of the ten arguments are Strings or a Boolean in field order, so swapping two adjacent
     * string ids such as topicId and subjectId still compiles.
     */
    public Topic(String topicName, String topicId, String subjectId, String chapterId, String isActive, String sortOrder, String noteLink, String noteTitle, Boolean hasQuiz, long pos) {
        this.topicName = topicName;
        this.topicId = topicId;
        this.subjectId = subjectId;
        this.chapterId = chapterId;
        this.isActive = isActive;
        this.sortOrder = sortOrder;
        this.noteLink = noteLink;
        this.noteTitle = noteTitle;
        this.hasQuiz = hasQuiz;
        this.pos = pos;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setPos(long pos) {
        this.pos = pos;
    }


    public void setHasQuiz(Boolean hasQuiz) {
        this.hasQuiz = hasQuiz;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getNoteLink() {
        return noteLink;
    }

    public void setNoteLink(String noteLink) {
        this.noteLink = noteLink;
    }

    public String getNoteTitle() {
        return noteTitle;
    }

    public void setNoteTitle(String noteTitle) {
        this.noteTitle = noteTitle;
    }

    public Boolean getHasQuiz() {
        return hasQuiz;
    }

    public long getPos() {
        return pos;
    }
}
