package com.oz.database;

import android.app.Activity;
import android.content.Context;

import com.google.gson.JsonObject;
import com.oz.base.AppController;
import com.oz.base.baseutils.retrofit.ApiClient;
import com.oz.base.baseutils.retrofit.ApiRequest;
import com.oz.base.baseutils.retrofit.ResponseTypes;
import com.oz.base.prefs.PrefManager;
import com.oz.callback.ApiCallback;
import com.oz.database.tables.Chapter;
import com.oz.database.tables.ChapterTableDao;
import com.oz.database.tables.CoinTableDao;
import com.oz.database.tables.CollegeTheme;
import com.oz.database.tables.CollegeThemeDao;
import com.oz.database.tables.DailyQuizOption;
import com.oz.database.tables.DailyQuizOptionDao;
import com.oz.database.tables.DailyQuizQuestion;
import com.oz.database.tables.DailyQuizQuestionDao;
import com.oz.database.tables.DaoMaster;
import com.oz.database.tables.Note;
import com.oz.database.tables.NotesTableDao;
import com.oz.database.tables.OnlineHistory;
import com.oz.database.tables.OnlineHistoryDao;
import com.oz.database.tables.OnlineQuizOption;
import com.oz.database.tables.OnlineQuizOptionDao;
import com.oz.database.tables.OnlineQuizQuestion;
import com.oz.database.tables.OnlineQuizSubject;
import com.oz.database.tables.PermissionTableDao;
import com.oz.database.tables.QuizOption;
import com.oz.database.tables.QuizOptionTableDao;
import com.oz.database.tables.QuizSet;
import com.oz.database.tables.QuizSetTableDao;
import com.oz.database.tables.QuizTableDao;
import com.oz.database.tables.SavedQuestion;
import com.oz.database.tables.SavedQuestionsDao;
import com.oz.database.tables.SetQuestion;
import com.oz.database.tables.StudentCourseDao;
import com.oz.database.tables.Subject;
import com.oz.database.tables.SubjectTableDao;
import com.oz.database.tables.Subscription;
import com.oz.database.tables.SyllabusLink;
import com.oz.database.tables.SyllabusTableDao;
import com.oz.database.tables.Topic;
import com.oz.database.tables.TopicQuiz;
import com.oz.database.tables.TopicQuizOption;
import com.oz.database.tables.TopicQuizOptionDao;
import com.oz.database.tables.TopicQuizTableDao;
import com.oz.database.tables.TopicQuizTrack;
import com.oz.database.tables.TopicQuizTrackDao;
import com.oz.database.tables.TopicTableDao;
import com.oz.database.tables.UserAnswer;
import com.oz.database.tables.UserAnswerTableDao;
import com.oz.database.tables.UserCoins;
import com.oz.database.tables.UserCourse;
import com.oz.database.tables.UserInfoTableDao;
import com.oz.database.tables.UserProfile;
import com.oz.database.tables.UserStats;
import com.oz.ioe.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Thin layer over the local tables and the sync endpoints. The only state is the static
 * syncRequest, which every instance shares and each request method overwrites. That is why callers
 * can build a new DatabaseManager() wherever they need one.
 */
public class DatabaseManager {
    public String TAG = "DBSync";
    static ApiRequest syncRequest;

    /**
     * Opens the database and runs the upgrade routine on it.
     */
    public static void createDatabase(Context context) {
        // The application context is used so the helper does not keep a reference to the activity
        // that asked for the database.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), "ioe-preparation-db", null);
        // The version arguments are 0 and 0 instead of being read from the database, so the
        // routine runs on every call, whatever schema version is stored.
        helper.onUpgrade(helper.getWritableDatabase(), 0, 0);
    }

    /**
     * Pulls the user's set answers, saved questions and quiz options from the server into the
     * local tables. On success the callback gets the server's message, not a string resource. If
     * the activity is null, nothing is written and the callback is never called.
     */
    public void syncProgress(final Activity activity, final ApiCallback callback) {
        syncRequest = new ApiRequest().init(activity)
                .showLoading(false)
                .setCall(ApiClient.getApiService().syncProgress())
                .execute(new com.oz.base.baseutils.retrofit.ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject response) {
                        if (activity != null) {
                            ResponseTypes.ProgressResponse res = ApiClient.getGson().fromJson(response, ResponseTypes.ProgressResponse.class);
                            AppController.fromActivity(activity).getDatabase().getUserAnswerTableDao()
                                    .b(res.getResponse().getSetProgress());
                            AppController.fromActivity(activity).getDatabase().getSavedQuestionsDao()
                                    .b(res.getResponse().getSavedQuestions());
                            AppController.fromActivity(activity).getDatabase().getQuizOptionTableDao()
                                    .b(res.getResponse().getQuizOption());
                            if (callback != null) {
                                callback.onSuccess(res.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(String error, String message, int requestCode, JsonObject response) {
                        if (callback != null) {
                            callback.onError(error);
                        }
                    }

                });
    }

    /**
     * The callback can fire twice with the same string: once from cached topics and again when the
     * refresh succeeds. The activity must not be null, because its resources are read both before
     * the request and inside onSuccess.
     */
    public void loadChaptersTopics(final Activity activity, String syllabusId, ApiCallback referrerCallback) {
        // Cached topics are reported right away, the request refreshes them afterwards
        if (countEnabledTopics(syllabusId) > 0 && referrerCallback != null) {
            referrerCallback.onSuccess(activity.getResources().getString(R.string.offline_data_updated));
        }
        new ApiRequest().init(activity)
                .setCall(ApiClient.getApiService().getChaptersTopic(syllabusId))
                .execute(new com.oz.base.baseutils.retrofit.ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject response) {
                        // This handler has no activity check and writes through the static
                        // database accessor, unlike most handlers here.
                        ResponseTypes.ChapterTopicsResponse res = ApiClient.getGson().fromJson(response, ResponseTypes.ChapterTopicsResponse.class);
                        AppController.getDatabase().getChapterTableDao().b(res.getResponse().getChapters());
                        AppController.getDatabase().getTopicTableDao().b(res.getResponse().getTopics());
                        if (referrerCallback != null) {
                            referrerCallback.onSuccess(activity.getResources().getString(R.string.offline_data_updated));

                        }

                    }

                    @Override
                    public void onError(String error, String message, int requestCode, JsonObject response) {
                        if (referrerCallback != null) {
                            referrerCallback.onError(error);
                        }
                    }

                });

    }

