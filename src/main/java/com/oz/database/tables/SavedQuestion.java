/*
 * Holds a saved question reference: a link plus Long subject and question ids, read from
 * lower-case JSON keys by Gson.
 */
package com.oz.database.tables;

import com.google.gson.annotations.SerializedName;

public class SavedQuestion {

    @SerializedName("link")
    private String link;
    /**
     * subjectId is a Long here, whereas Note keeps a String and Subject an Integer; values
     * compared across these classes need converting first.
     */
    @SerializedName("subjectid")
    private Long subjectId;
    @SerializedName("oldquestionid")
    private Long oldQuestionId;


    public SavedQuestion(String link, Long subjectId, Long oldQuestionId) {
         this.link = link;
        this.subjectId = subjectId;
        this.oldQuestionId = oldQuestionId;
    }

    public SavedQuestion() {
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
    public void setOldQuestionId(Long oldQuestionId) {
        this.oldQuestionId = oldQuestionId;
    }


    public Long getOldQuestionId() {
        return oldQuestionId;
    }
}
