package com.oz.database.tables;

import com.oz.database.User;
import com.oz.database.UserDao;

import java.util.Map;

/**
 * Builds one DAO per table from daoConfigMap and pairs each with its entity class. Every DAO
 * receives this instance, so they all share the database handle passed to super.
 */
public class DaoSession extends org.a.a.c_2 {

    /**
     * One config per DAO. Each is assigned once in the constructor and passed to exactly one DAO
     * below.
     */
    private final org.a.a.d.a_2 quizSetDaoConfig;
    private final org.a.a.d.a_2 topicQuizDaoConfig;
    private final org.a.a.d.a_2 userInfoDaoConfig;
    private final org.a.a.d.a_2 subjectDaoConfig;
    private final org.a.a.d.a_2 onlineHistoryDaoConfig;
    private final org.a.a.d.a_2 studentCourseDaoConfig;
    private final org.a.a.d.a_2 videoDaoConfig;
    private final org.a.a.d.a_2 savedQuestionsDaoConfig;
    private final org.a.a.d.a_2 oldQuestionDaoConfig;
    private final org.a.a.d.a_2 onlineQuizSubjectDaoConfig;
    private final org.a.a.d.a_2 topicQuizTrackDaoConfig;
    private final org.a.a.d.a_2 quizOptionDaoConfig;
    private final org.a.a.d.a_2 dailyQuizOptionDaoConfig;
    private final org.a.a.d.a_2 onlineQuizOptionDaoConfig;
    private final org.a.a.d.a_2 dailyQuizQuestionDaoConfig;
    private final org.a.a.d.a_2 notesDaoConfig;
    private final org.a.a.d.a_2 userAnswerDaoConfig;
    private final org.a.a.d.a_2 onlineProfileDaoConfig;
    private final org.a.a.d.a_2 permissionDaoConfig;
    private final org.a.a.d.a_2 onlineQuizDaoConfig;
    private final org.a.a.d.a_2 coinDaoConfig;
    private final org.a.a.d.a_2 quizDaoConfig;
    private final org.a.a.d.a_2 topicQuizOptionDaoConfig;
    private final org.a.a.d.a_2 collegeThemeDaoConfig;
    private final org.a.a.d.a_2 topicDaoConfig;
    private final org.a.a.d.a_2 syllabusDaoConfig;
    private final org.a.a.d.a_2 chapterDaoConfig;
    private final org.a.a.d.a_2 userDaoConfig;

    /**
     * These are final and set once in the constructor. The getters return these same instances,
     * never new ones.
     */
    private final QuizSetTableDao quizSetTableDao;
    private final TopicQuizTableDao topicQuizTableDao;
    private final UserInfoTableDao userInfoTableDao;
    private final SubjectTableDao subjectTableDao;
    private final OnlineHistoryDao onlineHistoryDao;
    private final StudentCourseDao studentCourseDao;
    private final VideoTableDao videoTableDao;
    private final SavedQuestionsDao savedQuestionsDao;
    private final OldQuestionTableDao oldQuestionTableDao;
    private final OnlineQuizSubjectDao onlineQuizSubjectDao;
    private final TopicQuizTrackDao topicQuizTrackDao;
    private final QuizOptionTableDao quizOptionTableDao;
    private final DailyQuizOptionDao dailyQuizOptionDao;
    private final OnlineQuizOptionDao onlineQuizOptionDao;
    private final DailyQuizQuestionDao dailyQuizQuestionDao;
    private final NotesTableDao notesTableDao;
    private final UserAnswerTableDao userAnswerTableDao;
    private final OnlineProfileDao onlineProfileDao;
    private final PermissionTableDao permissionTableDao;
    private final OnlineQuizTableDao onlineQuizTableDao;
    private final CoinTableDao coinTableDao;
    private final QuizTableDao quizTableDao;
    private final TopicQuizOptionDao topicQuizOptionDao;
    private final CollegeThemeDao collegeThemeDao;
    private final TopicTableDao topicTableDao;
    private final SyllabusTableDao syllabusTableDao;
    private final ChapterTableDao chapterTableDao;
    private final UserDao userDao;

