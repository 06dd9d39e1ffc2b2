/*
 * Holds the four strings of one attempted question; only question and answer have getters, so
 * option and quizOptionId are read through the package-private fields.
 */
package com.oz.quiz.score.viewanswer;

/**
 * One row of the attempt review: the question with its answer, and the option the user chose.
 */
public class AttemptItem {

    String question;
    String answer;
    String option;
    String quizOptionId;

    public AttemptItem(String question, String answer, String option, String quizOptionId) {
        this.question = question;
        this.answer = answer;
        this.option = option;
        this.quizOptionId = quizOptionId;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
