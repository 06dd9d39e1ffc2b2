/*
 * Holds one discussion question as Gson reads it from a JSON object, with every value kept as a
 * string. The getters pass most fields through unchanged. Views and answers come back as counts
 * with a label, and a missing image becomes an empty string.
 */
package com.oz.discussion.discussionlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DiscussionQuestion {
    /**
     * Counts, flags and ids all arrive as text; views and answers must hold integer text for the
     * label getters below to work.
     */
    @SerializedName("views")
    @Expose
    private String views;
    @SerializedName("answers")
    @Expose
    private String answers;
    @SerializedName("askedby")
    @Expose
    private String askedBy;
    @SerializedName("forumid")
    @Expose
    private String forumId;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("questiontext")
    @Expose
    private String questionText;
    @SerializedName("posteddate")
    @Expose
    private String postedDate;
    @SerializedName("isbookmarked")
    @Expose
    private String isBookmarked;
    @SerializedName("allowedit")
    @Expose
    private String allowEdit;
    @SerializedName("channelid")
    @Expose
    private String channelId;
    @SerializedName("channelname")
    @Expose
    private String channelName;

    public String getChannelName() {
        return channelName;
    }

    public void setIsBookmarked(String isBookmarked) {
        this.isBookmarked = isBookmarked;
    }

    public String getChannelId() {
        return channelId;
    }

    /**
     * @param answers The answers
     */
    public void setAnswers(String answers) {
        this.answers = answers;
    }

    /**
     * Parses views with Integer.valueOf, so null or non-numeric text throws NumberFormatException.
     * Counts below 1 take the singular label, while "12" gives "12 Views".
     */
    public String getViewsText() {
        if(Integer.valueOf(views)<1){
            return views + " View";
        }
        return views + " Views";
    }

    public String getIsBookmarked() {
        return isBookmarked;
    }
    /**
     * @return The answer count with its label
     */
    public String getAnswersText() {
        // Same parse-and-label rule as getViewsText, applied to answers: "3" becomes "3 Answers",
        // and non-numeric text throws.
        if(Integer.valueOf(answers)<1){
            return answers + " Answer";
        }
        return answers + " Answers";

    }

    /**
     * @return The askedBy
     */
    public String getAskedBy() {
        return askedBy;
    }


    public String getForumId() {
        return forumId;
    }

    public String getQuestionText() {
        return questionText;
    }

    /**
     * Returns an empty string in place of a missing image, so callers can use the result without a
     * null check.
     */
    public String getImage() {
        if (image != null)
            return image;
        return "";
    }

    public String getPostedDate() {
        return postedDate;
    }

    public String getAllowEdit() {
        return allowEdit;
    }
}
