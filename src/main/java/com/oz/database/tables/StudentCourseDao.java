/*
 * Persists UserCourse objects as rows of STUDENT_COURSE, a three-text-column table, for greenDAO.
 * bindValues turns an entity into the user, course and course-name parameters of a write.
 * readEntity turns a cursor row back into an entity, either a new one or a refilled one. USERID is
 * declared UNIQUE and there is no primary key, so the table holds at most one row per non-null
 * user id and the key methods return null.
 */
package com.oz.database.tables;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

public class StudentCourseDao extends org.greenrobot.greendao.AbstractDao {

    public static final String TABLENAME = "STUDENT_COURSE";

    /**
     * Properties of entity UserCourse.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * Column position 0: readEntity reads it at offset + 0 and bindValues binds it at index 1.
         */
        public final static org.greenrobot.greendao.Property userId = new org.greenrobot.greendao.Property(0, String.class, "userid", false, "USERID");
        public final static org.greenrobot.greendao.Property courseId = new org.greenrobot.greendao.Property(1, String.class, "courseid", false, "COURSEID");
        public final static org.greenrobot.greendao.Property courseName = new org.greenrobot.greendao.Property(2, String.class, "coursename", false, "COURSENAME");
    }


    public StudentCourseDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Inserting a second course for a user id that is already present violates the UNIQUE
        // constraint on USERID, and the insert fails.
        db.execSQL("CREATE TABLE " + constraint + "\"STUDENT_COURSE\" (" +
                "\"USERID\" TEXT UNIQUE ," + // 0: userId
                "\"COURSEID\" TEXT," + // 1: courseId
                "\"COURSENAME\" TEXT);"); // 2: courseName
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STUDENT_COURSE\"";
        db.execSQL(sql);
    }

    protected final void bindValues(SQLiteStatement stmt, UserCourse entity) {
        // Without this reset, a null courseName, which is skipped below, would keep the value
        // bound for the previous entity when the statement is reused.
        stmt.clearBindings();
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
 
        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(2, courseId);
        }
 
        String courseName = entity.getCourseName();
        if (courseName != null) {
            stmt.bindString(3, courseName);
        }
    }

    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, UserCourse entity) {
        // Kept identical to the SQLiteStatement overload above: the same three indices in the same
        // order.
        stmt.clearBindings();
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
 
        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(2, courseId);
        }
 
        String courseName = entity.getCourseName();
        if (courseName != null) {
            stmt.bindString(3, courseName);
        }
    }

    /**
     * There is no key column, so the key is null.
     */
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    public UserCourse readEntity(Cursor cursor, int offset) {
        // Example: with offset 0 and a row ("u1", NULL, "Math"), the result has userId "u1",
        // courseId null and courseName "Math".
        UserCourse entity = new UserCourse(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // courseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // courseName
        );
        return entity;
    }
     
    public void readEntity(Cursor cursor, UserCourse entity, int offset) {
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCourseId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCourseName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /**
     * The insert's rowId is discarded, and no field of the entity is set from it.
     */
    protected final Void updateKeyAfterInsert(UserCourse entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    public Void getKey(UserCourse entity) {
        return null;
    }

    @Override
    public Object getKey(Object entity) {
        // This casts to UserCourse, so an object of another class throws ClassCastException here.
        return getKey((UserCourse) entity);
    }

    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((UserCourse) entity, rowId);
    }

    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        readEntity(cursor, (UserCourse) entity, offset);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (UserCourse) entity);
    }

    @Override
    protected void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, Object entity) {
        bindValues(stmt, (UserCourse) entity);
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