    /**
     * daoConfigMap needs an entry for every DAO class used below. Map.get returns null for a
     * missing class, the chained a() call then throws NullPointerException, and the session is
     * never built. The same type goes to every config.
     */
    public DaoSession(org.a.a.b.a_2 db, org.a.a.c.d_2 type, Map<Class<? extends org.a.a.a_2<?, ?>>, org.a.a.d.a_2>
            daoConfigMap) {
        // Java requires this to be the first statement. db goes to the parent and is not kept in a
        // field here.
        super(db);

        // Each config is fetched, passed through a(), and given type before any DAO uses it.
        // Building a DAO above its config lines would read a blank final before assignment, which
        // the compiler rejects.
        quizSetDaoConfig = daoConfigMap.get(QuizSetTableDao.class).a();
        quizSetDaoConfig.a(type);

        topicQuizDaoConfig = daoConfigMap.get(TopicQuizTableDao.class).a();
        topicQuizDaoConfig.a(type);

        userInfoDaoConfig = daoConfigMap.get(UserInfoTableDao.class).a();
        userInfoDaoConfig.a(type);

        subjectDaoConfig = daoConfigMap.get(SubjectTableDao.class).a();
        subjectDaoConfig.a(type);

        onlineHistoryDaoConfig = daoConfigMap.get(OnlineHistoryDao.class).a();
        onlineHistoryDaoConfig.a(type);

        studentCourseDaoConfig = daoConfigMap.get(StudentCourseDao.class).a();
        studentCourseDaoConfig.a(type);

        videoDaoConfig = daoConfigMap.get(VideoTableDao.class).a();
        videoDaoConfig.a(type);

        savedQuestionsDaoConfig = daoConfigMap.get(SavedQuestionsDao.class).a();
        savedQuestionsDaoConfig.a(type);

        oldQuestionDaoConfig = daoConfigMap.get(OldQuestionTableDao.class).a();
        oldQuestionDaoConfig.a(type);

        onlineQuizSubjectDaoConfig = daoConfigMap.get(OnlineQuizSubjectDao.class).a();
        onlineQuizSubjectDaoConfig.a(type);

        topicQuizTrackDaoConfig = daoConfigMap.get(TopicQuizTrackDao.class).a();
        topicQuizTrackDaoConfig.a(type);

        quizOptionDaoConfig = daoConfigMap.get(QuizOptionTableDao.class).a();
        quizOptionDaoConfig.a(type);

        dailyQuizOptionDaoConfig = daoConfigMap.get(DailyQuizOptionDao.class).a();
        dailyQuizOptionDaoConfig.a(type);

        onlineQuizOptionDaoConfig = daoConfigMap.get(OnlineQuizOptionDao.class).a();
        onlineQuizOptionDaoConfig.a(type);

        dailyQuizQuestionDaoConfig = daoConfigMap.get(DailyQuizQuestionDao.class).a();
        dailyQuizQuestionDaoConfig.a(type);

        notesDaoConfig = daoConfigMap.get(NotesTableDao.class).a();
        notesDaoConfig.a(type);

        userAnswerDaoConfig = daoConfigMap.get(UserAnswerTableDao.class).a();
        userAnswerDaoConfig.a(type);

        onlineProfileDaoConfig = daoConfigMap.get(OnlineProfileDao.class).a();
        onlineProfileDaoConfig.a(type);

        permissionDaoConfig = daoConfigMap.get(PermissionTableDao.class).a();
        permissionDaoConfig.a(type);

        onlineQuizDaoConfig = daoConfigMap.get(OnlineQuizTableDao.class).a();
        onlineQuizDaoConfig.a(type);

        coinDaoConfig = daoConfigMap.get(CoinTableDao.class).a();
        coinDaoConfig.a(type);

        quizDaoConfig = daoConfigMap.get(QuizTableDao.class).a();
        quizDaoConfig.a(type);

        topicQuizOptionDaoConfig = daoConfigMap.get(TopicQuizOptionDao.class).a();
        topicQuizOptionDaoConfig.a(type);

        collegeThemeDaoConfig = daoConfigMap.get(CollegeThemeDao.class).a();
        collegeThemeDaoConfig.a(type);

        topicDaoConfig = daoConfigMap.get(TopicTableDao.class).a();
        topicDaoConfig.a(type);

        syllabusDaoConfig = daoConfigMap.get(SyllabusTableDao.class).a();
        syllabusDaoConfig.a(type);

        chapterDaoConfig = daoConfigMap.get(ChapterTableDao.class).a();
        chapterDaoConfig.a(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).a();
        userDaoConfig.a(type);

        // Each DAO gets this while the constructor is still running. Fields assigned after that
        // call are still null at that point, so a DAO constructor must not reach for DAOs created
        // later in this list.
        quizSetTableDao = new QuizSetTableDao(quizSetDaoConfig, this);
        topicQuizTableDao = new TopicQuizTableDao(topicQuizDaoConfig, this);
        userInfoTableDao = new UserInfoTableDao(userInfoDaoConfig, this);
        subjectTableDao = new SubjectTableDao(subjectDaoConfig, this);
        onlineHistoryDao = new OnlineHistoryDao(onlineHistoryDaoConfig, this);
        studentCourseDao = new StudentCourseDao(studentCourseDaoConfig, this);
        videoTableDao = new VideoTableDao(videoDaoConfig, this);
        savedQuestionsDao = new SavedQuestionsDao(savedQuestionsDaoConfig, this);
        oldQuestionTableDao = new OldQuestionTableDao(oldQuestionDaoConfig, this);
        onlineQuizSubjectDao = new OnlineQuizSubjectDao(onlineQuizSubjectDaoConfig, this);
        topicQuizTrackDao = new TopicQuizTrackDao(topicQuizTrackDaoConfig, this);
        quizOptionTableDao = new QuizOptionTableDao(quizOptionDaoConfig, this);
        dailyQuizOptionDao = new DailyQuizOptionDao(dailyQuizOptionDaoConfig, this);
        onlineQuizOptionDao = new OnlineQuizOptionDao(onlineQuizOptionDaoConfig, this);
        dailyQuizQuestionDao = new DailyQuizQuestionDao(dailyQuizQuestionDaoConfig, this);
        notesTableDao = new NotesTableDao(notesDaoConfig, this);
        userAnswerTableDao = new UserAnswerTableDao(userAnswerDaoConfig, this);
        onlineProfileDao = new OnlineProfileDao(onlineProfileDaoConfig, this);
        permissionTableDao = new PermissionTableDao(permissionDaoConfig, this);
        onlineQuizTableDao = new OnlineQuizTableDao(onlineQuizDaoConfig, this);
        coinTableDao = new CoinTableDao(coinDaoConfig, this);
        quizTableDao = new QuizTableDao(quizDaoConfig, this);
        topicQuizOptionDao = new TopicQuizOptionDao(topicQuizOptionDaoConfig, this);
        collegeThemeDao = new CollegeThemeDao(collegeThemeDaoConfig, this);
        topicTableDao = new TopicTableDao(topicDaoConfig, this);
        syllabusTableDao = new SyllabusTableDao(syllabusDaoConfig, this);
        chapterTableDao = new ChapterTableDao(chapterDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);

        // Pairs follow the arguments, not the names: QuizQuestion2 goes with savedQuestionsDao,
        // SavedQuestion with oldQuestionTableDao, DailyQuizQuestion with onlineQuizTableDao and
        // QuizSetOption with userAnswerTableDao. Check this list before renaming either side. All
        // 28 entity classes are distinct.
        a(QuizSet.class, quizSetTableDao);
        a(QuizQuestion3.class, topicQuizTableDao);
        a(UserProfile.class, userInfoTableDao);
        a(Subject2.class, subjectTableDao);
        a(OnlineQuizResult.class, onlineHistoryDao);
        a(UserCourse.class, studentCourseDao);
        a(Video.class, videoTableDao);
        a(QuizQuestion2.class, savedQuestionsDao);
        a(SavedQuestion.class, oldQuestionTableDao);
        a(Subject.class, onlineQuizSubjectDao);
        a(EditableQuizOption.class, topicQuizTrackDao);
        a(QuizOption2.class, quizOptionTableDao);
        a(QuizOption.class, dailyQuizOptionDao);
        a(OnlineQuizOption.class, onlineQuizOptionDao);
        a(QuizQuestion.class, dailyQuizQuestionDao);
        a(Note.class, notesTableDao);
        a(QuizSetOption.class, userAnswerTableDao);
        a(UserStats.class, onlineProfileDao);
        a(Subscription.class, permissionTableDao);
        a(DailyQuizQuestion.class, onlineQuizTableDao);
        a(UserCoins.class, coinTableDao);
        a(SetQuestion.class, quizTableDao);
        a(QuizOption3.class, topicQuizOptionDao);
        a(CollegeTheme.class, collegeThemeDao);
        a(Topic.class, topicTableDao);
        a(SyllabusLink.class, syllabusTableDao);
        a(Chapter.class, chapterTableDao);
        a(User.class, userDao);
    }

