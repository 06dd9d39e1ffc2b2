/*
 * Concrete envelope types, one per reply shape, each fixing the T of SingleResponse or
 * ListResponse. Gson cannot see a generic argument passed through a Class token, so fixing it in a
 * subclass lets fromJson(json, X.class) build the right element type, as ApiRequest does with
 * UserProfileResponse for 400 errors. Pick the List variant when the response key is an array and
 * the Single variant when it is one object.
 */
package com.oz.base.baseutils.retrofit;

import com.oz.collegelist.College;
import com.oz.communication.Channel;
import com.oz.courseselection.Course;
import com.oz.dailyquiz.DailyQuizHome;
import com.oz.database.tables.Note;
import com.oz.database.tables.QuizQuestion;
import com.oz.database.tables.QuizSetOption;
import com.oz.database.tables.Subscription;
import com.oz.database.tables.UserCoins;
import com.oz.database.tables.UserProfile;
import com.oz.database.tables.Video;
import com.oz.discussion.ForumAnswer;
import com.oz.discussion.discussionlist.DiscussionQuestion;
import com.oz.callback.ChapterTopics;
import com.oz.callback.ContentResponse;
import com.oz.callback.Institute;
import com.oz.callback.QuestionAnswers;
import com.oz.callback.QuizHistory;
import com.oz.callback.QuizOptionsResponse;
import com.oz.callback.SetProgressResponse;
import com.oz.mypurchase.PurchaseItem;
import com.oz.notification.NotificationPayload;
import com.oz.oldquestion.OldQuestion;
import com.oz.onlinequiz.QuizData;
import com.oz.onlinequiz.leaderboard.LeaderBoardResponse;
import com.oz.subscription.SubscriptionPackage;
import com.oz.taketest.model.ReportResponse;
import com.oz.utils.dialog.DialogItem;

public class ResponseTypes {
    /**
     * SubscriptionPackage has both a list and a single envelope, and the two cannot stand in for
     * each other.
     */
    public class SubscriptionListResponse extends ListResponse<SubscriptionPackage> {}
    /**
     * Despite its name it lists Subscription rows, a different class from SubscriptionPackage.
     */
    public class DatabaseTableListResponse extends ListResponse<Subscription> {}
    public class SubscriptionResponse extends SingleResponse<SubscriptionPackage> {}
    /**
     * Here response is a plain string; a JSON object under that key fails to parse.
     */
    public class StringResponse extends SingleResponse<String> {}
    public class MyPurchaseListResponse extends ListResponse<PurchaseItem> {}
    public class InstituteListResponse extends ListResponse<Institute> {}
    public class ChapterTopicsResponse extends SingleResponse<ChapterTopics> {}
    public class LeaderboardResponse extends SingleResponse<LeaderBoardResponse> {}
    public class QuizHistoryResponse extends SingleResponse<QuizHistory> {}
    public class ContentResponseWrapper extends SingleResponse<ContentResponse> {}
    public class QuestionAnswersResponse extends SingleResponse<QuestionAnswers> {}
    public class QuizOptionsResponseWrapper extends SingleResponse<QuizOptionsResponse> {}
    public class SetProgressResponseWrapper extends SingleResponse<SetProgressResponse> {}
    /**
     * Besides profile replies, ApiRequest parses 400 error bodies with this type to read their
     * message.
     */
    public class UserProfileResponse extends SingleResponse<UserProfile> {}
    public class UserCoinsResponse extends SingleResponse<UserCoins> {}
    public class QuizQuestionResponse extends SingleResponse<QuizQuestion> {}
    public class OnlineQuizResponse extends SingleResponse<QuizData> {}
    public class ReportData extends SingleResponse<ReportResponse> {}
    public class CommunicationResponse extends SingleResponse<Channel> {}
    /**
     * Same shape as QuizQuestionResponse; both wrap one QuizQuestion.
     */
    public class DailyQuizResponse extends SingleResponse<QuizQuestion> {}
    public class DailyQuizHomeResponse extends SingleResponse<DailyQuizHome> {}
    /**
     * Wraps one ForumAnswer, not a DiscussionQuestion.
     */
    public class DiscussionResponse extends SingleResponse<ForumAnswer> {}

    public class NotificationListResponse extends ListResponse<NotificationPayload>{}
    /**
     * Channel has both a single and a list envelope: CommunicationResponse and this one.
     */
    public class CommunicationListResponse extends ListResponse<Channel>{}
    /**
     * This expects one object, while DiscussionListPage below expects an array of the same item
     * type.
     */
    public class DiscussionListResponse extends SingleResponse<DiscussionQuestion> {}
    public class DiscussionListPage extends ListResponse<DiscussionQuestion> {}
    /**
     * These list envelopes reuse database table classes such as Video and Note as Gson targets.
     */
    public class VideoListResponse extends ListResponse<Video> {}
    public class NoteListResponse extends ListResponse<Note> {}
    public class QuizSetOptionListResponse extends ListResponse<QuizSetOption> {}
    public class OldQuestionListResponse extends ListResponse<OldQuestion> {}
    public class CollegeListResponse extends ListResponse<College> {}
    public class UtilsListResponse extends ListResponse<DialogItem> {}
    public class CourseSelectionListResponse extends ListResponse<Course> {}

}
