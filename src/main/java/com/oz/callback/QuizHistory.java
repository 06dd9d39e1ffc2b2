/*
 * Gson model for a user's quiz history: past results, stats, and a nested block describing the
 * online quiz's availability and rules. Any missing key leaves its field null.
 */
package com.oz.callback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.oz.database.tables.OnlineQuizResult;
import com.oz.database.tables.UserStats;

import java.util.List;

public class QuizHistory {

    @SerializedName("history")
    @Expose
    private List<OnlineQuizResult> history = null;
    @Expose
    @SerializedName("stats")
    private UserStats stats;
    @SerializedName("onlinequiz")
    @Expose
    private OnlineQuiz onlineQuiz;

    public List<OnlineQuizResult> getHistory() {
        return history;
    }

    public UserStats getStats() {
        return stats;
    }

    public OnlineQuiz getOnlineQuiz() {
        return onlineQuiz;
    }

    public class OnlineQuiz{
        @SerializedName("nextquizavailable")
        @Expose
        private String nextQuizAvailable;
        @SerializedName("isavailable")
        @Expose
        private Boolean isAvailable;
        @SerializedName("rules")
        @Expose
        private String rules;

        public String getNextQuizAvailable() {
            return nextQuizAvailable;
        }

        /**
         * Returns the boxed value, which is null when the JSON had no "isavailable". Check for
         * null before using it as a condition, since unboxing null throws.
         */
        public Boolean getIsAvailable() {
            return isAvailable;
        }

        public String getRules() {
            return rules;
        }
    }
}
