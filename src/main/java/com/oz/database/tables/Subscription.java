/*
 * Holds one user's subscription: package name, type, expiry and near-expiry strings, a subject id,
 * an all-features flag, single flags for sets, notes, online quiz and videos, and an expired flag.
 * Fields are exposed to Gson under lower-case keys. The one piece of logic, isActive, reads only
 * isExpired, and isSubscribed returns the same result.
 */
package com.oz.database.tables;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Subscription {

    @Expose
    @SerializedName("packagename")
    private String packageName;
    @Expose
    @SerializedName("userid")
    private String userId;
    @Expose
    @SerializedName("type")
    private String type;
    /**
     * expiry and nearExpiry stay raw strings that nothing here parses. isActive ignores them, so a
     * past expiry with isExpired false still counts as active.
     */
    @Expose
    @SerializedName("expiry")
    private String expiry;
    @Expose
    @SerializedName("nearexpiry")
    private String nearExpiry;
    /**
     * The feature flags are nullable Boolean, so a caller reading getSets() or the others as
     * boolean must handle null; nothing links allFeatures to the four single flags.
     */
    @Expose
    @SerializedName("allfeatures")
    private Boolean allFeatures;
    @Expose
    @SerializedName("sets")
    private Boolean sets;
    @Expose
    @SerializedName("notes")
    private Boolean notes;
    @Expose
    @SerializedName("onlinequiz")
    private Boolean onlineQuiz;
    @Expose
    @SerializedName("videos")
    private Boolean videos;
    @Expose
    @SerializedName("isexpired")
    private Boolean isExpired;
    @Expose
    @SerializedName("subjectid")
    private String subjectId;


    public Subscription() {
    }

    /**
     * The constructor takes no package name, so packageName stays null on instances built this
     * way, and the class has no setter for it.
     */
    public Subscription(String userId, String type, String expiry, String nearExpiry, Boolean allFeatures, Boolean sets,
                        Boolean notes, Boolean onlineQuiz, Boolean videos, Boolean isExpired, String subjectId) {
        this.userId = userId;
        this.type = type;
        this.expiry = expiry;
        this.nearExpiry = nearExpiry;
        this.allFeatures = allFeatures;
        this.sets = sets;
        this.notes = notes;
        this.onlineQuiz = onlineQuiz;
        this.videos = videos;
        this.isExpired = isExpired;
        this.subjectId = subjectId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setAllFeatures(Boolean allFeatures) {
        this.allFeatures = allFeatures;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setSets(Boolean sets) {
        this.sets = sets;
    }

    public void setType(String length) {
        this.type = length;
    }

    public String getType() {
        return type;
    }

    public void setNotes(Boolean notes) {
        this.notes = notes;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public String getExpiry() {
        return expiry;
    }

    public void setOnlineQuiz(Boolean onlineQuiz) {
        this.onlineQuiz = onlineQuiz;
    }

    public void setNearExpiry(String nearExpiry) {
        this.nearExpiry = nearExpiry;
    }

    public String getNearExpiry() {
        return nearExpiry;
    }

    public void setVideos(Boolean videos) {
        this.videos = videos;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public Boolean getAllFeatures() {
        return allFeatures;
    }

    public void setIsExpired(Boolean isExpired) {
        this.isExpired = isExpired;
    }

    public Boolean getSets() {
        return sets;
    }

    public Boolean getNotes() {
        return notes;
    }

    public Boolean getOnlineQuiz() {
        return onlineQuiz;
    }

    public Boolean getVideos() {
        return videos;
    }

    public String getSubjectId() {
        return subjectId;
    }

    /**
     * True only when isExpired is false; a missing flag counts as not active.
     */
    public boolean isActive() {
        return Boolean.FALSE.equals(isExpired);
    }

    /**
     * Delegates to isActive: isExpired false gives true, while true or null gives false, so the
     * two methods always agree.
     */
    public boolean isSubscribed() {
        return isActive();
    }

    public Boolean getIsExpired() {
        return isExpired;
    }
}
