package com.oz.database.tables;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model. gamesPlayed and coins stay text and must be parsed before any arithmetic.
 */
public class UserCoins {

    @Expose
    @SerializedName("userid")
    private String userId;
    @Expose
    @SerializedName("gamesplayed")
    private String gamesPlayed;
    @Expose
    @SerializedName("coins")
    private String coins;

    /**
     * No args constructor for use in serialization
     *
     */
    public UserCoins() {
    }

    /**
     *
     * @param coins
     * @param userId
     * @param gamesPlayed
     */
    public UserCoins(String userId, String gamesPlayed, String coins) {
        super();
        this.userId = userId;
        this.gamesPlayed = gamesPlayed;
        this.coins = coins;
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
     * The gamesPlayed
     */
    public String getGamesPlayed() {
        return gamesPlayed;
    }

    /**
     *
     * @param gamesPlayed
     * The gamesplayed
     */
    public void setGamesPlayed(String gamesPlayed) {
        this.gamesPlayed = gamesPlayed;
    }

    /**
     *
     * @param coins
     * The coins
     * @return UserCoins
     */
    public UserCoins setCoins(String coins) {
        // Unlike the other setters, this returns this so calls can be chained, as in new
        // UserCoins().setCoins("5").
        this.coins = coins;
        return this;
    }

    /**
     *
     * @return
     * The coins
     */
    public String getCoins() {
        return coins;
    }

}
