/*
 * Holds one answer from a forum thread as Gson reads it from JSON. Each exposed field takes the
 * value of the snake-case key named in its SerializedName, and every value is kept as a string,
 * including the ratings, the posted date and the edit flag. The getters return the fields as they
 * were read, except getImage, which turns a missing image into an empty string.
 */
package com.oz.discussion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForumAnswer {


    @SerializedName("rating")
    @Expose
    private String rating;
    @SerializedName("myrating")
    @Expose
    private String myRating;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("forumid")
    @Expose
    private String forumId;
    @SerializedName("answerid")
    @Expose
    private String answerId;
    @SerializedName("answertext")
    @Expose
    private String answerText;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("posteddate")
    @Expose
    private String postedDate;
    @SerializedName("allowedit")
    @Expose
    private String allowEdit;

    public String getRating() {
        return rating;
    }

    public String getMyRating() {
        return myRating;
    }

    public String getName() {
        return name;
    }

    public String getForumId() {
        return forumId;
    }

    public String getAnswerId() {
        return answerId;
    }

    public String getAnswerText() {
        return answerText;
    }


    /**
     * Returns "" instead of null when the JSON had no image key or a null value, so callers can
     * test for an empty string rather than null.
     */
    public String getImage() {

        if (image != null) {
            return image;
        }

        else
            return "";
    }

    public String getPostedDate() {
        return postedDate;
    }

    public String getAllowEdit() {
        return allowEdit;
    }

}
