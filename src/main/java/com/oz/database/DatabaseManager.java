/*
 * Keeps the app's local greenDAO store in step with the REST API and answers the screens' queries
 * against that store. Each network method builds an ApiRequest, parses the returned JsonObject
 * with the shared Gson into a ResponseTypes wrapper, writes the entities through the DAOs from
 * AppController, and then reports to the caller's ApiCallback, usually with the
 * offline_data_updated string or the server's message. The upload methods run the other way: they
 * read local rows such as unsynced answers, selected options or selected tracks, and send them as
 * a JSON string. Everything else is a synchronous query or count over entity boxes. Many of these
 * are keyed by the user id read from the stored profile, so a profile must be saved before
 * user-keyed lookups return rows.
 */
package com.oz.database;

import android.app.Activity;
import android.content.Context;

import com.google.gson.JsonObject;
import com.oz.base.AppController;
import com.oz.base.baseutils.retrofit.ApiClient;
import com.oz.base.baseutils.retrofit.ApiRequest;
import com.oz.base.baseutils.retrofit.ResponseTypes;
import com.oz.base.prefs.Notifier;
import com.oz.callback.ApiCallback;
import com.oz.database.tables.Chapter;
import com.oz.database.tables.ChapterTableDao;
import com.oz.database.tables.CoinTableDao;
import com.oz.database.tables.CollegeTheme;
import com.oz.database.tables.CollegeThemeDao;
import com.oz.database.tables.SetQuestionOption;
import com.oz.database.tables.DailyQuizOptionDao;
import com.oz.database.tables.DailyQuizQuestion;
import com.oz.database.tables.DailyQuizQuestionDao;
import com.oz.database.tables.DaoMaster;
import com.oz.database.tables.Note;
import com.oz.database.tables.NotesTableDao;
import com.oz.database.tables.OnlineQuizResult;
import com.oz.database.tables.OnlineHistoryDao;
import com.oz.database.tables.OnlineQuizOption;
import com.oz.database.tables.OnlineQuizOptionDao;
import com.oz.database.tables.QuizQuestion;
import com.oz.database.tables.SavedQuizQuestion;
import com.oz.database.tables.PermissionTableDao;
import com.oz.database.tables.QuizOption;
import com.oz.database.tables.QuizOptionTableDao;
import com.oz.database.tables.QuizSet;
import com.oz.database.tables.QuizSetTableDao;
import com.oz.database.tables.QuizTableDao;
import com.oz.database.tables.CourseSubject;
import com.oz.database.tables.SavedQuestionsDao;
import com.oz.database.tables.SetQuestion;
import com.oz.database.tables.StudentCourseDao;
import com.oz.database.tables.Subject;
import com.oz.database.tables.SubjectTableDao;
import com.oz.database.tables.Subscription;
import com.oz.database.tables.SyllabusLink;
import com.oz.database.tables.SyllabusTableDao;
import com.oz.database.tables.Topic;
import com.oz.database.tables.TopicQuizQuestion;
import com.oz.database.tables.TopicQuizOption;
import com.oz.database.tables.TopicQuizOptionDao;
import com.oz.database.tables.TopicQuizTableDao;
import com.oz.database.tables.EditableQuizOption;
import com.oz.database.tables.TopicQuizTrackDao;
import com.oz.database.tables.TopicTableDao;
import com.oz.database.tables.QuizSetOption;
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
 * Instances hold no data of their own beyond the TAG string, so callers, and this class itself in
 * syncQuizProgress and savePermissions, create a fresh DatabaseManager whenever they need one.
 */
public class DatabaseManager {
    public String TAG = "DBSync";
    /**
     * Static, so it is shared by every instance. Each method that assigns it overwrites the
     * previous reference, which means it only ever holds the most recent of those requests.
     * loadChaptersTopics, syncQuizProgress, syncLearnProgress and logNotes never assign it.
     */
    static ApiRequest syncRequest;

    /**
     * Opens the database and runs the upgrade routine on it.
     */
    public static void createDatabase(Context context) {
        // The application context is passed so the helper keeps no reference to a short-lived
        // Activity. The name given here is the database file name, and any other helper must use
        // the same name to reach the same data.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), "ioe-preparation-db", null);
        // getWritableDatabase runs first, which opens or creates the file before onUpgrade
        // receives it. Both version arguments are 0, so the upgrade routine runs on every call
        // whatever schema version is stored.
        helper.onUpgrade(helper.getWritableDatabase(), 0, 0);
    }

