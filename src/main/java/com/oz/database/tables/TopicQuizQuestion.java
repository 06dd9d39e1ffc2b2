/*
 * Gson data holder for one question in a topic quiz: its text, the topic it belongs to, an
 * explanatory reason and an optional image. It holds no list of options. Every field is exposed
 * and mapped to a lower-case JSON key, and the class holds no logic beyond getters and setters.
 */
package com.oz.database.tables;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a quiz question keyed by quizId, the same quizid key that TopicQuizOption carries.
 * reason and image are null when absent from the JSON.
 */
public class TopicQuizQuestion {

    @Expose
    @SerializedName("quizid")
    private String quizId;

    @Expose
    @SerializedName("question")
    private String question;

    /**
     * topicid groups questions by topic, the same topicId that TopicQuizOption and the topic table
     * hold.
     */
    @Expose
    @SerializedName("topicid")
    private String topicId;

    @Expose
    @SerializedName("reason")
    private String reason;

    @Expose
    @SerializedName("image")
    private String image;

    /**
     * Gson can build instances through this constructor; all fields start null.
     */
    public TopicQuizQuestion() {
    }

    /**
     * Order is quizId, question, topicId, reason, image. All are Strings, so swapped arguments
     * compile without error.
     */
    public TopicQuizQuestion(String quizId, String question, String topicId, String reason, String image) {
        this.quizId = quizId;
        this.question = question;
        this.topicId = topicId;
        this.reason = reason;
        this.image = image;
    }

    public String getQuizId() {
        return quizId;
    }

    public void setQuizId(String quizId) {
        this.quizId = quizId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

}