    /**
     * Notes are queried and written against the given syllabus id used as the subjectId, so notes
     * from this call are keyed by syllabus id.
     */
    public void loadNotes(final Activity activity, String syllabusId, ApiCallback referrerCallback) {
        syncRequest = new ApiRequest().init(activity)
                .showMessage("Loading", false)
                .setCall(ApiClient.getApiService().notes(syllabusId))
                .execute(new com.oz.base.baseutils.retrofit.ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject response) {
                        if (activity != null) {
                            ResponseTypes.NotesResponse res = ApiClient.getGson().fromJson(response, ResponseTypes.NotesResponse.class);
                            // This step on the stored notes for this id runs before the downloaded
                            // notes are written.
                            AppController.getBox(Note.class)
                                    .a(NotesTableDao.Properties.subjectId.a(syllabusId))
                                    .b().b();
                            AppController.fromActivity(activity).getDatabase().getNotesTableDao()
                                    .b(res.getResponse());
                            if (referrerCallback != null) {
                                referrerCallback.onSuccess(activity.getResources().getString(R.string.offline_data_updated));
                            }
                        }

                    }

                    @Override
                    public void onError(String error, String message, int requestCode, JsonObject response) {
                        if (referrerCallback != null) {
                            referrerCallback.onError(error);
                        }
                    }

                });

    }

    /**
     * Sends every answer whose update flag is false, serialized by Gson into one JSON string. With
     * no such answers the request still goes out, carrying "[]".
     */
    public void syncQuizProgress(final Activity activity) {
        String setProgress = ApiClient.getGson().toJson(new DatabaseManager().getUnsyncedUserAnswers());

        new ApiRequest().init(activity)
                .setCall(ApiClient.getApiService().syncsetprogress(setProgress))
                .execute(new com.oz.base.baseutils.retrofit.ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject response) {
                        // The server's returned answer list is written back over the local copies.
                        ResponseTypes.UserAnswerListResponse res = ApiClient.getGson().fromJson(response, ResponseTypes.UserAnswerListResponse.class);
                        AppController.fromActivity(activity).getDatabase().getUserAnswerTableDao()
                                .b(res.getResponse());
                    }

                    @Override
                    public void onError(String error, String message, int requestCode, JsonObject response) {

                    }

                });
    }

    /**
     * A null type selects the endpoint overload with no argument. Any other value is passed to the
     * server as is. Both branches store the result through applyOfflineQuizData.
     */
    public void setupTest(final String type, final Activity activity, final ApiCallback referrerCallback) {
        if (type == null) {
            syncRequest = new ApiRequest().init(activity)
                    .showMessage("Setting up questions", false)
                    .setCall(ApiClient.getApiService().taketest())
                    .execute(new com.oz.base.baseutils.retrofit.ApiCallback() {
                        @Override
                        public void onSuccess(final JsonObject response) {
                            if (activity != null) {
                                applyOfflineQuizData(activity, response, referrerCallback);
                            }
                        }

                        @Override
                        public void onError(String error, String message, int requestCode, JsonObject response) {
                            if (referrerCallback != null) {
                                referrerCallback.onError(error);
                            }
                        }

                    });

        } else {
            syncRequest = new ApiRequest().init(activity)
                    .showMessage("Setting up questions", false)
                    .setCall(ApiClient.getApiService().taketest(type))
                    .execute(new com.oz.base.baseutils.retrofit.ApiCallback() {
                        @Override
                        public void onSuccess(final JsonObject response) {
                            if (activity != null) {
                                applyOfflineQuizData(activity, response, referrerCallback);
                            }

                        }

                        @Override
                        public void onError(String error, String message, int requestCode, JsonObject response) {
                            if (referrerCallback != null) {
                                referrerCallback.onError(error);
                            }
                        }

                    });

        }
    }


    public void setupOnlineQuiz(final Activity activity, final ApiCallback referrerCallback) {
        syncRequest = new ApiRequest().init(activity)
                .showMessage("Setting up questions", false)
                .setCall(ApiClient.getApiService().onlinequiz(""))
                .execute(new com.oz.base.baseutils.retrofit.ApiCallback() {
                    @Override
                    public void onSuccess(final JsonObject response) {
                        if (activity != null) {
                            applyOfflineQuizData(activity, response, referrerCallback);
                        }
                    }

                    @Override
                    public void onError(String error, String message, int requestCode, JsonObject response) {
                        if (referrerCallback != null) {
                            referrerCallback.onError(error);
                        }
                    }
                });
    }

    /**
     * Downloads the daily quiz question and its options.
     */
    public void setupDailyQuiz(final Activity activity, final ApiCallback referrerCallback) {
        syncRequest = new ApiRequest().init(activity)
                .showMessage("Setting up questions", false)
                .setCall(ApiClient.getApiService().dailyquiz())
                .execute(new com.oz.base.baseutils.retrofit.ApiCallback() {
                    @Override
                    public void onSuccess(final JsonObject response) {
                        if (activity != null) {
                            AppController.fromActivity(activity).getDatabase().a(new Runnable() {
                                @Override
                                public void run() {
                                    ResponseTypes.DailyQuizResponse res = ApiClient.getGson().fromJson(response, ResponseTypes.DailyQuizResponse.class);
                                    AppController.fromActivity(activity).getDatabase().getDailyQuizOptionDao().b(res.getResponse().getQuizOptions());
                                    // The timestamp is the field getDailyQuizQuestion orders by
                                    // when it picks a single question, so it must be set before
                                    // the question is written.
                                    res.getResponse().setTimestamp(System.currentTimeMillis());
                                    AppController.fromActivity(activity).getDatabase().getDailyQuizQuestionDao().d(res.getResponse());
                                }
                            });
                            // The callback is called after the Runnable is handed to the database,
                            // outside the Runnable itself.
                            if (referrerCallback != null) {
                                referrerCallback.onSuccess(activity.getResources().getString(R.string.offline_data_updated));
                            }
                        }
                    }

                    @Override
                    public void onError(String error, String message, int requestCode, JsonObject response) {
                        if (referrerCallback != null) {
                            referrerCallback.onError(error);
                        }
                    }
                });
    }

    /**
     * The database work on the downloaded topic quizzes is wrapped in a Runnable passed to the
     * database object. The callback is reported after that call.
     */
    public void setupLearnQuiz(final Activity activity, String chapterId, final ApiCallback referrerCallback) {
        syncRequest = new ApiRequest().init(activity)
                .showMessage("Setting up questions", false)
                .setCall(ApiClient.getApiService().learnquiz(chapterId))
                .execute(new com.oz.base.baseutils.retrofit.ApiCallback() {
                    @Override
                    public void onSuccess(final JsonObject response) {
                        if (activity != null) {
                            AppController.fromActivity(activity).getDatabase().a(new Runnable() {
                                @Override
                                public void run() {
                                    ResponseTypes.LearnQuizResponse res = ApiClient.getGson().fromJson(response, ResponseTypes.LearnQuizResponse.class);
                                    // Replace the stored topic quizzes with the downloaded ones
                                    AppController.fromActivity(activity).getDatabase().getTopicQuizOptionDao().f();
                                    AppController.fromActivity(activity).getDatabase().getTopicQuizTableDao().f();
                                    AppController.fromActivity(activity).getDatabase().getTopicQuizOptionDao()
                                            .b(res.getResponse().getOptions());
                                    AppController.fromActivity(activity).getDatabase().getTopicQuizTableDao()
                                            .b(res.getResponse().getQuizzes());
                                }
                            });
                            if (referrerCallback != null) {
                                referrerCallback.onSuccess(activity.getResources().getString(R.string.offline_data_updated));
                            }
                        }
                    }

                    @Override
                    public void onError(String error, String message, int requestCode, JsonObject response) {
                        if (referrerCallback != null) {
                            referrerCallback.onError(error);
                        }
                    }
                });
    }

    /**
     * Stores an online quiz response in the three online-quiz tables: options, questions and
     * subjects. setupTest and setupOnlineQuiz both use it, and loadQuizHistoryDetail repeats the
     * same body. Taking a test and viewing a past quiz therefore share these tables, and whichever
     * ran last decides what they hold. The activity must not be null, because its resources are
     * read for the callback.
     */
    public void applyOfflineQuizData(final Activity activity, final JsonObject response, final ApiCallback referrerCallback) {
        AppController.fromActivity(activity).getDatabase().a(new Runnable() {
            @Override
            public void run() {
                ResponseTypes.OnlineQuizResponse res = ApiClient.getGson().fromJson(response, ResponseTypes.OnlineQuizResponse.class);
                // Options, questions and subjects are always handled in this same order, both in
                // this step and in the writes below.
                AppController.getBox(OnlineQuizOption.class).b().b();
                AppController.getBox(OnlineQuizQuestion.class).b().b();
                AppController.getBox(OnlineQuizSubject.class).b().b();

                AppController.fromActivity(activity).getDatabase().getOnlineQuizOptionDao()
                        .a(res.getResponse().getOptions());
                AppController.fromActivity(activity).getDatabase().getOnlineQuizQuestionDao()
                        .a(res.getResponse().getQuizzes());
                AppController.fromActivity(activity).getDatabase().getOnlineQuizSubjectDao()
                        .a(res.getResponse().getSubjects());
            }
        });
        // Success is reported with the offline_data_updated string no matter what the response
        // held.
        if (referrerCallback != null) {
            referrerCallback.onSuccess(activity.getResources().getString(R.string.offline_data_updated));
        }
    }

    /**
     * Unlike the other loaders, the callback receives the raw JSON response instead of a message
     * string.
     */
    public void loadQuizHistory(final Activity activity, final ApiCallback.JsonCallback callback) {
        syncRequest = new ApiRequest().init(activity)
                .showMessage("Loading", false)
                .setCall(ApiClient.getApiService().quizhistory())
                .execute(new com.oz.base.baseutils.retrofit.ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject response) {
                        if (activity != null) {
                            ResponseTypes.QuizHistoryResponse res = ApiClient.getGson().fromJson(response, ResponseTypes.QuizHistoryResponse.class);
                            // Stats and history are written before the callback runs, so the
                            // callback can read them from the database.
                            AppController.fromActivity(activity).getDatabase().getUserStatsDao()
                                    .b(res.getResponse().getStats());
                            AppController.fromActivity(activity).getDatabase().getOnlineHistoryDao()
                                    .b(res.getResponse().getHistory());
                            if (callback != null) {
                                callback.onJsonSuccess(response);
                            }
                        }

                    }

                    @Override
                    public void onError(String error, String message, int requestCode, JsonObject response) {
                        if (callback != null) {
                            callback.onError(error);
                        }
                    }
                });

    }

    /**
     * The quiz id selects which past quiz is fetched. Its data then takes the same path as a
     * freshly started online quiz.
     */
    public void loadQuizHistoryDetail(final Activity activity, String quizId, final ApiCallback referrerCallback) {
        syncRequest = new ApiRequest().init(activity)
                .showMessage("Loading", false)
                .setCall(ApiClient.getApiService().quizhistorydetail(quizId))
                .execute(new com.oz.base.baseutils.retrofit.ApiCallback() {
                    @Override
                    public void onSuccess(final JsonObject response) {
                        if (activity != null) {
                            AppController.fromActivity(activity).getDatabase().a(new Runnable() {
                                @Override
                                public void run() {
                                    ResponseTypes.OnlineQuizResponse res = ApiClient.getGson().fromJson(response, ResponseTypes.OnlineQuizResponse.class);
                                    AppController.getBox(OnlineQuizOption.class).b().b();
                                    AppController.getBox(OnlineQuizQuestion.class).b().b();
                                    AppController.getBox(OnlineQuizSubject.class).b().b();

                                    AppController.fromActivity(activity).getDatabase().getOnlineQuizOptionDao()
                                            .a(res.getResponse().getOptions());
                                    AppController.fromActivity(activity).getDatabase().getOnlineQuizQuestionDao()
                                            .a(res.getResponse().getQuizzes());
                                    AppController.fromActivity(activity).getDatabase().getOnlineQuizSubjectDao()
                                            .a(res.getResponse().getSubjects());
                                }
                            });
                            if (referrerCallback != null) {
                                referrerCallback.onSuccess(activity.getResources().getString(R.string.offline_data_updated));
                            }
                        }
                    }

                    @Override
                    public void onError(String error, String message, int requestCode, JsonObject response) {
                        if (referrerCallback != null) {
                            referrerCallback.onError(error);
                        }
                    }
                });

    }

    /**
     * Submits one chosen option for a daily quiz and stores the coin record the server returns.
     * The callback gets the server's message.
     */
    public void syncDailyQuiz(String optionId, String quizId, final Activity activity, final ApiCallback referrerCallback) {
        syncRequest = new ApiRequest().init(activity)
                .showMessage("Submitting", false)
                .setCall(ApiClient.getApiService().syncdailyquiz(optionId, quizId))
                .execute(new com.oz.base.baseutils.retrofit.ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject response) {
                        if (activity != null) {
                            ResponseTypes.CoinResponse res = ApiClient.getGson().fromJson(response, ResponseTypes.CoinResponse.class);
                            AppController.fromActivity(activity).getDatabase().getCoinTableDao()
                                    .b(res.getResponse());
                            if (referrerCallback != null) {
                                referrerCallback.onSuccess(res.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(String error, String message, int requestCode, JsonObject response) {
                        if (referrerCallback != null) {
                            referrerCallback.onError(error);
                        }
                    }
                });
    }

    /**
     * Quizzes are written before their options, for the given set and quiz id.
     */
    public void downloadQuiz(final Activity activity, String setId, String quizId, final ApiCallback referrerCallback) {
        syncRequest = new ApiRequest().init(activity)
                .showMessage("Downloading", false)
                .setCall(ApiClient.getApiService().setquiz(setId, quizId))
                .execute(new com.oz.base.baseutils.retrofit.ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject response) {
                        if (activity != null) {
                            ResponseTypes.SetupResponse res = ApiClient.getGson().fromJson(response, ResponseTypes.SetupResponse.class);
                            AppController.fromActivity(activity).getDatabase().getQuizTableDao()
                                    .b(res.getResponse().getQuizzes());
                            AppController.fromActivity(activity).getDatabase().getQuizOptionTableDao()
                                    .b(res.getResponse().getQuizOptions());
                            if (referrerCallback != null) {
                                referrerCallback.onSuccess(activity.getResources().getString(R.string.offline_data_updated));
                            }
                        }
                    }

                    @Override
                    public void onError(String error, String message, int requestCode, JsonObject response) {
                        if (referrerCallback != null) {
                            referrerCallback.onError(error);
                        }
                    }
                });
    }

    /**
     * Sends only the online-quiz options marked selected, serialized when this method is called.
     * Options selected after that are not included. The response body is not read, and no local
     * table changes on success.
     */
    public void submitTestProgress(String testId, final Activity activity, final ApiCallback referrerCallback) {
        syncRequest = new ApiRequest().init(activity)
                .showMessage("Submitting", false)
                .setCall(ApiClient.getApiService().synctestprogress(ApiClient.getGson().toJson(getOnlineQuizOptionsAll()), testId))
                .execute(new com.oz.base.baseutils.retrofit.ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject response) {
                        if (activity != null) {
                            if (referrerCallback != null) {
                                referrerCallback.onSuccess(activity.getResources().getString(R.string.offline_data_updated));
                            }
                        }
                    }

                    @Override
                    public void onError(String error, String message, int requestCode, JsonObject response) {
                        if (referrerCallback != null) {
                            referrerCallback.onError(error);
                        }
                    }
                });
    }

    /**
     * Sends the selected online-quiz options, serialized when the request is built. On success the
     * returned stats and history are stored before the callback runs.
     */
    public void submitOnlineProgress(final Activity activity, final ApiCallback referrerCallback) {
        syncRequest = new ApiRequest().init(activity)
                .showMessage("Submitting", false)
                .setCall(ApiClient.getApiService().synconlineprogress(ApiClient.getGson().toJson(getOnlineQuizOptionsAll())))
                .execute(new com.oz.base.baseutils.retrofit.ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject response) {
                        if (activity != null) {
                            ResponseTypes.QuizHistoryResponse res = ApiClient.getGson().fromJson(response, ResponseTypes.QuizHistoryResponse.class);
                            AppController.getDatabase().getUserStatsDao()
                                    .b(res.getResponse().getStats());
                            AppController.getDatabase().getOnlineHistoryDao()
                                    .b(res.getResponse().getHistory());
                            // The preference keyed by the R.string.start string is set to "n" only
                            // after a successful submit.
                            PrefManager.setString(activity, activity.getString(R.string.start), "n");
                            if (referrerCallback != null) {
                                referrerCallback.onSuccess(activity.getResources().getString(R.string.offline_data_updated));
                            }
                        }
                    }

                    @Override
                    public void onError(String error, String message, int requestCode, JsonObject response) {
                        if (referrerCallback != null) {
                            referrerCallback.onError(error);
                        }
                    }
                });
    }

    /**
     * Sends only the topic quiz tracks whose isSelected flag is true.
     */
    public void syncLearnProgress(final Activity activity) {
        new ApiRequest().init(activity)
                .setCall(ApiClient.getApiService().synclearnprogress(ApiClient.getGson().toJson(getTopicQuizTracks())))
                .execute(new com.oz.base.baseutils.retrofit.ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject response) {
                        AppController.getBox(TopicQuizTrack.class).b().b();
                    }

                    // Failures are silent. Local tracks are left as they are, so they are sent
                    // again on the next call.
                    @Override
                    public void onError(String error, String message, int requestCode, JsonObject response) {

                    }

                });
    }

    /**
     * The course id comes from getCourseId, which is null when no course is stored for the user.
     */
    public void setupView(final Activity activity, final ApiCallback referrerCallback) {
        syncRequest = new ApiRequest().init(activity)
                .setCall(ApiClient.getApiService().getSetupData(getCourseId()));
        syncRequest.execute(new com.oz.base.baseutils.retrofit.ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject response) {
                        if (activity != null) {
                            ResponseTypes.SetupResponse res = ApiClient.getGson().fromJson(response, ResponseTypes.SetupResponse.class);
                            AppController.getBox(Note.class)
                                    .a(NotesTableDao.Properties.subjectId.a())
                                    .b().b();

                            AppController.fromActivity(activity).getDatabase().getNotesTableDao()
                                    .b(res.getResponse().getNotes());
                            AppController.fromActivity(activity).getDatabase().getSyllabusTableDao()
                                    .b(res.getResponse().getSyllabus());
                            // Old questions are written only when the response includes them. The
                            // other lists are written without a null check.
                            if (res.getResponse().getOldQuestions() != null) {
                                AppController.fromActivity(activity).getDatabase().getOldQuestionDao()
                                        .b(res.getResponse().getOldQuestions());
                            }
                            AppController.fromActivity(activity).getDatabase().getQuizSetTableDao()
                                    .b(res.getResponse().getQuizSets());
                            // Any exception from this step on the subject table is swallowed, so
                            // the downloaded subjects below are still written.
                            try {
                                AppController.getBox(Subject.class)
                                        .b()
                                        .b();
                            } catch (Exception e) {
                            }
                            AppController.fromActivity(activity).getDatabase().getSubjectTableDao()
                                    .b(res.getResponse().getSubjects());

                            // The callback runs only after notes, syllabus, old questions, quiz
                            // sets and subjects have all been written.
                            if (referrerCallback != null) {
                                referrerCallback.onSuccess(activity.getResources().getString(R.string.offline_data_updated));
                            }

                        }
                    }

                    @Override
                    public void onError(String error, String message, int requestCode, JsonObject response) {
                        if (referrerCallback != null) {
                            referrerCallback.onError(error);
                        }
                    }
                });
    }

    /**
     * The profile must not be null. Its subscriptions are written to the permission table along
     * with the profile.
     */
    public void saveUserInfo(UserProfile profile) {
        AppController.getDatabase().getUserInfoTableDao()
                .b(profile);
        AppController.getDatabase().getPermissionTableDao()
                .b(profile.getSubscriptions());
    }

    /**
     * The parameter order differs from the constructor's: coinsPlayed comes first here, but
     * UserCoins receives coins before coinsPlayed. A stored user profile is required, since
     * getUserInfo returns null without one.
     */
    public void saveCoinEntry(Activity activity, String coinsPlayed, String coins) {
        AppController.fromActivity(activity).getDatabase().getCoinTableDao()
                .d(new UserCoins(getUserInfo().getUserId(), coins, coinsPlayed));
    }

    /**
     * The list must not be empty, and a user profile must already be stored. The profile's package
     * name is taken from the first subscription only.
     */
    public void savePermissions(List<Subscription> subscriptions) {
        AppController.getDatabase().getPermissionTableDao()
                .b(subscriptions);
        UserProfile userProfile = new DatabaseManager().getUserInfo();
        userProfile.setPackageName(subscriptions.get(0).getPackageName());
        AppController.getDatabase().getUserInfoTableDao().b(userProfile);
    }

    /**
     * Keyed by getUserId, which is "" when no profile is stored, so the course is then saved under
     * an empty user id.
     */
    public void saveStudentCourse(String courseId, String courseName) {
        AppController.getDatabase().getStudentCourseDao()
                .b(new UserCourse(getUserId(), courseId, courseName));
    }

    public void saveCollegeTheme(String imgUrl, String themeColor) {
        AppController.getDatabase().getCollegeThemeDao()
                .b(new CollegeTheme(getUserId(), imgUrl, themeColor));
    }

    /**
     * Marks every option of the chapter as not selected and writes the whole list back. A chapter
     * with no options gives an empty list.
     */
    public void clearTopicQuizAnswers(final Activity activity, String chapterId) {
        final List<TopicQuizOption> itemList = AppController.getBox(TopicQuizOption.class).a(TopicQuizOptionDao.Properties.chapterId.a(chapterId)).a().c();
        for (int i = 0; i < itemList.size(); i++) {
            itemList.get(i).setSelected(false);
        }
        AppController.fromActivity(activity).getDatabase().getTopicQuizOptionDao().b(itemList);
    }

    /**
     * True when at least one course row exists for the current user id.
     */
    public Boolean hasStudentCourse() {
        return AppController.getBox(UserCourse.class)
                .a(StudentCourseDao.Properties.userId.a(getUserId()))
                .e() != 0;
    }

    public Boolean hasCollegeTheme() {
        return AppController.getBox(CollegeTheme.class)
                .a(CollegeThemeDao.Properties.userId.a(getUserId()))
                .e() != 0;
    }

    /**
     * Runs the count query and then the fetch, so each call costs two queries. Returns null when
     * the user has no course.
     */
    public UserCourse getStudentCourse() {
        if (hasStudentCourse()) {
            List<UserCourse> list = AppController.getBox(UserCourse.class)
                    .a(StudentCourseDao.Properties.userId.a(getUserId()))
                    .a(1)
                    .d();
            return list.get(0);
        } else {
            return null;
        }
    }

    /**
     * Same pattern as getStudentCourse: two queries, and null when no theme is stored for the
     * user.
     */
    public CollegeTheme getCollegeTheme() {
        if (hasCollegeTheme()) {
            List<CollegeTheme> list = AppController.getBox(CollegeTheme.class)
                    .a(CollegeThemeDao.Properties.userId.a(getUserId()))
                    .a(1)
                    .d();
            return list.get(0);
        } else {
            return null;
        }
    }

    /**
     * Requires a stored user profile, since getUserInfo returns null without one.
     */
    public UserCoins getCoin() {
        return AppController.getBox(UserCoins.class).a(CoinTableDao.Properties.userId.a(getUserInfo().getUserId())).a(1).a().d();
    }

    /**
     * Matches on both the current user id and the subject id.
     */
    public Subscription getPermission(String subjectId) {
        return AppController.getBox(Subscription.class).a(PermissionTableDao.Properties.userId.a(getUserId()), PermissionTableDao.Properties.subjectId.a(subjectId)).a(1).a().d();
    }

    /**
     * No user or subject filter, so any stored subscription may come back.
     */
    public Subscription getFirstPermission() {
        return AppController.getBox(Subscription.class).a(1).a().d();
    }

    public void logNotes(Activity activity, String noteId) {
        new ApiRequest().init(activity)
                .setCall(ApiClient.getApiService().logNotes(noteId))
                .execute(new com.oz.base.baseutils.retrofit.ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject response) {

                    }

                    @Override
                    public void onError(String error, String message, int requestCode, JsonObject response) {

                    }
                });
    }


    /***********************************************************************
     ****************************** PROGRESS UPDATE ************************
     ***********************************************************************/

    public QuizOption getQuizOption(String quizId) {
        // Despite the name, the filter keeps only the option flagged isCorrect "y", which is the
        // correct answer for the quiz. The flag is compared as lowercase "y", while active flags
        // elsewhere use "Y".
        return AppController.getBox(QuizOption.class)
                .a(QuizOptionTableDao.Properties.quizId.a(quizId), QuizOptionTableDao.Properties.isCorrect.a("y"))
                .a(1)
                .a()
                .d();
    }

    public void deleteSavedQuestion(String quizId) {
        AppController.getBox(SavedQuestion.class)
                .a(SavedQuestionsDao.Properties.quizId.a(quizId))
                .a(1)
                .b()
                .b();
    }

    /**
     * A null activity returns an empty list without reading the database. The count methods below
     * return 0 in the same case, so callers cannot tell this apart from a set with no data.
     */
    public List<SetQuestion> getQuizzes(Activity activity, String setId) {
        if (activity != null) {
            return AppController.getBox(SetQuestion.class)
                    .a(QuizTableDao.Properties.setId.a(setId))
                    .a().c();
        } else {
            return new ArrayList<>();
        }
    }

    public SetQuestion getQuiz(String quizId) {
        return AppController.getBox(SetQuestion.class)
                .a(QuizTableDao.Properties.quizId.a(quizId))
                .a(1).a().d();
    }

    public long countQuizzes(Activity activity, String setId) {
        if (activity != null) {
            return AppController.getBox(SetQuestion.class).a(QuizTableDao.Properties.setId.a(setId)).e();
        } else {
            return 0;
        }
    }

    public List<QuizOption> getQuizOptions(Activity activity, String quizId) {
        if (activity != null) {
            // Options come back ordered by quizOptionId.
            return AppController.getBox(QuizOption.class).a(QuizOptionTableDao.Properties.quizId.a(quizId)).b(QuizOptionTableDao.Properties.quizOptionId).a().c();
        } else {
            return new ArrayList<>();
        }
    }

    public List<UserAnswer> getUserAnswers(String setId) {
        return AppController.getBox(UserAnswer.class)
                .a(UserAnswerTableDao.Properties.setId.a(setId))
                .a().c();
    }

    /**
     * Answers with update set to false are the ones syncQuizProgress sends.
     */
    public List<UserAnswer> getUnsyncedUserAnswers() {
        return AppController.getBox(UserAnswer.class)
                .a(UserAnswerTableDao.Properties.update.a(false))
                .a().c();
    }

    public long countUserAnswersBySubject(String subjectId) {
        return AppController.getBox(UserAnswer.class).a(UserAnswerTableDao.Properties.subjectId.a(subjectId)).e();
    }

    /**
     * Same query as countSetAnswers, but guarded by the activity check.
     */
    public long countUserAnswersBySet(Activity activity, String setId) {
        if (activity != null) {
            return AppController.getBox(UserAnswer.class)
                    .a(UserAnswerTableDao.Properties.setId.a(setId)).e();
        } else {
            return 0;
        }
    }

    public long countUserAnswers(Activity activity, String quizId) {
        if (activity != null) {
            return AppController.getBox(UserAnswer.class)
                    .a(UserAnswerTableDao.Properties.quizId.a(quizId)).e();
        } else {
            return 0;
        }
    }

    public long countSetAnswers(String setId) {
        return AppController.getBox(UserAnswer.class)
                .a(UserAnswerTableDao.Properties.setId.a(setId)).e();
    }

    public long countUserAnswersAll() {
        return AppController.getBox(UserAnswer.class).e();
    }

    public long countQuizSets(String subjectId) {
        return AppController.getBox(QuizSet.class).a(QuizSetTableDao.Properties.subjectId.a(subjectId)).e();
    }

    public long countQuizSetsAll() {
        return AppController.getBox(QuizSet.class).e();
    }

    /**
     * The connector value is matched against subjectId, and sets are ordered by priority.
     */
    public List<QuizSet> getQuizSets(Activity activity, String connector) {
        if (activity != null) {
            return AppController.getBox(QuizSet.class)
                    .a(QuizSetTableDao.Properties.subjectId.a(connector))
                    .a(QuizSetTableDao.Properties.priority)
                    .a().c();
        } else {
            return new ArrayList<>();
        }
    }

    public List<SavedQuestion> getSavedQuestions() {
        return AppController.getBox(SavedQuestion.class)
                .a().c();
    }

    public Topic getTopicById(String id) {
        return AppController.getBox(Topic.class).a(TopicTableDao.Properties.topicId.a(id)).a(1).a().d();
    }

    public List<Topic> getTopicsByChapter(String subjectId, String chapterId) {
        return AppController.getBox(Topic.class)
                .a(TopicTableDao.Properties.subjectId.a(subjectId))
                .a(TopicTableDao.Properties.chapterId.a(chapterId))
                .a().c();
    }

    public long countTopics(String subjectId) {
        return AppController.getBox(Topic.class).a(TopicTableDao.Properties.subjectId.a(subjectId)).e();
    }

    public long countSavedQuestions() {
        return AppController.getBox(SavedQuestion.class).e();
    }

    /**
     * Only topics whose isActive flag is exactly "Y" are counted. This is the count
     * loadChaptersTopics uses to decide whether to report the cached data.
     */
    public long countEnabledTopics(String subjectId) {
        return AppController.getBox(Topic.class).a(TopicTableDao.Properties.subjectId.a(subjectId)).a(TopicTableDao.Properties.isActive.a("Y")).e();
    }

    public Topic getLastTopic(String subjectId) {
        return AppController.getBox(Topic.class)
                .a(TopicTableDao.Properties.subjectId.a(subjectId))
                .b(TopicTableDao.Properties.pos)
                .a(1).a().d();
    }

    /**
     * Only chapters whose isActive flag is exactly "Y" are returned.
     */
    public List<Chapter> getChapters(String subjectId) {
        return AppController.getBox(Chapter.class)
                .a(ChapterTableDao.Properties.subjectId.a(subjectId))
                .a(ChapterTableDao.Properties.isActive.a("Y"))
                .a()
                .c();
    }

    public List<TopicQuizOption> getTopicQuizOptions(String topicId) {
        return AppController.getBox(TopicQuizOption.class)
                .a(TopicQuizOptionDao.Properties.topicId.a(topicId))
                .a(TopicQuizOptionDao.Properties.quizOptionId)
                .a()
                .c();
    }

    /**
     * Only tracks with isSelected true are returned. syncLearnProgress sends this list.
     */
    public List<TopicQuizTrack> getTopicQuizTracks() {
        return AppController.getBox(TopicQuizTrack.class)
                .a(TopicQuizTrackDao.Properties.isSelected.a(true))
                .a()
                .c();
    }

    public long countSelectedTopicOptions(String topicId) {
        return AppController.getBox(TopicQuizOption.class).a(TopicQuizOptionDao.Properties.topicId.a(topicId), TopicQuizOptionDao.Properties.isSelected.a(true)).e();
    }

    public long countTopicQuizzes(String topicId) {
        return AppController.getBox(TopicQuiz.class).a(TopicQuizTableDao.Properties.topicId.a(topicId)).e();
    }

    public List<OnlineHistory> getOnlineHistory() {
        return AppController.getBox(OnlineHistory.class).b(OnlineHistoryDao.Properties.onlineQuizId)
                .a().c();
    }

    public long countAnsweredDailyOptions(String quizId) {
        return AppController.getBox(DailyQuizOption.class)
                .a(DailyQuizOptionDao.Properties.quizId.a(quizId), DailyQuizOptionDao.Properties.isSelected.a(true))
                .e();
    }

    /**
     * Takes an Integer quiz id, while countAnsweredDailyOptions takes a String.
     */
    public List<DailyQuizOption> getDailyQuizOptions(Integer quizId) {
        return AppController.getBox(DailyQuizOption.class).a(DailyQuizOptionDao.Properties.quizId.a(quizId))
                .a(DailyQuizOptionDao.Properties.quizOptionId)
                .a().c();
    }

    /**
     * Returns one question chosen by the timestamp that setupDailyQuiz sets on each download.
     */
    public DailyQuizQuestion getDailyQuizQuestion() {
        return AppController.getBox(DailyQuizQuestion.class).b(DailyQuizQuestionDao.Properties.timestamp).a(1).a().d();
    }

    public List<OnlineQuizOption> getOnlineQuizOptions(String quizId) {
        return AppController.getBox(OnlineQuizOption.class).a(OnlineQuizOptionDao.Properties.quizId.a(quizId))
                .a(OnlineQuizOptionDao.Properties.quizOptionId)
                .a()
                .c();
    }

    public long countOnlineQuizQuestions() {
        return AppController.getBox(OnlineQuizQuestion.class).e();
    }

    /**
     * Counts only options marked selected, whatever their quiz.
     */
    public long countOnlineQuizOptions() {
        return AppController.getBox(OnlineQuizOption.class).a(OnlineQuizOptionDao.Properties.isSelected.a(true)).e();
    }

    public long countSelectedOnlineOptions(String quizId) {
        return AppController.getBox(OnlineQuizOption.class).a(OnlineQuizOptionDao.Properties.quizId.a(quizId), OnlineQuizOptionDao.Properties.isSelected.a(true)).e();
    }

    /**
     * Counts options that are both selected and flagged isCorrect "y" within the subject, which
     * means correct answers given in that subject.
     */
    public long countActiveOnlineOptions(String subjectId) {
        return AppController.getBox(OnlineQuizOption.class).a(OnlineQuizOptionDao.Properties.isSelected.a(true), OnlineQuizOptionDao.Properties.subjectId.a(subjectId), OnlineQuizOptionDao.Properties.isCorrect.a("y")).e();
    }

    /**
     * Same as countActiveOnlineOptions, across all subjects.
     */
    public long countOnlineAnsweredOptions() {
        return AppController.getBox(OnlineQuizOption.class).a(OnlineQuizOptionDao.Properties.isSelected.a(true), OnlineQuizOptionDao.Properties.isCorrect.a("y")).e();
    }

    /**
     * Only selected options are returned. This is the payload for submitTestProgress and
     * submitOnlineProgress.
     */
    public List<OnlineQuizOption> getOnlineQuizOptionsAll() {
        return AppController.getBox(OnlineQuizOption.class).a(OnlineQuizOptionDao.Properties.isSelected.a(true)).a().c();
    }

    public List<OnlineQuizSubject> getOnlineQuizSubjects() {
        return AppController.getBox(OnlineQuizSubject.class).a().c();
    }

    /**
     * Returns "" instead of throwing when no profile matches or the query fails.
     */
    public String getUserId() {
        String userId;
        try {
            UserProfile userProfile = AppController.getBox(UserProfile.class)
                    .a(UserInfoTableDao.Properties.apiToken.b())
                    .a(1)
                    .a()
                    .d();
            userId = userProfile.getUserId();
        } catch (Exception ex) {
            userId = "";
        }
        return userId;
    }

    /**
     * Returns null when no course is stored, while getCourseName returns "" in the same case.
     * getStudentCourse is called twice here.
     */
    public String getCourseId() {
        String courseId = null;
        if (getStudentCourse() != null) {
            courseId = getStudentCourse().getCourseId();
        }
        return courseId;
    }

    public String getCourseName() {
        String course = "";
        if (getStudentCourse() != null) {
            course = getStudentCourse().getCourseName();
        }
        return course;
    }

    /**
     * Returns "" instead of throwing when no profile matches or the query fails.
     */
    public String getApiToken() {
        String apiToken;
        try {
            UserProfile userProfile = AppController.getBox(UserProfile.class)
                    .a(UserInfoTableDao.Properties.apiToken.b())
                    .a(1)
                    .a()
                    .d();
            apiToken = userProfile.getApiToken();
        } catch (Exception ex) {
            apiToken = "";
        }
        return apiToken;
    }

    /**
     * Returns null when the list is empty (get(0) throws and is caught) or when the query fails.
     * Callers that read fields from it need a stored profile.
     */
    public UserProfile getUserInfo() {
        UserProfile profile;
        try {
            List<UserProfile> profiles = AppController.getBox(UserProfile.class)
                    .a(UserInfoTableDao.Properties.apiToken.b())
                    .a()
                    .c();
            profile = profiles.get(0);
        } catch (Exception ex) {
            profile = null;
        }
        return profile;
    }

    /**
     * No user filter, so any single stored stats row is returned.
     */
    public UserStats getStats() {
        return AppController.getBox(UserStats.class).a(1).a().d();
    }

    /**
     * A null activity gives a new, empty SyllabusLink instead of null.
     */
    public SyllabusLink getLatestSyllabus(Activity activity) {
        if (activity != null) {
            return AppController.getBox(SyllabusLink.class)
                    .a(SyllabusTableDao.Properties.subjectId.a())
                    .a(1)
                    .a()
                    .d();
        } else {
            return new SyllabusLink();
        }
    }

    /**
     * The connector value is matched against subjectId. A null activity gives a new, empty
     * SyllabusLink instead of null.
     */
    public SyllabusLink getSyllabus(Activity activity, String connector) {
        if (activity != null) {
            return AppController.getBox(SyllabusLink.class)
                    .a(SyllabusTableDao.Properties.subjectId.a(connector))
                    .a(1)
                    .a()
                    .d();
        } else {
            return new SyllabusLink();
        }
    }

    public long countSyllabus(String subjectId) {
        return AppController.getBox(SyllabusLink.class)
                .a(SyllabusTableDao.Properties.subjectId.a(subjectId)).e();
    }

    public long countSyllabusAll() {
        return AppController.getBox(SyllabusLink.class)
                .a(SyllabusTableDao.Properties.subjectId.a()).e();
    }

    public List<Note> getNotes(String subjectId) {
        return AppController.getBox(Note.class)
                .a(NotesTableDao.Properties.subjectId.a(subjectId)).a().c();
    }

    public List<Note> getAllNotes() {
        return AppController.getBox(Note.class)
                .a(NotesTableDao.Properties.subjectId.a()).a().c();
    }


    public long countNotes(String subjectId) {
        return AppController.getBox(Note.class)
                .a(NotesTableDao.Properties.subjectId.a(subjectId)).e();
    }

    /**
     * No filter is applied, so every stored note is counted.
     */
    public long countNotesAll() {
        return AppController.getBox(Note.class)
                .e();
    }

    /**
     * Subjects come back ordered by sortOrder. A null activity gives an empty list.
     */
    public List<Subject> getSubjects(Activity activity) {
        if (activity != null) {
            return AppController.getBox(Subject.class)
                    .a(SubjectTableDao.Properties.sortOrder)
                    .a()
                    .c();
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * A null activity gives a new, empty Subject instead of null.
     */
    public Subject getSubject(Activity activity, String subjectId) {
        if (activity != null) {
            return AppController.getBox(Subject.class)
                    .a(SubjectTableDao.Properties.subjectId.a(subjectId))
                    .a(SubjectTableDao.Properties.sortOrder)
                    .a(1)
                    .a()
                    .d();
        } else {
            return new Subject();
        }
    }

    public long countSubjects() {
        return AppController.getBox(Subject.class).e();
    }


}
