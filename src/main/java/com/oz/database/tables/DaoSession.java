/*
 * Builds one database session on greenDAO's AbstractDaoSession that owns 28 DAOs and routes entity
 * classes to them. The constructor runs in three fixed stages. It copies each DAO's config from
 * the shared map and gives the copy an identity scope, then builds each DAO on its copy and this
 * session, then registers each entity class with a DAO in the base class. After that the session
 * only hands DAOs out through getters; all fields are final, so nothing is rebuilt or swapped
 * later.
 */
package com.oz.database.tables;

import com.oz.database.User;
import com.oz.database.UserDao;

import java.util.Map;

/**
 * Extending AbstractDaoSession gives the session its database handle and its generic entity and
 * transaction methods; this class only adds the typed DAOs and their wiring.
 */
public class DaoSession extends org.greenrobot.greendao.AbstractDaoSession {

    /**
     * One config per DAO, each this session's own copy of the table setup taken from daoConfigMap,
     * so the identity scope set up in the constructor belongs to this session alone.
     */
    private final org.greenrobot.greendao.internal.DaoConfig quizSetDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig topicQuizDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig userInfoDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig subjectDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig onlineHistoryDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig studentCourseDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig videoDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig savedQuestionsDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig oldQuestionDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig onlineQuizSubjectDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig topicQuizTrackDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig quizOptionDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig dailyQuizOptionDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig onlineQuizOptionDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig dailyQuizQuestionDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig notesDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig userAnswerDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig onlineProfileDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig permissionDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig onlineQuizDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig coinDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig quizDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig topicQuizOptionDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig collegeThemeDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig topicDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig syllabusDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig chapterDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig userDaoConfig;

