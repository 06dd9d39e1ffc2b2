/*
 * One faculty's intake count from a college's quota list, as read by Gson.
 */
package com.oz.collegelist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CollegeQuota {

    @SerializedName ( "faculty" )
    @Expose
    private String  faculty;
    @SerializedName ( "quota" )
    @Expose
    private Integer quota;

    public String getFaculty() { return faculty; }
    public Integer getQuota() { return quota; }

    /**
     * Joins the two as faculty : quota, e.g. Civil : 48.
     */
    @Override
    public String toString() {
        return faculty + " : " + quota;
    }
}
