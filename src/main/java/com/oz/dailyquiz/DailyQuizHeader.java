package com.oz.dailyquiz;

/**
 * Gson model of the "promomessage" object in the extra params. No screen reads its fields yet.
 */
public class DailyQuizHeader {
}
