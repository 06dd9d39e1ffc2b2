/*
 * Gson model for one past question paper entry, read from the JSON keys "title" and "link" and
 * exposed read-only.
 */
package com.oz.oldquestion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OldQuestion {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("link")
    @Expose
    private String link;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
