/*
 * Holds one course as Gson reads it, with three read-only string fields filled from the JSON keys
 * in their SerializedName annotations.
 */
package com.oz.courseselection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one course in the course selection list. The chosen one is stored as a
 * UserCourse.
 */
public class Course {

    @Expose
    @SerializedName("courseid")
    private String id;

    @Expose
    @SerializedName("coursename")
    private String name;

    /**
     * May be null or empty; the row then keeps its class label as it was.
     */
    @Expose
    @SerializedName("courseclass")
    private String courseClass;

    /**
     * Returns the courseid text as parsed; it is null when the key is absent.
     */
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCourseClass() {
        return courseClass;
    }
}
