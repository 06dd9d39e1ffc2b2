/*
 * Static helpers: two checks for an active network, a formatter that shows a dash for missing
 * text, and a splitter that keeps what follows the last slash.
 */
package com.oz.base.baseutils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CommonUtils {

    /**
     * getActiveNetworkInfo returns null when no network is active; a null activity or service
     * raises the caught NullPointerException, which also gives false.
     */
    public static boolean isOnline(Activity activity) {
        try{
            ConnectivityManager connMgr = (ConnectivityManager) activity.getSystemService(Activity.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            return (networkInfo != null);
        }catch (NullPointerException n){
            return false;
        }
    }


    public static boolean isOnline(Context context) {
        try{
            ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Activity.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            return (networkInfo != null);
        }catch (NullPointerException n){
            return false;
        }
    }

    public static String orDash(String s){
        try {
            // Matches "null" in any letter case, so "NULL" also becomes "-".
            if (s == null || s.toLowerCase().equals("null") || s.isEmpty())
                return "-";
            else
                return s;
        } catch (NullPointerException n) {
            return "-";
        }
    }

    public static String lastPathSegment(String s){
        // split drops trailing empty pieces, so "a/b/" gives "b"; s must not be null.
        String pattern[] = s.split("/");
        return pattern[pattern.length - 1];
    }

}
