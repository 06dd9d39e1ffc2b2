/*
 * Converts Topic objects to and from rows of a ten-column SQLite table through greenDAO's
 * AbstractDao. Eight columns are nullable TEXT. HASQUIZ stores a nullable Boolean as INTEGER 1 or
 * 0, and POS is a required INTEGER backed by a primitive long. The bindValues overloads write an
 * entity at positions 1 to 10, and the readEntity overloads read it back at offset plus 0 to 9.
 * Property ordinals, createTable column order, bind indices and cursor offsets must all stay
 * aligned. The key hooks return null because the entity has no key.
 */
package com.oz.database.tables;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/**
 * Maps Topic rows to TOPIC_TABLE. It has no primary key; TOPICID is UNIQUE,
 * so insertOrReplace replaces the row with the same TOPICID.
 */
public class TopicTableDao extends org.greenrobot.greendao.AbstractDao<Topic, Void> {

    public static final String TABLENAME = "TOPIC_TABLE";

    /**
     * Properties of entity Topic.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 9 equal each column's position in createTable and its offset in
         * readEntity. The false flag on every Property matches a table without a primary key.
         */
        public final static org.greenrobot.greendao.Property topicName = new org.greenrobot.greendao.Property(0, String.class, "topicname", false, "TOPICNAME");
        public final static org.greenrobot.greendao.Property topicId = new org.greenrobot.greendao.Property(1, String.class, "topicid", false, "TOPICID");
        public final static org.greenrobot.greendao.Property subjectId = new org.greenrobot.greendao.Property(2, String.class, "subjectid", false, "SUBJECTID");
        public final static org.greenrobot.greendao.Property chapterId = new org.greenrobot.greendao.Property(3, String.class, "chapterid", false, "CHAPTERID");
        public final static org.greenrobot.greendao.Property isActive = new org.greenrobot.greendao.Property(4, String.class, "isactive", false, "ISACTIVE");
        public final static org.greenrobot.greendao.Property sortOrder = new org.greenrobot.greendao.Property(5, String.class, "sortorder", false, "SORTORDER");
        public final static org.greenrobot.greendao.Property noteLink = new org.greenrobot.greendao.Property(6, String.class, "notelink", false, "NOTELINK");
        public final static org.greenrobot.greendao.Property noteTitle = new org.greenrobot.greendao.Property(7, String.class, "notetitle", false, "NOTETITLE");
        /**
         * hasQuiz is a Boolean in Java but an INTEGER column in SQLite; the conversion happens in
         * bindValues and readEntity.
         */
        public final static org.greenrobot.greendao.Property hasQuiz = new org.greenrobot.greendao.Property(8, Boolean.class, "hasquiz", false, "HASQUIZ");
        /**
         * Declared with the primitive long.class, so pos is always written and never null, which
         * fits the NOT NULL column.
         */
        public final static org.greenrobot.greendao.Property pos = new org.greenrobot.greendao.Property(9, long.class, "pos", false, "POS");
    }

    public TopicTableDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SORTORDER is TEXT, so ORDER BY on it compares strings, and "10" sorts before "2".
        // TOPICID is UNIQUE, but SQLite lets any number of rows hold NULL there. The NOT NULL on
        // POS means an insert can only succeed when the value is bound, which bindValues always
        // does.
        db.execSQL("CREATE TABLE " + constraint + "\"TOPIC_TABLE\" (" +
                "\"TOPICNAME\" TEXT," + // 0: topicName
                "\"TOPICID\" TEXT UNIQUE ," + // 1: topicId
                "\"SUBJECTID\" TEXT," + // 2: subjectId
                "\"CHAPTERID\" TEXT," + // 3: chapterId
                "\"ISACTIVE\" TEXT," + // 4: isActive
                "\"SORTORDER\" TEXT," + // 5: sortOrder
                "\"NOTELINK\" TEXT," + // 6: noteLink
                "\"NOTETITLE\" TEXT," + // 7: noteTitle
                "\"HASQUIZ\" INTEGER," + // 8: hasQuiz
                "\"POS\" INTEGER NOT NULL);"); // 9: pos
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TOPIC_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Topic entity) {
        // The statement may be reused, so old bindings are cleared. Any nullable field skipped
        // below is then stored as SQL NULL rather than the previous topic's value.
        stmt.clearBindings();
 
        String topicName = entity.getTopicName();
        if (topicName != null) {
            stmt.bindString(1, topicName);
        }
 
        String topicId = entity.getTopicId();
        if (topicId != null) {
            stmt.bindString(2, topicId);
        }
 
        String subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindString(3, subjectId);
        }
 
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(4, chapterId);
        }
 
        String isActive = entity.getIsActive();
        if (isActive != null) {
            stmt.bindString(5, isActive);
        }
 
        String sortOrder = entity.getSortOrder();
        if (sortOrder != null) {
            stmt.bindString(6, sortOrder);
        }
 
        String noteLink = entity.getNoteLink();
        if (noteLink != null) {
            stmt.bindString(7, noteLink);
        }
 
        String noteTitle = entity.getNoteTitle();
        if (noteTitle != null) {
            stmt.bindString(8, noteTitle);
        }
 
        Boolean hasQuiz = entity.getHasQuiz();
        // true is stored as 1 and false as 0. A null Boolean is left unbound and becomes SQL NULL,
        // so the column has three states.
        if (hasQuiz != null) {
            stmt.bindLong(9, hasQuiz ? 1L: 0L);
        }
        // Bound unconditionally, with no null check, because the value is a primitive long and the
        // column is NOT NULL.
        stmt.bindLong(10, entity.getPos());
    }

    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, Topic entity) {
        // Binds exactly like the SQLiteStatement overload, through greenDAO's statement wrapper;
        // keep both overloads in step.
        stmt.clearBindings();
 
        String topicName = entity.getTopicName();
        if (topicName != null) {
            stmt.bindString(1, topicName);
        }
 
        String topicId = entity.getTopicId();
        if (topicId != null) {
            stmt.bindString(2, topicId);
        }
 
        String subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindString(3, subjectId);
        }
 
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(4, chapterId);
        }
 
        String isActive = entity.getIsActive();
        if (isActive != null) {
            stmt.bindString(5, isActive);
        }
 
        String sortOrder = entity.getSortOrder();
        if (sortOrder != null) {
            stmt.bindString(6, sortOrder);
        }
 
        String noteLink = entity.getNoteLink();
        if (noteLink != null) {
            stmt.bindString(7, noteLink);
        }
 
        String noteTitle = entity.getNoteTitle();
        if (noteTitle != null) {
            stmt.bindString(8, noteTitle);
        }
 
        Boolean hasQuiz = entity.getHasQuiz();
        if (hasQuiz != null) {
            stmt.bindLong(9, hasQuiz ? 1L: 0L);
        }
        stmt.bindLong(10, entity.getPos());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public Topic readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus the ordinal, so with offset 0, TOPICNAME is column 0 and
        // POS column 9, and with offset 10, columns 10 and 19. Nullable columns pass through
        // isNull first. HASQUIZ becomes getShort != 0, and POS is read with getLong directly,
        // since the schema guarantees a value.
        Topic entity = new Topic(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // topicName
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // topicId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // subjectId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // chapterId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // isActive
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // sortOrder
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // noteLink
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // noteTitle
            cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0, // hasQuiz
            cursor.getLong(offset + 9) // pos
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Topic entity, int offset) {
        entity.setTopicName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTopicId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSubjectId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChapterId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsActive(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSortOrder(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNoteLink(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNoteTitle(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // Any nonzero stored value reads as true, so 1 and 2 both give true, 0 gives false, and
        // NULL gives null.
        entity.setHasQuiz(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
        // No isNull check here, because the NOT NULL constraint means every row has a POS value.
        entity.setPos(cursor.getLong(offset + 9));
    }

    @Override
    protected final Void updateKeyAfterInsert(Topic entity, long rowId) {
        return null;
    }

    @Override
    public Void getKey(Topic entity) {
        return null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