    /**
     * Returns the instance built in the constructor, so repeated calls give the same object.
     */
    public QuizSetTableDao getQuizSetTableDao() {
        return quizSetTableDao;
    }

    public TopicQuizTableDao getTopicQuizTableDao() {
        return topicQuizTableDao;
    }

    public UserInfoTableDao getUserInfoTableDao() {
        return userInfoTableDao;
    }

    public SubjectTableDao getSubjectTableDao() {
        return subjectTableDao;
    }

    public OnlineHistoryDao getOnlineHistoryDao() {
        return onlineHistoryDao;
    }

    public StudentCourseDao getStudentCourseDao() {
        return studentCourseDao;
    }


    public SavedQuestionsDao getSavedQuestionsDao() {
        return savedQuestionsDao;
    }

    public OldQuestionTableDao getOldQuestionTableDao() {
        return oldQuestionTableDao;
    }

    public OnlineQuizSubjectDao getOnlineQuizSubjectDao() {
        return onlineQuizSubjectDao;
    }

    public TopicQuizTrackDao getTopicQuizTrackDao() {
        return topicQuizTrackDao;
    }

    public QuizOptionTableDao getQuizOptionTableDao() {
        return quizOptionTableDao;
    }

    public DailyQuizOptionDao getDailyQuizOptionDao() {
        return dailyQuizOptionDao;
    }

