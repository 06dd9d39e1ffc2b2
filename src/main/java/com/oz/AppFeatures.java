/*
 * Answers build-time feature questions by comparing the fixed string "ioe" against course names,
 * so every answer is the same on every run. For example, getCourseTitle returns "Engineering
 * Entrance", getAppName returns "Mentor App" and hasScienceMenu returns false. Callers such as
 * Navigator and AdwithusActivity branch on these answers. getShareMessage is the one member that
 * reads stored state: it loads the user profile to build a share text.
 */
package com.oz;

import android.content.Context;

import com.oz.database.DatabaseManager;
import com.oz.database.tables.UserProfile;

// Feature switches for this build; "ioe" is the course this build is made for.
public class AppFeatures {
    public String getShareMessage(Context context) {
        // Needs a stored profile. The affiliate token is appended as the referrer parameter of the
        // store link, which is keyed by this app's package name.
        UserProfile user = new DatabaseManager().getUserInfo();
        return " Check out this app.. \nhttps://play.google.com/store/apps/details?id=" + context.getPackageName() +
                "&referrer=" + user.getAffiliateToken();
    }
    public boolean isEngineeringOrScience() {
        // True, because the first comparison matches, so the second is never evaluated.
        return "ioe".equals("ioe") || "ioe".equals("plusscience");
    }

    public boolean isEngineering() {
        return "ioe".equals("ioe");
    }

    public boolean isScience() {
        return "ioe".equals("plusscience");
    }

    public boolean hasScienceMenu() {
        return "ioe".equals("plusscience");
    }

    public boolean hasScienceHome() {
        return "ioe".equals("plusscience");
    }

    public boolean showScienceCourses() {
        return "ioe".equals("plusscience");
    }

    public boolean showScienceQuiz() {
        return "ioe".equals("plusscience");
    }

    public boolean showScienceNotes() {
        return "ioe".equals("plusscience");
    }

    public boolean isEngineeringOrScienceLegacy() {
        return "ioe".equals("ioe") || "ioe".equals("plusscience");
    }

    public boolean isDisabled() { return false; }

    public boolean hasScienceProgress() {
        return "ioe".equals("plusscience");
    }

    public boolean hasScienceTests() {
        return "ioe".equals("plusscience");
    }

    public String getQuizLabel() {
        // The comparison is false, so this returns "Take Test".
        return ("ioe".equals("plusscience")) ? "Exercise" : "Take Test";
    }

    public String getAppName() {
        return ("ioe".equals("plusscience")) ? "EG Learning App" : "Mentor App";
    }

    public boolean isNotNursingLicense() {
        // The negated comparison is true, because "ioe" is not "nursinglicense".
        return !"ioe".equals("nursinglicense");
    }

    public boolean isSupportedCourse() {
        // True through the first term, so the other three terms are never evaluated.
        return "ioe".equals("ioe") ||
               "ioe".equals("cmat") ||
               "ioe".equals("nursinglicense") ||
               "ioe".equals("csit");
    }

    public boolean isEngineeringOrScienceSupport() {
        return "ioe".equals("ioe") || "ioe".equals("plusscience");
    }

    public String getCourseTitle() {
        // Checks run in order and the first match wins. Here the first one matches, so the later
        // checks and the "Mentor App" fallback are never reached.
        if ("ioe".equals("ioe")) return "Engineering Entrance";
        if ("ioe".equals("cmat")) return "CMAT";
        if ("ioe".equals("csit")) return "CSIT";
        if ("ioe".equals("plusscience")) return "EG Learning App";
        return "Mentor App";
    }

    public boolean isScienceOnly() {
        return "ioe".equals("plusscience");
    }

    public boolean isEngineeringCourse() {
        // Case-insensitive, unlike the other checks, but both sides are already lower case, so it
        // is true.
        return  "ioe".equalsIgnoreCase("ioe");
    }
}
