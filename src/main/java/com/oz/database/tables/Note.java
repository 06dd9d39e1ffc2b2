/*
 * Holds one note entry: a numeric noteId with its link, subject id, posting date and title, mapped
 * from lower-case JSON keys by Gson, with plain getters and setters and no other logic.
 */
package com.oz.database.tables;

import com.google.gson.annotations.SerializedName;

public class Note {

    @SerializedName("link")
    private String link;
    /**
     * noteId is a boxed Long and stays null when the key is absent; unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("noteid")
    private Long noteId;
    @SerializedName("subjectid")
    private String subjectId;
    @SerializedName("posteddate")
    private String postedDate;
    @SerializedName("title")
    private String title;


    public Note() {
    }

    public Note(String link, Long noteId, String subjectId, String postedDate, String title) {
        this.link = link;
        this.noteId = noteId;
        this.subjectId = subjectId;
        this.postedDate = postedDate;
        this.title = title;
    }

    public String getLink() {
        return link;
    }


    public void setNoteId(Long noteId) {
        this.noteId = noteId;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public Long getNoteId() {
        return noteId;
    }

    public void setPostedDate(String posted_date) {
        this.postedDate = posted_date;
    }

    public String getPostedDate() {
        return postedDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }


    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectId() {
        return subjectId;
    }

}
