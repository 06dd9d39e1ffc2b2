/*
 * Maps one syllabus link record with Gson, pairing a link string with numeric subject and syllabus
 * ids.
 */
package com.oz.database.tables;

import com.google.gson.annotations.SerializedName;

public class SyllabusLink {

    @SerializedName("link")
    private String link;

    /**
     * A boxed Long, unlike the String ids in the other table classes, so it stays null when the
     * key is absent.
     */
    @SerializedName("subjectid")
    private Long subjectId;

    @SerializedName("syllabusid")
    private Long syllabusId;

    public SyllabusLink() {
    }

    public SyllabusLink(String link, Long subjectId, Long syllabusId) {
        this.link = link;
        this.subjectId = subjectId;
        this.syllabusId = syllabusId;
    }

    public String getLink() {
        return link;
    }

    public void setSubjectId(Long subjectId) {
        this.subjectId = subjectId;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public Long getSubjectId() {
        return subjectId;
    }

    public void setSyllabusId(Long syllabusId) {
        this.syllabusId = syllabusId;
    }

    public Long getSyllabusId() {
        return syllabusId;
    }

}
