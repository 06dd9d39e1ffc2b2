/*
 * Declares the backend endpoints as Retrofit methods; ApiClient turns the interface into a proxy,
 * and each method builds an unsent Call<JsonObject> that ApiRequest.setCall stores and execute
 * enqueues. Paths have no leading slash, so they are appended to the base URL's path. Requests
 * take three shapes: plain GETs, url-encoded forms and multipart bodies, and several paths are
 * shared by methods that differ only in the fields they send.
 */
package com.oz.base.baseutils.retrofit;

import com.google.gson.JsonObject;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;

public interface ApiService {

    /**
     * A bare GET sends no parameters; any headers come from the interceptors ApiClient installs.
     */
    @GET("dashboard")
    Call<JsonObject> getDashboard();

    @POST("topics")
    @FormUrlEncoded
    Call<JsonObject> getTopics(@Field("subjectid") String subjectId);

    /**
     * The wire key comes from each annotation, not the parameter name: queryType is sent as "type"
     * here, and in getOldQuestion it is sent as "source".
     */
    @POST("questions")
    @FormUrlEncoded
    Call<JsonObject> getDiscussionList(@Field("subjectid") String subjectId, @Field("sort") String sort,
                                       @Field("type") String queryType, @Field("nextpage") String nextPage,
                                       @Field("channelcode") String channelcode);

    @POST("oldquestion")
    @FormUrlEncoded
    Call<JsonObject> getOldQuestion(@Field("subjectid") String subjectId, @Field("source") String queryType);

    /**
     * getVideos pages with nextpage like getDiscussionList and getNotifications; a null filter is
     * simply not sent.
     */
    @POST("videos")
    @FormUrlEncoded
    Call<JsonObject> getVideos(@Field("videoid") String videoId, @Field("subjectid") String subjectId,
                               @Field("nextpage") String nextPage, @Field("type") String type,
                               @Field("keyword") String keyword);

    /**
     * setupdata has two overloads: the no-argument one is a GET, and the other POSTs courseid to
     * the same path.
     */
    @GET("setupdata")
    Call<JsonObject> getSetupData();

    @POST("setupdata")
    @FormUrlEncoded
    Call<JsonObject> getSetupData(@Field("courseid") String courseId);

    /**
     * rating is sent as a string, so the caller converts any number first.
     */
    @POST("rateanswer")
    @FormUrlEncoded
    Call<JsonObject> rateAnswer(@Field("answerid") String answerId, @Field("rating") String rating);


    @POST("notifications")
    @FormUrlEncoded
    Call<JsonObject> getNotifications(@Field("nextpage") String nextPage);

    @POST("bookmark")
    @FormUrlEncoded
    Call<JsonObject> setBookmark(@Field("forumid") String forumId);


    @GET("leaderboard")
    Call<JsonObject> getLeaderBoard();

    @GET("packages")
    Call<JsonObject> getPackages();

    /**
     * POSTs a type to packages, while getPackages reads the same path by GET.
     */
    @POST("packages")
    @FormUrlEncoded
    Call<JsonObject> onepackage(@Field("type") String type);

    @Multipart
    @POST("answers")
    Call<JsonObject> postAnswer(@Part("_method") String method, @Part("answertext") String answerText,
                                @Part("forumid") String forumId, @Part MultipartBody.Part imageBody);

    /**
     * postAnswer, deleteAnswer, editAnswer and getAnswersList all target answers and differ only
     * in the parts or fields they send.
     */
    @Multipart
    @POST("answers")
    Call<JsonObject> deleteAnswer(@Part("_method") String method, @Part("answerid") String answerId);

    @FormUrlEncoded
    @POST("questions")
    Call<JsonObject> deleteQuestion(@Field("_method") String method, @Field("forumid") String forumId);

    /**
     * questionId goes out under the key "forumid".
     */
    @Multipart
    @POST("questions")
    Call<JsonObject> editQuestion(@Part("_method") String method,
                                       @Part("questiontext") String questionText,
                                       @Part("forumid") String questionId,
                                       @Part("deletemedia") String deleteMedia,
                                       @Part("channelcode") String channelcode,
                                       @Part MultipartBody.Part imageBody);

    @Multipart
    @POST("answers")
    Call<JsonObject> editAnswer(@Part("_method") String method,
                                       @Part("answertext") String answerText,
                                       @Part("answerid") String answerId,
                                       @Part("deletemedia") String deleteMedia,
                                       @Part MultipartBody.Part imageBody);


