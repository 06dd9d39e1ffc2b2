/*
 * Holds the daily quiz home reply as nested Gson models. The top level splits into UserStats, with
 * the point totals, and QuizInfo, which says whether today's quiz can be played and carries its
 * Prize. All numbers and flags are boxed, so any missing key reads back as null rather than 0 or
 * false.
 */
package com.oz.dailyquiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the "dailyquizhome" reply: the user's point totals and today's quiz info. Each part
 * is null when its key is absent.
 */
public class DailyQuizHome {

    @SerializedName("userstats")
    @Expose
    private UserStats userStats;
    @SerializedName("quizinfo")
    @Expose
    private QuizInfo quizInfo;

    public UserStats getUserStats() {
        return userStats;
    }

    public QuizInfo getQuizInfo() {
        return quizInfo;
    }

    public static class UserStats {
        /**
         * The Integer getters return null for absent keys, and unboxing one, for example into an
         * int, throws NullPointerException.
         */
        @SerializedName("gameplays")
        @Expose
        private Integer gamePlays;
        @SerializedName("points")
        @Expose
        private Integer points;
        @SerializedName("unsubscribedpoints")
        @Expose
        private Integer unsubscribedPoints;
        @SerializedName("monthlypoints")
        @Expose
        private Integer monthlyPoints;
        @SerializedName("yearlypoints")
        @Expose
        private Integer yearlyPoints;
        @SerializedName("status")
        @Expose
        private Boolean status;

        public Integer getGamePlays() {
            return gamePlays;
        }

        public Integer getPoints() {
            return points;
        }

        public Integer getUnsubscribedPoints() {
            return unsubscribedPoints;
        }

        public Integer getMonthlyPoints() {
            return monthlyPoints;
        }

        public Integer getYearlyPoints() {
            return yearlyPoints;
        }

        public Boolean getStatus() {
            return status;
        }
    }

    public static class QuizInfo {
        @SerializedName("playable")
        @Expose
        private Boolean playable;
        @SerializedName("prize")
        @Expose
        private Prize prize;

        /**
         * Returns the boxed flag, so a caller testing it with if (isPlayable()) throws when
         * playable is absent; Boolean.TRUE.equals avoids that.
         */
        public Boolean isPlayable() {
            return playable;
        }

        /**
         * Null when quizinfo has no prize object.
         */
        public Prize getPrize() {
            return prize;
        }
    }

    public static class Prize {
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("condition")
        @Expose
        private String condition;

        public String getTitle() {
            return title;
        }

        public String getCondition() {
            return condition;
        }
    }
}
