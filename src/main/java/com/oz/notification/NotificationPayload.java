/*
 * Gson model for one notification record. Each field is filled from the JSON key in its
 * SerializedName annotation: "recordid" goes into recordId and "posteddate" into postedDate. The
 * class has getters only, so values come from deserialization alone.
 */
package com.oz.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationPayload {
    @SerializedName("recordid")
    @Expose
    private String recordId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Held as a plain Object, so Gson keeps whatever JSON value appears here (string, object or
     * array) without a fixed type; callers must check what they get.
     */
    @SerializedName("image")
    @Expose
    private Object image;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("posteddate")
    @Expose
    private String postedDate;

    public String getUrl() {
        return url;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Object getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public String getPostedDate() {
        return postedDate;
    }
}
