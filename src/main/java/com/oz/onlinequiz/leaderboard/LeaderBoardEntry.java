/*
 * Gson fills the three fields from the JSON keys named in SerializedName. All are strings,
 * including point, and a key missing from the JSON leaves its field null.
 */
package com.oz.onlinequiz.leaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one leaderboard row; the "userstat" entry has the same shape.
 */
public class LeaderBoardEntry {

    /**
     * Rows show its first letter when there is no photo, so it must not be empty.
     */
    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Stored as text, so sorting by it compares strings unless it is parsed first.
     */
    @SerializedName("point")
    @Expose
    private String point;

    @SerializedName("photourl")
    @Expose
    private String photoUrl;

    public String getName() {
        return name;
    }

    public String getPoint() {
        return point;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }
}
