package com.oz.database.tables;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one question. Its options arrive nested under "quizoptions".
 */
public class QuizQuestion {

    @Expose
    @SerializedName("subjectid")
    private Integer subjectId;
    @Expose
    @SerializedName("subjectname")
    private String subjectName;
    @Expose
    @SerializedName("quizid")
    private Integer quizId;
    @Expose
    @SerializedName("question")
    private String question;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("reason")
    private String reason;
    @Expose
    @SerializedName("topicid")
    private Integer topicId;
    /**
     * timestamp and timer are boxed Longs and stay null when their keys are absent.
     */
    @Expose
    @SerializedName("timestamp")
    private Long timestamp;
    @Expose
    @SerializedName("timer")
    private Long timer;
    @Expose
    @SerializedName("dailyquizid")
    private Integer dailyQuizId;
    /**
     * Starts null, has no setter and is not a constructor argument, so only Gson fills it.
     * getQuizOptions returns null on a constructed instance.
     */
    @Expose
    @SerializedName("quizoptions")
    private List<QuizOption> quizOptions = null;

    /**
     * No args constructor for use in serialization
     *
     */
    public QuizQuestion() {
    }

    /**
     *
     * @param topicId
     * @param image
     * @param quizId
     * @param reason
     * @param question
     * @param timestamp
     * @param timer
     * @param dailyQuizId
     * @param subjectId
     * @param subjectName
     */
    public QuizQuestion(Integer subjectId, String subjectName, Integer quizId, String question, String image, String reason, Integer topicId, Long timestamp, Long timer,Integer dailyQuizId) {
        // Takes ten values and leaves quizOptions null.
        super();
        this.subjectId = subjectId;
        this.subjectName = subjectName;
        this.quizId = quizId;
        this.question = question;
        this.image = image;
        this.reason = reason;
        this.topicId = topicId;
        this.timestamp = timestamp;
        this.timer = timer;
        this.dailyQuizId = dailyQuizId;
    }

    /**
     *
     * @return
     * The subjectId
     */
    public Integer getSubjectId() {
        return subjectId;
    }

    /**
     *
     * @param subjectId
     * The subjectid
     */
    public void setSubjectId(Integer subjectId) {
        this.subjectId = subjectId;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     *
     * @param subjectName
     * The subjectname
     */
    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    /**
     *
     * @return
     * The subjectname
     */
    public String getSubjectName() {
        return subjectName;
    }

    /**
     *
     * @param quizId
     * The quizid
     */
    public void setQuizId(Integer quizId) {
        this.quizId = quizId;
    }

    /**
     *
     * @param timer
     * The timer
     */
    public void setTimer(Long timer) {
        this.timer = timer;
    }

    /**
     *
     * @param question
     * The question
     */
    public void setQuestion(String question) {
        this.question = question;
    }

    /**
     *
     * @return
     * The quizId
     */
    public Integer getQuizId() {
        return quizId;
    }

    /**
     *
     * @param topicId
     * The topicid
     */
    public void setTopicId(Integer topicId) {
        this.topicId = topicId;
    }

    /**
     *
     * @param image
     * The image
     */
    public void setImage(String image) {
        this.image = image;
    }

    /**
     *
     * @return
     * The question
     */
    public String getQuestion() {
        return question;
    }

    /**
     *
     * @param dailyQuizId
     * The dailyquizId
     */
    public void setDailyQuizId(Integer dailyQuizId) {
        this.dailyQuizId = dailyQuizId;
    }

    /**
     *
     * @param reason
     * The reason
     */
    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     *
     * @return
     * The image
     */
    public String getImage() {
        return image;
    }

    /**
     * @return
     * The reason
     */
    public String getReason() {
        return reason;
    }

    /**
     * @return
     * The topicId
     */
    public Integer getTopicId() {
        return topicId;
    }

    /**
     *
     * @return
     * The dailyQuizId
     */
    public Integer getDailyQuizId() {
        return dailyQuizId;
    }

    public List<QuizOption> getQuizOptions() {
        return quizOptions;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    /**
     * Like getTimestamp, returns null for a missing "timer" key or a null passed in.
     */
    public Long getTimer() {
        return timer;
    }
}
