/*
 * Holds one advertisement as Gson reads it. Each private field is filled from the JSON key in its
 * SerializedName, and the getters return the values unchanged. There are no setters, so an AdItem
 * does not change once parsed.
 */
package com.oz.base.baseutils.retrofit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one advertisement, as sent under "advertisement" in the extra params. It also
 * travels as a JSON string in extras and arguments, so it keeps Gson's no-arg construction.
 */
public class AdItem {

    @SerializedName("adid")
    @Expose
    private String id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("image")
    @Expose
    private String imageUrl;

    /**
     * "url", "call", "book" or "share"; callers lower-case it, so it must not be null.
     */
    @SerializedName("type")
    @Expose
    private String type;

    /**
     * A web address for "url", a phone number for "call".
     */
    @SerializedName("link")
    @Expose
    private String link;

    /**
     * Index in the list where the ad is inserted.
     */
    @SerializedName("position")
    @Expose
    private int position;

    /**
     * Where the ad goes, for example "forum" or "post".
     */
    @SerializedName("placement")
    @Expose
    private String placement;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Returns exactly what was parsed, with no null check or change of case; the lower-casing
     * happens in callers.
     */
    public String getType() {
        return type;
    }

    public String getLink() {
        return link;
    }

    /**
     * Returns 0 when the JSON has no position key, because an int field keeps its default, and
     * that cannot be told apart from an explicit position of 0.
     */
    public int getPosition() {
        return position;
    }

    public String getPlacement() {
        return placement;
    }
}
