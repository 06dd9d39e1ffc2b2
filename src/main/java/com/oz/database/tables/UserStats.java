/*
 * Holds a user's score summary: highest point, total tests, average points and total points, under
 * lower-case JSON keys. It stores what it is given and derives nothing.
 */
package com.oz.database.tables;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserStats {

    @Expose
    @SerializedName("userid")
    private String userId;
    /**
     * highestPoint and totalTests are Strings, while the two fields below are numbers, so
     * arithmetic across them needs parsing first.
     */
    @Expose
    @SerializedName("highestpoint")
    private String highestPoint;
    @Expose
    @SerializedName("totaltests")
    private String totalTests;
    /**
     * averagePoints is stored, not computed. totalPoints 150 over totalTests "3" would give 50,
     * but nothing here checks that the values agree. Both primitives read 0 when the key is
     * absent.
     */
    @Expose
    @SerializedName("averagepoints")
    private float averagePoints;
    @Expose
    @SerializedName("totalpoints")
    private long totalPoints;


    public UserStats() {
    }

    public UserStats(String userId, String highestPoint, String totalTests, float averagePoints, long totalPoints) {
        this.userId = userId;
        this.highestPoint = highestPoint;
        this.totalTests = totalTests;
        this.averagePoints = averagePoints;
        this.totalPoints = totalPoints;
    }

    public String getHighestPoint() {
        return highestPoint;
    }

    public void setAveragePoints(float averagePoints) {
        this.averagePoints = averagePoints;
    }

    public void setTotalPoints(long totalPoints) {
        this.totalPoints = totalPoints;
    }

    public void setHighestPoint(String highestPoint) {
        this.highestPoint = highestPoint;
    }

    public String getTotalTests() {
        return totalTests;
    }

    public void setTotalTests(String totalTests) {
        this.totalTests = totalTests;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public float getAveragePoints() {
        return averagePoints;
    }

    public long getTotalPoints() {
        return totalPoints;
    }
}