    @GET("dailyquiz")
    Call<JsonObject> dailyquiz();

    @GET("dailyquizhome")
    Call<JsonObject> dailyquizhome();

    /**
     * jsondata takes a JSON string built by the caller; Retrofit sends it url-encoded as one
     * field.
     */
    @POST("synclearnprogress")
    @FormUrlEncoded
    Call<JsonObject> synclearnprogress(@Field("jsondata") String jsonData);

    @POST("learn/quizzes")
    @FormUrlEncoded
    Call<JsonObject> learnquiz(@Field("topicid") String query);

    @POST("syncsetprogress")
    @FormUrlEncoded
    Call<JsonObject> syncsetprogress(@Field("jsondata") String jsonData);

    @GET("syncprogress")
    Call<JsonObject> syncProgress();

    @POST("setquiz")
    @FormUrlEncoded
    Call<JsonObject> setquiz(@Field("setid") String setId, @Field("subjectid") String subjectId);

    /**
     * queid is sent as "dailyquizid".
     */
    @POST("syncdailyquiz")
    @FormUrlEncoded
    Call<JsonObject> syncdailyquiz(@Field("dailyquizid") String queid, @Field("optionid") String optionid);

    @POST("onlinequiz")
    @FormUrlEncoded
    Call<JsonObject> onlinequiz(@Field("quizid") String quizId);

    /**
     * search/quizzes resolves to a nested path under the base URL.
     */
    @POST("search/quizzes")
    @FormUrlEncoded
    Call<JsonObject> searchQuizQuestions(@Field("keyword") String keyword);

    /**
     * taketest is overloaded: with a quiz id it POSTs onlinequizid, and without one it is a GET to
     * the same path.
     */
    @POST("taketest")
    @FormUrlEncoded
    Call<JsonObject> taketest(@Field("onlinequizid") String quizId);

    @GET("taketest")
    Call<JsonObject> taketest();

    @GET("tests")
    Call<JsonObject> getTestReport();

    @GET("dialog")
    Call<JsonObject> getDialogs();

    @POST("dialog")
    @FormUrlEncoded
    Call<JsonObject> setDialog(@Field("dialogid") String id, @Field("responsetext") String text);

    @POST("flagquiz")
    @FormUrlEncoded
    Call<JsonObject> flagquiz(@Field("quizid") String id);

    @POST("verifyquiz")
    @FormUrlEncoded
    Call<JsonObject> verifyquiz(@Field("quizid") String quizId);

    /**
     * Sent as PUT with a url-encoded body; any argument passed as null is left out of the form.
     */
    @FormUrlEncoded
    @PUT("register")
    Call<JsonObject> registerUser(@Field("affiliatetoken") String affiliatetoken, @Field("clicktimestamp") String clicktimestamp,
                                  @Field("installtimestamp") String installtimestamp, @Field("source") String source,
                                  @Field("name") String name, @Field("email") String email, @Field("password") String password,
                                  @Field("mobileno") String mobileno, @Field("facebookid") String facebookid,
                                  @Field("photourl") String photourl, @Field("idtoken") String idtoken);

    /**
     * loginUser begins with the same three fields as registerUser and trackappopen.
     */
    @FormUrlEncoded
    @POST("login")
    Call<JsonObject> loginUser(@Field("affiliatetoken") String affiliatetoken, @Field("clicktimestamp") String clicktimestamp,
                               @Field("installtimestamp") String installtimestamp, @Field("email") String email,
                               @Field("password") String password);

    /**
     * Another POST to questions, told apart from getDiscussionList only by its smaller field set.
     */
    @FormUrlEncoded
    @POST("questions")
    Call<JsonObject> getBookmark(@Field("type") String type, @Field("nextpage") String nextPage);

    @FormUrlEncoded
    @POST("chapters")
    Call<JsonObject> getChaptersTopic(@Field("subjectid") String subjectId);

    /**
     * Also a PUT, sending the same three fields that start registerUser and loginUser.
     */
    @PUT("refer")
    @FormUrlEncoded
    Call<JsonObject> trackappopen(@Field("affiliatetoken") String affiliatetoken, @Field("clicktimestamp") String clicktimestamp,
                                  @Field("installtimestamp") String installtimestamp);

