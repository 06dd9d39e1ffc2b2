/*
 * Holds one subject with its name, numeric id and two counts, start and total, exposed to Gson
 * under lower-case keys. It stores the values and does no arithmetic with them.
 */
package com.oz.database.tables;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Subject {

    @Expose
    @SerializedName("subjectname")
    private String subjectName;
    @Expose
    @SerializedName("subjectid")
    private Integer subjectId;
    /**
     * start and total are boxed and null when absent. Nothing here checks that start stays within
     * total, so start 12 with total 10 is stored unchanged.
     */
    @Expose
    @SerializedName("start")
    private Integer start;
    @Expose
    @SerializedName("total")
    private Integer total;

    public Subject() {
    }

    public Subject(String subjectName, Integer subjectId, Integer start, Integer total) {
        this.subjectName = subjectName;
        this.subjectId = subjectId;
        this.start = start;
        this.total = total;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectId(Integer subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public Integer getSubjectId() {
        return subjectId;
    }

    public void setStart(Integer start) {
        this.start = start;
    }

    public Integer getStart() {
        return start;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getTotal() {
        return total;
    }

}
