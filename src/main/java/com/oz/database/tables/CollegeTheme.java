package com.oz.database.tables;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model whose three values are all kept as text.
 */
public class CollegeTheme {

    @Expose
    @SerializedName("userid")
    private String userId;
    @Expose
    @SerializedName("logo")
    private String logo;
    /**
     * color is not parsed or checked here, so any string from the JSON is accepted.
     */
    @Expose
    @SerializedName("color")
    private String color;

    /**
     * No args constructor for use in serialization
     *
     */
    public CollegeTheme() {
    }

    /**
     *
     * @param color
     * @param userId
     * @param logo
     */
    public CollegeTheme(String userId, String logo, String color) {
        super();
        this.userId = userId;
        this.logo = logo;
        this.color = color;
    }

    /**
     *
     * @return
     * The userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     *
     * @param userId
     * The userid
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     *
     * @return
     * The logo
     */
    public String getLogo() {
        return logo;
    }

    /**
     *
     * @param logo
     * The logo
     */
    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     *
     * @return
     * The color
     */
    public String getColor() {
        return color;
    }

    /**
     *
     * @param color
     * The color
     */
    public void setColor(String color) {
        this.color = color;
    }

}
