/*
 * Gson model for the optional extraparams block carried by both list and single responses, holding
 * values such as the next-page cursor, dialog flags, version numbers and quiz data. Every field is
 * boxed or an object, so a key missing from the JSON leaves it null and callers must check for
 * null.
 */
package com.oz.base.baseutils.retrofit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.oz.dailyquiz.DailyQuizHeader;
import com.oz.callback.RetryConfig;

import java.util.List;

public class ExtraParams {

    @SerializedName("rules")
    @Expose
    private String rules;

    @SerializedName("nextpage")
    @Expose
    private String nextPage;

    @SerializedName("showdialog")
    @Expose
    private Boolean showDialog;

    @SerializedName("purchasedialog")
    @Expose
    private RetryConfig purchaseDialog;

    /**
     * A missing advertisement key gives null, not an empty list.
     */
    @SerializedName("advertisement")
    @Expose
    private List<AdItem> advertisements;

    /**
     * forceupdate is read as a String, not a Boolean; Gson turns a JSON true into the text "true".
     */
    @SerializedName("forceupdate")
    @Expose
    private String forceUpdate;

    @SerializedName("updatedata")
    @Expose
    private Boolean updateData;

    /**
     * A missing minversion stays null, and unboxing it into an int throws.
     */
    @SerializedName("minversion")
    @Expose
    private Integer minVersion;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("collegeicon")
    @Expose
    private String collegeIcon;


    @SerializedName("collegecolor")
    @Expose
    private String collegeColor;

    @SerializedName("coins")
    @Expose
    private String coins;

    @SerializedName("time")
    @Expose
    private Integer time;

    @SerializedName("promomessage")
    @Expose
    private DailyQuizHeader promoMessage;

    @SerializedName("playbtn")
    @Expose
    private Boolean playBtn;

    @SerializedName("gamesplayed")
    @Expose
    private String gamesPlayed;

    public Integer getTime() {
        return time;
    }

    public Boolean getPlayBtn() {
        return playBtn;
    }

    public String getCoins() {
        return coins;
    }

    public DailyQuizHeader getPromoMessage() {
        return promoMessage;
    }

    public RetryConfig getPurchaseDialog() {
        return purchaseDialog;
    }

    public String getRules() {
        return rules;
    }

    public String getNextPage() {
        return nextPage;
    }

    public String getForceUpdate() {
        return forceUpdate;
    }

    public Boolean getUpdateData() {
        return updateData;
    }

    public Integer getMinVersion() {
        return minVersion;
    }

    public String getTitle() {
        return title;
    }

    public Boolean getShowDialog() {
        return showDialog;
    }

    public List<AdItem> getAdvertisements() {
        return advertisements;
    }

    /**
     * Returns the value of the "gamesplayed" key, whatever the getter's name suggests.
     */
    public String getGamesPlayedTime() {
        return gamesPlayed;
    }

    public String getCollegeIcon() {
        return collegeIcon;
    }

    public String getCollegeColor() {
        return collegeColor;
    }
}
