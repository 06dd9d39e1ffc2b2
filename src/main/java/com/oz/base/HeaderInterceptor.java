/*
 * Builds an OkHttp interceptor that stamps every outgoing request with app, device, course and
 * login headers. Values are read fresh for each request, so a new token or course is picked up
 * without rebuilding the client.
 */
package com.oz.base;

import android.os.Build;
import android.provider.Settings;

import com.oz.base.prefs.Notifier;
import com.oz.database.DatabaseManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor {
    public static Interceptor createAuthInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // The FCM token from preferences, or "" if none was ever stored.
                String gcm = Notifier.getString(AppController.getAppContext(), "fcmToken", "");
                String token = new DatabaseManager().getApiToken();
                String course = new DatabaseManager().getCourseId();
                // An empty token is sent as an empty Authorization value; otherwise a token "abc"
                // becomes "Bearer abc".
                String bearerToken = (token.isEmpty() ? token : "Bearer " + token);

                Request request = chain.request();
                // addHeader appends, so a header already on the request is kept alongside these.
                // Devicename joins maker and model with no separator, so "Maker" and "M1" give
                // "MakerM1". A null course id is sent as "".
                Request.Builder requestBuilder = request.newBuilder()
                        .addHeader("Appversion", "2.5.0")
                        .addHeader("Buildid", Build.ID)
                        .addHeader("Androidid",
                                Settings.Secure.getString(AppController.getAppContext()
                                        .getContentResolver(), "android_id"))
                        .addHeader("Courseid", course == null ? "" : course)
                        .addHeader("Gcm", gcm)
                        .addHeader("Devicename", Build.MANUFACTURER + Build.MODEL)
                        .addHeader("Authorization", bearerToken);
                request = requestBuilder.build();
                // Sends the rebuilt request on; the original request is not sent.
                return chain.proceed(request);

            }
        };
    }
}