    public OnlineQuizOptionDao getOnlineQuizOptionDao() {
        return onlineQuizOptionDao;
    }

    public DailyQuizQuestionDao getDailyQuizQuestionDao() {
        return dailyQuizQuestionDao;
    }

    public NotesTableDao getNotesTableDao() {
        return notesTableDao;
    }

    public UserAnswerTableDao getUserAnswerTableDao() {
        return userAnswerTableDao;
    }

    public OnlineProfileDao getOnlineProfileDao() {
        return onlineProfileDao;
    }

    public PermissionTableDao getPermissionTableDao() {
        return permissionTableDao;
    }

    public OnlineQuizTableDao getOnlineQuizTableDao() {
        return onlineQuizTableDao;
    }

    public CoinTableDao getCoinTableDao() {
        return coinTableDao;
    }

    public QuizTableDao getQuizTableDao() {
        return quizTableDao;
    }

    public TopicQuizOptionDao getTopicQuizOptionDao() {
        return topicQuizOptionDao;
    }

    public CollegeThemeDao getCollegeThemeDao() {
        return collegeThemeDao;
    }

    public TopicTableDao getTopicTableDao() {
        return topicTableDao;
    }

    public SyllabusTableDao getSyllabusTableDao() {
        return syllabusTableDao;
    }

    public ChapterTableDao getChapterTableDao() {
        return chapterTableDao;
    }
}
