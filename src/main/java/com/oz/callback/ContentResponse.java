/*
 * Gson model for a course content download that maps seven JSON arrays to database table entities.
 * An array missing from the JSON leaves its field null rather than empty. The getters return the
 * parsed lists themselves, so callers that change them change this object's data.
 */
package com.oz.callback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.oz.database.tables.Note;
import com.oz.database.tables.SetQuestionOption;
import com.oz.database.tables.QuizSet;
import com.oz.database.tables.SavedQuestion;
import com.oz.database.tables.SetQuestion;
import com.oz.database.tables.CourseSubject;
import com.oz.database.tables.SyllabusLink;

import java.util.ArrayList;

public class ContentResponse {
    @SerializedName("subjects")
    @Expose
    private ArrayList<CourseSubject> subjects;
    @SerializedName("sets")
    @Expose
    private ArrayList<QuizSet> sets;
    @SerializedName("quizzes")
    @Expose
    private ArrayList<SetQuestion> quizzes;
    /**
     * The JSON key "quizoptions" is all lower case. Renaming the Java field is harmless, but
     * changing the annotation breaks the mapping.
     */
    @SerializedName("quizoptions")
    @Expose
    private ArrayList<SetQuestionOption> quizOptions;
    @Expose
    @SerializedName("syllabus")
    private ArrayList<SyllabusLink> syllabus;
    @Expose
    @SerializedName("notes")
    private ArrayList<Note> notes;
    /**
     * The key is singular "oldquestion" even though the field holds a list.
     */
    @Expose
    @SerializedName("oldquestion")
    private ArrayList<SavedQuestion> oldQuestions;

    public ArrayList<CourseSubject> getSubjects() {
        return subjects;
    }

    public ArrayList<QuizSet> getSets() {
        return sets;
    }

    public ArrayList<SetQuestion> getQuizzes() {
        return quizzes;
    }

    public ArrayList<SetQuestionOption> getQuizOptions() {
        return quizOptions;
    }

    public ArrayList<SyllabusLink> getSyllabus() {
        return syllabus;
    }

    public ArrayList<Note> getNotes() {
        return notes;
    }

    public ArrayList<SavedQuestion> getOldQuestions() {
        return oldQuestions;
    }
}