    /**
     * Downloads the user's saved progress from the server and merges it into three local tables:
     * user answers, saved questions and quiz options. The caller's callback gets the server's
     * message on success, or the error text on failure.
     */
    public void syncProgress(final Activity activity, final ApiCallback callback) {
        syncRequest = new ApiRequest().init(activity)
                .showLoading(false)
                .setCall(ApiClient.getApiService().syncProgress())
                .execute(new com.oz.base.baseutils.retrofit.ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject response) {
                        // A null activity skips both the writes and the callback, so a response
                        // that arrives without an activity leaves the database unchanged and the
                        // caller is never told of the success.
                        if (activity != null) {
                            ResponseTypes.SetProgressResponseWrapper res = ApiClient.getGson().fromJson(response, ResponseTypes.SetProgressResponseWrapper.class);
                            // insertOrReplaceInTx replaces rows whose keys match and leaves every
                            // other row in place. Local answers the server did not send therefore
                            // survive this merge, since nothing is deleted first.
                            AppController.fromActivity(activity).getDatabase().getUserAnswerTableDao()
                                    .insertOrReplaceInTx(res.getResponse().getSetProgress());
                            AppController.fromActivity(activity).getDatabase().getSavedQuestionsDao()
                                    .insertOrReplaceInTx(res.getResponse().getSavedQuestions());
                            AppController.fromActivity(activity).getDatabase().getQuizOptionTableDao()
                                    .insertOrReplaceInTx(res.getResponse().getQuizOption());
                            if (callback != null) {
                                // The server's own message is passed on here, unlike most other
                                // methods, which pass the offline_data_updated resource string.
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
     * Fetches the chapters and topics for one syllabus and stores them. When enabled topics are
     * already cached, referrerCallback.onSuccess fires before the request, and it fires again when
     * the response is written. A caller can therefore see two successes, or a success followed by
     * an error.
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
                        // These writes go through the static AppController.getDatabase(), not
                        // fromActivity. Unlike the other handlers there is no activity null check,
                        // but the callback line below still reads activity.getResources().
                        ResponseTypes.ChapterTopicsResponse res = ApiClient.getGson().fromJson(response, ResponseTypes.ChapterTopicsResponse.class);
                        // Chapters are written before topics, and each insertOrReplaceInTx is its
                        // own transaction. Topics missing from the response stay in the table.
                        AppController.getDatabase().getChapterTableDao().insertOrReplaceInTx(res.getResponse().getChapters());
                        AppController.getDatabase().getTopicTableDao().insertOrReplaceInTx(res.getResponse().getTopics());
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
     * Replaces the cached notes for one subject with the server's list, then reports
     * offline_data_updated.
     */
    public void loadNotes(final Activity activity, String syllabusId, ApiCallback referrerCallback) {
        syncRequest = new ApiRequest().init(activity)
                .showMessage("Loading", false)
                .setCall(ApiClient.getApiService().notes(syllabusId))
                .execute(new com.oz.base.baseutils.retrofit.ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject response) {
                        if (activity != null) {
                            ResponseTypes.NoteListResponse res = ApiClient.getGson().fromJson(response, ResponseTypes.NoteListResponse.class);
                            // The delete is limited to rows whose subjectId equals syllabusId, so
                            // notes for other subjects, and course-wide notes with a null
                            // subjectId, stay. Deleting first means a note the server dropped
                            // disappears locally, which insertOrReplace alone would not do.
                            AppController.getBox(Note.class)
                                    .where(NotesTableDao.Properties.subjectId.eq(syllabusId))
                                    .buildDelete().executeDeleteWithoutDetachingEntities();
                            // The delete above and this insert are two separate statements and do
                            // not share one runInTx transaction.
                            AppController.fromActivity(activity).getDatabase().getNotesTableDao()
                                    .insertOrReplaceInTx(res.getResponse());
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
     * Uploads every user answer still flagged as not updated and writes the server's returned
     * answer rows back over them. No loading options are set and no callback is taken, so the
     * caller learns nothing of the outcome.
     */
    public void syncQuizProgress(final Activity activity) {
        // The list comes from getUnsyncedUserAnswers (update == false) and is serialised before
        // the request starts. With no such rows, Gson serialises the empty list as "[]" and the
        // request is still sent.
        String setProgress = ApiClient.getGson().toJson(new DatabaseManager().getUnsyncedUserAnswers());

        new ApiRequest().init(activity)
                .setCall(ApiClient.getApiService().syncsetprogress(setProgress))
                .execute(new com.oz.base.baseutils.retrofit.ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject response) {
                        ResponseTypes.QuizSetOptionListResponse res = ApiClient.getGson().fromJson(response, ResponseTypes.QuizSetOptionListResponse.class);
                        // The returned rows replace local rows with the same keys. Whatever flag
                        // values they carry become the new local state.
                        AppController.fromActivity(activity).getDatabase().getUserAnswerTableDao()
                                .insertOrReplaceInTx(res.getResponse());
                    }

                    // Errors are ignored. The local rows keep whatever update flag they had, so
                    // the next call selects and resends them.
                    @Override
                    public void onError(String error, String message, int requestCode, JsonObject response) {

                    }

                });
    }

    /**
     * Fetches a test's questions. A null type calls the parameterless taketest() endpoint, while
     * any other value is passed as an argument. Both branches hand the response to
     * applyOfflineQuizData, which clears the online quiz tables and reloads them.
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


    /**
     * Fetches an online quiz and stores it through applyOfflineQuizData, the same route that
     * setupTest uses.
     */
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
     * Fetches the daily quiz and stores its options and the question. The success callback runs
     * only after the transaction has completed.
     */
    public void setupDailyQuiz(final Activity activity, final ApiCallback referrerCallback) {
        syncRequest = new ApiRequest().init(activity)
                .showMessage("Setting up questions", false)
                .setCall(ApiClient.getApiService().dailyquiz())
                .execute(new com.oz.base.baseutils.retrofit.ApiCallback() {
                    @Override
                    public void onSuccess(final JsonObject response) {
                        if (activity != null) {
                            // runInTx wraps the parsing and all the writes in one transaction. If
                            // any step throws, greenDAO rolls the writes back and rethrows, and
                            // the callback below is not reached.
                            AppController.fromActivity(activity).getDatabase().runInTx(new Runnable() {
                                @Override
                                public void run() {
                                    ResponseTypes.DailyQuizResponse res = ApiClient.getGson().fromJson(response, ResponseTypes.DailyQuizResponse.class);
                                    AppController.fromActivity(activity).getDatabase().getDailyQuizOptionDao().insertOrReplaceInTx(res.getResponse().getQuizOptions());
                                    // The timestamp is what getDailyQuizQuestion orders by, newest
                                    // first. Fetches stored at t1 and then at a later t2 leave
                                    // both rows, and the t2 row is the one returned.
                                    res.getResponse().setTimestamp(System.currentTimeMillis());
                                    // This is a plain insert, not insertOrReplace, so every fetch
                                    // adds a new question row instead of updating an old one.
                                    AppController.fromActivity(activity).getDatabase().getDailyQuizQuestionDao().insert(res.getResponse());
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
     * Downloads the learning quiz for a chapter and replaces all stored topic quizzes and options
     * with it.
     */
    public void setupLearnQuiz(final Activity activity, String chapterId, final ApiCallback referrerCallback) {
        syncRequest = new ApiRequest().init(activity)
                .showMessage("Setting up questions", false)
                .setCall(ApiClient.getApiService().learnquiz(chapterId))
                .execute(new com.oz.base.baseutils.retrofit.ApiCallback() {
                    @Override
                    public void onSuccess(final JsonObject response) {
                        if (activity != null) {
                            AppController.fromActivity(activity).getDatabase().runInTx(new Runnable() {
                                @Override
                                public void run() {
                                    // The response is parsed before either deleteAll runs, so a
                                    // parse failure leaves the old data untouched.
                                    ResponseTypes.QuizOptionsResponseWrapper res = ApiClient.getGson().fromJson(response, ResponseTypes.QuizOptionsResponseWrapper.class);
                                    // Replace the stored topic quizzes with the downloaded ones
                                    AppController.fromActivity(activity).getDatabase().getTopicQuizOptionDao().deleteAll();
                                    AppController.fromActivity(activity).getDatabase().getTopicQuizTableDao().deleteAll();
                                    // Both clears and both inserts sit inside runInTx. If an
                                    // insert throws, the clears are rolled back with it and the
                                    // previous quizzes remain.
                                    AppController.fromActivity(activity).getDatabase().getTopicQuizOptionDao()
                                            .insertOrReplaceInTx(res.getResponse().getOptions());
                                    AppController.fromActivity(activity).getDatabase().getTopicQuizTableDao()
                                            .insertOrReplaceInTx(res.getResponse().getQuizzes());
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
     * Shared by setupTest and setupOnlineQuiz. It clears the online quiz option, question and
     * subject boxes, inserts the parsed options, quizzes and subjects, and then reports
     * offline_data_updated. Because it is public, it can also be called with a JsonObject obtained
     * elsewhere.
     */
    public void applyOfflineQuizData(final Activity activity, final JsonObject response, final ApiCallback referrerCallback) {
        AppController.fromActivity(activity).getDatabase().runInTx(new Runnable() {
            @Override
            public void run() {
                ResponseTypes.OnlineQuizResponse res = ApiClient.getGson().fromJson(response, ResponseTypes.OnlineQuizResponse.class);
                // All three boxes are emptied in full, not filtered, so any answers the user made
                // in the previous online quiz are lost once this runs.
                AppController.getBox(OnlineQuizOption.class).buildDelete().executeDeleteWithoutDetachingEntities();
                AppController.getBox(DailyQuizQuestion.class).buildDelete().executeDeleteWithoutDetachingEntities();
                AppController.getBox(Subject.class).buildDelete().executeDeleteWithoutDetachingEntities();

                // insertInTx is a plain insert. Running inside the outer runInTx, any failure here
                // undoes the three clears above.
                AppController.fromActivity(activity).getDatabase().getOnlineQuizOptionDao()
                        .insertInTx(res.getResponse().getOptions());
                AppController.fromActivity(activity).getDatabase().getOnlineQuizTableDao()
                        .insertInTx(res.getResponse().getQuizzes());
                AppController.fromActivity(activity).getDatabase().getOnlineQuizSubjectDao()
                        .insertInTx(res.getResponse().getSubjects());
            }
        });
        // This runs only after runInTx has returned normally, so an exception in the transaction
        // skips the callback and propagates to the caller.
        if (referrerCallback != null) {
            referrerCallback.onSuccess(activity.getResources().getString(R.string.offline_data_updated));
        }
    }

    /**
     * Downloads the user's quiz statistics and history, stores them, and hands the raw JSON to the
     * caller.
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
                            // The stats arrive as a single object, so insertOrReplace is used. The
                            // history list is merged by key, and old history rows the server did
                            // not return stay.
                            AppController.fromActivity(activity).getDatabase().getOnlineProfileDao()
                                    .insertOrReplace(res.getResponse().getStats());
                            AppController.fromActivity(activity).getDatabase().getOnlineHistoryDao()
                                    .insertOrReplaceInTx(res.getResponse().getHistory());
                            if (callback != null) {
                                // The caller gets the raw response, not a message, and can read
                                // fields that the local tables do not store.
                                callback.onJsonSuccess(response);
                            }
                        }

                    }

                    @Override
                    public void onError(String error, String message, int requestCode, JsonObject response) {
                        if (callback != null) {
                            // Errors reach the caller through onTextSuccess with the error text,
                            // because this callback type is called through only those two methods
                            // here.
                            callback.onTextSuccess(error);
                        }
                    }
                });

    }

    /**
     * Fetches one past quiz by quizId and loads it into the online quiz tables using the same
     * clear-then-insert steps as applyOfflineQuizData, written out inline. Viewing a history
     * detail therefore replaces whatever online quiz was stored.
     */
    public void loadQuizHistoryDetail(final Activity activity, String quizId, final ApiCallback referrerCallback) {
        syncRequest = new ApiRequest().init(activity)
                .showMessage("Loading", false)
                .setCall(ApiClient.getApiService().quizhistorydetail(quizId))
                .execute(new com.oz.base.baseutils.retrofit.ApiCallback() {
                    @Override
                    public void onSuccess(final JsonObject response) {
                        if (activity != null) {
                            AppController.fromActivity(activity).getDatabase().runInTx(new Runnable() {
                                @Override
                                public void run() {
                                    ResponseTypes.OnlineQuizResponse res = ApiClient.getGson().fromJson(response, ResponseTypes.OnlineQuizResponse.class);
                                    AppController.getBox(OnlineQuizOption.class).buildDelete().executeDeleteWithoutDetachingEntities();
                                    AppController.getBox(DailyQuizQuestion.class).buildDelete().executeDeleteWithoutDetachingEntities();
                                    AppController.getBox(Subject.class).buildDelete().executeDeleteWithoutDetachingEntities();

                                    AppController.fromActivity(activity).getDatabase().getOnlineQuizOptionDao()
                                            .insertInTx(res.getResponse().getOptions());
                                    AppController.fromActivity(activity).getDatabase().getOnlineQuizTableDao()
                                            .insertInTx(res.getResponse().getQuizzes());
                                    AppController.fromActivity(activity).getDatabase().getOnlineQuizSubjectDao()
                                            .insertInTx(res.getResponse().getSubjects());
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
     * Submits the chosen option for a daily quiz and stores the coin totals the server returns for
     * the user.
     */
    public void syncDailyQuiz(String optionId, String quizId, final Activity activity, final ApiCallback referrerCallback) {
        syncRequest = new ApiRequest().init(activity)
                .showMessage("Submitting", false)
                .setCall(ApiClient.getApiService().syncdailyquiz(optionId, quizId))
                .execute(new com.oz.base.baseutils.retrofit.ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject response) {
                        if (activity != null) {
                            // The response body is a single UserCoins row, which replaces the
                            // stored row with the same key.
                            ResponseTypes.UserCoinsResponse res = ApiClient.getGson().fromJson(response, ResponseTypes.UserCoinsResponse.class);
                            AppController.fromActivity(activity).getDatabase().getCoinTableDao()
                                    .insertOrReplace(res.getResponse());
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
     * Downloads the questions and options of one quiz within a set and merges them into the set
     * quiz tables.
     */
    public void downloadQuiz(final Activity activity, String setId, String quizId, final ApiCallback referrerCallback) {
        syncRequest = new ApiRequest().init(activity)
                .showMessage("Downloading", false)
                .setCall(ApiClient.getApiService().setquiz(setId, quizId))
                .execute(new com.oz.base.baseutils.retrofit.ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject response) {
                        if (activity != null) {
                            ResponseTypes.ContentResponseWrapper res = ApiClient.getGson().fromJson(response, ResponseTypes.ContentResponseWrapper.class);
                            // Questions and options are written in two separate transactions, and
                            // existing rows not in the response are kept.
                            AppController.fromActivity(activity).getDatabase().getQuizTableDao()
                                    .insertOrReplaceInTx(res.getResponse().getQuizzes());
                            AppController.fromActivity(activity).getDatabase().getQuizOptionTableDao()
                                    .insertOrReplaceInTx(res.getResponse().getQuizOptions());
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
     * Uploads the selected online quiz options for a test. The payload is built by
     * getOnlineQuizOptionsAll when the call is set up, before the request runs, so later
     * selections are not included. Nothing is written locally on success.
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
     * Uploads the selected online quiz options, then stores the returned stats and history and
     * records a preference value.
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
                            // These writes use the static AppController.getDatabase() rather than
                            // fromActivity, inside the activity null check.
                            AppController.getDatabase().getOnlineProfileDao()
                                    .insertOrReplace(res.getResponse().getStats());
                            AppController.getDatabase().getOnlineHistoryDao()
                                    .insertOrReplaceInTx(res.getResponse().getHistory());
                            // Notifier.save stores the value "n" under the key read from the start
                            // string resource, using the activity as context.
                            Notifier.save(activity, activity.getString(R.string.start), "n");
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
     * Uploads the selected learning-quiz tracks from getTopicQuizTracks and, on success, empties
     * the track box. Nothing is reported back to the caller.
     */
    public void syncLearnProgress(final Activity activity) {
        new ApiRequest().init(activity)
                .setCall(ApiClient.getApiService().synclearnprogress(ApiClient.getGson().toJson(getTopicQuizTracks())))
                .execute(new com.oz.base.baseutils.retrofit.ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject response) {
                        // The delete clears every EditableQuizOption row, including unselected
                        // ones that were never sent.
                        AppController.getBox(EditableQuizOption.class).buildDelete().executeDeleteWithoutDetachingEntities();
                    }

                    // On error nothing is deleted, so the selected tracks stay and are resent by
                    // the next call.
                    @Override
                    public void onError(String error, String message, int requestCode, JsonObject response) {

                    }

                });
    }

    /**
     * Loads the course's setup data: notes, syllabus links, old questions, quiz sets and subjects.
     * getCourseId returns null when no course has been saved for the current user, and that null
     * is passed to getSetupData.
     */
    public void setupView(final Activity activity, final ApiCallback referrerCallback) {
        syncRequest = new ApiRequest().init(activity)
                .setCall(ApiClient.getApiService().getSetupData(getCourseId()));
        syncRequest.execute(new com.oz.base.baseutils.retrofit.ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject response) {
                        if (activity != null) {
                            ResponseTypes.ContentResponseWrapper res = ApiClient.getGson().fromJson(response, ResponseTypes.ContentResponseWrapper.class);
                            // Only course-wide notes, those with a null subjectId, are deleted.
                            // Notes stored per subject by loadNotes stay, and the insert below
                            // then brings the course-wide set back.
                            AppController.getBox(Note.class)
                                    .where(NotesTableDao.Properties.subjectId.isNull())
                                    .buildDelete().executeDeleteWithoutDetachingEntities();

                            AppController.fromActivity(activity).getDatabase().getNotesTableDao()
                                    .insertOrReplaceInTx(res.getResponse().getNotes());
                            AppController.fromActivity(activity).getDatabase().getSyllabusTableDao()
                                    .insertOrReplaceInTx(res.getResponse().getSyllabus());
                            // Old questions are optional in this response. The guard keeps a null
                            // list away from insertOrReplaceInTx, which iterates its argument.
                            if (res.getResponse().getOldQuestions() != null) {
                                AppController.fromActivity(activity).getDatabase().getOldQuestionTableDao()
                                        .insertOrReplaceInTx(res.getResponse().getOldQuestions());
                            }
                            AppController.fromActivity(activity).getDatabase().getQuizSetTableDao()
                                    .insertOrReplaceInTx(res.getResponse().getSets());
                            // Any exception from clearing CourseSubject rows is swallowed, so the
                            // subjects are still written below. In that case they are merged over
                            // the existing rows instead of replacing them.
                            try {
                                AppController.getBox(CourseSubject.class)
                                        .buildDelete()
                                        .executeDeleteWithoutDetachingEntities();
                            } catch (Exception e) {
                            }
                            // These subjects are read back through the CourseSubject box by
                            // getSubjects, getSubject and countSubjects.
                            AppController.fromActivity(activity).getDatabase().getSubjectTableDao()
                                    .insertOrReplaceInTx(res.getResponse().getSubjects());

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
     * Stores the profile and then its subject subscriptions in the permission table. Both writes
     * replace rows with matching keys.
     */
    public void saveUserInfo(UserProfile profile) {
        AppController.getDatabase().getUserInfoTableDao()
                .insertOrReplace(profile);
        AppController.getDatabase().getPermissionTableDao()
                .insertOrReplaceInTx(profile.getSubjects());
    }

    /**
     * coinsPlayed is the games-played count and goes to UserCoins' gamesPlayed, coins to its coins.
     * A stored user profile is required, since getUserInfo returns null without one.
     */
    public void saveCoinEntry(Activity activity, String coinsPlayed, String coins) {
        AppController.fromActivity(activity).getDatabase().getCoinTableDao()
                .insertOrReplace(new UserCoins(getUserInfo().getUserId(), coinsPlayed, coins));
    }

    /**
     * Requires a non-empty list and a stored profile. With an empty list, get(0) throws after the
     * subscriptions have been written, and with no profile, getUserInfo returns null and the
     * setter throws.
     */
    public void savePermissions(List<Subscription> subscriptions) {
        AppController.getDatabase().getPermissionTableDao()
                .insertOrReplaceInTx(subscriptions);
        UserProfile userProfile = new DatabaseManager().getUserInfo();
        // Only the first subscription's package name is copied onto the profile. For a list [A,
        // B], the profile takes A's package name.
        userProfile.setPackageName(subscriptions.get(0).getPackageName());
        AppController.getDatabase().getUserInfoTableDao().insertOrReplace(userProfile);
    }

    /**
     * Keyed by getUserId, so the row belongs to whichever profile with an apiToken is found first,
     * and hasStudentCourse and getStudentCourse find it under that same id.
     */
    public void saveStudentCourse(String courseId, String courseName) {
        AppController.getDatabase().getStudentCourseDao()
                .insertOrReplace(new UserCourse(getUserId(), courseId, courseName));
    }

    /**
     * Keyed the same way as saveStudentCourse, so getCollegeTheme returns it only while the same
     * user id is current.
     */
    public void saveCollegeTheme(String imgUrl, String themeColor) {
        AppController.getDatabase().getCollegeThemeDao()
                .insertOrReplace(new CollegeTheme(getUserId(), imgUrl, themeColor));
    }

    /**
     * Resets the selected flag on every topic quiz option whose topicId equals chapterId, then
     * writes the list back in one transaction. An empty result writes nothing.
     */
    public void clearTopicQuizAnswers(final Activity activity, String chapterId) {
        final List<TopicQuizOption> itemList = AppController.getBox(TopicQuizOption.class).where(TopicQuizOptionDao.Properties.topicId.eq(chapterId)).build().list();
        for (int i = 0; i < itemList.size(); i++) {
            itemList.get(i).setSelected(false);
        }
        AppController.fromActivity(activity).getDatabase().getTopicQuizOptionDao().insertOrReplaceInTx(itemList);
    }

    public Boolean hasStudentCourse() {
        // count() runs a SQL COUNT, so no rows are loaded just to answer yes or no.
        return AppController.getBox(UserCourse.class)
                .where(StudentCourseDao.Properties.userId.eq(getUserId()))
                .count() != 0;
    }

    public Boolean hasCollegeTheme() {
        return AppController.getBox(CollegeTheme.class)
                .where(CollegeThemeDao.Properties.userId.eq(getUserId()))
                .count() != 0;
    }

    /**
     * Runs the count first, then a query limited to one row. list().get(0) is reached only after
     * the count has shown a row exists, and null is returned otherwise.
     */
    public UserCourse getStudentCourse() {
        if (hasStudentCourse()) {
            List<UserCourse> list = AppController.getBox(UserCourse.class)
                    .where(StudentCourseDao.Properties.userId.eq(getUserId()))
                    .limit(1)
                    .list();
            return list.get(0);
        } else {
            return null;
        }
    }

    /**
     * Same two-step pattern as getStudentCourse, applied to the college theme table.
     */
    public CollegeTheme getCollegeTheme() {
        if (hasCollegeTheme()) {
            List<CollegeTheme> list = AppController.getBox(CollegeTheme.class)
                    .where(CollegeThemeDao.Properties.userId.eq(getUserId()))
                    .limit(1)
                    .list();
            return list.get(0);
        } else {
            return null;
        }
    }

    public UserCoins getCoin() {
        // getUserInfo() is dereferenced directly, so this needs a stored profile with an apiToken.
        // limit(1) keeps unique() from throwing when several coin rows share the user id, and
        // unique() returns null when none do.
        return AppController.getBox(UserCoins.class).where(CoinTableDao.Properties.userId.eq(getUserInfo().getUserId())).limit(1).build().unique();
    }

    public Subscription getPermission(String subjectId) {
        // Both conditions must match: the current user and the subject. limit(1) keeps unique() to
        // a single result, or null when there is none.
        return AppController.getBox(Subscription.class).where(PermissionTableDao.Properties.UserId.eq(getUserId()), PermissionTableDao.Properties.SubjectId.eq(subjectId)).limit(1).build().unique();
    }

    public Subscription getFirstPermission() {
        // No user filter is applied, so this returns the first subscription row of any user, or
        // null when the table is empty.
        return AppController.getBox(Subscription.class).limit(1).build().unique();
    }

    /**
     * Reports that a note was opened. Both the result and any error are ignored.
     */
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

    public SetQuestionOption getQuizOption(String quizId) {
        // Returns the option marked correct ("y") for a quiz, or null when none is marked. If
        // several are marked, limit(1) makes unique() return one of them instead of throwing.
        return AppController.getBox(SetQuestionOption.class)
                .where(QuizOptionTableDao.Properties.QuizId.eq(quizId), QuizOptionTableDao.Properties.IsCorrect.eq("y"))
                .limit(1)
                .build()
                .unique();
    }

    public void deleteSavedQuestion(String quizId) {
        // Removes the saved-question row for this quiz straight from the database through a delete
        // query.
        AppController.getBox(SavedQuizQuestion.class)
                .where(SavedQuestionsDao.Properties.quizId.eq(quizId))
                .limit(1)
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    public List<SetQuestion> getQuizzes(Activity activity, String setId) {
        // The activity is only a guard and plays no part in the query. A null activity yields an
        // empty list instead of touching the database.
        if (activity != null) {
            return AppController.getBox(SetQuestion.class)
                    .where(QuizTableDao.Properties.setId.eq(setId))
                    .build().list();
        } else {
            return new ArrayList<>();
        }
    }

    public SetQuestion getQuiz(String quizId) {
        // Returns the set question with this quizId, or null when none exists.
        return AppController.getBox(SetQuestion.class)
                .where(QuizTableDao.Properties.quizId.eq(quizId))
                .limit(1).build().unique();
    }

    public long countQuizzes(Activity activity, String setId) {
        // A null activity yields 0, the same value as a set with no questions.
        if (activity != null) {
            return AppController.getBox(SetQuestion.class).where(QuizTableDao.Properties.setId.eq(setId)).count();
        } else {
            return 0;
        }
    }

    public List<SetQuestionOption> getQuizOptions(Activity activity, String quizId) {
        if (activity != null) {
            // Options come back in descending QuizOptionId order. For ids 3, 1 and 2, the list is
            // 3, 2, 1.
            return AppController.getBox(SetQuestionOption.class).where(QuizOptionTableDao.Properties.QuizId.eq(quizId)).orderDesc(QuizOptionTableDao.Properties.QuizOptionId).build().list();
        } else {
            return new ArrayList<>();
        }
    }

    public List<QuizSetOption> getUserAnswers(String setId) {
        // Returns every stored answer for the set, whether synced or not.
        return AppController.getBox(QuizSetOption.class)
                .where(UserAnswerTableDao.Properties.setId.eq(setId))
                .build().list();
    }

    public List<QuizSetOption> getUnsyncedUserAnswers() {
        // Answers whose update flag is false. This is the payload that syncQuizProgress uploads.
        return AppController.getBox(QuizSetOption.class)
                .where(UserAnswerTableDao.Properties.update.eq(false))
                .build().list();
    }

    public long countUserAnswersBySubject(String subjectId) {
        // Counts stored answers tagged with the subject, across all of its sets.
        return AppController.getBox(QuizSetOption.class).where(UserAnswerTableDao.Properties.subjectId.eq(subjectId)).count();
    }

    public long countUserAnswersBySet(Activity activity, String setId) {
        // Runs the same query as countSetAnswers, apart from the activity guard, which returns 0
        // when the activity is null.
        if (activity != null) {
            return AppController.getBox(QuizSetOption.class)
                    .where(UserAnswerTableDao.Properties.setId.eq(setId)).count();
        } else {
            return 0;
        }
    }

    public long countUserAnswers(Activity activity, String quizId) {
        if (activity != null) {
            return AppController.getBox(QuizSetOption.class)
                    .where(UserAnswerTableDao.Properties.quizId.eq(quizId)).count();
        } else {
            return 0;
        }
    }

    public long countSetAnswers(String setId) {
        // Has no activity guard, so it always queries the database.
        return AppController.getBox(QuizSetOption.class)
                .where(UserAnswerTableDao.Properties.setId.eq(setId)).count();
    }

    public long countUserAnswersAll() {
        // Total stored answers across all sets and subjects.
        return AppController.getBox(QuizSetOption.class).count();
    }

    public long countQuizSets(String subjectId) {
        // Counts quiz sets whose SubjectId matches.
        return AppController.getBox(QuizSet.class).where(QuizSetTableDao.Properties.SubjectId.eq(subjectId)).count();
    }

    public long countQuizSetsAll() {
        // Total stored quiz sets across all subjects.
        return AppController.getBox(QuizSet.class).count();
    }

    public List<QuizSet> getQuizSets(Activity activity, String connector) {
        // connector is compared with SubjectId, and the sets come back in ascending Priority
        // order, lowest value first.
        if (activity != null) {
            return AppController.getBox(QuizSet.class)
                    .where(QuizSetTableDao.Properties.SubjectId.eq(connector))
                    .orderAsc(QuizSetTableDao.Properties.Priority)
                    .build().list();
        } else {
            return new ArrayList<>();
        }
    }

    public List<SavedQuizQuestion> getSavedQuestions() {
        // Returns every saved question, unfiltered and in the table's default order.
        return AppController.getBox(SavedQuizQuestion.class)
                .build().list();
    }

    public Topic getTopicById(String id) {
        // Returns the topic with this topicId, or null when none exists.
        return AppController.getBox(Topic.class).where(TopicTableDao.Properties.topicId.eq(id)).limit(1).build().unique();
    }

    public List<Topic> getTopicsByChapter(String subjectId, String chapterId) {
        // greenDAO joins successive where calls with AND, so a topic must match both the subject
        // and the chapter.
        return AppController.getBox(Topic.class)
                .where(TopicTableDao.Properties.subjectId.eq(subjectId))
                .where(TopicTableDao.Properties.chapterId.eq(chapterId))
                .build().list();
    }

    public long countTopics(String subjectId) {
        // Counts every topic in the subject, active or not. countEnabledTopics counts only those
        // with isActive "Y".
        return AppController.getBox(Topic.class).where(TopicTableDao.Properties.subjectId.eq(subjectId)).count();
    }

    public long countSavedQuestions() {
        // Total number of saved questions.
        return AppController.getBox(SavedQuizQuestion.class).count();
    }

    public long countEnabledTopics(String subjectId) {
        // The count loadChaptersTopics uses to decide whether cached data is enough to report
        // success before the network responds.
        return AppController.getBox(Topic.class).where(TopicTableDao.Properties.subjectId.eq(subjectId)).where(TopicTableDao.Properties.isActive.eq("Y")).count();
    }

    public Topic getLastTopic(String subjectId) {
        // Sorting by pos in descending order with limit(1) returns the topic with the highest pos
        // in the subject, or null when the subject has no topics.
        return AppController.getBox(Topic.class)
                .where(TopicTableDao.Properties.subjectId.eq(subjectId))
                .orderDesc(TopicTableDao.Properties.pos)
                .limit(1).build().unique();
    }

    public List<Chapter> getChapters(String subjectId) {
        // Returns only active ("Y") chapters of the subject.
        return AppController.getBox(Chapter.class)
                .where(ChapterTableDao.Properties.subjectId.eq(subjectId))
                .where(ChapterTableDao.Properties.isActive.eq("Y"))
                .build()
                .list();
    }

    public List<TopicQuizOption> getTopicQuizOptions(String topicId) {
        // The argument is matched against the quizId column, not topicId. Options are returned in
        // ascending quizOptionId order.
        return AppController.getBox(TopicQuizOption.class)
                .where(TopicQuizOptionDao.Properties.quizId.eq(topicId))
                .orderAsc(TopicQuizOptionDao.Properties.quizOptionId)
                .build()
                .list();
    }

    public List<EditableQuizOption> getTopicQuizTracks() {
        // Selected tracks only. This is the payload of syncLearnProgress.
        return AppController.getBox(EditableQuizOption.class)
                .where(TopicQuizTrackDao.Properties.isSelected.eq(true))
                .build()
                .list();
    }

    public long countSelectedTopicOptions(String topicId) {
        // Filters on topicId, so it counts selected options across every quiz in the topic.
        return AppController.getBox(TopicQuizOption.class).where(TopicQuizOptionDao.Properties.topicId.eq(topicId), TopicQuizOptionDao.Properties.isSelected.eq(true)).count();
    }

    /**
     * Options of the quiz already chosen; nonzero means the question has been answered.
     */
    public long countCorrectTopicOptions(String quizId) {
        // Same filter as countSelectedTopicOptions, except that it matches on quizId.
        return AppController.getBox(TopicQuizOption.class).where(TopicQuizOptionDao.Properties.quizId.eq(quizId), TopicQuizOptionDao.Properties.isSelected.eq(true)).count();
    }

    public long countTopicQuizzes(String topicId) {
        // Counts the questions of one topic's learning quiz.
        return AppController.getBox(TopicQuizQuestion.class).where(TopicQuizTableDao.Properties.topicId.eq(topicId)).count();
    }

    public List<OnlineQuizResult> getOnlineHistory() {
        // Newest first by onlineQuizId: with ids 4, 9 and 7 stored, the order is 9, 7, 4.
        return AppController.getBox(OnlineQuizResult.class).orderDesc(OnlineHistoryDao.Properties.onlineQuizId)
                .build().list();
    }

    public long countAnsweredDailyOptions(String quizId) {
        // Nonzero once the user has selected an option for this daily quiz.
        return AppController.getBox(QuizOption.class)
                .where(DailyQuizOptionDao.Properties.quizId.eq(quizId), DailyQuizOptionDao.Properties.isSelected.eq(true))
                .count();
    }

    public List<QuizOption> getDailyQuizOptions(Integer quizId) {
        // This takes an Integer quizId, while most lookups here take String ids. Options are
        // returned in ascending quizOptionId order.
        return AppController.getBox(QuizOption.class).where(DailyQuizOptionDao.Properties.quizId.eq(quizId))
                .orderAsc(DailyQuizOptionDao.Properties.quizOptionId)
                .build().list();
    }

    public QuizQuestion getDailyQuizQuestion() {
        // Picks the row with the largest timestamp, which is the one setupDailyQuiz stored most
        // recently.
        return AppController.getBox(QuizQuestion.class).orderDesc(DailyQuizQuestionDao.Properties.timestamp).limit(1).build().unique();
    }

    public List<OnlineQuizOption> getOnlineQuizOptions(String quizId) {
        // Returns one question's online options in ascending quizOptionId order.
        return AppController.getBox(OnlineQuizOption.class).where(OnlineQuizOptionDao.Properties.quizId.eq(quizId))
                .orderAsc(OnlineQuizOptionDao.Properties.quizOptionId)
                .build()
                .list();
    }

    public long countOnlineQuizQuestions() {
        // Counts the DailyQuizQuestion box, the same box that applyOfflineQuizData and
        // loadQuizHistoryDetail empty and refill.
        return AppController.getBox(DailyQuizQuestion.class).count();
    }

    public long countOnlineQuizOptions() {
        // Counts selected options across all online questions.
        return AppController.getBox(OnlineQuizOption.class).where(OnlineQuizOptionDao.Properties.isSelected.eq(true)).count();
    }

    public long countSelectedOnlineOptions(String quizId) {
        // Counts selected options for a single online question.
        return AppController.getBox(OnlineQuizOption.class).where(OnlineQuizOptionDao.Properties.quizId.eq(quizId), OnlineQuizOptionDao.Properties.isSelected.eq(true)).count();
    }

    public long countActiveOnlineOptions(String subjectId) {
        // Counts options that are both selected and marked correct within one subject. If a
        // subject has 10 selected options and 7 of them are marked "y", the result is 7.
        return AppController.getBox(OnlineQuizOption.class).where(OnlineQuizOptionDao.Properties.isSelected.eq(true), OnlineQuizOptionDao.Properties.subjectId.eq(subjectId), OnlineQuizOptionDao.Properties.isCorrect.eq("y")).count();
    }

    public long countOnlineAnsweredOptions() {
        // The same selected-and-correct count as countActiveOnlineOptions, taken across all
        // subjects.
        return AppController.getBox(OnlineQuizOption.class).where(OnlineQuizOptionDao.Properties.isSelected.eq(true), OnlineQuizOptionDao.Properties.isCorrect.eq("y")).count();
    }

    public List<OnlineQuizOption> getOnlineQuizOptionsAll() {
        // Selected options only. This is the upload payload for submitTestProgress and
        // submitOnlineProgress.
        return AppController.getBox(OnlineQuizOption.class).where(OnlineQuizOptionDao.Properties.isSelected.eq(true)).build().list();
    }

    public List<Subject> getOnlineQuizSubjects() {
        // Returns every stored online quiz subject, the rows refilled by applyOfflineQuizData.
        return AppController.getBox(Subject.class).build().list();
    }

    /**
     * Reads the user id from the first profile that has an apiToken. When there is no such
     * profile, unique() returns null, the getUserId call throws, and the catch turns that into an
     * empty string.
     */
    public String getUserId() {
        String userId;
        try {
            UserProfile userProfile = AppController.getBox(UserProfile.class)
                    .where(UserInfoTableDao.Properties.apiToken.isNotNull())
                    .limit(1)
                    .build()
                    .unique();
            userId = userProfile.getUserId();
        } catch (Exception ex) {
            userId = "";
        }
        return userId;
    }

    /**
     * Returns the saved course id for the current user, or null when none is saved.
     * getStudentCourse is called twice, so the lookup runs twice, each time as a count and a
     * query.
     */
    public String getCourseId() {
        String courseId = null;
        if (getStudentCourse() != null) {
            courseId = getStudentCourse().getCourseId();
        }
        return courseId;
    }

    /**
     * Unlike getCourseId, a missing course gives an empty string here instead of null.
     */
    public String getCourseName() {
        String course = "";
        if (getStudentCourse() != null) {
            course = getStudentCourse().getCourseName();
        }
        return course;
    }

    /**
     * Follows the same steps as getUserId but returns the token. A missing profile ends in the
     * catch and an empty string.
     */
    public String getApiToken() {
        String apiToken;
        try {
            UserProfile userProfile = AppController.getBox(UserProfile.class)
                    .where(UserInfoTableDao.Properties.apiToken.isNotNull())
                    .limit(1)
                    .build()
                    .unique();
            apiToken = userProfile.getApiToken();
        } catch (Exception ex) {
            apiToken = "";
        }
        return apiToken;
    }

    /**
     * Takes the first profile with an apiToken. On an empty list, get(0) throws
     * IndexOutOfBoundsException, which the catch turns into null, so callers must handle a null
     * result.
     */
    public UserProfile getUserInfo() {
        UserProfile profile;
        try {
            List<UserProfile> profiles = AppController.getBox(UserProfile.class)
                    .where(UserInfoTableDao.Properties.apiToken.isNotNull())
                    .build()
                    .list();
            profile = profiles.get(0);
        } catch (Exception ex) {
            profile = null;
        }
        return profile;
    }

    public UserStats getStats() {
        // No filter is applied, so this returns the first stats row, or null when the table is
        // empty.
        return AppController.getBox(UserStats.class).limit(1).build().unique();
    }

    public SyllabusLink getLatestSyllabus(Activity activity) {
        // A null subjectId marks the course-wide syllabus link. A null activity returns a new,
        // empty SyllabusLink, while a missing row returns null, so callers can receive either.
        if (activity != null) {
            return AppController.getBox(SyllabusLink.class)
                    .where(SyllabusTableDao.Properties.subjectId.isNull())
                    .limit(1)
                    .build()
                    .unique();
        } else {
            return new SyllabusLink();
        }
    }

    public SyllabusLink getSyllabus(Activity activity, String connector) {
        // connector is compared with subjectId. The null-activity and missing-row results are the
        // same as in getLatestSyllabus.
        if (activity != null) {
            return AppController.getBox(SyllabusLink.class)
                    .where(SyllabusTableDao.Properties.subjectId.eq(connector))
                    .limit(1)
                    .build()
                    .unique();
        } else {
            return new SyllabusLink();
        }
    }

    public long countSyllabus(String subjectId) {
        // Counts the syllabus links stored for one subject.
        return AppController.getBox(SyllabusLink.class)
                .where(SyllabusTableDao.Properties.subjectId.eq(subjectId)).count();
    }

    public long countSyllabusAll() {
        // Counts only course-wide links, those with a null subjectId, not every row.
        return AppController.getBox(SyllabusLink.class)
                .where(SyllabusTableDao.Properties.subjectId.isNull()).count();
    }

    public List<Note> getNotes(String subjectId) {
        // Per-subject notes, the rows that loadNotes replaces.
        return AppController.getBox(Note.class)
                .where(NotesTableDao.Properties.subjectId.eq(subjectId)).build().list();
    }

    public List<Note> getAllNotes() {
        // Returns only course-wide notes with a null subjectId, the rows that setupView replaces.
        return AppController.getBox(Note.class)
                .where(NotesTableDao.Properties.subjectId.isNull()).build().list();
    }


    public long countNotes(String subjectId) {
        // Counts the notes stored for one subject.
        return AppController.getBox(Note.class)
                .where(NotesTableDao.Properties.subjectId.eq(subjectId)).count();
    }

    public long countNotesAll() {
        // Unlike getAllNotes, this counts every note, whether per subject or course-wide.
        return AppController.getBox(Note.class)
                .count();
    }

    public List<CourseSubject> getSubjects(Activity activity) {
        // Subjects come back in ascending sortOrder. A null activity yields an empty list.
        if (activity != null) {
            return AppController.getBox(CourseSubject.class)
                    .orderAsc(SubjectTableDao.Properties.sortOrder)
                    .build()
                    .list();
        } else {
            return new ArrayList<>();
        }
    }

    public CourseSubject getSubject(Activity activity, String subjectId) {
        if (activity != null) {
            // If several rows share the subjectId, the one with the lowest sortOrder is returned,
            // and a missing subject gives null. A null activity returns a new, empty CourseSubject
            // instead.
            return AppController.getBox(CourseSubject.class)
                    .where(SubjectTableDao.Properties.subjectId.eq(subjectId))
                    .orderAsc(SubjectTableDao.Properties.sortOrder)
                    .limit(1)
                    .build()
                    .unique();
        } else {
            return new CourseSubject();
        }
    }

    public long countSubjects() {
        // Counts the rows that setupView clears and refills.
        return AppController.getBox(CourseSubject.class).count();
    }


}
