/*
 * Holds one channel as parsed by Gson, each field filled from the JSON key named in its
 * @SerializedName. The list rows and the adapter read these objects. followed is the only field
 * with a setter, and the adapter changes it after a follow or unfollow call succeeds so that the
 * row switches kind.
 */
package com.oz.communication;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Channel {
    @Expose
    @SerializedName("channelid")
    private String id;
    @Expose
    @SerializedName("channelname")
    private String name;
    @Expose
    @SerializedName("isfollowed")
    private Boolean followed;
    @Expose
    @SerializedName("followers")
    private Integer followers;
    @Expose
    @SerializedName("channelcode")
    private String code;
    @Expose
    @SerializedName("visibility")
    private String visibility;

    public String getVisibility() {
        return visibility;
    }

    public void setFollowed(Boolean followed) {
        this.followed = followed;
    }

    public Boolean getFollowed() {
        return followed;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public Integer getFollowers() {
        return followers;
    }

    public String getCode() {
        return code;
    }
}
