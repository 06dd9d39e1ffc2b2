package com.oz.database.tables;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Serves both as the Gson model and as the VIDEO_TABLE entity. The JSON keys equal the lowercase
 * property names in VideoTableDao.Properties.
 */
public class Video {

    /**
     * Stored in the UNIQUE REFVIDEOID column, so two non-null equal ids cannot both be inserted.
     */
    @Expose
    @SerializedName("refvideoid")
    private String refVideoId;
    @Expose
    @SerializedName("link")
    private String link;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("thumbnail")
    private String thumbnail;
    /**
     * videoDuration and postedDate are text in both the JSON and the table, so ordering by either
     * is lexical.
     */
    @Expose
    @SerializedName("videoduration")
    private String videoDuration;
    @Expose
    @SerializedName("credit")
    private String credit;
    @Expose
    @SerializedName("posteddate")
    private String postedDate;

    /**
     * No args constructor for use in serialization
     *
     */
    public Video() {
    }

    /**
     *
     * @param videoDuration
     * @param description
     * @param postedDate
     * @param credit
     * @param thumbnail
     * @param title
     * @param link
     * @param refVideoId
     */
    public Video(String refVideoId, String link, String title, String description, String thumbnail, String videoDuration, String credit, String postedDate) {
        // VideoTableDao passes cursor columns 0 to 7 here by position. Since all parameters are
        // Strings, reordering them would silently swap stored values.
        super();
        this.refVideoId = refVideoId;
        this.link = link;
        this.title = title;
        this.description = description;
        this.thumbnail = thumbnail;
        this.videoDuration = videoDuration;
        this.credit = credit;
        this.postedDate = postedDate;
    }

    /**
     *
     * @return
     * The refVideoId
     */
    public String getRefVideoId() {
        return refVideoId;
    }

    /**
     *
     * @param refVideoId
     * The refvideoid
     */
    public void setRefVideoId(String refVideoId) {
        this.refVideoId = refVideoId;
    }

    /**
     *
     * @return
     * The link
     */
    public String getLink() {
        return link;
    }

    /**
     *
     * @param link
     * The link
     */
    public void setLink(String link) {
        this.link = link;
    }

    /**
     *
     * @return
     * The title
     */
    public String getTitle() {
        return title;
    }

    /**
     *
     * @param title
     * The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     *
     * @return
     * The description
     */
    public String getDescription() {
        return description;
    }

    /**
     *
     * @param description
     * The description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     *
     * @return
     * The thumbnail
     */
    public String getThumbnail() {
        return thumbnail;
    }

    /**
     *
     * @param thumbnail
     * The thumbnail
     */
    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    /**
     *
     * @return
     * The videoDuration
     */
    public String getVideoDuration() {
        return videoDuration;
    }

    /**
     *
     * @param videoDuration
     * The videoduration
     */
    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    /**
     *
     * @return
     * The credit
     */
    public String getCredit() {
        return credit;
    }

    /**
     *
     * @param credit
     * The credit
     */
    public void setCredit(String credit) {
        this.credit = credit;
    }

    /**
     *
     * @return
     * The postedDate
     */
    public String getPostedDate() {
        return postedDate;
    }

    /**
     *
     * @param postedDate
     * The posteddate
     */
    public void setPostedDate(String postedDate) {
        this.postedDate = postedDate;
    }

}