    /**
     * confirm is reached by three methods: two overloads of confirmpurchase, one adding type, and
     * confirmPreBooking with contact and amount fields.
     */
    @POST("confirm")
    @FormUrlEncoded
    Call<JsonObject> confirmpurchase(@Field("packagecode") String packagecode, @Field("requestfrom") String requestfrom);

    @POST("confirm")
    @FormUrlEncoded
    Call<JsonObject> confirmpurchase(@Field("packagecode") String packagecode, @Field("requestfrom") String requestfrom, @Field("type") String type);

    @POST("purchase")
    @FormUrlEncoded
    Call<JsonObject> purchase(@Field("token") String token, @Field("txncode") String txncode, @Field("requestfrom") String requestfrom);

    @POST("quizhistorydetail")
    @FormUrlEncoded
    Call<JsonObject> quizhistorydetail(@Field("onlinequizid") String query);

    @GET("quizhistory")
    Call<JsonObject> quizhistory();

    @POST("notes")
    @FormUrlEncoded
    Call<JsonObject> notes(@Field("subjectid") String subjectId);

    /**
     * referrerId goes out under the key "referrer".
     */
    @POST("storeadviews")
    @FormUrlEncoded
    Call<JsonObject> trackUserActivity(@Field("type") String type, @Field("referrer") String referrerId);

    @POST("syncnoteviews")
    @FormUrlEncoded
    Call<JsonObject> logNotes(@Field("noteid") String noteid);

    @POST("synconlineprogress")
    @FormUrlEncoded
    Call<JsonObject> synconlineprogress(@Field("jsondata") String jsondata);

    @POST("synctestprogress")
    @FormUrlEncoded
    Call<JsonObject> synctestprogress(@Field("jsondata") String jsondata, @Field("time") String time);

    /**
     * Every value, amount included, goes out as a string, so the caller formats it.
     */
    @POST("codrequest")
    @FormUrlEncoded
    Call<JsonObject> codrequest(@Field("name") String name,
                                @Field("phoneno") String phoneno,
                                @Field("address") String address,
                                @Field("packagecode") String packagecode,
                                @Field("amount") String amount);

    @POST("confirm")
    @FormUrlEncoded
    Call<JsonObject> confirmPreBooking(@Field("requestfrom") String requestfrom,
                                       @Field("packagecode") String packagecode,
                                       @Field("name") String name,
                                       @Field("mobileno") String mobileno,
                                       @Field("amount") String amount,
                                       @Field("email") String email,
                                       @Field("address") String address);

    @GET("checkupdate")
    Call<JsonObject> checkupdate();

    @FormUrlEncoded
    @POST("channel/follow")
    Call<JsonObject> followGroup(@Field("channelcode") String channelcode);

    @FormUrlEncoded
    @POST("channel/unfollow ")
    Call<JsonObject> unfollowGroup(@Field("channelcode") String channelcode);

    @POST("answers")
    @FormUrlEncoded
    Call<JsonObject> getAnswersList(@Field("forumid") String query);

    @GET("channels")
    Call<JsonObject> getChannel();

    @GET("courses")
    Call<JsonObject> getCourses();

    @GET("college")
    Call<JsonObject> getColleges();

    @GET("mypurchase")
    Call<JsonObject> mypurchase();

    @GET("institute")
    Call<JsonObject> getInstitute();

    @POST("voucher")
    @FormUrlEncoded
    Call<JsonObject> voucher(@Field("vouchercode") String vouchercode);

    /**
     * qids is a single string, so the caller joins the ids before the call.
     */
    @POST("syncsavedques")
    @FormUrlEncoded
    Call<JsonObject> syncSavedQuestions(@Field("qids") String qids);

    /**
     * Keyword search also posts to questions; nextpage is passed through as a string.
     */
    @POST("questions")
    @FormUrlEncoded
    Call<JsonObject> getDiscussionByKeyword(@Field("keyword") String keyword, @Field("nextpage") String nextpage);

    /**
     * Same multipart layout as editQuestion without forumid and deletemedia, and with subjectid
     * added.
     */
    @Multipart
    @POST("questions")
    Call<JsonObject> postQuestion(
            @Part("_method") String method,
            @Part("questiontext") String questionText,
            @Part("subjectid") String subjectId,
            @Part("channelcode") String channelCode,
            @Part MultipartBody.Part imageBody);
}
