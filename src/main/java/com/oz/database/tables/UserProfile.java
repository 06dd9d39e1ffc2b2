package com.oz.database.tables;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the user profile. All scalar values are kept as the strings received and are not
 * parsed here.
 */
public class UserProfile {
    @Expose
    @SerializedName("userid")
    private String userId;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("package")
    private String packageName;
    @Expose
    @SerializedName("photourl")
    private String photoUrl;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("mobileno")
    private String mobileNo;
    /**
     * isPaid, expiryDate, nearExpiryDate and userCount are stored as text. Any comparison of dates
     * or counts needs parsing first, since comparing the strings is lexical.
     */
    @Expose
    @SerializedName("ispaid")
    private String isPaid;
    @Expose
    @SerializedName("expirydate")
    private String expiryDate;
    @Expose
    @SerializedName("nearexpirydate")
    private String nearExpiryDate;
    /**
     * This is the only key here with an underscore; the JSON name "api_token" must be kept
     * exactly.
     */
    @Expose
    @SerializedName("api_token")
    private String apiToken;
    @Expose
    @SerializedName("usercount")
    private String userCount;
    @Expose
    @SerializedName("affiliatetoken")
    private String affiliateToken;
    /**
     * subjects is package-private and starts null. It has no setter and is not a constructor
     * argument, so only Gson or code in this package can fill it.
     */
    @Expose
    @SerializedName("subjects")
    List<Subscription> subjects = null;

    /**
     * No args constructor for use in serialization
     *
     */
    public UserProfile() {
    }

    /**
     *
     * @param packageName
     * @param userId
     * @param name
     * @param isPaid
     * @param apiToken
     * @param nearExpiryDate
     * @param photoUrl
     * @param userCount
     * @param mobileNo
     * @param expiryDate
     * @param affiliateToken
     * @param email
     */
    public UserProfile(String userId, String name, String packageName, String photoUrl, String email, String mobileNo, String isPaid, String expiryDate, String nearExpiryDate, String apiToken, String userCount, String affiliateToken) {
        // Takes twelve values and leaves subjects null, so getSubjects returns null on an instance
        // built this way.
        super();
        this.userId = userId;
        this.name = name;
        this.packageName = packageName;
        this.photoUrl = photoUrl;
        this.email = email;
        this.mobileNo = mobileNo;
        this.isPaid = isPaid;
        this.expiryDate = expiryDate;
        this.nearExpiryDate = nearExpiryDate;
        this.apiToken = apiToken;
        this.userCount = userCount;
        this.affiliateToken = affiliateToken;
    }

    public String getAffiliateToken() {
        return affiliateToken;
    }

    public void setAffiliateToken(String affiliateToken) {
        this.affiliateToken = affiliateToken;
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
     * The name
     */
    public String getName() {
        return name;
    }

    /**
     *
     * @param name
     * The name
     */
    public void setName(String name) {
        this.name = name;
    }


    /**
     *
     * @return
     * The photoUrl
     */
    public String getPhotoUrl() {
        return photoUrl;
    }

    /**
     *
     * @param photoUrl
     * The photoUrl
     */
    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    /**
     *
     * @return
     * The email
     */
    public String getEmail() {
        return email;
    }

    /**
     *
     * @param email
     * The email
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     *
     * @return
     * The mobileNo
     */
    public String getMobileNo() {
        return mobileNo;
    }

    /**
     *
     * @param mobileNo
     * The mobileno
     */
    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    /**
     * True when isPaid is "y" in either case.
     */
    public boolean isSubscriptionEnabled() {
        return "y".equalsIgnoreCase(isPaid);
    }

    /**
     *
     * @return
     * The isPaid
     */
    public String getIsPaid() {
        return isPaid;
    }

    /**
     *
     * @param isPaid
     * The ispaid
     */
    public void setIsPaid(String isPaid) {
        this.isPaid = isPaid;
    }

    /**
     *
     * @return
     * The expiryDate
     */
    public String getExpiryDate() {
        return expiryDate;
    }

    /**
     *
     * @param expiryDate
     * The expirydate
     */
    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    /**
     *
     * @return
     * The nearExpiryDate
     */
    public String getNearExpiryDate() {
        return nearExpiryDate;
    }

    /**
     *
     * @param nearExpiryDate
     * The nearexpirydate
     */
    public void setNearExpiryDate(String nearExpiryDate) {
        this.nearExpiryDate = nearExpiryDate;
    }

    /**
     *
     * @return
     * The apiToken
     */
    public String getApiToken() {
        return apiToken;
    }

    /**
     *
     * @param apiToken
     * The api_token
     */
    public void setApiToken(String apiToken) {
        this.apiToken = apiToken;
    }

    /**
     *
     * @return
     * The userCount
     */
    public String getUserCount() {
        return userCount;
    }

    /**
     *
     * @param userCount
     * The usercount
     */
    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }

    /**
     * Returns the stored list itself, so changes made through it change this profile.
     */
    public List<Subscription> getSubjects() {
        return subjects;
    }

    /**
     *
     * @param packageName
     * The package
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     *
     * @return
     * The packageName
     */
    public String getPackageName() {
        return packageName;
    }
}
