/*
 * Pairs a user id with a course id and course name for Gson mapping. All three fields are @Expose
 * strings, with a no-arg constructor for parsing and a three-argument one for building an instance
 * in code.
 */
package com.oz.database.tables;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserCourse {

    @Expose
    @SerializedName("userid")
    private String userId;

    @Expose
    @SerializedName("courseid")
    private String courseId;

    @Expose
    @SerializedName("coursename")
    private String courseName;

    public UserCourse(){
    }

    /**
     * All three arguments are Strings, so the compiler cannot catch a wrong order, which must be
     * userId, courseId, courseName.
     */
    public UserCourse (String userId, String courseId, String courseName){
        this.userId = userId;
        this.courseId = courseId;
        this.courseName = courseName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

}
