/*
 * Stores quiz answer options, one SetQuestionOption per row, as six TEXT columns. createTable lays
 * out the columns, and the two bindValues overloads write the entity's getters into statement
 * parameters 1 to 6 in that order. readEntity and readQuizOption read cursor columns offset to
 * offset+5 back in the same order. All six fields are Strings, so isCorrect is kept and returned
 * as text with no conversion, and a null field leaves its parameter unbound and comes back as
 * null.
 */
package com.oz.database.tables;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/**
 * Maps SetQuestionOption objects to rows of QUIZ_OPTION_TABLE. There is no key column, so the key hooks
 * return null.
 */
public class QuizOptionTableDao extends org.greenrobot.greendao.AbstractDao {

   public static final String TABLENAME = "QUIZ_OPTION_TABLE";

   /**
    * Descriptors in column order; ordinal + 1 is the bind index, and every property is a String
    * that is not a primary key.
    */
   public static class Properties {
      public final static org.greenrobot.greendao.Property QuizId = new org.greenrobot.greendao.Property(0, String.class, "quizid", false, "QUIZID");
      public final static org.greenrobot.greendao.Property QuizOptionId = new org.greenrobot.greendao.Property(1, String.class, "quizoptionid", false, "QUIZOPTIONID");
      public final static org.greenrobot.greendao.Property Option = new org.greenrobot.greendao.Property(2, String.class, "option", false, "OPTION");
      public final static org.greenrobot.greendao.Property OptionImage = new org.greenrobot.greendao.Property(3, String.class, "optionimage", false, "OPTIONIMAGE");
      public final static org.greenrobot.greendao.Property Hint = new org.greenrobot.greendao.Property(4, String.class, "hint", false, "HINT");
      public final static org.greenrobot.greendao.Property IsCorrect = new org.greenrobot.greendao.Property(5, String.class, "iscorrect", false, "ISCORRECT");
   }

   public QuizOptionTableDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
      super(config, daoSession);
   }

   /** Creates the underlying database table. */
   public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
      // Empty when ifNotExists is false, so a second call then fails because the table already
      // exists.
      String constraint = ifNotExists ? "IF NOT EXISTS " : "";
      // QUIZOPTIONID is the only constrained column: a second row with the same non-null value
      // violates UNIQUE, while any number of NULLs is allowed.
      db.execSQL("CREATE TABLE " + constraint + "\"QUIZ_OPTION_TABLE\" ("
              + "\"QUIZID\" TEXT," + // 0: quizId
              "\"QUIZOPTIONID\" TEXT UNIQUE ," + // 1: quizOptionId
              "\"OPTION\" TEXT," + // 2: option
              "\"OPTIONIMAGE\" TEXT," + // 3: optionImage
              "\"HINT\" TEXT," + // 4: hint
              "\"ISCORRECT\" TEXT);"); // 5: isCorrect
   }

   /** Drops the underlying database table. */
   public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
      // With ifExists true, dropping a missing table is not an error.
      String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QUIZ_OPTION_TABLE\"";
      db.execSQL(sql);
   }

   /** @inheritdoc */
   @Override
   protected final boolean isEntityUpdateable() {
      return true;
   }

   /**
    * Parameter indices are 1-based: QUIZID binds to 1 and ISCORRECT to 6, matching the column list
    * in createTable.
    */
   protected final void bindValues(SQLiteStatement stmt, SetQuestionOption entity) {
      // Clearing stops a null field from keeping the value bound for an earlier entity when the
      // same statement runs again.
      stmt.clearBindings();

      String quizId = entity.getQuizId();
      if (quizId != null) {
         stmt.bindString(1, quizId);
      }

      String quizOptionId = entity.getQuizOptionId();
      if (quizOptionId != null) {
         stmt.bindString(2, quizOptionId);
      }

      String option = entity.getOption();
      if (option != null) {
         stmt.bindString(3, option);
      }

      String optionImage = entity.getOptionImage();
      if (optionImage != null) {
         stmt.bindString(4, optionImage);
      }

      String hint = entity.getHint();
      if (hint != null) {
         stmt.bindString(5, hint);
      }

      // Stored verbatim as a String; nothing here reads it as a boolean.
      String isCorrect = entity.getIsCorrect();
      if (isCorrect != null) {
         stmt.bindString(6, isCorrect);
      }
   }

   @Override
   protected void bindValues(SQLiteStatement stmt, Object entity) {
      // Throws ClassCastException for anything other than a SetQuestionOption.
      bindValues(stmt, (SetQuestionOption) entity);
   }

   /**
    * Same binding as the SQLiteStatement overload for greenDAO's DatabaseStatement; any column
    * change must be made in both.
    */
   protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, SetQuestionOption entity) {
      stmt.clearBindings();

      String quizId = entity.getQuizId();
      if (quizId != null) {
         stmt.bindString(1, quizId);
      }

      String quizOptionId = entity.getQuizOptionId();
      if (quizOptionId != null) {
         stmt.bindString(2, quizOptionId);
      }

      String option = entity.getOption();
      if (option != null) {
         stmt.bindString(3, option);
      }

      String optionImage = entity.getOptionImage();
      if (optionImage != null) {
         stmt.bindString(4, optionImage);
      }

      String hint = entity.getHint();
      if (hint != null) {
         stmt.bindString(5, hint);
      }

      String isCorrect = entity.getIsCorrect();
      if (isCorrect != null) {
         stmt.bindString(6, isCorrect);
      }
   }

   @Override
   protected void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, Object entity) {
      bindValues(stmt, (SetQuestionOption) entity);
   }

   public Void readKey(Cursor cursor, int offset) {
      return null;
   }

   /**
    * Overwrites every field of the given entity from the six columns starting at offset, setting
    * null where a column is NULL.
    */
   public void readEntity(Cursor cursor, SetQuestionOption entity, int offset) {
      entity.setQuizId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
      entity.setQuizOptionId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
      entity.setOption(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
      entity.setOptionImage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
      entity.setHint(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
      entity.setIsCorrect(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
   }

   @Override
   public void readEntity(Cursor cursor, Object entity, int offset) {
      readEntity(cursor, (SetQuestionOption) entity, offset);
   }

   /**
    * The entity has no field to take the rowId, so nothing is updated.
    */
   protected final Void updateKeyAfterInsert(SetQuestionOption entity, long rowId) {
      return null;
   }

   @Override
   protected Object updateKeyAfterInsert(Object entity, long rowId) {
      return updateKeyAfterInsert((SetQuestionOption) entity, rowId);
   }

   public Void getKey(SetQuestionOption entity) {
      return null;
   }

   @Override
   public Object getKey(Object entity) {
      return getKey((SetQuestionOption) entity);
   }

   /**
    * Creates a new SetQuestionOption through its six-argument constructor; the argument order must
    * match the column order, because all six are Strings and a swap would still compile.
    */
   public SetQuestionOption readQuizOption(Cursor cursor, int offset) {
      SetQuestionOption entity = new SetQuestionOption(
              cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // quizId
              cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // quizOptionId
              cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // option
              cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // optionImage
              cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // hint
              cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // isCorrect
      );
      return entity;
   }

   @Override
   public Object readEntity(Cursor cursor, int offset) {
      // AbstractDao's untyped read for a new entity ends here.
      return readQuizOption(cursor, offset);
   }

}
