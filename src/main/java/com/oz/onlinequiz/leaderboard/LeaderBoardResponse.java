/*
 * Holds one leaderboard reply that Gson fills from the JSON keys topusers, weeklyusers and
 * userstat: two lists of entries and the current user's own entry, each read back through a
 * getter.
 */
package com.oz.onlinequiz.leaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeaderBoardResponse {

    @SerializedName("topusers")
    @Expose
    private List<LeaderBoardEntry> topUsers = null;

    @SerializedName("weeklyusers")
    @Expose
    private List<LeaderBoardEntry> weeklyUsers = null;

    @SerializedName("userstat")
    @Expose
    private LeaderBoardEntry userStat;

    public List<LeaderBoardEntry> getTopUsers() {
        return topUsers;
    }
    public List<LeaderBoardEntry> getWeeklyUsers() {
        return weeklyUsers;
    }
    public LeaderBoardEntry getUserStat() {
        return userStat;
    }
}