    /**
     * The DAOs, each built once in the constructor from the matching config above; because they
     * are final, a getter returns the same instance on every call for the life of the session, and
     * any identity cache a DAO holds lives as long.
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
     * missing class, the chained clone() call then throws NullPointerException, and the session is
     * never built. The same type goes to every config.
     */
    public DaoSession(org.greenrobot.greendao.database.Database db, org.greenrobot.greendao.identityscope.IdentityScopeType type, Map<Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>>, org.greenrobot.greendao.internal.DaoConfig>
            daoConfigMap) {
        // Java requires the superclass call first; AbstractDaoSession keeps db and sets up the
        // entity-to-DAO map that the registerDao calls at the end of this constructor fill, so
        // those calls depend on it having run.
        super(db);

        // Each config is fetched, passed through clone(), and given type before any DAO uses it.
        // Building a DAO above its config lines would read a blank final before assignment, which
        // the compiler rejects.
        quizSetDaoConfig = daoConfigMap.get(QuizSetTableDao.class).clone();
        // initIdentityScope builds the cache for this config from type: with
        // IdentityScopeType.Session, loading the same primary key twice through this session
        // yields the same object, while None keeps no cache and each load makes a new object.
        quizSetDaoConfig.initIdentityScope(type);

        // topicQuizDaoConfig and topicQuizTrackDaoConfig differ by one word; each DAO must be
        // given the config fetched under its own class, or it would use another table's name and
        // columns.
        topicQuizDaoConfig = daoConfigMap.get(TopicQuizTableDao.class).clone();
        topicQuizDaoConfig.initIdentityScope(type);

        userInfoDaoConfig = daoConfigMap.get(UserInfoTableDao.class).clone();
        userInfoDaoConfig.initIdentityScope(type);

        subjectDaoConfig = daoConfigMap.get(SubjectTableDao.class).clone();
        subjectDaoConfig.initIdentityScope(type);

        onlineHistoryDaoConfig = daoConfigMap.get(OnlineHistoryDao.class).clone();
        onlineHistoryDaoConfig.initIdentityScope(type);

        studentCourseDaoConfig = daoConfigMap.get(StudentCourseDao.class).clone();
        studentCourseDaoConfig.initIdentityScope(type);

        videoDaoConfig = daoConfigMap.get(VideoTableDao.class).clone();
        videoDaoConfig.initIdentityScope(type);

        savedQuestionsDaoConfig = daoConfigMap.get(SavedQuestionsDao.class).clone();
        savedQuestionsDaoConfig.initIdentityScope(type);

        oldQuestionDaoConfig = daoConfigMap.get(OldQuestionTableDao.class).clone();
        oldQuestionDaoConfig.initIdentityScope(type);

        onlineQuizSubjectDaoConfig = daoConfigMap.get(OnlineQuizSubjectDao.class).clone();
        onlineQuizSubjectDaoConfig.initIdentityScope(type);

        topicQuizTrackDaoConfig = daoConfigMap.get(TopicQuizTrackDao.class).clone();
        topicQuizTrackDaoConfig.initIdentityScope(type);

        // quizOptionDaoConfig, quizDaoConfig and quizSetDaoConfig are near-identical names; keep
        // each field paired with the DAO class in its own get call.
        quizOptionDaoConfig = daoConfigMap.get(QuizOptionTableDao.class).clone();
        quizOptionDaoConfig.initIdentityScope(type);

        dailyQuizOptionDaoConfig = daoConfigMap.get(DailyQuizOptionDao.class).clone();
        dailyQuizOptionDaoConfig.initIdentityScope(type);

        onlineQuizOptionDaoConfig = daoConfigMap.get(OnlineQuizOptionDao.class).clone();
        onlineQuizOptionDaoConfig.initIdentityScope(type);

        dailyQuizQuestionDaoConfig = daoConfigMap.get(DailyQuizQuestionDao.class).clone();
        dailyQuizQuestionDaoConfig.initIdentityScope(type);

        notesDaoConfig = daoConfigMap.get(NotesTableDao.class).clone();
        notesDaoConfig.initIdentityScope(type);

        userAnswerDaoConfig = daoConfigMap.get(UserAnswerTableDao.class).clone();
        userAnswerDaoConfig.initIdentityScope(type);

        onlineProfileDaoConfig = daoConfigMap.get(OnlineProfileDao.class).clone();
        onlineProfileDaoConfig.initIdentityScope(type);

        permissionDaoConfig = daoConfigMap.get(PermissionTableDao.class).clone();
        permissionDaoConfig.initIdentityScope(type);

        // The same care applies to onlineQuizDaoConfig, onlineQuizOptionDaoConfig and
        // onlineQuizSubjectDaoConfig, whose names differ only in their last word.
        onlineQuizDaoConfig = daoConfigMap.get(OnlineQuizTableDao.class).clone();
        onlineQuizDaoConfig.initIdentityScope(type);

        coinDaoConfig = daoConfigMap.get(CoinTableDao.class).clone();
        coinDaoConfig.initIdentityScope(type);

        quizDaoConfig = daoConfigMap.get(QuizTableDao.class).clone();
        quizDaoConfig.initIdentityScope(type);

        topicQuizOptionDaoConfig = daoConfigMap.get(TopicQuizOptionDao.class).clone();
        topicQuizOptionDaoConfig.initIdentityScope(type);

        collegeThemeDaoConfig = daoConfigMap.get(CollegeThemeDao.class).clone();
        collegeThemeDaoConfig.initIdentityScope(type);

        topicDaoConfig = daoConfigMap.get(TopicTableDao.class).clone();
        topicDaoConfig.initIdentityScope(type);

        syllabusDaoConfig = daoConfigMap.get(SyllabusTableDao.class).clone();
        syllabusDaoConfig.initIdentityScope(type);

        chapterDaoConfig = daoConfigMap.get(ChapterTableDao.class).clone();
        chapterDaoConfig.initIdentityScope(type);

        // UserDao comes from com.oz.database rather than this package, yet daoConfigMap still
        // needs a UserDao.class key; without it this line throws after every other config has been
        // set up.
        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config field is assigned, each from its own config and
        // this session. At this moment the session's later DAO fields are still null and no entity
        // class is registered yet.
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
        // userDao is the last DAO built; registration comes after this block because registering
        // earlier would store null DAOs.
        userDao = new UserDao(userDaoConfig, this);

        // Pairs follow the arguments, not the names: SavedQuizQuestion goes with savedQuestionsDao,
        // SavedQuestion with oldQuestionTableDao, DailyQuizQuestion with onlineQuizTableDao and
        // QuizSetOption with userAnswerTableDao. Check this list before renaming either side. All
        // 28 entity classes are distinct.
        registerDao(QuizSet.class, quizSetTableDao);
        // registerDao keys the base session's map by entity class. The session's generic methods,
        // such as insert(entity) and load(Class, key), look up the DAO by that class, so an entity
        // passed to them is written through whichever DAO it was registered with here. An entity
        // class never registered has no DAO, and those generic calls fail for it.
        registerDao(TopicQuizQuestion.class, topicQuizTableDao);
        registerDao(UserProfile.class, userInfoTableDao);
        registerDao(CourseSubject.class, subjectTableDao);
        registerDao(OnlineQuizResult.class, onlineHistoryDao);
        registerDao(UserCourse.class, studentCourseDao);
        registerDao(Video.class, videoTableDao);
        registerDao(SavedQuizQuestion.class, savedQuestionsDao);
        registerDao(SavedQuestion.class, oldQuestionTableDao);
        registerDao(Subject.class, onlineQuizSubjectDao);
        registerDao(EditableQuizOption.class, topicQuizTrackDao);
        registerDao(SetQuestionOption.class, quizOptionTableDao);
        registerDao(QuizOption.class, dailyQuizOptionDao);
        registerDao(OnlineQuizOption.class, onlineQuizOptionDao);
        registerDao(QuizQuestion.class, dailyQuizQuestionDao);
        registerDao(Note.class, notesTableDao);
        registerDao(QuizSetOption.class, userAnswerTableDao);
        registerDao(UserStats.class, onlineProfileDao);
        registerDao(Subscription.class, permissionTableDao);
        registerDao(DailyQuizQuestion.class, onlineQuizTableDao);
        registerDao(UserCoins.class, coinTableDao);
        registerDao(SetQuestion.class, quizTableDao);
        registerDao(TopicQuizOption.class, topicQuizOptionDao);
        registerDao(CollegeTheme.class, collegeThemeDao);
        registerDao(Topic.class, topicTableDao);
        registerDao(SyllabusLink.class, syllabusTableDao);
        registerDao(Chapter.class, chapterTableDao);
        registerDao(User.class, userDao);
    }

    /**
     * Getters do no lookup or creation; they return the final field set in the constructor, so a
     * caller may keep the returned DAO, and every call hands back that same instance.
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

    /**
     * This DAO is the one registered for QuizQuestion, so generic session calls on QuizQuestion
     * entities reach it.
     */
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
