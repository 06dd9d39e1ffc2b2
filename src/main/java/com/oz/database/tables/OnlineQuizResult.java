/*
 * Holds one finished online quiz result for a user: correct answers, total questions, the quiz id
 * and when the test was taken, read from JSON by Gson.
 */
package com.oz.database.tables;

import com.google.gson.annotations.SerializedName;

public class OnlineQuizResult {

    /**
     * Nothing here ties correct to total. A score such as 7 of 10 giving 0.7 needs both non-null
     * and total non-zero, and integer division of the two values gives 0, not 0.7.
     */
    @SerializedName("correct")
    private Integer correct;
    /**
     * An Integer here, while OnlineQuizOption keeps onlineQuizId as a String, so matching the two
     * needs a conversion.
     */
    @SerializedName("onlinequizid")
    private Integer onlineQuizId;
    @SerializedName("testtaken")
    private String testTaken;
    @SerializedName("total")
    private Integer total;
    @SerializedName("userid")
    private String userId;

    public OnlineQuizResult() {
    }

    public OnlineQuizResult(Integer correct, Integer onlineQuizId, String testTaken, Integer total, String userId) {
        this.correct = correct;
        this.onlineQuizId = onlineQuizId;
        this.testTaken = testTaken;
        this.total = total;
        this.userId = userId;
    }

    public Integer getCorrect() {
        return correct;
    }

    public void setCorrect(Integer correct) {
        this.correct = correct;
    }

    public void setTestTaken(String testTaken) {
        this.testTaken = testTaken;
    }

    public Integer getOnlineQuizId() {
        return onlineQuizId;
    }


    public void setOnlineQuizId(Integer onlineQuizId) {
        this.onlineQuizId = onlineQuizId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTestTaken() {
        return testTaken;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getTotal() {
        return total;
    }


    public String getUserId() {
        return userId;
    }
}
